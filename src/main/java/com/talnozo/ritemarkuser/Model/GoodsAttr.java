/*
 * Describes one attribute option of a goods item: its name, the goods and attr ids, several
 * BigDecimal prices including a VIP price, a rongji value, the business id, a Short state code and
 * a sort order. Goods and BusinessInfo start as empty instances, while attrmy starts null, so
 * callers must check attrmy before use but not the other two.
 */
package com.talnozo.ritemarkuser.Model;

import java.math.BigDecimal;

public class GoodsAttr{
	private Long   goodsattrid;
    private String goodsattrname;
    
    private Long   goodsid;
    private Integer attrid;
    private BigDecimal attrprice;
    private BigDecimal attrsprice;
    private BigDecimal vipattrprice;
    private BigDecimal rongji;
    private Long businessid;
    
    private Short   goodsstate;
    private Integer orderby;
   
    /**
     * The embedded Goods is created per instance and is not linked to goodsid, so setting one
     * leaves the other unchanged.
     */
    private Goods goods = new Goods();
    private BusinessInfo businessinfo = new BusinessInfo();
    private AttrMy attrmy;

	/**
	 * goodsattrid starts at 0 instead of null. All prices and the state code stay null until set,
	 * so a fresh object cannot be used in price arithmetic before they are filled.
	 */
	public GoodsAttr(){
    	this.goodsattrid = 0L;
    }
    
	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public BusinessInfo getBusinessinfo() {
		return businessinfo;
	}

	public void setBusinessinfo(BusinessInfo businessinfo) {
		this.businessinfo = businessinfo;
	}

	public Long getGoodsattrid() {
		return goodsattrid;
	}

	public void setGoodsattrid(Long goodsattrid) {
		this.goodsattrid = goodsattrid;
	}

	public String getGoodsattrname() {
		return goodsattrname;
	}

	public void setGoodsattrname(String goodsattrname) {
		// Trims the name, so " Large " is stored as "Large", and null stays null.
		this.goodsattrname = goodsattrname == null ? null : goodsattrname.trim();
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Integer getAttrid() {
		return attrid;
	}

	public void setAttrid(Integer attrid) {
		this.attrid = attrid;
	}

	public BigDecimal getAttrprice() {
		return attrprice;
	}

	public void setAttrprice(BigDecimal attrprice) {
		this.attrprice = attrprice;
	}

	public BigDecimal getAttrsprice() {
		return attrsprice;
	}

	public void setAttrsprice(BigDecimal attrsprice) {
		this.attrsprice = attrsprice;
	}

	public BigDecimal getVipattrprice() {
		return vipattrprice;
	}

	public void setVipattrprice(BigDecimal vipattrprice) {
		this.vipattrprice = vipattrprice;
	}

	public BigDecimal getRongji() {
		return rongji;
	}

	public void setRongji(BigDecimal rongji) {
		this.rongji = rongji;
	}

	public Short getGoodsstate() {
		return goodsstate;
	}

	public void setGoodsstate(Short goodsstate) {
		this.goodsstate = goodsstate;
	}

	public Integer getOrderby() {
		return orderby;
	}

	public void setOrderby(Integer orderby) {
		this.orderby = orderby;
	}

	public Long getBusinessid() {
		return businessid;
	}

	public void setBusinessid(Long businessid) {
		this.businessid = businessid;
	}

	public AttrMy getAttrmy() {
		return attrmy;
	}

	public void setAttrmy(AttrMy attrmy) {
		this.attrmy = attrmy;
	}



}
