package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.find;
import static stubserver.StubServer.money;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.text;

/** The workstation's money: its balance and income, withdrawal, its records and invoices. */
class MoneyApi {

    private static final BigDecimal MINIMUM = new BigDecimal("2000");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final StubServer s;

    MoneyApi(StubServer server) {
        s = server;
        s.on("getAccountData", this::getAccountData);
        s.on("getIncomeData", this::getIncomeData);
        s.on("getProfitMoney", c -> withdrawMsg(c, false));
        s.on("getWithdrawMsg", c -> withdrawMsg(c, true));
        s.on("toBalance", this::toBalance);
        s.on("getWithdrawPhoneCode", this::getWithdrawPhoneCode);
        s.on("toWithdraw", this::toWithdraw);
        s.on("getFinancialDetailsData", this::getFinancialDetailsData);
        s.on("getWorkStationStockDetailData", this::getWorkStationStockDetailData);
        s.on("getEarningsData", this::getEarningsData);
        s.on("getFundChangeData", this::getFundChangeData);
        s.on("getProInvoicingData", this::getProInvoicingData);
        s.on("getInvoiceList", this::getInvoiceList);
        s.on("getInvoiceDetail", this::getInvoiceDetail);
        s.on("addInvoice", this::addInvoice);
    }

    // ---- balance and income ----

    private JsonObject getAccountData(StubServer.Call c) {
        c.user();
        JsonObject r = new JsonObject();
        r.add("changeReasonSelectList", s.store.get("accountReasons"));
        r.add("typeSelectList", s.store.get("accountTypes"));
        r.add("tableData", page(c, newest("accountLog",
                o -> is(o, "reason", c.param("changeReason")) && is(o, "type", c.param("type")))));
        return ok("", r);
    }

    private JsonObject getIncomeData(StubServer.Call c) {
        c.user();
        JsonObject r = new JsonObject();
        r.add("workStcokType", s.store.get("incomeReasons"));
        r.add("workType", s.store.get("incomeTypes"));
        r.add("tableData", page(c, newest("incomeLog",
                o -> is(o, "finance_Reason", c.param("changeReason")) && is(o, "finance_Type", c.param("type")))));
        return ok("", r);
    }

    /** The available income and the bank card; a withdrawal also needs the cash cycle open. */
    private JsonObject withdrawMsg(StubServer.Call c, boolean withdraw) {
        c.user();
        JsonObject ws = s.store.getAsJsonObject("workstation");
        JsonObject cash = ws.getAsJsonObject("cashCycle");
        boolean open = !withdraw || cash.get("open").getAsBoolean();
        JsonObject r = new JsonObject();
        r.addProperty("state", open ? "1" : "0");
        r.addProperty("message", open ? "" : cash.get("tips").getAsString());
        r.addProperty("workStation_Profit", text(money(ws.getAsJsonObject("income"), "available")));
        r.addProperty("bankCardNo", ws.get("bankCard").getAsString());
        return ok("", r);
    }

    private JsonObject toBalance(StubServer.Call c) {
        c.user();
        JsonObject ws = s.store.getAsJsonObject("workstation");
        JsonObject income = ws.getAsJsonObject("income");
        JsonObject balance = ws.getAsJsonObject("balance");
        BigDecimal amount = amount(c.param("finaceMoney"));
        if (amount == null) {
            return result("请输入正确的金额", false);
        }
        if (amount.compareTo(money(income, "available")) > 0) {
            return result("转入金额超过可用收益", false);
        }
        income.addProperty("available", money(income, "available").subtract(amount));
        balance.addProperty("available", money(balance, "available").add(amount));
        accountLog(s, amount, "3", "1", "收益转入余额");
        incomeLog(amount, "2");
        return result("转入成功", true);
    }

    /** Checks the operation password, then issues a code (written to the log as the SMS). */
    private JsonObject getWithdrawPhoneCode(StubServer.Call c) {
        c.user();
        JsonObject ws = s.store.getAsJsonObject("workstation");
        JsonObject r = new JsonObject();
        if (!c.param("pwd").equals(ws.get("payPwd").getAsString())) {
            r.addProperty("state", "0");
            r.addProperty("msg", "操作密码错误");
            return ok("", r);
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        s.store.addProperty("withdrawCode", code);
        System.out.println("SMS to " + ws.get("phone").getAsString() + ": 提现验证码 " + code);
        r.addProperty("state", "1");
        r.addProperty("msg", "验证码已发送");
        r.addProperty("timeCount", 120);
        return ok("", r);
    }

    /** Moves the amount from the available income to the income being withdrawn. */
    private JsonObject toWithdraw(StubServer.Call c) {
        c.user();
        JsonObject ws = s.store.getAsJsonObject("workstation");
        JsonObject income = ws.getAsJsonObject("income");
        JsonObject cash = ws.getAsJsonObject("cashCycle");
        JsonElement code = s.store.get("withdrawCode");
        BigDecimal amount = amount(c.param("finaceMoney"));
        String refusal = !c.param("pwd").equals(ws.get("payPwd").getAsString()) ? "操作密码错误"
                : code == null || !code.getAsString().equals(c.param("vCode")) ? "验证码错误"
                : !cash.get("open").getAsBoolean() ? cash.get("tips").getAsString()
                : amount == null ? "请输入正确的金额"
                : amount.compareTo(MINIMUM) < 0 ? "提现金额须大于2000元"
                : amount.compareTo(money(income, "available")) > 0 ? "提现金额超过可提现收益" : null;
        if (refusal != null) {
            return result(refusal, false);
        }
        s.store.remove("withdrawCode");
        income.addProperty("available", money(income, "available").subtract(amount));
        income.addProperty("withdrawing", money(income, "withdrawing").add(amount));
        JsonObject w = new JsonObject();
        w.addProperty("add_Date", now("yyyy-MM-dd HH:mm:ss"));
        w.addProperty("amount", text(amount));
        w.add("bankCard", ws.get("bankCard"));
        s.store.getAsJsonArray("withdrawals").add(w);
        incomeLog(amount, "3");
        return result("提现申请已提交", true);
    }

    /** A row of the balance ledger: the change, its reason and type (1 in, 2 out) and a remark. */
    static void accountLog(StubServer s, BigDecimal change, String reason, String type, String remark) {
        JsonObject entry = new JsonObject();
        entry.addProperty("add_Date", now("yyyy-MM-dd'T'HH:mm:ss"));
        entry.addProperty("change_Money", text(change));
        entry.addProperty("reason", reason);
        entry.addProperty("type", type);
        entry.addProperty("remark", remark);
        s.store.getAsJsonArray("accountLog").add(entry);
    }

    private void incomeLog(BigDecimal amount, String reason) {
        JsonObject entry = new JsonObject();
        entry.addProperty("applyTime", now("yyyy-MM-dd'T'HH:mm:ss"));
        entry.addProperty("applyTotal", text(amount.negate()));
        entry.addProperty("finance_Reason", reason);
        entry.addProperty("finance_Type", "2");
        entry.addProperty("order_No", "");
        s.store.getAsJsonArray("incomeLog").add(entry);
    }

    /** A positive amount of at most two decimals, or null. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text);
            return amount.signum() > 0 && amount.scale() <= 2 ? amount : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject result(String message, boolean status) {
        JsonObject r = new JsonObject();
        r.addProperty("message", message);
        r.addProperty("status", status);
        return ok("", r);
    }

    // ---- records ----

    private JsonObject getFinancialDetailsData(StubServer.Call c) {
        c.user();
        JsonObject r = new JsonObject();
        r.add("financeList", page(c, newest("financeLog", o -> is(o, "type", c.param("type")))));
        return ok("", r);
    }

    private JsonObject getWorkStationStockDetailData(StubServer.Call c) {
        c.user();
        JsonObject r = new JsonObject();
        r.add("tableData", page(c, newest("stockLog", o -> has(o, "explain", c.param("orderNO"))
                && is(o, "type", c.param("type")) && is(o, "reason", c.param("reson_type")))));
        return ok("", r);
    }

    private JsonObject getEarningsData(StubServer.Call c) {
        c.user();
        return data(page(c, newest("earnings", o -> has(o, "Pro_Name", c.param("Pro_Name"))
                && has(o, "Common_Name", c.param("Common_Name")) && has(o, "Order_No", c.param("Order_No")))));
    }

    private JsonObject getFundChangeData(StubServer.Call c) {
        c.user();
        return data(page(c, newest("fundChanges",
                o -> has(o, "Admin_Name", c.param("Admin_Name")) && has(o, "Order_NO", c.param("Order_No")))));
    }

    /** The envelope of the earnings and fund-change answers. */
    private static JsonObject data(JsonArray rows) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Result", true);
        answer.addProperty("Message", rows.size() > 0 ? "查询成功" : "暂无更多数据");
        answer.add("Data", rows);
        return answer;
    }

    /** Purchases, sales and split sales of each stocked product; the stock is the product's own. */
    private JsonObject getProInvoicingData(StubServer.Call c) {
        c.user();
        String name = c.param("proName");
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.store.getAsJsonArray("stockLedger")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = find(s.store.getAsJsonArray("products"), "id", l.get("pro_Id").getAsString());
            if (has(p, "pro_Name", name) || has(p, "common_Name", name)) {
                int quantity = p.get("wsStock").getAsInt();
                int in = l.get("purchases").getAsInt();
                int out = l.get("sales").getAsInt();
                int whole = l.get("whole").getAsInt();
                JsonObject r = new JsonObject();
                r.add("pro_Id", p.get("id"));
                r.add("pro_Name", p.get("pro_Name"));
                r.add("spec", p.get("spec"));
                r.addProperty("quantity", String.valueOf(quantity));
                r.addProperty("begin_Value", String.valueOf(quantity - in + out + whole));
                r.addProperty("purchases_Value", String.valueOf(in));
                r.addProperty("sales_Value", String.valueOf(out));
                r.addProperty("whole_Value", String.valueOf(whole));
                r.addProperty("isOpening", false);
                rows.add(r);
            }
        }
        JsonObject r = new JsonObject();
        r.add("tableData", page(c, rows));
        return ok("", r);
    }

    // ---- invoices for the stock-up orders ----

    private JsonObject getInvoiceList(StubServer.Call c) {
        c.user();
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : s.store.getAsJsonArray("purchaseOrders")) {
            orders.add(e.getAsJsonObject());
        }
        orders.sort((a, b) -> b.get("add_Date").getAsString().compareTo(a.get("add_Date").getAsString()));
        JsonArray rows = new JsonArray();
        for (JsonObject o : orders) {
            if (has(o, "purchase_No", c.param("Purchases_No")) && is(o, "state", c.param("PurchaseState"))
                    && (c.param("PurchaseInvioceState").isEmpty() || c.param("PurchaseInvioceState").equals(invoiceState(o)))) {
                JsonObject r = new JsonObject();
                r.add("id", o.get("id"));
                r.add("purchase_No", o.get("purchase_No"));
                r.addProperty("state", o.get("state").getAsString());
                r.addProperty("total", text(total(o)));
                r.addProperty("delivery_Date", o.has("delivery_Date") ? o.get("delivery_Date").getAsString() : "");
                r.addProperty("isExpiration", o.has("invoice_Expired") ? "0" : "1");
                r.addProperty("invoice_State", invoiceState(o));
                r.addProperty("invoice_Add_Date", o.has("invoice_Add_Date") ? o.get("invoice_Add_Date").getAsString() : "");
                rows.add(r);
            }
        }
        JsonObject r = new JsonObject();
        r.add("purchaseInvoiceState", s.store.get("invoiceStates"));
        r.add("purchaseOrderState", s.store.get("purchaseStates"));
        r.add("tableData", page(c, rows));
        return ok("", r);
    }

    /** The amount of the chosen orders. */
    private JsonObject getInvoiceDetail(StubServer.Call c) {
        c.user();
        List<JsonObject> orders = chosen(c.param("param"));
        if (orders == null) {
            return fail("所选订单不可申请开票");
        }
        JsonObject r = new JsonObject();
        r.addProperty("tableData", text(sum(orders)));
        r.addProperty("state", true);
        return ok("", r);
    }

    /** Records the application and marks its orders as applied for. */
    private JsonObject addInvoice(StubServer.Call c) {
        c.user();
        List<JsonObject> orders = chosen(c.param("param"));
        if (c.param("Address").isEmpty()) {
            return fail("邮寄地址不可以为空");
        }
        if (c.param("UserName").isEmpty()) {
            return fail("收货人姓名不可以为空");
        }
        if (!c.param("Phone").matches("1[3-9]\\d{9}")) {
            return fail("手机格式不正确");
        }
        if (orders == null) {
            return fail("所选订单不可申请开票");
        }
        String now = now("yyyy-MM-dd HH:mm:ss");
        JsonArray invoices = s.store.getAsJsonArray("invoices");
        JsonObject invoice = new JsonObject();
        invoice.addProperty("id", String.valueOf(invoices.size() + 1));
        invoice.addProperty("orderIds", c.param("param"));
        invoice.addProperty("amount", text(sum(orders)));
        invoice.addProperty("invoiceType", c.param("Text"));
        invoice.addProperty("type", c.param("Type"));
        invoice.addProperty("address", c.param("Address"));
        invoice.addProperty("userName", c.param("UserName"));
        invoice.addProperty("phone", c.param("Phone"));
        invoice.addProperty("add_Date", now);
        invoices.add(invoice);
        for (JsonObject o : orders) {
            o.addProperty("invoice_State", "0");
            o.addProperty("invoice_Add_Date", now);
        }
        JsonObject r = new JsonObject();
        r.addProperty("messages", "发票申请已提交");
        r.addProperty("status", true);
        return ok("", r);
    }

    /** The orders of a comma list of ids, or null when one of them cannot be invoiced. */
    private List<JsonObject> chosen(String ids) {
        List<JsonObject> orders = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject o = find(s.store.getAsJsonArray("purchaseOrders"), "id", id);
            if (o == null || !(is(o, "state", "4") || is(o, "state", "5")) || o.has("invoice_Expired")
                    || !"-1".equals(invoiceState(o))) {
                return null;
            }
            orders.add(o);
        }
        return orders;
    }

    private static String invoiceState(JsonObject order) {
        return order.has("invoice_State") ? order.get("invoice_State").getAsString() : "-1";
    }

    private static BigDecimal total(JsonObject order) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : order.getAsJsonArray("items")) {
            total = total.add(money(e.getAsJsonObject(), "supply_Price").multiply(BigDecimal.valueOf(e.getAsJsonObject().get("count").getAsInt())));
        }
        return total;
    }

    private static BigDecimal sum(List<JsonObject> orders) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            sum = sum.add(total(o));
        }
        return sum;
    }

    // ---- helpers ----

    /** The rows of a store list that pass the filter, newest (last added) first. */
    private JsonArray newest(String list, Predicate<JsonObject> keep) {
        JsonArray all = s.store.getAsJsonArray(list);
        JsonArray rows = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (keep.test(all.get(i).getAsJsonObject())) {
                rows.add(all.get(i));
            }
        }
        return rows;
    }

    /** One page of the rows; the screens send PageIndex/PageSize or pageIndex/pageSize. */
    private static JsonArray page(StubServer.Call c, JsonArray rows) {
        boolean upper = c.params.containsKey("PageIndex");
        int index = Integer.parseInt(c.param(upper ? "PageIndex" : "pageIndex"));
        int size = Integer.parseInt(c.param(upper ? "PageSize" : "pageSize"));
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (index - 1) * size); i < Math.min(rows.size(), index * size); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** An exact filter: empty means any. */
    private static boolean is(JsonObject o, String key, String filter) {
        return filter.isEmpty() || filter.equals(o.get(key).getAsString());
    }

    /** A search filter: the value contains it. */
    private static boolean has(JsonObject o, String key, String filter) {
        return o.get(key).getAsString().contains(filter);
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
