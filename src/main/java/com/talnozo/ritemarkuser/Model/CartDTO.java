/*
 * Groups a check flag, a position, a goods list, CartInfo entries, a BusinessInfo, goods and
 * freight totals, a ftailtype and a note. getCarts/setCarts and getCart/setCart read and write the
 * same carts field, so either pair sees the other's changes. getMoney derives a total and a count
 * from the selected goods and returns them in a MyCartInfo.
 */
package com.talnozo.ritemarkuser.Model;

import java.util.List;

public class CartDTO {

    private boolean is_check;

    private int position;

    /**
     * mList_good has no initializer, so it stays null until setList_good is called.
     */
    private List<Goods> mList_good;

    private List<CartInfo> carts;
    private BusinessInfo businessinfo;
    private double all_goods_money;
    private double all_freighttotprice;
    private int ftailtype;
    private String cartnote;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<Goods> getList_good() {
        return mList_good;
    }

    public void setList_good(List<Goods> list_good) {
        mList_good = list_good;
    }

    public boolean isIs_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }

    public List<CartInfo> getCarts() {
        return carts;
    }

    public void setCarts(List<CartInfo> carts) {
        this.carts = carts;
    }

    public BusinessInfo getBusinessinfo() {
        return businessinfo;
    }

    public void setBusinessinfo(BusinessInfo businessinfo) {
        this.businessinfo = businessinfo;
    }


    public double getAll_goods_money() {
        return all_goods_money;
    }

    public void setAll_goods_money(double all_goods_money) {
        this.all_goods_money = all_goods_money;
    }

    public double getAll_freighttotprice() {
        return all_freighttotprice;
    }

    public void setAll_freighttotprice(double all_freighttotprice) {
        this.all_freighttotprice = all_freighttotprice;
    }

    public int getFtailtype() {
        return ftailtype;
    }

    public void setFtailtype(int ftailtype) {
        this.ftailtype = ftailtype;
    }

    public String getCartnote() {
        return cartnote;
    }

    public void setCartnote(String cartnote) {
        this.cartnote = cartnote;
    }

    public List<CartInfo> getCart() {
        return carts;
    }

    public void setCart(List<CartInfo> carts) {
        this.carts = carts;
    }

    /**
     * Walks mList_good and, for each selected Goods, adds price times amount and counts that
     * entry. Example: selected goods at 2.50 x 3 and 1.00 x 1, plus one unselected item, give
     * money 8.5 and num 2. Prices go through doubleValue, so sums can carry binary rounding. A
     * null mList_good throws NullPointerException.
     */
    private MyCartInfo getMoney() {

        MyCartInfo myCartInfo = new MyCartInfo();

        double money = 0.0;
        int number = 0;

        for (int i = 0; i < mList_good.size(); i++) {
            Goods goods = mList_good.get(i);

            if (goods.isSelect()) {
                money = money + goods.getPrice().doubleValue() * goods.getAmount();

                // Counts goods lines, not units, so a line with amount 3 adds only 1.
                number++;
            }
        }

        myCartInfo.setMoney(money);
        myCartInfo.setNum(number);

        return myCartInfo;
    }
}
