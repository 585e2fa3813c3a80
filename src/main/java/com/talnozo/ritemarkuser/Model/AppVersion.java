/*
 * Keeps an integer code and a message string as private fields.
 */
package com.talnozo.ritemarkuser.Model;

public class AppVersion<T>{
    private int code;
    private String msg;
}
