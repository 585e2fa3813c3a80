// Stand-in for the YwpAddressBean of the address picker library (com.ywp.addresspickerlib, not
// served in a support-library form), written from this app's calls: the provinces, cities and
// districts an address picker offers. Each item, read by Gson, is {"i": id, "n": name,
// "p": id of its parent}.
package com.ywp.addresspickerlib;

import java.util.List;

public class YwpAddressBean {
    private List<AddressItemBean> province;
    private List<AddressItemBean> city;
    private List<AddressItemBean> district;

    public List<AddressItemBean> getProvince() {
        return province;
    }

    public void setProvince(List<AddressItemBean> province) {
        this.province = province;
    }

    public List<AddressItemBean> getCity() {
        return city;
    }

    public void setCity(List<AddressItemBean> city) {
        this.city = city;
    }

    public List<AddressItemBean> getDistrict() {
        return district;
    }

    public void setDistrict(List<AddressItemBean> district) {
        this.district = district;
    }

    public static class AddressItemBean {
        private String i;
        private String n;
        private String p;

        public String getI() {
            return i;
        }

        public String getN() {
            return n;
        }

        public String getP() {
            return p;
        }
    }
}
