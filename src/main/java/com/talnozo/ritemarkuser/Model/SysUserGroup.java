/*
 * Describes a user group: ids, owning business, name and remark, creators and creation time,
 * order-related Integer settings, a change flag, a deleted marker and its list of SysGroupPower
 * entries. It implements Android Parcelable: writeToParcel writes every field in a fixed sequence,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same sequence.
 * Adding, removing or reordering a field means changing both methods the same way, or later values
 * are read into the wrong fields.
 */
package com.talnozo.ritemarkuser.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SysUserGroup implements Parcelable{

    private Long groupid;

    private Long ggroupid;

    private Long businessid;

    private String groupname;

    private String grouprem;

    private Long gcreateuserid;

    private Long createuserid;

    private Long createtime;

    private Integer canuserorder;

    private Integer cancloseorder;

    private Integer changeflag;

    /**
     * Powers has no initializer, so it is null on a new instance until setPowers runs. After a
     * round trip through Parcel it is always a list, because the reading constructor creates one.
     */
    private List<SysGroupPower> powers;

    private int isdeleted;

    public Long getGroupid() {
        return groupid;
    }

    public void setGroupid(Long groupid) {
        this.groupid = groupid;
    }

    public Long getGgroupid() {
        return ggroupid;
    }

    public void setGgroupid(Long ggroupid) {
        this.ggroupid = ggroupid;
    }

    public Long getBusinessid() {
        return businessid;
    }

    public void setBusinessid(Long businessid) {
        this.businessid = businessid;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        // Groupname and grouprem are trimmed, and null stays null.
        this.groupname = groupname == null ? null : groupname.trim();
    }

    public String getGrouprem() {
        return grouprem;
    }

    public void setGrouprem(String grouprem) {
        this.grouprem = grouprem == null ? null : grouprem.trim();
    }

    public Long getGcreateuserid() {
        return gcreateuserid;
    }

    public void setGcreateuserid(Long gcreateuserid) {
        this.gcreateuserid = gcreateuserid;
    }

    public Long getCreateuserid() {
        return createuserid;
    }

    public void setCreateuserid(Long createuserid) {
        this.createuserid = createuserid;
    }

    public Long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Long createtime) {
        this.createtime = createtime;
    }

    public Integer getCanuserorder() {
        return canuserorder;
    }

    public void setCanuserorder(Integer canuserorder) {
        this.canuserorder = canuserorder;
    }

    public Integer getCancloseorder() {
        return cancloseorder;
    }

    public void setCancloseorder(Integer cancloseorder) {
        this.cancloseorder = cancloseorder;
    }

    public Integer getChangeflag() {
        return changeflag;
    }

    public void setChangeflag(Integer changeflag) {
        this.changeflag = changeflag;
    }

    public List<SysGroupPower> getPowers() {
        return powers;
    }

    public void setPowers(List<SysGroupPower> powers) {
        this.powers = powers;
    }

    public int getIsdeleted() {
        return isdeleted;
    }

    public void setIsdeleted(int isdeleted) {
        this.isdeleted = isdeleted;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // WriteValue is used for the boxed Long and Integer fields because it records a type tag
        // and accepts null, so unset ids survive the round trip as null instead of 0.
        dest.writeValue(this.groupid);
        dest.writeValue(this.ggroupid);
        dest.writeValue(this.businessid);
        dest.writeString(this.groupname);
        dest.writeString(this.grouprem);
        dest.writeValue(this.gcreateuserid);
        dest.writeValue(this.createuserid);
        dest.writeValue(this.createtime);
        dest.writeValue(this.canuserorder);
        dest.writeValue(this.cancloseorder);
        dest.writeValue(this.changeflag);
        // WriteList writes each element with writeValue; SysGroupPower elements go through as
        // Serializable.
        dest.writeList(this.powers);
        // Isdeleted is a primitive int, so writeInt pairs with readInt and there is no null case.
        dest.writeInt(this.isdeleted);
    }

    public SysUserGroup() {
    }

    /**
     * Parcelable requires this public static final field named CREATOR; Android uses it to rebuild
     * objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<SysUserGroup> CREATOR = new Parcelable.Creator<SysUserGroup>() {
        @Override
        public SysUserGroup createFromParcel(Parcel source) {
            return new SysUserGroup(source);
        }

        @Override
        public SysUserGroup[] newArray(int size) {
            return new SysUserGroup[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. The casts rely on that order
     * matching: a mismatch gives ClassCastException or wrong values.
     */
    protected SysUserGroup(Parcel in) {
        this.groupid = (Long) in.readValue(Long.class.getClassLoader());
        this.ggroupid = (Long) in.readValue(Long.class.getClassLoader());
        this.businessid = (Long) in.readValue(Long.class.getClassLoader());
        this.groupname = in.readString();
        this.grouprem = in.readString();
        this.gcreateuserid = (Long) in.readValue(Long.class.getClassLoader());
        this.createuserid = (Long) in.readValue(Long.class.getClassLoader());
        this.createtime = (Long) in.readValue(Long.class.getClassLoader());
        this.canuserorder = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cancloseorder = (Integer) in.readValue(Integer.class.getClassLoader());
        this.changeflag = (Integer) in.readValue(Integer.class.getClassLoader());
        // The list is created before readList, because readList adds into an existing list and
        // does not create one.
        this.powers = new ArrayList<SysGroupPower>();
        in.readList(this.powers, SysGroupPower.class.getClassLoader());
        this.isdeleted = in.readInt();
    }
}
