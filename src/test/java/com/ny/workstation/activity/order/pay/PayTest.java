/*
 * Drives the order-payment, top-up and wallet-callback screens against the test server, then
 * checks both the UI and the server's stored data. Each payment test opens OrderPayActivity
 * through openPay, acts on its views, and reads the outcome from toasts, a MyMsgDialog, the next
 * started activity, and server.store(). A payment test checks which screen was started next with
 * assertOpened, and checks the stored order, balance or online-payment record through order,
 * balance and onlinePayment.
 */
package com.ny.workstation.activity.order.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ny.workstation.ServerTest;
import com.ny.workstation.activity.main.MainActivity;
import com.ny.workstation.activity.order.purchases.PurchasesOrderActivity;
import com.ny.workstation.activity.recharge.RechargeActivity;
import com.ny.workstation.view.MyMsgDialog;
import com.ny.workstation.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Paying stock-up orders (balance and online), topping up, and the wallets' result callbacks. */
public class PayTest extends ServerTest {

    @Test
    public void paysAnOrderWithTheBalance() {
        OrderPayActivity pay = openPay("5002");
        // Order 5002 is due for 190.00, so paying it by balance takes 12800 down to 12610.
        assertEquals("190.00", pay.mTvPayMoney.getText().toString());
        click(pay.mCbPayType1);
        pay.mEtPassword.setText("666888");
        click(pay.mTvGetCode);
        // The code button turns disabled once the code request has been answered, so waiting on it
        // orders the toast check and the store read after the send.
        waitFor(() -> !pay.mTvGetCode.isEnabled());
        assertEquals("验证码已发送至138****0001", toast());
        // The server keeps the code it sent in its store, so the test types the real value.
        pay.mEtCode.setText(server.store().get("payCode").getAsString());
        click(pay.mLlPay);

        View result = resultDialog().getWindow().getDecorView();
        assertTrue(withText(result, "支付成功") != null);
        click(withText(result, "确定"));
        assertOpened(pay, PurchasesOrderActivity.class, 0);
        // A paid order moves from state 2 to state 3.
        assertEquals(3, order("5002").get("state").getAsInt());
        assertEquals(12610, balance(), 0.001);
    }

    @Test
    public void balancePaymentNeedsAMethodThePasswordAndTheCodeSent() {
        OrderPayActivity pay = openPay("5002");
        // The pay button stays disabled until a payment method is ticked.
        assertFalse(pay.mLlPay.isEnabled());

        click(pay.mCbPayType1);
        click(pay.mTvGetCode);
        assertEquals("操作密码不能为空", toast());

        pay.mEtPassword.setText("666888");
        click(pay.mTvGetCode);
        waitFor(() -> !pay.mTvGetCode.isEnabled());
        // Picks a code that cannot match the one sent: if the stored code is 000000, 111111 is
        // typed, otherwise 000000.
        pay.mEtCode.setText("000000".equals(server.store().get("payCode").getAsString()) ? "111111" : "000000");
        click(pay.mLlPay);
        waitFor(() -> "验证码错误".equals(toast()));
        // After a rejected code, neither the order state nor the 12800 balance has changed.
        assertEquals(2, order("5002").get("state").getAsInt());
        assertEquals(12800, balance(), 0.001);
    }

    @Test
    public void anEmptyBalanceSendsBackToTheOrders() {
        // Zeroing the available balance before the screen opens makes the screen show its dialog
        // instead of the pay form.
        server.store().getAsJsonObject("workstation").getAsJsonObject("balance").addProperty("available", 0);
        OrderPayActivity pay = openPay("5002");
        View dialog = resultDialog().getWindow().getDecorView();
        assertTrue(withText(dialog, "可用余额不足，请先充值") != null);
        click(withText(dialog, "确定"));
        assertOpened(pay, PurchasesOrderActivity.class, 0);
    }

    @Test
    public void anOrderNoLongerDueSendsBackToTheUnpaidOrders() {
        // Order 5003 is not due, so the screen opens the orders list with state 2 instead of 0.
        OrderPayActivity pay = openPay("5003");
        assertEquals("订单不存在或无需支付", toast());
        assertOpened(pay, PurchasesOrderActivity.class, 2);
    }

    @Test
    public void paysAnOrderOnlineAndReportsItNotPaid() {
        installUnionPay();
        OrderPayActivity pay = openPay("5002");
        click(pay.mCbPayType2);
        click(pay.mLlPay);
        // With the online method and UnionPay installed, the online payment fails in the test run,
        // and the screen then opens the orders list.
        waitFor(() -> "云闪付支付失败！".equals(toast()));
        assertOpened(pay, PurchasesOrderActivity.class, 0);
        JsonObject payment = onlinePayment();
        assertEquals("16", payment.get("payType").getAsString());
        assertEquals("190.00", payment.get("amount").getAsString());
        assertEquals("未支付", payment.get("state").getAsString());
        // The online payment is recorded as type 16 and unpaid, while the order stays at state 2.
        assertEquals(2, order("5002").get("state").getAsInt());
    }

    @Test
    public void topsUpOnlineOnceAnAmountIsEntered() {
        logIn();
        installUnionPay();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class).putExtra("availableBalance", "12800.00");
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        click(recharge.mCbPayType1);
        // The pay button stays disabled until an amount is entered.
        assertFalse(recharge.mTvPay.isEnabled());
        recharge.mEtRechargeMoney.setText("500");
        assertTrue(recharge.mTvPay.isEnabled());
        click(recharge.mTvPay);
        waitFor(() -> "云闪付支付失败！".equals(toast()));
        assertOpened(recharge, PurchasesOrderActivity.class, 0);
        JsonObject payment = onlinePayment();
        // A top-up is recorded with order type 3 for 500.00, and the available balance is not
        // credited.
        assertEquals("3", payment.get("orderType").getAsString());
        assertEquals("500.00", payment.get("amount").getAsString());
        assertEquals(12800, balance(), 0.001);
    }

    @Test
    public void weChatPayResultOpensTheOrdersAndIsReported() {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = answer;
        // WeChat hands its answer over through the SDK's own channel.
        MMessageActV2.send(app, args);

        // MMessageActV2.send starts an activity, and the intent it started is used to build
        // WXPayEntryActivity as WeChat would.
        Intent delivered = shadowOf(app).getNextStartedActivity();
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, delivered).setup().get();
        assertEquals("支付失败", toast());
        assertOpened(entry, PurchasesOrderActivity.class, 0);
        // getNextStartedActivity hands back intents in the order they were started, so the orders
        // intent is used up by assertOpened and MainActivity is the next one.
        assertEquals(MainActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void alipayResultOpensTheOrdersAndIsReported() {
        // The callback gets its result from the URI query, and errCode 1000 is expected to give
        // the cancel toast.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nyworkstation://alipayresult?errCode=1000"));
        AlipayMiniProgramCallbackActivity callback = Robolectric.buildActivity(AlipayMiniProgramCallbackActivity.class, intent).setup().get();
        assertEquals("用户取消支付", toast());
        assertOpened(callback, PurchasesOrderActivity.class, 0);
    }

    private static OrderPayActivity openPay(String orderId) {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class)
                .putExtra("orderId", orderId).putExtra("from", "order");
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
        // Waits for whichever outcome comes first: the amount filled in, the empty-balance dialog,
        // or the screen closing for an order that is no longer due.
        waitFor(() -> pay.mTvPayMoney.length() > 0 || ShadowDialog.getLatestDialog() instanceof MyMsgDialog || pay.isFinishing());
        return pay;
    }

    /** The UnionPay app, as the screens look it up before handing it the payment. */
    private static void installUnionPay() {
        // Only packageName is set, which is enough for a lookup of the package by name.
        PackageInfo unionPay = new PackageInfo();
        unionPay.packageName = "com.unionpay";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(unionPay);
    }

    private static Dialog resultDialog() {
        // Waits on the dialog type, so any other dialog shown in the meantime does not end the
        // wait.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyMsgDialog);
        return ShadowDialog.getLatestDialog();
    }

    private static void assertOpened(Activity from, Class<?> screen, int state) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing state extra fail against both 0 and 2.
        assertEquals(state, next.getIntExtra("state", -1));
    }

    private static JsonObject order(String id) {
        for (JsonElement e : server.store().getAsJsonArray("purchaseOrders")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // Throwing AssertionError fails the test with the order id, rather than with a null
        // dereference.
        throw new AssertionError("no order " + id);
    }

    private static double balance() {
        return server.store().getAsJsonObject("workstation").getAsJsonObject("balance").get("available").getAsDouble();
    }

    private static JsonObject onlinePayment() {
        JsonArray payments = server.store().getAsJsonArray("onlinePayments");
        // Requiring exactly one record means the one returned is the payment this test made.
        assertEquals(1, payments.size());
        return payments.get(0).getAsJsonObject();
    }
}
