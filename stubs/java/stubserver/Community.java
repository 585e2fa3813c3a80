// Part of the replacement for the app's server that can't be had: home page, articles, banners,
// home repairs, feedback with replies, and property-fee records.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.D;
import static stubserver.StubServer.Fail;
import static stubserver.StubServer.L;
import static stubserver.StubServer.Page;
import static stubserver.StubServer.Req;
import static stubserver.StubServer.S;
import static stubserver.StubServer.filter;
import static stubserver.StubServer.now;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.page;

/**
 * Registers this part's request routes on the StubServer in its constructor; each route reads its
 * parameters from the Req and returns a JSON object, a list cut to one page by page(), or a Page
 * of HTML, while a thrown Fail carries the error message. Articles come from the server's shared
 * "articles" list: articles() keeps those of one type whose village is 0 or the asked village,
 * sorted newest first, and the article page handler adds one to readnumber each time it finds the
 * article. Repairs, feedback and fee records live only in this object's lists, with new ones
 * inserted at the front, and the repair and feedback lists show the user's own records when
 * personal is 0 and the whole village's otherwise. A fee record starts with payevent 1, becomes 2
 * when user/financepay.do pays it from the account or 3 when cancelled, and cancelled ones drop
 * out of the paymentlog listing. The dish of the day is the epoch day modulo the number of dishes,
 * so with 3 dishes it cycles through them day by day.
 */
class Community {
    /** Article types the screens ask for: notices, culture and education, dish of the day, calligraphy. */
    private static final long NOTICE = 1, CULTURE = 2, DAILY = 3, CALLIGRAPHY = 98;
    private final StubServer s;
    private final List<JsonObject> repairs = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> payments = new ArrayList<>();

    Community(StubServer s) {
        this.s = s;
        s.on("community/index.do", r -> {
            if (r.num("userid") != 0) s.users.get(r);
            List<JsonObject> latest = articles(CALLIGRAPHY, 0);
            return obj("Article", latest.isEmpty() ? null : latest.get(0),
                    "listAdsTop", filter(s.list("adverts"), a -> L(a, "position") == 1));
        });
        s.on("community/comart_table.do", r -> {
            JsonObject village = s.users.get(r).getAsJsonObject("village");
            return page(articles(NOTICE, L(village, "villageid")), r.num("pageindex"));
        });
        s.on("article/articlelist.do", r -> page(articles(r.str("articletype") == null ? CULTURE : r.num("articletype"),
                r.num("villageid")), r.num("pageindex")));
        s.on("article/getarticlelist.do", r -> page(articles(r.num("ArticleTypeID"), 0), r.num("pageindex")));
        s.on("article/daily.do", r -> {
            List<JsonObject> dishes = articles(DAILY, 0);
            if (dishes.isEmpty()) throw new Fail("暂无每日一菜");
            JsonObject today = dishes.get((int) (LocalDate.now().toEpochDay() % dishes.size()));
            r.msg = "/page/article?id=" + L(today, "articleid");
            return today;
        });
        StubServer.Handler article = r -> {
            JsonObject a = s.find("articles", "articleid", r.num("id"));
            if (a == null) return new Page("文章不存在", "");
            a.addProperty("readnumber", L(a, "readnumber") + 1);
            return new Page(S(a, "articletitle"), "<p>" + Page.esc(S(a, "content")) + "</p>");
        };
        s.on("page/article", article);
        // The article pages that ComunityDetailActivity and ComunityNoteDetailActivity open.
        s.on("article/detail.do", article);
        s.on("community/comart_detail.do", article);
        s.on("adert/getdata.do", r -> filter(s.list("adverts"), a -> L(a, "position") == r.num("position")));

        s.on("repair/publish.do", r -> {
            JsonObject u = s.users.get(r);
            long village = s.users.village(u);
            if (r.str("note") == null || r.str("note").trim().isEmpty()) throw new Fail("请输入描述内容");
            if (r.str("servicestime") == null || r.str("servicestime").isEmpty()) throw new Fail("请选择上门时间");
            repairs.add(0, obj("repairid", s.id(), "userid", L(u, "userid"), "villageid", village,
                    "servicestime", r.str("servicestime"), "subtime", now(), "note", r.str("note"),
                    "repairimg1", s.upload(r, "file"), "repairimg2", s.upload(r, "file1"), "repairimg3", s.upload(r, "file2")));
            return null;
        });
        s.on("repair/index.do", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : page(ours(r, repairs), r.num("pageindex"))) {
                JsonObject v = x.deepCopy();
                v.add("userinfo", author(x));
                v.add("p", new JsonObject());
                v.add("mTaskschedule", new JsonObject());
                rows.add(v);
            }
            return rows;
        });
        s.on("complaint/publish.do", r -> {
            JsonObject u = s.users.get(r);
            long village = s.users.village(u);
            if (r.str("title") == null || r.str("title").trim().isEmpty()) throw new Fail("请输入标题");
            if (r.str("note") == null || r.str("note").trim().isEmpty()) throw new Fail("请输入描述内容");
            feedback.add(0, obj("complaintid", s.id(), "userid", L(u, "userid"), "villageid", village,
                    "title", r.str("title"), "note", r.str("note"), "subtime", now(), "usercomment", new JsonArray(),
                    "comImg1", s.upload(r, "file"), "comImg2", s.upload(r, "file1"), "comImg3", s.upload(r, "file2")));
            r.msg = "提交成功,请等待审核!";
            return null;
        });
        s.on("complaint/index.do", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : page(ours(r, feedback), r.num("pageindex"))) {
                JsonObject v = x.deepCopy();
                v.add("userinfo", author(x));
                rows.add(v);
            }
            return rows;
        });
        s.on("complaint/save.do", r -> {
            JsonObject u = s.users.get(r);
            JsonObject parent = null;
            for (JsonObject f : feedback) if (L(f, "complaintid") == r.num("parentid")) parent = f;
            if (parent == null) throw new Fail("反馈不存在");
            if (r.str("content") == null || r.str("content").trim().isEmpty()) throw new Fail("请输入评论");
            parent.getAsJsonArray("usercomment").add(obj("usercommentid", s.id(), "commenttype", 1,
                    "userid", L(u, "userid"), "content", r.str("content"), "subtime", now(), "displayed", 1,
                    "parentid", r.num("parentid")));
            return null;
        });

        s.on("paymentlog/paymentsubmit.do", this::submitFee);
        s.on("paymentlog/getdata.do", r -> {
            // The picked calendar days: from the start of the start day to the end of the end day.
            long uid = L(s.users.get(r), "userid"), from = day(r.num("startdate"), 0), to = day(r.num("enddate"), 1);
            return page(filter(payments, p -> L(p, "userid") == uid && L(p, "payevent") != 3
                    && (r.num("enddate") == 0 || L(p, "paymentdate") >= from && L(p, "paymentdate") < to)), r.num("pageindex"));
        });
        s.on("paymentlog/cancelpayment.do", r -> {
            JsonObject p = fee(r);
            if (L(p, "payevent") != 1) throw new Fail("该记录已缴费或已取消");
            p.addProperty("payevent", 3);
            return null;
        });
        s.on("user/financepay.do", r -> {
            if (r.num("paytype") != 2) throw new Fail(Users.UNPAID);
            if (r.str("paymentid") == null) return s.users.buyFinance(r);
            JsonObject p = fee(r);
            if (L(p, "payevent") != 1) throw new Fail("该记录无需缴费");
            s.users.move(s.users.get(r), "account", D(p, "paymoney").negate(), "物业缴费");
            p.addProperty("payevent", 2);
            return null;
        });
    }

    /** Articles of one type, newest first; a village id other than 0 adds that village's own. */
    private List<JsonObject> articles(long type, long village) {
        List<JsonObject> rows = filter(s.list("articles"), a -> L(a.getAsJsonObject("articletype"), "articletypeid") == type
                && (L(a, "villageid") == 0 || L(a, "villageid") == village));
        rows.sort((a, b) -> Long.compare(L(b, "createdate"), L(a, "createdate")));
        return rows;
    }

    /** The user's own records (personal=0) or those of the user's village. */
    private List<JsonObject> ours(Req r, List<JsonObject> all) {
        JsonObject u = s.users.get(r);
        long village = s.users.village(u);
        return filter(all, x -> r.num("personal") == 0 ? L(x, "userid") == L(u, "userid") : L(x, "villageid") == village);
    }

    private JsonObject author(JsonObject x) {
        JsonObject u = s.users.get(L(x, "userid"));
        return obj("userid", L(u, "userid"), "usernick", S(u, "usernick"), "icon", S(u, "icon"));
    }

    private Object submitFee(Req r) {
        JsonObject b = r.body, u = s.users.get(L(b, "userid"));
        if (L(b, "typeId") != 1 && L(b, "typeId") != 2) throw new Fail("请输入缴费类型");
        JsonObject village = s.find("villages", "villageid", L(b, "villageid"));
        if (village == null) throw new Fail("请选择小区");
        if (D(b, "paymoney").signum() <= 0) throw new Fail("请输入缴费金额");
        JsonObject p = obj("paymentid", s.id(), "userid", L(u, "userid"), "village", village, "payevent", 1,
                "paymentdate", now(), "datesize", (L(b, "enddate") - L(b, "startdate")) / 86400);
        for (String k : new String[]{"typeId", "villageid", "startdate", "enddate", "carnumber", "paymoney",
                "username", "userphone", "note"}) {
            if (b.has(k)) p.add(k, b.get(k));
        }
        payments.add(0, p);
        return p;
    }

    /** The start of the day that many days after the calendar day of this time, in seconds. */
    private static long day(long seconds, int days) {
        ZoneId zone = ZoneId.systemDefault();
        return Instant.ofEpochSecond(seconds).atZone(zone).toLocalDate().plusDays(days).atStartOfDay(zone).toEpochSecond();
    }

    private JsonObject fee(Req r) {
        long uid = L(s.users.get(r), "userid");
        for (JsonObject p : payments) if (L(p, "paymentid") == r.num("paymentid") && L(p, "userid") == uid) return p;
        throw new Fail("缴费记录不存在");
    }
}
