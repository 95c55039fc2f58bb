package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Random;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.find;
import static stubserver.StubServer.money;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.text;

/** Paying stock-up orders from the balance (operation password + SMS code) and online payment requests. */
class PayApi {

    private static final int CODE_SECONDS = 120;

    private final StubServer s;
    private final Random mRandom = new Random();

    PayApi(StubServer server) {
        s = server;
        s.on("getPayMsg", this::getPayMsg);
        s.on("getPhoneCode", this::getPhoneCode);
        s.on("pay", this::pay);
        s.on("onlinePaySubmit", this::onlinePaySubmit);
        s.on("getUnpaidOrder", this::getUnpaidOrder);
    }

    /** The order's amount due and the balance; form state "0" when there is no balance to pay with. */
    private JsonObject getPayMsg(StubServer.Call c) {
        c.user();
        JsonObject order = unpaid(c.param("param"));
        if (order == null) {
            // The screen reads the form before the status: a refusal still carries a result, without a form.
            JsonObject refusal = fail("订单不存在或无需支付");
            refusal.add("result", new JsonObject());
            return refusal;
        }
        BigDecimal margin = balance();
        JsonObject form = new JsonObject();
        form.addProperty("mobile", masked());
        form.addProperty("margin", margin);
        form.addProperty("totalMoney", text(OrderApi.purchaseTotal(order)));
        form.addProperty("totalPayMoney", due(order));
        form.addProperty("purchasesPlanCount", 0);
        form.addProperty("convertGroupId", 0);
        form.addProperty("state", margin.signum() > 0 ? "1" : "0");
        form.add("payModeChecked", new JsonArray());
        JsonObject r = new JsonObject();
        r.add("form", form);
        r.addProperty("timeCount", CODE_SECONDS);
        return ok(margin.signum() > 0 ? "" : "可用余额不足，请先充值", r);
    }

    /** Checks the operation password, then issues a code: the log stands in for the SMS. */
    private JsonObject getPhoneCode(StubServer.Call c) {
        c.user();
        JsonObject r = new JsonObject();
        boolean sent = workstation().get("payPwd").getAsString().equals(c.param("pwd"));
        r.addProperty("sendResult", sent);
        r.addProperty("timeCount", sent ? CODE_SECONDS : 0);
        r.addProperty("message", sent ? "验证码已发送至" + masked() : "操作密码错误");
        if (sent) {
            String code = String.format("%06d", mRandom.nextInt(1000000));
            s.store.addProperty("payCode", code);
            System.out.println("[SMS] " + workstation().get("phone").getAsString() + " 支付验证码：" + code);
        }
        return ok("", r);
    }

    /** Balance payment (JSON PaySubmitBean): pays what the balance covers; the rest stays due (state 8). */
    private JsonObject pay(StubServer.Call c) {
        c.user();
        JsonObject param = c.json.getAsJsonObject("param");
        JsonObject order = param == null ? null : unpaid(param.get("PurchasesIds").getAsString());
        if (!c.json.has("payMode") || !c.json.getAsJsonArray("payMode").contains(new JsonPrimitive("余额支付"))) {
            return fail("请选择支付方式");
        }
        if (order == null) {
            return fail("订单不存在或无需支付");
        }
        if (!workstation().get("payPwd").getAsString().equals(string(c.json, "pwd"))) {
            return fail("操作密码错误");
        }
        if (!s.store.has("payCode") || !s.store.get("payCode").getAsString().equals(string(c.json, "vCode"))) {
            return fail("验证码错误");
        }
        BigDecimal margin = balance();
        if (margin.signum() <= 0) {
            return fail("可用余额不足");
        }
        s.store.remove("payCode");
        BigDecimal due = due(order);
        BigDecimal paid = margin.min(due);
        workstation().getAsJsonObject("balance").addProperty("available", margin.subtract(paid));
        order.addProperty("paid_Price", money(order, "paid_Price").add(paid));
        order.addProperty("pay_Date", OrderApi.now());
        order.addProperty("pay_Type", "余额支付");
        order.addProperty("state", paid.compareTo(due) == 0 ? 3 : 8);
        MoneyApi.accountLog(s, paid.negate(), "2", "2", "备货单" + order.get("purchase_No").getAsString());
        JsonObject r = new JsonObject();
        r.addProperty("state", "1");
        r.addProperty("msg", paid.compareTo(due) == 0 ? "支付成功"
                : "已使用余额支付" + text(paid) + "元，还需支付" + text(due.subtract(paid)) + "元");
        return ok("", r);
    }

    /** Records an online payment of an order (orderType 1) or a top-up (3) and answers the wallet's pay data. */
    private JsonObject onlinePaySubmit(StubServer.Call c) {
        c.user();
        String payType = c.param("payType");
        if (!Arrays.asList("1", "5", "16").contains(payType)) {
            return fail("请选择支付方式");
        }
        BigDecimal amount = amount(c.param("orderType"), c.param("orderParam"));
        if (amount == null) {
            return fail("1".equals(c.param("orderType")) ? "订单不存在或无需支付" : "请输入正确的充值金额");
        }
        JsonArray payments = s.store.getAsJsonArray("onlinePayments");
        String no = "ZF" + System.currentTimeMillis() + payments.size();
        JsonObject payment = new JsonObject();
        payment.addProperty("no", no);
        payment.addProperty("payType", payType);
        payment.addProperty("orderType", c.param("orderType"));
        payment.addProperty("orderParam", c.param("orderParam"));
        payment.addProperty("amount", text(amount));
        payment.addProperty("state", "未支付");
        payment.addProperty("add_Date", OrderApi.now());
        payments.add(payment);
        String payLink;
        if ("1".equals(payType)) {
            // This link carries only the method, the payment number and the amount, with no app
            // id, no content block and no signature, so the Alipay SDK cannot start a real payment
            // from it, unlike the signed order string that a live Alipay app payment needs.
            payLink = "method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + text(amount);
        } else if ("5".equals(payType)) {
            JsonObject wx = s.store.getAsJsonObject("wechatPay").deepCopy();
            wx.addProperty("prepayid", "wx" + no);
            wx.addProperty("noncestr", no);
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is only an MD5 of the payment number. A real WeChat Pay app request is
            // signed over its fields with the merchant key, and WeChat checks that signature, so
            // this payload cannot complete a real payment.
            wx.addProperty("sign", StubServer.md5(no));
            payLink = wx.toString();
        } else {
            JsonObject tn = new JsonObject();
            tn.addProperty("tn", no);
            JsonObject up = new JsonObject();
            up.add("appPayRequest", tn);
            payLink = up.toString();
        }
        JsonObject r = new JsonObject();
        r.addProperty("state", 1);
        r.addProperty("payLink", payLink);
        return ok("", r);
    }

    /** Whether an order (OrderType 1) or a top-up amount (3) can be paid online. */
    private JsonObject getUnpaidOrder(StubServer.Call c) {
        c.user();
        JsonObject r = new JsonObject();
        boolean payable = amount(c.param("OrderType"), c.param("OrderParam")) != null;
        r.addProperty("state", payable ? 1 : 0);
        r.addProperty("errorMsg", payable ? "" : "没有待支付的订单");
        JsonObject order = unpaid(c.param("OrderParam"));
        r.addProperty("orderNos", order == null ? "" : order.get("purchase_No").getAsString());
        return ok("", r);
    }

    /** The amount an online payment is for, or null when there is nothing to pay. */
    private BigDecimal amount(String orderType, String orderParam) {
        if ("1".equals(orderType)) {
            JsonObject order = unpaid(orderParam);
            return order == null ? null : due(order);
        }
        if ("3".equals(orderType) && orderParam.matches("\\d+(\\.\\d{1,2})?") && new BigDecimal(orderParam).signum() > 0) {
            return new BigDecimal(orderParam);
        }
        return null;
    }

    /** An unpaid (2) or part-paid (8) stock-up order, or null. */
    private JsonObject unpaid(String id) {
        JsonObject order = find(s.store.getAsJsonArray("purchaseOrders"), "id", id);
        return order != null && Arrays.asList(2, 8).contains(order.get("state").getAsInt()) ? order : null;
    }

    private static BigDecimal due(JsonObject order) {
        return OrderApi.purchaseTotal(order).subtract(money(order, "paid_Price"));
    }

    private BigDecimal balance() {
        return money(workstation().getAsJsonObject("balance"), "available");
    }

    private String masked() {
        String phone = workstation().get("phone").getAsString();
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    private JsonObject workstation() {
        return s.store.getAsJsonObject("workstation");
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
