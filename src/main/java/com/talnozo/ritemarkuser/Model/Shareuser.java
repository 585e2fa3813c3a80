/*
 * Describes a user in a referral relation: the user's own ids, phone, the user they came from, a
 * registration time and the list of their bonus entries.
 */
package com.talnozo.ritemarkuser.Model;

import java.util.ArrayList;
import java.util.List;

public class Shareuser {

    private Long shareid;

    private Long shareuserid;

    private String shareuserphone;

    /**
     * Sharefromuserid is a separate Long, so nothing here checks that it differs from shareuserid.
     */
    private Long sharefromuserid;

    private Long shareregistertime;

    /**
     * Starts as an empty ArrayList, so callers can add to it at once. setBonuslist replaces the
     * list object itself and can set it to null.
     */
    private List<Sharebonus> bonuslist=new ArrayList<>();

    public Long getShareid() {
        return shareid;
    }

    public void setShareid(Long shareid) {
        this.shareid = shareid;
    }

    public Long getShareuserid() {
        return shareuserid;
    }

    public void setShareuserid(Long shareuserid) {
        this.shareuserid = shareuserid;
    }

    public String getShareuserphone() {
        return shareuserphone;
    }

    public void setShareuserphone(String shareuserphone) {
        // Trims surrounding whitespace; null is stored as null rather than throwing.
        this.shareuserphone = shareuserphone == null ? null : shareuserphone.trim();
    }

    public Long getSharefromuserid() {
        return sharefromuserid;
    }

    public void setSharefromuserid(Long sharefromuserid) {
        this.sharefromuserid = sharefromuserid;
    }

    public Long getShareregistertime() {
        return shareregistertime;
    }

    public void setShareregistertime(Long shareregistertime) {
        this.shareregistertime = shareregistertime;
    }

    public List<Sharebonus> getBonuslist() {
        return bonuslist;
    }

    public void setBonuslist(List<Sharebonus> bonuslist) {
        this.bonuslist = bonuslist;
    }



}
