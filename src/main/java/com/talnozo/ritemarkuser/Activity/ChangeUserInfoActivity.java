/*
 * Edits the signed-in user's profile (nickname, sex, birth date, village and house number) and
 * uploads a new avatar separately. onCreate reads the UserInfo from the launching intent, loads
 * its icon as a circle and starts an asynchronous village fetch. initView fills the form from that
 * UserInfo and wires listeners that keep the fields sex, time and villageid current. commit
 * validates those fields, copies them back into the same UserInfo, sends it and posts an event
 * before finishing. The avatar path runs from the gallery pick, to a crop into a fixed file, to a
 * delayed Handler message that shows the bitmap and uploads the file as multipart.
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
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.talnozo.ritemarkuser.Model.ResponseResult;
import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.Model.Village;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.DateUtils;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.EventBusUtil;
import com.talnozo.ritemarkuser.Utils.HttpUiTips;
import com.talnozo.ritemarkuser.Utils.PermissionManageActivity;
import com.talnozo.ritemarkuser.Utils.PhotoUtils;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;
import com.talnozo.ritemarkuser.Widget.MyRadioGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangeUserInfoActivity extends PermissionManageActivity implements View.OnClickListener {

    /**
     * Request codes passed to the picker and cropper and matched again in onActivityResult, so
     * each one must differ from the others.
     */
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    @BindView(R.id.common_iv_back)
    ImageView mCommonIvBack;
    @BindView(R.id.common_tv_center)
    TextView mCommonTvCenter;
    @BindView(R.id.common_iv_search)
    TextView mCommonIvSearch;
    @BindView(R.id.common_iv_right)
    ImageView mCommonIvRight;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.user_iv_change_head)
    ImageView mUserIvChangeHead;
    @BindView(R.id.user_rl_change_head)
    RelativeLayout mUserRlChangeHead;
    @BindView(R.id.user_et_change_nick)
    EditText mUserEtChangeNick;
    @BindView(R.id.user_ll_change_nick)
    LinearLayout mUserLlChangeNick;
    @BindView(R.id.item_cart_rb_nv)
    RadioButton mItemCartRbNv;
    @BindView(R.id.user_ll_change_sex_nv)
    LinearLayout mUserLlChangeSexNv;
    @BindView(R.id.item_cart_rb_nan)
    RadioButton mItemCartRbNan;
    @BindView(R.id.user_ll_change_sex_nan)
    LinearLayout mUserLlChangeSexNan;
    @BindView(R.id.user_rg_change_sex)
    MyRadioGroup mUserRgChangeSex;
    @BindView(R.id.user_ll_change_sex)
    LinearLayout mUserLlChangeSex;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.user_tv_change_date)
    TextView mUserTvChangeDate;
    @BindView(R.id.user_rl_change_date)
    RelativeLayout mUserRlChangeDate;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.user_rl_change_address)
    RelativeLayout mUserRlChangeAddress;
    @BindView(R.id.user_bt_change_save)
    Button mUserBtChangeSave;
    @BindView(R.id.sp_street)
    Spinner mSpStreet;
    @BindView(R.id.edit_homes_number)
    EditText edit_homes_number;

    /**
     * Read from the intent extra "userinfo" and dereferenced directly in onCreate, so the
     * launching intent must carry it; commit later mutates and sends this same object.
     */
    private UserInfo mUserInfo;
    /**
     * Parallel to mVillageList: spinner label i belongs to village i, and index 0 is a placeholder
     * label paired with a village whose id is 0.
     */
    private List<String> mListStreet = new ArrayList<>();
    private List<Village> mVillageList = new ArrayList<>();
    private String phone;
    private Bitmap mBitmap;
    private String homes_number;
    private long villageid;
    /**
     * Birth date in seconds since the epoch, because the picker divides milliseconds by 1000; 0
     * means no date has been chosen, and commit then refuses to save.
     */
    private long time;
    private long userid;
    /**
     * 1 when the nan button is checked and 0 for the nv button; both the radio group listener and
     * the row clicks keep it in step with the buttons.
     */
    private int sex = 0; //性别；
    /**
     * Path of the crop output file, set before the crop starts and uploaded by mHandler
     * afterwards.
     */
    private String img_url;
    /**
     * Fixed path in the external storage root, so each crop overwrites the previous one.
     */
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    private Uri cropImageUri;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_user_info);
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);
        mUserInfo = getIntent().getParcelableExtra("userinfo");


        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.mipmap.common_logo)
                .priority(Priority.HIGH)
                .transform(new CropCircleTransformation());
        // Falls back to the logo resource when loading fails.
        Glide.with(this).load(mUserInfo.getIcon()).apply(options).into(mUserIvChangeHead);


        // Defaults to 0 when the preference is absent; commit and postImage send this id rather
        // than whatever the parcel held.
        userid = PreferencesUtils.getLong(this,"userid",0);
        // Runs before initView, but the spinner is only filled later in the network callback,
        // after mUserInfo has been read.
        getVillage();


        //初始化控件
        initView();


    }

    /**
     * Registers click handlers first, then populates the controls from mUserInfo; a Mysex of 0
     * checks nv, and any other value checks nan and sets sex to 1.
     */
    private void initView() {
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonTvCenter.setText("修改个人资料");


        mUserBtChangeSave.setOnClickListener(this);
        mUserRlChangeHead.setOnClickListener(this);
        mUserLlChangeSex.setOnClickListener(this);
        mUserLlChangeSexNan.setOnClickListener(this);
        mUserLlChangeSexNv.setOnClickListener(this);
        mUserRlChangeAddress.setOnClickListener(this);
        mUserRlChangeDate.setOnClickListener(this);


        // Mirrors the row click handlers in onClick: it sets both check states by hand and updates
        // sex.
        mUserRgChangeSex.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.item_cart_rb_nan:
                        mItemCartRbNan.setChecked(true);
                        mItemCartRbNv.setChecked(false);
                        sex = 1;
                        break;
                    case R.id.item_cart_rb_nv:
                        mItemCartRbNan.setChecked(false);
                        mItemCartRbNv.setChecked(true);
                        sex = 0;
                        break;
                }
            }
        });

        //昵称
        if (mUserInfo.getUsernick() != null) {
            mUserEtChangeNick.setText(mUserInfo.getUsernick());
            phone = mUserInfo.getUserphone();
        }

        //头像
        mUserInfo.getIcon();

        if (mUserInfo.getMysex() == 0) {
            mItemCartRbNv.setChecked(true);
            sex=0;
        } else {
            mItemCartRbNan.setChecked(true);
            sex=1;
        }

        // time takes the stored value as well, so an existing birth date passes commit's check
        // without the picker being opened.
        if (mUserInfo.getDateofbrith() != null) {
            String birthday = String.valueOf(mUserInfo.getDateofbrith());
            mUserTvChangeDate.setText(DateUtils.timesTwo(birthday));
            time=mUserInfo.getDateofbrith();
        }

    }



    @Override
    public void onClick(View view) {
        // Dispatches by view id; the sex row and the address row are also registered but reach
        // default and do nothing.
        switch (view.getId()) {
            case R.id.user_bt_change_save: {
                commit();
            }
            break;
            case R.id.user_ll_change_sex_nan:
                mItemCartRbNan.setChecked(true);
                mItemCartRbNv.setChecked(false);
                sex = 1;
                break;
            case R.id.user_ll_change_sex_nv:
                mItemCartRbNan.setChecked(false);
                mItemCartRbNv.setChecked(true);
                sex = 0;
                break;
            case R.id.user_rl_change_date:
                // The picker range runs from 1 January 1900 to now and opens at 1 January 1992;
                // month 0 is January because Calendar months are zero-based.
                Calendar endDate = Calendar.getInstance();
                Calendar setDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                startDate.set(1900, 0, 1);
                setDate.set(1992, 0, 1);
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Converts milliseconds to seconds, e.g. 1000000000000 ms becomes
                        // 1000000000; the label is then formatted from that seconds value.
                        time=date.getTime()/1000;
                        mUserTvChangeDate.setText(DateUtils.timesYear(""+time));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择出生年月")
                        .setRangDate(startDate, endDate)
                        .setDate(setDate)
                        .build();
                pvTime.show();
                break;
            case R.id.user_rl_change_head:

                // The gallery opens only after storage read permission is granted; on denial a
                // long toast is shown and no picker opens.
                requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        new PermissionManageActivity.RequestPermissionCallBack() {
                            @Override
                            public void granted() {
                                PhotoUtils.openPic(ChangeUserInfoActivity.this, CODE_GALLERY_REQUEST);
                            }

                            @Override
                            public void denied() {
                                Toast.makeText(ChangeUserInfoActivity.this, "部分权限获取失败，正常功能受到影响", Toast.LENGTH_LONG).show();
                            }
                        });


                break;
            default:
                break;
        }

    }

    /**
     * Checks nickname, date, village and house number in that order, and the first failure shows a
     * toast and returns before any request is sent; the nickname is trimmed, so a value of only
     * spaces counts as empty, but the house number is not trimmed.
     */
    private void commit() {
        String nickname = mUserEtChangeNick.getText().toString().trim();

        if (nickname.isEmpty() || "".equals(nickname)) {
            Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
            return;
        }

        if (time == 0) {
            Toast.makeText(this, "请选择出生日期", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( villageid == 0) {
            Toast.makeText(this, "请选择小区", Toast.LENGTH_SHORT).show();
            return;
        }
        homes_number=edit_homes_number.getText().toString();
        if (homes_number.equals("")) {
            Toast.makeText(this, "请填写门牌号", Toast.LENGTH_SHORT).show();
            return;
        }

        // Clears the icon on the object that is sent, leaving avatar changes to postImage.
        mUserInfo.setIcon(null);
        mUserInfo.setUsernick(nickname);
        mUserInfo.setUserid(userid);
        mUserInfo.setMysex(sex);
        // Only the id is set on the new Village, so that is the only village field sent.
        Village village = new Village();
        village.setVillageid(villageid);

        mUserInfo.setVillage(village);

        mUserInfo.setDateofbrith(time);
        mUserInfo.setUserphone(phone);
        mUserInfo.setHouseno(homes_number);

        // onSuccess dismisses the dialog itself, then posts the event and closes the screen.
        BaseObserver observer = new BaseObserver(this,true,"正在保存") {

            @Override
            public void onSuccess(Object info, Context context) {
                HttpUiTips.dismissDialog(context);
                // 用户信息变更事件
                EventBusUtil.sendEvent(new Event(1048608));
                finish();
            }
        };
        HttpMethods.getInstence().saveUserInfo(observer, mUserInfo);
    }

    /**
     * Adds the placeholder label at once; on a non-empty response it adds an id-0 village to pair
     * with that label, then each name and village in response order, then builds the spinner. On
     * an empty response no adapter is set and villageid stays 0. Each call appends to both lists,
     * and it is called only from onCreate.
     */
    private void getVillage() {

        mListStreet.add("请选择所在小区");
        BaseObserver<List<Village>> observer = new BaseObserver<List<Village>>(this) {
            @Override
            public void onSuccess(List<Village> villages, Context context) {
                if (villages.size() > 0) {
                    Village village = new Village();
                    village.setVillageid((long) 0);
                    mVillageList.add(village);
                    for (Village village1 : villages) {
                        mListStreet.add(village1.getVillagename());
                        mVillageList.add(village1);
                    }
                    initVillage();
                }
            }
        };
        HttpMethods.getInstence().getVillage(observer);
    }


    private void initVillage() {
        //绑定 Adapter
        ArrayAdapter<String> arr_adapter1 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, mListStreet);
        //设置样式
        arr_adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //加载适配器
        mSpStreet.setAdapter(arr_adapter1);


        // Preselects the user's current village when its id is nonzero; for example, with the list
        // [placeholder 0, A 7, B 12] and a user village id of 12, index 2 is selected. The Long is
        // unboxed for the comparison, so ids are compared by value.
        if (mUserInfo.getVillage() != null && mUserInfo.getVillage().getVillageid() != null && mUserInfo.getVillage().getVillageid()!=0) {
            villageid = mUserInfo.getVillage().getVillageid();
            // 按小区 id 查找其在下拉列表中的位置
            for (int i = 0; i < mVillageList.size(); i++) {
                Long id = mVillageList.get(i).getVillageid();
                if (id != null && id == villageid) {
                    mSpStreet.setSelection(i,true);
                    break;
                }
            }

        }

        mSpStreet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Every selection overwrites villageid from the parallel list, and picking the
                // placeholder sets it back to 0.
                villageid = mVillageList.get(i).getVillageid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Builds a multipart map with userid as a plain-text part and the file as image/jpeg. The key
     * embeds a quoted fileName, so the part header names the field icon together with the file's
     * name.
     */
    private void postImage(String imgurl) {
        File icon = new File(imgurl);
        Map<String, RequestBody> params = new HashMap<>();

        params.put("userid", toRequestBody(String.valueOf(userid)));
        params.put("icon\";fileName=\"" + icon.getName(), RequestBody.create(MediaType.parse("image/jpeg"), icon));

        BaseObserver<ResponseResult> observer = new BaseObserver<ResponseResult>(this,true,"") {

            @Override
            public void onSuccess(ResponseResult result, Context context) {
                EventBusUtil.sendEvent(new Event(1048608));
                Toast.makeText(ChangeUserInfoActivity.this,"上传成功",Toast.LENGTH_SHORT).show();
            }
        };
        HttpMethods.getInstence().uploadingImg(observer, params);

    }



    /**
     * Ignores the message contents: any message shows mBitmap and uploads img_url, both set in
     * onActivityResult before the delayed send.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            mUserIvChangeHead.setImageBitmap(mBitmap);
            postImage(img_url);
        }
    };

    @Override
    protected void onActivityResult( int requestCode,  int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // The crop output is 480 by 480 pixels with a 1:1 aspect ratio.
        int output_X = 480, output_Y = 480;
        // Cancelled or failed results are ignored. A gallery result starts the crop, and a crop
        // result decodes the bitmap and schedules the display and upload.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //手机相册
                case CODE_GALLERY_REQUEST:
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // PhotoUtils turns the picked content Uri into a file path; on API 24 and
                        // above a file Uri cannot be handed to another app, so the path is wrapped
                        // through FileProvider.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            newUri = FileProvider.getUriForFile(ChangeUserInfoActivity.this, "com.tairui.smartcommunity.user.fileprovider",
                                    new File(newUri.getPath()));
                        }
                        // Set before the crop, so it points at the file the cropper will write.
                        img_url = fileCropUri.getPath();
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, output_X, output_Y, CODE_RESULT_REQUEST);
                    } else {
                        Toast.makeText(this, "设备没有SD卡!", Toast.LENGTH_SHORT).show();
                    }
                    break;


                case CODE_RESULT_REQUEST:
                    mBitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    // Display and upload wait 800 ms after the crop result arrives.
                    mHandler.sendEmptyMessageDelayed(0, 800);
                    break;

            }
        }
    }


    /**
     * Returns true only for MEDIA_MOUNTED, so storage mounted read-only counts as absent.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }


    /**
     * Wraps a string as a text/plain part, so the value is sent as its raw characters.
     */
    @NonNull
    private RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
