/*
 * Holds one user's profile, residence, account and membership values as a mutable bean, and lets
 * Android copy it between components through Parcelable. writeToParcel flattens the fields into a
 * Parcel in one fixed sequence. The protected Parcel constructor, reached through CREATOR, reads
 * them back in exactly that sequence, so the two lists must always change together. Village and
 * BackUserInfo travel as nested Parcelables, and the two BigDecimal amounts travel through Java
 * serialization. toString renders a subset of the fields as one ampersand-joined key=value string.
 */
package com.talnozo.ritemarkuser.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class UserInfo implements Parcelable {

    /**
     * Starts at 0 rather than null, so getUserid on a new instance returns 0. checkintime and
     * checkinnunbers below are set up the same way.
     */
    private Long userid=0L;         //用户id

    private String usercode;        //介绍人编码

    private String houseno;        //房间号号

    private Long checkintime=0L;    //入住时间

    private Long checkinnunbers=0L;//入住人数

    private String userphone;       //用户电话

    /**
     * Created eagerly, so getVillage on a new instance is not null. setVillage or a Parcel read
     * can still make it null, because readParcelable gives back null when null was written.
     */
    private Village village = new Village(); //所属小区

    private String password;        //密码

    private String usernick;        //用户昵称

    private String username;        //用户姓名

    /**
     * Left null until set. writeValue and readValue carry a null through a Parcel unchanged, and
     * the same holds for every boxed field here.
     */
    private Long registerdate;      //登记日期

    private Long lastlogintime;     //最后登人日期

    private String lastloginip;     //最后登人IP

    /**
     * Starts at 1, while mysex starts at 0. Both are boxed Integers, so their setters may still
     * store null.
     */
    private Integer isalive =1;     //是否可用

    private Integer mysex=0;           //用户性别

    private String icon;            //用户头像

    private Long dateofbrith;       //用户生日

    private String logincode;       //微信号或者QQ

    private String extendcode;      //推广码

    /**
     * Null until set. writeSerializable also accepts null, so an unset amount survives a Parcel
     * round trip as null.
     */
    private BigDecimal account;     //账户

    private BigDecimal coupon;      //优惠劵

    private BackUserInfo backuserinfo;   //后台用户信息

    /**
     * This and the other int and double fields down to vouchernum start at 0 by Java default. As
     * primitives they can never hold null.
     */
    private int maker;            //购票专员

    private int hascheckin;       //是否已入住

    private double discount;      //打折

    private double bonus;      //奖励

    private int viplevel;     //会员类型

    private int vipvalid;   //会员是否过期

    private int vouchernum; //未使用优惠劵数量

    /**
     * Unlike userid, this boxed Long is left null until set.
     */
    private Long pointacc;     //积分账户

    private  String devcode;

    /**
     * A plain Integer kept apart from the village object. Nothing here keeps the two in step.
     */
    private  Integer myvillage;

    /**
     * Keeps the field initializers above. The Parcel constructor below instead overwrites every
     * field, village included.
     */
    public UserInfo() {
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public String getHouseno() {
        return houseno;
    }

    public void setHouseno(String houseno) {
        this.houseno = houseno;
    }

    public Long getCheckintime() {
        return checkintime;
    }

    public void setCheckintime(Long checkintime) {
        this.checkintime = checkintime;
    }

    public int getViplevel() {
        return viplevel;
    }

    public void setViplevel(int viplevel) {
        this.viplevel = viplevel;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public BigDecimal getAccount() {
        return account;
    }

    public void setAccount(BigDecimal account) {
        this.account = account;
    }

    public Long getPointacc() {
        return pointacc;
    }

    public void setPointacc(Long pointacc) {
        this.pointacc = pointacc;
    }

    public String getLogincode() {
        return logincode;
    }

    public void setLogincode(String logincode) {
        this.logincode = logincode;
    }

    public Long getUserid() {
        return userid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    public String getUserphone() {
        return userphone;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsernick() {
        return usernick;
    }

    public void setUsernick(String usernick) {
        this.usernick = usernick;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Long getRegisterdate() {
        return registerdate;
    }

    public void setRegisterdate(Long registerdate) {
        this.registerdate = registerdate;
    }

    public Long getLastlogintime() {
        return lastlogintime;
    }

    public void setLastlogintime(Long lastlogintime) {
        this.lastlogintime = lastlogintime;
    }

    public String getLastloginip() {
        return lastloginip;
    }

    public void setLastloginip(String lastloginip) {
        this.lastloginip = lastloginip;
    }

    public void setMysex(Integer mysex) {
        this.mysex = mysex;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getIsalive() {
        return isalive;
    }

    public void setIsalive(Integer isalive) {
        this.isalive = isalive;
    }

    public Integer getMysex() {
        return mysex;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Long getDateofbrith() {
        return dateofbrith;
    }

    public void setDateofbrith(Long dateofbrith) {
        this.dateofbrith = dateofbrith;
    }

    public Integer getMyvillage() {
        return myvillage;
    }

    public void setMyvillage(Integer myvillage) {
        this.myvillage = myvillage;
    }

    public Village getVillage() {
        return village;
    }

    public void setVillage(Village village) {
        this.village = village;
    }

    public String getExtendcode() {
        return extendcode;
    }

    public void setExtendcode(String extendcode) {
        this.extendcode = extendcode;
    }

    public BigDecimal getCoupon() {
        return coupon;
    }

    public void setCoupon(BigDecimal coupon) {
        this.coupon = coupon;
    }

    public String getDevcode() {
        return devcode;
    }

    public void setDevcode(String devcode) {
        this.devcode = devcode;
    }

    public BackUserInfo getBackuserinfo() {
        return backuserinfo;
    }

    public void setBackuserinfo(BackUserInfo backuserinfo) {
        this.backuserinfo = backuserinfo;
    }

    public int getMaker() {
        return maker;
    }

    public void setMaker(int maker) {
        this.maker = maker;
    }

    public int getHascheckin() {
        return hascheckin;
    }

    public void setHascheckin(int hascheckin) {
        this.hascheckin = hascheckin;
    }

    public Long getCheckinnunbers() {
        return checkinnunbers;
    }

    public void setCheckinnunbers(Long checkinnunbers) {
        this.checkinnunbers = checkinnunbers;
    }

    public double getBonus() {
        return bonus;
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    public int getVipvalid() {
        return vipvalid;
    }

    public void setVipvalid(int vipvalid) {
        this.vipvalid = vipvalid;
    }

    public int getVouchernum() {
        return vouchernum;
    }

    public void setVouchernum(int vouchernum) {
        this.vouchernum = vouchernum;
    }

    @Override
    public String toString() {
        // Values are concatenated as they are, without escaping, so a null field prints as the
        // text null. For example, userid 5 with usercode null starts "userid=5&usercode=null".
        // village contributes its own toString output. houseno, checkintime, checkinnunbers,
        // coupon, backuserinfo, devcode and the primitive membership fields are not included.
        return "userid="+userid+"&usercode="+usercode+"&userphone="+userphone+"&village="+village+"&password="+password+
                "&usernick="+usernick+"&username="+username+"&registerdate="+registerdate+"&lastlogintime="+lastlogintime+
                "&lastloginip="+lastloginip+"&isalive="+isalive+"&mysex="+mysex+"&icon="+icon+
                "&dateofbrith="+dateofbrith+"&logincode="+logincode+"&extendcode="+extendcode+
                "&account="+account+"&pointacc="+pointacc+"&myvillage="+myvillage;
    }


    @Override
    public int describeContents() {
        // Returns 0 because the flattened form carries no file descriptors.
        return 0;
    }

    /**
     * Boxed fields go through writeValue, which records a type tag and allows null; Strings use
     * writeString, and primitives use writeInt and writeDouble. flags is passed on to the nested
     * Parcelables. Any field added, removed or moved here must be mirrored in the Parcel
     * constructor, or every later read picks up the wrong data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.userid);
        dest.writeString(this.usercode);
        dest.writeString(this.houseno);
        dest.writeValue(this.checkintime);
        dest.writeValue(this.checkinnunbers);
        dest.writeString(this.userphone);
        dest.writeParcelable(this.village, flags);
        dest.writeString(this.password);
        dest.writeString(this.usernick);
        dest.writeString(this.username);
        dest.writeValue(this.registerdate);
        dest.writeValue(this.lastlogintime);
        dest.writeString(this.lastloginip);
        dest.writeValue(this.isalive);
        dest.writeValue(this.mysex);
        dest.writeString(this.icon);
        dest.writeValue(this.dateofbrith);
        dest.writeString(this.logincode);
        dest.writeString(this.extendcode);
        dest.writeSerializable(this.account);
        dest.writeSerializable(this.coupon);
        dest.writeParcelable(this.backuserinfo, flags);
        dest.writeValue(this.pointacc);
        dest.writeString(this.devcode);
        // The primitives come last, after pointacc and devcode, in an order unrelated to the field
        // declarations. The reader repeats this exact order.
        dest.writeInt(this.viplevel);
        dest.writeInt(this.maker);
        dest.writeDouble(this.discount);
        dest.writeDouble(this.bonus);
        dest.writeInt(this.hascheckin);
        dest.writeInt(this.vipvalid);
        dest.writeInt(this.vouchernum);
        dest.writeValue(this.myvillage);
    }

    /**
     * Rebuilds an instance by reading values in the order writeToParcel wrote them, casting each
     * readValue result back to the boxed type it was written as. The class loaders passed in let
     * the nested Village and BackUserInfo classes be resolved. The constructor is protected, so
     * outside code goes through CREATOR.
     */
    protected UserInfo(Parcel in) {
        this.userid = (Long) in.readValue(Long.class.getClassLoader());
        this.usercode = in.readString();
        this.houseno = in.readString();
        this.checkintime = (Long) in.readValue(Long.class.getClassLoader());
        this.checkinnunbers = (Long) in.readValue(Long.class.getClassLoader());
        this.userphone = in.readString();
        this.village = in.readParcelable(Village.class.getClassLoader());
        this.password = in.readString();
        this.usernick = in.readString();
        this.username = in.readString();
        this.registerdate = (Long) in.readValue(Long.class.getClassLoader());
        this.lastlogintime = (Long) in.readValue(Long.class.getClassLoader());
        this.lastloginip = in.readString();
        this.isalive = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mysex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.icon = in.readString();
        this.dateofbrith = (Long) in.readValue(Long.class.getClassLoader());
        this.logincode = in.readString();
        this.extendcode = in.readString();
        // readSerializable returns Serializable, hence the cast. A null written for account or
        // coupon comes back as null.
        this.account = (BigDecimal) in.readSerializable();
        this.coupon = (BigDecimal) in.readSerializable();
        this.backuserinfo = in.readParcelable(BackUserInfo.class.getClassLoader());
        this.pointacc = (Long) in.readValue(Long.class.getClassLoader());
        this.devcode = in.readString();
        this.viplevel = in.readInt();
        this.maker = in.readInt();
        this.discount = in.readDouble();
        this.bonus = in.readDouble();
        this.hascheckin = in.readInt();
        this.vipvalid = in.readInt();
        this.vouchernum = in.readInt();
        this.myvillage = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static field by the name CREATOR to unflatten a UserInfo.
     * createFromParcel just delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable protocol needs
            // when reading typed arrays.
            return new UserInfo[size];
        }
    };
}
