/*
 * Carries one entry of a user's money account log. It holds the entry id, owning user, two integer
 * codes (inorout and acctype), the amount, the resulting balance, a time value, a linked order id,
 * a note and a query id. All fields start null. The only logic is in setNote.
 */
package com.talnozo.ritemarkuser.Model;

import java.math.BigDecimal;

public class UserInfoAccLog {
    private Long accid;

    private Long userid;

    private Integer inorout;

    private Integer acctype;

    private BigDecimal account;

    /**
     * Stored exactly as given; nothing here checks it against account or against earlier entries.
     */
    private BigDecimal balance;

    private Long addtime;

    private Long orderid;

    private String note;

    private String queryid;

    public String getQueryid() {
        return queryid;
    }

    public void setQueryid(String queryid) {
        this.queryid = queryid;
    }

    public Long getAccid() {
        return accid;
    }

    public void setAccid(Long accid) {
        this.accid = accid;
    }

    public Long getUserid() {
        return userid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    public Integer getInorout() {
        return inorout;
    }

    public void setInorout(Integer inorout) {
        this.inorout = inorout;
    }

    public Integer getAcctype() {
        return acctype;
    }

    public void setAcctype(Integer acctype) {
        this.acctype = acctype;
    }

    public BigDecimal getAccount() {
        return account;
    }

    public void setAccount(BigDecimal account) {
        this.account = account;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public Long getAddtime() {
        return addtime;
    }

    public void setAddtime(Long addtime) {
        this.addtime = addtime;
    }

    public Long getOrderid() {
        return orderid;
    }

    public void setOrderid(Long orderid) {
        this.orderid = orderid;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        // Trims surrounding whitespace before storing, so "  refund " becomes "refund" and an
        // all-space note becomes an empty string. A null is passed through as null, which avoids a
        // NullPointerException from trim.
        this.note = note == null ? null : note.trim();
    }
}
