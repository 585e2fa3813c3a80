/*
 * Links one goods id to one freight id and may carry a list of Freight templates. freights starts
 * null rather than empty, so getFreights needs a null check before iteration.
 */
package com.talnozo.ritemarkuser.Model;

import java.util.List;

public class GoodsFreight {
	private List<Freight> freights;
	private Long goodsid;
	private Long freightid;
	
	public List<Freight> getFreights() {
		return freights;
	}
	public void setFreights(List<Freight> freights) {
		this.freights = freights;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getFreightid() {
		return freightid;
	}
	public void setFreightid(Long freightid) {
		this.freightid = freightid;
	}
	
}
