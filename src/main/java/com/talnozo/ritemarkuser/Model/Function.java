/*
 * Records one use of a named function: an id, the function name, a use time, the user id and an
 * Integer village id. No constructor is declared, so every field starts null. Only setFunctionname
 * changes its input, trimming whitespace and passing null through.
 */
package com.talnozo.ritemarkuser.Model;

public class Function {
    private Long functionid;
    private String functionname;
    private Long functionusetime;
    private Long funUserId;
    private Integer funVillageId;

    public Long getFunctionid() {
        return functionid;
    }

    public void setFunctionid(Long functionid) {
        this.functionid = functionid;
    }

    public String getFunctionname() {
        return functionname;
    }

    public void setFunctionname(String functionname) {
        this.functionname = functionname == null ? null : functionname.trim();
    }

    public Long getFunctionusetime() {
        return functionusetime;
    }

    public void setFunctionusetime(Long functionusetime) {
        this.functionusetime = functionusetime;
    }

    public Long getFunUserId() {
        return funUserId;
    }

    public void setFunUserId(Long funUserId) {
        this.funUserId = funUserId;
    }

    public Integer getFunVillageId() {
        return funVillageId;
    }

    public void setFunVillageId(Integer funVillageId) {
        this.funVillageId = funVillageId;
    }
}
