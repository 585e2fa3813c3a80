/*
 * Holds the same function-use data as Function, plus a use count and its own record id. Its only
 * constructor takes the name, time, village id and count, so there is no no-argument construction.
 * The record id and user id stay null until their setters are called.
 */
package com.talnozo.ritemarkuser.Model;

public class FunctionRecord {
    private Long functionrecordid;

    private String functionname;
    private Long functionusetime;
    private Long funUserId;
    private Integer funVillageId;
    private Integer functionusecount;

    /**
     * Unlike setFunctionname, this constructor stores the name untrimmed. Passing " scan " keeps
     * the spaces until setFunctionname is called, and a null count stays null.
     */
    public FunctionRecord(String functionname,Long functionusetime,Integer funVillageId,Integer functionusecount){
        this.functionname = functionname;
        this.functionusetime = functionusetime;
        this.funVillageId = funVillageId;
        this.functionusecount = functionusecount;
    }

    public Long getFunctionrecordid() {
        return functionrecordid;
    }

    public void setFunctionrecordid(Long functionrecordid) {
        this.functionrecordid = functionrecordid;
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

    public Integer getFunctionusecount() {
        return functionusecount;
    }

    public void setFunctionusecount(Integer functionusecount) {
        this.functionusecount = functionusecount;
    }
}
