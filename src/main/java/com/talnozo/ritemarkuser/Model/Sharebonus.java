/*
 * Records one bonus entry: the user it belongs to, a bonus amount, a consume amount, a time and a
 * type. It also holds an embedded Shareuser.
 */
package com.talnozo.ritemarkuser.Model;

import java.math.BigDecimal;

public class Sharebonus {
    private Long sharebonusid;

    private Long sharebonususerid;

    /**
     * Sharebonus and shareconsume are BigDecimal, so amounts stay exact decimals. Nothing here
     * relates one to the other.
     */
    private BigDecimal sharebonus;

    private Long sharebonustime;

    private Integer sharetype;

    private BigDecimal shareconsume;

    /**
     * Created eagerly, so getShareuser is non-null until a setter passes null. Shareuser in turn
     * holds a list of Sharebonus, but neither class fills the other's side.
     */
    private Shareuser shareuser=new Shareuser();

    public Long getSharebonusid() {
        return sharebonusid;
    }

    public void setSharebonusid(Long sharebonusid) {
        this.sharebonusid = sharebonusid;
    }

    public Long getSharebonususerid() {
        return sharebonususerid;
    }

    public void setSharebonususerid(Long sharebonususerid) {
        this.sharebonususerid = sharebonususerid;
    }

    public BigDecimal getSharebonus() {
        return sharebonus;
    }

    public void setSharebonus(BigDecimal sharebonus) {
        this.sharebonus = sharebonus;
    }

    public Long getSharebonustime() {
        return sharebonustime;
    }

    public void setSharebonustime(Long sharebonustime) {
        this.sharebonustime = sharebonustime;
    }

    public Integer getSharetype() {
        return sharetype;
    }

    public void setSharetype(Integer sharetype) {
        this.sharetype = sharetype;
    }

    public BigDecimal getShareconsume() {
        return shareconsume;
    }

    public void setShareconsume(BigDecimal shareconsume) {
        this.shareconsume = shareconsume;
    }

    public Shareuser getShareuser() {
        return shareuser;
    }

    public void setShareuser(Shareuser shareuser) {
        this.shareuser = shareuser;
    }
}
