/*
 * Holds one business's profile as a mutable bean: identity, location ids with matching Region
 * objects, contact numbers, opening times, flags, statistics, bank and freight settings, plus a
 * nested BusinessUser. Values come in through setters. Thirteen String setters trim their input;
 * the other setters store values as given. A new instance starts with businessid 0 and non-null
 * businessuser, provinceR, cityR and zoneR objects, so callers can read or fill those nested
 * objects without a null check until a setter replaces them. toString renders most fields as one
 * ampersand-joined key=value string.
 */
package com.talnozo.ritemarkuser.Model;

import java.math.BigDecimal;

public class BusinessInfo {
    /**
     * Starts at 0 rather than null, so a fresh instance reports id 0 until setBusinessid is
     * called. Calling setBusinessid(null) does replace it with null.
     */
    private Long businessid = 0L;

    private String businessnick;

    private Integer ftailtype;

    private Integer businesstype;

    private String address;

    /**
     * province, city and zone are plain ids kept apart from provinceR, cityR and zoneR. Setting
     * one never updates the matching Region, so the two can disagree unless the caller sets both.
     */
    private Long province;

    private Long city;

    private Long zone;

    /**
     * Coordinates are boxed Doubles stored without a range check; null means unset.
     */
    private Double longitude;

    private Double latitude;

    private String logincode;

    private Long validtime;

    private String imgurl;

    private String uuid;

    private String modifycode;

    private String phoneman;

    private String phoneno1;

    private String phoneno2;

    /**
     * The two open/close pairs are independent Longs. No setter compares them, so the order
     * between an open value and its close value is up to the caller.
     */
    private Long opentime1;

    private Long closetime1;

    private Long opentime2;

    private Long closetime2;

    private String octime;

    private Long joindate;

    private Integer joinpack;

    private Integer isalive;

    /**
     * These servicetip accessors sit above the field they use. servicetip is stored untrimmed and
     * is left out of toString.
     */
    public String getServicetip() {
        return servicetip;
    }

    public void setServicetip(String servicetip) {
        this.servicetip = servicetip;
    }

    private String servicetip;

    private String cloudimgurl;

    private Integer havefapiao;

    private Integer havehuodong;

    private Integer isrecommended;

    /**
     * avgconsume and profitpercent use BigDecimal, which keeps an exact decimal value and scale,
     * unlike the Double fields such as longitude and freightfree.
     */
    private BigDecimal avgconsume;

    private Long ordertimes;

    private Integer avgfoodtime;

    private BigDecimal profitpercent;

    private Integer counttype;

    private String note;

    private Long createuserid;

    private Long createdate;

    private Long salaid;

    private String businessname;

    private Integer isagent;

    @Override
    public String toString() {
        // Builds key=value pairs joined by '&' in a fixed order. Values are appended as they are,
        // with no escaping, and a null field prints as the text null. For example, businessid 7
        // with a null businessnick starts the result with businessid=7&businessnick=null. Nested
        // objects print through their own toString; BusinessUser declares none, so businessuser
        // shows Object's default class-and-hash form. servicetip, businessname, the two bank
        // fields, freightfree, settlementcycle, regres and resdis are not included.
        return "businessid=" + businessid +
                "&businessnick=" + businessnick +
                "&ftailtype=" + ftailtype +
                "&businesstype=" + businesstype +
                "&address=" + address +
                "&province=" + province +
                "&city=" + city +
                "&zone=" + zone +
                "&longitude=" + longitude +
                "&latitude=" + latitude +
                "&logincode=" + logincode +
                "&validtime=" + validtime +
                "&imgurl=" + imgurl +
                "&uuid=" + uuid +
                "&modifycode=" + modifycode +
                "&phoneman=" + phoneman +
                "&phoneno1=" + phoneno1 +
                "&phoneno2=" + phoneno2 +
                "&opentime1=" + opentime1 +
                "&closetime1=" + closetime1 +
                "&opentime2=" + opentime2 +
                "&closetime2=" + closetime2 +
                "&octime=" + octime +
                "&joindate=" + joindate +
                "&joinpack=" + joinpack +
                "&isalive=" + isalive +
                "&cloudimgurl=" + cloudimgurl +
                "&havefapiao=" + havefapiao +
                "&havehuodong=" + havehuodong +
                "&isrecommended=" + isrecommended +
                "&avgconsume=" + avgconsume +
                "&ordertimes=" + ordertimes +
                "&avgfoodtime=" + avgfoodtime +
                "&profitpercent=" + profitpercent +
                "&counttype=" + counttype +
                "&note=" + note +
                "&createuserid=" + createuserid +
                "&createdate=" + createdate +
                "&salaid=" + salaid +
                "&isagent=" + isagent +
                "&goodsnum=" + goodsnum +
                "&collectnum=" + collectnum +
                "&evaluatenum=" + evaluatenum +
                "&rem=" + rem +
                "&businessuser=" + businessuser +
                "&provinceR=" + provinceR +
                "&cityR=" + cityR +
                "&zoneR=" + zoneR;
    }

    /**
     * goodsnum, collectnum and evaluatenum are declared after toString but are still part of its
     * output. All three are boxed and null until set.
     */
    private Integer goodsnum;

    private Integer collectnum;

    private Integer evaluatenum;

    private String rem;

    /**
     * Because it is created up front, getBusinessuser on a fresh instance returns an empty
     * BusinessUser rather than null.
     */
    private BusinessUser businessuser = new BusinessUser();//商户登陆对象

    /**
     * The three Region objects start empty and non-null. setProvinceR and its siblings can replace
     * them with any reference, null included.
     */
    private Region provinceR = new Region();//商户省份
    private Region cityR = new Region();//商户城市，县级市
    private Region zoneR = new Region();//商户区/县

    /**
     * bankofdeposit and bankaccount are stored untrimmed and do not appear in toString.
     */
    private String bankofdeposit;

    private String bankaccount;

    /**
     * freightfree, settlementcycle, regres and resdis are boxed and null until set, and none of
     * them appears in toString.
     */
    private Double freightfree;

    private Integer settlementcycle;

    private Integer regres;

    private Integer resdis;

    public Long getBusinessid() {
        return businessid;
    }

    /**
     * Accepts null, which replaces the initial 0.
     */
    public void setBusinessid(Long businessid) {
        this.businessid = businessid;
    }

    public String getBusinessnick() {
        return businessnick;
    }

    /**
     * Trims surrounding whitespace. null stays null, and a value made only of spaces becomes an
     * empty string rather than null.
     */
    public void setBusinessnick(String businessnick) {
        this.businessnick = businessnick == null ? null : businessnick.trim();
    }

    public String getBusinessname() {
        return businessname;
    }

    /**
     * Unlike setBusinessnick, this setter stores the value untrimmed, so " x " keeps both spaces.
     */
    public void setBusinessname(String businessname) {
        this.businessname = businessname;
    }

    public Integer getFtailtype() {
        return ftailtype;
    }

    public void setFtailtype(Integer ftailtype) {
        this.ftailtype = ftailtype;
    }

    public Integer getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(Integer businesstype) {
        this.businesstype = businesstype;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Same trim rule as the other text setters: "  a b  " is stored as "a b".
     */
    public void setAddress(String address) {
        this.address = address == null ? null : address.trim();
    }

    public Long getProvince() {
        return province;
    }

    /**
     * Only assigns the id; provinceR keeps whatever Region it already held.
     */
    public void setProvince(Long province) {
        this.province = province;
    }

    public Long getCity() {
        return city;
    }

    public void setCity(Long city) {
        this.city = city;
    }

    public Long getZone() {
        return zone;
    }

    public void setZone(Long zone) {
        this.zone = zone;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getLogincode() {
        return logincode;
    }

    /**
     * Trimmed, so getLogincode returns the value without leading or trailing whitespace; null
     * passes through unchanged.
     */
    public void setLogincode(String logincode) {
        this.logincode = logincode == null ? null : logincode.trim();
    }

    public Long getValidtime() {
        return validtime;
    }

    public void setValidtime(Long validtime) {
        this.validtime = validtime;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl == null ? null : imgurl.trim();
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid == null ? null : uuid.trim();
    }

    public String getModifycode() {
        return modifycode;
    }

    public void setModifycode(String modifycode) {
        this.modifycode = modifycode == null ? null : modifycode.trim();
    }

    public String getPhoneman() {
        return phoneman;
    }

    public void setPhoneman(String phoneman) {
        this.phoneman = phoneman == null ? null : phoneman.trim();
    }

    public String getPhoneno1() {
        return phoneno1;
    }

    /**
     * Both phone setters trim, so " 123 " is stored as "123". The characters themselves are not
     * checked.
     */
    public void setPhoneno1(String phoneno1) {
        this.phoneno1 = phoneno1 == null ? null : phoneno1.trim();
    }

    public String getPhoneno2() {
        return phoneno2;
    }

    public void setPhoneno2(String phoneno2) {
        this.phoneno2 = phoneno2 == null ? null : phoneno2.trim();
    }

    public Long getOpentime1() {
        return opentime1;
    }

    public void setOpentime1(Long opentime1) {
        this.opentime1 = opentime1;
    }

    public Long getClosetime1() {
        return closetime1;
    }

    public void setClosetime1(Long closetime1) {
        this.closetime1 = closetime1;
    }

    public Long getOpentime2() {
        return opentime2;
    }

    public void setOpentime2(Long opentime2) {
        this.opentime2 = opentime2;
    }

    public Long getClosetime2() {
        return closetime2;
    }

    public void setClosetime2(Long closetime2) {
        this.closetime2 = closetime2;
    }

    public String getOctime() {
        return octime;
    }

    /**
     * octime is free text, trimmed like the other strings. It is not derived from the four
     * open/close Longs, and they are not derived from it.
     */
    public void setOctime(String octime) {
        this.octime = octime == null ? null : octime.trim();
    }

    public Long getJoindate() {
        return joindate;
    }

    public void setJoindate(Long joindate) {
        this.joindate = joindate;
    }

    public Integer getJoinpack() {
        return joinpack;
    }

    public void setJoinpack(Integer joinpack) {
        this.joinpack = joinpack;
    }

    public Integer getIsalive() {
        return isalive;
    }

    public void setIsalive(Integer isalive) {
        this.isalive = isalive;
    }

    public String getCloudimgurl() {
        return cloudimgurl;
    }

    public void setCloudimgurl(String cloudimgurl) {
        this.cloudimgurl = cloudimgurl == null ? null : cloudimgurl.trim();
    }

    public Integer getHavefapiao() {
        return havefapiao;
    }

    public void setHavefapiao(Integer havefapiao) {
        this.havefapiao = havefapiao;
    }

    public Integer getHavehuodong() {
        return havehuodong;
    }

    public void setHavehuodong(Integer havehuodong) {
        this.havehuodong = havehuodong;
    }

    public Integer getIsrecommended() {
        return isrecommended;
    }

    public void setIsrecommended(Integer isrecommended) {
        this.isrecommended = isrecommended;
    }

    /**
     * Returns the stored BigDecimal itself. Because BigDecimal is immutable, a caller cannot
     * change this object's value through the returned instance.
     */
    public BigDecimal getAvgconsume() {
        return avgconsume;
    }

    public void setAvgconsume(BigDecimal avgconsume) {
        this.avgconsume = avgconsume;
    }

    public Long getOrdertimes() {
        return ordertimes;
    }

    public void setOrdertimes(Long ordertimes) {
        this.ordertimes = ordertimes;
    }

    public Integer getAvgfoodtime() {
        return avgfoodtime;
    }

    public void setAvgfoodtime(Integer avgfoodtime) {
        this.avgfoodtime = avgfoodtime;
    }

    public BigDecimal getProfitpercent() {
        return profitpercent;
    }

    public void setProfitpercent(BigDecimal profitpercent) {
        this.profitpercent = profitpercent;
    }

    public Integer getCounttype() {
        return counttype;
    }

    public void setCounttype(Integer counttype) {
        this.counttype = counttype;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note == null ? null : note.trim();
    }

    public Long getCreateuserid() {
        return createuserid;
    }

    public void setCreateuserid(Long createuserid) {
        this.createuserid = createuserid;
    }

    public Long getCreatedate() {
        return createdate;
    }

    public void setCreatedate(Long createdate) {
        this.createdate = createdate;
    }

    public Long getSalaid() {
        return salaid;
    }

    public void setSalaid(Long salaid) {
        this.salaid = salaid;
    }

    public Integer getIsagent() {
        return isagent;
    }

    public void setIsagent(Integer isagent) {
        this.isagent = isagent;
    }

    public Integer getGoodsnum() {
        return goodsnum;
    }

    public void setGoodsnum(Integer goodsnum) {
        this.goodsnum = goodsnum;
    }

    public Integer getCollectnum() {
        return collectnum;
    }

    public void setCollectnum(Integer collectnum) {
        this.collectnum = collectnum;
    }

    public Integer getEvaluatenum() {
        return evaluatenum;
    }

    public void setEvaluatenum(Integer evaluatenum) {
        this.evaluatenum = evaluatenum;
    }

    public String getRem() {
        return rem;
    }

    public void setRem(String rem) {
        this.rem = rem == null ? null : rem.trim();
    }

    /**
     * Returns the held BusinessUser itself, so changes made through it show up in this
     * BusinessInfo.
     */
    public BusinessUser getBusinessuser() {
        return businessuser;
    }

    /**
     * Stores the given reference, null included, which ends the non-null default.
     */
    public void setBusinessuser(BusinessUser businessuser) {
        this.businessuser = businessuser;
    }

    public Region getProvinceR() {
        return provinceR;
    }

    /**
     * The Region setters store the reference as given. They do not touch the province, city or
     * zone ids.
     */
    public void setProvinceR(Region provinceR) {
        this.provinceR = provinceR;
    }

    public Region getCityR() {
        return cityR;
    }

    public void setCityR(Region cityR) {
        this.cityR = cityR;
    }

    public Region getZoneR() {
        return zoneR;
    }

    public void setZoneR(Region zoneR) {
        this.zoneR = zoneR;
    }

    public String getBankofdeposit() {
        return bankofdeposit;
    }

    public void setBankofdeposit(String bankofdeposit) {
        this.bankofdeposit = bankofdeposit;
    }

    public String getBankaccount() {
        return bankaccount;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
    }

    public Double getFreightfree() {
        return freightfree;
    }

    public void setFreightfree(Double freightfree) {
        this.freightfree = freightfree;
    }

    public Integer getSettlementcycle() {
        return settlementcycle;
    }

    public void setSettlementcycle(Integer settlementcycle) {
        this.settlementcycle = settlementcycle;
    }

    public Integer getRegres() {
        return regres;
    }

    public void setRegres(Integer regres) {
        this.regres = regres;
    }

    public Integer getResdis() {
        return resdis;
    }

    public void setResdis(Integer resdis) {
        this.resdis = resdis;
    }
}
