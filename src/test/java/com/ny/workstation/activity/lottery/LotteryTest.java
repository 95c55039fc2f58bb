/*
 * Exercises the prize wheel, the blind box and the user's prize list against the test server. Each
 * test edits the server's JSON store before opening a screen and inspects it afterwards. A test
 * logs in and reaches a screen either directly or through the main screen's promotions tab. It
 * waits for texts that arrive from requests, then taps and checks the toast, the chances left and
 * the "lotteryWins" array. That array reaching five entries is how a single draw is detected.
 * Helpers locate the wheel's start button, the winners marquee and a text inside a list row.
 */
package com.ny.workstation.activity.lottery;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ny.workstation.R;
import com.ny.workstation.ServerTest;
import com.ny.workstation.activity.adverts.BlindBoxActivity;
import com.ny.workstation.activity.main.MainActivity;
import com.ny.workstation.view.wheelsruflibrary.WheelSurfView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;

public class LotteryTest extends ServerTest {

    @Test
    public void wheelFromThePromotionsTabTurnsToTheDrawnPrizeAndUsesAChance() {
        logIn();
        // Raises the first activity's prize ids before the wheel loads them, so the drawn prize
        // must still be matched to its sector.
        raisePrizeIds(activity(0));
        NewLotteryActivity wheel = fromPromotionsTab(NewLotteryActivity.class);
        waitFor(() -> "您还有3次抽奖次数".equals(wheel.frequencyTextView.getText().toString()));
        waitFor(() -> "159****3377-50元备货券".equals(marquee(wheel)));
        // goButton first waits for the wheel to be built, so this click lands on a live button.
        goButton(wheel).performClick();
        JsonArray wins = server.store().getAsJsonArray("lotteryWins");
        waitFor(() -> wins.size() == 5);
        finishRequests();
        // Four seconds of main-looper time let the wheel's turn run out before the toast and the
        // rotation are read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        String prize = wins.get(4).getAsJsonObject().get("prizes_Name").getAsString();
        assertEquals("恭喜中奖" + prize, toast());
        // The drawn prize's sector (a quarter turn each, clockwise from the pointer) stops under the pointer.
        int sector = Arrays.asList("磷酸二氢钾1袋", "手动喷雾器", "50元备货券", "谢谢参与").indexOf(prize);
        float angle = ((WheelSurfView) wheel.findViewById(R.id.wheelSurfView2)).getChildAt(0).getRotation();
        // The 0.01 tolerance absorbs float error in the rotation.
        assertEquals(0, (sector * 90 + angle) % 360, 0.01);
        waitFor(() -> "您还有2次抽奖次数".equals(wheel.frequencyTextView.getText().toString()));
    }

    @Test
    public void wheelRefusesWithNoChancesLeft() {
        logIn();
        JsonArray wins = server.store().getAsJsonArray("lotteryWins");
        // The store holds at least four wins. Renaming the fourth one's user is expected to show
        // in the marquee as the name followed by four stars.
        wins.get(3).getAsJsonObject().addProperty("userName", "王五");
        ActivityController<NewLotteryActivity> screen = Robolectric.buildActivity(NewLotteryActivity.class).setup();
        NewLotteryActivity wheel = screen.get();
        waitFor(() -> "王五****-50元备货券".equals(marquee(wheel)));
        // A draw that fails or that the server refuses (chances used up elsewhere) lets the next tap draw.
        serverDown();
        goButton(wheel).performClick();
        waitFor(() -> "服务器连接失败!".equals(toast()));
        serverUp();
        // The server's chance count lives in the activity's "chances" object, keyed by login name.
        // A count of 0 makes the server refuse this draw.
        activity(0).getAsJsonObject("chances").addProperty("ws001", 0);
        goButton(wheel).performClick();
        // Lets the refused draw complete before the count goes back to 1, so that draw cannot see
        // the raised value.
        finishRequests();
        activity(0).getAsJsonObject("chances").addProperty("ws001", 1);
        goButton(wheel).performClick();
        waitFor(() -> wins.size() == 5);
        finishRequests();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        waitFor(() -> "您还有0次抽奖次数".equals(wheel.frequencyTextView.getText().toString()));
        // With 0 chances shown, the tap is refused at once. The win count still at 5 proves no
        // draw request went through.
        goButton(wheel).performClick();
        assertEquals("您的抽奖次数已用完", toast());
        assertEquals(5, wins.size());
        // Left by the back key: the winners list stops refreshing.
        finishRequests();
        serverDown();
        ShadowToast.reset();
        wheel.onBackPressed();
        // Takes the screen through the rest of its lifecycle, as the system would after the back
        // key.
        screen.pause().stop().destroy();
        // Forty seconds pass with the server down. Any winners refresh in that time would fail and
        // raise a connection toast, so a null latest toast shows none ran.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(40));
        finishRequests();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void wheelOpensWhileItsPrizeIconsAreStillLoading() throws Exception {
        logIn();
        NewLotteryActivity wheel;
        // Port 0 picks a free port. Nothing on it reads or answers, so icon downloads pointed
        // there hang until the socket closes at the end of the block.
        try (ServerSocket silent = new ServerSocket(0)) {
            server.store().getAsJsonObject("lottery").addProperty("imageSite", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            long start = System.currentTimeMillis();
            wheel = Robolectric.buildActivity(NewLotteryActivity.class).setup().get();
            waitFor(() -> "您还有3次抽奖次数".equals(wheel.frequencyTextView.getText().toString()));
            // The chance count must appear within five seconds while every icon hangs, so it
            // cannot be waiting on the icons.
            assertTrue(System.currentTimeMillis() - start < 5000);
        }
        // After the socket has closed, the wheel must still draw.
        goButton(wheel).performClick();
        waitFor(() -> server.store().getAsJsonArray("lotteryWins").size() == 5);
    }

    @Test
    public void endedLotterySaysSoAndCloses() {
        logIn();
        // Marks every lottery activity in the store as not running.
        for (JsonElement a : server.store().getAsJsonObject("lottery").getAsJsonArray("activities")) {
            a.getAsJsonObject().addProperty("running", false);
        }
        NewLotteryActivity wheel = Robolectric.buildActivity(NewLotteryActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("活动已结束", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the button, which must leave the screen finishing.
        shadowOf(getMainLooper()).idle();
        assertTrue(wheel.isFinishing());
    }

    @Test
    public void blindBoxFromThePromotionsTabOpensToAPrize() {
        logIn();
        raisePrizeIds(activity(1));
        // The second activity keeps running while the first is stopped, and this is the one the
        // box is expected to draw from.
        activity(0).addProperty("running", false);
        BlindBoxActivity box = fromPromotionsTab(BlindBoxActivity.class);
        waitFor(() -> "你还有1次机会".equals(box.frequencyTextView.getText().toString()));
        box.mUnweaveBt.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.box_dialog_content) != null);
        JsonArray wins = server.store().getAsJsonArray("lotteryWins");
        JsonObject win = wins.get(4).getAsJsonObject();
        // The new win must be recorded under group 2, the second activity's group.
        assertEquals(2, win.get("activityGroupId").getAsInt());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("恭喜中奖" + win.get("prizes_Name").getAsString(),
                ((TextView) dialog.findViewById(R.id.box_dialog_content)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "你还有0次机会".equals(box.frequencyTextView.getText().toString()));
    }

    @Test
    public void myPrizesRefreshAndLoadMore() {
        logIn();
        JsonArray wins = server.store().getAsJsonArray("lotteryWins");
        // Adds 101 copies of the second win, named "奖品0" to "奖品100".
        for (int i = 0; i < 101; i++) {
            JsonObject win = wins.get(1).getAsJsonObject().deepCopy();
            win.addProperty("prizes_Name", "奖品" + i);
            wins.add(win);
        }
        NewLotteryActivity wheel = Robolectric.buildActivity(NewLotteryActivity.class).setup().get();
        waitFor(() -> wheel.myPrizeBt.isEnabled());
        wheel.myPrizeBt.performClick();
        LotteryPrizeListActivity prizes = Robolectric.buildActivity(LotteryPrizeListActivity.class,
                shadowOf(wheel).getNextStartedActivity()).setup().get();
        RecyclerView rv = prizes.mSwipeTarget;
        // The first page holds 100 rows, headed by the last copy added.
        waitFor(() -> rv.getAdapter().getItemCount() == 100);
        assertEquals("奖品100", text(rv, 0, R.id.prizes_name));
        // Scrolling far past the end asks for the next page. The list then reaches 102, so the
        // user has 102 wins in all, and a second scroll finds no more.
        rv.scrollBy(0, 1_000_000);
        waitFor(() -> rv.getAdapter().getItemCount() == 102);
        rv.scrollBy(0, 1_000_000);
        waitFor(() -> "已经到底了".equals(toast()));
        // The last row, index 101, shows its date down to the second.
        assertEquals("2024-05-04 08:30:05", text(rv, 101, R.id.prizes_date));
        // Starting a refresh reloads only the first page, so the count falls back to 100.
        prizes.mSwipeToLoadLayout.setRefreshing(true);
        waitFor(() -> rv.getAdapter().getItemCount() == 100);
    }

    /**
     * Builds a main screen, opens its promotions tab and taps the lottery entry. It then builds
     * whatever activity that entry started, as the class asked for.
     */
    private static <T extends Activity> T fromPromotionsTab(Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_AdvertsFragment).performClick();
        // Idles so the tab switch completes before the entry is looked up.
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.blind_box).performClick();
        // peek leaves the intent queued, so getNextStartedActivity on the next line still returns
        // it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static JsonObject activity(int index) {
        // Returns the store's own object, so edits made through it reach the server's data.
        return server.store().getAsJsonObject("lottery").getAsJsonArray("activities").get(index).getAsJsonObject();
    }

    /** Prize ids past 127, where two boxed ids of one value are no longer one object. */
    private static void raisePrizeIds(JsonObject activity) {
        for (JsonElement prize : activity.getAsJsonArray("prizes")) {
            // For example, an id of 3 becomes 203.
            prize.getAsJsonObject().addProperty("prize_Id", prize.getAsJsonObject().get("prize_Id").getAsInt() + 200);
        }
    }

    /** The wheel's start button, in its middle, once the wheel is built. */
    private static View goButton(NewLotteryActivity wheel) {
        WheelSurfView view = wheel.findViewById(R.id.wheelSurfView2);
        // A background on the first child marks the wheel as drawn; the start button is the second
        // child.
        waitFor(() -> view.getChildAt(0).getBackground() != null);
        return view.getChildAt(1);
    }

    private static String marquee(NewLotteryActivity wheel) {
        // Reads the first line the winners marquee shows.
        return ((TextView) wheel.autoScrollTextView1.getChildAt(0)).getText().toString();
    }

    private static String text(RecyclerView rv, int position, int id) {
        // A row's holder exists only once its position is laid out, so the list scrolls there and
        // idles first. Otherwise findViewHolderForAdapterPosition would return null.
        rv.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
