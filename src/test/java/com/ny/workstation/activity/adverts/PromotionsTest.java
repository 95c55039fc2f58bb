/*
 * Drives the promotion screens against the StubServer. Most tests log in, build an activity, wait
 * until its adapter holds the row count the server's seed gives, and then check rendered rows and
 * the JSON the server stores. Clicks that start another screen are read back from Robolectric's
 * started-activity queue, and the next activity is built from that intent by hand. The hot-sale
 * and special lists take their data from sticky EventBus events instead of the server. The helpers
 * below lay rows out, read texts and search the server's cart and trial records.
 */
package com.ny.workstation.activity.adverts;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ny.workstation.R;
import com.ny.workstation.ServerTest;
import com.ny.workstation.activity.lottery.NewLotteryActivity;
import com.ny.workstation.activity.main.MainActivity;
import com.ny.workstation.activity.main.cgj.HotSaleActivity;
import com.ny.workstation.activity.main.cgj.SpecialActivity;
import com.ny.workstation.activity.product.detail.ProductDetailActivity;
import com.ny.workstation.bean.CGJBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.sql.Timestamp;

public class PromotionsTest extends ServerTest {

    @Test
    public void promotionsTabOpensAListAndAddsAProductToTheCart() {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab click switches fragments through posted work, so the looper must idle before
        // product_list_1 can be found.
        main.findViewById(R.id.rl_AdvertsFragment).performClick();
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.product_list_1).performClick();
        // Robolectric only records the started intent, so the list screen is built from it here.
        ActiveProductActivity list = Robolectric.buildActivity(ActiveProductActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // Rows arrive after the request answers; the test treats position 1 as the first product.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4);
        View first = row(rv, 1);
        assertEquals("爆品大特惠", list.titleView.getText().toString());
        assertEquals("[禾盛]41%草甘膦水剂", text(first, R.id.tv_goods_name));
        assertEquals("6.20", text(first, R.id.tv_price));
        first.findViewById(R.id.tv_buy_bt).performClick();
        waitFor(() -> toast() != null);
        assertEquals("加入成功！", toast());
        // cartLine gives null when the cart has no line for 102, so this line also proves the buy
        // created one.
        assertEquals(1, cartLine("102").get("count").getAsInt());
    }

    @Test
    public void specialOfferShowsItsLimitAndOriginalPriceAndRefusesMoreThanTheProductAllows() {
        logIn();
        // Raises the count stored on the server to the row's limit of 200, so one more buy asks
        // for more than the product allows.
        cartLine("104").addProperty("count", 200);
        ActiveProductActivity list = Robolectric.buildActivity(ActiveProductActivity.class,
                new Intent().putExtra("type", "3")).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        View first = row(rv, 1);
        assertEquals("限量200件", text(first, R.id.tv_p_num));
        assertEquals("原价:￥12.00", text(first, R.id.tv_y_price));
        first.findViewById(R.id.tv_buy_bt).performClick();
        waitFor(() -> toast() != null);
        assertEquals("超过商品数量限制。", toast());
        // The refused buy must leave the stored count at 200.
        assertEquals(200, cartLine("104").get("count").getAsInt());
    }

    @Test
    public void crowdfundingSaleIsJoinedWhileItRunsAndRefusedBeforeItStarts() {
        logIn();
        CrowdfundingActivity sale = Robolectric.buildActivity(CrowdfundingActivity.class).setup().get();
        RecyclerView rv = sale.findViewById(R.id.rv_ca_list);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 6);
        View header = row(rv, 0);
        assertEquals("众筹结束还有", text(header, R.id.head_time_title));
        // Hours left until the fixed end time, using the default time zone. For example, 50 h 30
        // min left gives 181,800,000 ms / 3,600,000 = 50, which must match the header text before
        // its first colon.
        long left = Timestamp.valueOf("2080-12-31 20:00:00").getTime() - System.currentTimeMillis();
        assertEquals(left / 3_600_000 + "", text(header, R.id.head_time).split(":")[0]);
        View running = row(rv, 1);
        assertEquals("46.0%", text(running, R.id.progress_label));
        running.findViewById(R.id.tv_buy_bt_1).performClick();
        // Peeking leaves the intent queued; the next line removes it.
        waitFor(() -> shadowOf(sale).peekNextStartedActivity() != null);
        Intent detail = shadowOf(sale).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("104", detail.getStringExtra("id"));

        // Position 4 holds a sale that has not started, so its button is disabled. The test still
        // clicks it and checks that no screen is started.
        Button notStarted = row(rv, 4).findViewById(R.id.tv_buy_bt_1);
        assertFalse(notStarted.isEnabled());
        notStarted.performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(sale).getNextStartedActivity());
    }

    @Test
    public void trialIsAppliedForOnceAndShowsWinnersAndMyApplications() {
        logIn();
        TryOutActivity trial = Robolectric.buildActivity(TryOutActivity.class).setup().get();
        ListView list = trial.mListView;
        // Four items in the adapter; position 1 carries the first apply button.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        // getView with a null convertView inflates a fresh row, so each trialRow call shows the
        // adapter's data at that moment.
        Button apply = trialRow(list, 1).findViewById(R.id.to_product_buy);
        assertEquals("免费申请", apply.getText().toString());
        apply.performClick();
        waitFor(() -> toast() != null);
        assertEquals("申请成功，请等待审核", toast());
        // Exactly one application by ws001 for group 7 is stored after the click.
        assertEquals(1, applications("ws001", "7"));
        // The row is rebuilt until the reloaded data disables its button, which shows that the
        // application was recorded.
        waitFor(() -> !trialRow(list, 1).findViewById(R.id.to_product_buy).isEnabled());
        assertEquals("已申请", ((Button) trialRow(list, 1).findViewById(R.id.to_product_buy)).getText().toString());

        // This header opens a dialog listing the user's own applications.
        trial.findViewById(R.id.to_head_3).performClick();
        ListView mine = dialogList();
        assertEquals("【申请记录】", text(ShadowDialog.getLatestDialog().findViewById(R.id.try_out_alert_title)));
        assertEquals(1, mine.getAdapter().getCount());
        View applied = mine.getAdapter().getView(0, null, mine);
        assertEquals("[护叶]25%嘧菌酯悬浮剂", text(applied, R.id.try_out_alert_2_item_name));
        // The application date is today's date in the default time zone.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()),
                text(applied, R.id.try_out_alert_2_item_num));
        // Dismissing matters: dialogList waits for a dialog that is showing, so the next call
        // waits for the new dialog instead of returning this one.
        ShadowDialog.getLatestDialog().dismiss();

        trial.findViewById(R.id.to_head_2).performClick();
        ListView winners = dialogList();
        assertEquals(3, winners.getAdapter().getCount());
        assertEquals("WS320101", text(winners.getAdapter().getView(0, null, winners), R.id.try_out_alert_2_item_num));
    }

    @Test
    public void hubsFollowTheirButtons() {
        // The hub screens below are built directly; each click is checked only by the intent it
        // starts.
        logIn();
        NewHomeActivity spring = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        spring.findViewById(R.id.blind_box1).performClick();
        waitFor(() -> shadowOf(spring).peekNextStartedActivity() != null);
        assertEquals(NewLotteryActivity.class.getName(),
                shadowOf(spring).getNextStartedActivity().getComponent().getClassName());

        HomeActivity hub = Robolectric.buildActivity(HomeActivity.class).setup().get();
        hub.findViewById(R.id.product_find_1_1).performClick();
        // The hub's button opens the active-product list, which is built from that intent and
        // loads its own rows.
        ActiveProductActivity list = Robolectric.buildActivity(ActiveProductActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        assertEquals("发现好物", list.titleView.getText().toString());
        assertEquals("[护叶]25%嘧菌酯悬浮剂", text(row(rv, 1), R.id.tv_goods_name));
    }

    @Test
    public void hotSaleAndSpecialListsOpenAnItem() {
        // No login is needed, because this data is parsed locally. Gson reads leniently here, so
        // the single-quoted JSON parses; keys 1 and 2 fill get_$1 and get_$2.
        CGJBean.ResultBean cgj = new Gson().fromJson("{'1':{'ActPhoto':'a.png|b.png','ActImgUrl':'https://img.workstation.example/',"
                + "'ActCiXian':'限时价','ActCiYuan':'原价','ActIcon':'','ActPorduct':[{'id':'104','pro_Name':'丰收宝',"
                + "'total_Content':'1.8%','common_Name':'阿维菌素','dosageform':'乳油','spec':'500ml*20瓶','price':'9.50',"
                + "'original_Price':'12.00'}]},'2':{'ActPhoto':'','ActImgUrl':'','ActIcon':'','ActPorduct':["
                + "{'id':'105','pro_Name':'稻卫士','total_Content':'200g/L','common_Name':'氯虫苯甲酰胺','dosageform':'悬浮剂',"
                + "'spec':'100ml*40瓶','price':'14.80','original_Price':'18.00'}]}}", CGJBean.ResultBean.class);

        // Posted sticky before the activity is built, so the activity receives it as soon as it
        // subscribes.
        EventBus.getDefault().postSticky(cgj.get_$2());
        HotSaleActivity hot = Robolectric.buildActivity(HotSaleActivity.class).setup().get();
        View hotRow = row(hot.mRcyCgjHotSale, 0);
        assertEquals("[稻卫士]200g/L氯虫苯甲酰胺悬浮剂", text(hotRow, R.id.tv_proName));
        // The old price comes from original_Price with a per-box suffix added.
        assertEquals("18.00元/箱", text(hotRow, R.id.tv_proOldPrice));
        hotRow.performClick();
        assertEquals("105", shadowOf(hot).getNextStartedActivity().getStringExtra("id"));

        EventBus.getDefault().postSticky(cgj.get_$1());
        SpecialActivity special = Robolectric.buildActivity(SpecialActivity.class).setup().get();
        View specialRow = row(special.mRcyCgjSpecial, 0);
        assertEquals("限时价", text(specialRow, R.id.tv_priceStr));
        assertEquals("原价12.00", text(specialRow, R.id.tv_proOldPrice));
        specialRow.performClick();
        assertEquals("104", shadowOf(special).getNextStartedActivity().getStringExtra("id"));
        // Clears the sticky events so they are not handed to later subscribers.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** The row at the position, after laying the whole list out. */
    static View row(RecyclerView rv, int position) {
        // A 1080 x 20000 px exact size lays out every row of these short lists. Without that,
        // findViewHolderForAdapterPosition returns null for rows never laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View trialRow(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        return adapter.getView(position, null, list);
    }

    /** Waits for the next dialog and gives its list. */
    private static ListView dialogList() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().findViewById(R.id.try_out_alert_2_list);
    }

    /**
     * The view found by id must be a TextView, or the cast throws.
     */
    static String text(View view, int id) {
        return text(view.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Returns the first stored cart line whose pro_Id matches, or null when none does.
     */
    private static JsonObject cartLine(String productId) {
        for (JsonElement e : server.store().getAsJsonArray("cart")) {
            if (e.getAsJsonObject().get("pro_Id").getAsString().equals(productId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Counts stored trial applications matching both login name and group id; it gives 0 when none
     * match.
     */
    private static int applications(String user, String groupId) {
        int count = 0;
        for (JsonElement e : server.store().getAsJsonObject("trial").getAsJsonArray("applications")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("loginName").getAsString().equals(user) && a.get("groupId").getAsString().equals(groupId)) {
                count++;
            }
        }
        return count;
    }
}
