/*
 * Builds one Retrofit client for the whole app and exposes a thin wrapper for each endpoint. Every
 * wrapper calls the matching HttpMethodService method to get an Observable, then passes that
 * together with the caller's observer to toSubscribe, which sets the threads and starts the
 * request. Apart from the service proxy, created once in the private constructor, the wrappers
 * keep no state. Callers reach them through getInstence.
 */
package com.talnozo.ritemarkuser.Retrofit;

import com.talnozo.ritemarkuser.Base.HttpConfig;
import com.talnozo.ritemarkuser.Model.PayMentLog;
import com.talnozo.ritemarkuser.Model.ResponseResult;
import com.talnozo.ritemarkuser.Model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one way the screens reach the server: each method sends one HttpMethodService request on an
 * IO thread and hands the answer to the given observer (usually a BaseObserver) on the main thread.
 */
public class HttpMethods {
    /**
     * Seconds, used for both the connect and the read timeout; the write timeout stays at OkHttp's
     * default.
     */
    private static final int DEFAULT_TIMEOUT = 15;

    /**
     * Created on first use and written only inside the synchronized getInstence.
     */
    private static HttpMethods instance;

    /**
     * Retrofit proxy that turns each interface call into an HTTP request; every wrapper below goes
     * through it.
     */
    private final HttpMethodService httpMethodService;

    private HttpMethods() {
        // With a 15 s limit on connecting and on reading, a stalled request ends in the observer's
        // onError instead of waiting without end.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        // Gson turns the JSON answers into the model types, and the RxJava2 adapter makes the
        // service methods return Observables; endpoint paths resolve against
        // HttpConfig.Base_Pay_URL.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(HttpConfig.Base_Pay_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        httpMethodService = retrofit.create(HttpMethodService.class);
    }

    /**
     * synchronized, so two threads asking at once cannot build two clients; after the first call
     * it always returns the same instance.
     */
    public static synchronized HttpMethods getInstence() {
        if (instance == null) {
            instance = new HttpMethods();
        }
        return instance;
    }

    /**
     * Nothing is sent until subscribe. subscribeOn moves the network call to the IO pool, and
     * observeOn delivers onNext, onError and onComplete on the main thread, so observers may touch
     * views directly. Because Observer is raw, the payload type is not checked at compile time,
     * and the observer must expect whatever the service method declares. Cancelling is up to the
     * observer, through the Disposable it receives in onSubscribe.
     */
    private void toSubscribe(Observable<?> observable, Observer observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getHomeInfo(Observer observer, long userid) {
        toSubscribe(httpMethodService.getHomeInfo(userid), observer);
    }

    public void getUserInfo(Observer observer, long id) {
        toSubscribe(httpMethodService.getUserInfo(id), observer);
    }

    public void getShare(Observer observer, long userid) {
        toSubscribe(httpMethodService.getShare(userid), observer);
    }

    public void getSharebonus(Observer observer, long userid) {
        toSubscribe(httpMethodService.getSharebonus(userid), observer);
    }

    public void getRedMoney(Observer observer, long userid) {
        toSubscribe(httpMethodService.getRedMoney(userid), observer);
    }

    public void getMoney(Observer observer, long userid) {
        toSubscribe(httpMethodService.getMoney(userid), observer);
    }

    public void getPoint(Observer observer, long userid) {
        toSubscribe(httpMethodService.getPoint(userid), observer);
    }

    /**
     * Both password strings go to the service as given; this wrapper neither compares nor checks
     * them.
     */
    public void changgePSW(Observer observer, long userid, String psw, String psw2) {
        toSubscribe(httpMethodService.changgePSW(userid, psw, psw2), observer);
    }

    public void forgetPSW(Observer observer, String phone, String psw, String vcode) {
        toSubscribe(httpMethodService.forgetPSW(phone, psw, vcode), observer);
    }

    public void getFinance(Observer observer, long userid) {
        toSubscribe(httpMethodService.getFinance(userid), observer);
    }

    /**
     * pointnum goes out as a String and type as an int, in the same order as the service method's
     * parameters.
     */
    public void pointExchange(Observer observer, long userid, String pointnum, int type) {
        toSubscribe(httpMethodService.pointExchange(userid, pointnum, type), observer);
    }

    /**
     * The three recharge wrappers that follow take the same four strings and differ only in the
     * service endpoint they call.
     */
    public void PayRecharge(Observer observer, String userid, String money, String paytype, String app) {
        toSubscribe(httpMethodService.PayRecharge(userid, money, paytype, app), observer);
    }

    public void aliPayRecharge(Observer observer, String userid, String money, String paytype, String app) {
        toSubscribe(httpMethodService.aliPayRecharge(userid, money, paytype, app), observer);
    }

    public void PayTypeCZWX(Observer observer, String userid, String money, String paytype, String app) {
        toSubscribe(httpMethodService.PayTypeCZWX(userid, money, paytype, app), observer);
    }

    /**
     * Unlike the recharge calls, userid, money and paytype are typed here as long, double and int.
     */
    public void vipPay(Observer observer, long userid, double money, int paytype, String app) {
        toSubscribe(httpMethodService.vipPay(userid, money, paytype, app), observer);
    }

    public void getRoundGoodsBanner(Observer observer, long typeid, int ftailtype) {
        toSubscribe(httpMethodService.getRoundGoodsBanner(typeid, ftailtype), observer);
    }

    public void getRoundFirstType(Observer observer, int type) {
        toSubscribe(httpMethodService.getRoundFirstType(type), observer);
    }

    public void getRoundGoodsList(Observer observer, long typeid, int ftailtype) {
        toSubscribe(httpMethodService.getRoundGoodsList(typeid, ftailtype), observer);
    }

    public void getGoodsDetail(Observer observer, long id) {
        toSubscribe(httpMethodService.getGoodsDetail(id), observer);
    }

    public void searchGoods(Observer observer, String keywords) {
        toSubscribe(httpMethodService.searchGoods(keywords), observer);
    }

    public void getShopCart(Observer observer, long userid) {
        toSubscribe(httpMethodService.getShopCart(userid), observer);
    }

    /**
     * The cart line ids go as strings in one list; an empty list is passed on as it is, without
     * any check here.
     */
    public void shopCartDelete(Observer observer, long userid, ArrayList<String> idList) {
        toSubscribe(httpMethodService.shopCartDelete(userid, idList), observer);
    }

    public void shopCartNumChange(Observer observer, long userid, long cartlistid, int num) {
        toSubscribe(httpMethodService.shopCartNumChange(userid, cartlistid, num), observer);
    }

    public void addNote(Observer observer, long userid, long id, String note) {
        toSubscribe(httpMethodService.addNote(userid, id, note), observer);
    }

    /**
     * buyNow and addShopCart take identical arguments, including the chosen attribute ids, and
     * differ only in the endpoint.
     */
    public void buyNow(Observer observer, long userid, long amount, long goodsid, List<Long> attrsid) {
        toSubscribe(httpMethodService.buyNow(userid, amount, goodsid, attrsid), observer);
    }

    public void addShopCart(Observer observer, long userid, long amount, long goodsid, List<Long> attrsid) {
        toSubscribe(httpMethodService.addShopCart(userid, amount, goodsid, attrsid), observer);
    }

    public void getCommercialList(Observer observer, long businessid, int pageindex) {
        toSubscribe(httpMethodService.getCommercialList(businessid, pageindex), observer);
    }

    public void getOrderList(Observer observer, long userid, int tid, int pageindex) {
        toSubscribe(httpMethodService.getOrderList(userid, tid, pageindex), observer);
    }

    public void getOrderdetail(Observer observer, long orderid) {
        toSubscribe(httpMethodService.getOrderdetail(orderid), observer);
    }

    /**
     * Same as getOrderdetail, but also passes orderno.
     */
    public void getOrderdetail2(Observer observer, long orderid, long orderno) {
        toSubscribe(httpMethodService.getOrderdetail2(orderid, orderno), observer);
    }

    public void clearOrede(Observer observer, long userid, long orderno, long orderid, String note) {
        toSubscribe(httpMethodService.clearOrede(userid, orderno, orderid, note), observer);
    }

    public void takedelivery(Observer observer, long userid, long orderid) {
        toSubscribe(httpMethodService.takedelivery(userid, orderid), observer);
    }

    public void getOrderInfo(Observer observer, long orderid, long orderno) {
        toSubscribe(httpMethodService.getOrderInfo(orderid, orderno), observer);
    }

    public void getOrderAddress(Observer observer, long userid) {
        toSubscribe(httpMethodService.getOrderAddress(userid), observer);
    }

    public void getAddress(Observer observer, long userid) {
        toSubscribe(httpMethodService.getAddress(userid), observer);
    }

    public void delteAddress(Observer observer, long userid, long addreddid) {
        toSubscribe(httpMethodService.delteAddress(userid, addreddid), observer);
    }

    public void getAddressId(Observer observer, long userid) {
        toSubscribe(httpMethodService.getAddressId(userid), observer);
    }

    public void getVillage(Observer observer) {
        toSubscribe(httpMethodService.getVillage(), observer);
    }

    /**
     * The caller builds the map of named RequestBody parts, and this method hands it to the
     * service as it is.
     */
    public void saveUserAddress(Observer observer, Map<String, RequestBody> params) {
        toSubscribe(httpMethodService.saveUserAddress(params), observer);
    }

    public void getOrderCommit(Observer observer, String list, long userid) {
        toSubscribe(httpMethodService.getOrderCommit(list, userid), observer);
    }

    public void orderCommit(Observer observer, long userid, List<String> cartlistids, long addressid) {
        toSubscribe(httpMethodService.orderCommit(userid, cartlistids, addressid), observer);
    }

    public void PayOrderYE(Observer observer, String orderid, String orderno, String paytype, String app) {
        toSubscribe(httpMethodService.PayOrderYE(orderid, orderno, paytype, app), observer);
    }

    /**
     * totprice is a double and banktype an int, while orderid and orderno travel as strings here.
     */
    public void PayOrder(Observer observer, String orderid, String orderno, double totprice, int banktype, String app) {
        toSubscribe(httpMethodService.PayOrder(orderid, orderno, totprice, banktype, app), observer);
    }

    public void PayaliOrder(Observer observer, String orderid, String orderno, double totprice, int banktype, String app) {
        toSubscribe(httpMethodService.PayaliOrder(orderid, orderno, totprice, banktype, app), observer);
    }

    /**
     * Overloaded with the postComment further down; Java picks the version by argument types,
     * (long, String, long) here and (long, long, String, float) there.
     */
    public void postComment(Observer observer, long userid, String content, long parentid) {
        toSubscribe(httpMethodService.postComment(userid, content, parentid), observer);
    }

    public void PostrepairsInfo(Observer observer, Map<String, RequestBody> params) {
        toSubscribe(httpMethodService.PostrepairsInfo(params), observer);
    }

    public void getHomeRepairsData(Observer observer, int page, long userid, int personal) {
        toSubscribe(httpMethodService.getHomeRepairsData(page, userid, personal), observer);
    }

    public void PostfeedbackInfo(Observer observer, Map<String, RequestBody> params) {
        toSubscribe(httpMethodService.PostfeedbackInfo(params), observer);
    }

    public void getOpinion(Observer observer, long userid, int page, int personal) {
        toSubscribe(httpMethodService.getOpinion(userid, page, personal), observer);
    }

    /**
     * The float star comes last; a call with only (long, long, String) matches neither overload.
     */
    public void postComment(Observer observer, long orderid, long userid, String rem, float star) {
        toSubscribe(httpMethodService.postComment(orderid, userid, rem, star), observer);
    }

    /** The first page of the vouchers in this tab. */
    public void getVoucher(Observer observer, long userid, int tid) {
        // The page index is fixed at 1, so later pages cannot be fetched through this wrapper.
        toSubscribe(httpMethodService.getVoucher(userid, tid, 1), observer);
    }

    public void getCommunity(Observer observer, long villageid, int page) {
        toSubscribe(httpMethodService.getCommunity(villageid, page), observer);
    }

    public void getCommunityNote(Observer observer, long userid, int page) {
        toSubscribe(httpMethodService.getCommunityNote(userid, page), observer);
    }

    public void getBanner(Observer observer, long position) {
        toSubscribe(httpMethodService.getBanner(position), observer);
    }

    public void getCalligraphyData(Observer observer, long userid, int page, int articleTypeId) {
        toSubscribe(httpMethodService.getCalligraphyData(userid, page, articleTypeId), observer);
    }

    public void daily(Observer observer) {
        toSubscribe(httpMethodService.daily(), observer);
    }

    public void getMyFriend(Observer observer, long userid, int pagenum, int type) {
        toSubscribe(httpMethodService.getMyFriend(userid, pagenum, type), observer);
    }

    public void cancelCollect(Observer observer, long userid, long id, int type) {
        toSubscribe(httpMethodService.cancelCollect(userid, id, type), observer);
    }

    public void register(Observer observer, String username, String vcode, String userType) {
        toSubscribe(httpMethodService.register(username, vcode, userType), observer);
    }

    public void AskVCodeRegister(Observer observer, String username, int asktype) {
        toSubscribe(httpMethodService.AskVCodeRegister(username, asktype), observer);
    }

    public void saveUserInfo(Observer observer, UserInfo userInfo) {
        toSubscribe(httpMethodService.saveUserInfo(userInfo), observer);
    }

    public void sign(Observer observer, long userid) {
        toSubscribe(httpMethodService.sign(userid), observer);
    }

    public void uploadingImg(Observer observer, Map<String, RequestBody> params) {
        toSubscribe(httpMethodService.uploadingImg(params), observer);
    }

    /**
     * This endpoint answers in a HttpDataResponse (ret, msg, data); the observer gets it inside the
     * usual envelope, with ret as the code.
     */
    public void uploadFile(Observer observer, String data, Map<String, RequestBody> params) {
        // map runs on the IO thread, before observeOn. ret becomes the code, msg stays msg, and
        // obj is the whole HttpDataResponse, so the observer reaches its data through
        // getObj().data; for example, ret 200 and msg "ok" arrive as code 200 and msg "ok".
        toSubscribe(httpMethodService.uploadFile(data, params)
                .map(response -> new ResponseResult<>(response.ret, response.msg, response)), observer);
    }

    /**
     * startdate and enddate are passed straight through; nothing here checks their order, so a
     * start after the end reaches the server as it is.
     */
    public void paymentlist(Observer observer, long userid, long startdate, long enddate, int pageindex) {
        toSubscribe(httpMethodService.paymentlist(userid, startdate, enddate, pageindex), observer);
    }

    public void paymentCancle(Observer observer, long userid, long pyamentid) {
        toSubscribe(httpMethodService.paymentCancle(userid, pyamentid), observer);
    }

    public void payment(Observer observer, long userid, double money, int paytype, long paymentid) {
        toSubscribe(httpMethodService.payment(userid, money, paytype, paymentid), observer);
    }

    /**
     * Takes a whole PayMentLog instead of separate fields.
     */
    public void oneKeyPayment(Observer observer, PayMentLog payMentLog) {
        toSubscribe(httpMethodService.oneKeyPayment(payMentLog), observer);
    }

    /**
     * The phone and password strings are passed on as given, with no trimming or checks in this
     * method.
     */
    public void login(Observer observer, String phone, String password) {
        toSubscribe(httpMethodService.login(phone, password), observer);
    }
}
