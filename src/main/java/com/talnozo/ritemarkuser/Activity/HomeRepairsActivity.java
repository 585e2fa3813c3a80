/*
 * Repair-request form: the user picks a visit date, types a description and may attach up to three
 * photos, and all of it is posted as one multipart map together with the stored user id. Each
 * photo slot's tag starts as an empty string. Tapping a slot asks for storage permission, stores
 * the slot number in type, and opens the gallery. onActivityResult then crops the pick into a
 * fixed file for that slot and, when the crop returns, writes that file's path into the slot's tag
 * and decodes a bitmap that a Handler shows 800 ms later. PostrepairsInfo reads the three tags, so
 * only slots whose crop finished add a file part. On success it sends an Event and closes.
 */
package com.talnozo.ritemarkuser.Activity;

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
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.talnozo.ritemarkuser.Model.Repair;
import com.talnozo.ritemarkuser.Model.UserInfo;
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeRepairsActivity extends PermissionManageActivity implements View.OnClickListener {

    /**
     * Read from preferences in initView, with 0 when nothing is stored, and sent as the "userid"
     * field of the request.
     */
    private long userid;

    /**
     * These six views are assigned by the generated binding during ButterKnife.bind, so they are
     * null until onCreate has run that call.
     */
    EditText edit_time;
    EditText edit_content;
    ImageView mCommonIvBack;
    Spinner mSpinner;
    TextView mCommonTvCenter;
    Button homer_pairs_but;

    /**
     * Photo slots 1 to 3. Each tag holds "" until a crop for that slot completes, and then holds
     * the crop file's path.
     */
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;
    /**
     * Request codes that onActivityResult compares against to tell a gallery pick from a finished
     * crop.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;

    private DatePickDialog dialog;
    /**
     * Output target of the crop in progress. It is set just before the crop starts and read again
     * when the crop result arrives, so the two results must stay paired.
     */
    private Uri cropImageUri;
    /**
     * Holds the last decoded crop until the delayed handler message puts it into a slot.
     */
    private Bitmap mBitmap;

    private UserInfo mUserInfo;

    /**
     * The only spinner option, so the spinner always shows this single entry.
     */
    private final String[] type_name = {"厨卫类"};

    private ArrayAdapter<String> adapter;


    /**
     * One fixed crop file per slot in the external storage root, so cropping a slot again
     * overwrites that slot's previous file.
     */
    private File fileCropUri1 = new File(Environment.getExternalStorageDirectory().getPath() + "/img1.jpg");

    private File fileCropUri2 = new File(Environment.getExternalStorageDirectory().getPath() + "/img2.jpg");

    private File fileCropUri3 = new File(Environment.getExternalStorageDirectory().getPath() + "/img3.jpg");

    /**
     * Slot (1–3) chosen in openPhoto. It stays 0 until the first permission grant, and it is
     * reused as the handler's message code.
     */
    private int type = 0;

    private String img_url1;
    private String img_url3;
    private String imgurl2;

    private Repair mRepair;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homerepairs);
        // Binding has to follow setContentView so the id lookups find the inflated views, and
        // initView has to follow binding because it uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        edit_time.setOnClickListener(this);
        mCommonIvBack.setOnClickListener(this);
        homer_pairs_but.setOnClickListener(this);

        userid = PreferencesUtils.getLong(this, "userid", 0);

        img1 = (ImageView) findViewById(R.id.image_post1);
        img2 = (ImageView) findViewById(R.id.image_post2);
        img3 = (ImageView) findViewById(R.id.image_post3);
        // Setting the tags to "" here is required: PostrepairsInfo casts each tag to String and
        // calls equals on it, and "" marks a slot with no photo.
        img1.setTag("");
        img2.setTag("");
        img3.setTag("");
        img1.setOnClickListener(this);
        img2.setOnClickListener(this);
        img3.setOnClickListener(this);

        mCommonTvCenter.setText("报修提交");

        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, type_name);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinner.setAdapter(adapter);

        // Loads the user profile into mUserInfo as soon as the form opens.
        getUserInfo();

    }

    public void getUserInfo() {
        BaseObserver<UserInfo> observer = new BaseObserver<UserInfo>(this, true, "数据加载中") {
            @Override
            public void onSuccess(UserInfo user, Context mContext) {
                mUserInfo = user;
             }
        };
        // Reads the user id from preferences again, with 0L when it is absent, rather than using
        // the userid field.
        HttpMethods.getInstence().getUserInfo(observer, PreferencesUtils.getLong(this, "userid", 0L));
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. edit_time is bound to R.id.time_edit_select, which
        // is why the date case uses that id.
        switch (v.getId()) {
            case R.id.time_edit_select:
                // The callback writes the picked day into edit_time as yyyy-MM-dd, and
                // PostrepairsInfo sends that text unchanged as "servicestime".
                showDatePickDialog(DateType.TYPE_YMD, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String text = sdf.format(date);
                        edit_time.setText(text);
                    }
                });
                break;
            case R.id.common_iv_back:
                finish();
                break;
            case R.id.image_post1:
                openPhoto(1);
                break;
            case R.id.image_post2:
                openPhoto(2);
                break;
            case R.id.image_post3:
                openPhoto(3);
                break;
            case R.id.homer_pairs_but:
                PostrepairsInfo();
                break;
            default:
                break;
        }
    }

    /**
     * 相册选图后裁剪，裁剪完成后显示到对应图片位置
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Crop output size in pixels, passed to the crop together with a 1:1 aspect ratio.
        int output_X = 480, output_Y = 480;//输出宽度*高度

        // A cancelled pick or crop is ignored, so the slot keeps whatever tag and image it had
        // before.
        if (resultCode == RESULT_OK) {
            if (requestCode == CODE_GALLERY_REQUEST) {
                if (hasSdcard()) {
                    // Turns the picked content URI into a file path through PhotoUtils.getPath and
                    // wraps that path back into a Uri.
                    Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        newUri = FileProvider.getUriForFile(this,
                                "com.tairui.smartcommunity.user.fileprovider", new File(newUri.getPath()));
                    }
                    // The crop output file depends on the slot. The slot's tag gets that path once
                    // the crop result arrives.
                    if (type == 1) {
                        cropImageUri = Uri.fromFile(fileCropUri1);
                    } else if (type == 2) {
                        cropImageUri = Uri.fromFile(fileCropUri2);
                    } else if (type == 3) {
                        cropImageUri = Uri.fromFile(fileCropUri3);
                    }
                    // Starts the crop with aspect 1:1 and a 480×480 output written to
                    // cropImageUri. Its result comes back here with CODE_RESULT_REQUEST.
                    PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, output_X, output_Y, CODE_RESULT_REQUEST);
                } else {
                    Toast.makeText(this, "设备没有SD卡!", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == CODE_RESULT_REQUEST) {
                (type == 1 ? img1 : type == 2 ? img2 : img3).setTag(cropImageUri.getPath());
                // Decodes the cropped file into memory so the handler can show it.
                mBitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                // The slot number becomes the message's what, so handleMessage case 1, 2 or 3
                // picks the ImageView. For example, a crop for slot 2 sends what=2 and shows the
                // image in img2 after 800 ms.
                mHandler.sendEmptyMessageDelayed(type, 800);
            }
        }
    }

    /**
     * The parameter type hides the slot field of the same name. The dialog is built only once, so
     * the type and sureLisener given on the first call are the ones every later show uses.
     */
    private void showDatePickDialog(DateType type, OnSureLisener sureLisener) {

        if (dialog == null) {
            dialog = new DatePickDialog(this);
            //设置上下年分限制
            dialog.setYearLimt(1);
            //设置标题
            dialog.setTitle("选择时间");
            //设置类型
            dialog.setType(type);
            //设置消息体的显示格式，日期格式
            dialog.setMessageFormat("yyyy-MM-dd");

            //设置选择回调
            dialog.setOnChangeLisener(null);

            //设置点击确定按钮回调
            dialog.setOnSureLisener(sureLisener);
            // Shows the picker as a full-width sheet anchored at the bottom of the screen, with
            // the BottomDialog animation.
            dialog.setCanceledOnTouchOutside(true);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;    //高度
            lp.gravity = Gravity.BOTTOM;    //底部
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.BottomDialog);
        }

        dialog.show();


    }


    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the date picker whenever the activity stops, so it is not left showing on a
        // window that is no longer in front.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Wraps a plain string as a text/plain part for the multipart map.
     */
    private RequestBody toRequestBoy(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * 申请权限后打开相册
     *
     * @param types 要设置的图片位置（1-3）
     */
    private void openPhoto(int types) {
        // The slot is recorded only when permission is granted, just before the gallery opens, so
        // the result that follows belongs to the slot that was tapped. If permission is denied,
        // type keeps its previous value and nothing opens.
        requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new PermissionManageActivity.RequestPermissionCallBack() {
            @Override
            public void granted() {
                type = types;
                PhotoUtils.openPic(HomeRepairsActivity.this, CODE_GALLERY_REQUEST);
            }

            @Override
            public void denied() {
                Toast.makeText(HomeRepairsActivity.this, "部分权限获取失败，正常功能受到影响", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 检查设备是否存在SDCard的工具方法
     */
    private boolean hasSdcard() {
        // Photo picking continues only when external storage state is MEDIA_MOUNTED.
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Checks that both a date and a description were entered. If either is empty it shows a toast
     * and returns before anything is sent.
     */
    private void PostrepairsInfo() {
        String data = edit_time.getText().toString();
        String context = edit_content.getText().toString();

        if (data.equals("")) {
            Toast.makeText(this, "请选择上门时间", Toast.LENGTH_SHORT).show();
            return;
        }
        if (context.equals("")) {
            Toast.makeText(this, "请输入描述内容", Toast.LENGTH_SHORT).show();
            return;
        }
        BaseObserver<ResultReceiver> back = new BaseObserver<ResultReceiver>(this, true, "数据加载中") {
            @Override
            public void onSuccess(ResultReceiver resultReceiver, Context mContext) {
                // On success it posts an Event carrying this code for any subscribers of
                // EventBusUtil, then closes the form.
                EventBusUtil.sendEvent(new Event<String>(1048624));
                finish();
            }
        };

        // Text fields are sent under the keys servicestime, note and userid, each as a text/plain
        // part.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("servicestime", toRequestBoy(String.valueOf(data)));
        params.put("note", toRequestBoy(String.valueOf(context)));
        params.put("userid", toRequestBoy(String.valueOf(userid)));

        // Each tag is either "" or the path of that slot's crop file, so only slots whose crop
        // finished contribute a file part.
        String img_url1 = (String) img1.getTag();
        String img_url2 = (String) img2.getTag();
        String img_url3 = (String) img3.getTag();
        ALog.d("HomeImg","img_url1:"+img_url1+"img_url2:"+img_url2+"img_url3:"+img_url3);
        if (!img_url1.equals("")) {
            File file = new File(img_url1);
            RequestBody image = RequestBody.create(MediaType.parse("image/jpeg"), file);
            // The key embeds a filename, so when it is used as a part name the header reads name
            // "file" with filename img1.jpg. Slots 2 and 3 use the names file1 and file2 in the
            // same way.
            params.put(("file\";filename=\"" + file.getName()), image);
        }
        if (!img_url2.equals("")) {
            File file1 = new File(img_url2);
            RequestBody image1 = RequestBody.create(MediaType.parse("image/jpeg"), file1);
            params.put(("file1\";filename=\"" + file1.getName()), image1);
        }
        if (!img_url3.equals("")) {
            File file2 = new File(img_url3);
            RequestBody image2 = RequestBody.create(MediaType.parse("image/jpeg"), file2);
            params.put(("file2\";filename=\"" + file2.getName()), image2);
        }

        HttpMethods.getInstence().PostrepairsInfo(back, params);

    }


    /**
     * Runs on the thread that created the activity. Messages other than 1–3 fall through and are
     * ignored.
     */
    Handler mHandler = new Handler() {

        @Override

        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            switch (msg.what) {

                case 1:

                    img1.setImageBitmap(mBitmap);
                    break;

                case 2:
                    img2.setImageBitmap(mBitmap);
                    break;

                case 3:
                    img3.setImageBitmap(mBitmap);
                    break;

            }

        }

    };

}
