package com.talnozo.ritemarkuser.Model;

import java.math.BigDecimal;

/**
 * One red-packet (coupon money) movement of a user: inorout 0 is money in, 1 money out.
 */
public class UserInfoCouponLog {
    private int inorout;
    private BigDecimal account;
    private BigDecimal balance;
    private Long addtime;
    private String note;

    public int getInorout() {
        return inorout;
    }

    public BigDecimal getAccount() {
        return account;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public Long getAddtime() {
        return addtime;
    }

    public String getNote() {
        return note;
    }
}
