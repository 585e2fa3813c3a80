package com.talnozo.ritemarkuser.Model;

/**
 * Total money and number of the chosen goods of a cart.
 */
public class MyCartInfo {
    private double money;
    private int num;

    public void setMoney(double money) {
        this.money = money;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
