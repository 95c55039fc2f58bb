/*
 * Drives the money screens reached from MainActivity's workstation tab against the test server's
 * store, and checks what each screen shows, what it refuses on the client, and how the server's
 * figures change. Every test goes through workstationTab, which logs in and waits until the tab
 * shows its income figure, then taps a control and uses open to build the screen that tap started.
 * List rows are read with row and text, which scroll a row into view before reading it, and
 * assertMoney compares the store's amounts by value. open, row, text and workstationTab are public
 * so RecordsTest can reuse them.
 */
package com.ny.workstation.activity.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ny.workstation.R;
import com.ny.workstation.ServerTest;
import com.ny.workstation.activity.account.AccountDetailActivity;
import com.ny.workstation.activity.income.balance.IncomeTransferBalanceActivity;
import com.ny.workstation.activity.income.withdraw.IncomeToWithdrawActivity;
import com.ny.workstation.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.math.BigDecimal;

/** The workstation tab's money: the balance ledger, income, moving income to the balance, withdrawal. */
public class MoneyTest extends ServerTest {

    @Test
    public void ledgerFromWorkstationTabRefreshesAndPages() {
        MainActivity main = workstationTab();
        main.findViewById(R.id.view_accountDetail).performClick();
        AccountDetailActivity ledger = open(main, AccountDetailActivity.class);
        RecyclerView list = ledger.findViewById(R.id.swipe_target);
        // Twenty items means the first page has arrived; the second page adds 5 and the empty
        // third page adds only the footer, so the counts go 20, 25, 26.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("备货支付", text(list, 0, R.id.tv_reason));
        assertEquals("-500.00", text(list, 0, R.id.tv_Money));

        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        list.scrollBy(0, 100000);
        // The empty page after the last one adds the "no more data" footer.
        waitFor(() -> list.getAdapter().getItemCount() == 26);
        // Position 24 is the last data row, just above the footer at 25.
        assertEquals("对公转账充值", text(list, 24, R.id.tv_remark));

        // A pull-to-refresh reloads from page one, dropping the later page and the footer so the
        // count goes back to 20.
        ledger.mSwipeToLoadLayout.setRefreshing(true);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void incomeDetailFromWorkstationTab() {
        MainActivity main = workstationTab();
        main.findViewById(R.id.view_incomeDetail).performClick();
        IncomeDetailActivity detail = open(main, IncomeDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.swipe_target);
        // Income detail loads a single page of 10 entries here.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("配送收益", text(list, 0, R.id.tv_reason));
        assertEquals("收入", text(list, 0, R.id.tv_type));
        assertEquals("225.00", text(list, 0, R.id.tv_Money));
        assertEquals("DD2024050600007", text(list, 0, R.id.tv_remark));
        assertEquals("2024-05-06", text(list, 0, R.id.tv_time));
    }

    @Test
    public void moveIncomeToBalance() {
        MainActivity main = workstationTab();
        main.findViewById(R.id.tv_incomeTransferBalance).performClick();
        IncomeTransferBalanceActivity transfer = open(main, IncomeTransferBalanceActivity.class);
        // The screen's available income is the server's 5230.80; the amount checks below are
        // measured against it.
        waitFor(() -> "5230.80".equals(transfer.mTvAvailableBalance.getText().toString()));

        // A lone decimal point is not an amount, so confirm stays disabled.
        transfer.mEtMoney.setText(".");
        assertFalse(transfer.mTvSure.isEnabled());
        // One cent over the available 5230.80 disables confirm and shows the tip.
        transfer.mEtMoney.setText("5230.81");
        assertFalse(transfer.mTvSure.isEnabled());
        assertEquals(View.VISIBLE, transfer.mTvTip.getVisibility());
        // A third decimal is cut off as it is typed; what is left is checked like any amount.
        transfer.mEtMoney.setText("5230.809");
        assertEquals("5230.80", transfer.mEtMoney.getText().toString());
        // The cut-down 5230.80 equals the available income exactly and is accepted, so the limit
        // is inclusive.
        assertTrue(transfer.mTvSure.isEnabled());
        assertEquals(View.GONE, transfer.mTvTip.getVisibility());

        transfer.mTvSure.performClick();
        waitFor(transfer::isFinishing);
        assertEquals("转入成功", toast());
        // All of the income moves: income goes from 5230.80 to 0 and the balance from 12800 to
        // 18030.80.
        assertMoney("0", "income", "available");
        assertMoney("18030.80", "balance", "available");
    }

    @Test
    public void moveIncomeOverWhatIsLeftIsRefused() {
        MainActivity main = workstationTab();
        main.findViewById(R.id.tv_incomeTransferBalance).performClick();
        IncomeTransferBalanceActivity transfer = open(main, IncomeTransferBalanceActivity.class);
        waitFor(() -> "5230.80".equals(transfer.mTvAvailableBalance.getText().toString()));
        // The income drops after the screen showed it.
        server.store().getAsJsonObject("workstation").getAsJsonObject("income").addProperty("available", 100);

        transfer.mEtMoney.setText("500");
        transfer.mTvSure.performClick();
        waitFor(() -> "转入金额超过可用收益".equals(toast()));
        // A refused transfer keeps the screen open and leaves the balance at its starting 12800.
        assertFalse(transfer.isFinishing());
        assertMoney("12800", "balance", "available");
    }

    @Test
    public void withdrawIncomeWithPasswordAndCode() {
        MainActivity main = workstationTab();
        main.findViewById(R.id.tv_incomeToWithdraw).performClick();
        IncomeToWithdrawActivity withdraw = open(main, IncomeToWithdrawActivity.class);
        waitFor(() -> "5230.80".equals(withdraw.mTvAvailableBalance.getText().toString()));
        assertEquals("中国农业银行 6228 **** **** 3617", withdraw.mTvBankMsg.getText().toString());

        withdraw.mEtMoney.setText("1500");
        withdraw.mEtPassword.setText("666888");
        // The code request needs the password filled in; the amount is not yet valid when the code
        // is sent.
        withdraw.mTvGetCode.performClick();
        waitFor(() -> "验证码已发送".equals(toast()));
        assertFalse(withdraw.mTvGetCode.isEnabled());
        // While the countdown runs, the button is disabled and its label carries the seconds left.
        assertTrue(withdraw.mTvGetCode.getText().toString().matches("\\d+秒后重新获取验证码"));
        // The test server keeps the code it sent under withdrawCode, so the test types the real
        // one.
        withdraw.mEtCode.setText(server.store().get("withdrawCode").getAsString());
        // Amount, password and code are all filled, so the button enables even though 1500 is
        // below the minimum; that check comes on the tap, as the toast is there at once.
        assertTrue(withdraw.mTvWithdraw.isEnabled());

        withdraw.mTvWithdraw.performClick();
        assertEquals("提现金额须大于2000元", toast());
        idle();
        withdraw.mEtMoney.setText(".");
        withdraw.mTvWithdraw.performClick();
        idle();

        // 2000 passes the minimum check and reaches the server.
        withdraw.mEtMoney.setText("2000");
        withdraw.mTvWithdraw.performClick();
        // After success the screen reloads its figure: 5230.80 minus 2000 gives 3230.80, the same
        // value the server now holds.
        waitFor(() -> "3230.80".equals(withdraw.mTvAvailableBalance.getText().toString()));
        assertEquals("提现申请已提交", toast());
        assertMoney("3230.80", "income", "available");
        assertMoney("3200", "income", "withdrawing");
        // The accepted request leaves exactly one withdrawal record in the store.
        assertEquals(1, server.store().getAsJsonArray("withdrawals").size());
    }

    @Test
    public void withdrawRefusals() {
        MainActivity main = workstationTab();
        main.findViewById(R.id.tv_incomeToWithdraw).performClick();
        IncomeToWithdrawActivity withdraw = open(main, IncomeToWithdrawActivity.class);
        waitFor(() -> "5230.80".equals(withdraw.mTvAvailableBalance.getText().toString()));

        // Without a password the code request is refused on the client; the toast is asserted
        // without waitFor.
        withdraw.mTvGetCode.performClick();
        assertEquals("请输入操作密码", toast());
        idle();
        withdraw.mEtPassword.setText("123456");
        withdraw.mTvGetCode.performClick();
        // A wrong password is refused by the server, and the code button stays enabled, so no
        // countdown has started.
        waitFor(() -> "操作密码错误".equals(toast()));
        assertTrue(withdraw.mTvGetCode.isEnabled());

        withdraw.mEtPassword.setText("666888");
        withdraw.mTvGetCode.performClick();
        waitFor(() -> "验证码已发送".equals(toast()));
        withdraw.mEtMoney.setText("2500");
        // Picks a six-digit code that is sure to differ from the stored one, whatever that is.
        withdraw.mEtCode.setText("000000".equals(server.store().get("withdrawCode").getAsString()) ? "111111" : "000000");
        withdraw.mTvWithdraw.performClick();
        waitFor(() -> "验证码错误".equals(toast()));
        // A wrong code stores no withdrawal.
        assertEquals(0, server.store().getAsJsonArray("withdrawals").size());
    }

    @Test
    public void withdrawOutsideTheCashCycleShowsItsTips() {
        // The store is changed before MainActivity is built, so the tab gets the closed cycle in
        // its first answer.
        server.store().getAsJsonObject("workstation").getAsJsonObject("cashCycle").addProperty("open", false);
        MainActivity main = workstationTab();
        main.findViewById(R.id.tv_incomeToWithdraw).performClick();
        assertEquals("每月1日至10日可申请提现", toast());
        Intent next;
        // Drains every intent MainActivity started and checks that none of them opens the withdraw
        // screen.
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            assertFalse(next.getComponent().getClassName().endsWith("IncomeToWithdrawActivity"));
        }
    }

    // ---- helpers ----

    /** Logs in, starts the app and opens the workstation tab once its figures have come. */
    public static MainActivity workstationTab() {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_workstationFragment).performClick();
        TextView income = main.findViewById(R.id.tv_availableIncome);
        // Callers tap the tab's controls straight after this returns, so the wait for its figures
        // is done here once.
        waitFor(() -> income.getText().length() > 0);
        return main;
    }

    /** An amount the server holds for the workstation. */
    private static void assertMoney(String expected, String part, String key) {
        BigDecimal held = server.store().getAsJsonObject("workstation").getAsJsonObject(part).get(key).getAsBigDecimal();
        // compareTo ignores scale, so "0" matches a stored 0.00 and "12800" matches 12800.00,
        // which equals would reject; the message shows both values.
        assertEquals(expected + " <> " + held, 0, new BigDecimal(expected).compareTo(held));
    }

    /** Starts the screen of the given class that the activity asked for. */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent;
        do {
            // Intents for other screens are skipped; null ends the loop, and the assertion then
            // fails with the class name.
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && !type.getName().equals(intent.getComponent().getClassName()));
        assertTrue(type.getSimpleName() + " not started", intent != null);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The row at the position, scrolled into view (again on each try: a list that takes an answer scrolls to its top). */
    public static View row(RecyclerView list, int position) {
        waitFor(() -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // findViewHolderForAdapterPosition gives null for a position that is not bound, so the
        // wait above is what makes this non-null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(RecyclerView list, int position, int id) {
        // Goes through row, so a position off screen is scrolled to before its TextView is read.
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
