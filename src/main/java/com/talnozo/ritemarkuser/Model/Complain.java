/*
 * Holds a complaint's type, userid, villageid, state, three image strings, and subtime and
 * finishtime; no accessors are declared.
 */
package com.talnozo.ritemarkuser.Model;

public class Complain {

    private int type;
    private int userid;
    private int villageid;
    private int state;
    private String comImg2;
    private String comImg3;
    private String comImg1;
    private Long subtime;
    private Long finishtime;

}
