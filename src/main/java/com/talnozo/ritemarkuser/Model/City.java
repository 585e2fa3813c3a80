/*
 * Holds a city's name, string id, parent id and zone list; no accessors are declared.
 */
package com.talnozo.ritemarkuser.Model;

import java.util.List;

public class City {

    private String cityname;
    private String cityid;
    private String parentid;

    private List<Zone> zoneList;

}
