/*
 * Carries one back-office user's account data, including a SysUserGroup, and lets Android pass it
 * between components as a Parcelable. writeToParcel flattens the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order. CREATOR is the hook the platform uses to
 * call that constructor. Getters and setters are plain field access.
 */
package com.talnozo.ritemarkuser.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class BackUserInfo implements Parcelable {
    /**
     * userid starts at 0L and group at a fresh SysUserGroup, so a new instance returns non-null
     * values for both. Every other field starts null.
     */
    private Long userid = 0L;
    private String usercode;

    private String username;

    private String pwd;

    private String tname;

    private Long registdate;

    private Long logintimes;

    private Long lastlogintime;

    private String lastloginip;

    private String phoneno;

    private Integer isdeleted;

    private Integer jobtype;

    private SysUserGroup group = new SysUserGroup();

    public SysUserGroup getGroup() {
        return group;
    }

    public void setGroup(SysUserGroup group) {
        this.group = group;
    }

    public Long getUserid() {
        return userid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public Long getRegistdate() {
        return registdate;
    }

    public void setRegistdate(Long registdate) {
        this.registdate = registdate;
    }

    public Long getLogintimes() {
        return logintimes;
    }

    public void setLogintimes(Long logintimes) {
        this.logintimes = logintimes;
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

    public String getPhoneno() {
        return phoneno;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public Integer getIsdeleted() {
        return isdeleted;
    }

    public void setIsdeleted(Integer isdeleted) {
        this.isdeleted = isdeleted;
    }

    public Integer getJobtype() {
        return jobtype;
    }

    public void setJobtype(Integer jobtype) {
        this.jobtype = jobtype;
    }
    public BackUserInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Swapping any two lines here or
     * there shifts every later read and yields wrong or failing values.
     */
    protected BackUserInfo(Parcel in) {
        // Boxed numbers go through readValue, which restores a written null as null rather than as
        // a number.
        this.userid = (Long) in.readValue(Long.class.getClassLoader());
        this.usercode = in.readString();
        this.username = in.readString();
        this.pwd = in.readString();
        this.tname = in.readString();
        this.registdate = (Long) in.readValue(Long.class.getClassLoader());
        this.logintimes = (Long) in.readValue(Long.class.getClassLoader());
        this.lastlogintime = (Long) in.readValue(Long.class.getClassLoader());
        this.lastloginip = in.readString();
        this.phoneno = in.readString();
        this.isdeleted = (Integer) in.readValue(Integer.class.getClassLoader());
        this.jobtype = (Integer) in.readValue(Integer.class.getClassLoader());
        // SysUserGroup must itself be Parcelable for this call and the matching writeParcelable
        // call. Its class loader is passed so the platform can find that class when rebuilding it.
        this.group = in.readParcelable(SysUserGroup.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each boxed number with its type, so null Long and Integer fields survive
        // the round trip.
        dest.writeValue(this.userid);
        dest.writeString(this.usercode);
        dest.writeString(this.username);
        dest.writeString(this.pwd);
        dest.writeString(this.tname);
        dest.writeValue(this.registdate);
        dest.writeValue(this.logintimes);
        dest.writeValue(this.lastlogintime);
        dest.writeString(this.lastloginip);
        dest.writeString(this.phoneno);
        dest.writeValue(this.isdeleted);
        dest.writeValue(this.jobtype);
        dest.writeParcelable(this.group, flags);
    }

    /**
     * The platform looks up this public static CREATOR field by name to rebuild instances.
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<BackUserInfo> CREATOR = new Parcelable.Creator<BackUserInfo>() {
        @Override
        public BackUserInfo createFromParcel(Parcel source) {
            return new BackUserInfo(source);
        }

        @Override
        public BackUserInfo[] newArray(int size) {
            return new BackUserInfo[size];
        }
    };
}
