/*
 * Describes one freight template of a business: a name, a no-freight flag and condition code, a
 * threshold amount, first and additional weight values, a deletion marker, and its FreightList
 * rows. The lists and businessinfo fields start as fresh empty objects, so getLists can be
 * iterated and appended to at once. setLists replaces the list object itself.
 */
package com.talnozo.ritemarkuser.Model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Freight {
	private Long freightid;
    private Long businessid;
    private Integer nofreightflag;//是否包邮 0：按运费模板配送，1：不要运费
    private Integer notype;//是否满足包邮   0：可以 1：不可以
    private Integer isvalid;//标明是否删除  0:正常，1：删除
    private String freightname;
    private BigDecimal nofreightnum;
    private Long firstheavy;
    private Long addheavy;
    private BusinessInfo businessinfo = new BusinessInfo();
    /**
     * Adding a row to this list does not set that row's freightid or freight field. The two sides
     * are linked only by what the caller sets on each.
     */
    private List<FreightList> lists = new ArrayList<FreightList>();
    
    /**
     * freightid starts at 0 rather than null. The three status codes, the threshold and the weight
     * values stay null until set.
     */
    public Freight() {
    	this.freightid = 0L;
	}
    public Long getBusinessid() {
		return businessid;
	}
	public void setBusinessid(Long businessid) {
		this.businessid = businessid;
	}
    public List<FreightList> getLists() {
		return lists;
	}
	public void setLists(List<FreightList> lists) {
		this.lists = lists;
	}
	public Long getFreightid() {
		return freightid;
	}
	public void setFreightid(Long freightid) {
		this.freightid = freightid;
	}
	public String getFreightname() {
		return freightname;
	}
	public void setFreightname(String freightname) {
		this.freightname = freightname == null ? null : freightname.trim();
	}

	public BusinessInfo getBusinessinfo() {
		return businessinfo;
	}
	public void setBusinessinfo(BusinessInfo businessinfo) {
		this.businessinfo = businessinfo;
	}
	public Integer getNofreightflag() {
		return nofreightflag;
	}
	public void setNofreightflag(Integer nofreightflag) {
		this.nofreightflag = nofreightflag;
	}
	public Integer getNotype() {
		return notype;
	}
	public void setNotype(Integer notype) {
		this.notype = notype;
	}
	public Integer getIsvalid() {
		return isvalid;
	}
	public void setIsvalid(Integer isvalid) {
		this.isvalid = isvalid;
	}
	public BigDecimal getNofreightnum() {
		return nofreightnum;
	}
	public void setNofreightnum(BigDecimal nofreightnum) {
		this.nofreightnum = nofreightnum;
	}
	public Long getFirstheavy() {
		return firstheavy;
	}
	public void setFirstheavy(Long firstheavy) {
		this.firstheavy = firstheavy;
	}
	public Long getAddheavy() {
		return addheavy;
	}
	public void setAddheavy(Long addheavy) {
		this.addheavy = addheavy;
	}
}
