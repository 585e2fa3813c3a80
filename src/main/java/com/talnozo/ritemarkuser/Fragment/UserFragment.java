/*
 * Shows the user's profile page: a header with avatar, name, membership and balances, plus
 * shortcuts that open other screens. The view is inflated once and reused. The stored user id,
 * where 0 means signed out, decides whether the header or the login button is shown. A profile
 * request fills the header when the page becomes visible or when an event asks for a refresh. Most
 * clicks go to one handler that checks login and then opens the target screen with the extras it
 * expects. Signing out clears stored preferences and user state, notifies the host activity and
 * other listeners, and resets the header to guest values.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.talnozo.ritemarkuser.Activity.AddressActivity;
import com.talnozo.ritemarkuser.Activity.ChangePSWActivity;
import com.talnozo.ritemarkuser.Activity.ChangeUserInfoActivity;
import com.talnozo.ritemarkuser.Activity.HomeMaintainActivity;
import com.talnozo.ritemarkuser.Activity.ImageActivity;
import com.talnozo.ritemarkuser.Activity.IntegralActivity;
import com.talnozo.ritemarkuser.Activity.LoginActivity;
import com.talnozo.ritemarkuser.Activity.MainActivity;
import com.talnozo.ritemarkuser.Activity.MakeMoneyActivity;
import com.talnozo.ritemarkuser.Activity.ManageMoneyActivity;
import com.talnozo.ritemarkuser.Activity.MyCollectActivity;
import com.talnozo.ritemarkuser.Activity.MyOrderActivity;
import com.talnozo.ritemarkuser.Activity.MyShareActivity;
import com.talnozo.ritemarkuser.Activity.MySuggestActivitys;
import com.talnozo.ritemarkuser.Activity.OpenVIPActivity;
import com.talnozo.ritemarkuser.Activity.PaymentRecordActivity;
import com.talnozo.ritemarkuser.Activity.RechargeMoneyActivity;
import com.talnozo.ritemarkuser.Activity.RedMoneyActivity;
import com.talnozo.ritemarkuser.Activity.UserAgreeActivity;
import com.talnozo.ritemarkuser.Activity.VoucherActivity;
import com.talnozo.ritemarkuser.Activity.WalletActivity;
import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.Model.UserState;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.EventBusUtil;
import com.talnozo.ritemarkuser.Utils.MyToast;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;
import com.talnozo.ritemarkuser.Utils.Utils;
import com.talnozo.ritemarkuser.Widget.BaseFragment;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class UserFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.user_agree_repair)
    RelativeLayout mUserAgree;
    @BindView(R.id.login_btn)
    Button mLoginBtn;
    @BindView(R.id.user_ll_make_money1)
    ImageView mUserLlMakeMoney1;
    @BindView(R.id.user_ll_make_money2)
    ImageView mUserLlMakeMoney2;
    @BindView(R.id.user_ll_backMoney)
    LinearLayout mUserLlBackMoney;
    @BindView(R.id.iv_pic)
    ImageView mIv2;
    @BindView(R.id.iv_pic2)
    ImageView mIv;
    @BindView(R.id.iv_pic3)
    ImageView mIv3;
    @BindView(R.id.iv_hot)
    ImageView mIvHot;
    @BindView(R.id.rl_share)
    RelativeLayout mRlShare;
    /**
     * Holds the ButterKnife binding made in onCreateView for the views annotated in this class.
     */
    Unbinder unbinder;
    @BindView(R.id.user_iv_head)
    ImageView mUserIvHead;
    @BindView(R.id.user_btn_login)
    Button mUserBtnLogin;
    @BindView(R.id.user_rl_top)
    RelativeLayout mUserRlTop;
    @BindView(R.id.user_tv_name)
    TextView mUserTvName;
    @BindView(R.id.user_tv_vip)
    TextView mUserTvVip;
    @BindView(R.id.user_tv_money)
    TextView mUserTvMoney;
    @BindView(R.id.user_tv_redMoney)
    TextView mUserTvRedMoney;
    @BindView(R.id.user_tv_voucher)
    TextView mUserTvVoucher;
    @BindView(R.id.user_tv_integral)
    TextView mUserTvIntegral;
    @BindView(R.id.user_rl_order_all)
    RelativeLayout mUserRlOrderAll;
    @BindView(R.id.user_ll_unPay)
    LinearLayout mUserLlUnPay;
    @BindView(R.id.user_ll_unSend)
    LinearLayout mUserLlUnSend;
    @BindView(R.id.user_ll_unComment)
    LinearLayout mUserLlUnComment;
    @BindView(R.id.user_ll_integral)
    LinearLayout mUserLlIntegral;
    @BindView(R.id.user_ll_red_money)
    LinearLayout mUserLlRedMoney;
    @BindView(R.id.user_ll_voucher)
    LinearLayout mUserLlVoucher;
    @BindView(R.id.user_ll_money)
    LinearLayout mUserLlMoney;
    @BindView(R.id.user_rl_address)
    RelativeLayout mUserRlAddress;
    @BindView(R.id.user_rl_payment_record)
    RelativeLayout mUserRlPaymentRecord;
    @BindView(R.id.user_rl_collect)
    RelativeLayout mUserRlCollect;
    @BindView(R.id.user_rl_distribution)
    RelativeLayout mUserRlDistribution;
    @BindView(R.id.user_rl_manage_money)
    RelativeLayout mUserRlManageMoney;
    @BindView(R.id.user_rl_repair)
    RelativeLayout mUserRlRepair;
    @BindView(R.id.user_rl_payment)
    RelativeLayout mUserRlPayment;
    @BindView(R.id.user_rl_manage_changePSW)
    RelativeLayout mUserRlManageChangePSW;
    @BindView(R.id.user_rl_exit)
    RelativeLayout mUserRlExit;
    /**
     * Id of the signed-in user, read from preferences under "userid". Zero means no user: the
     * header is hidden and no profile request is made.
     */
    private long userid;
    /**
     * Phone number from the last successful profile load, passed to the profile edit screen. It
     * stays null until a load succeeds.
     */
    private String phone;
    /**
     * Which money option the user last tapped: 1 for the first image, 0 for the second. It starts
     * at 0, so the action button opens MakeMoneyActivity until the first image is tapped.
     */
    private int choose;
    /**
     * Last profile returned by the server, passed whole as the "userinfo" extra when the header is
     * tapped. It is null before the first successful load.
     */
    private UserInfo mUserInfo;
    @BindView(R.id.rl_vip)
    RelativeLayout mRlVip;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept across calls, so inflation, binding and listener setup run only
        // the first time. Later calls return the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_user, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            // Reads the id before initView because initView uses it to choose between the header
            // and the login button.
            userid = PreferencesUtils.getLong(getActivity(), "userid", 0l);
            initView();
        }
        return rootView;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // falga is set to true only in the success callback below, so later visibility changes do
        // not send the request again unless something else clears it. A signed-out user (id 0)
        // never triggers a request.
        if (isVisible && !falga && userid != 0) {
            getUserInfo();
        }
    }

    /**
     * Shows the profile header when a user id is stored, and the login button otherwise. It then
     * registers this fragment as the click handler for every shortcut. It runs again on a sticky
     * event, and calling setOnClickListener again replaces the earlier listeners rather than
     * adding new ones.
     */
    private void initView() {
        // The header uses INVISIBLE rather than GONE, so it keeps its space in the layout while
        // the login button is shown.
        if (userid == 0l) {
            mUserRlTop.setVisibility(View.INVISIBLE);
            mUserBtnLogin.setVisibility(View.VISIBLE);
        } else {
            mUserRlTop.setVisibility(View.VISIBLE);
            mUserBtnLogin.setVisibility(View.GONE);
        }
        mUserLlIntegral.setOnClickListener(this);
        mUserLlRedMoney.setOnClickListener(this);
        mUserLlVoucher.setOnClickListener(this);
        mUserLlMoney.setOnClickListener(this);
        mUserRlAddress.setOnClickListener(this);
        mUserRlPaymentRecord.setOnClickListener(this);
        mUserRlCollect.setOnClickListener(this);
        mUserRlDistribution.setOnClickListener(this);
        mUserRlManageMoney.setOnClickListener(this);
        mUserRlExit.setOnClickListener(this);
        mUserAgree.setOnClickListener(this);
        mUserRlRepair.setOnClickListener(this);
        mUserRlPayment.setOnClickListener(this);
        mUserRlManageChangePSW.setOnClickListener(this);
        // The login button has its own listener, so it bypasses onClick and opens the login screen
        // without any login check.
        mUserBtnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
        mUserRlTop.setOnClickListener(this);
        mUserRlOrderAll.setOnClickListener(this);
        mUserLlUnPay.setOnClickListener(this);
        mUserLlUnComment.setOnClickListener(this);
        mUserLlUnSend.setOnClickListener(this);
        mUserLlBackMoney.setOnClickListener(this);
        mLoginBtn.setOnClickListener(this);
        mUserLlMakeMoney1.setOnClickListener(this);
        mUserLlMakeMoney2.setOnClickListener(this);
        mRlShare.setOnClickListener(this);
        mRlVip.setOnClickListener(this);
    }

    /**
     * 获取个人信息
     */
    private void getUserInfo() {
        // Requests the profile for the current userid. All UI updates happen in onSuccess, and no
        // failure handling is defined here.
        BaseObserver<UserInfo> baseObserver = new BaseObserver<UserInfo>(getActivity(), true, "正在获取个人信息") {
            @Override
            public void onSuccess(UserInfo userInfo,Context context) {
                // A successful load proves a user exists, so the header is shown even if initView
                // hid it earlier.
                mUserRlTop.setVisibility(View.VISIBLE);
                mUserBtnLogin.setVisibility(View.GONE);
                // Marks the profile as loaded, so onFragmentVisibleChange stops refetching it.
                falga = true;
                // The avatar is center-cropped and then cut to a circle. The app logo is shown if
                // the icon fails to load.
                RequestOptions mRequestOptions = new RequestOptions().centerCrop().error(R.mipmap.common_logo).priority(Priority.HIGH)
                        .transform(new CropCircleTransformation());
                Glide.with(getActivity()).load(userInfo.getIcon()).apply(mRequestOptions).into(mUserIvHead);
                if (userInfo.getUsernick() == null) {
                    mUserTvName.setText("");
                }
                mUserTvName.setText(userInfo.getUsernick());
                // The empty-string prefix turns the voucher count into text. A count of 3, for
                // example, shows as "3".
                mUserTvVoucher.setText("" + userInfo.getVouchernum());
                // The tag records membership for the rl_vip click: 0 gives plain-user text with
                // tag false, and 1 gives member text with tag true. Any other value leaves the
                // earlier text and tag unchanged.
                if (userInfo.getVipvalid() == 0) {
                    mUserTvVip.setText("普通用户");
                    mUserTvVip.setTag(false);
                } else if (userInfo.getVipvalid() == 1) {
                    mUserTvVip.setText("智享会员");
                    mUserTvVip.setTag(true);
                }
                phone = userInfo.getUserphone();
                // Null balances show as "0". Otherwise the value is printed through
                // String.valueOf, so its text form depends on the field's type.
                if (userInfo.getAccount() == null) {
                    mUserTvMoney.setText("0");
                } else {
                    mUserTvMoney.setText(String.valueOf(userInfo.getAccount()));
                }
                if (userInfo.getCoupon() == null) {
                    mUserTvRedMoney.setText("0");
                } else {
                    mUserTvRedMoney.setText(String.valueOf(userInfo.getCoupon()));
                }
                if (userInfo.getPointacc() == null) {
                    mUserTvIntegral.setText("0");
                } else {
                    mUserTvIntegral.setText(String.valueOf(userInfo.getPointacc()));
                }
                mUserInfo = userInfo;

            }
        };
        HttpMethods.getInstence().getUserInfo(baseObserver, userid);
    }

    /**
     * Reads login state once, before the switch. Every case that checks login uses this same
     * value. Share, user agreement, sign-out and the two money images run without it.
     */
    @Override
    public void onClick(View view) {
        //是否登录
        boolean login = Utils.checkLogin(getActivity());
        switch (view.getId()) {
            case R.id.user_rl_manage_changePSW://修改密码
                if (login) {
                    startActivity(new Intent(getActivity(), ChangePSWActivity.class));
                }
                break;
            case R.id.user_ll_integral://积分
                if (login) {
                    startActivity(new Intent(getActivity(), IntegralActivity.class));
                }
                break;
            // Opens the image screen with type 0 and needs no login.
            case R.id.rl_share://分享

                Intent intent_share = new Intent(getActivity(), ImageActivity.class);
                intent_share.putExtra("type", 0);
                startActivity(intent_share);
                break;
            case R.id.user_ll_red_money://红包

                if (login) {
                    startActivity(new Intent(getActivity(), RedMoneyActivity.class));
                }
                break;
            case R.id.user_ll_voucher://代金券
                if (login) {
                    startActivity(new Intent(getActivity(), VoucherActivity.class));
                }
                break;
            case R.id.user_ll_money://我的钱包
                if (login) {
                    startActivity(new Intent(getActivity(), WalletActivity.class));
                }
                break;
            case R.id.user_rl_address://地址
                if (login) {
                    mUserIvHead.setImageResource(R.mipmap.icon_shequ_tousu);
                    Intent intent = new Intent(getActivity(), AddressActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }
                break;
            // Boolean.TRUE.equals treats a missing tag as not a member. Before any profile load
            // the tag is null, so a signed-in user is sent to OpenVIPActivity.
            case R.id.rl_vip://会员
                if (login) {
                    if (Boolean.TRUE.equals(mUserTvVip.getTag())) {
                        MyToast.showToast(getActivity(), "您已经是会员");
                    } else {
                        startActivity(new Intent(getActivity(), OpenVIPActivity.class));
                    }
                }
                break;
            case R.id.user_rl_payment_record://交费

                if (login) {
                    startActivity(new Intent(getActivity(), PaymentRecordActivity.class));
                }
                break;

            case R.id.user_rl_collect://收藏
                if (login) {
                    startActivity(new Intent(getActivity(), MyCollectActivity.class));
                }
                break;
            case R.id.user_rl_distribution://分享中心
                if (login) {
                    startActivity(new Intent(getActivity(), MyShareActivity.class));
                }
                break;
            case R.id.user_rl_manage_money://资产管理
                if (login) {
                    startActivity(new Intent(getActivity(), ManageMoneyActivity.class));
                }

                break;
            // Sign-out runs only when UserState reports a registered user. It clears the stored
            // id, the field and the shared user state, then wipes all preferences and marks the
            // state unregistered.
            case R.id.user_rl_exit://退出登录
                if (UserState.getUserSate().isIs_register()) {
                    UserState.getUserSate().setIs_register(true);
                    PreferencesUtils.putLong(getActivity(), "userid", 0l);
                    userid = 0l;
                    UserState.getUserSate().setUserid(0);
                    PreferencesUtils.clearSP(getActivity());
                    UserState.getUserSate().setIs_register(false);
                    Toast.makeText(getActivity(), "你现在是游客身份", Toast.LENGTH_SHORT).show();
                    // Broadcasts the sign-out so other subscribers can react, then tells the host
                    // activity to switch with argument 0.
                    EventBusUtil.sendEvent(new Event(1048593));
                    // The cast requires the host to be MainActivity. Any other host would throw
                    // ClassCastException here.
                    MainActivity mainActivity = (MainActivity) getActivity();
                    mainActivity.notifyActivity(0);
                    // Resets the header last, after the stored and shared state are cleared.
                    Logout();
                }

                break;
            // The five order shortcuts all open MyOrderActivity and differ only in the "type"
            // extra. They pass 0 for all orders, 1 for unpaid, 2 for unsent, 3 for uncommented,
            // and 4 for refunds.
            case R.id.user_rl_order_all://全部订单
                if (login) {
                    Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }

                break;
            case R.id.user_ll_unPay://待付款
                if (login) {
                    Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }

                break;
            case R.id.user_ll_unSend://待收获
                if (login) {
                    Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }

                break;
            case R.id.user_ll_unComment://待评价
                if (login) {
                    Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                }

                break;
            case R.id.user_ll_backMoney://退款/售后
                if (login) {
                    Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                    intent.putExtra("type", 4);
                    startActivity(intent);
                }

                break;
            // The feedback and repair screens both expect their arguments inside a Bundle stored
            // under the extra "b", with key "p" set to 0.
            case R.id.user_rl_payment: //反馈编号
                if (login) {
                    Intent it = new Intent(getActivity(), MySuggestActivitys.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("p", 0);
                    it.putExtra("b", bundle);
                    startActivity(it);
                }
                break;

            case R.id.user_rl_repair: //用故障记录
                if (login) {
                    Intent it = new Intent(getActivity(), HomeMaintainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("p", 0);
                    it.putExtra("b", bundle);
                    startActivity(it);
                }
                break;
            // The user agreement opens without a login check.
            case R.id.user_agree_repair: //用户协议
                startActivity(new Intent(getActivity(), UserAgreeActivity.class));
                break;
            // The action button follows the last money image tapped. choose 1 opens the recharge
            // screen with a String type "1", not an int. Any other value opens MakeMoneyActivity.
            case R.id.login_btn: //马上赚钱
                if (login) {
                    if (choose == 1) {
                        //去充值
                        Intent it = new Intent(getActivity(), RechargeMoneyActivity.class);
                        it.putExtra("type", "1");
                        startActivity(it);
                    } else {
                        startActivity(new Intent(getActivity(), MakeMoneyActivity.class));
                    }
                }
                break;

            // Tapping a money image only records the choice and swaps the two backgrounds. Nothing
            // opens until the action button is pressed.
            case R.id.user_ll_make_money1: //赚钱 储能
                choose = 1;
                checkMakeMoney1();
                break;

            case R.id.user_ll_make_money2: //赚钱  套餐
                choose = 0;
                checkMakeMoney2();
                break;
            case R.id.user_rl_top:  //个人信息详情
                if (login) {
                    Intent intent = new Intent(getActivity(), ChangeUserInfoActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("userinfo", mUserInfo);
                    startActivity(intent);
                }

                break;

        }
    }

    /**
     * Marks the second option as selected and the first as not. It must always set both images so
     * that only one looks selected.
     */
    private void checkMakeMoney2() {
        mUserLlMakeMoney2.setBackground(getResources().getDrawable(R.mipmap.save_money2_check));
        mUserLlMakeMoney1.setBackground(getResources().getDrawable(R.mipmap.save_moeny1_no_check));
    }

    /**
     * Mirror of checkMakeMoney2: the first image gets the checked background and the second the
     * unchecked one.
     */
    private void checkMakeMoney1() {
        mUserLlMakeMoney1.setBackground(getResources().getDrawable(R.mipmap.save_moeny1_check));
        mUserLlMakeMoney2.setBackground(getResources().getDrawable(R.mipmap.save_money2_no_check));
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * A sticky event with code 1048608 re-runs initView using the current userid field. The field
     * is not re-read here, unlike in receiveEvent.
     */
    @Override
    public void onStickyEventBusCome(Event event) {
        switch (event.getCode()) {
            case 1048608:
                initView();
                break;
        }
    }

    /**
     * Code 1048608 re-reads the stored id before fetching, so a sign-in made elsewhere is picked
     * up. Code 596781 fetches with the id already held.
     */
    @Override
    protected void receiveEvent(Event event) {
        switch (event.getCode()) {
            case 1048608:
                // If the stored id is still 0, the request below is sent with userid 0.
                userid = PreferencesUtils.getLong(getActivity(), "userid", 0l);
                getUserInfo();
                break;
            case 596781:
                getUserInfo();
                break;
        }
    }

    /**
     * Sticky events delivered here are ignored.
     */
    @Override
    protected void receiveStickyEvent(Event event) {

    }

    /**
     * 退出登录
     */
    private void Logout() {
        mUserRlTop.setVisibility(View.INVISIBLE);
        mUserBtnLogin.setVisibility(View.VISIBLE);
        mUserTvVip.setText("普通用户");
        // Resetting the tag to false means a later tap on the membership row no longer reports an
        // existing membership.
        mUserTvVip.setTag(false);
        mUserTvMoney.setText("0");
        mUserTvRedMoney.setText("0");
        mUserTvVoucher.setText("0");
        mUserTvIntegral.setText("0");
    }

}
