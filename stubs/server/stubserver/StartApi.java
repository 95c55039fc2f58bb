package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.find;
import static stubserver.StubServer.money;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.text;

/** What the start, the log-in and the five tabs of the main screen call. */
class StartApi {

    private final StubServer s;

    StartApi(StubServer server) {
        s = server;
        s.on("login", this::login);
        s.on("loginAuthorize", this::loginAuthorize);
        s.on("getAdverData", this::getAdverData);
        s.on("getCapitalOrderInfo", this::getCapitalOrderInfo);
        s.on("getOrderDetail", this::getOrderDetail);
        s.on("getClassificationData", this::getClassificationData);
        s.on("getLuckDrawUrl", this::getLuckDrawUrl);
        s.on("getShoppingCartData", this::getShoppingCartData);
        s.on("updateCartNum", this::updateCartNum);
        s.on("delCartPro", this::delCartPro);
        s.on("clearCart", this::clearCart);
        s.on("submitOrder", this::submitOrder);
    }

    // ---- log in ----

    private JsonObject login(StubServer.Call c) {
        // LoginActivity URL-encodes the name itself before the form encoding.
        String name = StubServer.decode(c.param("loginName"));
        JsonObject user = find(s.store.getAsJsonArray("users"), "loginName", name);
        if (user == null) {
            return fail("用户名不存在");
        }
        if (!StubServer.md5(user.get("password").getAsString()).equals(c.param("password"))) {
            return fail("密码错误");
        }
        s.loggingIn.put(c.param("deviceId"), name);
        return ok("登录成功", null);
    }

    private JsonObject loginAuthorize(StubServer.Call c) {
        String device = c.param("deviceId");
        String name = s.loggingIn.remove(device);
        if (name == null) {
            return fail("请先登录");
        }
        s.store.getAsJsonObject("devices").addProperty(device, name);
        s.lastDevice = device;
        return ok("授权成功", null);
    }

    // ---- home and workstation tabs ----

    private JsonObject getAdverData(StubServer.Call c) {
        JsonArray groups = new JsonArray();
        String group = c.json.has("groupKey") ? c.json.get("groupKey").getAsString() : "";
        JsonArray channel = s.store.getAsJsonObject("adverts").getAsJsonArray(c.json.get("channelKey").getAsString());
        for (JsonElement g : channel == null ? new JsonArray() : channel) {
            if (group.isEmpty() || group.equals(g.getAsJsonObject().get("group_Name").getAsString())) {
                groups.add(g);
            }
        }
        JsonObject result = new JsonObject();
        result.add("adGroupVM", groups);
        JsonArray results = new JsonArray();
        results.add(result);
        return ok("", results);
    }

    private JsonObject getOrderDetail(StubServer.Call c) {
        c.user();
        return ok("", orderCounts());
    }

    /** The workstation's figures, its order counts and the size of its cart. */
    private JsonObject getCapitalOrderInfo(StubServer.Call c) {
        c.user();
        JsonObject ws = s.store.getAsJsonObject("workstation");
        JsonObject balance = ws.getAsJsonObject("balance");
        JsonObject income = ws.getAsJsonObject("income");
        JsonObject cash = ws.getAsJsonObject("cashCycle");
        JsonObject r = orderCounts();
        r.addProperty("s_Name", ws.get("name").getAsString());
        r.addProperty("workStation_No", ws.get("number").getAsString());
        r.addProperty("principal", ws.get("principal").getAsString());
        r.addProperty("principal_Phone", ws.get("phone").getAsString());
        r.addProperty("address", ws.get("address").getAsString());
        r.addProperty("margin", text(money(balance, "available")));
        r.addProperty("freezeMargin", text(money(balance, "frozen")));
        r.addProperty("totalAmount", text(money(balance, "available").add(money(balance, "frozen"))));
        r.addProperty("yearlyTotalRevenue", text(money(income, "yearly")));
        r.addProperty("availableIncome", text(money(income, "available")));
        r.addProperty("cashingIncome", text(money(income, "withdrawing")));
        r.addProperty("isCashCycle", cash.get("open").getAsBoolean());
        r.addProperty("isPresentTime", cash.get("open").getAsBoolean());
        r.addProperty("cashTips", cash.get("tips").getAsString());
        r.addProperty("cartSum", String.valueOf(s.store.getAsJsonArray("cart").size()));
        return ok("", r);
    }

    private JsonObject orderCounts() {
        JsonObject r = new JsonObject();
        r.addProperty("purchasesUnpaidQuantity", count("purchaseOrders", 2));
        r.addProperty("purchasesPaidQuantity", count("purchaseOrders", 3));
        r.addProperty("purchasesShippedQuantity", count("purchaseOrders", 4));
        r.addProperty("purchasesPartialPayQuantity", count("purchaseOrders", 8));
        r.addProperty("orderPaidQuantity", count("terminalOrders", 3));
        r.addProperty("orderShippedQuantity", count("terminalOrders", 4));
        return r;
    }

    private String count(String orders, int state) {
        int n = 0;
        for (JsonElement o : s.store.getAsJsonArray(orders)) {
            n += o.getAsJsonObject().get("state").getAsInt() == state ? 1 : 0;
        }
        return String.valueOf(n);
    }

    /** The running lottery activity (or the one asked for), its prizes and the user's chances. */
    private JsonObject getLuckDrawUrl(StubServer.Call c) {
        String name = c.user().get("loginName").getAsString();
        JsonObject lottery = s.store.getAsJsonObject("lottery");
        for (JsonElement e : lottery.getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("running").getAsBoolean()
                    && (c.param("activityGroupId").isEmpty() || c.param("activityGroupId").equals(a.get("id").getAsString()))
                    && (c.param("lottery_type").isEmpty() || c.param("lottery_type").equals(a.get("lottery_Type").getAsString()))) {
                JsonObject info = a.deepCopy();
                info.remove("running");
                info.remove("prizes");
                info.remove("chances");
                JsonElement chances = a.getAsJsonObject("chances").get(name);
                JsonObject r = new JsonObject();
                r.addProperty("imageSite", lottery.get("imageSite").getAsString());
                r.add("vLotteryInfo", info);
                r.add("vlotteryPrizesRulesList", a.get("prizes"));
                r.addProperty("lotteryNumber", chances == null ? 0 : chances.getAsInt());
                return ok("", r);
            }
        }
        return fail("活动已结束");
    }

    // ---- stock-up tab ----

    private JsonObject getClassificationData(StubServer.Call c) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", true);
        answer.addProperty("message", "");
        answer.add("data", s.store.get("categories"));
        return answer;
    }

    // ---- cart tab ----

    /** With OneMoreOrderId ("buy again"), first puts that stock-up order's products in the cart at its counts. */
    private JsonObject getShoppingCartData(StubServer.Call c) {
        c.user();
        if (!c.param("OneMoreOrderId").isEmpty()) {
            JsonObject order = find(s.store.getAsJsonArray("purchaseOrders"), "id", c.param("OneMoreOrderId"));
            if (order == null) {
                return fail("订单不存在");
            }
            for (JsonElement e : order.getAsJsonArray("items")) {
                String id = e.getAsJsonObject().get("pro_Id").getAsString();
                JsonObject line = find(s.store.getAsJsonArray("cart"), "pro_Id", id);
                if (line == null) {
                    line = new JsonObject();
                    line.addProperty("pro_Id", id);
                    s.store.getAsJsonArray("cart").add(line);
                }
                line.add("count", e.getAsJsonObject().get("count"));
            }
        }
        JsonObject cart = cart();
        JsonObject other = new JsonObject();
        other.addProperty("margin", text(money(s.store.getAsJsonObject("workstation").getAsJsonObject("balance"), "available")));
        other.add("purchasesCartList", cart.get("purchasesCartList"));
        JsonObject r = new JsonObject();
        r.add("otherData", other);
        r.add("statisticData", cart.get("statisticData"));
        return ok("", r);
    }

    /** Sets a cart line's count within the product's minimum, limit and stock. */
    private JsonObject updateCartNum(StubServer.Call c) {
        c.user();
        JsonObject line = find(s.store.getAsJsonArray("cart"), "pro_Id", c.param("ProductId"));
        if (line == null) {
            return fail("购物车中没有该商品");
        }
        JsonObject p = product(c.param("ProductId"));
        int count = Integer.parseInt(c.param("ProductCount"));
        if (count > p.get("maxCount").getAsInt()) {
            return fail("超过商品数量限制。");
        }
        if (count < p.get("minCount").getAsInt()) {
            return fail("商品起订量最低为" + p.get("minCount").getAsInt());
        }
        if (count > stock(p)) {
            return fail(stockMessage(p));
        }
        line.addProperty("count", count);
        return ok("修改成功", cart());
    }

    private JsonObject delCartPro(StubServer.Call c) {
        c.user();
        JsonObject line = find(s.store.getAsJsonArray("cart"), "pro_Id", c.param("ProductId"));
        if (line == null) {
            return fail("购物车中没有该商品");
        }
        s.store.getAsJsonArray("cart").remove(line);
        return ok("删除成功", cart());
    }

    private JsonObject clearCart(StubServer.Call c) {
        c.user();
        s.store.add("cart", new JsonArray());
        return ok("购物车已清空", cart());
    }

    /** Turns the cart into one unpaid stock-up order priced at the products' supply prices. */
    private JsonObject submitOrder(StubServer.Call c) {
        c.user();
        JsonArray cart = s.store.getAsJsonArray("cart");
        if (cart.size() == 0) {
            return fail("购物车为空");
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : cart) {
            JsonObject p = product(e.getAsJsonObject().get("pro_Id").getAsString());
            int count = e.getAsJsonObject().get("count").getAsInt();
            if (count > stock(p)) {
                return fail(p.get("common_Name").getAsString() + stockMessage(p));
            }
            JsonObject item = new JsonObject();
            item.add("pro_Id", p.get("id"));
            item.addProperty("count", count);
            item.add("supply_Price", p.get("supply_Price"));
            items.add(item);
        }
        JsonArray orders = s.store.getAsJsonArray("purchaseOrders");
        int id = 0;
        for (JsonElement o : orders) {
            id = Math.max(id, o.getAsJsonObject().get("id").getAsInt());
        }
        Date now = new Date();
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(++id));
        order.addProperty("purchase_No", new SimpleDateFormat("'CG'yyyyMMdd").format(now) + String.format("%05d", id));
        order.addProperty("state", 2);
        order.addProperty("add_Date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        order.addProperty("pay_Date", "");
        order.addProperty("paid_Price", 0);
        order.add("items", items);
        orders.add(order);
        s.store.add("cart", new JsonArray());
        JsonObject r = new JsonObject();
        r.addProperty("purchasesIds", String.valueOf(id));
        return ok("订单提交成功", r);
    }

    /** The cart lines joined with their products, and the cart's totals (UpdateCartBean's result). */
    JsonObject cart() {
        JsonArray lines = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : s.store.getAsJsonArray("cart")) {
            JsonObject p = product(e.getAsJsonObject().get("pro_Id").getAsString());
            int count = e.getAsJsonObject().get("count").getAsInt();
            JsonObject line = new JsonObject();
            line.add("v_PurchaseProduct", p);
            line.addProperty("count", count);
            for (String key : new String[]{"minCount", "maxCount", "mrStock", "rStock", "wsStock"}) {
                line.add(key, p.get(key));
            }
            line.addProperty("message", stockMessage(p));
            lines.add(line);
            total = total.add(money(p, "supply_Price").multiply(BigDecimal.valueOf(count)));
        }
        JsonObject statistic = new JsonObject();
        statistic.addProperty("addProductCount", lines.size());
        statistic.addProperty("productPriceTotal", text(total));
        JsonObject r = new JsonObject();
        r.add("purchasesCartList", lines);
        r.add("statisticData", statistic);
        return r;
    }

    JsonObject product(String id) {
        return find(s.store.getAsJsonArray("products"), "id", id);
    }

    /** What the platform can ship of a product: the better stocked of its two warehouses. */
    static int stock(JsonObject p) {
        return Math.max(p.get("mrStock").getAsInt(), p.get("rStock").getAsInt());
    }

    static String stockMessage(JsonObject p) {
        return "库存不足，仅剩" + stock(p) + "件";
    }
}
