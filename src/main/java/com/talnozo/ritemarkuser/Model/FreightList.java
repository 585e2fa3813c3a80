/*
 * Holds one price row of a freight template for a city: a first price, an additional price, the
 * row id, the template id, the city id and a group id. It also carries a Freight and a Region
 * object. No setter trims or checks its value.
 */
package com.talnozo.ritemarkuser.Model;

import java.math.BigDecimal;

public class FreightList {
	/**
	 * Each new row builds its own Freight, whose field initializers in turn build an empty list
	 * and a BusinessInfo. The row's freightid and freight.freightid (0) are independent values.
	 */
	private Freight freight = new Freight();

    private BigDecimal freightprice;
    private BigDecimal freightpricemore;
    private Long freightlistid;
    private Long freightid;
    private Long cityid;
    private Region city = new Region();
    private Long groupid;

	public Freight getFreight() {
		return freight;
	}

	public void setFreight(Freight freight) {
		this.freight = freight;
	}

	public Long getFreightlistid() {
		return freightlistid;
	}

	public BigDecimal getFreightprice() {
		return freightprice;
	}
	public void setFreightprice(BigDecimal freightprice) {
		this.freightprice = freightprice;
	}
	public BigDecimal getFreightpricemore() {
		return freightpricemore;
	}
	public void setFreightpricemore(BigDecimal freightpricemore) {
		this.freightpricemore = freightpricemore;
	}
	public void setFreightlistid(Long freightlistid) {
		this.freightlistid = freightlistid;
	}

	public Region getCity() {
		return city;
	}

	public void setCity(Region city) {
		this.city = city;
	}

	public Long getFreightid() {
		return freightid;
	}
	public void setFreightid(Long freightid) {
		this.freightid = freightid;
	}
	public Long getCityid() {
		return cityid;
	}
	public void setCityid(Long cityid) {
		this.cityid = cityid;
	}
	public Long getGroupid() {
		return groupid;
	}
	public void setGroupid(Long groupid) {
		this.groupid = groupid;
	}
}
