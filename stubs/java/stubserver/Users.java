// Part of the replacement for the app's server that can't be had: accounts, sign-in, points,
// balance, red packets, vouchers and VIP.
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.D;
import static stubserver.StubServer.Fail;
import static stubserver.StubServer.L;
import static stubserver.StubServer.S;
import static stubserver.StubServer.array;
import static stubserver.StubServer.filter;
import static stubserver.StubServer.now;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.page;

class Users {
    static final String UNPAID = "未支付：支付通道未开通";
    private final StubServer s;
    private final Map<Long, JsonObject> users = new HashMap<>();
    private final Map<Long, String> passwords = new HashMap<>();
    /** Logs of the balance ("account"), points ("pointacc") and red packets ("coupon"), newest first. */
    private final Map<String, List<JsonObject>> logs = new HashMap<>();
    private final List<JsonObject> vouchers = new ArrayList<>();
    private final List<JsonObject> finances = new ArrayList<>();
    /** Users registered with an inviter's extendcode (Shareuser), and the inviters' rebates (Sharebonus). */
    private final List<JsonObject> shares = new ArrayList<>();
    private final List<JsonObject> rebates = new ArrayList<>();

    Users(StubServer s) {
        this.s = s;
        for (String f : new String[]{"account", "pointacc", "coupon"}) logs.put(f, new ArrayList<>());
        s.on("user/askvcode.do", this::askCode);
        s.on("user/registsubmit.do", this::register);
        s.on("user/loginsubmit.do", r -> {
            JsonObject u = byPhone(r.str("userphone"));
            if (u == null) throw new Fail("该手机号未注册");
            String psw = passwords.get(L(u, "userid"));
            if (psw == null) throw new Fail("请先通过忘记密码设置登录密码");
            if (!psw.equals(r.str("password"))) throw new Fail("密码错误");
            u.addProperty("lastlogintime", now());
            return view(u);
        });
        s.on("user/forgetsubmit.do", r -> {
            JsonObject u = byPhone(r.str("userphone"));
            if (u == null) throw new Fail("该手机号未注册");
            if (r.str("password") == null || r.str("password").isEmpty()) throw new Fail("请输入新密码");
            s.useSmsCode(r.str("userphone"), r.str("vcode"));
            passwords.put(L(u, "userid"), r.str("password"));
            return null;
        });
        s.on("user/fixsubmit.do", r -> {
            JsonObject u = get(r);
            if (!r.str("password").equals(passwords.get(L(u, "userid")))) throw new Fail("原密码错误");
            passwords.put(L(u, "userid"), r.str("password2"));
            return null;
        });
        s.on("user/getdatabyid.do", r -> view(get(r)));
        s.on("user/editsave.do", this::edit);
        s.on("user/seticon.do", r -> {
            JsonObject u = get(r);
            String icon = s.upload(r, "icon");
            if (icon == null) throw new Fail("请选择头像");
            u.addProperty("icon", icon);
            return null;
        });
        // The v1 API's file upload, which the complaint form's submit uses: the addresses of the files kept.
        s.on("v1/public/core/", r -> {
            if (!"user.updateAvatar".equals(r.str("service"))) throw new Fail("接口不存在: " + r.str("service"));
            List<String> paths = new ArrayList<>();
            for (String part : new ArrayList<>(r.files.keySet())) paths.add(s.upload(r, part));
            if (paths.isEmpty()) throw new Fail("请选择文件");
            return paths;
        });
        s.on("user/checkin.do", this::checkIn);
        s.on("village/getdatalist.do", r -> s.data.get("villages"));
        s.on("user/getpoint.do", r -> filter(logs.get("pointacc"), mine(r)));
        s.on("user/getaccount.do", r -> filter(logs.get("account"), mine(r)));
        s.on("user/getcoupon.do", r -> filter(logs.get("coupon"), mine(r)));
        s.on("user/myfinance.do", r -> filter(finances, f -> L(f, "financeUserid") == L(get(r), "userid")));
        // Friends register through the web invite page (no part of this server) with the inviter's extendcode.
        s.on("user/usershare.do", r -> {
            long uid = L(get(r), "userid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : filter(shares, x -> L(x, "sharefromuserid") == uid)) {
                JsonObject v = f.deepCopy();
                v.add("bonuslist", array(filter(rebates, b -> L(b.getAsJsonObject("shareuser"), "shareid") == L(f, "shareid"))));
                rows.add(v);
            }
            return rows;
        });
        s.on("user/usersharbonus.do", r -> filter(rebates, b -> L(b, "sharebonususerid") == L(get(r), "userid")));
        s.on("user/exchange.do", this::exchange);
        s.on("user/vippay.do", r -> {
            JsonObject u = get(r);
            if (r.num("paytype") != 2) throw new Fail(UNPAID);
            vip(u, "account", s.rule("vipPrice"), "开通会员");
            return null;
        });
        StubServer.Handler unpaid = r -> {
            throw new Fail(UNPAID);
        };
        s.on("user/recharge.do", unpaid);
        s.on("pay/recharge.do", unpaid);
        s.on("voucher/gettable.do", r -> {
            long uid = L(get(r), "userid"), tid = r.num("tid");
            return page(filter(vouchers, v -> L(v, "voucheruserid") == uid && voucherTab(v) == tid),
                    r.num("pageindex"));
        });
    }

    private Object askCode(StubServer.Req r) {
        String phone = r.str("userphone");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号！");
        boolean register = r.num("asktype") == 1;
        if (register && byPhone(phone) != null) throw new Fail("该手机号已注册");
        if (!register && byPhone(phone) == null) throw new Fail("该手机号未注册");
        s.makeSmsCode(phone, register ? "注册" : "找回密码");
        return null;
    }

    /**
     * Registration sends no password: the new user sets one through 找回密码 with an SMS code. The
     * invite page also sends the inviter's extendcode; the app's register screen sends none.
     */
    private Object register(StubServer.Req r) {
        String phone = r.str("userphone"), code = r.str("extendcode");
        if (phone == null || byPhone(phone) != null) throw new Fail("该手机号已注册");
        JsonObject inviter = null;
        for (JsonObject u : users.values()) if (S(u, "extendcode").equals(code)) inviter = u;
        s.useSmsCode(phone, r.str("vcode"));
        long id = s.id();
        JsonObject u = obj("userid", id, "userphone", phone, "usernick", "用户" + phone.substring(7),
                "registerdate", now(), "isalive", 1, "mysex", 0, "account", BigDecimal.ZERO,
                "coupon", BigDecimal.ZERO, "pointacc", 0, "checkintime", 0, "checkinnunbers", 0,
                "vipvalid", 0, "bonus", 0, "extendcode", String.valueOf(id));
        users.put(id, u);
        if (inviter != null) {
            shares.add(0, obj("shareid", s.id(), "shareuserid", id, "shareuserphone", phone,
                    "sharefromuserid", L(inviter, "userid"), "shareregistertime", now()));
        }
        move(u, "coupon", s.rule("registerCoupon"), "注册红包");
        r.msg = "注册成功";
        return null;
    }

    private Object edit(StubServer.Req r) {
        JsonObject b = r.body, u = get(L(b, "userid"));
        if (S(b, "usernick") == null || S(b, "usernick").isEmpty()) throw new Fail("请输入昵称");
        JsonObject village = s.find("villages", "villageid", L(b.getAsJsonObject("village"), "villageid"));
        if (village == null) throw new Fail("请选择小区");
        for (String k : new String[]{"usernick", "mysex", "dateofbrith", "houseno"}) {
            if (b.has(k)) u.add(k, b.get(k));
        }
        u.add("village", village);
        return null;
    }

    private Object checkIn(StubServer.Req r) {
        JsonObject u = get(r);
        LocalDate today = LocalDate.now(), last = day(L(u, "checkintime"));
        if (today.equals(last)) throw new Fail("今天已经签到过了");
        u.addProperty("checkinnunbers", today.minusDays(1).equals(last) ? L(u, "checkinnunbers") + 1 : 1);
        u.addProperty("checkintime", now());
        move(u, "pointacc", s.rule("signPoints"), "签到");
        return null;
    }

    /** Points to balance (type 1, at pointsPerYuan) or to VIP (type 2, at vipPoints). */
    private Object exchange(StubServer.Req r) {
        JsonObject u = get(r);
        if (r.num("type") == 2) {
            vip(u, "pointacc", s.rule("vipPoints"), "积分兑换会员");
            return null;
        }
        long points = Long.parseLong(r.str("points").trim());
        if (points <= 0) throw new Fail("请输入需要兑换的积分");
        BigDecimal yuan = BigDecimal.valueOf(points).divide(s.rule("pointsPerYuan"), 2, RoundingMode.DOWN);
        move(u, "pointacc", BigDecimal.valueOf(-points), "兑换储值余额");
        move(u, "account", yuan, "积分兑换");
        return null;
    }

    /** Finance bought from the balance (user/financepay.do with paytype 2 and no fee record). */
    Object buyFinance(StubServer.Req r) {
        JsonObject u = get(r);
        BigDecimal money = new BigDecimal(r.str("money").trim());
        if (money.signum() <= 0) throw new Fail("请输入金额");
        move(u, "account", money.negate(), "消费理财");
        long id = s.id();
        finances.add(0, obj("id", id, "queryid", String.valueOf(id), "financeAccount", money, "financePaytype", 2,
                "financeBuytime", now(), "financeUserid", L(u, "userid")));
        return null;
    }

    private void vip(JsonObject u, String from, BigDecimal price, String note) {
        if (L(u, "vipvalid") == 1) throw new Fail("您已经是会员");
        move(u, from, price.negate(), note);
        u.addProperty("vipvalid", 1);
        u.addProperty("viplevel", 1);
    }

    /** Changes the balance, points or red packets by amount and logs it; never below zero. */
    void move(JsonObject u, String field, BigDecimal amount, String note) {
        if (amount.signum() == 0) return;
        BigDecimal left = D(u, field).add(amount);
        if (left.signum() < 0) {
            throw new Fail(field.equals("account") ? "余额不足" : field.equals("pointacc") ? "积分不足" : "红包不足");
        }
        u.addProperty(field, left);
        logs.get(field).add(0, obj("userid", L(u, "userid"), "inorout", amount.signum() < 0 ? 1 : 0,
                "account", amount.abs(), "balance", left, "addtime", now(), "note", note));
    }

    /** A voucher given for spending, valid for voucherDays. */
    void giveVoucher(JsonObject u) {
        long t = now();
        vouchers.add(0, obj("voucherid", s.id(), "facevalue", s.rule("voucherValue").intValue(),
                "voucherstarttime", t, "voucherendtime", t + s.rule("voucherDays").longValue() * 86400,
                "voucherorigin", 0, "vouchertime", t, "voucheruserid", L(u, "userid"), "voucherstate", 1));
    }

    /** The inviter's rebate on an invited user's order received: shareRebate of what was paid, into the bonus. */
    void rebate(JsonObject u, BigDecimal paid) {
        BigDecimal bonus = paid.multiply(s.rule("shareRebate")).setScale(2, RoundingMode.DOWN);
        if (bonus.signum() == 0) return;
        for (JsonObject f : filter(shares, x -> L(x, "shareuserid") == L(u, "userid"))) {
            JsonObject inviter = get(L(f, "sharefromuserid"));
            inviter.addProperty("bonus", D(inviter, "bonus").add(bonus));
            rebates.add(0, obj("sharebonusid", s.id(), "sharebonususerid", L(inviter, "userid"), "sharebonus", bonus,
                    "shareconsume", paid, "sharebonustime", now(), "shareuser", f));
        }
    }

    /** Tab of a voucher: 0 unused, 1 used, 2 expired. */
    private static long voucherTab(JsonObject v) {
        return L(v, "voucherstate") == 2 ? 1 : L(v, "voucherendtime") < now() ? 2 : 0;
    }

    JsonObject get(StubServer.Req r) {
        return get(r.num("userid"));
    }

    JsonObject get(long id) {
        JsonObject u = users.get(id);
        if (u == null) throw new Fail("用户不存在或已失效！");
        return u;
    }

    /** The user's village id, which repairs, feedback and notices need. */
    long village(JsonObject u) {
        long v = L(u.getAsJsonObject("village"), "villageid");
        if (v == 0) throw new Fail("用户没有绑定小区！");
        return v;
    }

    JsonObject view(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.addProperty("vouchernum", filter(vouchers, x -> L(x, "voucheruserid") == L(u, "userid") && voucherTab(x) == 0).size());
        return v;
    }

    private JsonObject byPhone(String phone) {
        for (JsonObject u : users.values()) if (u.get("userphone").getAsString().equals(phone)) return u;
        return null;
    }

    private java.util.function.Predicate<JsonObject> mine(StubServer.Req r) {
        long uid = L(get(r), "userid");
        return o -> L(o, "userid") == uid;
    }

    private static LocalDate day(long seconds) {
        return seconds == 0 ? null : Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
