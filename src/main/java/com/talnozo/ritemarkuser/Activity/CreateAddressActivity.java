/*
 * Form screen for creating or editing a user's address. initView reads the mode from the Intent
 * "type" extra (0 for new, otherwise edit with a Parcelable "address") and wires the back button,
 * region picker, contact picker and save; getData then loads the region lists into
 * mYwpAddressBean. The popup picker, fed by that bean, and the edit-mode prefill both write
 * province_id, city_id and zone_id, which save() later sends along with the text fields as
 * text/plain parts. A successful save posts an Event and closes the screen.
 */
package com.talnozo.ritemarkuser.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnozo.ritemarkuser.Model.AddressData;
import com.talnozo.ritemarkuser.Model.CityBean;
import com.talnozo.ritemarkuser.Model.UserAddress;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.ContactsUtil;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.EventBusUtil;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;
import com.talnozo.ritemarkuser.Widget.AddressPickerView;
import com.ywp.addresspickerlib.YwpAddressBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CreateAddressActivity extends AppCompatActivity {
    @BindView(R.id.common_iv_back)
    ImageView mCommonIvBack;
    @BindView(R.id.common_tv_center)
    TextView mCommonTvCenter;
    @BindView(R.id.common_iv_search)
    TextView mCommonIvSearch;
    @BindView(R.id.tv_create_address_name)
    TextView mTvCreateAddressName;
    @BindView(R.id.et_create_address_name)
    EditText mEtCreateAddressName;
    @BindView(R.id.tv_create_address_phone)
    TextView mTvCreateAddressPhone;
    @BindView(R.id.et_create_address_phone)
    EditText mEtCreateAddressPhone;
    @BindView(R.id.iv_create_address_contacts)
    ImageView mIvCreateAddressContacts;
    @BindView(R.id.iv_create_address_more)
    ImageView mIvCreateAddressMore;
    @BindView(R.id.ll_create_address_contacts)
    LinearLayout mLlCreateAddressContacts;
    @BindView(R.id.tv_create_address_city)
    TextView mTvCreateAddressCity;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.tv_create_address_chose_city)
    TextView mTvCreateAddressChoseCity;
    @BindView(R.id.rl_create_address)
    RelativeLayout mRlCreateAddress;
    @BindView(R.id.tv_create_address_zoom)
    TextView mTvCreateAddressZoom;
    @BindView(R.id.iv_more1)
    ImageView mIvMore1;
    @BindView(R.id.tv_create_address_chose_zoom)
    TextView mTvCreateAddressChoseZoom;
    @BindView(R.id.rl_create_address_zoom)
    RelativeLayout mRlCreateAddressZoom;
    @BindView(R.id.tv_create_address_street)
    TextView mTvCreateAddressStreet;
    @BindView(R.id.et_create_address_street)
    EditText mEtCreateAddressStreet;
    @BindView(R.id.tv_create_address_save)
    Button mTvCreateAddressSave;
    @BindView(R.id.default_checkbox)
    CheckBox default_checkbox;
    /**
     * Read from preferences in initView, before getData sends it with the region request.
     */
    private long userid;
    private int cityID;
    /**
     * Sent as 1 when the default box is checked and 2 otherwise.
     */
    private int isdefault;
    private CityBean cityBean;
    /**
     * Region ids sent by save(); they stay 0 until the edit-mode prefill or the picker sets them.
     */
    private long city_id;
    private long zone_id;
    private long province_id;
    /**
     * An empty new object in create mode; in edit mode the Parcelable passed by the caller, whose
     * address id is sent back on save.
     */
    private UserAddress mAddress;
    /**
     * 0 means create; any other value means edit.
     */
    private int type;

    private List<String> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();


    private int position1 = 18;
    private int position2 = 2;
    private int position3 = 2;
    /**
     * Stays null until the region request succeeds, and while null the picker popup does not open.
     */
    private YwpAddressBean mYwpAddressBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_address);
        ActivityUtils.StatusBarLightMode(this);
        // Binding must come before initView, which touches the bound views; initView must come
        // before getData, which reads the userid set there.
        ButterKnife.bind(this);
        initView();
        getData();

    }
    private void getData() {
        // On success the province, city and district lists from the response are combined into one
        // YwpAddressBean that every picker popup reuses.
        BaseObserver<AddressData> baseObserver=new BaseObserver<AddressData>(this,true,"加载中。。。") {
            @Override
            public void onSuccess(AddressData addressData, Context context) {
                mYwpAddressBean = new YwpAddressBean();

                mYwpAddressBean.setCity(addressData.getCityList());
                mYwpAddressBean.setProvince(addressData.getProvincelist());
                mYwpAddressBean.setDistrict(addressData.getZoneList());

            }
        };
        // Until onSuccess runs, tapping the region row does nothing.
        HttpMethods.getInstence().getAddressId(baseObserver,userid);
    }
    private void initView() {
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        userid = PreferencesUtils.getLong(this, "userid", 0L);
        type = getIntent().getIntExtra("type", 0);
        if (type==0)
        {
            mAddress = new UserAddress();
            mCommonTvCenter.setText("新增地址");
        }else {
            mCommonTvCenter.setText("编辑地址");
            // In edit mode the caller must supply the "address" extra; the prefill below reads its
            // name, phone, region objects and street.
            mAddress = getIntent().getParcelableExtra("address");
            mEtCreateAddressName.setText(mAddress.getName());
            mEtCreateAddressPhone.setText(mAddress.getPhone());
            // The region label is the province, city and district names joined with no separator.
            mTvCreateAddressChoseCity.setText(mAddress.getProvincer().getName()+ mAddress.getCityr().getName()+mAddress.getZoner().getName());
            mEtCreateAddressStreet.setText(mAddress.getAddress());
            // Only a stored value of 1 checks the box, so any other value shows unchecked and is
            // saved as 2 unless the user checks it.
            if (mAddress.getIsdefault()==1)
            {
                default_checkbox.setChecked(true);
            }else {
                default_checkbox.setChecked(false);
            }
            province_id = mAddress.getProvince();
            city_id = mAddress.getCity();
            zone_id = mAddress.getZone();
        }
        mRlCreateAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddressPickerPop();

            }
        });
        mLlCreateAddressContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 is the one onActivityResult matches when it reads the chosen
                // contact.
                Uri uri = ContactsContract.Contacts.CONTENT_URI;
                Intent intent = new Intent(Intent.ACTION_PICK, uri);
                startActivityForResult(intent, 0);
            }
        });
        mTvCreateAddressSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

    }


    /**
     * Checks the fields in order and stops at the first empty one with a toast; otherwise it
     * builds the part map and posts it. Name, phone and region label are trimmed before their
     * checks.
     */
    private void save() {
        String name = mEtCreateAddressName.getText().toString().trim();
        if (name.isEmpty() || "".equals(name)) {
            Toast.makeText(this, "请选择或输入联系人", Toast.LENGTH_SHORT).show();
            return;
        }
        String phone = mEtCreateAddressPhone.getText().toString().trim();
        if (phone.isEmpty() || "".equals(phone)) {
            Toast.makeText(this, "请选择或输入联系人手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // This label is only filled by the picker or the edit-mode prefill, so passing this check
        // means one of them has set the region ids.
        String city = mTvCreateAddressChoseCity.getText().toString().trim();
        if (city.isEmpty() || "".equals(city)) {
            Toast.makeText(this, "请选择所在城市", Toast.LENGTH_SHORT).show();
            return;
        }
        // The street text is not trimmed, so spaces alone count as filled in.
        String street = mEtCreateAddressStreet.getText().toString();
        if (street.isEmpty() || "".equals(street)) {
            Toast.makeText(this, "请填写详细地址", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        // Only edit mode adds an id part, taken from the address that was passed in.
        if (type!=0)
        {
            map.put("id", toRequestBody(String.valueOf(mAddress.getAddressid())));
        }
        map.put("userid", toRequestBody(String.valueOf(userid)));
        map.put("phone", toRequestBody(String.valueOf(phone)));
        map.put("name", toRequestBody(String.valueOf(name)));
        map.put("province",toRequestBody(String.valueOf(province_id)));
        map.put("city", toRequestBody(String.valueOf(city_id)));
        map.put("zone", toRequestBody(String.valueOf(zone_id)));
        map.put("address", toRequestBody(String.valueOf(street)));
        if (default_checkbox.isChecked()) {
            isdefault = 1;
        } else {
            isdefault = 2;
        }
        map.put("isdefault", toRequestBody(String.valueOf(isdefault)));
        // On success, shows a toast, posts an Event with code 1048624 through EventBusUtil, then
        // closes the form.
        BaseObserver baseObserver = new BaseObserver(this, true, "正在保存") {
            @Override
            public void onSuccess(Object o, Context context) {
                Toast.makeText(CreateAddressActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                EventBusUtil.sendEvent(new Event<>(1048624));
                finish();
            }
        };
        HttpMethods.getInstence().saveUserAddress(baseObserver, map);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for request code 0, the contact pick, is handled; a cancel
        // leaves the fields unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            if (data != null) {
                Uri uri = data.getData();
                // Index 0 of the result fills the name, and index 1, passed through
                // formatPhoneNum, fills the phone.
                String[] datas = ContactsUtil.getPhoneContacts(uri, CreateAddressActivity.this);
                mEtCreateAddressName.setText(datas[0]);
                mEtCreateAddressPhone.setText(ContactsUtil.formatPhoneNum(datas[1]));
            }
        }
    }

    /**
     * 显示地址选择器POP
     */
    private void showAddressPickerPop() {
        // Builds a full-screen popup anchored below the region row; if the region lists have not
        // loaded yet, nothing is shown.
        final PopupWindow popupWindow = new PopupWindow(CreateAddressActivity.this);
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(CreateAddressActivity.this).inflate(R.layout.pop_address_picker, null, false);
        AddressPickerView addressView = contentView.findViewById(R.id.apvAddress);
        if (mYwpAddressBean!=null)
        {
            addressView.setData(mYwpAddressBean);
            addressView.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
                @Override
                public void onSureClick(String address, String provinceCode, String cityCode, String districtCode) {
                    mTvCreateAddressChoseCity.setText(address);
                    // Long.parseLong throws NumberFormatException if a picker code is not a plain
                    // decimal number.
                    province_id = Long.parseLong(provinceCode);
                    city_id = Long.parseLong(cityCode);
                    zone_id = Long.parseLong(districtCode);
                    // The listener dismisses the popup from inside, which is why popupWindow is
                    // declared final.
                    popupWindow.dismiss();
                }
            });
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.showAsDropDown(mRlCreateAddress);
        }

    }

    /**
     * Wraps a string as a text/plain request body; every form value in save() goes through here.
     */
    private RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
