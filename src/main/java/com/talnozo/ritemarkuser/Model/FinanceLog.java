/*
 * Holds one finance log entry: its id, a queryid string, a BigDecimal amount, a pay type code, a
 * buy time and the user id. Only setQueryid alters its input, trimming surrounding whitespace and
 * keeping null as null. The amount is stored with whatever scale the caller's BigDecimal has, and
 * every field starts null because no constructor sets defaults.
 */
package com.talnozo.ritemarkuser.Model;

import java.math.BigDecimal;

public class FinanceLog {
    private Long id;
    private String queryid;
    private BigDecimal financeAccount;
    private Integer financePaytype;
    private Long financeBuytime;
    private Long financeUserid;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFinanceUserid() {
        return financeUserid;
    }

    public void setFinanceUserid(Long financeUserid) {
        this.financeUserid = financeUserid;
    }

    public String getQueryid() {
        return queryid;
    }

    public void setQueryid(String queryid) {
        this.queryid = queryid == null ? null : queryid.trim();
    }

    public BigDecimal getFinanceAccount() {
        return financeAccount;
    }

    public void setFinanceAccount(BigDecimal financeAccount) {
        this.financeAccount = financeAccount;
    }

    public Integer getFinancePaytype() {
        return financePaytype;
    }

    public void setFinancePaytype(Integer financePaytype) {
        this.financePaytype = financePaytype;
    }

    public Long getFinanceBuytime() {
        return financeBuytime;
    }

    public void setFinanceBuytime(Long financeBuytime) {
        this.financeBuytime = financeBuytime;
    }
}
