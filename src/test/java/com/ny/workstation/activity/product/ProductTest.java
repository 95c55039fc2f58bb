/*
 * Tests product search, paging, product detail, adding to the cart and search history against the
 * test server. ProductListActivity rows are read through the adapter's data with rows, or through
 * the laid-out child views with rowTitle. Screens are reached by following started intents with
 * open, which skips over other started activities. Cart changes are checked on both the on-screen
 * badges and the server's cart through cartCount.
 */
package com.ny.workstation.activity.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ny.workstation.R;
import com.ny.workstation.ServerTest;
import com.ny.workstation.activity.main.MainActivity;
import com.ny.workstation.activity.product.detail.ProductDetailActivity;
import com.ny.workstation.activity.product.list.ProductListActivity;
import com.ny.workstation.activity.product.search.SearchActivity;
import com.ny.workstation.bean.PurchasesProListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Searching, paging, product detail, adding to the cart and the search history. */
public class ProductTest extends ServerTest {

    @Test
    public void searchFromStockUpTabPagesThroughResultsAndShowsEmptyView() {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_stockUpFragment).performClick();
        // The search bar belongs to the tab's fragment and exists only after it attaches, so it is
        // waited for before the click.
        waitFor(() -> main.findViewById(R.id.ll_homeSearch) != null);
        main.findViewById(R.id.ll_homeSearch).performClick();
        ProductListActivity list = open(main, ProductListActivity.class);
        // The first page holds 20 rows, and scrolling to the end loads the remaining 2 for 22 in
        // total.
        waitFor(() -> rows(list).size() == 20);
        list.mSwipeTarget.scrollBy(0, 100000);
        waitFor(() -> rows(list).size() == 22);
        list.mSwipeTarget.scrollBy(0, 100000);
        // A further scroll finds no more data, shows a toast, and leaves the count at 22.
        waitFor(() -> "没有新的数据了".equals(toast()));
        assertEquals(22, rows(list).size());

        search(list, "草甘膦");
        // A keyword search replaces the rows with its 4 matches.
        waitFor(() -> rows(list).size() == 4);
        assertEquals("[禾盛]41%草甘膦水剂", rowTitle(list, 0));
        search(list, "没有的药");
        waitFor(() -> rows(list).isEmpty());
        // A search with no match empties the list and shows the empty view text inside the list.
        assertNotNull(withText(list.mSwipeTarget, "没有找到相关商品"));
    }

    @Test
    public void openDetailAndSwitchSpecification() {
        logIn();
        ProductListActivity list = list("禾盛");
        list.mSwipeTarget.getChildAt(0).performClick();
        ProductDetailActivity detail = open(list, ProductDetailActivity.class);
        // The first specification is shown first, at 28.50 and 35.00.
        waitFor(() -> "28.50".equals(detail.mTvStockPrice.getText().toString()));
        assertEquals("35.00", detail.mTvPurchasingPrice.getText().toString());
        assertEquals(3, detail.mRcySpecification.getAdapter().getItemCount());

        // Clicking another specification reloads both prices and marks that specification as
        // selected.
        withText(detail.mRcySpecification, "200ml*40瓶").performClick();
        waitFor(() -> "6.20".equals(detail.mTvStockPrice.getText().toString()));
        assertEquals("8.00", detail.mTvPurchasingPrice.getText().toString());
        assertTrue(withText(detail.mRcySpecification, "200ml*40瓶").isSelected());
    }

    @Test
    public void addToCartFromListAndFromDetail() {
        logIn();
        ProductListActivity list = list("莠去津");
        list.mSwipeTarget.getChildAt(0).findViewById(R.id.ll_addCart).performClick();
        // The cart badge and the row's added-count label update on their own, so each is waited
        // for separately.
        waitFor(() -> "4".equals(list.mTvCartNum.getText().toString()));
        waitFor(() -> "已添加1件".equals(((TextView) list.mSwipeTarget.getChildAt(0).findViewById(R.id.tv_cartNum)).getText().toString()));
        assertEquals(1, cartCount("112"));

        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("id", "105")).setup().get();
        waitFor(() -> detail.mTvStockPrice.getText().length() > 0);
        // At quantity 1 the minus button refuses to go to 0 and shows a dialog, which is closed
        // with its confirm button.
        detail.findViewById(R.id.tv_minus_car).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "商品数量不能为0！"));
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        idle();
        detail.findViewById(R.id.tv_add_car).performClick();
        idle();
        detail.findViewById(R.id.tv_add_car).performClick();
        idle();
        // Two presses of plus take the quantity from 1 to 3.
        assertEquals("3", detail.mEtNum.getText().toString());
        detail.findViewById(R.id.btn_shopingcar).performClick();
        waitFor(() -> "加入成功！".equals(toast()));
        // The badge goes up by one, from 4 to 5, even though three units were added.
        assertEquals("5", detail.mTvTopDot.getText().toString());
        assertEquals(3, cartCount("105"));
    }

    @Test
    public void detailQuantityFieldTurnsZeroOrEmptyIntoOne() {
        logIn();
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("id", "105")).setup().get();
        waitFor(() -> detail.mTvStockPrice.getText().length() > 0);
        detail.mEtNum.setText("0");
        // The field is corrected straight away on setText, with no idle, and an empty field also
        // becomes 1.
        assertEquals("1", detail.mEtNum.getText().toString());
        detail.mEtNum.setText("");
        assertEquals("1", detail.mEtNum.getText().toString());
    }

    @Test
    public void missingProductClosesDetailWithServerMessage() {
        logIn();
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("id", "999")).setup().get();
        waitFor(detail::isFinishing);
        // An unknown product id closes the detail screen with the server's message.
        assertEquals("商品不存在或已下架", toast());
    }

    @Test
    public void searchOpensListOnWordKeepsHistoryAndClearEmptiesIt() {
        logIn();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.mEtSearchWord.setText("吡虫啉");
        search.findViewById(R.id.tv_search).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), intent.getComponent().getClassName());
        // The search screen hands the word to the list screen through the keyWord extra.
        assertEquals("吡虫啉", intent.getStringExtra("keyWord"));
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        waitFor(() -> rows(list).size() == 2);

        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A new search screen shows the word searched before as its one history entry.
        assertEquals(1, search.mFlSearchHistory.getChildCount());
        assertEquals("吡虫啉", ((TextView) search.mFlSearchHistory.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, search.mTvClearSearchHistory.getVisibility());
        search.mTvClearSearchHistory.performClick();
        assertEquals(0, search.mFlSearchHistory.getChildCount());
        assertEquals(View.GONE, search.mTvClearSearchHistory.getVisibility());
        // A third instance confirms that clearing the history was stored and not only removed from
        // the view.
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(0, search.mFlSearchHistory.getChildCount());
    }

    // ---- helpers ----

    private static ProductListActivity list(String word) {
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class,
                new Intent().putExtra("keyWord", word)).setup().get();
        // Waits until the first page has arrived, so callers can click row 0 right away.
        waitFor(() -> !rows(list).isEmpty());
        return list;
    }

    private static void search(ProductListActivity list, String word) {
        list.mEtSearchWord.setText(word);
        // idle lets the text change take effect before the search button reads the field.
        idle();
        list.findViewById(R.id.tv_search).performClick();
    }

    @SuppressWarnings("unchecked")
    private static List<PurchasesProListBean> rows(ProductListActivity list) {
        // Reads the adapter's backing data, which counts all loaded rows and not only those laid
        // out on screen.
        return ((BaseQuickAdapter<PurchasesProListBean, ?>) list.mSwipeTarget.getAdapter()).getData();
    }

    private static String rowTitle(ProductListActivity list, int position) {
        // Reads a laid-out child view, so it only works for rows currently on screen.
        return ((TextView) list.mSwipeTarget.getChildAt(position).findViewById(R.id.tv_Title)).getText().toString();
    }

    private static <T extends android.app.Activity> T open(android.app.Activity from, Class<T> type) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
            // Activities started on the way, such as the tab's own, are skipped, and an empty
            // queue fails with the missing type's name.
            assertNotNull("no " + type.getSimpleName() + " started", intent);
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
