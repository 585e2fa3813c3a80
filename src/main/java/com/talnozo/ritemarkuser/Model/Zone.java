/*
 * Declares a zone id, a parent id kept as a String, and a zone name, with no accessors. The
 * constructor leaves them at 0 and null.
 */
package com.talnozo.ritemarkuser.Model;

public class Zone {
    private int zoneid;
    private String parentid;
    private String zonename;

    public Zone() {

    }
}
