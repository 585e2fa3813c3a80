/*
 * Pairs a province name with its list of City objects.
 */
package com.talnozo.ritemarkuser.Model;

import java.util.List;

public class Province {
    private String provincename;
    private List<City> cityList;
}
