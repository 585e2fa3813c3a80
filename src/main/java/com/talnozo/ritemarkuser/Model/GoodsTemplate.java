/*
 * Links a template and a goods record by id and also carries BusinessInfo, Goods and Template
 * objects created with the instance. Those getters return an object rather than null unless a
 * setter was given null.
 */
package com.talnozo.ritemarkuser.Model;

public class GoodsTemplate {

    private Long goodstemplateid;
    private Long templateid;

    /**
     * The id fields and the nested objects are set independently; changing goodsid or templateid
     * does not touch goods or template.
     */
    private Long goodsid;

    private BusinessInfo businessinfo = new BusinessInfo();
    private Goods goods = new Goods();

    private Template template = new Template();

    public Long getTemplateid() {
        return templateid;
    }

    public void setTemplateid(Long templateid) {
        this.templateid = templateid;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public BusinessInfo getBusinessinfo() {
        return businessinfo;
    }

    public void setBusinessinfo(BusinessInfo businessinfo) {
        this.businessinfo = businessinfo;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public Template getTemplate() {
        return template;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }

    public Long getGoodstemplateid() {
        return goodstemplateid;
    }

    public void setGoodstemplateid(Long goodstemplateid) {
        this.goodstemplateid = goodstemplateid;
    }
}
