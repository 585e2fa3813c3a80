/*
 * Carries one delivery address between screens. writeToParcel flattens the fields in a fixed
 * order, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same order. The three Region fields travel inside the parcel as Serializable objects, and the
 * select flag is left out.
 */
package com.talnozo.ritemarkuser.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address of a user. province, city and zone are region ids; provincer, cityr and
 * zoner the same regions with their names. isdefault is 1 for the user's default address.
 * Parcelable so that the address list can hand one to the edit and order screens.
 */
public class UserAddress implements Parcelable {
    private long addressid;
    private String name;
    private String phone;
    private long province;
    private long city;
    private long zone;
    private Region provincer;
    private Region cityr;
    private Region zoner;
    private String address;
    private int isdefault;
    /**
     * Selection mark used on screen; it is not written to the parcel, so an address rebuilt from a
     * Parcel always has select false.
     */
    private boolean select;

    public UserAddress() {
    }

    public long getAddressid() {
        return addressid;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getProvince() {
        return province;
    }

    public long getCity() {
        return city;
    }

    public long getZone() {
        return zone;
    }

    public Region getProvincer() {
        return provincer;
    }

    public Region getCityr() {
        return cityr;
    }

    public Region getZoner() {
        return zoner;
    }

    public String getAddress() {
        return address;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor below: adding, removing or
        // reordering a field on one side without the other makes every later read land on the
        // wrong data.
        dest.writeLong(this.addressid);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeLong(this.province);
        dest.writeLong(this.city);
        dest.writeLong(this.zone);
        // Each Region goes through Java serialization, which is why Region implements
        // Serializable.
        dest.writeSerializable(this.provincer);
        dest.writeSerializable(this.cityr);
        dest.writeSerializable(this.zoner);
        dest.writeString(this.address);
        dest.writeInt(this.isdefault);
    }

    /**
     * Reads back in exactly writeToParcel's order; the casts assume the serialized objects are
     * Regions.
     */
    protected UserAddress(Parcel in) {
        this.addressid = in.readLong();
        this.name = in.readString();
        this.phone = in.readString();
        this.province = in.readLong();
        this.city = in.readLong();
        this.zone = in.readLong();
        this.provincer = (Region) in.readSerializable();
        this.cityr = (Region) in.readSerializable();
        this.zoner = (Region) in.readSerializable();
        this.address = in.readString();
        this.isdefault = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR field; Android uses it to rebuild an address from a
     * Parcel or to make an array of them.
     */
    public static final Parcelable.Creator<UserAddress> CREATOR = new Parcelable.Creator<UserAddress>() {
        @Override
        public UserAddress createFromParcel(Parcel source) {
            return new UserAddress(source);
        }

        @Override
        public UserAddress[] newArray(int size) {
            return new UserAddress[size];
        }
    };
}
