/*
 * Runs a phone-number sign-up screen: a locally drawn picture code gates the request for a
 * text-message code, and that code plus the agreement checkbox gate the final registration call.
 * initView wires the clickable views to the shared onClick switch, which routes each tap to
 * getCode, register, getImageCode, the agreement dialog or finish. getCode and register each
 * validate input in a fixed sequence, stop with a toast at the first failure, and only then hand a
 * BaseObserver to HttpMethods. A successful code request starts a once-per-second Handler
 * countdown that shares the time field and keeps the get-code view disabled until it runs out.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnozo.ritemarkuser.Model.ResponseResult;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.CodeUtils;
import com.talnozo.ritemarkuser.Utils.HttpDialogUtils;
import com.talnozo.ritemarkuser.Utils.Utils;
import com.talnozo.ritemarkuser.Widget.CustomWaitDialogUtil;
import com.talnozo.ritemarkuser.Widget.SoftKeyBoardStatusView;

public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * ButterKnife fills these view fields during ButterKnife.bind in onCreate; they stay null
     * until then, so nothing may touch them earlier.
     */
    @BindView(R.id.register_et_phone)
    EditText mRegisterEtPhone;
    @BindView(R.id.login_password_et)
    EditText mLoginPasswordEt;
    @BindView(R.id.register_tv_get_code)
    TextView mRegisterTvGetCode;
    @BindView(R.id.login_eye_iv)
    ImageView mLoginEyeIv;
    @BindView(R.id.login_tv_tip_psw)
    TextView mLoginTvTipPsw;
    @BindView(R.id.register_iv_code_image)
    ImageView mRegisterIvCodeImage;
    @BindView(R.id.register_et_code_image)
    EditText mRegisterEtCodeImage;
    @BindView(R.id.cb_register)
    CheckBox mCbRegister;
    @BindView(R.id.tv_user_agreement)
    TextView mTvUserAgreement;
    @BindView(R.id.register_btn)
    Button mRegisterBtn;
    @BindView(R.id.register_tv_login)
    TextView mRegisterTvLogin;
    @BindView(R.id.linearLayout)
    LinearLayout mButtonLayout;
    @BindView(R.id.login_view)
    LinearLayout mLoginView;
    @BindView(R.id.loginSoftStatusView)
    SoftKeyBoardStatusView mLoginSoftStatusView;
    @BindView(R.id.common_tv_center)
    TextView mCommonTvCenter;
    @BindView(R.id.common_iv_back)
    ImageView mCommonIvBack;
    @BindView(R.id.common_iv_search)
    TextView mCommonIvSearch;

    /**
     * Seconds left on the resend countdown; handleMessage counts it from 59 down past 0 and then
     * puts it back to 59, so each run starts from the same value.
     */
    private int time = 59;
    /**
     * Text of the picture code currently shown, replaced whenever getImageCode draws a new
     * picture; getCode compares the typed code against it.
     */
    private String imageCode;
    /**
     * Mirrors the agreement checkbox through its change listener; register refuses to send
     * anything while it is false.
     */
    private boolean isAgree = true;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // The layout must be inflated before bind, because binding looks each @BindView id up in
        // it, and initView needs the bound fields, so these three steps must keep this order.
        setContentView( R.layout.activity_register );
        ButterKnife.bind( this );
        ActivityUtils.StatusBarLightMode( RegisterActivity.this );
        initView();
    }

    private void initView() {
        mCommonTvCenter.setText( "注册" );
        mCommonIvBack.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                RegisterActivity.this.finish();
            }
        } );
        // Draws the first picture code so imageCode is set before the user can ask for a
        // text-message code.
        getImageCode();

        // These views share the activity's onClick switch, which dispatches on the view id.
        mRegisterTvGetCode.setOnClickListener( this );
        mRegisterTvLogin.setOnClickListener( this );
        mTvUserAgreement.setOnClickListener( this );
        mRegisterBtn.setOnClickListener( this );
        mRegisterIvCodeImage.setOnClickListener( this );
        // Fires both on user taps and on setChecked calls from the agreement dialog, so isAgree
        // follows the box after any change of its state.
        mCbRegister.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( CompoundButton compoundButton, boolean isChecked ) {
                isAgree = isChecked;
            }
        } );
    }

    /**
     * 注册
     */
    private void register() {

        // Checks run in a fixed order (phone present, phone format, code present, agreement), and
        // the first failure shows its toast and returns, so the user sees one message per tap.
        String phone = mRegisterEtPhone.getText().toString().trim();

        if (phone.isEmpty() || "".equals( phone )) {
            Toast.makeText( this, "请输入手机号！", Toast.LENGTH_SHORT ).show();
            return;
        }

        if (!Utils.isMobileExact( phone )) {
            Toast.makeText( this, "请输入正确的手机号！", Toast.LENGTH_SHORT ).show();
            return;
        }

        // The text-message code is read from mLoginPasswordEt; only emptiness is checked before it
        // is sent.
        String vcode = mLoginPasswordEt.getText().toString().trim();

        if (vcode.isEmpty() || "".equals( vcode )) {
            Toast.makeText( this, "请输入验证码", Toast.LENGTH_SHORT ).show();
            return;
        }

        if (!isAgree) {
            Toast.makeText( this, "请同意用户协议", Toast.LENGTH_SHORT ).show();
            return;
        }

        BaseObserver baseObserver = new BaseObserver( this, true, "注册中......" ) {
            @Override
            public void onSuccess( Object object, Context context ) {

            }

            // This body replaces BaseObserver's onNext without calling super, so it alone decides
            // what a result does: it casts to ResponseResult, dismisses the dialog through
            // HttpDialogUtils and branches on the code.
            @Override
            public void onNext( Object object ) {
                ResponseResult httpResult = (ResponseResult) object;
                HttpDialogUtils.dismissDialog();
                // Code 200 counts as success and closes this screen; any other code shows the
                // returned message, or nothing at all if that message is null or empty.
                if (httpResult.getCode() == 200) {
                    Toast.makeText( RegisterActivity.this, "注册成功", Toast.LENGTH_SHORT ).show();
                    RegisterActivity.this.finish();
                } else {
                    String msg = httpResult.getMsg();
                    if (msg != null && !msg.equals( "" )) {
                        Toast.makeText( RegisterActivity.this, msg, Toast.LENGTH_SHORT ).show();
                    }
                }
            }
        };

        HttpMethods.getInstence().register( baseObserver, phone, vcode, "1" );
    }

    /**
     * 生成验证码图片
     */
    private void getImageCode() {
        // The code text is read from the same CodeUtils singleton right after the picture is
        // created, so imageCode and the shown picture change together; tapping the picture runs
        // this again for a new one.
        Bitmap bitmap = CodeUtils.getInstance().createBitmap();
        mRegisterIvCodeImage.setImageBitmap( bitmap );
        imageCode = CodeUtils.getInstance().getCode();
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // The picture code is checked first, with a case-sensitive equals, so typing "ab12" when
        // imageCode is "AB12" fails; only after it matches is the phone validated.
        String imgCode = mRegisterEtCodeImage.getText().toString().trim();
        if (imgCode.isEmpty() || "".equals( imgCode )) {
            Toast.makeText( this, "请输入图形验证码", Toast.LENGTH_SHORT ).show();
            return;
        }

        if (!imgCode.equals( imageCode )) {
            Toast.makeText( this, "请输入正确的图形验证码", Toast.LENGTH_SHORT ).show();
            return;
        }

        String phone = mRegisterEtPhone.getText().toString().trim();

        if (phone.isEmpty() || "".equals( phone )) {
            Toast.makeText( this, "请输入手机号！", Toast.LENGTH_SHORT ).show();
            return;
        }

        if (!Utils.isMobileExact( phone )) {
            Toast.makeText( this, "请输入正确的手机号！", Toast.LENGTH_SHORT ).show();
            return;
        }

        BaseObserver baseObserver = new BaseObserver( this, true, "正在获取验证码" ) {
            // On success the wait dialog is closed through CustomWaitDialogUtil, the picture is
            // redrawn so another request needs the new picture code, and the countdown's first
            // tick is posted one second later.
            @Override
            public void onSuccess( Object object, Context context ) {
                CustomWaitDialogUtil.stopWaitDialog();
                getImageCode();
                Toast.makeText( RegisterActivity.this, "验证码发送成功！", Toast.LENGTH_SHORT ).show();
                handler.sendEmptyMessageDelayed( 1, 1000 );
            }
        };

        HttpMethods.getInstence().AskVCodeRegister( baseObserver, phone, 1 );
    }

    /**
     * 用户协议
     */
    private void getUserAgreement() {
        // Shows the agreement as a plain dialog; its two buttons set the checkbox rather than
        // isAgree directly, so the checkbox listener keeps the flag in step with what the user
        // sees.
        AlertDialog.Builder normalDialog = new AlertDialog.Builder( this );
        normalDialog.setTitle( "示例商城用户协议" );
        normalDialog.setMessage( "本协议为您与示例商城平台（域名为）管理者之间所订立的契约，具有合同的法律效力，请您仔细阅读。\n\n" +
                "   一、总则\n\n" +
                "   1、 用户在使用示例商城服务前，需仔细阅读《示例商城用户协议》（以下简称“本协议”或“协议”）的全部内容，对于本协议中的加重字体、斜体、下划线、颜色标记等条款已重点阅读、理解。\n\n" +
                "   2、用户在进行注册程序过程中点击;注册;按钮即表示用户与示例商城达成以下协议，完全接受本协议项下的全部条款，本协议即在用户与示例商城之间产生法律效力，对双方均具有法律约束力。\n\n" +
                "   3、用户注册成功后，将获得自行注册的用户账号和自行设定的密码在示例商城的使用权限，该用户帐号和密码由用户负责保管；用户对以其用户帐号进行的所有活动和事件负法律责任。\n\n" +
                "   4、示例商城用户协议、各个频道单项服务条款、全部活动规则及公告、声明等，均为本协议不可分割的组成部分（以下统称协议）。示例商城有权对协议进行不定期修订、更新。修改后的新协议公布时会以适当方式通知用户，用户可随时查询最新协议。修改后的协议一经公布即有效替代原有协议。用户在使用示例商城提供的各项服务之前，应仔细阅读本协议及本协议不可分割的各项内容。用户在使用相关服务时,应关注并遵守其所适用的相关条款。\n\n" +
                "   5、如果用户不同意本协议的约定以及变更，应立即停止注册程序或停止使用示例商城平台服务。如果用户继续使用示例商城平台服务的，即表明接受修订后的协议和规则，并承认本协议的法律效力。\n\n" +
                "   二、用户资格及注册\n\n" +
                "   1、用户须为具有法定的相应权利能力和行为能力的自然人、法人或其他组织，能够独立承担法律责任。您完成注册程序或其他示例商城平台同意的方式实际使用本平台服务时，即视为您确认自己具备主体资格，能够独立承担法律责任。若因您不具备主体资格，而导致的一切后果，由您及您的监护人自行承担。\n\n" +
                "   2、 用户点击“同意以下协议并注册”按钮，则视为用户同意本协议的所有条款，且具有浏览示例商城平台相关信息、提交订单、发表评价等使用示例商城提供的全部服务的权利能力和行为能力，同意承担由此带来的全部法律责任。\n\n" +
                "   3、 用户注册、使用示例商城不得出于非法或破坏示例商城交易秩序的目的，用户保证向示例商城提交的全部信息均为本人真实、准确、有效和完整的信息，不存在盗用、借用、买入非本人手机号码、电子邮箱等进行注册、虚假交易和作弊交易的行为。用户若存在上述违规行为，示例商城有权取消其获奖资格或其因参加活动所获产品或权益，并停止服务、封停帐号且以后也不再向其提供服务。如该违规行为给示例商城造成损失的，示例商城保留追究赔偿及诉至法律解决的权利。\n\n" +
                "   4、 用户注册成功后，应妥善保管其示例商城平台帐户及密码，定期或不定期修改密码，在每次使用示例商城服务完毕后及时退出帐户，以确保帐户安全。用户应对其示例商城注册账号和密码下进行的行为和发生的事件负责。用户不得将示例商城平台帐户出借、转让或用作其他非法用途，否则因帐户未妥善保管而造成损失的，用户应承担相应法律责任，除非有证据证明该行为与用户无关。若用户因示例商城平台帐户被盗或因其他非用户原因造成损失的，用户应立即通知示例商城并向公安机关报案。\n\n" +
                "   5、您同意，示例商城平台拥有通过邮件、短信电话等形式，向在本站注册、购物用户、收货人发送订单信息、促销活动等告知信息的权利。您了解并同意，示例商城有权应国家司法、行政等主管部门的要求，向其提供您在示例商城平台填写的注册信息和交易记录等必要信息。如您涉嫌侵犯他人知识产权，则示例商城亦有权在初步判断涉嫌侵权行为存在的情况下，向权利人提供您必要的身份信息。您同意，示例商城有权使用用户的注册信息、用户名、密码等信息，登陆进入用户的注册账户，进行证据保全，包括但不限于公证、见证等。\n\n" +
                "   三、示例商城平台服务规范\n\n" +
                "   1、示例商城为用户和商户达成交易提供第三方交易平台服务，示例商城并非商户和用户之间团购产品或服务交易的相对方。是否与商户达成交易完全取决于用户的选择，示例商城仅为用户和商户达成交易提供居间服务，并不对商户的产品或服务进行任何形式的担保。用户所购产品或服务的实际提供方为平台交易页面公示的经营者，用户购买服务产品后若出现消费纠纷，应第一时间联系商户解决，若需示例商城提供帮助的，可以联系示例商城予以协助，同时，用户应知悉，除法律规定应由示例商城承担的责任外，示例商城不对商户本身的经营行为承担法律责任。\n\n" +
                "   2、商户会不定期在示例商城平台组织相关营销活动，用户可选择参加或不参加这些营销活动。用户若参加这些营销活动，则应遵守这些营销活动的相关规则。示例商城有权根据市场策略决定活动的形式、内容及适用的用户、每个用户的优惠幅度、购买限制、次数等内容。不符合活动条件的用户无法享受相应的优惠，但可以以非活动价正常购买。\n\n" +
                "   3、在示例商城平台上使用示例商城服务过程中，您同意严格遵守以下义务：\n\n" +
                "   （1）不得传输或发表损害国家、社会公共利益和涉及国家安全的信息资料或言论；\n\n" +
                "   （2）不利用本站从事窃取商业秘密、窃取个人信息等违法犯罪活动；\n\n" +
                "   （3）不采取不正当竞争行为，不扰乱网上交易的正常秩序，不从事与网上交易无关的行为；\n\n" +
                "   （4）不发布任何侵犯他人著作权、商标权等知识产权或合法权利的内容；\n\n" +
                "   （5）不以虚构或歪曲事实的方式不当评价其他会员；\n\n" +
                "   （6）不对示例商城平台上的任何数据作商业性利用，包括但不限于在未经示例商城事先书面同意的情况下，以复制、传播等任何方式使用示例商城平台上展示的资料。不使用任何装置、软件或程序干预示例商城平台的正常运营。\n\n" +
                "   （7）本站保有删除站内各类不符合法律政策或不真实的信息内容而无须通知用户的权利。\n\n" +
                "   （8）您同意，若您未遵守以上规定的，本站有权作出独立判断并采取暂停或关闭用户帐号、订单等措施。\n\n" +
                "   （9）经国家行政或司法机关的生效法律文书确认您存在违法或侵权行为，或者示例商城根据自身的判断，认为您的行为涉嫌违反本协议和/或规则的条款或涉嫌违反法律法规的规定的，则示例商城有权在本平台上公示您的该等涉嫌违法或违约行为及示例商城已对您采取的措施。\n\n" +
                "   （10）对于您在示例商城平台上发布的涉嫌违法或涉嫌侵犯他人合法权利或违反本协议和/或规则的信息，示例商城有权不经通知您即予以删除，且按照规则的规定进行处罚。\n\n" +
                "   （11）对于您在示例商城平台上实施的行为，包括您未在示例商城平台上实施但已经对示例商城平台及其用户产生影响的行为，示例商城有权单方认定您行为的性质及是否构成对本协议和/或规则的违反，并采取暂停或关闭用户帐号及其他措施。\n\n" +
                "   （12）对于您涉嫌违反承诺的行为对任意第三方造成损害的，您均应当以自己的名义独立承担所有的法律责任，并应确保示例商城免于因此产生损失或增加费用。\n\n" +
                "   （13）如您涉嫌违反有关法律或者本协议之规定，使示例商城遭受任何损失，或受到任何第三方的索赔，或受到任何行政管理部门的处罚，您应当赔偿示例商城因此造成的损失及（或）发生的费用，包括合理的律师费用。\n\n" +
                "   4、一经发现用户提供虚假信息或有本协议禁止的言论或行为的，示例商城有权采取暂停提供服务、删除违法违规信息、限制用户购买、取消优惠或获得的权益资格、禁止用户发言、冻结用户帐户、冻结相应券码、永久封禁账户等处理措施。若因用户的上述言论或行为给他人或示例商城造成损失的，用户还应承担赔偿责任及其他相关法律责任，包括但不限于行政责任、刑事责任等\n\n" +
                "   5、用户保证在账户注册及下订单时向示例商城提交的信息真实、有效、详尽、准确，能满足示例商城向用户提供服务的需要。若用户信息发生变更的，用户应及时修改相应信息，以保证服务的准确性。若用户提交的信息中有虚假、不准确等内容，导致示例商城无法提供服务的，示例商城有权暂停向该用户提供服务，直至用户提交正确的信息。若因用户提交信息虚假、错误造成损失的，示例商城不承担责任。\n\n" +
                "   四、订单\n\n" +
                "   1、在本网站平台购物的用户，请您仔细确认所购商品的名称、价格、数量、型号、规格、尺寸等信息。您下单时须完整填写您希望购买的商品数量、价款及支付方式、收货人、联系方式、收货地址等内容。如果您提供的注册资料不合法、不真实、不准确、不详尽的，用户需承担因此引起的相应责任及后果，并且示例商城保留终止用户使用示例商城东各项服务的权利。\n\n" +
                "   2、系统生成的订单信息是计算机信息系统根据您填写的内容自动生成的数据，仅是您向店铺商家发出的合同要约；店铺商家收到您的订单信息后，将订单中的商品从仓库实际向您发出时（ 以商品出库为标志），方视为您与店铺商家之间就实际发出的商品建立了合同关系；如果一份订单里订购了多种商品并且店铺商家只给您发出了部分商品时，您与店铺商家之间仅就实际向您发出的商品建立了合同关系。\n\n" +
                "   3、您了解并同意，本平台上的商品、价格、数量、是否有货等商品信息随时可能发生变动，本站不作特别通知。由于互联网技术原因导致网页显示信息可能会有一定的滞后性或差错，对此在合同未成立前，您接受本平台在发现网页错误，正式向您发出通知后，对商品信息进行调整，订单按照正确的信息执行，或取消订单\n\n" +
                "   4、示例商城保留在中华人民共和国大陆地区法施行之法律允许的范围内独自决定拒绝服务、关闭用户账户、清除或编辑内容或取消订单的权利。\n\n" +
                "   五、示例商城的权利和义务\n\n" +
                "   1、示例商城有权对平台功能进行升级和改造，有权基于服务的稳定对相关服务器进行停机维护，示例商城在行使以上权利时，将尽力不对用户的使用造成影响。若影响用户使用的，示例商城会提前在示例商城客户端或网站予以公告。\n\n" +
                "   2、示例商城有权制定示例商城平台的相关交易规则和服务规则，并有权对这些规则进行修订和更新。示例商城修改上述内容时，会以适当的方式通知用户。\n\n" +
                "   3、示例商城有权记录用户的相关交易行为，有权对用户是否合法进行交易进行监督和检查。若发现用户违反国家相关法律法规规定或示例商城平台相关规则的，示例商城有权采取包括冻结账号、冻结交易、永久封禁、拒绝服务等措施。\n\n" +
                "   4、示例商城应尽力保证服务的稳定性和安全性，在力所能及的情况下，保证用户信息安全，未经用户同意，不得随意泄露用户信息。\n\n" +
                "   5、示例商城应履行其通过客户端或网页向用户做出的服务保障承诺，履行示例商城在平台明确对用户做出的承诺，但示例商城明示不适用的承诺的除外。\n\n" +
                "   六、协议中止、终止\n\n" +
                "   1、您同意，示例商城有权自行全权决定以任何理由不经事先通知的中止、终止向您提供部分或全部示例商城平台服务，暂时冻结或永久冻结（注销）您的账户，且无须为此向您或任何第三方承担任何责任。\n\n" +
                "   2、出现以下情况时，示例商城有权直接以注销账户的方式终止本协议\n\n" +
                "   （1）示例商城终止向您提供服务后，您涉嫌再一次直接或间接或以他人名义注册为示例商城用户的。\n\n" +
                "   （2）您注册信息中的主要内容不真实或不准确或不及时或不完整。\n\n" +
                "   （3）本协议（含规则）变更时，您明示并通知示例商城不愿接受新的服务协议的。\n\n" +
                "   （4）其它示例商城认为应当终止服务的情况。\n\n" +
                "   3、您有权向示例商城要求注销您的账户，经示例商城审核同意的，示例商城注销（永久冻结）您的账户，届时，您与示例商城基于本协议的合同关系即终止。账户被注销（永久冻结）后，示例商城没有义务为您保留或向您披露您账户中的任何信息，也没有义务向您或第三方转发任何您未曾阅读或发送过的信息。\n\n" +
                "   4、您同意，您与示例商城的合同关系终止后，示例商城仍享有下列权利：\n\n" +
                "   （1）继续保存您的注册信息及您使用示例商城平台服务期间的所有交易信息。\n\n" +
                "   （2）您在使用示例商城平台服务期间存在违法行为或违反本协议和/或规则的行为的，示例商城仍可依据本协议向您主张权利。\n\n" +
                "   5、示例商城中止或终止向您提供示例商城平台服务后，对于您在服务中止或终止之前的交易行为依下列原则处理，您应独力处理并完全承担进行以下处理所产生的任何争议、损失或增加的任何费用，并应确保示例商城免于因此产生任何损失或承担任何费用：\n\n" +
                "   （1）您在服务中止或终止之前已经上传至示例商城平台的物品尚未交易的，示例商城有权在中止或终止服务的同时删除此项物品的相关信息；\n\n" +
                "   （2）您在服务中止或终止之前已经与其他会员达成买卖合同，但合同尚未实际履行的，示例商城有权删除该买卖合同及其交易物品的相关信息；\n\n" +
                "   （3）您在服务中止或终止之前已经与其他会员达成买卖合同且已部分履行的，示例商城可以不删除该项交易，但示例商城有权在中止或终止服务的同时将相关情形通知您的交易对方。\n\n" +
                "   七、法律适用、管辖与其他\n\n" +
                "   1、本协议的订立、执行和解释及争议的解决均应适用中华人民共和国大陆地区法律。\n\n" +
                "   2、如发生本协议条款与上述法律相抵触时，则这些条款将完全按上述法律规定重新解释，但不影响其它合法条款对用户产生的法律效力和影响。\n\n" +
                "   3、 本协议的规定是可分割的，如本协议任何规定被裁定为无效或不可执行，则该规定可被删除，不影响其余条款的继续执行。\n\n" );

        normalDialog.setPositiveButton( "同意协议", new DialogInterface.OnClickListener() {
            @Override
            public void onClick( DialogInterface dialogInterface, int i ) {
                mCbRegister.setChecked( true );
            }
        } );
        normalDialog.setNegativeButton( "不同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick( DialogInterface dialogInterface, int i ) {
                mCbRegister.setChecked( false );
            }
        } );
        normalDialog.show();
    }

    /**
     * Created with no Looper argument, this Handler binds to the thread that builds the activity,
     * the main thread, so handleMessage may update views directly. Each message with what 1
     * re-posts itself one second later while time is not negative.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage( Message msg ) {
            super.handleMessage( msg );
            if (msg.what == 1) {
                // Trace: with a request succeeding at second 0, the tick at second 1 shows 59s and
                // leaves time at 58; ticks continue until 0s shows at second 60, leaving time at
                // -1, so the tick at second 61 takes the else branch and enables the view again.
                if (time >= 0) {
                    mRegisterTvGetCode.setText( time + "s" );
                    mRegisterTvGetCode.setEnabled( false );
                    mRegisterTvGetCode.setTextColor( Color.parseColor( "#6bb99f" ) );
                    time--;
                    handler.sendEmptyMessageDelayed( 1, 1000 );
                } else {
                    // Resetting to 59 here lets the next successful request start a full
                    // countdown.
                    time = 59;
                    mRegisterTvGetCode.setEnabled( true );
                    mRegisterTvGetCode.setText( "获取验证码" );
                    mRegisterTvGetCode.setTextColor( Color.parseColor( "#909090" ) );
                }
            } else {
                // Any other what value only resets the counter; the shown code only ever sends
                // what 1.
                time = 59;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending messages stops the self-re-posting countdown, which would otherwise
        // keep firing and touching views of a destroyed activity.
        handler.removeCallbacksAndMessages( null );
    }

    @Override
    public void onClick( View view ) {
        // Dispatches by view id to the action for each view wired in initView; ids not listed fall
        // to default and do nothing.
        switch (view.getId()) {
            case R.id.register_tv_get_code:
                getCode();
                break;
            case R.id.register_tv_login:
                finish();
                break;
            case R.id.tv_user_agreement:
                getUserAgreement();
                break;
            case R.id.register_btn:
                register();
                break;
            case R.id.register_iv_code_image:
                getImageCode();
                break;
            default:
                break;
        }
    }
}
