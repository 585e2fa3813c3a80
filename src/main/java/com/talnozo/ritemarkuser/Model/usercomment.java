/*
 * Holds one user comment: its id, a type code, the author's user id, the text, a submit time, a
 * display flag and a parent id. Every field is a primitive or a String, so unset numbers read 0
 * and content reads null.
 */
package com.talnozo.ritemarkuser.Model;

public class usercomment {
    private int usercommentid;
    private int commenttype;
    private long userid;
    private String content;
    private long subtime;
    private int displayed;
    /**
     * Held as an int, while userid is a long.
     */
    private int parentid;

    public int getUsercommentid() {
        return usercommentid;
    }

    public void setUsercommentid(int usercommentid) {
        this.usercommentid = usercommentid;
    }

    public int getCommenttype() {
        return commenttype;
    }

    public void setCommenttype(int commenttype) {
        this.commenttype = commenttype;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        // Stores the text as given, with no trimming, unlike the note setters of the two log
        // classes.
        this.content = content;
    }

    public long getSubtime() {
        return subtime;
    }

    public void setSubtime(long subtime) {
        this.subtime = subtime;
    }

    public int getDisplayed() {
        return displayed;
    }

    public void setDisplayed(int displayed) {
        this.displayed = displayed;
    }

    public int getParentid() {
        return parentid;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }
}
