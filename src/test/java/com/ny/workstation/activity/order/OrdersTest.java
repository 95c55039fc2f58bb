/*
 * Checks the stock-up and terminal order screens and the terminal-to-purchase transfer against the
 * test server. A list is read by laying out its RecyclerView at full height and collecting the
 * order numbers of the rows that carry one. Actions are clicks confirmed in their dialogs, and
 * results are checked in the list, in toasts and in store rows found by id. Order numbers pair
 * with store ids by their last digits, as each test's lookups show: CG2024050700002 is purchase
 * 5002 and DD2024050700003 is terminal 8003. Tab changes and actions reload lists asynchronously,
 * hence the waits on the list.
 */
package com.ny.workstation.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ny.workstation.R;
import com.ny.workstation.ServerTest;
import com.ny.workstation.activity.cart.ShoppingCarActivity;
import com.ny.workstation.activity.order.purchases.PurchasesOrderActivity;
import com.ny.workstation.activity.order.purchases.PurchasesOrderDetailActivity;
import com.ny.workstation.activity.order.terminal.TerminalOrderDetailActivity;
import com.ny.workstation.activity.order.terminal.TerminalOrdersActivity;
import com.ny.workstation.activity.order.terminal2purchases.TerminalToPurchasesActivity;
import com.ny.workstation.activity.order.terminal2purchases.TerminalToPurchasesPresenter;
import com.ny.workstation.activity.product.list.ProductListActivity;
import com.ny.workstation.view.MyMsgDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stock-up orders, terminal orders and the terminal-to-purchase transfer. */
public class OrdersTest extends ServerTest {

    @Test
    public void browsesStockUpOrdersByStateCancelsConfirmsReceiptAndBuysAgain() {
        logIn();
        PurchasesOrderActivity orders = Robolectric.buildActivity(PurchasesOrderActivity.class).setup().get();
        // The first tab lists all eight stock-up orders.
        waitFor(() -> numbers(orders.mRcyList).size() == 8);

        // Tab 1 holds the two unpaid orders.
        orders.mTabOrder.getTabAt(1).select();
        waitFor(() -> numbers(orders.mRcyList).equals(Arrays.asList("CG2024050700002", "CG2024050600001")));
        assertEquals("待支付", text(row(orders.mRcyList, "CG2024050700002"), R.id.tv_orderState));
        click(row(orders.mRcyList, "CG2024050700002").findViewById(R.id.tv_orderCancel));
        confirm("您确认要取消订单吗？");
        waitFor(() -> numbers(orders.mRcyList).equals(Collections.singletonList("CG2024050600001")));
        assertEquals("订单已取消", toast());
        // The cancelled order leaves the tab and is stored with state 6.
        assertEquals(6, find("purchaseOrders", "5002").get("state").getAsInt());

        // Tab 4 holds 5004, shown as shipped.
        orders.mTabOrder.getTabAt(4).select();
        waitFor(() -> numbers(orders.mRcyList).equals(Collections.singletonList("CG2024042800004")));
        click(row(orders.mRcyList, "CG2024042800004").findViewById(R.id.tv_orderReceive));
        confirm("您确定要确认收货吗？");
        // Confirming receipt empties tab 4 and stores state 5, which tab 5 then lists.
        waitFor(() -> numbers(orders.mRcyList).isEmpty());
        assertEquals("确认收货成功", toast());
        assertEquals(5, find("purchaseOrders", "5004").get("state").getAsInt());

        orders.mTabOrder.getTabAt(5).select();
        waitFor(() -> numbers(orders.mRcyList).contains("CG2024042800004"));
        click(row(orders.mRcyList, "CG2024042800004").findViewById(R.id.tv_orderAgain));
        Intent again = shadowOf(orders).getNextStartedActivity();
        assertEquals(ShoppingCarActivity.class.getName(), again.getComponent().getClassName());
        // Buying again opens the cart with the old order's id.
        assertEquals("5004", again.getStringExtra("OneMoreOrderId"));
    }

    @Test
    public void opensAStockUpOrdersDetail() {
        logIn();
        // A state extra of 4 opens the list straight on that state, showing only 5004.
        PurchasesOrderActivity orders = Robolectric.buildActivity(PurchasesOrderActivity.class,
                new Intent().putExtra("state", 4)).setup().get();
        waitFor(() -> numbers(orders.mRcyList).equals(Collections.singletonList("CG2024042800004")));
        click(row(orders.mRcyList, "CG2024042800004").findViewById(R.id.tv_orderDetail));

        PurchasesOrderDetailActivity detail = open(orders, PurchasesOrderDetailActivity.class);
        // The detail fills asynchronously; a non-empty order number marks its arrival.
        waitFor(() -> detail.mTvOrderNo.length() > 0);
        assertEquals("CG2024042800004", detail.mTvOrderNo.getText().toString());
        assertEquals("已发货", detail.mTvOrderState.getText().toString());
        assertEquals("顺丰速运", detail.mTvLogisticsCompany.getText().toString());
        assertEquals("¥479.00", detail.mTvAllPayMoney.getText().toString());
        // 5004 has two product rows and three log rows.
        assertEquals(2, detail.mLlProductList.getChildCount());
        assertEquals(3, detail.mLlOrderDetailList.getChildCount());
    }

    @Test
    public void browsesTerminalOrdersByStateAndShipsOne() {
        TerminalOrdersActivity orders = openPaidTerminalOrders();
        // In the paid tab, 8003 offers no shipment, while 8002 offers no stock-up (checked in
        // stocksUpForATerminalOrder).
        assertEquals(View.GONE, row(orders.mRcyList, "DD2024050700003").findViewById(R.id.tv_shipment).getVisibility());
        click(row(orders.mRcyList, "DD2024050700002").findViewById(R.id.tv_shipment));
        // tv_sure is the latest dialog's confirm button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        waitFor(() -> numbers(orders.mRcyList).equals(Collections.singletonList("DD2024050700003")));
        assertEquals("发货成功", toast());
        assertEquals(4, find("terminalOrders", "8002").get("state").getAsInt());
        // Shipping 8002 stores state 4 and leaves product 101's workstation stock at 37.
        assertEquals(37, find("products", "101").get("wsStock").getAsInt());
    }

    @Test
    public void opensATerminalOrderWithItsLogAndShipsOneItem() {
        TerminalOrdersActivity orders = openPaidTerminalOrders();
        click(row(orders.mRcyList, "DD2024050700003").findViewById(R.id.tv_orderDetail));
        TerminalOrderDetailActivity detail = open(orders, TerminalOrderDetailActivity.class);
        waitFor(() -> detail.mLlOrderDetailList.getChildCount() == 2 && detail.mLlProductList.getChildCount() == 2);
        assertEquals("DD2024050700003", detail.mTvOrderNo.getText().toString());
        assertEquals("已支付", detail.mTvOrderState.getText().toString());
        // The log's second row reads as the user's payment.
        assertEquals("用户支付", text(detail.mLlOrderDetailList.getChildAt(1), R.id.tv_addMsg));

        // Ships only the first item of 8003.
        click(detail.mLlProductList.getChildAt(0).findViewById(R.id.tv_shipment));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // The detail (state, items) and the log come back from two requests.
        waitFor(() -> detail.mLlOrderDetailList.getChildCount() == 3 && "部分发货".equals(detail.mTvOrderState.getText().toString()));
        assertEquals("部分发货成功", toast());
        assertEquals(View.GONE, detail.mLlProductList.getChildAt(0).findViewById(R.id.tv_shipment).getVisibility());
        JsonObject order = find("terminalOrders", "8003");
        // A partial shipment stores state 10, and the shipped item gets partType 1.
        assertEquals(10, order.get("state").getAsInt());
        assertEquals(1, order.getAsJsonArray("items").get(0).getAsJsonObject().get("partType").getAsInt());
        // The list behind it hears of the shipment and drops the order from the paid tab.
        waitFor(() -> numbers(orders.mRcyList).equals(Collections.singletonList("DD2024050700002")));
    }

    @Test
    public void stocksUpForATerminalOrder() {
        TerminalOrdersActivity orders = openPaidTerminalOrders();
        assertEquals(View.GONE, row(orders.mRcyList, "DD2024050700002").findViewById(R.id.tv_stockUp).getVisibility());
        click(row(orders.mRcyList, "DD2024050700003").findViewById(R.id.tv_stockUp));
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), next.getComponent().getClassName());
        // Stocking up opens the product list with an empty keyword.
        assertEquals("", next.getStringExtra("keyWord"));
    }

    @Test
    public void transfersATerminalOrderToPurchase() {
        logIn();
        TerminalToPurchasesActivity transfer = Robolectric.buildActivity(TerminalToPurchasesActivity.class).setup().get();
        // Only 8003 waits for transfer.
        waitFor(() -> numbers(transfer.mRcyList).equals(Collections.singletonList("DD2024050700003")));
        click(row(transfer.mRcyList, "DD2024050700003").findViewById(R.id.tv_TerminalToPurchases));
        // The result dialog appears only after the transfer request returns.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyMsgDialog);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(withText(done.getWindow().getDecorView(), "终转配成功") != null);
        click(withText(done.getWindow().getDecorView(), "确定"));
        waitFor(() -> numbers(transfer.mRcyList).isEmpty());
        assertFalse(done.isShowing());
        // The transfer marks 8003 with purchasing_State "1" and creates purchase 5009: type "2",
        // state 3.
        assertEquals("1", find("terminalOrders", "8003").get("purchasing_State").getAsString());
        JsonObject purchase = find("purchaseOrders", "5009");
        assertEquals("2", purchase.get("order_Type").getAsString());
        assertEquals(3, purchase.get("state").getAsInt());
    }

    @Test
    public void transferWithNoOrderChosenIsRefused() {
        logIn();
        TerminalToPurchasesActivity transfer = Robolectric.buildActivity(TerminalToPurchasesActivity.class).setup().get();
        // The screen's check, before any row's button chose an order.
        TerminalToPurchasesPresenter presenter = new TerminalToPurchasesPresenter(transfer);
        presenter.start();
        presenter.checkExistOnlyTransport();
        waitFor(() -> "请选择要终转配的订单".equals(toast()));
        // Still eight purchase orders, so the refused check created none.
        assertEquals(8, server.store().getAsJsonArray("purchaseOrders").size());
    }

    private static TerminalOrdersActivity openPaidTerminalOrders() {
        logIn();
        TerminalOrdersActivity orders = Robolectric.buildActivity(TerminalOrdersActivity.class).setup().get();
        // All seven terminal orders load before tab 2, the paid tab, is chosen.
        waitFor(() -> numbers(orders.mRcyList).size() == 7);
        orders.mTabOrder.getTabAt(2).select();
        waitFor(() -> numbers(orders.mRcyList).equals(Arrays.asList("DD2024050700002", "DD2024050700003")));
        return orders;
    }

    /** Builds the screen the last click started. */
    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        // Consumes the intent, so a second call returns the next one or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Confirms the dialog that asks the question. */
    private static void confirm(String question) {
        // The latest dialog's decor holds both the question and the confirm button.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(question, text(dialog, R.id.tv_msg));
        click(dialog.findViewById(R.id.tv_sure));
    }

    /** The list's rows, all laid out as on a tall screen. */
    private static List<View> rows(RecyclerView list) {
        // A RecyclerView makes views only for rows that fit. Laying it out at exactly 1080 by
        // 20000 pixels gives every item of these short lists a row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The order numbers the list shows, top to bottom. */
    private static List<String> numbers(RecyclerView list) {
        List<String> numbers = new ArrayList<>();
        for (View row : rows(list)) {
            // Rows without an order number view, such as headers or footers, are skipped.
            if (row.findViewById(R.id.tv_OrderGroupNo) != null) {
                numbers.add(text(row, R.id.tv_OrderGroupNo));
            }
        }
        return numbers;
    }

    private static View row(RecyclerView list, String number) {
        for (View row : rows(list)) {
            if (row.findViewById(R.id.tv_OrderGroupNo) != null && number.equals(text(row, R.id.tv_OrderGroupNo))) {
                return row;
            }
        }
        // An absent row fails the test with the number it was looking for.
        throw new AssertionError("no row " + number);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static JsonObject find(String table, String id) {
        for (JsonElement e : server.store().getAsJsonArray(table)) {
            // Ids are compared as strings, so a numeric id in the store matches its text form,
            // such as 5002 and "5002".
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // An absent store row fails the test with its table and id.
        throw new AssertionError("no " + table + " " + id);
    }
}
