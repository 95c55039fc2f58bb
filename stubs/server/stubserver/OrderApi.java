package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.find;
import static stubserver.StubServer.money;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.text;

/** Stock-up (purchase) orders, terminal (customer) orders and the terminal-to-purchase transfer. */
class OrderApi {

    private static final List<String> PURCHASE_STATES = Arrays.asList("", "待改运费", "待支付", "已支付", "已发货", "交易成功", "交易关闭", "订单缺货", "部分支付");
    private static final List<String> TERMINAL_STATES = Arrays.asList("", "待改运费", "待支付", "已支付", "已发货", "交易成功", "交易关闭", "退款", "部分支付", "缺货(处理中)", "部分发货");

    private final StubServer s;

    OrderApi(StubServer server) {
        s = server;
        s.on("getPurchasesOrderData", this::getPurchasesOrderData);
        s.on("updatePurchasesState", this::updatePurchasesState);
        s.on("getPurchasesOrderDetailData", this::getPurchasesOrderDetailData);
        s.on("getTerminalOrderData", this::getTerminalOrderData);
        s.on("UpdateOrderState", this::updateOrderState);
        s.on("getTerminalOrderDetailData", this::getTerminalOrderDetailData);
        s.on("getTerminalOrderDetailLogData", this::getTerminalOrderDetailLogData);
        s.on("PartialShipment", this::partialShipment);
        s.on("getWorkStationInfoListPage", this::getWorkStationInfoListPage);
        s.on("checkExistOnlyTransport", this::check);
        s.on("checkIsPurchasesOrder", this::check);
        s.on("batchOnlyTransportOrder", c -> transfer(c, 3, "2", "终转配成功"));
        s.on("batchPurchasesOrder", c -> transfer(c, 2, "1", "采购单已生成"));
    }

    // ---- stock-up orders ----

    private JsonObject getPurchasesOrderData(StubServer.Call c) {
        JsonObject user = c.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.store.getAsJsonArray("purchaseOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (matches(o, c.param("OrderState"), "purchase_No", c.param("Purchase_No"), c.param("ProductId"))) {
                rows.add(purchaseRow(o));
            }
        }
        JsonObject r = page(rows, c.param("PageIndex"), c.param("PageSize"));
        r.addProperty("adminType", user.get("adminType").getAsString());
        r.add("orderStateSelectList", selectList(PURCHASE_STATES));
        r.add("orderTypeSelectList", selectList(Arrays.asList("", "普通订单", "终转配订单")));
        return ok("", r);
    }

    /** Cancel (6) an unpaid order or confirm receipt (5) of a shipped one. */
    private JsonObject updatePurchasesState(StubServer.Call c) {
        c.user();
        JsonObject o = find(s.store.getAsJsonArray("purchaseOrders"), "id", c.param("id"));
        if (o == null) {
            return fail("订单不存在");
        }
        int state = o.get("state").getAsInt();
        if ("6".equals(c.param("state"))) {
            if (state != 2 || "2".equals(orderType(o))) {
                return fail("该订单不能取消");
            }
            o.addProperty("close_Date", now());
            o.addProperty("state", 6);
            return ok("订单已取消", null);
        }
        if ("5".equals(c.param("state"))) {
            if (state != 4) {
                return fail("订单尚未发货，不能确认收货");
            }
            for (JsonElement e : o.getAsJsonArray("items")) {
                moveStock(e.getAsJsonObject(), true, "备货单" + o.get("purchase_No").getAsString());
            }
            o.addProperty("receive_Date", now());
            o.addProperty("state", 5);
            return ok("确认收货成功", null);
        }
        return fail("不支持的订单状态");
    }

    private JsonObject getPurchasesOrderDetailData(StubServer.Call c) {
        c.user();
        JsonObject o = find(s.store.getAsJsonArray("purchaseOrders"), "id", c.param("PurchasesId"));
        if (o == null) {
            return fail("订单不存在");
        }
        JsonObject ws = workstation();
        JsonObject info = purchaseRow(o);
        info.addProperty("principal", ws.get("principal").getAsString());
        info.addProperty("principal_Phone", ws.get("phone").getAsString());
        info.addProperty("address", ws.get("address").getAsString());
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject item = productInfo(e.getAsJsonObject());
            item.addProperty("price", e.getAsJsonObject().get("supply_Price").getAsString());
            items.add(item);
        }
        JsonObject model = new JsonObject();
        model.add("v_PurchasesOrderInfo", info);
        model.add("purchasesOrderItemList", items);
        JsonArray logs = new JsonArray();
        String principal = ws.get("principal").getAsString();
        log(logs, o, "add_Date", principal, "提交备货单");
        log(logs, o, "pay_Date", principal, "支付备货单");
        log(logs, o, "delivery_Date", "平台", "备货单已发货");
        log(logs, o, "receive_Date", principal, "确认收货");
        log(logs, o, "close_Date", principal, "取消备货单");
        JsonObject r = new JsonObject();
        r.add("orderQueryModel", model);
        r.add("orderLogList", logs);
        r.add("orderState", selectList(PURCHASE_STATES));
        r.add("logisticsName", o.get("logisticsName"));
        r.addProperty("dateTimeNow", now());
        return ok("", r);
    }

    /** A stock-up order as its list row: the stored fields, its totals and names, no empty dates. */
    private JsonObject purchaseRow(JsonObject o) {
        JsonObject row = copy(o);
        int count = 0;
        List<String> names = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("items")) {
            count += e.getAsJsonObject().get("count").getAsInt();
            names.add(product(e.getAsJsonObject()).get("common_Name").getAsString());
        }
        row.addProperty("total_Price", text(purchaseTotal(o)));
        row.addProperty("paid_Price", text(money(o, "paid_Price")));
        row.addProperty("totalCount", String.valueOf(count));
        row.addProperty("appProNames", String.join("、", names));
        row.addProperty("orderProNames", String.join("、", names));
        row.addProperty("order_Type", orderType(o));
        row.addProperty("s_Name", workstation().get("name").getAsString());
        row.addProperty("name", workstation().get("warehouse").getAsString());
        return row;
    }

    static BigDecimal purchaseTotal(JsonObject o) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : o.getAsJsonArray("items")) {
            total = total.add(money(e.getAsJsonObject(), "supply_Price").multiply(e.getAsJsonObject().get("count").getAsBigDecimal()));
        }
        return total;
    }

    private static String orderType(JsonObject o) {
        return o.has("order_Type") ? o.get("order_Type").getAsString() : "1";
    }

    // ---- terminal orders ----

    private JsonObject getTerminalOrderData(StubServer.Call c) {
        c.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.store.getAsJsonArray("terminalOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (matches(o, c.param("OrderState"), "order_No", c.param("Order_No"), c.param("ProductId"))
                    && o.get("user_Name").getAsString().contains(c.param("User_Name"))) {
                rows.add(terminalRow(o));
            }
        }
        JsonObject r = page(rows, c.param("pageIndex"), c.param("pageSize"));
        r.add("orderStateSelectList", selectList(TERMINAL_STATES));
        return ok("", r);
    }

    /** Ships a whole order the workstation delivers itself, from the workstation's stock. */
    private JsonObject updateOrderState(StubServer.Call c) {
        c.user();
        JsonObject o = find(s.store.getAsJsonArray("terminalOrders"), "id", c.param("OrderId"));
        if (o == null) {
            return fail("订单不存在");
        }
        if (!"4".equals(c.param("State")) || o.get("state").getAsInt() != 3 || o.get("order_Owner").getAsInt() != 2) {
            return fail("该订单不能发货");
        }
        for (JsonElement e : o.getAsJsonArray("items")) {
            if (product(e.getAsJsonObject()).get("wsStock").getAsInt() < e.getAsJsonObject().get("count").getAsInt()) {
                return ok("工作站库存不足，不能发货", result("result", "0"));
            }
        }
        for (JsonElement e : o.getAsJsonArray("items")) {
            moveStock(e.getAsJsonObject(), false, "终端订单" + o.get("order_No").getAsString());
        }
        o.addProperty("delivery_Date", now());
        o.addProperty("state", 4);
        return ok("发货成功", result("result", "1"));
    }

    private JsonObject getTerminalOrderDetailData(StubServer.Call c) {
        c.user();
        JsonObject o = find(s.store.getAsJsonArray("terminalOrders"), "id", c.param("orderId"));
        if (o == null) {
            return fail("订单不存在");
        }
        JsonObject detail = terminalRow(o);
        detail.addProperty("mobile", o.get("receive_Phone").getAsString());
        detail.addProperty("work_Station_Id", workstation().get("number").getAsString());
        JsonArray items = new JsonArray();
        int count = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject item = productInfo(e.getAsJsonObject());
            item.add("id", e.getAsJsonObject().get("id"));
            item.add("price", e.getAsJsonObject().get("price"));
            item.addProperty("partType", e.getAsJsonObject().has("partType") ? e.getAsJsonObject().get("partType").getAsInt() : 0);
            items.add(item);
            count += e.getAsJsonObject().get("count").getAsInt();
        }
        JsonObject table = new JsonObject();
        table.add("v_OrderDetail", detail);
        table.add("v_OrderItemInfoList", items);
        String total = detail.get("total_Price").getAsString();
        JsonObject r = new JsonObject();
        r.add("tableData", table);
        r.addProperty("stationId", workstation().get("number").getAsString());
        r.addProperty("orderNo", o.get("order_No").getAsString());
        r.addProperty("zTotalCount", String.valueOf(count));
        r.addProperty("orderTotal_Price", total);
        r.addProperty("orderZTotal_Price", total);
        for (String key : new String[]{"orderFreight", "orderWorkStation_Freight", "orderFree_Price", "orderCoupon_Price", "orderGenerEarn_Price"}) {
            r.addProperty(key, "0.00");
        }
        return ok("", r);
    }

    /** The order's history, read off its dates and the items shipped one by one. */
    private JsonObject getTerminalOrderDetailLogData(StubServer.Call c) {
        c.user();
        JsonObject o = find(s.store.getAsJsonArray("terminalOrders"), "id", c.param("orderId"));
        if (o == null) {
            return fail("订单不存在");
        }
        String user = o.get("user_Name").getAsString();
        String principal = workstation().get("principal").getAsString();
        JsonArray logs = new JsonArray();
        log(logs, o, "add_Date", user, "用户下单");
        log(logs, o, "pay_Date", user, "用户支付");
        for (JsonElement e : o.getAsJsonArray("items")) {
            log(logs, e.getAsJsonObject(), "ship_Date", principal, "部分发货：" + product(e.getAsJsonObject()).get("common_Name").getAsString());
        }
        log(logs, o, "delivery_Date", principal, "订单已发货");
        log(logs, o, "receive_Date", user, "确认收货");
        log(logs, o, "close_Date", user, "订单关闭");
        JsonObject r = new JsonObject();
        r.add("tableData", logs);
        return ok("", r);
    }

    /** Ships one item of a platform order from the workstation's stock (res "1"; "0" when stock is short). */
    private JsonObject partialShipment(StubServer.Call c) {
        c.user();
        if (!workstation().get("number").getAsString().equals(c.param("StationId"))) {
            return fail("工作站不存在");
        }
        for (JsonElement e : s.store.getAsJsonArray("terminalOrders")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject item = find(o.getAsJsonArray("items"), "id", c.param("OrderItemID"));
            if (item == null) {
                continue;
            }
            if (o.get("order_Owner").getAsInt() == 2 || !Arrays.asList(3, 9, 10).contains(o.get("state").getAsInt()) || item.has("partType")) {
                return fail("该商品不能发货");
            }
            if (product(item).get("wsStock").getAsInt() < item.get("count").getAsInt()) {
                return ok("工作站库存不足", result("res", "0"));
            }
            moveStock(item, false, "终端订单" + o.get("order_No").getAsString());
            item.addProperty("partType", 1);
            item.addProperty("ship_Date", now());
            boolean all = true;
            for (JsonElement i : o.getAsJsonArray("items")) {
                all &= i.getAsJsonObject().has("partType");
            }
            if (all) {
                o.addProperty("delivery_Date", now());
            }
            o.addProperty("state", all ? 4 : 10);
            return ok("发货成功", result("res", "1"));
        }
        return fail("订单商品不存在");
    }

    private JsonObject terminalRow(JsonObject o) {
        JsonObject row = copy(o);
        BigDecimal total = BigDecimal.ZERO;
        List<String> names = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            total = total.add(money(item, "price").multiply(item.get("count").getAsBigDecimal()));
            names.add(product(item).get("common_Name").getAsString());
        }
        row.addProperty("total_Price", text(total));
        row.addProperty("appProNames", String.join("、", names));
        row.addProperty("s_Name", workstation().get("name").getAsString());
        row.addProperty("name", workstation().get("warehouse").getAsString());
        return row;
    }

    // ---- terminal to purchase ----

    /** Paid platform orders not yet turned into a stock-up order. */
    private JsonObject getWorkStationInfoListPage(StubServer.Call c) {
        c.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.store.getAsJsonArray("terminalOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (transferable(o) && o.get("order_No").getAsString().contains(c.param("Order_No"))
                    && o.get("user_Name").getAsString().contains(c.param("User_Name"))) {
                JsonObject row = terminalRow(o);
                row.add("name", o.get("receive_Name"));
                rows.add(row);
            }
        }
        JsonObject r = page(rows, c.param("pageIndex"), c.param("pageSize"));
        r.add("orderStateSelectList", selectList(TERMINAL_STATES));
        return ok("", r);
    }

    private JsonObject check(StubServer.Call c) {
        c.user();
        String refusal = refusal(c.param("orderIds"));
        JsonObject answer = refusal == null ? ok("订单可以转为备货单", null) : fail(refusal);
        answer.addProperty("is_Success", refusal == null);
        return answer;
    }

    /** Turns each terminal order into a stock-up order of the given state and type; res holds their ids. */
    private JsonObject transfer(StubServer.Call c, int state, String type, String message) {
        c.user();
        String refusal = refusal(c.param("orderIds"));
        if (refusal != null) {
            JsonObject answer = fail(refusal);
            answer.addProperty("is_Success", false);
            return answer;
        }
        List<String> ids = new ArrayList<>();
        for (String id : c.param("orderIds").split(",")) {
            JsonObject o = find(s.store.getAsJsonArray("terminalOrders"), "id", id);
            JsonArray items = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject item = new JsonObject();
                item.add("pro_Id", e.getAsJsonObject().get("pro_Id"));
                item.add("count", e.getAsJsonObject().get("count"));
                item.add("supply_Price", product(e.getAsJsonObject()).get("supply_Price"));
                items.add(item);
            }
            JsonObject p = newPurchaseOrder(s.store.getAsJsonArray("purchaseOrders"), items, state);
            p.addProperty("order_Type", type);
            if (state == 3) {
                p.addProperty("paid_Price", text(purchaseTotal(p)));
                p.addProperty("pay_Date", p.get("add_Date").getAsString());
            }
            o.addProperty("purchasing_State", "1");
            ids.add(p.get("id").getAsString());
        }
        JsonObject answer = ok(message, null);
        answer.addProperty("is_Success", true);
        answer.addProperty("res", String.join(",", ids));
        return answer;
    }

    /** Why the comma-separated terminal orders can't be transferred, or null. */
    private String refusal(String orderIds) {
        if (orderIds.isEmpty() || "0".equals(orderIds)) {
            return "请选择要终转配的订单";
        }
        for (String id : orderIds.split(",")) {
            JsonObject o = find(s.store.getAsJsonArray("terminalOrders"), "id", id);
            if (o == null || !transferable(o)) {
                return "订单" + (o == null ? id : o.get("order_No").getAsString()) + "不能终转配";
            }
        }
        return null;
    }

    private static boolean transferable(JsonObject o) {
        return o.get("state").getAsInt() == 3 && o.get("order_Owner").getAsInt() != 2 && !o.has("purchasing_State");
    }

    /** Adds an order to the stock-up orders, numbered after the highest id (as submitOrder does). */
    static JsonObject newPurchaseOrder(JsonArray orders, JsonArray items, int state) {
        int id = 0;
        for (JsonElement o : orders) {
            id = Math.max(id, o.getAsJsonObject().get("id").getAsInt());
        }
        Date now = new Date();
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(++id));
        order.addProperty("purchase_No", new SimpleDateFormat("'CG'yyyyMMdd").format(now) + String.format("%05d", id));
        order.addProperty("state", state);
        order.addProperty("add_Date", now());
        order.addProperty("pay_Date", "");
        order.addProperty("paid_Price", 0);
        order.add("items", items);
        orders.add(order);
        return order;
    }

    // ---- helpers ----

    private JsonObject workstation() {
        return s.store.getAsJsonObject("workstation");
    }

    private JsonObject product(JsonObject item) {
        return find(s.store.getAsJsonArray("products"), "id", item.get("pro_Id").getAsString());
    }

    /** Moves an order line into (received) or out of (shipped) the workstation's stock, with its log row and ledger count. */
    private void moveStock(JsonObject item, boolean in, String orderText) {
        JsonObject p = product(item);
        int count = item.get("count").getAsInt();
        p.addProperty("wsStock", p.get("wsStock").getAsInt() + (in ? count : -count));
        JsonObject log = new JsonObject();
        log.addProperty("add_Time", MoneyApi.now("yyyy-MM-dd'T'HH:mm:ss"));
        log.addProperty("change_Value", String.valueOf(count));
        log.addProperty("reason", in ? "5" : "4");
        log.addProperty("type", in ? "增加工作站库存" : "扣减工作站库存");
        log.addProperty("explain", orderText + (in ? "入库 " : "出库 ") + p.get("pro_Name").getAsString() + " " + p.get("spec").getAsString());
        s.store.getAsJsonArray("stockLog").add(log);
        JsonObject ledger = find(s.store.getAsJsonArray("stockLedger"), "pro_Id", p.get("id").getAsString());
        if (ledger != null) {
            String key = in ? "purchases" : "sales";
            ledger.addProperty(key, ledger.get(key).getAsInt() + count);
        }
    }

    /** The product fields an order line shows, with its count. */
    private JsonObject productInfo(JsonObject item) {
        JsonObject p = product(item);
        JsonObject info = new JsonObject();
        info.addProperty("pro_Id", p.get("id").getAsInt());
        for (String key : new String[]{"pro_Name", "common_Name", "total_Content", "dosageform", "spec", "pic_Url", "manuf_Name"}) {
            info.add(key, p.get(key));
        }
        info.addProperty("count", item.get("count").getAsString());
        return info;
    }

    /** By state ("" = all), number containing the given text and product ("" = any). */
    private boolean matches(JsonObject o, String state, String noKey, String no, String productId) {
        if (!state.isEmpty() && !state.equals(o.get("state").getAsString())) {
            return false;
        }
        if (!productId.isEmpty() && find(o.getAsJsonArray("items"), "pro_Id", productId) == null) {
            return false;
        }
        return o.get(noKey).getAsString().contains(no);
    }

    /** The newest first, one page of them as tableData, and the count as totalData. */
    private static JsonObject page(List<JsonObject> rows, String index, String size) {
        rows.sort((a, b) -> b.get("add_Date").getAsString().compareTo(a.get("add_Date").getAsString()));
        int n = Integer.parseInt(size);
        int from = Math.min(rows.size(), (Integer.parseInt(index) - 1) * n);
        JsonArray table = new JsonArray();
        for (JsonObject row : rows.subList(from, Math.min(rows.size(), from + n))) {
            table.add(row);
        }
        JsonObject r = new JsonObject();
        r.add("tableData", table);
        r.addProperty("totalData", String.valueOf(rows.size()));
        return r;
    }

    /** The order without its lines and empty dates. */
    private static JsonObject copy(JsonObject o) {
        JsonObject row = o.deepCopy();
        row.remove("items");
        for (String key : new ArrayList<>(row.keySet())) {
            if (row.get(key).isJsonPrimitive() && row.get(key).getAsString().isEmpty()) {
                row.remove(key);
            }
        }
        return row;
    }

    private static void log(JsonArray logs, JsonObject o, String dateKey, String user, String text) {
        if (o.has(dateKey) && !o.get(dateKey).getAsString().isEmpty()) {
            JsonObject log = new JsonObject();
            log.add("addDate", o.get(dateKey));
            log.addProperty("addUser", user);
            log.addProperty("oprText", text);
            logs.add(log);
        }
    }

    private static JsonArray selectList(List<String> texts) {
        JsonArray list = new JsonArray();
        for (int i = 1; i < texts.size(); i++) {
            JsonObject item = new JsonObject();
            item.addProperty("text", texts.get(i));
            item.addProperty("value", String.valueOf(i));
            list.add(item);
        }
        return list;
    }

    private static JsonObject result(String key, String value) {
        JsonObject r = new JsonObject();
        r.addProperty(key, value);
        return r;
    }

    static String now() {
        return MoneyApi.now("yyyy-MM-dd HH:mm:ss");
    }
}
