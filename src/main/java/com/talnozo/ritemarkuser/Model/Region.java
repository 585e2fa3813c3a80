package com.talnozo.ritemarkuser.Model;

import java.io.Serializable;

/**
 * A province, city or zone. Serializable so that a UserAddress carries its regions in a Parcel.
 */
public class Region implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
