/*
 * Holds a property-side user account: code, password, names, phone, a deleted marker and the
 * linked Village. It has only accessors, and some fields start with defaults instead of null.
 */
package com.talnozo.ritemarkuser.Model;

public class Propertyuser {


    /**
     * Starts at 0L, so an unset id reads as 0 and not null.
     */
    private Long propertyuserid=0L;

    private String prousercode;

    private String password;

    private String prousername;

    private String protname;

    /**
     * Starts at 0; the class itself never changes it apart from through setIsdeleted.
     */
    private Integer isdeleted=0;

    private String prouserphone;

    /**
     * Created up front, so getVillage returns an object until setVillage replaces it.
     */
    private Village village=new Village();

    public Long getPropertyuserid() {
        return propertyuserid;
    }

    public void setPropertyuserid(Long propertyuserid) {
        this.propertyuserid = propertyuserid;
    }

    public String getProusercode() {
        return prousercode;
    }

    public void setProusercode(String prousercode) {
        this.prousercode = prousercode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getProusername() {
        return prousername;
    }

    public void setProusername(String prousername) {
        this.prousername = prousername;
    }


    public String getProtname() {
        return protname;
    }

    public void setProtname(String protname) {
        this.protname = protname;
    }

    public String getProuserphone() {
        return prouserphone;
    }

    public void setProuserphone(String prouserphone) {
        this.prouserphone = prouserphone;
    }

    public Village getVillage() {
        return village;
    }

    public void setVillage(Village village) {
        this.village = village;
    }

    public Integer getIsdeleted() {
        return isdeleted;
    }

    public void setIsdeleted(Integer isdeleted) {
        this.isdeleted = isdeleted;
    }
}
