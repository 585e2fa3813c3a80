/*
 * Holds an id, a value and an is_init flag; no accessors are declared.
 */
package com.talnozo.ritemarkuser.Model;

public class CallData {

    private int id;

    private String value;

    private boolean is_init;


}
