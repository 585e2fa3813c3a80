/*
 * Declares the app's HTTP API for a Retrofit client. Each abstract method pairs an HTTP verb with
 * a path that resolves against the Retrofit base URL, and annotations turn its parameters into
 * form fields, query parameters, multipart parts or a converted body. Every method returns an
 * RxJava2 Observable, so the Retrofit instance needs an RxJava2 call adapter, and a request goes
 * out only when the Observable is subscribed, once per subscription. Every response except
 * uploadFile's is decoded into the ResponseResult envelope, with the payload type as its type
 * argument; uploadFile uses HttpDataResponse. The interface holds no state, and several methods
 * share one endpoint but differ in payload type or in the fields they send.
 */
package com.talnozo.ritemarkuser.Retrofit;

import com.talnozo.ritemarkuser.Model.AddressData;
import com.talnozo.ritemarkuser.Model.Advert;
import com.talnozo.ritemarkuser.Model.Article;
import com.talnozo.ritemarkuser.Model.Cart;
import com.talnozo.ritemarkuser.Model.CartDTO;
import com.talnozo.ritemarkuser.Model.Collectinfo;
import com.talnozo.ritemarkuser.Model.FinanceLog;
import com.talnozo.ritemarkuser.Model.Friendinfo;
import com.talnozo.ritemarkuser.Model.FriendsListInfo;
import com.talnozo.ritemarkuser.Model.Goods;
import com.talnozo.ritemarkuser.Model.GoodsDTO;
import com.talnozo.ritemarkuser.Model.GoodsType;
import com.talnozo.ritemarkuser.Model.HomeData;
import com.talnozo.ritemarkuser.Model.HomeRepairsInfo;
import com.talnozo.ritemarkuser.Model.HttpDataResponse;
import com.talnozo.ritemarkuser.Model.MyShopGoods;
import com.talnozo.ritemarkuser.Model.OrderInfo;
import com.talnozo.ritemarkuser.Model.PayMentLog;
import com.talnozo.ritemarkuser.Model.ResponseResult;
import com.talnozo.ritemarkuser.Model.Sharebonus;
import com.talnozo.ritemarkuser.Model.Shareuser;
import com.talnozo.ritemarkuser.Model.SuggestInfo;
import com.talnozo.ritemarkuser.Model.UserAddress;
import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.Model.UserInfoAccLog;
import com.talnozo.ritemarkuser.Model.UserInfoCouponLog;
import com.talnozo.ritemarkuser.Model.UserInfoPointLog;
import com.talnozo.ritemarkuser.Model.Village;
import com.talnozo.ritemarkuser.Model.Voucher;
import com.talnozo.ritemarkuser.Model.WxPay;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from these annotations, so the server sees only the paths,
 * verbs and parameter keys, never the Java method names. Primitive long and int parameters cannot
 * be null, so they are always sent; a userid of 0 goes out as userid=0. Methods typed with the raw
 * ResponseResult declare no payload type, which leaves subscribers only the envelope itself to
 * inspect.
 */
public interface HttpMethodService {
    //获取首页所有信息
    @POST("community/index.do")
    Observable<ResponseResult<HomeData>> getHomeInfo(@Query("userid") long userid);

    //获取用户信息
    @FormUrlEncoded
    @POST("user/getdatabyid.do")
    Observable<ResponseResult<UserInfo>> getUserInfo(@Field("userid") long id);

    //我的好友
    @FormUrlEncoded
    @POST("user/usershare.do")
    Observable<ResponseResult<List<Shareuser>>> getShare(@Field("userid") long userid);

    //分享赚线
    @FormUrlEncoded
    @POST("user/usersharbonus.do")
    Observable<ResponseResult<List<Sharebonus>>> getSharebonus(@Field("userid") long userid);

    //获取优惠券
    @FormUrlEncoded
    @POST("user/getcoupon.do")
    Observable<ResponseResult<List<UserInfoCouponLog>>> getRedMoney(@Field("userid") long userid);

    //获取消费记录
    @FormUrlEncoded
    @POST("user/getaccount.do")
    Observable<ResponseResult<List<UserInfoAccLog>>> getMoney(@Field("userid") long userid);

    //消息通知
    @FormUrlEncoded
    @POST("complaint/getdata.do")
    Observable<ResponseResult<List<Collectinfo>>> getMyComplain
    (@Field("userid") long userid, @Field("pageindex") int index);

    //获取积分明细
    @FormUrlEncoded
    @POST("user/getpoint.do")
    Observable<ResponseResult<List<UserInfoPointLog>>> getPoint
    (@Field("userid") long userid);

    /**
     * Sends the user id and both password strings exactly as passed, as the form fields password
     * and password2. Nothing on this side compares the two values, and a null string simply drops
     * that field from the form body.
     */
    @FormUrlEncoded
    @POST("user/fixsubmit.do")
    Observable<ResponseResult> changgePSW(@Field("userid") long userid, @Field("password") String psw,
                                          @Field("password2") String psw2);

    /**
     * Unlike changgePSW, this sends no userid. The account is named only by the userphone field,
     * and the new password and the vcode string are posted beside it to user/forgetsubmit.do.
     */
    @FormUrlEncoded
    @POST("user/forgetsubmit.do")
    Observable<ResponseResult> forgetPSW(@Field("userphone") String phone, @Field("password") String psw, @Field("vcode") String vcode);

    //获取金融数据

    @FormUrlEncoded
    @POST("user/myfinance.do")
    Observable<ResponseResult<List<FinanceLog>>> getFinance(@Field("userid") long userid);

    //金融积分兑换

    @FormUrlEncoded
    @POST("user/exchange.do")
    Observable<ResponseResult> pointExchange(@Field("userid") long userid, @Field("points") String pointnum,
                                             @Field("type") int type);

    /**
     * Takes the same goodstypeid and ftailtype pair as getRoundGoodsList but posts it to
     * goods/gettabblefirst.do. It expects a single MyShopGoods payload rather than a list of
     * Goods, so both calls can be issued with identical arguments.
     */
    @FormUrlEncoded
    @POST("goods/gettabblefirst.do")
    Observable<ResponseResult<MyShopGoods>> getRoundGoodsBanner(@Field("goodstypeid") long typeid,
                                                                @Field("ftailtype") int ftailtype);

    //获取二级分类
    @FormUrlEncoded
    @POST("goodstype/getdata.do")
    Observable<ResponseResult<List<GoodsType>>> getRoundFirstType(@Field("ftailtype") int type);

    //获取商品数据
    @FormUrlEncoded
    @POST("goods/getdatalist.do")
    Observable<ResponseResult<List<Goods>>> getRoundGoodsList(@Field("goodstypeid") long typeid,
                                                              @Field("ftailtype") int ftailtype);

    //获取特价数据
    @FormUrlEncoded
    @POST("goods/timelimit.do")
    Observable<ResponseResult<List<Goods>>> getTimeLimit(@Field("pageindex") int pageindex);

    //    商品详情
    @FormUrlEncoded
    @POST("goods/detail.do")
    Observable<ResponseResult<Goods>> getGoodsDetail(@Field("goodsid") long id);

    // 商品搜索
    @FormUrlEncoded
    @POST("goods/search.do")
    Observable<ResponseResult<List<Goods>>> searchGoods(@Field("keywords") String keywords);

    //获取购物车数据
    @FormUrlEncoded
    @POST("cart/getdata.do")
    Observable<ResponseResult<List<Cart>>> getShopCart(@Field("userid") long userid);

    /**
     * The record id goes out under the bare key id next to userid. Retrofit leaves out any form
     * field whose value is null, so a null note sends only userid and id, while an empty note
     * still sends note with an empty value.
     */
    @FormUrlEncoded
    @POST("cart/note.do")
    Observable<ResponseResult> addNote(@Field("userid") long userid, @Field("id") long id, @Field("note") String note);

    //购物车加减数量
    @FormUrlEncoded
    @POST("cart/update.do")
    Observable<ResponseResult> shopCartNumChange(@Field("userid") long userid, @Field("cartlistid") long cartlistid
            , @Field("num") int num);

    //删除购物车
    @FormUrlEncoded
    @POST("cart/remove.do")
    Observable<ResponseResult> shopCartDelete(@Field("userid") long userid, @Field("cartlistids") ArrayList<String> idList);

    //立即购买
    @FormUrlEncoded
    @POST("order/goodstoorder.do")
    Observable<ResponseResult> buyNow(@Field("userid") long userid, @Field("amount") long amount,
                                      @Field("goodsid") long goodsid, @Field("goodsattrids") List<Long> attrsid);

    //加入购物车
    @FormUrlEncoded
    @POST("cart/addtocar.do")
    Observable<ResponseResult> addShopCart(@Field("userid") long userid, @Field("amount") long amount,
                                           @Field("goodsid") long goodsid, @Field("goodsattrids") List<Long> attrsid);

    //获取商户数据
    @GET("goods/getGoodsListByBusinessid.do")
    Observable<ResponseResult<List<GoodsDTO>>> getCommercialList(@Query("businessid") long businessid,
                                                                 @Query("pageindex") int pageindex);

    //获取订单数据
    @FormUrlEncoded
    @POST("order/getorderlist.do")
    Observable<ResponseResult<List<OrderInfo>>> getOrderList(@Field("userid") long userid, @Field("tid") int tid,
                                                             @Field("pageindex") int pageindex);

    // 获取订单详情

    @FormUrlEncoded
    @POST("order/getorderdetail.do")
    Observable<ResponseResult<List<OrderInfo>>> getOrderdetail(@Field("orderid") long orderid);

    /**
     * Posts orderid and orderno to order/getorderinfo.do with the same field names and
     * List<OrderInfo> payload that getOrderInfo declares, so the two are interchangeable.
     * getOrderdetail instead sends only orderid, to order/getorderdetail.do.
     */
    @FormUrlEncoded
    @POST("order/getorderinfo.do")
    Observable<ResponseResult<List<OrderInfo>>> getOrderdetail2(@Field("orderid") long orderid, @Field("orderno") long orderno);

    //    取消订单
    @FormUrlEncoded
    @POST("order/ordercancel.do")
    Observable<ResponseResult> clearOrede(@Field("userid") long userid, @Field("orderno") long orderno,
                                          @Field("ordeid") long orderid, @Field("note") String note);

    /**
     * Needs both userid and orderid. The orderno field that several other order calls carry is not
     * sent here.
     */
    @FormUrlEncoded
    @POST("order/orderfinish.do")
    Observable<ResponseResult> takedelivery(@Field("userid") long userid, @Field("orderid") long orderid);

    /**
     * Same request shape as getOrderdetail2, so a change to the fields of order/getorderinfo.do
     * affects both declarations. Here orderno is a long, while the payment calls pass orderno as a
     * String.
     */
    @FormUrlEncoded
    @POST("order/getorderinfo.do")
    Observable<ResponseResult<List<OrderInfo>>> getOrderInfo
    (@Field("orderid") long orderid, @Field("orderno") long orderno);

    /**
     * Returns one UserAddress from address/getdefaultaddress.do, whereas getAddress returns a
     * list. Only userid is sent to select it.
     */
    @FormUrlEncoded
    @POST("address/getdefaultaddress.do")
    Observable<ResponseResult<UserAddress>> getOrderAddress(@Field("userid") long userid);

    /**
     * Fetches the saved addresses as a list from address/getdata.do, keyed only by the userid form
     * field.
     */
    @FormUrlEncoded
    @POST("address/getdata.do")
    Observable<ResponseResult<List<UserAddress>>> getAddress(@Field("userid") long userid);

    /**
     * The address id parameter is posted under the key id, not addressid, together with userid. By
     * contrast, orderCommit sends its address under addressid.
     */
    @FormUrlEncoded
    @POST("address/del.do")
    Observable<ResponseResult> delteAddress(@Field("userid") long userid, @Field("id") long addreddid);

    //    获取地区数据
    @GET("address/getregions.do?")
    Observable<ResponseResult<AddressData>> getAddressId(@Query("userid") long userid);

    /**
     * Has no parameters and no body annotation, so Retrofit sends this POST with an empty request
     * body. The village list therefore cannot be narrowed through this call.
     */
    @POST("village/getdatalist.do")
    Observable<ResponseResult<List<Village>>> getVillage();

    /**
     * Each map entry becomes one multipart part named by its key, with the RequestBody as content,
     * so the caller decides which fields are sent and with what media types. Retrofit rejects a
     * null map, key or value with an IllegalArgumentException when the request is built, which for
     * an Observable happens on subscription.
     */
    @Multipart
    @POST("address/save.do")
    Observable<ResponseResult> saveUserAddress(@PartMap Map<String, RequestBody> params);

    /**
     * The cart ids travel as one String field, so several ids reach the server only as whatever
     * single string the caller builds. For example, the string 3,5 is form-encoded as
     * cartlistids=3%2C5. orderCommit uses the same key with a list instead, which produces one
     * field per id.
     */
    @FormUrlEncoded
    @POST("order/carttoorder.do")
    Observable<ResponseResult<List<CartDTO>>> getOrderCommit
            (@Field("cartlistids") String list, @Field("userid") long userid);

    /**
     * A List field expands into one form pair per non-null element, so ["3","5"] is sent as
     * cartlistids=3&cartlistids=5, and an empty list sends no cartlistids pair at all. addressid
     * is always present because it is a primitive long.
     */
    @FormUrlEncoded
    @POST("order/ordersumbit.do")
    Observable<ResponseResult> orderCommit
            (@Field("userid") long userid, @Field("cartlistids") List<String> cartlistids,
             @Field("addressid") long addressid);


    //金融充值
    @FormUrlEncoded
    @POST("pay/recharge.do")
    Observable<ResponseResult> PayTypeCZ
    (@Field("userid") String userid, @Field("balance") String balance, @Field("paytype") String pay);

    //金融充值微信
    @FormUrlEncoded
    @POST("user/financepay.do")
    Observable<ResponseResult<WxPay>> PayTypeCZWX
    (@Field("userid") String userid, @Field("money") String money, @Field("paytype") String pay, @Field("app") String app);

    //订单支付
    @FormUrlEncoded
    @POST("pay/orderpaysubmit.do")
    Observable<ResponseResult<List<WxPay>>> PayTypeWX
    (@Field("orderno") String orderno, @Field("orderid") String orderid, @Field("paytype") String pay);

    //    消息删除
    @FormUrlEncoded
    @POST("complaint/index.do")
    Observable<ResponseResult> updateComplaint(@Field("id") int id, @Field("userid") long userid, @Field("type") int type);


    //  订单平价
    @Multipart
    @POST("complaint/save.do")
    Observable<ResponseResult> postComment
    (@Part("userid") long userid, @Part("content") String content, @Part("parentid") long parentid);

    //获取当前APP版本

    @FormUrlEncoded
    @POST("community/getversionnum.do")
    Observable<ResponseResult<String>> CheckUpdate
    (@Field("userid") long userid, @Field("appversion") int appversion, @Field("apptype") int apptype,
     @Field("usertype") int usertype);

    //报修
    @Multipart
    @POST("repair/publish.do")
    Observable<ResponseResult> PostrepairsInfo
    (@PartMap Map<String, RequestBody> params);

    //报修列表
    @GET("repair/index.do")
    Observable<ResponseResult<List<HomeRepairsInfo>>> getHomeRepairsData(@Query("pageindex") int page,
                                                                         @Query("userid") long userid, @Query("personal") int personal);

    //投诉
    @Multipart
    @POST("complaint/publish.do")
    Observable<ResponseResult> PostfeedbackInfo
    (@PartMap Map<String, RequestBody> params);

    //获取建议列表
    @FormUrlEncoded
    @POST("complaint/index.do")
    Observable<ResponseResult<List<SuggestInfo>>> getOpinion(@Field("userid") long userid,
                                                             @Field("pageindex") int page, @Field("personal") int personal);

    //评论
    @FormUrlEncoded
    @POST("order/savecomment.do")
    Observable<ResponseResult<String>> postComment
            (@Field("orderid") long orderid, @Field("userid") long userid, @Field("rem") String rem,
             @Field("star") float star);


    //获取族点表
    @FormUrlEncoded
    @POST("voucher/gettable.do")
    Observable<ResponseResult<List<Voucher>>> getVoucher(@Field("userid") long userid, @Field("tid") int tid,
                                                         @Field("pageindex") int pageindex);

    //社区信息
    @FormUrlEncoded
    @POST("article/articlelist.do")
    Observable<ResponseResult<List<Article>>> getCommunity(@Field("villageid") long villageid,
                                                           @Field("pageindex") int page);

    //社区信息
    @FormUrlEncoded
    @POST("article/articlelist.do")
    Observable<ResponseResult<List<Article>>> getZihuaList(@Field("villageid") long villageid,
                                                           @Field("pageindex") int page,
                                                           @Field("articletype") int type);

    //社区笔记
    @FormUrlEncoded
    @POST("community/comart_table.do")
    Observable<ResponseResult<List<Article>>> getCommunityNote(@Field("userid") long userid,
                                                               @Field("pageindex") int page);

    //    Banner管理
    @FormUrlEncoded
    @POST("adert/getdata.do")
    Observable<ResponseResult<List<Advert>>> getBanner(@Field("position") long position);

    //书法学苑
    @GET("article/getarticlelist.do")
    Observable<ResponseResult<List<Article>>> getCalligraphyData(@Query("userid") long userid,
                                                                 @Query("pageindex") int page,
                                                                 @Query("ArticleTypeID") int articleTypeId);

    //    书法每日一帖
    @POST("article/daily.do")
    Observable<ResponseResult<Article>> daily();

    //      好友列表
    @GET("collection/list.do")
    Observable<ResponseResult<List<Friendinfo>>> getMyFriend(@Query("userid") long userid,
                                                             @Query("pageindex") int pagenum
            , @Query("type") int type);

    //取消收藏
    @FormUrlEncoded
    @POST("collection/edit.do")
    Observable<ResponseResult> cancelCollect(@Field("userid") long userid, @Field("id") long id, @Field("type") int type);

    //登录
    @FormUrlEncoded
    @POST("user/loginsubmit.do")
    Observable<ResponseResult<UserInfo>> login(@Field("userphone") String username, @Field("password") String psw);

    /**
     * Shares its path and fields with PayaliOrder and differs only in decoding the payload as
     * WxPay instead of String, so the method chosen has to match what the server returns for the
     * given banktype. With Retrofit's default string conversion, totprice is written by
     * Double.toString: 12.5 becomes 12.5 and 10 becomes 10.0, while amounts of ten million or more
     * switch to exponent form, such as 1.0E7.
     */
    @FormUrlEncoded
    @POST("pay/gotopay.do")
    Observable<ResponseResult<WxPay>> PayOrder(@Field("orderid") String orderid,
                                               @Field("orderno") String orderno,
                                               @Field("totprice") double totprice,
                                               @Field("banktype") int banktype,
                                               @Field("app") String app
    );

    //注册
    @FormUrlEncoded
    @POST("user/registsubmit.do")
    Observable<ResponseResult> register(@Field("userphone") String username,
                                        @Field("vcode") String vcode,
                                        @Field("usertype") String userType);

    //验证码
    @FormUrlEncoded
    @POST("user/askvcode.do")
    Observable<ResponseResult> AskVCodeRegister(@Field("userphone") String username, @Field("asktype") int asktype);

    //分享好友列表
    @Multipart
    @POST("user/usershare")
    Observable<ResponseResult<List<FriendsListInfo>>> getFriendsListData(@Part("userid") long userid);

    //用户信息
    @GET("user/getdatabyid")
    Observable<ResponseResult<UserInfo>> getUserinfo(@Query("userid") long userid);

    //保存用户信息
    @POST("user/editsave.do")
    Observable<ResponseResult> saveUserInfo(@Body UserInfo userInfo);

    //签到
    @FormUrlEncoded
    @POST("user/checkin.do")
    Observable<ResponseResult> sign(@Field("userid") long userid);

    //充值
    @FormUrlEncoded
    @POST("user/recharge.do")
    Observable<ResponseResult<WxPay>> PayRecharge
    (@Field("userid") String userid,
     @Field("money") String money,
     @Field("paytype") String paytype,
     @Field("app") String app
    );


    //充值

    @FormUrlEncoded
    @POST("user/recharge.do")
    Observable<ResponseResult<String>> aliPayRecharge
    (@Field("userid") String userid,
     @Field("money") String money,
     @Field("paytype") String paytype,
     @Field("app") String app
    );


    //保存用户头像
    @Multipart
    @POST("user/seticon.do")
    Observable<ResponseResult> upFile
    (@Part MultipartBody.Part file);

    //保存用户头像
    @Multipart
    @POST("user/seticon.do")
    Observable<ResponseResult> uploadingImg
    (@PartMap Map<String, RequestBody> params);

    //保存用户头像
    @Multipart
    @POST("user/seticon.do")
    Observable<ResponseResult> uploadingImg2
    (@PartMap Map<String, RequestBody> params);

    //支付Ali 获取orderinfo

    @FormUrlEncoded
    @POST("pay/gotopay.do")
    Observable<ResponseResult<String>> PayaliOrder(@Field("orderid") String orderid,
                                                   @Field("orderno") String orderno,
                                                   @Field("totprice") double totprice,
                                                   @Field("banktype") int banktype,
                                                   @Field("app") String app);

    /**
     * Takes no parameters, so it posts an empty body. Its path begins with a/, so it resolves to a
     * different URL from the pay/gotopay.do that PayOrder and PayaliOrder use.
     */
    @POST("a/pay/gotopay.do")
    Observable<ResponseResult> getSignature();

    //订单余额支付

    @FormUrlEncoded
    @POST("order/orderpaysubmit.do")
    Observable<ResponseResult> PayOrderYE(@Field("orderid") String orderid,
                                          @Field("orderno") String orderno,
                                          @Field("paytype") String paytype,
                                          @Field("app") String app);

    /**
     * Posts to the same user/vippay.do path as finanCepay but adds the app field, which finanCepay
     * omits; both decode a WxPay payload. Here paytype is an int and money a double, so 2 goes out
     * as 2 and 99 as 99.0, unlike the String amounts that PayRecharge passes through unchanged.
     */
    @FormUrlEncoded
    @POST("user/vippay.do")
    Observable<ResponseResult<WxPay>> vipPay
    (@Field("userid") long userid, @Field("money") double money,
     @Field("paytype") int paytype, @Field("app") String app);

    //Vip支付
    @FormUrlEncoded
    @POST("user/vippay.do")
    Observable<ResponseResult<WxPay>> finanCepay
    (@Field("userid") long userid, @Field("money") double money,
     @Field("paytype") int paytype);


    //上传头像
    @Multipart
    @POST("v1/public/core/?service=user.updateAvatar")
    Observable<HttpDataResponse<List<String>>> uploadFile
    (@Part("data") String data,
     @PartMap Map<String, RequestBody> params);

    //付款
    @FormUrlEncoded
    @POST("user/financepay.do")
    Observable<ResponseResult<WxPay>> payment(@Field("userid") long userid, @Field("money") double money,
                                              @Field("paytype") int paytype, @Field("paymentid") long pyamentid);

    //付款列表
    @FormUrlEncoded
    @POST("paymentlog/getdata.do")
    Observable<ResponseResult<List<PayMentLog>>> paymentlist(@Field("userid") long userid,
                                                             @Field("startdate") long startdate,
                                                             @Field("enddate") long enddate,
                                                             @Field("pageindex") int pageindex);

    //取消付款
    @FormUrlEncoded
    @POST("paymentlog/cancelpayment.do")
    Observable<ResponseResult> paymentCancle(@Field("userid") long userid, @Field("paymentid") long pyamentid);

    //提交付款
    @POST("paymentlog/paymentsubmit.do")
    Observable<ResponseResult<PayMentLog>> oneKeyPayment(@Body PayMentLog payMentLog);

}
