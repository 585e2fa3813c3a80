/*
 * Carries a complaint or suggestion: a title and note, a submit time, up to three image strings,
 * its id, the submitting UserInfo and a list of usercomment entries.
 */
package com.talnozo.ritemarkuser.Model;

import java.util.ArrayList;
import java.util.List;

public class SuggestInfo {

    private String note;
    private String title;
    /**
     * Subtime and complaintid are primitive longs, so an unset value reads as 0 and never null.
     */
    private long subtime;
    /**
     * The three image slots are independent strings, so a fourth image needs a new field and
     * accessors.
     */
    private String comImg1;
    private String comImg2;
    private String comImg3;
    private long complaintid;
    /**
     * Starts as an empty ArrayList and is exposed as getUserComment and setUserComment, whose
     * names differ in case from the field. The fully qualified type there is the same usercomment
     * class.
     */
    private List<usercomment> usercomment = new ArrayList<>();

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * Declared below its accessors but created at construction like the other initialized fields,
     * so getUserinfo is non-null by default.
     */
    private UserInfo userinfo = new UserInfo();

    public SuggestInfo() {
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getSubtime() {
        return subtime;
    }

    public void setSubtime(long subtime) {
        this.subtime = subtime;
    }

    public String getComImg1() {
        return comImg1;
    }

    public void setComImg1(String comImg1) {
        this.comImg1 = comImg1;
    }

    public String getComImg2() {
        return comImg2;
    }

    public void setComImg2(String comImg2) {
        this.comImg2 = comImg2;
    }

    public String getComImg3() {
        return comImg3;
    }

    public void setComImg3(String comImg3) {
        this.comImg3 = comImg3;
    }

    public List<com.talnozo.ritemarkuser.Model.usercomment> getUserComment() {
        return usercomment;
    }

    public void setUserComment(List<com.talnozo.ritemarkuser.Model.usercomment> userComment) {
        this.usercomment = userComment;
    }


    public long getComplaintid() {
        return complaintid;
    }

    public void setComplaintid(long complaintid) {
        this.complaintid = complaintid;
    }
}
