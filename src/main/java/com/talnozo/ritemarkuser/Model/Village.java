/*
 * Id and name of a village, written to a Parcel and read back in the same two-step order: first
 * the id, then the name.
 */
package com.talnozo.ritemarkuser.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A residential compound ("小区") a user belongs to. Parcelable because UserInfo carries it.
 */
public class Village implements Parcelable {
    /**
     * Boxed, so it can be null, and getVillageid then returns null.
     */
    private Long villageid;
    private String villagename;

    public Village() {
    }

    public Long getVillageid() {
        return villageid;
    }

    /**
     * Takes a primitive long, so this setter can never store null.
     */
    public void setVillageid(long villageid) {
        this.villageid = villageid;
    }

    public String getVillagename() {
        return villagename;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type and accepts null, so a null id survives the
        // round trip; the constructor below must read it first, before the name.
        dest.writeValue(this.villageid);
        dest.writeString(this.villagename);
    }

    protected Village(Parcel in) {
        // readValue uses this class loader to resolve the value's type.
        this.villageid = (Long) in.readValue(Long.class.getClassLoader());
        this.villagename = in.readString();
    }

    public static final Parcelable.Creator<Village> CREATOR = new Parcelable.Creator<Village>() {
        @Override
        public Village createFromParcel(Parcel source) {
            return new Village(source);
        }

        @Override
        public Village[] newArray(int size) {
            return new Village[size];
        }
    };
}
