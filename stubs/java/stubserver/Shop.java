// Part of the replacement for the app's server that can't be had: goods catalogue, collections,
// cart, orders and delivery addresses.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.D;
import static stubserver.StubServer.Fail;
import static stubserver.StubServer.L;
import static stubserver.StubServer.Page;
import static stubserver.StubServer.Req;
import static stubserver.StubServer.S;
import static stubserver.StubServer.array;
import static stubserver.StubServer.filter;
import static stubserver.StubServer.now;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.page;

class Shop {
    private final StubServer s;
    /** Cart lines: cartlistid, userid, goodsid, amount, attrids; "direct" ones come from buy-now. */
    private final List<JsonObject> lines = new ArrayList<>();
    /** One cart per user and shop, holding its id and note. */
    private final Map<String, JsonObject> carts = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> addresses = new ArrayList<>();
    private final List<JsonObject> collections = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private int orderSeq;

    Shop(StubServer s) {
        this.s = s;
        s.on("goodstype/getdata.do", r -> filter(s.list("goodstypes"),
                t -> L(t, "parentid") == 0 && L(t, "ftailtype") == r.num("ftailtype")));
        s.on("goods/getdatalist.do", r -> {
            long type = r.num("goodstypeid");
            List<JsonObject> rows = filter(goods(), g -> L(business(g), "ftailtype") == r.num("ftailtype")
                    && (type == 0 || type == -1 || L(g, "goodstypeid") == type
                    || L(s.find("goodstypes", "goodstypeid", L(g, "goodstypeid")), "parentid") == type));
            rows.sort((a, b) -> Long.compare(L(a, "goodstypeid"), L(b, "goodstypeid")));
            return views(rows);
        });
        s.on("goods/gettabblefirst.do", r -> obj("advertLists", filter(s.list("adverts"), a -> {
            JsonObject t = a.getAsJsonObject("goodstype");
            return t != null && (r.num("goodstypeid") > 0 ? L(t, "goodstypeid") == r.num("goodstypeid")
                    : L(t, "ftailtype") == r.num("ftailtype"));
        })));
        s.on("goods/detail.do", r -> view(goods(r.num("goodsid"))));
        s.on("goods/search.do", r -> {
            String k = r.str("keywords") == null ? "" : r.str("keywords").trim().toLowerCase();
            return views(filter(goods(), g -> (S(g, "goodsname") + " " + S(g, "goodsinfo")).toLowerCase().contains(k)));
        });
        s.on("goods/getGoodsListByBusinessid.do", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : page(filter(goods(), g -> L(g, "businessid") == r.num("businessid")), r.num("pageindex"))) {
                JsonObject dto = new JsonObject();
                for (String k : new String[]{"goodsid", "goodsname", "goodsinfo", "unit", "ordertimes", "price", "goodsimg1"}) {
                    dto.add(k, g.get(k));
                }
                dto.addProperty("vipprice", D(g, "vipprice"));
                rows.add(dto);
            }
            return rows;
        });
        s.on("page/goods", r -> {
            JsonObject g = goods(r.num("id"));
            StringBuilder html = new StringBuilder("<p>" + Page.esc(S(g, "goodsinfo")) + "</p>");
            for (int i = 1; i <= 5; i++) {
                if (S(g, "goodsimg" + i) != null) html.append("<img width=\"100%\" src=\"").append(S(g, "goodsimg" + i)).append("\">");
            }
            return new Page(S(g, "goodsname"), html.toString());
        });
        s.on("page/comments", r -> {
            StringBuilder html = new StringBuilder();
            for (JsonObject c : filter(comments, c -> L(c, "goodsid") == r.num("id"))) {
                html.append("<p><b>").append(Page.esc(S(c, "usernick"))).append("</b> ").append(L(c, "star"))
                        .append("星<br>").append(Page.esc(S(c, "rem"))).append("</p>");
            }
            return new Page("商品评价", html.length() == 0 ? "<p>暂无评价</p>" : html.toString());
        });
        s.on("page/service", r -> {
            StringBuilder html = new StringBuilder();
            for (JsonObject b : filter(s.list("businesses"), b -> L(b, "ftailtype") == r.num("type"))) {
                html.append("<p><b>").append(Page.esc(S(b, "businessnick"))).append("</b><br>")
                        .append(Page.esc(S(b, "servicetip"))).append("</p>");
            }
            return new Page("配送说明", html.length() == 0 ? "<p>暂无商家</p>" : html.toString());
        });
        s.on("goods/originurl.do", r -> {
            for (JsonObject g : goods()) {
                JsonObject o = g.getAsJsonObject("origin");
                if (o != null && L(o, "originid") == r.num("id")) {
                    return new Page(S(o, "origintitle"), "<p>" + Page.esc(S(o, "origintext")) + "</p>");
                }
            }
            return new Page("溯源", "<p>暂无溯源信息</p>");
        });
        s.on("uorigin/query.do", s.routes.get("goods/originurl.do"));

        s.on("collection/list.do", r -> {
            long uid = L(s.users.get(r), "userid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : page(filter(collections, c -> L(c, "userid") == uid), r.num("pageindex"))) {
                rows.add(obj("goods", view(goods(L(c, "goodsid")))));
            }
            return rows;
        });
        s.on("collection/edit.do", r -> {
            long uid = L(s.users.get(r), "userid"), gid = L(goods(r.num("id")), "goodsid");
            List<JsonObject> had = filter(collections, c -> L(c, "userid") == uid && L(c, "goodsid") == gid);
            if (had.isEmpty()) collections.add(0, obj("userid", uid, "goodsid", gid));
            collections.removeAll(had);
            r.msg = had.isEmpty() ? "收藏成功" : "已取消收藏";
            return null;
        });

        s.on("cart/addtocar.do", r -> {
            addLine(r, false);
            r.msg = "加入购物车成功";
            return null;
        });
        s.on("order/goodstoorder.do", r -> {
            r.msg = String.valueOf(L(addLine(r, true), "cartlistid"));
            return null;
        });
        s.on("cart/getdata.do", r -> {
            long uid = L(s.users.get(r), "userid");
            return groups(filter(lines, l -> L(l, "userid") == uid && !l.has("direct")));
        });
        s.on("cart/update.do", r -> {
            if (r.num("num") < 1) throw new Fail("数量不能小于1");
            line(r, r.num("cartlistid")).addProperty("amount", r.num("num"));
            return null;
        });
        s.on("cart/note.do", r -> {
            long uid = L(s.users.get(r), "userid");
            // The cart screen names the cart by its shop (a user has one cart per shop), or by its id.
            JsonObject byShop = carts.get(uid + "/" + r.num("id"));
            for (JsonObject c : carts.values()) {
                if ((c == byShop || L(c, "cartid") == r.num("id")) && L(c, "userid") == uid) {
                    c.addProperty("cartnote", r.str("note"));
                    return null;
                }
            }
            throw new Fail("购物车不存在");
        });
        s.on("cart/remove.do", r -> {
            for (String id : r.all("cartlistids")) lines.remove(line(r, Long.parseLong(id)));
            return null;
        });

        s.on("order/carttoorder.do", r -> {
            List<JsonObject> picked = new ArrayList<>();
            for (String id : r.str("cartlistids").split(",")) if (!id.isEmpty()) picked.add(line(r, Long.parseLong(id)));
            Map<Long, JsonObject> byChannel = new HashMap<>();
            JsonArray out = new JsonArray();
            for (JsonObject cart : groups(picked)) {
                long channel = L(cart.getAsJsonObject("businessinfo"), "ftailtype");
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonElement e : cart.getAsJsonArray("cartlists")) {
                    JsonObject l = lineById(L(e.getAsJsonObject(), "cartlistid"));
                    sum = sum.add(unitPrice(l).multiply(D(l, "amount")));
                }
                BigDecimal freight = freight(L(cart, "businessid"), sum);
                cart.addProperty("freighttotprice", freight.signum() == 0 ? "" : freight.toPlainString());
                JsonObject dto = byChannel.get(channel);
                if (dto == null) {
                    byChannel.put(channel, dto = obj("ftailtype", channel, "carts", new JsonArray()));
                    out.add(dto);
                }
                dto.getAsJsonArray("carts").add(cart);
            }
            return out;
        });
        s.on("order/ordersumbit.do", this::submit);
        s.on("order/getorderlist.do", r -> {
            long uid = L(s.users.get(r), "userid");
            List<Long> events = Arrays.asList(new Long[][]{{}, {1L}, {2L, 4L, 5L}, {20L}, {21L}}[(int) r.num("tid")]);
            return page(filter(orders, o -> L(o, "userid") == uid
                    && (events.isEmpty() || events.contains(L(o, "orderevent")))), r.num("pageindex"));
        });
        s.on("order/getorderdetail.do", r -> sameOrder(order(r.num("orderid"))));
        s.on("order/getorderinfo.do", r -> {
            if (r.num("orderid") != 0) return Arrays.asList(order(r.num("orderid")));
            List<JsonObject> found = filter(orders, o -> L(o, "orderno") == r.num("orderno"));
            if (found.isEmpty()) throw new Fail("订单不存在");
            return found;
        });
        s.on("order/ordercancel.do", this::cancel);
        s.on("order/orderpaysubmit.do", this::payFromBalance);
        StubServer.Handler unpaid = r -> {
            throw new Fail(Users.UNPAID);
        };
        s.on("pay/orderpaysubmit.do", unpaid);
        s.on("pay/gotopay.do", unpaid);
        s.on("order/orderfinish.do", r -> {
            JsonObject u = s.users.get(r), o = order(r.num("orderid"));
            if (L(o, "userid") != L(u, "userid") || !Arrays.asList(2L, 4L, 5L).contains(L(o, "orderevent"))) {
                throw new Fail("订单不能确认收货");
            }
            o.addProperty("orderevent", 20);
            o.addProperty("finishtime", now());
            if (D(o, "realmoney").compareTo(s.rule("voucherMinOrder")) >= 0) s.users.giveVoucher(u);
            s.users.rebate(u, D(o, "realmoney"));
            return null;
        });
        s.on("order/savecomment.do", r -> {
            JsonObject u = s.users.get(r), o = order(r.num("orderid"));
            if (L(o, "userid") != L(u, "userid") || L(o, "orderevent") != 20) throw new Fail("订单不能评价");
            if (r.str("rem") == null || r.str("rem").trim().isEmpty()) throw new Fail("请输入评论");
            for (JsonElement e : o.getAsJsonArray("orderlist")) {
                comments.add(0, obj("goodsid", L(e.getAsJsonObject(), "goodsid"), "usernick", S(u, "usernick"),
                        "rem", r.str("rem"), "star", new BigDecimal(r.str("star")).intValue(), "time", now()));
            }
            o.addProperty("orderevent", 11);
            o.addProperty("evaluatetime", now());
            r.msg = "评论成功";
            return r.msg;
        });

        s.on("address/getdata.do", r -> mine(r));
        s.on("address/getdefaultaddress.do", r -> {
            List<JsonObject> mine = mine(r), dflt = filter(mine, a -> L(a, "isdefault") == 1);
            return !dflt.isEmpty() ? dflt.get(0) : mine.isEmpty() ? null : mine.get(0);
        });
        s.on("address/del.do", r -> {
            addresses.remove(address(r, r.num("id")));
            return null;
        });
        s.on("address/getregions.do", r -> s.data.get("regions"));
        s.on("address/save.do", this::saveAddress);
    }

    private List<JsonObject> goods() {
        return s.list("goods");
    }

    private JsonObject goods(long id) {
        JsonObject g = s.find("goods", "goodsid", id);
        if (g == null) throw new Fail("商品不存在");
        return g;
    }

    private JsonObject business(JsonObject g) {
        return s.find("businesses", "businessid", L(g, "businessid"));
    }

    /** Goods as the app reads them: with shop, type, activity price, origin and page links. */
    private JsonObject view(JsonObject g) {
        JsonObject v = g.deepCopy();
        JsonObject type = s.find("goodstypes", "goodstypeid", L(g, "goodstypeid"));
        v.add("businessinfo", business(g));
        v.add("goodstypesecond", type);
        v.add("businessgoodstype", type);
        v.add("activitygoods", g.has("activityprice") ? obj("price", D(g, "activityprice")) : new JsonObject());
        if (!g.has("origin")) v.add("origin", obj("originid", 0));
        v.addProperty("detailurl", "/page/goods?id=" + L(g, "goodsid"));
        v.addProperty("commenturl", "/page/comments?id=" + L(g, "goodsid"));
        return v;
    }

    private List<JsonObject> views(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : rows) out.add(view(g));
        return out;
    }

    /** The chosen value of each attribute group, checked against the goods. */
    private List<JsonObject> attrs(JsonObject g, List<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject found = null;
            if (g.has("attrmys")) {
                for (JsonElement m : g.getAsJsonArray("attrmys")) {
                    for (JsonElement a : m.getAsJsonObject().getAsJsonArray("goodsattrs")) {
                        if (L(a.getAsJsonObject(), "goodsattrid") == Long.parseLong(id)) {
                            found = a.getAsJsonObject().deepCopy();
                            found.add("attrmy", m.getAsJsonObject());
                        }
                    }
                }
            }
            if (found == null) throw new Fail("商品规格不存在");
            out.add(found);
        }
        return out;
    }

    private JsonObject addLine(Req r, boolean direct) {
        long uid = L(s.users.get(r), "userid");
        JsonObject g = goods(r.num("goodsid"));
        List<String> ids = r.all("goodsattrids");
        attrs(g, ids);
        if (r.num("amount") < 1) throw new Fail("数量不能小于1");
        for (JsonObject l : lines) {
            if (!direct && !l.has("direct") && L(l, "userid") == uid && L(l, "goodsid") == L(g, "goodsid")
                    && l.get("attrids").equals(StubServer.GSON.toJsonTree(ids))) {
                l.addProperty("amount", L(l, "amount") + r.num("amount"));
                return l;
            }
        }
        JsonObject l = obj("cartlistid", s.id(), "userid", uid, "goodsid", L(g, "goodsid"),
                "amount", r.num("amount"), "attrids", ids);
        if (direct) l.addProperty("direct", true);
        lines.add(l);
        return l;
    }

    private JsonObject line(Req r, long id) {
        long uid = L(s.users.get(r), "userid");
        for (JsonObject l : lines) if (L(l, "cartlistid") == id && L(l, "userid") == uid) return l;
        throw new Fail("购物车商品不存在");
    }

    /** Cart lines grouped by shop, each line carrying goods and chosen attributes as the app reads them. */
    private List<JsonObject> groups(List<JsonObject> picked) {
        Map<Long, JsonObject> byShop = new HashMap<>();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : picked) {
            JsonObject g = goods(L(l, "goodsid"));
            long uid = L(l, "userid"), bid = L(g, "businessid");
            JsonObject cart = carts.computeIfAbsent(uid + "/" + bid, k -> obj("cartid", s.id(), "userid", uid, "cartnote", ""));
            JsonObject group = byShop.get(bid);
            if (group == null) {
                byShop.put(bid, group = cart.deepCopy());
                group.addProperty("businessid", bid);
                group.add("businessinfo", business(g));
                group.addProperty("servicetip", S(business(g), "servicetip"));
                group.add("cartlists", new JsonArray());
                out.add(group);
            }
            JsonArray chosen = new JsonArray();
            for (JsonObject a : attrs(g, strings(l.getAsJsonArray("attrids")))) {
                JsonObject my = a.remove("attrmy").getAsJsonObject().deepCopy();
                my.add("goodsattrs", array(Arrays.asList(a)));
                chosen.add(obj("cartlistid", L(l, "cartlistid"), "goodsattrid", L(a, "goodsattrid"), "attrmys", Arrays.asList(my)));
            }
            if (chosen.size() == 0) {
                JsonObject none = obj("attrname", "", "goodsattrs", Arrays.asList(obj("goodsattrname", "", "attrprice", 0)));
                chosen.add(obj("cartlistid", L(l, "cartlistid"), "goodsattrid", 0, "attrmys", Arrays.asList(none)));
            }
            group.getAsJsonArray("cartlists").add(obj("cartlistid", L(l, "cartlistid"), "cartid", L(cart, "cartid"),
                    "goodsid", L(g, "goodsid"), "amount", L(l, "amount"), "goods", view(g), "cartlistattrs", chosen));
        }
        return out;
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    /** The lowest of price, activity price and VIP price, plus the chosen attributes' surcharges. */
    private BigDecimal unitPrice(JsonObject line) {
        JsonObject g = goods(L(line, "goodsid"));
        BigDecimal price = D(g, "price");
        for (String k : new String[]{"activityprice", "vipprice"}) {
            if (D(g, k).signum() > 0 && D(g, k).compareTo(price) < 0) price = D(g, k);
        }
        for (JsonObject a : attrs(g, strings(line.getAsJsonArray("attrids")))) price = price.add(D(a, "attrprice"));
        return price;
    }

    private BigDecimal freight(long businessid, BigDecimal goodsTotal) {
        JsonObject b = s.find("businesses", "businessid", businessid);
        return goodsTotal.compareTo(D(b, "freightfree")) >= 0 ? BigDecimal.ZERO : D(b, "freight");
    }

    /** One order per shop, all under one order number, which goes back in msg. */
    private Object submit(Req r) {
        JsonObject u = s.users.get(r);
        List<JsonObject> picked = new ArrayList<>();
        for (String id : r.all("cartlistids")) picked.add(line(r, Long.parseLong(id)));
        if (picked.isEmpty()) throw new Fail("请选择需要购买的商品");
        JsonObject addr = r.num("addressid") == 0 ? null : address(r, r.num("addressid"));
        for (JsonObject l : picked) {
            if (L(goods(L(l, "goodsid")), "goodscount") < L(l, "amount")) {
                throw new Fail(S(goods(L(l, "goodsid")), "goodsname") + "库存不足");
            }
        }
        long orderno = Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())) * 100 + orderSeq++ % 100;
        for (JsonObject cart : groups(picked)) {
            JsonArray items = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : cart.getAsJsonArray("cartlists")) {
                JsonObject l = lineById(L(e.getAsJsonObject(), "cartlistid")), g = goods(L(l, "goodsid"));
                BigDecimal unit = unitPrice(l);
                total = total.add(unit.multiply(D(l, "amount")));
                StringBuilder spec = new StringBuilder();
                for (JsonObject a : attrs(g, strings(l.getAsJsonArray("attrids")))) spec.append(S(a, "goodsattrname")).append(' ');
                items.add(obj("goodsid", L(g, "goodsid"), "goodsname", S(g, "goodsname"), "goodsno", S(g, "goodsno"),
                        "goodsimg1", S(g, "goodsimg1"), "businessid", L(g, "businessid"), "price", unit,
                        "amount", L(l, "amount"), "attrlistname", spec.toString().trim(), "ordertime", now()));
                stock(g, L(l, "amount"));
                lines.remove(l);
            }
            BigDecimal freight = addr == null ? BigDecimal.ZERO : freight(L(cart, "businessid"), total);
            BigDecimal due = total.add(freight);
            BigDecimal redPacket = due.divideToIntegralValue(BigDecimal.valueOf(100)).multiply(BigDecimal.TEN).min(D(u, "coupon"));
            s.users.move(u, "coupon", redPacket.negate(), "订单抵扣");
            JsonObject b = cart.getAsJsonObject("businessinfo");
            JsonObject o = obj("orderid", s.id(), "orderno", orderno, "ordertime", now(), "userid", L(u, "userid"),
                    "businessid", L(b, "businessid"), "businessnick", S(b, "businessnick"), "orderevent", 1,
                    "note", S(cart, "cartnote"), "addressid", r.num("addressid"), "totprice", total,
                    "freightmoney", freight, "balancemoney", redPacket, "couponmoney", BigDecimal.ZERO,
                    "needpaymoney", due.subtract(redPacket), "realmoney", BigDecimal.ZERO, "orderlist", items);
            if (addr != null) {
                for (String k : new String[]{"province", "city", "zone", "provincer", "cityr", "zoner"}) o.add(k, addr.get(k));
                o.addProperty("addressname", S(addr, "name"));
                o.addProperty("addressphone", S(addr, "phone"));
                o.addProperty("address", S(addr.getAsJsonObject("provincer"), "name") + S(addr.getAsJsonObject("cityr"), "name")
                        + S(addr.getAsJsonObject("zoner"), "name") + S(addr, "address"));
            } else {
                o.addProperty("address", "自提");
            }
            orders.add(0, o);
        }
        r.msg = String.valueOf(orderno);
        return null;
    }

    private JsonObject lineById(long id) {
        for (JsonObject l : lines) if (L(l, "cartlistid") == id) return l;
        throw new Fail("购物车商品不存在");
    }

    /** Takes amount out of stock and counts it as sold; a negative amount puts it back. */
    private static void stock(JsonObject g, long amount) {
        g.addProperty("goodscount", L(g, "goodscount") - amount);
        g.addProperty("ordertimes", L(g, "ordertimes") + amount);
    }

    private JsonObject order(long id) {
        for (JsonObject o : orders) if (L(o, "orderid") == id) return o;
        throw new Fail("订单不存在");
    }

    private List<JsonObject> sameOrder(JsonObject o) {
        return filter(orders, x -> L(x, "orderno") == L(o, "orderno"));
    }

    /** Cancels the unpaid or paid orders under the order number: stock, red packets and paid money go back. */
    private Object cancel(Req r) {
        JsonObject u = s.users.get(r);
        List<JsonObject> target = r.num("orderno") != 0
                ? filter(orders, o -> L(o, "orderno") == r.num("orderno")) : Arrays.asList(order(r.num("ordeid")));
        target = filter(target, o -> L(o, "userid") == L(u, "userid") && (L(o, "orderevent") == 1 || L(o, "orderevent") == 2));
        if (target.isEmpty()) throw new Fail("订单不能取消");
        for (JsonObject o : target) {
            for (JsonElement e : o.getAsJsonArray("orderlist")) {
                stock(goods(L(e.getAsJsonObject(), "goodsid")), -L(e.getAsJsonObject(), "amount"));
            }
            s.users.move(u, "coupon", D(o, "balancemoney"), "订单取消退回");
            s.users.move(u, "account", D(o, "realmoney"), "订单取消退款");
            o.addProperty("orderevent", 21);
        }
        return null;
    }

    /** Paid orders under the order number go out to the buyer, who then confirms receipt. */
    void ship(long orderno) {
        for (JsonObject o : filter(orders, o -> L(o, "orderno") == orderno && L(o, "orderevent") == 2)) {
            o.addProperty("orderevent", 4);
            o.addProperty("accepttime", now());
        }
    }

    /** Pays every unpaid order under the order number (or the one order id) from the balance. */
    private Object payFromBalance(Req r) {
        List<JsonObject> unpaid = filter(r.num("orderno") != 0
                        ? filter(orders, o -> L(o, "orderno") == r.num("orderno")) : Arrays.asList(order(r.num("orderid"))),
                o -> L(o, "orderevent") == 1);
        if (unpaid.isEmpty()) throw new Fail("订单不存在或已支付");
        BigDecimal due = BigDecimal.ZERO;
        for (JsonObject o : unpaid) due = due.add(D(o, "needpaymoney"));
        s.users.move(s.users.get(L(unpaid.get(0), "userid")), "account", due.negate(), "订单支付");
        for (JsonObject o : unpaid) {
            o.addProperty("orderevent", 2);
            o.addProperty("paytype", 2);
            o.addProperty("orderpaytime", now());
            o.add("realmoney", o.get("needpaymoney"));
        }
        return null;
    }

    private List<JsonObject> mine(Req r) {
        long uid = L(s.users.get(r), "userid");
        return filter(addresses, a -> L(a, "userid") == uid);
    }

    private JsonObject address(Req r, long id) {
        for (JsonObject a : mine(r)) if (L(a, "addressid") == id) return a;
        throw new Fail("收货地址不存在");
    }

    private Object saveAddress(Req r) {
        JsonObject a = r.str("id") == null ? obj("addressid", s.id(), "userid", L(s.users.get(r), "userid"))
                : address(r, r.num("id"));
        for (String k : new String[]{"name", "phone", "address"}) {
            if (r.str(k) == null || r.str(k).trim().isEmpty()) throw new Fail("请填写完整的收货信息");
            a.addProperty(k, r.str(k));
        }
        String[][] levels = {{"province", "provincelist"}, {"city", "cityList"}, {"zone", "zoneList"}};
        for (String[] level : levels) {
            JsonObject region = null;
            for (JsonElement e : s.data.getAsJsonObject("regions").getAsJsonArray(level[1])) {
                if (e.getAsJsonObject().get("i").getAsString().equals(r.str(level[0]))) region = e.getAsJsonObject();
            }
            if (region == null) throw new Fail("请选择所在城市");
            a.addProperty(level[0], r.num(level[0]));
            a.add(level[0] + "r", obj("id", r.num(level[0]), "name", S(region, "n")));
        }
        if (r.num("isdefault") == 1) for (JsonObject other : mine(r)) other.addProperty("isdefault", 2);
        a.addProperty("isdefault", r.num("isdefault") == 1 ? 1 : 2);
        if (!addresses.contains(a)) addresses.add(a);
        return null;
    }
}
