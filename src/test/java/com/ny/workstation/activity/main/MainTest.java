/*
 * Runs the main screen's tabs against the test server. Each test may edit the server's JSON store,
 * then logs in, starts MainActivity and drives it with clicks, finger taps and the back key. Views
 * are found by walking the shown view tree, because the tabs' fragments reuse ids and only the
 * visible copy should answer. Activities started by the screen are read through started(), which
 * drops other intents until the wanted one appears. Assertions compare the shown texts with
 * figures in the store, and check the store after taps.
 */
package com.ny.workstation.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ny.workstation.R;
import com.ny.workstation.ServerTest;
import com.ny.workstation.activity.adverts.ActiveProductActivity;
import com.ny.workstation.activity.client.ClientActivity;
import com.ny.workstation.activity.login.LoginActivity;
import com.ny.workstation.activity.lottery.NewLotteryActivity;
import com.ny.workstation.activity.other.ADActivity;
import com.ny.workstation.activity.product.detail.ProductDetailActivity;
import com.ny.workstation.activity.product.list.ProductListActivity;
import com.ny.workstation.bean.User;
import com.ny.workstation.utils.LoginUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/**
 * Every test runs on an 800dp-tall screen configuration.
 */
@Config(qualifiers = "h800dp")
public class MainTest extends ServerTest {

    private MainActivity mMain;

    /** Starts the app from its launcher activity, as a phone does. */
    private void start() {
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles after setup so work posted during start runs before the test looks at the screen.
        idle();
    }

    private void click(int id) {
        // A view that is hidden or absent gives null here, and the test fails on the click.
        shown(id).performClick();
        idle();
    }

    /** Taps a view as a finger does, so list rows' touch listeners see it. */
    private static void tap(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        // For example, a 50-by-40 view at (100, 200) is tapped at (125, 220).
        float x = xy[0] + view.getWidth() / 2f;
        float y = xy[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The events go to the root view, so they travel down the hierarchy as a real touch would.
        // That reaches touch listeners that performClick bypasses.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The texts of the shown text views under a view, in screen order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown also needs every ancestor to be visible, so text under a hidden group is left
        // out even though the walk enters it.
        if (view.isShown() && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children are visited in order after their parent, which gives top-to-bottom order for
        // the vertical lists these tests read.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The first shown view at or under this one that matches. */
    private static View find(View view, Predicate<View> match) {
        // A view that is not VISIBLE yields null and its subtree is skipped. A visible match
        // yields itself, and a visible non-match is searched below.
        if (view.getVisibility() != View.VISIBLE || match.test(view)) {
            return view.getVisibility() == View.VISIBLE ? view : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown view with this id (the tabs' fragments share some ids). */
    @SuppressWarnings("unchecked")
    private <T extends View> T shown(int id) {
        // Searches the whole window from the decor view, so dialogs drawn inside it are covered as
        // well as the tabs.
        return (T) find(mMain.getWindow().getDecorView(), v -> v.getId() == id);
    }

    /** The text of the shown view with this id; null while it is not shown. */
    private String text(int id) {
        TextView view = shown(id);
        return view == null ? null : view.getText().toString();
    }

    private void back() {
        mMain.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** Waits for the app to start the given activity and returns its intent. */
    private Intent started(Class<?> activity) {
        // The intent is kept in a one-slot array because the lambda can only capture effectively
        // final locals.
        Intent[] next = new Intent[1];
        // Each poll takes one intent off the shadow's queue, so intents for other activities are
        // consumed and lost. The wait ends only when the wanted class comes off.
        waitFor(() -> (next[0] = shadowOf(mMain).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(activity.getName()));
        return next[0];
    }

    private int countInCart(int line) {
        // Reads a cart line's count from the store, that is, what the server holds rather than
        // what the screen shows.
        return server.store().getAsJsonArray("cart").get(line).getAsJsonObject().get("count").getAsInt();
    }

    @Test
    public void homeTabShowsTheOrderCountsAndRefreshes() {
        logIn();
        start();
        // The order counts and the workstation's figures (the cart's size on the tab bar) come
        // from two requests.
        waitFor(() -> "2".equals(text(R.id.tv_purchasesUnPayment)) && "3".equals(text(R.id.tv_dot2)));
        assertEquals("1", text(R.id.tv_purchasesPaid));
        assertEquals("1", text(R.id.tv_purchasesPartPay));
        assertEquals("1", text(R.id.tv_purchases_delivered));
        assertEquals("2", text(R.id.tv_TerminalPaid));
        assertEquals("1", text(R.id.tv_TerminalDelivered));

        // Moving the first purchase order to state 3 should shift the counts after the refresh:
        // unpaid from 2 to 1, paid from 1 to 2.
        server.store().getAsJsonArray("purchaseOrders").get(0).getAsJsonObject().addProperty("state", 3);
        ((HomePageFragment) mMain.getSupportFragmentManager().findFragmentByTag("1000")).onRefresh();
        waitFor(() -> "2".equals(text(R.id.tv_purchasesPaid)));
        assertEquals("1", text(R.id.tv_purchasesUnPayment));
    }

    @Test
    public void stockUpTabListsTheCategoriesAndSubCategories() {
        logIn();
        start();
        click(R.id.rl_stockUpFragment);
        View left = shown(R.id.rcy_left);
        View right = shown(R.id.swipe_target);
        // The right-hand list shows sub-category headers and items together, so the first category
        // gives five texts.
        waitFor(() -> texts(right).size() == 5);
        assertEquals(Arrays.asList("除草剂", "杀虫剂", "杀菌剂", "植物生长调节剂", "叶面肥"), texts(left));
        assertEquals(Arrays.asList("旱田除草", "草甘膦", "莠去津", "水田除草", "丁草胺"), texts(right));

        // Rows react to touch, so a finger tap is used rather than a click.
        tap(withText(left, "杀虫剂"));
        assertEquals(Arrays.asList("刺吸式害虫", "吡虫啉", "鳞翅目害虫", "阿维菌素", "氯虫苯甲酰胺"), texts(right));
        tap(withText(right, "吡虫啉"));
        assertEquals("吡虫啉", started(ProductListActivity.class).getStringExtra("keyWord"));
    }

    @Test
    public void cartTabShowsTheCartAndChangesAQuantity() {
        logIn();
        start();
        click(R.id.rl_ShoppingCartFragment);
        ViewGroup list = shown(R.id.swipe_target);
        // The total and the balance arrive together; 1043.00 is the cart's total before any
        // change.
        waitFor(() -> "1043.00".equals(text(R.id.tv_total_prices)));
        assertEquals("12800.00", text(R.id.tv_myBalance));
        assertTrue(texts(list).containsAll(Arrays.asList("10", "20", "4")));

        // + on the first line (草甘膦, 10 at 28.50)
        tap(list.getChildAt(0).findViewById(R.id.tv_add_car));
        // One more at 28.50 raises the total from 1043.00 to 1071.50.
        waitFor(() -> "1071.50".equals(text(R.id.tv_total_prices)));
        assertTrue(texts(list).contains("11"));
        assertEquals(11, countInCart(0));
    }

    @Test
    public void cartTabRefusesQuantitiesOutOfBounds() {
        // The counts are seeded before login and start, so the cart loads with them.
        server.store().getAsJsonArray("cart").get(0).getAsJsonObject().addProperty("count", 9999);
        server.store().getAsJsonArray("cart").get(1).getAsJsonObject().addProperty("count", 5);
        logIn();
        start();
        click(R.id.rl_ShoppingCartFragment);
        ViewGroup list = shown(R.id.swipe_target);
        waitFor(() -> texts(list).contains("9999"));

        // 草甘膦: at most 9999 a line
        tap(list.getChildAt(0).findViewById(R.id.tv_add_car));
        // Checked without waiting, so this refusal must appear before any request is made; the
        // same holds for the minimum below.
        assertEquals("超过商品数量限制。", toast());
        // 吡虫啉: at least 5
        tap(list.getChildAt(1).findViewById(R.id.tv_minus_car));
        assertEquals("商品起订量最低为5", toast());
        // 阿维菌素: 4 in the cart, 5 in stock: the server takes a 5th and "+" stops there
        tap(list.getChildAt(2).findViewById(R.id.tv_add_car));
        // The server accepts the fifth unit, and the row's number is waited on until it shows 5.
        waitFor(() -> "5".equals(((TextView) list.getChildAt(2).findViewById(R.id.tv_shoppingCart_num)).getText().toString()));
        assertEquals(5, countInCart(2));
        tap(list.getChildAt(2).findViewById(R.id.tv_add_car));
        // Here the server refuses the sixth unit, and the stored count stays at 5.
        waitFor(() -> "库存不足，仅剩5件".equals(toast()));
        assertEquals(5, countInCart(2));
    }

    @Test
    public void workstationTabShowsTheBalancesAndTheFeatureGrid() {
        logIn();
        start();
        click(R.id.rl_workstationFragment);
        // The total account equals available plus frozen: 12800.00 + 1500.00 = 14300.00.
        waitFor(() -> "14300.00".equals(text(R.id.tv_totalAccount)));
        assertEquals("12800.00", text(R.id.tv_availableBalance));
        assertEquals("1500.00", text(R.id.tv_freezeBalance));
        assertEquals("36520.50", text(R.id.tv_totalIncome));
        assertEquals("5230.80", text(R.id.tv_availableIncome));
        assertEquals("1200.00", text(R.id.tv_withdrawingIncome));
        // The banner holds a lottery link, so the grid ends with the lottery.
        View grid = shown(R.id.rcy_ny_item);
        // The grid comes with its own request, apart from the balances.
        waitFor(() -> !texts(grid).isEmpty());
        assertEquals(Arrays.asList("客户", "终端销售统计", "用户销售统计", "库存变动明细", "备货统计", "财务往来明细", "发票管理", "抽奖"),
                texts(grid));
        tap(withText(grid, "客户"));
        started(ClientActivity.class);
    }

    @Test
    public void promotionsTabShowsItsEntries() {
        logIn();
        start();
        click(R.id.rl_AdvertsFragment);
        // The promotions tab's fragment is found by its tag, "1004".
        View tab = mMain.getSupportFragmentManager().findFragmentByTag("1004").getView();
        assertEquals(Arrays.asList("爆款推荐", "厂家直采", "特价专区", "幸运抽奖"), texts(tab));

        click(R.id.product_list_1);
        // The first product list entry passes type "2" to the product screen.
        assertEquals("2", started(ActiveProductActivity.class).getStringExtra("type"));
        // The lottery entry opens the running wheel the server names.
        click(R.id.blind_box);
        started(NewLotteryActivity.class);
    }

    @Test
    public void loggedOutStartLandsOnLogin() {
        start();
        started(LoginActivity.class);
        // started() has already taken the login intent; an empty queue afterwards means only one
        // login screen was opened.
        assertNull("one login screen", shadowOf(mMain).getNextStartedActivity());
        assertTrue(mMain.isFinishing());

        // A stored user the server no longer knows is logged out, to one login screen too.
        logIn();
        // Emptying devices leaves the stored login unknown to the server.
        server.store().getAsJsonObject("devices").entrySet().clear();
        start();
        started(LoginActivity.class);
        // Lets every pending request finish before the remaining intents are checked.
        finishRequests();
        assertFalse(LoginUtil.isLogin());
        // Drains the queue, failing if any further intent opens login again.
        for (Intent next; (next = shadowOf(mMain).getNextStartedActivity()) != null; ) {
            assertFalse("one login screen", LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        }

        // A tab that needs login sends there.
        logIn();
        start();
        // Marks the user as logged out on the device only; the server still knows it.
        LoginUtil.setLoginType(false, new User());
        click(R.id.rl_stockUpFragment);
        started(LoginActivity.class);
        // Tag "1001" is never added, so the stock tab did not open.
        assertNull(mMain.getSupportFragmentManager().findFragmentByTag("1001"));
    }

    @Test
    public void welcomeAdvertOpensAndClosesBackToHome() {
        logIn();
        start();
        // Starting the main screen opens the welcome advert.
        Intent ad = started(ADActivity.class);
        ADActivity adActivity = Robolectric.buildActivity(ADActivity.class, ad).setup().get();
        adActivity.findViewById(R.id.clean).performClick();
        idle();
        assertTrue(adActivity.isFinishing());
        assertTrue(mMain.findViewById(R.id.rl_HomePageFragment).isSelected());
        assertTrue(mMain.getSupportFragmentManager().findFragmentByTag("1000").isVisible());

        // Tapping the advert opens what it links to: product 106.
        adActivity = Robolectric.buildActivity(ADActivity.class, ad).setup().get();
        adActivity.findViewById(R.id.iv_ad).performClick();
        idle();
        assertEquals("106", started(ProductDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void serverPickerChoosesTheServerOfTheNextStart() {
        logIn();
        start();
        waitFor(() -> "2".equals(text(R.id.tv_purchasesUnPayment)));
        // server.host() reports the host the latest requests went to.
        assertEquals("api.workstation.example", server.host());
        click(R.id.tv_setting);
        // The setting control opens a popup; its first alternative server entry is chosen, and the
        // next start must use it.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_url_1).performClick();
        start();
        waitFor(() -> "test.workstation.example".equals(server.host()));

        // A release build (not debuggable) hides the picker and keeps to server 0.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        RuntimeEnvironment.getApplication().onCreate();
        start();
        assertEquals(View.GONE, mMain.findViewById(R.id.tv_setting).getVisibility());
        waitFor(() -> "api.workstation.example".equals(server.host()));
    }

    @Test
    public void backTwiceOnHomeLeaves() {
        logIn();
        start();
        click(R.id.rl_AdvertsFragment);
        // Off the home tab, back goes to it.
        back();
        assertTrue(mMain.findViewById(R.id.rl_HomePageFragment).isSelected());

        ShadowToast.reset();
        back();
        // On the home tab, the first back press only warns with a toast; the second one finishes.
        assertEquals("再按一次退出示例商城", toast());
        assertFalse(mMain.isFinishing());
        back();
        assertTrue(mMain.isFinishing());
    }
}
