/*
 * Holds a single column code and value pair, filled either by the two-argument constructor or by
 * the setters.
 */
package com.talnozo.ritemarkuser.Model;

public class SelectWhereList {
    private  String Col_Code;

    public SelectWhereList() {
    }

    public String getCol_Code() {
        return Col_Code;
    }

    public void setCol_Code(String col_Code) {
        Col_Code = col_Code;
    }

    public String getCol_Value() {
        return Col_Value;
    }

    public void setCol_Value(String col_Value) {
        Col_Value = col_Value;
    }

    private String Col_Value;


    public SelectWhereList(String col_Code, String col_Value) {
        Col_Code = col_Code;
        Col_Value = col_Value;
    }

}
