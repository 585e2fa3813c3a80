package com.talnozo.ritemarkuser.Retrofit;

import com.talnozo.ritemarkuser.Model.AddressData;
import com.talnozo.ritemarkuser.Model.Cart;
import com.talnozo.ritemarkuser.Model.CartDTO;
import com.talnozo.ritemarkuser.Model.CartList;
import com.talnozo.ritemarkuser.Model.Friendinfo;
import com.talnozo.ritemarkuser.Model.Goods;
import com.talnozo.ritemarkuser.Model.GoodsDTO;
import com.talnozo.ritemarkuser.Model.HomeRepairsInfo;
import com.talnozo.ritemarkuser.Model.MyShopGoods;
import com.talnozo.ritemarkuser.Model.OrderInfo;
import com.talnozo.ritemarkuser.Model.PayMentLog;
import com.talnozo.ritemarkuser.Model.ResponseResult;
import com.talnozo.ritemarkuser.Model.SuggestInfo;
import com.talnozo.ritemarkuser.Model.UserAddress;
import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.Model.UserInfoAccLog;
import com.talnozo.ritemarkuser.Model.Village;
import com.talnozo.ritemarkuser.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import io.reactivex.Observer;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubserver.StubServer;

import static com.talnozo.ritemarkuser.TestServer.call;
import static com.talnozo.ritemarkuser.TestServer.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app's HttpMethods against the replacement server, one test per domain, checking the state that comes back. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    private StubServer server;
    private HttpMethods http;

    @Before
    public void setUp() {
        server = TestServer.start();
        http = HttpMethods.getInstence();
    }

    @Test
    public void account() {
        String phone = "13800000001";
        assertEquals("验证码错误", fails(o -> http.register(o, phone, "123456", "1")));
        ok(o -> http.AskVCodeRegister(o, phone, 1));
        ok(o -> http.register(o, phone, server.smsCode(phone), "1"));
        assertEquals("该手机号已注册", fails(o -> http.AskVCodeRegister(o, phone, 1)));
        assertEquals("请先通过忘记密码设置登录密码", fails(o -> http.login(o, phone, "pw1")));
        ok(o -> http.AskVCodeRegister(o, phone, 2));
        ok(o -> http.forgetPSW(o, phone, "pw1", server.smsCode(phone)));
        UserInfo user = ok(o -> http.login(o, phone, "pw1"));
        long id = user.getUserid();
        assertEquals("原密码错误", fails(o -> http.changgePSW(o, id, "pw0", "pw2")));
        ok(o -> http.changgePSW(o, id, "pw1", "pw2"));
        assertEquals("密码错误", fails(o -> http.login(o, phone, "pw1")));

        user.setUsernick("小明");
        Village village = new Village();
        village.setVillageid(2L);
        user.setVillage(village);
        ok(o -> http.saveUserInfo(o, user));
        ok(o -> http.sign(o, id));
        assertEquals("今天已经签到过了", fails(o -> http.sign(o, id)));
        UserInfo after = ok(o -> http.login(o, phone, "pw2"));
        assertEquals("小明", after.getUsernick());
        assertEquals("翠湖小区", after.getVillage().getVillagename());
        assertEquals(1L, (long) after.getCheckinnunbers());
        assertEquals(10L, (long) after.getPointacc());
    }

    @Test
    public void goods() {
        List<Goods> market = ok(o -> http.getRoundGoodsList(o, 0L, 2));
        assertEquals(Arrays.asList(1L, 2L, 3L, 4L), goodsIds(market));
        assertEquals("时令水果", market.get(2).getGoodstypesecond().getGoodstypename());
        assertEquals(Arrays.asList(1L, 2L, 3L), goodsIds(ok(o -> http.getRoundGoodsList(o, 10L, 2))));
        MyShopGoods banner = ok(o -> http.getRoundGoodsBanner(o, 10L, 2));
        assertEquals(Long.valueOf(3), banner.getAdvertLists().get(0).getUrlid());

        Goods orange = ok(o -> http.getGoodsDetail(o, 3L));
        assertEquals(new BigDecimal("35.00"), orange.getActivitygoods().getPrice());
        assertEquals("10斤装", orange.getAttrmys().get(0).getGoodsattrs().get(1).getGoodsattrname());
        assertEquals("商品不存在", fails(o -> http.getGoodsDetail(o, 999L)));
        assertEquals(Arrays.asList(7L), goodsIds(ok(o -> http.searchGoods(o, "核桃"))));
        List<GoodsDTO> shop = ok(o -> http.getCommercialList(o, 3L, 1));
        assertEquals(2, shop.size());

        long id = TestServer.user("13800000002", "pw").getUserid();
        ok(o -> http.cancelCollect(o, id, 3L, 0));
        List<Friendinfo> collected = ok(o -> http.getMyFriend(o, id, 1, 0));
        assertEquals("赣南脐橙", collected.get(0).getGoods().getGoodsname());
        ok(o -> http.cancelCollect(o, id, 3L, 0));
        assertEquals(0, ((List<?>) ok(o -> http.getMyFriend(o, id, 1, 0))).size());
    }

    @Test
    public void cart() {
        long id = TestServer.user("13800000003", "pw").getUserid();
        ok(o -> http.addShopCart(o, id, 1L, 3L, Arrays.asList(12L)));
        ok(o -> http.addShopCart(o, id, 2L, 3L, Arrays.asList(12L)));
        ok(o -> http.addShopCart(o, id, 1L, 7L, new ArrayList<Long>()));
        assertEquals("商品规格不存在", fails(o -> http.addShopCart(o, id, 1L, 3L, Arrays.asList(31L))));

        List<Cart> cart = ok(o -> http.getShopCart(o, id));
        assertEquals(2, cart.size());
        CartList orange = cart.get(0).getCartlists().get(0);
        assertEquals(3, orange.getAmount().intValue());
        assertEquals("10斤装", orange.getCartlistattrs().get(0).getAttrmys().get(0).getGoodsattrs().get(0).getGoodsattrname());
        assertEquals(Integer.valueOf(3), cart.get(1).getBusinessinfo().getFtailtype());

        ok(o -> http.shopCartDelete(o, id, new ArrayList<>(Arrays.asList(String.valueOf(orange.getCartlistid())))));
        cart = ok(o -> http.getShopCart(o, id));
        assertEquals(1, cart.size());
        assertEquals(7L, cart.get(0).getCartlists().get(0).getGoods().getGoodsid());
    }

    @Test
    public void order() {
        long id = TestServer.user("13800000004", "pw").getUserid();
        long addressid = saveAddress(id, null, "张三", "330106", 1);
        ok(o -> http.addShopCart(o, id, 2L, 4L, Arrays.asList(22L)));
        ok(o -> http.addShopCart(o, id, 1L, 8L, Arrays.asList(32L)));
        List<String> lines = new ArrayList<>();
        for (Cart c : (List<Cart>) ok(o -> http.getShopCart(o, id))) lines.add(String.valueOf(c.getCartlists().get(0).getCartlistid()));

        List<CartDTO> check = ok(o -> http.getOrderCommit(o, "," + lines.get(0) + "," + lines.get(1) + ",", id));
        assertEquals("", check.get(0).getCarts().get(0).getFreighttotprice());
        ResponseResult<Object> submitted = call(o -> http.orderCommit(o, id, lines, addressid));
        long orderno = Long.parseLong(submitted.getMsg());
        assertEquals(0, ((List<?>) ok(o -> http.getShopCart(o, id))).size());
        List<OrderInfo> unpaid = ok(o -> http.getOrderList(o, id, 1, 1));
        assertEquals(2, unpaid.size());
        OrderInfo tea = unpaid.get(0);
        assertEquals(orderno, (long) tea.getOrderno());
        assertEquals(new BigDecimal("388.00"), tea.getTotprice());
        assertEquals(new BigDecimal("10"), tea.getBalancemoney());
        assertEquals("浙江省杭州市西湖区文三路1号", tea.getAddress());
        assertEquals(new BigDecimal("35.60"), unpaid.get(1).getTotprice());
        assertEquals(78, (int) ((Goods) ok(o -> http.getGoodsDetail(o, 4L))).getGoodscount());

        ok(o -> http.clearOrede(o, id, orderno, tea.getOrderid(), tea.getNote()));
        assertEquals("订单不能取消", fails(o -> http.clearOrede(o, id, orderno, tea.getOrderid(), "")));
        List<OrderInfo> closed = ok(o -> http.getOrderList(o, id, 4, 1));
        assertEquals(Integer.valueOf(21), closed.get(1).getOrderevent());
        assertEquals(80, (int) ((Goods) ok(o -> http.getGoodsDetail(o, 4L))).getGoodscount());
        assertEquals(0, new BigDecimal("10").compareTo(((UserInfo) ok(o -> http.getUserInfo(o, id))).getCoupon()));

        ResponseResult<Object> bought = call(o -> http.buyNow(o, id, 1L, 2L, new ArrayList<Long>()));
        assertEquals(0, ((List<?>) ok(o -> http.getShopCart(o, id))).size());
        List<CartDTO> direct = ok(o -> http.getOrderCommit(o, "," + bought.getMsg() + ",", id));
        assertEquals(1, direct.get(0).getCarts().get(0).getCartlists().get(0).getAmount());
    }

    @Test
    public void address() {
        long id = TestServer.user("13800000005", "pw").getUserid();
        AddressData regions = ok(o -> http.getAddressId(o, id));
        assertEquals("浙江省", regions.getProvincelist().get(1).getN());
        long first = saveAddress(id, null, "张三", "330106", 1);
        saveAddress(id, null, "李四", "110105", 1);
        UserAddress dflt = ok(o -> http.getOrderAddress(o, id));
        assertEquals("李四", dflt.getName());
        assertEquals("北京市", dflt.getProvincer().getName());
        saveAddress(id, first, "张三丰", "330106", 2);
        assertEquals("请选择所在城市", fails(o -> http.saveUserAddress(o, addressParts(id, null, "王五", "999999", 2))));

        List<UserAddress> all = ok(o -> http.getAddress(o, id));
        assertEquals(2, all.size());
        assertEquals("张三丰", all.get(0).getName());
        assertEquals(2, all.get(0).getIsdefault());
        ok(o -> http.delteAddress(o, id, dflt.getAddressid()));
        assertEquals("张三丰", ((UserAddress) ok(o -> http.getOrderAddress(o, id))).getName());
    }

    @Test
    public void money() {
        long id = TestServer.user("13800000006", "pw").getUserid();
        ok(o -> http.sign(o, id));
        assertEquals("积分不足", fails(o -> http.pointExchange(o, id, "20", 1)));
        assertEquals("积分不足", fails(o -> http.pointExchange(o, id, "0", 2)));
        ok(o -> http.pointExchange(o, id, "10", 1));
        UserInfo user = ok(o -> http.getUserInfo(o, id));
        assertEquals(new BigDecimal("1.00"), user.getAccount());
        assertEquals(0L, (long) user.getPointacc());
        List<UserInfoAccLog> wallet = ok(o -> http.getMoney(o, id));
        assertEquals(Integer.valueOf(0), wallet.get(0).getInorout());
        assertEquals(2, ((List<?>) ok(o -> http.getPoint(o, id))).size());
        assertEquals(1, ((List<?>) ok(o -> http.getRedMoney(o, id))).size());

        PayMentLog fee = new PayMentLog();
        fee.setUserid(id);
        fee.setTypeId(2);
        fee.setVillageid(1L);
        fee.setPaymoney(new BigDecimal("120.50"));
        PayMentLog saved = ok(o -> http.oneKeyPayment(o, fee));
        List<PayMentLog> records = ok(o -> http.paymentlist(o, id, 0, 0, 1));
        assertEquals(saved.getPaymentid(), records.get(0).getPaymentid());
        assertEquals(new BigDecimal("120.50"), records.get(0).getPaymoney());
        ok(o -> http.paymentCancle(o, id, saved.getPaymentid()));
        assertEquals(0, ((List<?>) ok(o -> http.paymentlist(o, id, 0, 0, 1))).size());
    }

    @Test
    public void repairsAndFeedbackNeedAVillage() {
        long id = TestServer.user("13800000007", "pw").getUserid();
        assertEquals("用户没有绑定小区！", fails(o -> http.getHomeRepairsData(o, 1, id, 0)));
        UserInfo user = ok(o -> http.getUserInfo(o, id));
        Village village = new Village();
        village.setVillageid(1L);
        user.setVillage(village);
        ok(o -> http.saveUserInfo(o, user));

        Map<String, RequestBody> repair = new HashMap<>();
        repair.put("servicestime", text("2024-06-01"));
        repair.put("note", text("水管漏水"));
        repair.put("userid", text(String.valueOf(id)));
        repair.put("file\";filename=\"img1.jpg", RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2}));
        ok(o -> http.PostrepairsInfo(o, repair));
        List<HomeRepairsInfo> repairs = ok(o -> http.getHomeRepairsData(o, 1, id, 1));
        assertEquals("水管漏水", repairs.get(0).getNote());
        assertTrue(repairs.get(0).getRepairimg1().startsWith("http://127.0.0.1:"));

        Map<String, RequestBody> opinion = new HashMap<>();
        opinion.put("title", text("电梯"));
        opinion.put("note", text("电梯有异响"));
        opinion.put("userid", text(String.valueOf(id)));
        ok(o -> http.PostfeedbackInfo(o, opinion));
        SuggestInfo mine = ((List<SuggestInfo>) ok(o -> http.getOpinion(o, id, 1, 0))).get(0);
        ok(o -> http.postComment(o, id, "已报物业", mine.getComplaintid()));
        SuggestInfo replied = ((List<SuggestInfo>) ok(o -> http.getOpinion(o, id, 1, 1))).get(0);
        assertEquals("已报物业", replied.getUserComment().get(0).getContent());
    }

    /** Saves an address the way CreateAddressActivity sends it, and gives its id. */
    private long saveAddress(long id, Long addressid, String name, String zone, int isdefault) {
        ok(o -> http.saveUserAddress(o, addressParts(id, addressid, name, zone, isdefault)));
        for (UserAddress a : (List<UserAddress>) ok(o -> http.getAddress(o, id))) {
            if (a.getName().equals(name)) return a.getAddressid();
        }
        throw new AssertionError("address not saved");
    }

    private static Map<String, RequestBody> addressParts(long id, Long addressid, String name, String zone, int isdefault) {
        Map<String, RequestBody> map = new HashMap<>();
        if (addressid != null) map.put("id", text(String.valueOf(addressid)));
        map.put("userid", text(String.valueOf(id)));
        map.put("phone", text("13900000000"));
        map.put("name", text(name));
        map.put("province", text(zone.substring(0, 2) + "0000"));
        map.put("city", text(zone.substring(0, 4) + "00"));
        map.put("zone", text(zone));
        map.put("address", text("文三路1号"));
        map.put("isdefault", text(String.valueOf(isdefault)));
        return map;
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    private static List<Long> goodsIds(List<Goods> goods) {
        List<Long> ids = new ArrayList<>();
        for (Goods g : goods) ids.add(g.getGoodsid());
        return ids;
    }

    private <T> String fails(Consumer<Observer<ResponseResult<T>>> request) {
        ResponseResult<T> r = call(request);
        assertEquals(500, r.getCode());
        return r.getMsg();
    }
}
