/*
 * Carries the profile of one distribution community point: identity and type codes, billing method
 * and profit share, location, login and validity data, contacts, two open and close time pairs,
 * join data, flags, averages and counters. Every String setter trims its argument and passes null
 * through, so stored text has no leading or trailing whitespace. Numeric and BigDecimal setters
 * store values exactly as given, with no range checks. toString joins the fields as name=value
 * pairs separated by '&'.
 */
package com.talnozo.ritemarkuser.Model;

import java.math.BigDecimal;

public class DistributionHome {
	//分销社区信息
    private Long   homeid;
    private String homenick;
    private Integer ftailtype;
    /**
     * hometype is stored and returned like the others, but it is the one field toString leaves
     * out.
     */
    private Integer hometype;
    
    private Integer counttype;//计费方式 1：订单数 2：交易额（包括微信/支付宝/现金） 3：分润额（几万元）（包括微信/支付宝/现金）
    private BigDecimal profitpercent;//转分销的百分比
    
    private String address;
    private Long   province;
    private Long   city;
    private Long   zone;
    /**
     * The coordinates are nullable Doubles with no range check. toString prints them with Double's
     * default text, for example 116.4 or null.
     */
    private Double longitude;
    private Double latitude;
    /**
     * logincode is trimmed by its setter, and validtime is stored as a raw Long. Nothing here
     * compares either of them to the current time.
     */
    private String logincode;
    private Long   validtime;

    /**
     * imgurl and cloudimgurl are separate trimmed strings, and nothing here derives one from the
     * other.
     */
    private String imgurl;//图片路径
    private String uuid;    
    private String modifycode;
    //联系信息
    private String phoneman;
    /**
     * Both phone numbers are trimmed but not validated, so phoneno2 may stay null while phoneno1
     * is set.
     */
    private String phoneno1;
    private String phoneno2;
    /**营业时间*/
    private Long opentime1;
    private Long closetime1;
    private Long opentime2;
    private Long closetime2;
    /**
     * octime is free text kept apart from the four Long open and close values above. Nothing here
     * derives it from them or checks that an opening time comes before its closing time.
     */
    private String octime;
    /**加入时间*/
    private Long   joindate; 
    private Integer joinpack;
    
    private Integer isalive;
    private String  cloudimgurl;
    /**是否有电子发票  1 : 是  0:否 */
    private Integer havefapiao;
    /**是否有活动  1 : 是  0:否 */
    private Integer havehuodong; 
    /**
     * Like havefapiao and havehuodong, this flag is an Integer stored unchecked, so null and
     * values other than 0 and 1 pass through.
     */
    private Integer isrecommended;   //是否推荐  0：推荐，1：不推荐
    /**平均消费*/
    private BigDecimal avgconsume;
    /**
     * ordertimes and avgfoodtime are stored as supplied, and no code here computes them from
     * orders.
     */
    private Long   ordertimes;   
    private Integer avgfoodtime;

    private String note;//备注
    private Long   createuserid;
    private Long   createdate;
    private Long   salaid;//销售员id
    private Integer isagent;//是否代理商户
    
    /**
     * The three counters have plain setters with no increment logic. They stay null until set, so
     * unboxing one from a fresh object throws NullPointerException.
     */
    private Integer goodsnum;//商品数
    private Integer collectnum;//收藏数
    private Integer evaluatenum;//评价数
    /**
     * rem is the last pair in toString, so the output has no trailing '&'.
     */
    private String rem;

	/**
	 * Only homeid gets a default, 0 rather than null; every other field starts null.
	 */
	public DistributionHome(){
    	homeid = 0L;
    }
    
	public Long getHomeid() {
		return homeid;
	}
	/**
	 * Passing null here replaces the constructor's 0, and toString then prints homeid=null.
	 */
	public void setHomeid(Long homeid) {
		this.homeid = homeid;
	}
	public String getHomenick() {
		return homenick;
	}
	public void setHomenick(String homenick) {
		// Trimming happens on the way in, so "  Shop A " is stored as "Shop A" and an all-space
		// string becomes empty. Each String setter below follows the same pattern.
		this.homenick = homenick == null ? null : homenick.trim();
	}
	public Integer getFtailtype() {
		return ftailtype;
	}
	public void setFtailtype(Integer ftailtype) {
		this.ftailtype = ftailtype;
	}
	public Integer getHometype() {
		return hometype;
	}
	public void setHometype(Integer hometype) {
		this.hometype = hometype;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address == null ? null : address.trim();
	}
	public Long getProvince() {
		return province;
	}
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
	public BigDecimal getAvgconsume() {
		return avgconsume;
	}
	/**
	 * avgconsume keeps whatever scale the caller's BigDecimal has, so 12.5 and 12.50 print
	 * differently in toString.
	 */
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
	 * Builds the text by plain concatenation: values are not encoded, nulls print as null, and
	 * BigDecimal values use their own toString. For a fresh object with homenick set to Shop, the
	 * text begins homeid=0&homenick=Shop&ftailtype=null&address=null. The order differs from the
	 * declarations: profitpercent and counttype come after avgfoodtime.
	 */
	@Override
	public String toString() {
		return "homeid=" + homeid 
				+ "&homenick=" + homenick 
				+ "&ftailtype=" + ftailtype 
				+ "&address=" + address 
				+ "&province=" + province 
				+ "&city=" + city 
				+ "&zone=" + zone 
				+ "&longitude=" + longitude 
				+ "&latitude=" + latitude 
				+ "&logincode=" + logincode 
				+ "&validtime=" + validtime 
				+"&imgurl=" + imgurl 
				+ "&uuid=" + uuid 
				+ "&modifycode=" + modifycode 
				+ "&phoneman=" + phoneman 
				+ "&phoneno1=" + phoneno1
				+ "&phoneno2=" + phoneno2
				+ "&opentime1=" + opentime1
				+ "&closetime1=" + closetime1
				+ "&opentime2=" + opentime2
				+ "&closetime2=" + closetime2
				+ "&octime=" + octime
				+ "&joindate=" + joindate
				+ "&joinpack=" + joinpack				
				+ "&isalive=" + isalive
				+ "&cloudimgurl=" + cloudimgurl
				+ "&havefapiao=" + havefapiao
				+ "&havehuodong=" + havehuodong
				+ "&isrecommended=" + isrecommended
				+"&avgconsume=" + avgconsume
				+ "&ordertimes=" + ordertimes
				+ "&avgfoodtime=" + avgfoodtime
				+ "&profitpercent=" + profitpercent
				+ "&counttype=" + counttype
				+ "&note=" + note
				+ "&createuserid=" + createuserid
				+ "&createdate=" + createdate
				+ "&salaid=" + salaid
				+ "&isagent=" + isagent
				+ "&goodsnum=" + goodsnum
			    + "&collectnum=" + collectnum
			    + "&evaluatenum=" + evaluatenum
				+ "&rem=" + rem;				
	}
}
