/*
 * Collects a feedback title, a description and up to three images, then posts them together as one
 * multipart request. Tapping an image slot asks for read-storage permission, records the slot
 * number in type and opens the gallery. onActivityResult sends the picked picture to a square crop
 * written to that slot's fixed file; when the crop returns, it stores the file path in the slot's
 * tag and shows the bitmap through mHandler. Submitting requires both texts to be non-empty, adds
 * a file part for each non-empty tag, and on success posts an event and closes the screen.
 */
package com.talnozo.ritemarkuser.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.ResultReceiver;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ALog;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.EventBusUtil;
import com.talnozo.ritemarkuser.Utils.PermissionManageActivity;
import com.talnozo.ritemarkuser.Utils.PhotoUtils;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//意见反馈
public class OpinionActivity extends PermissionManageActivity implements View.OnClickListener{
    @BindView(R.id.common_iv_back)
    ImageView mCommonIvBack;

    @BindView(R.id.common_tv_center)
    TextView mCommonTvCenter;
    /*
    * 意见标题编辑
    * */
    @BindView(R.id.edit_opinion_title)
    EditText edit_opinion;
    /*
    * 意见描述编辑
    * */
    @BindView(R.id.edit_opinion_note)
    EditText edit_note;
    /*
    * 图片
    * */
    @BindView(R.id.opinion_img3)
    ImageView opinion_img3;
    @BindView(R.id.opinion_img2)
    ImageView opinion_img2;
    @BindView(R.id.opinion_img1)
    ImageView opinion_img1;
    @BindView(R.id.but_opinion)
    Button but_opinion;

    /**
     * Last cropped bitmap, written when the crop result arrives and read by mHandler 800 ms later;
     * only one is held, so a delayed message shows whatever was cropped most recently.
     */
    private Bitmap mBitmap;
    /**
     * Request codes given to the gallery and crop intents and matched again in onActivityResult.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    /**
     * Set when the gallery result arrives and read when the crop result arrives, so the crop step
     * depends on the gallery step having run first in this instance.
     */
    private Uri cropImageUri;
    private long userid;

    /**
     * One fixed crop output file per slot under the external storage root; cropping again into the
     * same slot overwrites that slot's file.
     */
    private File fileCropUri1 = new File(Environment.getExternalStorageDirectory().getPath() + "/imgs1.jpg");
    private File fileCropUri2 = new File(Environment.getExternalStorageDirectory().getPath() + "/imgs2.jpg");
    private File fileCropUri3 = new File(Environment.getExternalStorageDirectory().getPath() + "/imgs3.jpg");

    /**
     * Slot 1 to 3 of the image being picked; it stays 0 until a permission grant in openPhoto sets
     * it.
     */
    private int type = 0;
    /**
     * The message's what is the slot number, so the bitmap goes into the matching view; any other
     * value changes nothing.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    opinion_img1.setImageBitmap(mBitmap);
                    break;
                case 2:
                    opinion_img2.setImageBitmap(mBitmap);
                    break;
                case 3:
                    opinion_img3.setImageBitmap(mBitmap);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion);
        ButterKnife.bind(this);
        // Falls back to 0 when no user id is stored, and that 0 is then sent as the userid part.
        userid = PreferencesUtils.getLong(this,"userid", 0L);
        initView();
    }

    private void initView() {
        mCommonTvCenter.setText("意见反馈");
        // An empty-string tag marks a slot with no image; PostrepairsInfo casts each tag to String
        // and compares it with "", so these must be set before any submit.
        opinion_img1.setTag("");
        opinion_img2.setTag("");
        opinion_img3.setTag("");
        opinion_img1.setOnClickListener(this);
        opinion_img2.setOnClickListener(this);
        opinion_img3.setOnClickListener(this);
        but_opinion.setOnClickListener(this);
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.opinion_img1:
                openPhoto(1);
                break;
            case R.id.opinion_img2:
                openPhoto(2);
                break;
            case R.id.opinion_img3:
                openPhoto(3);
                break;
            case R.id.but_opinion:
                PostrepairsInfo();
                break;
        }
    }

        /**
         * Results other than RESULT_OK, such as a cancelled pick or crop, fall through untouched
         * and leave the slot as it was.
         */
        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The crop is requested as a 1:1 aspect at 480 by 480 pixels.
        int output_X = 480, output_Y = 480;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    if (hasSdcard()) {
                        // Turns the gallery's returned Uri into a filesystem path, then back into
                        // a Uri built from that path.
                        Uri originalUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        //在Android7.0及以上版本，需要进行适配，否则崩溃FileProvider类找到fileCropUri
                        if (Build.VERSION.SDK_INT >= 24) {
                            originalUri = FileProvider.getUriForFile(this,
                                    "com.tairui.smartcommunity.user.fileprovider",
                                    new File(originalUri.getPath()));
                        }
                        //根据type来判断对应的FileUri
                        if (type == 1){
                            cropImageUri = Uri.fromFile(fileCropUri1);
                        }else if (type == 2){
                            cropImageUri = Uri.fromFile(fileCropUri2);
                        }else if (type == 3){
                            cropImageUri = Uri.fromFile(fileCropUri3);
                        }
                        // The crop result comes back to this method under CODE_RESULT_REQUEST,
                        // which the branch below handles.
                        PhotoUtils.cropImageUri(this, originalUri, cropImageUri, 1, 1, output_X, output_Y, CODE_RESULT_REQUEST);
                    } else {
                        Toast.makeText(this, "设备没有SD卡!", Toast.LENGTH_SHORT).show();
                    }
                    break;

                case CODE_RESULT_REQUEST:
                    // Reads the finished crop back from the Uri saved in the gallery step.
                    mBitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    // The slot is read from type when the crop result arrives, so it is the slot
                    // tapped last. Its tag gets the crop file; the image is shown 800 ms later
                    // through mHandler.
                    (type == 1 ? opinion_img1 : type == 2 ? opinion_img2 : opinion_img3).setTag(cropImageUri.getPath());
                    mHandler.sendEmptyMessageDelayed(type,800);
                    break;
            }
        }
    }

    /**
     * type changes only on a grant, so a denied request leaves the previous slot number in place.
     */
    private void openPhoto(final int types) {
        requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new RequestPermissionCallBack() {
            @Override
            public void granted() {
                //权限允许
                type = types;
                PhotoUtils.openPic(OpinionActivity.this, CODE_GALLERY_REQUEST);
            }
            @Override
            public void denied() {
                Toast.makeText(OpinionActivity.this, "部分权限获取失败，正常功能受到影响", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Only exactly empty texts are rejected: a title of " " passes the check and is sent as is.
     */
    private void PostrepairsInfo() {
        String title = edit_opinion.getText().toString();
        String note = edit_note.getText().toString();
        if (title.equals("")){
            Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (note.equals("")){
            Toast.makeText(this, "请输入描述内容", Toast.LENGTH_SHORT).show();
            return;
        }

        // The success path posts an event carrying the code 1048624 through EventBusUtil, then
        // finishes this activity.
        BaseObserver<ResultReceiver> observer = new BaseObserver<ResultReceiver>(this, true, "数据加载中") {
            @Override
            public void onSuccess(ResultReceiver o, Context context) {
                Toast.makeText(OpinionActivity.this, "提交成功,请等待审核!", Toast.LENGTH_SHORT).show();
                EventBusUtil.sendEvent(new Event<>(1048624));
                OpinionActivity.this.finish();
            }
        };
        // Maps each part name to its body; the text fields and the user id go in as text/plain
        // parts built by toRequestBoy.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("title", toRequestBoy(title));
        params.put("note", toRequestBoy(note));

        params.put("userid", toRequestBoy(String.valueOf(userid)));

        // Each tag is either "" or the path of a crop file set when that slot's crop returned.
        String img_url1 = (String) opinion_img1.getTag();
        String img_url2 = (String) opinion_img2.getTag();
        String img_url3 = (String) opinion_img3.getTag();
        ALog.d("HomeImg", "img_url1:"+img_url1+"    img_url2:"+img_url2 +"      img_url3:"+img_url3 +"      ");

        // Example: slot 1 with tag ending in /imgs1.jpg gives the key file";filename="imgs1.jpg,
        // which, once placed inside name="…", reads name="file";filename="imgs1.jpg".
        if (!img_url1.equals("")){
            File file = new File(img_url1);
            // The key closes the part name's quote and appends a filename attribute, so the parts
            // are named file, file1 and file2 for slots 1 to 3. Each part is sent as image/jpeg, the crop's format.
            params.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        }
        if (!img_url2.equals("")){
            File file = new File(img_url2);
            params.put("file1\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        }
        if (!img_url3.equals("")){
            File file = new File(img_url3);
            params.put("file2\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        }

        // Sends every collected part at once; the outcome reaches the observer built above.
        HttpMethods.getInstence().PostfeedbackInfo(observer, params);

    }

    /**
     * True only when external storage is mounted read-write; a read-only mount or absent card
     * returns false.
     */
    private boolean hasSdcard() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Wraps a plain string as a text/plain request body so it can sit in the same part map as the
     * image files.
     */
    private RequestBody toRequestBoy(String value){
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }
}
