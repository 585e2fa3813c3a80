/*
 * Holds a comment left on one order: ids for the comment, the order and the creating user, a
 * createdate value, one business comment and a list of goods comments. The business comment and
 * the list start as empty instances, so their getters return objects that can be used on a new
 * instance. The four scalar fields stay null until they are set.
 */
package com.talnozo.ritemarkuser.Model;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoComment {
    private Long ordercommentid;

    private Long orderid;

    private Long createuserid;

    private Long createdate;

    /**
     * The getters return these field references themselves, so changes made through them, such as
     * adding to the list, change this instance directly.
     */
    private BusinessComment businesscomment = new BusinessComment();
    private List<GoodsComment> goodscommentlist = new ArrayList<>();

    public BusinessComment getBusinesscomment() {
        return businesscomment;
    }

    public void setBusinesscomment(BusinessComment businesscomment) {
        this.businesscomment = businesscomment;
    }

    public List<GoodsComment> getGoodscommentlist() {
        return goodscommentlist;
    }

    public void setGoodscommentlist(List<GoodsComment> goodscommentlist) {
        this.goodscommentlist = goodscommentlist;
    }

    public Long getOrdercommentid() {
        return ordercommentid;
    }

    public void setOrdercommentid(Long ordercommentid) {
        this.ordercommentid = ordercommentid;
    }

    public Long getOrderid() {
        return orderid;
    }

    public void setOrderid(Long orderid) {
        this.orderid = orderid;
    }

    public Long getCreatedate() {
        return createdate;
    }

    public void setCreatedate(Long createdate) {
        this.createdate = createdate;
    }

    public Long getCreateuserid() {
        return createuserid;
    }

    public void setCreateuserid(Long createuserid) {
        this.createuserid = createuserid;
    }
}
