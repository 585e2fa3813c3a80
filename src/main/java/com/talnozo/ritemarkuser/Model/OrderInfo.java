/*
 * Holds one order as a mutable bean with order, address, timing, payment and delivery fields, plus
 * nested objects for the distribution home, business, user, address and regions, and a list of
 * line items. It implements MultiItemEntity, so a multi-type list adapter from that library can
 * read getItemType to choose a row layout for the order. The nested objects and lists start as
 * empty instances, so their getters can be called on a new order without setting them first.
 * toString flattens the scalar fields, every line item and three of the nested objects into one
 * key=value string joined by ampersands.
 */
package com.talnozo.ritemarkuser.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderInfo implements MultiItemEntity {
    /**
     * Primitive long, so it defaults to 0 and can never be null; it is kept apart from itemType
     * and neither setter touches the other.
     */
    private long group;
    public long getGroup() {
        return group;
    }
    public void setGroup(long group) {
        this.group = group;
    }
    /**
     * Read by the list adapter through getItemType; it defaults to 0, so every order whose
     * setItemType is never called reports type 0.
     */
    private int itemType;
    public void setItemType(int itemType) {
        this.itemType= itemType;
    }
    public int getItemType() {
        return itemType;
    }
    /**
     * Left out of toString, along with group, itemType, couponmoney, businessuser, dictionarylist,
     * useradress and the three Region objects.
     */
    private String out_trade_no;
    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
    /**
     * The only scalar here given a default: it starts at 0L instead of null, so toString writes
     * orderid=0 for a new order rather than an empty value.
     */
    private Long orderid=0L;
    /**
     * This field and the other boxed scalars below stay null until set; toString turns each null
     * into an empty value after its key.
     */
    private Long ordertime;
    private Long orderno;
    private Integer businessid;
    private String businessnick;
    private Long userid;
    private Integer ordertype;
    private Long addressid;
    private String addressname;
    private String addressphone;
    /**
     * Numeric region codes; the matching Region objects live separately in provincer, cityr and
     * zoner, and this class never syncs the two.
     */
    private Integer province;
    private Integer city;
    private Integer zone;
    private String address;
    private Long checkerid;
    private Long orderpaytime;
    private Long accepttime;
    private Long orderdelivertime;
    private Long finishtime;
    private Long evaluatetime;
    private Integer orderevent;
    private String note;
    /**
     * Money amounts use BigDecimal, whose string form keeps the scale, so a totprice of 12.50 is
     * written as totprice=12.50 and not 12.5.
     */
    private BigDecimal freightmoney;
    private BigDecimal totprice;
    private BigDecimal totsprice;
    private Integer paytype;
    private BigDecimal balancemoney;
    private BigDecimal needpaymoney;
    private BigDecimal realmoney;
    private BigDecimal couponmoney;
    private Long cartid;
    private String queryid;
    private Integer banktype;
    private String deliverid;
    private String expressname;
    private Integer expresstype;
    /**
     * Boxed Float coordinates: toString writes them with Float's string form, or as empty values
     * when null.
     */
    private Float latitude;
    private Float longitude;
    /**
     * These nested objects start as empty instances; toString reads distributionhome, businessinfo
     * and userinfo with no null checks, so those three must hold objects whenever it runs.
     */
    private DistributionHome distributionhome =new DistributionHome();
    private DictionaryList dictionarylist=new DictionaryList();
    private UserInfo userinfo =new UserInfo();
    private BusinessInfo businessinfo=new BusinessInfo();
    private UserAddress useradress=new UserAddress();
    /**
     * Line items that toString walks by index; an empty list adds no orderlist keys at all.
     */
    private List<OrderInfoList> orderlist =new ArrayList<>();
    private Region provincer=new Region();
    private Region cityr=new Region();
    private Region zoner=new Region();
    private List<BusinessUser> businessuser =new ArrayList<>();

    /**
     * Returns the stored list itself, so items added through it change this order directly.
     */
    public List<BusinessUser> getBusinessuser() {
        return businessuser;
    }

    public void setBusinessuser(List<BusinessUser> businessuser) {
        this.businessuser = businessuser;
    }

    public DistributionHome getDistributionhome() {
        return distributionhome;
    }

    public void setDistributionhome(DistributionHome distributionhome) {
        this.distributionhome = distributionhome;
    }

    public DictionaryList getDictionarylist() {
        return dictionarylist;
    }
    public BigDecimal getCouponmoney() {
        return couponmoney;
    }

    public void setCouponmoney(BigDecimal couponmoney) {
        this.couponmoney = couponmoney;
    }

    public void setDictionarylist(DictionaryList dictionarylist) {
        this.dictionarylist = dictionarylist;
    }

    public BusinessInfo getBusinessinfo() {
        return businessinfo;
    }

    public void setBusinessinfo(BusinessInfo businessinfo) {
        this.businessinfo = businessinfo;
    }

    public Long getOrderid() {
        return orderid;
    }

    public void setOrderid(Long orderid) {
        this.orderid = orderid;
    }

    public Long getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(Long ordertime) {
        this.ordertime = ordertime;
    }

    public Long getOrderno() {
        return orderno;
    }

    public void setOrderno(Long orderno) {
        this.orderno = orderno;
    }

    public Integer getBusinessid() {
        return businessid;
    }

    public void setBusinessid(Integer businessid) {
        this.businessid = businessid;
    }

    public String getBusinessnick() {
        return businessnick;
    }

    public void setBusinessnick(String businessnick) {
        // Text setters trim surrounding whitespace and pass null through, so "  Shop " is stored
        // as "Shop" and null stays null; the other setters store their argument unchanged.
        this.businessnick = businessnick == null ? null : businessnick.trim();
    }

    public Long getUserid() {
        return userid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    public Integer getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(Integer ordertype) {
        this.ordertype = ordertype;
    }

    public Long getAddressid() {
        return addressid;
    }

    public void setAddressid(Long addressid) {
        this.addressid = addressid;
    }

    public String getAddressname() {
        return addressname;
    }

    public void setAddressname(String addressname) {
        this.addressname = addressname == null ? null : addressname.trim();
    }

    public String getAddressphone() {
        return addressphone;
    }

    public void setAddressphone(String addressphone) {
        this.addressphone = addressphone == null ? null : addressphone.trim();
    }

    public Integer getProvince() {
        return province;
    }

    public void setProvince(Integer province) {
        this.province = province;
    }

    public Integer getCity() {
        return city;
    }

    public void setCity(Integer city) {
        this.city = city;
    }

    public Integer getZone() {
        return zone;
    }

    public void setZone(Integer zone) {
        this.zone = zone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address == null ? null : address.trim();
    }

    public Long getCheckerid() {
        return checkerid;
    }

    public void setCheckerid(Long checkerid) {
        this.checkerid = checkerid;
    }

    public Long getOrderpaytime() {
        return orderpaytime;
    }

    public void setOrderpaytime(Long orderpaytime) {
        this.orderpaytime = orderpaytime;
    }

    public Long getAccepttime() {
        return accepttime;
    }

    public void setAccepttime(Long accepttime) {
        this.accepttime = accepttime;
    }

    public Long getOrderdelivertime() {
        return orderdelivertime;
    }

    public void setOrderdelivertime(Long orderdelivertime) {
        this.orderdelivertime = orderdelivertime;
    }

    public Long getFinishtime() {
        return finishtime;
    }

    public void setFinishtime(Long finishtime) {
        this.finishtime = finishtime;
    }

    public Long getEvaluatetime() {
        return evaluatetime;
    }

    public void setEvaluatetime(Long evaluatetime) {
        this.evaluatetime = evaluatetime;
    }

    public Integer getOrderevent() {
        return orderevent;
    }

    public void setOrderevent(Integer orderevent) {
        this.orderevent = orderevent;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note == null ? null : note.trim();
    }

    public BigDecimal getFreightmoney() {
        return freightmoney;
    }

    public void setFreightmoney(BigDecimal freightmoney) {
        this.freightmoney = freightmoney;
    }

    public BigDecimal getTotprice() {
        return totprice;
    }

    public void setTotprice(BigDecimal totprice) {
        this.totprice = totprice;
    }

    public BigDecimal getTotsprice() {
        return totsprice;
    }

    public void setTotsprice(BigDecimal totsprice) {
        this.totsprice = totsprice;
    }

    public Integer getPaytype() {
        return paytype;
    }

    public void setPaytype(Integer paytype) {
        this.paytype = paytype;
    }

    public BigDecimal getBalancemoney() {
        return balancemoney;
    }

    public void setBalancemoney(BigDecimal balancemoney) {
        this.balancemoney = balancemoney;
    }

    public BigDecimal getNeedpaymoney() {
        return needpaymoney;
    }

    public void setNeedpaymoney(BigDecimal needpaymoney) {
        this.needpaymoney = needpaymoney;
    }

    public BigDecimal getRealmoney() {
        return realmoney;
    }

    public void setRealmoney(BigDecimal realmoney) {
        this.realmoney = realmoney;
    }

    public Long getCartid() {
        return cartid;
    }

    public void setCartid(Long cartid) {
        this.cartid = cartid;
    }

    public String getQueryid() {
        return queryid;
    }

    public void setQueryid(String queryid) {
        this.queryid = queryid == null ? null : queryid.trim();
    }

    public Integer getBanktype() {
        return banktype;
    }

    public void setBanktype(Integer banktype) {
        this.banktype = banktype;
    }

    public String getDeliverid() {
        return deliverid;
    }

    public void setDeliverid(String deliverid) {
        this.deliverid = deliverid == null ? null : deliverid.trim();
    }

    public String getExpressname() {
        return expressname;
    }

    public void setExpressname(String expressname) {
        this.expressname = expressname == null ? null : expressname.trim();
    }

    public Integer getExpresstype() {
        return expresstype;
    }

    public void setExpresstype(Integer expresstype) {
        this.expresstype = expresstype;
    }

    public Float getLatitude() {
        return latitude;
    }

    public void setLatitude(Float latitude) {
        this.latitude = latitude;
    }

    public Float getLongitude() {
        return longitude;
    }

    public void setLongitude(Float longitude) {
        this.longitude = longitude;
    }

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    public UserAddress getUseradress() {
        return useradress;
    }

    public void setUseradress(UserAddress useradress) {
        this.useradress = useradress;
    }

    /**
     * Returns the live list that toString iterates, so items added through this reference appear
     * in the next toString call.
     */
    public List<OrderInfoList> getOrderlist() {
        return orderlist;
    }

    /**
     * The list given here must be non-null and hold non-null items, because toString calls size()
     * on it and then reads each item's getters.
     */
    public void setOrderlist(List<OrderInfoList> orderlist) {
        this.orderlist = orderlist;
    }

    /**
     * The Region objects are held only for callers and are never read by toString.
     */
    public Region getProvincer() {
        return provincer;
    }

    public void setProvincer(Region provincer) {
        this.provincer = provincer;
    }

    public Region getCityr() {
        return cityr;
    }

    public void setCityr(Region cityr) {
        this.cityr = cityr;
    }

    public Region getZoner() {
        return zoner;
    }

    public void setZoner(Region zoner) {
        this.zoner = zoner;
    }



    /**
     * Builds the text in a fixed order: the top-level scalars first, then one block of keys per
     * line item, then fixed key sets for the distribution home, the business and the user.
     */
    @Override
    public String toString() {
        // Each null scalar becomes an empty value, so with orderid 5 and ordertime null the text
        // begins orderid=5&ordertime=&orderno=; values are joined as they are, with no other
        // change.
        String  sreturn ="orderid=" + (orderid==null?"":orderid) +
        "&ordertime=" + (ordertime==null?"":ordertime) +
        "&orderno=" + (orderno==null?"":orderno)+
        "&businessid=" + (businessid==null?"":businessid)+
        "&businessnick=" + (businessnick==null?"":businessnick)+
        "&userid=" + (userid==null?"":userid)+
                "&ordertype=" + (ordertype==null?"":ordertype)+
        "&addressid=" + (addressid==null?"":addressid)+
        "&addressname=" + (addressname==null?"":addressname)+
        "&addressphone=" + (addressphone==null?"":addressphone)+
        "&province=" + (province==null?"":province)+
                "&city=" + (city==null?"":city)+
                "&zone=" + (zone==null?"":zone)+
                "&address=" + (address==null?"":address)+
                "&checkerid=" + (checkerid==null?"":checkerid)+
                "&orderpaytime=" + (orderpaytime==null?"":orderpaytime)+
                "&accepttime=" + (accepttime==null?"":accepttime)+
                "&orderdelivertime=" + (orderdelivertime==null?"":orderdelivertime)+
                "&finishtime=" + (finishtime==null?"":finishtime)+
                "&evaluatetime=" + (evaluatetime==null?"":evaluatetime)+
                "&orderevent=" + (orderevent==null?"":orderevent)+
                "&note=" + (note==null?"":note)+
                "&freightmoney=" + (freightmoney==null?"":freightmoney)+
                "&totprice=" + (totprice==null?"":totprice)+
                "&totsprice=" + (totsprice==null?"":totsprice)+
                "&paytype=" + (paytype==null?"":paytype)+
                "&balancemoney=" + (balancemoney==null?"":balancemoney)+
                "&needpaymoney=" + (needpaymoney==null?"":needpaymoney)+
                "&realmoney=" + (realmoney==null?"":realmoney)+
                "&cartid=" + (cartid==null?"":cartid)+
                "&queryid=" + (queryid==null?"":queryid)+
                "&banktype=" + (banktype==null?"":banktype)+
                "&deliverid=" + (deliverid==null?"":deliverid)+
                "&expressname=" + (expressname==null?"":expressname)+
                "&expresstype=" + (expresstype==null?"":expresstype)+
                "&latitude=" + (latitude==null?"":latitude)+
                "&longitude=" + (longitude==null?"":longitude);
        // Appends twelve keys per item, indexed from 0 and written with a bracket and dot path:
        // with two items the keys run from orderlist[0].goodsno to orderlist[1].goodsname, and
        // each getter result that is null becomes an empty value.
        for(int i=0;i<orderlist.size();i++){
            sreturn+="&orderlist["+i+"].goodsno="+(orderlist.get(i).getGoodsno()==null?"": orderlist.get(i).getGoodsno());
            sreturn+="&orderlist["+i+"].goodsid="+(orderlist.get(i).getGoodsid()==null?"": orderlist.get(i).getGoodsid());
            sreturn+="&orderlist["+i+"].ordertime="+(orderlist.get(i).getOrdertime()==null?"": orderlist.get(i).getOrdertime());
            sreturn+="&orderlist["+i+"].businessid="+(orderlist.get(i).getBusinessid()==null?"": orderlist.get(i).getBusinessid());
            sreturn+="&orderlist["+i+"].price="+(orderlist.get(i).getPrice()==null?"": orderlist.get(i).getPrice());
            sreturn+="&orderlist["+i+"].sprice="+(orderlist.get(i).getSprice()==null?"": orderlist.get(i).getSprice());
            sreturn+="&orderlist["+i+"].expresstype="+(orderlist.get(i).getExpresstype()==null?"": orderlist.get(i).getExpresstype());
            sreturn+="&orderlist["+i+"].attrlist="+(orderlist.get(i).getAttrlist()==null?"": orderlist.get(i).getAttrlist());
            sreturn+="&orderlist["+i+"].attrlistname="+(orderlist.get(i).getAttrlistname()==null?"": orderlist.get(i).getAttrlistname());
			sreturn+="&orderlist["+i+"].amount="+(orderlist.get(i).getAmount()==null?"": orderlist.get(i).getAmount());
            sreturn+="&orderlist["+i+"].gttrlistname="+(orderlist.get(i).getAttrlistname()==null?"": orderlist.get(i).getAttrlistname());
            sreturn+="&orderlist["+i+"].goodsname="+(orderlist.get(i).getGoodsname()==null?"": orderlist.get(i).getGoodsname());
        }


        // Nested values here are concatenated with no null check, so a null that one of these
        // getters returns is written as the text null and not as an empty value; hometype is
        // written as the constant 1 and is not read from the object.
        sreturn+="&distributionhome.homeid="+distributionhome.getHomeid()+
                "&distributionhome.homenick="+distributionhome.getHomenick()+
                "&distributionhome.hometype="+1+
                "&distributionhome.ftailtype="+distributionhome.getFtailtype()+
                "&distributionhome.address="+distributionhome.getAddress()+
                "&distributionhome.province="+distributionhome.getProvince()+
                "&distributionhome.city="+distributionhome.getCity()+
                "&distributionhome.zone="+distributionhome.getZone()+
                "&distributionhome.longitude="+distributionhome.getLongitude()+
                "&distributionhome.latitude="+distributionhome.getLatitude()+
                "&distributionhome.logincode="+distributionhome.getLogincode()+
                "&distributionhome.phoneman="+distributionhome.getPhoneman()+
                "&distributionhome.phoneno1="+distributionhome.getPhoneno1()+
                "&distributionhome.phoneno2="+distributionhome.getPhoneno2();

        // The business block repeats the same unguarded concatenation, using its own key prefix.
        sreturn+="&businessinfo.businessid="+businessinfo.getBusinessid()+
                "&businessinfo.businessnick="+businessinfo.getBusinessnick()+
                "&businessinfo.ftailtype="+businessinfo.getFtailtype()+
                "&businessinfo.address="+businessinfo.getAddress()+
                "&businessinfo.province="+businessinfo.getProvince()+
                "&businessinfo.city="+businessinfo.getCity()+
                "&businessinfo.zone="+businessinfo.getZone()+
                "&businessinfo.longitude="+businessinfo.getLongitude()+
                "&businessinfo.latitude="+businessinfo.getLatitude()+
                "&businessinfo.phoneman="+businessinfo.getPhoneman()+
                "&businessinfo.phoneno1="+businessinfo.getPhoneno1()+
                "&businessinfo.phoneno2="+businessinfo.getPhoneno2();
        // The user block comes last, so userinfo.username is always the final key in the string.
        sreturn+="&userinfo.userid="+userinfo.getUserid()+
                "&userinfo.userphone="+userinfo.getUserphone()+
                "&userinfo.usernick="+userinfo.getUsernick()+
                "&userinfo.username="+userinfo.getUsername();
        return sreturn;
    }



}
