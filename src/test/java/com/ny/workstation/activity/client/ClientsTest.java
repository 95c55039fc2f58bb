/*
 * Drives the client, sales-rep and statistics screens under Robolectric against the test server
 * from ServerTest, and checks both what the screens show and what the server's JSON store holds
 * afterwards. Most tests call logIn first; the one that doesn't checks the redirect to
 * LoginActivity. Screens reached from the main screen's feature grid go through fromGrid, which
 * taps a grid cell and builds the activity from the intent that tap started. List contents are
 * read through rows, view and cell, which ask the BaseQuickAdapter rather than the RecyclerView's
 * children.
 */
package com.ny.workstation.activity.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ny.workstation.R;
import com.ny.workstation.ServerTest;
import com.ny.workstation.activity.login.LoginActivity;
import com.ny.workstation.activity.main.MainActivity;
import com.ny.workstation.activity.salesman.SalesmanActivity;
import com.ny.workstation.activity.statistics.StockUpStatisticsActivity;
import com.ny.workstation.activity.statistics.TerminalSalesStatisticsActivity;
import com.ny.workstation.activity.statistics.UserSalesStatisticsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Clients, their remarks and detail, the sales rep and the sales and stock-up reports. */
public class ClientsTest extends ServerTest {

    @Test
    public void findsClientsByNameAndEditsTheRemark() {
        logIn();
        ClientActivity clients = fromGrid(0, ClientActivity.class);
        // The store starts with nine clients, so nine data rows means the first load has landed;
        // pagesThroughTheClientsTwentyAtATime builds on the same count.
        waitFor(() -> rows(clients.mRcyList) == 9);

        clients.mTvSearch.performClick();
        // The search opens as a PopupWindow, not a view of the activity, so its fields are reached
        // through the application shadow's latest popup.
        PopupWindow search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) search.getContentView().findViewById(R.id.et_userName)).setText("钱");
        search.getContentView().findViewById(R.id.tv_sure).performClick();
        // The one-character name search narrows the nine rows to one, whose name cell is checked
        // next.
        waitFor(() -> rows(clients.mRcyList) == 1);
        assertEquals("钱小禾", cell(clients.mRcyList, 0, R.id.tv_UserName));

        view(clients.mRcyList, 0, R.id.tv_edit).performClick();
        // Under Robolectric, tapping edit only records an intent; the edit screen is built from
        // that intent so it gets the same extras.
        Intent intent = shadowOf(clients).getNextStartedActivity();
        ClientEditActivity edit = Robolectric.buildActivity(ClientEditActivity.class, intent).setup().get();
        assertEquals("钱小禾", edit.mTvUserName.getText().toString());
        edit.mEdRemark.setText("  ");
        edit.findViewById(R.id.tv_sure).performClick();
        // A remark of spaces only is refused on the client: the toast is there at once without
        // waitFor, and the stored remark of client 9002 stays empty.
        assertEquals("请输入备注", toast());
        assertEquals("", client("9002").get("Remarks").getAsString());

        edit.mEdRemark.setText("只买有机肥");
        idle();
        edit.findViewById(R.id.tv_sure).performClick();
        // The edit screen finishes only once the server has answered, so the toast and the store
        // are checked after that.
        waitFor(edit::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals("只买有机肥", client("9002").get("Remarks").getAsString());
        // The client list refreshes by itself once the edit is saved, so the remark cell is waited
        // on rather than asserted at once.
        waitFor(() -> "只买有机肥".equals(cell(clients.mRcyList, 0, R.id.tv_remark)));
    }

    @Test
    public void pagesThroughTheClientsTwentyAtATime() {
        logIn();
        // The store is changed before ClientActivity is built, so its first request already sees
        // the longer list.
        JsonArray stored = server.store().getAsJsonArray("clients");
        // Sixteen copies of the first client, with Ids 9100 to 9115, join the nine stored ones: 25
        // in all, which is a full page of 20 and then a page of 5.
        for (int i = 0; i < 16; i++) {
            JsonObject client = stored.get(0).getAsJsonObject().deepCopy();
            client.addProperty("Id", String.valueOf(9100 + i));
            stored.add(client);
        }
        // Built directly rather than through fromGrid; logIn has already run, so the server
        // accepts the device.
        ClientActivity clients = Robolectric.buildActivity(ClientActivity.class).setup().get();
        waitFor(() -> rows(clients.mRcyList) == 20);
        // Scrolling far past the end triggers the adapter's load-more, which asks for the second
        // page.
        clients.mRcyList.scrollBy(0, 100000);
        waitFor(() -> rows(clients.mRcyList) == 25);
        // A page of 5, shorter than 20, does not end the list by itself; only the empty page after
        // it does.
        assertEquals("no footer yet", 25, clients.mRcyList.getAdapter().getItemCount());

        // The next page is empty: the list ends with its "no more" footer.
        clients.mRcyList.scrollBy(0, 100000);
        waitFor(() -> clients.mRcyList.getAdapter().getItemCount() == 26);
        // rows counts only the adapter's data, so it stays at 25 while getItemCount reaches 26
        // with the footer.
        assertEquals(25, rows(clients.mRcyList));
    }

    @Test
    public void aDeviceTheServerDoesNotKnowIsSentToLogin() {
        // With no logIn, the server does not know the device; the screen finishes itself and
        // starts LoginActivity.
        ClientActivity clients = Robolectric.buildActivity(ClientActivity.class).setup().get();
        waitFor(clients::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(clients).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsAClientsDetailAndTheSalesRep() {
        logIn();
        ClientDetailActivity detail = Robolectric.buildActivity(ClientDetailActivity.class,
                new Intent().putExtra("id", "9003")).setup().get();
        // An empty name means the detail answer has not arrived yet.
        waitFor(() -> detail.mTvUserName.length() > 0);
        assertEquals("孙田", detail.mTvUserName.getText().toString());
        assertEquals("需送货上门", detail.mEtRemark.getText().toString());
        assertEquals("农机手", detail.mTvProfession.getText().toString());
        // The phone tap starts a dial intent, whose data string carries the tel: URI of the number
        // shown.
        detail.mTvPhone.performClick();
        assertEquals("tel:13900000013", shadowOf(detail).getNextStartedActivity().getDataString());

        // The activity is built without extras, so the rep it shows comes from the server's answer
        // alone.
        SalesmanActivity salesman = Robolectric.buildActivity(SalesmanActivity.class).setup().get();
        waitFor(() -> salesman.mTvUserName.length() > 0);
        assertEquals("陈志远", salesman.mTvUserName.getText().toString());
        assertEquals("13800000009", salesman.mTvPhone.getText().toString());
        salesman.mTvPhone.performClick();
        assertEquals("tel:13800000009", shadowOf(salesman).getNextStartedActivity().getDataString());
    }

    @Test
    public void anUnknownClientShowsTheServersMessage() {
        logIn();
        // Id 1 is not in the store, so the server answers with an error message, which the screen
        // shows as a toast.
        ClientDetailActivity detail = Robolectric.buildActivity(ClientDetailActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        waitFor(() -> toast() != null);
        assertEquals("客户不存在", toast());
        // No client was loaded, so the phone tap starts no activity.
        detail.mTvPhone.performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void showsTerminalAndUserSalesStatistics() {
        logIn();
        // Grid positions 1, 2 and 4 open the terminal, user and stock-up statistics; position 0
        // opens the client list.
        TerminalSalesStatisticsActivity terminal = fromGrid(1, TerminalSalesStatisticsActivity.class);
        waitFor(() -> rows(terminal.mRcyList) > 0);
        // The three cells of the first row are joined with | so that one assertion checks name,
        // count and amount together.
        assertEquals("禾盛|3|105.00", cell(terminal.mRcyList, 0, R.id.tv_productName)
                + "|" + cell(terminal.mRcyList, 0, R.id.tv_salesNum) + "|" + cell(terminal.mRcyList, 0, R.id.tv_salesMoney));

        UserSalesStatisticsActivity user = fromGrid(2, UserSalesStatisticsActivity.class);
        waitFor(() -> rows(user.mRcyList) > 0);
        assertEquals("钱小禾|禾盛|105.00", cell(user.mRcyList, 0, R.id.tv_userName) + "|"
                + cell(user.mRcyList, 0, R.id.tv_productName) + "|" + cell(user.mRcyList, 0, R.id.tv_money));
    }

    @Test
    public void showsAndSearchesStockUpStatistics() {
        logIn();
        StockUpStatisticsActivity stats = fromGrid(4, StockUpStatisticsActivity.class);
        // Six rows before searching; the product-name search below cuts them to one, and a name
        // the store lacks cuts them to none.
        waitFor(() -> rows(stats.mRcyList) == 6);

        // The screen hides its search button (first commit); its popup still searches.
        stats.mTvSearch.performClick();
        PopupWindow search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) search.getContentView().findViewById(R.id.et_proName)).setText("草甘膦");
        search.getContentView().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> rows(stats.mRcyList) == 1);
        assertEquals("禾盛|50|1425.00", cell(stats.mRcyList, 0, R.id.tv_productName) + "|"
                + cell(stats.mRcyList, 0, R.id.tv_num) + "|" + cell(stats.mRcyList, 0, R.id.tv_money));

        // The popup is reopened and fetched again instead of reusing the earlier PopupWindow
        // reference.
        stats.mTvSearch.performClick();
        search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) search.getContentView().findViewById(R.id.et_proName)).setText("没有的药");
        search.getContentView().findViewById(R.id.tv_sure).performClick();
        // A name with no match empties the data list, so rows reaches 0; no toast is asserted
        // here.
        waitFor(() -> rows(stats.mRcyList) == 0);
    }

    /** Taps the item at the position in the workstation tab's feature grid; opens the screen it starts. */
    private static <T extends Activity> T fromGrid(int position, Class<T> type) {
        // Each call builds a fresh MainActivity, so the intent lookup below only sees intents
        // started by this grid tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_workstationFragment).performClick();
        RecyclerView grid = main.findViewById(R.id.rcy_ny_item);
        // The grid fills after the tab click, so the cell at the position may not be laid out at
        // once.
        waitFor(() -> grid.getLayoutManager().findViewByPosition(position) != null);
        View item = grid.getLayoutManager().findViewByPosition(position);
        // Touch coordinates are the cell's centre in the grid's own coordinates; for example, a
        // cell at left 0 with width 360 is hit at x 180.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms later at the same point form a tap that goes through the grid's
        // touch handling as a finger's would.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent intent;
        // Intents for other screens that the main screen started are skipped until one names the
        // wanted class.
        do {
            intent = shadowOf(main).getNextStartedActivity();
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static int rows(RecyclerView list) {
        // getData is the adapter's data list, so the load-more footer is not counted, as the
        // paging test relies on.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static View view(RecyclerView list, int position, int id) {
        // BaseQuickAdapter looks the view up inside the row's view holder; the result is null
        // while that row is not bound, and cell passes the null on.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getViewByPosition(list, position, id);
    }

    private static String cell(RecyclerView list, int position, int id) {
        View view = view(list, position, id);
        // Returning null instead of throwing lets waitFor conditions such as the remark check
        // compare with equals on the literal's side.
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private static JsonObject client(String id) {
        // Reads the server's live store, so edits made through the app show without reloading;
        // returns null when no client has the Id.
        for (JsonElement e : server.store().getAsJsonArray("clients")) {
            if (id.equals(e.getAsJsonObject().get("Id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
