/*
 * Groups Cart objects under one ftailtype code. The cart list starts empty, and setCarts replaces
 * it with the caller's list object.
 */
package com.talnozo.ritemarkuser.Model;

import java.util.ArrayList;
import java.util.List;

public class FtailtypeCart {
	private Integer ftailtype;
	private List<Cart> mCarts = new ArrayList<>();
	
	public Integer getFtailtype() {
		return ftailtype;
	}
	public void setFtailtype(Integer ftailtype) {
		this.ftailtype = ftailtype;
	}
	public List<Cart> getCarts() {
		return mCarts;
	}
	public void setCarts(List<Cart> carts) {
		mCarts = carts;
	}
}
