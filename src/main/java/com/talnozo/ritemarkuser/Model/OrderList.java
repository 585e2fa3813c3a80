/*
 * Row model for an order list built on MultiItemEntity: each instance carries an itemType that a
 * multi-type adapter reads through getItemType, along with order time and business text, an event
 * code, an order number and its goods. The constants main through six supply the values 0 to 6,
 * and itemType defaults to 0, the value of main, until setItemType is called.
 */
package com.talnozo.ritemarkuser.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class OrderList implements MultiItemEntity {
    // item types
    public static final int main = 0;
    public static final int one = 1;
    public static final int two = 2;
    public static final int three = 3;
    public static final int four = 4;
    public static final int five = 5;
    public static final int six = 6;

    private int itemType;
    private String orderTime;
    private String orderbus;

    public Integer getOrderevent() {
        return orderevent;
    }

    public void setOrderevent(Integer orderevent) {
        this.orderevent = orderevent;
    }

    public long getOrderno() {
        return orderno;
    }

    public void setOrderno(long orderno) {
        this.orderno = orderno;
    }

    private Integer orderevent;
    /**
     * orderno is a primitive long that defaults to 0 and can never be null, while orderevent is a
     * boxed Integer that stays null until it is set.
     */
    private long orderno;
    /**
     * Starts as an empty list, and the getter returns this same list, so goods added through it
     * belong to this row.
     */
    private List<Goods> listGoods = new ArrayList<>();

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderbus() {
        return orderbus;
    }

    public void setOrderbus(String orderbus) {
        this.orderbus = orderbus;
    }

    public List<Goods> getListGoods() {
        return listGoods;
    }

    public void setListGoods(List<Goods> listGoods) {
        this.listGoods = listGoods;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
