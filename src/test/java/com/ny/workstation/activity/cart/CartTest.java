/*
 * Drives the cart screen against the StubServer. Each test logs in, opens the cart directly or
 * through the screen that starts it, and checks the total, the rows and the cart stored on the
 * server. Changes go through requests on io threads, so results are awaited with waitFor, and
 * identical toasts are separated with ShadowToast.reset. The helpers lay out rows by scrolling,
 * answer dialogs through the button labelled 确定, and build the next screen from the intent the
 * last one started.
 */
package com.ny.workstation.activity.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ny.workstation.R;
import com.ny.workstation.ServerTest;
import com.ny.workstation.activity.login.LoginActivity;
import com.ny.workstation.activity.main.MainActivity;
import com.ny.workstation.activity.order.pay.OrderPayActivity;
import com.ny.workstation.activity.order.submit.OrderSubmitActivity;
import com.ny.workstation.activity.product.detail.ProductDetailActivity;
import com.ny.workstation.activity.product.list.ProductListActivity;
import com.ny.workstation.adapter.ShoppingCartAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cart screen: quantities and their bounds, deleting, clearing, and settling as an order. */
public class CartTest extends ServerTest {

    // Seed cart: 101 x10 at 28.50, 103 x20 at 36.00 (min 5, max 50), 104 x4 at 9.50 (stock 5).

    @Test
    public void changeQuantityDeleteLineAndClearCart() {
        logIn();
        // The main screen stays below the cart, stopped, as when the cart is opened from a tab.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        ShoppingCarActivity cart = cart();
        // Seed total: 10 × 28.50 + 20 × 36.00 + 4 × 9.50 = 285.00 + 720.00 + 38.00 = 1043.00.
        assertEquals("1043.00", cart.mTvTotalPrices.getText().toString());
        row(cart, 0).findViewById(R.id.tv_add_car).performClick();
        // One more of 101 adds 28.50, giving 1071.50 once the server's answer is shown.
        waitFor(() -> "1071.50".equals(cart.mTvTotalPrices.getText().toString()));
        assertEquals("11", text(row(cart, 0), R.id.tv_shoppingCart_num));
        assertEquals(11, cartCount("101"));

        // Edit mode shows the delete controls; idling applies that change before the row is used.
        cart.mTvEdit.performClick();
        idle();
        // Row 2 is product 104; deleting it leaves two lines.
        row(cart, 2).findViewById(R.id.tv_del).performClick();
        confirm("确认要删除该购物车吗？");
        waitFor(() -> cart.mRcyShoppingCart.getAdapter().getItemCount() == 2);
        assertEquals(0, cartCount("104"));

        cart.mTvDelete.performClick();
        confirm("确认要清空购物车吗？");
        // An empty cart shows its empty text inside the list, and the balance bar is hidden.
        waitFor(() -> withText(cart.mRcyShoppingCart, "购物车还是空的") != null);
        assertEquals(0, server.store().getAsJsonArray("cart").size());
        assertEquals(View.GONE, cart.mRlBalance.getVisibility());

        // 返回 brings the main screen back on its cart tab.
        click(cart.findViewById(R.id.layout_back));
        assertTrue(cart.isFinishing());
        // The stopped main screen comes back through restart and resume, as when the cart on top
        // of it finishes.
        main.restart().resume();
        idle();
        assertTrue(main.get().mRlShoppingCartFragment.isSelected());
        // The fragment with tag 1002 must be shown, not hidden.
        assertFalse(main.get().getSupportFragmentManager().findFragmentByTag("1002").isHidden());
    }

    @Test
    public void quantityBoundsAreRefusedWithTheirMessages() {
        logIn();
        ShoppingCarActivity cart = cart();
        // Below the minimum: the dialog sends the minimum, and "-" stops there.
        setInDialog(cart, 1, "2");
        // Five of 103 costs 180.00, so the total is 285.00 + 180.00 + 38.00 = 503.00.
        waitFor(() -> "503.00".equals(cart.mTvTotalPrices.getText().toString()));
        assertEquals(5, cartCount("103"));
        row(cart, 1).findViewById(R.id.tv_minus_car).performClick();
        // Checked without waiting, so this refusal is shown before any request answers.
        assertEquals("商品起订量最低为5", toast());
        // Above the limit: the server refuses a typed count, "+" stops at the limit.
        setInDialog(cart, 1, "60");
        waitFor(() -> "超过商品数量限制。".equals(toast()));
        // The refused 60 leaves the stored count at the minimum of 5.
        assertEquals(5, cartCount("103"));
        // A count longer than the field takes is cut short, and refused the same way.
        ShadowToast.reset();
        setInDialog(cart, 1, "99999999999");
        waitFor(() -> "超过商品数量限制。".equals(toast()));
        setInDialog(cart, 1, "50");
        // Fifty of 103 costs 1800.00, so the total is 285.00 + 1800.00 + 38.00 = 2123.00.
        waitFor(() -> "2123.00".equals(cart.mTvTotalPrices.getText().toString()));
        ShadowToast.reset();
        row(cart, 1).findViewById(R.id.tv_add_car).performClick();
        // At the limit of 50, "+" is refused at once, without waiting for a request.
        assertEquals("超过商品数量限制。", toast());
        // At the stock: "+" stops there and keeps the count, and so does the line settlement hands on.
        row(cart, 2).findViewById(R.id.tv_add_car).performClick();
        // Row 2 goes from 4 to 5, which is the product's stock.
        waitFor(() -> "5".equals(((TextView) row(cart, 2).findViewById(R.id.tv_shoppingCart_num)).getText().toString()));
        row(cart, 2).findViewById(R.id.tv_add_car).performClick();
        waitFor(() -> "库存不足，仅剩5件".equals(toast()));
        assertEquals(5, cartCount("104"));
        // Both the server's cart and the adapter's data keep 5, which is the count settlement
        // would use.
        assertEquals(5, ((ShoppingCartAdapter) cart.mRcyShoppingCart.getAdapter()).getData().get(2).getCount());
    }

    @Test
    public void submitCartAsOrderOpensPaymentWithNewOrder() {
        logIn();
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class,
                new Intent().putExtra("keyWord", "")).setup().get();
        list.mIvAddCart.performClick();
        ShoppingCarActivity cart = open(list, ShoppingCarActivity.class);
        waitFor(() -> "1043.00".equals(cart.mTvTotalPrices.getText().toString()));
        cart.mLlToSettlement.performClick();
        OrderSubmitActivity submit = open(cart, OrderSubmitActivity.class);
        assertEquals("1043.00", submit.mTvAllPayMoney.getText().toString());
        assertEquals(3, submit.mRcySubmitOrderList.getAdapter().getItemCount());

        // Lets the requests that loaded the screens finish first; otherwise serverDown would make
        // them fail as well.
        finishRequests();
        serverDown();
        submit.findViewById(R.id.btn_submitOrder).performClick();
        waitFor(() -> "服务器连接失败!".equals(toast()));
        // A failed submit keeps the screen open, so it can be submitted again.
        assertFalse(submit.isFinishing());
        serverUp();
        idle();
        submit.findViewById(R.id.btn_submitOrder).performClick();
        waitFor(submit::isFinishing);
        Intent pay = shadowOf(submit).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        JsonArray orders = server.store().getAsJsonArray("purchaseOrders");
        // The newest stored order is the one just submitted.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(order.get("id").getAsString(), pay.getStringExtra("orderId"));
        assertEquals(2, order.get("state").getAsInt());
        assertEquals(3, order.getAsJsonArray("items").size());
        // Submitting the order empties the server's cart.
        assertEquals(0, server.store().getAsJsonArray("cart").size());
        assertEquals("订单提交成功", toast());
        OrderPayActivity payScreen = Robolectric.buildActivity(OrderPayActivity.class, pay).setup().get();
        waitFor(() -> "1043.00".equals(payScreen.mTvPayMoney.getText().toString()));
    }

    @Test
    public void settlementIsRefusedWhileALineExceedsTheStock() {
        logIn();
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("id", "104")).setup().get();
        // The stock price text appears once the product has loaded.
        waitFor(() -> detail.mTvStockPrice.getText().length() > 0);
        detail.mEtNum.setText("2");
        detail.findViewById(R.id.btn_shopingcar).performClick();
        // Adding 2 to the seed's 4 stores 6, one more than the stock of 5.
        waitFor(() -> cartCount("104") == 6);
        idle();
        detail.findViewById(R.id.rl_top_shoppingcar).performClick();
        ShoppingCarActivity cart = open(detail, ShoppingCarActivity.class);
        waitFor(() -> cart.mTvTotalPrices.getText().length() > 0);
        TextView stockOut = row(cart, 2).findViewById(R.id.tv_stockOut);
        assertEquals(View.VISIBLE, stockOut.getVisibility());
        assertEquals("库存不足，仅剩5件", stockOut.getText().toString());
        // While a line exceeds the stock, its warning shows and settlement stays disabled.
        assertFalse(cart.mLlToSettlement.isEnabled());
    }

    @Test
    public void buyAgainPutsTheOrderInTheCartOnlyOnTheFirstLoad() {
        logIn();
        ShoppingCarActivity cart = Robolectric.buildActivity(ShoppingCarActivity.class,
                new Intent().putExtra("OneMoreOrderId", "5002")).setup().get();
        // The order's line is added to the three seed lines; position 3 holds it with 50.
        waitFor(() -> cart.mRcyShoppingCart.getAdapter().getItemCount() == 4);
        assertEquals("50", text(row(cart, 3), R.id.tv_shoppingCart_num));
        row(cart, 3).findViewById(R.id.tv_add_car).performClick();
        waitFor(() -> cartCount("108") == 51);
        // Starting a refresh reloads the cart. A count still at 51 shows the order was not added
        // again.
        cart.mSwipeToLoadLayout.setRefreshing(true);
        idle();
        waitFor(() -> "51".equals(text(row(cart, 3), R.id.tv_shoppingCart_num)));
        assertEquals(51, cartCount("108"));
    }

    @Test
    public void loggedOutCartOpensLogin() {
        // No login here; the cart must close itself and open the login screen.
        ShoppingCarActivity cart = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        waitFor(cart::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers ----

    private static ShoppingCarActivity cart() {
        ShoppingCarActivity cart = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        // The total is filled only after the cart request answers, so an empty total means the
        // cart has not loaded yet.
        waitFor(() -> cart.mTvTotalPrices.getText().length() > 0);
        return cart;
    }

    private static View row(ShoppingCarActivity cart, int position) {
        // Scrolling and idling lay the row out; without that, findViewHolderForAdapterPosition can
        // return null.
        cart.mRcyShoppingCart.scrollToPosition(position);
        idle();
        return cart.mRcyShoppingCart.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types a count in the row's quantity dialog and confirms it. */
    private static void setInDialog(ShoppingCarActivity cart, int position, String count) {
        // Idles first, because ButterKnife ignores a click until the looper has run after the
        // previous one.
        idle();
        row(cart, position).findViewById(R.id.tv_shoppingCart_num).performClick();
        // The quantity dialog must be showing right after the click, since it is read at once.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_num)).setText(count);
        withText(dialog, "确定").performClick();
    }

    private static void confirm(String message) {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Checks the dialog's message before pressing its 确定 button.
        assertNotNull(withText(dialog, message));
        withText(dialog, "确定").performClick();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // Takes the started intent off the queue, checks its target class and builds that activity
        // with it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
