/*
 * Groups three lists of address picker items, for provinces, zones and cities, behind plain
 * getters and setters with no copying or checks.
 */
package com.talnozo.ritemarkuser.Model;

import com.ywp.addresspickerlib.YwpAddressBean;

import java.util.List;

public class AddressData {
    /**
     * All three lists start as null until a setter runs. The getters hand back the stored list
     * itself, so changes made through it show up here.
     */
    private List<YwpAddressBean.AddressItemBean> provincelist;
    private List<YwpAddressBean.AddressItemBean> zoneList;
    private List<YwpAddressBean.AddressItemBean> cityList;

    public List<YwpAddressBean.AddressItemBean> getProvincelist() {
        return provincelist;
    }

    public void setProvincelist(List<YwpAddressBean.AddressItemBean> provincelist) {
        this.provincelist = provincelist;
    }

    public List<YwpAddressBean.AddressItemBean> getZoneList() {
        return zoneList;
    }

    public void setZoneList(List<YwpAddressBean.AddressItemBean> zoneList) {
        this.zoneList = zoneList;
    }

    public List<YwpAddressBean.AddressItemBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<YwpAddressBean.AddressItemBean> cityList) {
        this.cityList = cityList;
    }

}
