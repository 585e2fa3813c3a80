package com.talnozo.ritemarkuser.Model;

/**
 * City picked in CreateAddressActivity; only held there as a field.
 */
public class CityBean {
}
