package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.find;
import static stubserver.StubServer.ok;

/** Promotions: promotion lists, crowdfunding, product trials and the lottery (wheel and blind box). */
class PromoApi {

    private final StubServer s;
    private final Random mRandom = new Random();

    PromoApi(StubServer server) {
        s = server;
        s.on("getSSTData", this::getSSTData);
        s.on("crowdfundingInfo", this::crowdfundingInfo);
        s.on("isCrowaAct", this::isCrowaAct);
        s.on("getTrialInfo", this::getTrialInfo);
        s.on("getTrailApply", this::getTrailApply);
        s.on("getTryOutApplication", this::getTryOutApplication);
        s.on("getWinningInfo", this::getWinningInfo);
        s.on("startLuckyDraw", this::startLuckyDraw);
        s.on("postLuckyUserRecordUrl", this::postLuckyUserRecordUrl);
    }

    // ---- promotion lists ----

    /** The products of the promotion whose code is "No", with their retail price as the original price. */
    private JsonObject getSSTData(StubServer.Call c) {
        JsonArray promotion = s.store.getAsJsonObject("promotions").getAsJsonArray(c.param("No"));
        if (promotion == null) {
            return fail("活动不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : promotion) {
            JsonObject item = product(e.getAsJsonObject().get("pro_Id").getAsString()).deepCopy();
            item.add("original_Price", item.get("price"));
            item.addProperty("seO_Description", e.getAsJsonObject().has("seO_Description")
                    ? e.getAsJsonObject().get("seO_Description").getAsString() : "");
            list.add(item);
        }
        JsonObject table = new JsonObject();
        table.add("productList", list);
        JsonObject r = new JsonObject();
        r.add("tableData", table);
        return ok("", r);
    }

    // ---- crowdfunding ----

    private JsonObject crowdfundingInfo(StubServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.store.getAsJsonArray("crowdfunding")) {
            list.add(crowdfunding(e.getAsJsonObject()));
        }
        return ok("", list);
    }

    /** Whether the product's sale runs now (Result). */
    private JsonObject isCrowaAct(StubServer.Call c) {
        c.user();
        JsonObject sale = find(s.store.getAsJsonArray("crowdfunding"), "ProductId", c.param("productId"));
        if (sale == null) {
            return fail("众筹商品不存在");
        }
        JsonArray list = new JsonArray();
        list.add(crowdfunding(sale));
        return ok("", list);
    }

    /** A sale as the app shows it: its progress, its times and whether it runs now. */
    private JsonObject crowdfunding(JsonObject sale) {
        String id = sale.get("ProductId").getAsString();
        Date now = new Date();
        JsonObject r = new JsonObject();
        r.addProperty("ProductId", id);
        r.addProperty("ProductName", name(product(id.split(",")[0])));
        r.addProperty("RaiseDreamsProgress", BigDecimal.valueOf(sale.get("sold").getAsInt() * 100)
                .divide(BigDecimal.valueOf(sale.get("target").getAsInt()), 1, RoundingMode.HALF_UP).toPlainString());
        r.add("StartDays", sale.get("startDays"));
        r.add("EndDays", sale.get("endDays"));
        r.addProperty("NowDays", time(now));
        r.add("SupporterCount", sale.get("supporters"));
        r.addProperty("Result", date(sale, "startDays").before(now) && now.before(date(sale, "endDays")));
        return r;
    }

    // ---- product trial ----

    /** The trial and its products; a product the user has applied for shows a disabled button. */
    private JsonObject getTrialInfo(StubServer.Call c) {
        String user = c.user().get("loginName").getAsString();
        JsonObject trial = s.store.getAsJsonObject("trial");
        JsonObject info = new JsonObject();
        for (String key : new String[]{"id", "historyId", "showActivityRules", "showMyTrial", "showShowWinningResult",
                "mobileBackgroundUrl", "activityRulesContent"}) {
            info.add(key, trial.get(key));
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : trial.getAsJsonArray("products")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            JsonObject p = product(item.get("productId").getAsString());
            item.addProperty("productName", name(p));
            item.add("productSpec", p.get("spec"));
            item.add("productImageUrl", p.get("pic_Url"));
            boolean applied = application(user, trial.get("id").getAsString(), item.get("id").getAsString()) != null;
            item.addProperty("buttonTips", applied ? "已申请" : "免费申请");
            item.addProperty("disableButton", applied);
            list.add(item);
        }
        JsonObject r = new JsonObject();
        r.add("trialInfo", info);
        r.add("productInfoList", list);
        return ok("", r);
    }

    /** Records the user's application for the trial product applyId; one per product. */
    private JsonObject getTrailApply(StubServer.Call c) {
        String user = c.user().get("loginName").getAsString();
        JsonObject trial = s.store.getAsJsonObject("trial");
        if (!trial.get("id").getAsString().equals(c.param("groupId"))) {
            return fail("试用活动已结束");
        }
        JsonObject item = find(trial.getAsJsonArray("products"), "id", c.param("applyId"));
        if (item == null) {
            return fail("试用产品不存在");
        }
        if (application(user, c.param("groupId"), c.param("applyId")) != null) {
            return fail("您已申请过该产品，请勿重复申请");
        }
        JsonObject a = new JsonObject();
        a.addProperty("loginName", user);
        a.addProperty("groupId", c.param("groupId"));
        a.add("applyId", item.get("id"));
        a.addProperty("productName", name(product(item.get("productId").getAsString())));
        a.addProperty("applyDate", time(new Date()));
        trial.getAsJsonArray("applications").add(a);
        return ok("申请成功，请等待审核", null);
    }

    /** The user's applications in groupId, a page of them. */
    private JsonObject getTryOutApplication(StubServer.Call c) {
        String user = c.user().get("loginName").getAsString();
        JsonObject trial = s.store.getAsJsonObject("trial");
        JsonArray mine = new JsonArray();
        for (JsonElement e : trial.getAsJsonArray("applications")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("loginName").getAsString().equals(user) && a.get("groupId").getAsString().equals(c.param("groupId"))) {
                mine.add(a);
            }
        }
        JsonObject r = new JsonObject();
        r.add("myApplyData", page(mine, c));
        return ok("", r);
    }

    /** The winners of the trial historyGroupId, a page of them. */
    private JsonObject trialWinners(StubServer.Call c) {
        JsonArray winners = new JsonArray();
        for (JsonElement e : s.store.getAsJsonObject("trial").getAsJsonArray("winners")) {
            if (e.getAsJsonObject().get("groupId").getAsString().equals(c.param("historyGroupId"))) {
                winners.add(e);
            }
        }
        JsonObject r = new JsonObject();
        r.add("winningData", page(winners, c));
        return ok("", r);
    }

    private JsonObject application(String user, String groupId, String applyId) {
        for (JsonElement e : s.store.getAsJsonObject("trial").getAsJsonArray("applications")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("loginName").getAsString().equals(user) && a.get("groupId").getAsString().equals(groupId)
                    && a.get("applyId").getAsString().equals(applyId)) {
                return a;
            }
        }
        return null;
    }

    // ---- lottery ----

    /** The activity's winners, newest first; the trial's call, which sends historyGroupId, gets the trial winners. */
    private JsonObject getWinningInfo(StubServer.Call c) {
        if (!c.param("historyGroupId").isEmpty()) {
            return trialWinners(c);
        }
        JsonArray list = new JsonArray();
        for (JsonObject w : wins(c.param("activityGroupId"), null)) {
            JsonObject item = new JsonObject();
            item.add("prizesName", w.get("prizes_Name"));
            item.add("userName", w.get("userName"));
            list.add(item);
        }
        return ok("", list);
    }

    /** Draws a prize by the prizes' weights, uses up one chance and records the win. */
    private JsonObject startLuckyDraw(StubServer.Call c) {
        JsonObject user = c.user();
        String name = user.get("loginName").getAsString();
        JsonObject activity = find(s.store.getAsJsonObject("lottery").getAsJsonArray("activities"), "id", c.param("activityGroupId"));
        if (activity == null || !activity.get("running").getAsBoolean()) {
            return fail("活动已结束");
        }
        JsonObject chances = activity.getAsJsonObject("chances");
        int left = chances.has(name) ? chances.get(name).getAsInt() : 0;
        if (left <= 0) {
            return fail("您的抽奖次数已用完");
        }
        JsonArray prizes = activity.getAsJsonArray("prizes");
        int total = 0;
        for (JsonElement p : prizes) {
            total += p.getAsJsonObject().get("weight").getAsInt();
        }
        int ticket = mRandom.nextInt(total);
        JsonObject prize = null;
        for (JsonElement p : prizes) {
            prize = p.getAsJsonObject();
            ticket -= prize.get("weight").getAsInt();
            if (ticket < 0) {
                break;
            }
        }
        chances.addProperty(name, left - 1);
        JsonObject win = new JsonObject();
        win.add("activityGroupId", activity.get("id"));
        win.addProperty("loginName", name);
        win.add("userName", user.get("phone"));
        win.add("prizes_Name", prize.get("prizes_Name"));
        win.addProperty("winningDate", time(new Date()));
        s.store.getAsJsonArray("lotteryWins").add(win);
        return ok("", prize.get("prize_Id"));
    }

    /** The user's prizes in the activity, newest first, a page at a time. */
    private JsonObject postLuckyUserRecordUrl(StubServer.Call c) {
        String name = c.user().get("loginName").getAsString();
        JsonArray list = new JsonArray();
        for (JsonObject w : wins(c.param("activityGroupId"), name)) {
            JsonObject item = new JsonObject();
            item.add("prizes_Name", w.get("prizes_Name"));
            item.add("winningDate", w.get("winningDate"));
            list.add(item);
        }
        JsonObject r = new JsonObject();
        r.add("tableData", page(list, c));
        return ok("", r);
    }

    /** The activity's wins (of one user, or of all when user is null), newest first. */
    private List<JsonObject> wins(String activityGroupId, String user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.store.getAsJsonArray("lotteryWins")) {
            JsonObject w = e.getAsJsonObject();
            if (w.get("activityGroupId").getAsString().equals(activityGroupId)
                    && (user == null || user.equals(w.get("loginName").getAsString()))) {
                list.add(0, w);
            }
        }
        return list;
    }

    // ---- helpers ----

    private JsonObject product(String id) {
        return find(s.store.getAsJsonArray("products"), "id", id);
    }

    /** "[brand]content common name form", as the app's lists write a product. */
    private static String name(JsonObject p) {
        return "[" + p.get("pro_Name").getAsString() + "]" + p.get("total_Content").getAsString()
                + p.get("common_Name").getAsString() + p.get("dosageform").getAsString();
    }

    /** Rows pageIndex (from 1) of pageSize rows. */
    private static JsonArray page(JsonArray rows, StubServer.Call c) {
        int size = Integer.parseInt(c.param("pageSize"));
        int from = (Integer.parseInt(c.param("pageIndex")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(rows.size(), from + size); i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    private static SimpleDateFormat format() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    }

    private static String time(Date date) {
        return format().format(date);
    }

    private static Date date(JsonObject o, String key) {
        try {
            return format().parse(o.get(key).getAsString());
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
