package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.find;
import static stubserver.StubServer.money;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.text;

/** What the clients, the sales reports, the settings, the pay password and the workstation profile call. */
class ClientApi {

    private final StubServer s;

    ClientApi(StubServer server) {
        s = server;
        s.on("getClientData", this::getClientData);
        s.on("SetRemarkData", this::setRemarkData);
        s.on("getClientDetailData", this::getClientDetailData);
        s.on("getSalesmanData", this::getSalesmanData);
        s.on("getTerminalSalesStatisticsData", this::getTerminalSalesStatisticsData);
        s.on("getUserSalesStatisticsData", this::getUserSalesStatisticsData);
        s.on("getStockUpStatisticsData", this::getStockUpStatisticsData);
        s.on("getWorkStationRecommend", this::getWorkStationRecommend);
        s.on("logout", this::logout);
        s.on("getCancelAccount", this::getCancelAccount);
        s.on("getSmsvcode", this::getSmsvcode);
        s.on("getReset", this::getReset);
        s.on("getWorkstationBasicInfo", this::getWorkstationBasicInfo);
        s.on("saveWorkStationDetail", this::saveWorkStationDetail);
        s.on("uploadPic", this::uploadPic);
        s.mHttp.createContext("/upload/", this::picture);
    }

    // ---- clients ----

    /** The clients whose name holds the userName filter, with their number of terminal orders. */
    private JsonObject getClientData(StubServer.Call c) {
        c.user();
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.store.getAsJsonArray("clients")) {
            JsonObject client = e.getAsJsonObject();
            String name = client.get("User_Name").getAsString();
            if (name.contains(c.param("userName"))) {
                int orders = 0;
                for (JsonElement o : s.store.getAsJsonArray("terminalOrders")) {
                    orders += name.equals(o.getAsJsonObject().get("user_Name").getAsString()) ? 1 : 0;
                }
                JsonObject row = new JsonObject();
                row.add("user_Id", client.get("Id"));
                row.addProperty("user_Name", name);
                row.add("userType", client.get("UserType"));
                row.add("remark", client.get("Remarks"));
                row.addProperty("orderSum", String.valueOf(orders));
                rows.add(row);
            }
        }
        return page(rows, c.param("PageIndex"), c.param("PageSize"));
    }

    /** Sets a client's remark (ClientRemarkBean: isYes, message). */
    private JsonObject setRemarkData(StubServer.Call c) {
        c.user();
        JsonObject client = find(s.store.getAsJsonArray("clients"), "Id", c.param("User_Id"));
        String content = c.param("Content").trim();
        if (client == null) {
            return remark(false, "客户不存在");
        }
        if (content.isEmpty()) {
            return remark(false, "备注不能为空");
        }
        client.addProperty("Remarks", content);
        return remark(true, "保存成功");
    }

    private static JsonObject remark(boolean isYes, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("isYes", isYes);
        answer.addProperty("message", message);
        return answer;
    }

    private JsonObject getClientDetailData(StubServer.Call c) {
        c.user();
        JsonObject client = find(s.store.getAsJsonArray("clients"), "Id", c.param("id"));
        if (client == null) {
            return result(false, "客户不存在", null);
        }
        JsonObject data = client.deepCopy();
        data.remove("UserType");
        return result(true, "", data);
    }

    private JsonObject getSalesmanData(StubServer.Call c) {
        c.user();
        return result(true, "", workstation().get("salesman"));
    }

    /** The envelope of the detail beans: Result, Message, Data. */
    private static JsonObject result(boolean result, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Result", result);
        answer.addProperty("Message", message);
        answer.add("Data", data);
        return answer;
    }

    // ---- sales reports ----

    /** Terminal sales per product: orders, count and amount at the terminal price. */
    private JsonObject getTerminalSalesStatisticsData(StubServer.Call c) {
        c.user();
        JsonArray rows = new JsonArray();
        for (Sum sum : sums("terminalOrders", "price", false)) {
            JsonObject row = new JsonObject();
            row.add("pro_Name", sum.product.get("pro_Name"));
            row.add("spec", sum.product.get("spec"));
            row.addProperty("orderSum", String.valueOf(sum.orders));
            row.addProperty("counts", String.valueOf(sum.count));
            row.addProperty("totalPrice", text(sum.amount));
            rows.add(row);
        }
        return page(rows, c.param("pageIndex"), c.param("pageSize"));
    }

    /** Terminal sales per user and product. */
    private JsonObject getUserSalesStatisticsData(StubServer.Call c) {
        c.user();
        JsonArray rows = new JsonArray();
        for (Sum sum : sums("terminalOrders", "price", true)) {
            JsonObject row = new JsonObject();
            row.addProperty("user_Name", sum.user);
            row.add("pro_Name", sum.product.get("pro_Name"));
            row.add("spec", sum.product.get("spec"));
            row.addProperty("pro_Count", String.valueOf(sum.count));
            row.addProperty("total_Price", text(sum.amount));
            rows.add(row);
        }
        return page(rows, c.param("pageIndex"), c.param("pageSize"));
    }

    /** Stock-up totals per product at the supply price; ProName filters on trade or common name. */
    private JsonObject getStockUpStatisticsData(StubServer.Call c) {
        c.user();
        JsonArray rows = new JsonArray();
        for (Sum sum : sums("purchaseOrders", "supply_Price", false)) {
            if (sum.product.get("pro_Name").getAsString().contains(c.param("ProName"))
                    || sum.product.get("common_Name").getAsString().contains(c.param("ProName"))) {
                JsonObject row = new JsonObject();
                row.add("proName", sum.product.get("pro_Name"));
                row.add("spec", sum.product.get("spec"));
                row.addProperty("count", String.valueOf(sum.count));
                row.addProperty("total_Price", text(sum.amount));
                rows.add(row);
            }
        }
        return page(rows, c.param("PageIndex"), c.param("pageSize"));
    }

    private static class Sum {
        String user;
        JsonObject product;
        int orders;
        int count;
        BigDecimal amount = BigDecimal.ZERO;
    }

    /**
     * Sums the items of the orders that count as sold (all but state 2, unpaid, and 6, closed),
     * one Sum per product, or per user and product.
     */
    private Collection<Sum> sums(String orders, String priceKey, boolean perUser) {
        Map<String, Sum> sums = new LinkedHashMap<>();
        for (JsonElement o : s.store.getAsJsonArray(orders)) {
            JsonObject order = o.getAsJsonObject();
            int state = order.get("state").getAsInt();
            if (state == 2 || state == 6) {
                continue;
            }
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                String user = perUser ? order.get("user_Name").getAsString() : "";
                String id = item.get("pro_Id").getAsString();
                Sum sum = sums.computeIfAbsent(user + "/" + id, k -> new Sum());
                sum.user = user;
                sum.product = find(s.store.getAsJsonArray("products"), "id", id);
                sum.orders++;
                sum.count += item.get("count").getAsInt();
                sum.amount = sum.amount.add(money(item, priceKey).multiply(BigDecimal.valueOf(item.get("count").getAsInt())));
            }
        }
        return sums.values();
    }

    /** One page (1-based) of the rows, as result.tableData. */
    private static JsonObject page(JsonArray rows, String index, String size) {
        int n = Integer.parseInt(size);
        int from = (Integer.parseInt(index) - 1) * n;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(rows.size(), from + n); i++) {
            page.add(rows.get(i));
        }
        JsonObject r = new JsonObject();
        r.add("tableData", page);
        return ok("", r);
    }

    // ---- settings and account ----

    /** OpenLight "1" asks for the recommend setting: message "2" is on, "3" off. */
    private JsonObject getWorkStationRecommend(StubServer.Call c) {
        c.user();
        return ok(workstation().get("recommend").getAsBoolean() ? "2" : "3", null);
    }

    /** Unbinds the calling device. */
    private JsonObject logout(StubServer.Call c) {
        c.user();
        s.store.getAsJsonObject("devices").remove(c.param("deviceId"));
        return ok("退出成功", null);
    }

    /** Deletes the caller's account and unbinds every device logged in to it. */
    private JsonObject getCancelAccount(StubServer.Call c) {
        JsonObject user = c.user();
        String name = user.get("loginName").getAsString();
        s.store.getAsJsonArray("users").remove(user);
        s.store.getAsJsonObject("devices").entrySet().removeIf(e -> name.equals(e.getValue().getAsString()));
        return ok("账号已注销", null);
    }

    /** Issues a six-digit code for the pay password; the "SMS" is this server's log. */
    private JsonObject getSmsvcode(StubServer.Call c) {
        JsonObject user = c.user();
        String code = String.format("%06d", new Random().nextInt(1000000));
        user.addProperty("smsVCode", code);
        System.out.println("SMS code for " + user.get("loginName").getAsString() + ": " + code);
        return ok("验证码已发送", null);
    }

    /** Sets the pay password when both entries agree and the last issued code matches. */
    private JsonObject getReset(StubServer.Call c) {
        JsonObject user = c.user();
        String pwd = c.param("payPwd");
        if (!pwd.equals(c.param("rePayPwd"))) {
            return fail("两次新密码输入不一致");
        }
        if (pwd.length() < 6 || pwd.length() > 20) {
            return fail("请输入长度为6-20的密码");
        }
        if (!user.has("smsVCode") || !user.get("smsVCode").getAsString().equals(c.param("smsVCode"))) {
            return fail("验证码错误");
        }
        user.remove("smsVCode");
        s.store.getAsJsonObject("workstation").addProperty("payPwd", pwd);
        return ok("支付密码设置成功", null);
    }

    // ---- workstation profile ----

    private JsonObject getWorkstationBasicInfo(StubServer.Call c) {
        c.user();
        JsonObject ws = workstation();
        JsonObject storehouse = ws.getAsJsonObject("storehouse");
        JsonObject r = new JsonObject();
        r.add("s_Name", ws.get("name"));
        r.add("workStation_No", ws.get("number"));
        r.add("principal", ws.get("principal"));
        r.add("principal_Phone", ws.get("phone"));
        r.add("address", ws.get("address"));
        r.add("storehouse_Principal", storehouse.get("principal"));
        r.add("storehouse_Mobile", storehouse.get("mobile"));
        r.add("storehouse_Address", storehouse.get("address"));
        return ok("", r);
    }

    /** Saves the storehouse fields (as EditActivity checks them) and, when sent, the avatar's address. */
    private JsonObject saveWorkStationDetail(StubServer.Call c) {
        c.user();
        if (c.param("Storehouse_Principal").trim().isEmpty() || c.param("Storehouse_Address").trim().isEmpty()) {
            return fail("不能为空");
        }
        if (!c.param("Storehouse_Mobile").matches("1[3-9]\\d{9}")) {
            return fail("仓库联系电话格式不对");
        }
        JsonObject storehouse = workstation().getAsJsonObject("storehouse");
        storehouse.addProperty("principal", c.param("Storehouse_Principal"));
        storehouse.addProperty("mobile", c.param("Storehouse_Mobile"));
        storehouse.addProperty("address", c.param("Storehouse_Address"));
        if (!c.param("HeadImg").isEmpty()) {
            workstation().addProperty("headImg", c.param("HeadImg"));
        }
        return ok("保存成功", null);
    }

    /** Stores the multipart part "Filedata" and answers, as the message, the address it is served on. */
    private JsonObject uploadPic(StubServer.Call c) {
        c.user();
        // ISO-8859-1 maps each byte to one char, so the picture's bytes survive the text search.
        String body = new String(c.body, StandardCharsets.ISO_8859_1);
        int part = body.indexOf("name=\"Filedata\"");
        if (part < 0) {
            return fail("没有收到图片");
        }
        int start = body.indexOf("\r\n\r\n", part) + 4;
        // The part ends where the next boundary line (the body's first line) begins.
        int end = body.indexOf("\r\n" + body.substring(0, body.indexOf("\r\n")), start);
        if (end <= start) {
            return fail("图片为空");
        }
        JsonObject pictures = s.store.getAsJsonObject("pictures");
        String name = String.valueOf(pictures.size() + 1);
        byte[] picture = body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
        pictures.addProperty(name, Base64.getEncoder().encodeToString(picture));
        return ok(s.url() + "/upload/" + name, null);
    }

    /** Serves a stored picture back on its address. */
    private void picture(HttpExchange exchange) throws IOException {
        JsonElement stored;
        synchronized (s) {
            stored = s.store.getAsJsonObject("pictures").get(exchange.getRequestURI().getPath().substring("/upload/".length()));
        }
        if (stored == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] picture = Base64.getDecoder().decode(stored.getAsString());
        exchange.sendResponseHeaders(200, picture.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(picture);
        }
    }

    private JsonObject workstation() {
        return s.store.getAsJsonObject("workstation");
    }
}
