/*
 * Describes one voucher: its id, whole-number face value, start and end times, origin code, issue
 * time, owning user id and state code. Every member is a plain accessor. Nothing here checks that
 * the start time comes before the end time, or that origin and state hold one of the commented
 * codes.
 */
package com.talnozo.ritemarkuser.Model;

public class Voucher {
    private Long voucherid;
    /**
     * A primitive int, so an unset face value reads 0. The boxed fields below read null until set.
     */
    private int facevalue;//面值xx元
    private Long voucherstarttime;//启用日期
    private Long voucherendtime;//截至日期
    private Integer voucherorigin;//1:系统生成；2：转赠
    private Long vouchertime;//发券日期
    private Long voucheruserid;//拥有用户
    private Integer voucherstate;//1：可用；2：已用

    public Long getVoucherid() {
        return voucherid;
    }

    public void setVoucherid(Long voucherid) {
        this.voucherid = voucherid;
    }

    public int getFacevalue() {
        return facevalue;
    }

    public void setFacevalue(int facevalue) {
        this.facevalue = facevalue;
    }

    public Long getVoucherstarttime() {
        return voucherstarttime;
    }

    public void setVoucherstarttime(Long voucherstarttime) {
        this.voucherstarttime = voucherstarttime;
    }

    /**
     * Returns null when never set. Comparing the result directly with a long unboxes it and throws
     * NullPointerException in that case.
     */
    public Long getVoucherendtime() {
        return voucherendtime;
    }

    public void setVoucherendtime(Long voucherendtime) {
        this.voucherendtime = voucherendtime;
    }

    public Integer getVoucherorigin() {
        return voucherorigin;
    }

    public void setVoucherorigin(Integer voucherorigin) {
        this.voucherorigin = voucherorigin;
    }

    public Long getVouchertime() {
        return vouchertime;
    }

    public void setVouchertime(Long vouchertime) {
        this.vouchertime = vouchertime;
    }

    public Long getVoucheruserid() {
        return voucheruserid;
    }

    public void setVoucheruserid(Long voucheruserid) {
        this.voucheruserid = voucheruserid;
    }

    /**
     * Null until set, so unboxing it into an int for a state comparison throws
     * NullPointerException on a fresh instance.
     */
    public Integer getVoucherstate() {
        return voucherstate;
    }

    public void setVoucherstate(Integer voucherstate) {
        this.voucherstate = voucherstate;
    }
}
