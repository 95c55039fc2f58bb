/*
 * Covers the workstation's record lists and invoice screens: some are opened from the workstation
 * tab's feature grid by label, others are built directly after logIn, and most read their lists
 * through MoneyTest's row and text helpers. The search screens share one pattern: a tap opens a
 * PopupWindow, popup returns its content, a field is filled, and the popup's confirm reloads the
 * list, which the tests wait on by item count. The invoice tests check both the screens and what
 * the server keeps in its invoices array.
 */
package com.ny.workstation.activity.invoice;

import static com.ny.workstation.activity.income.MoneyTest.open;
import static com.ny.workstation.activity.income.MoneyTest.row;
import static com.ny.workstation.activity.income.MoneyTest.text;
import static com.ny.workstation.activity.income.MoneyTest.workstationTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ny.workstation.R;
import com.ny.workstation.ServerTest;
import com.ny.workstation.activity.earnings.EarningsActivity;
import com.ny.workstation.activity.financial.FinancialDetailsActivity;
import com.ny.workstation.activity.fund.FundChangeActivity;
import com.ny.workstation.activity.invoicing.ProductInvoicingActivity;
import com.ny.workstation.activity.main.MainActivity;
import com.ny.workstation.activity.stock.WorkstationStockDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The workstation's records (finance, stock, earnings, fund changes, purchase-sales-inventory) and invoices. */
public class RecordsTest extends ServerTest {

    @Test
    public void financialAndStockRecordsFromFeatureGrid() {
        MainActivity main = workstationTab();
        RecyclerView grid = main.findViewById(R.id.rcy_ny_item);
        // Waiting for seven items makes sure the grid's cells exist before tapItem scans its
        // children.
        waitFor(() -> grid.getAdapter().getItemCount() >= 7);

        tapItem(grid, "财务往来明细");
        // Both record screens come from the same MainActivity; each open takes the next matching
        // intent it started.
        FinancialDetailsActivity finance = open(main, FinancialDetailsActivity.class);
        RecyclerView financeList = finance.findViewById(R.id.swipe_target);
        waitFor(() -> financeList.getAdapter().getItemCount() == 8);
        assertEquals("其他", text(financeList, 0, R.id.tv_type));
        assertEquals("2024-04-26", text(financeList, 0, R.id.tv_time));
        assertEquals("宣传物料费返还", text(financeList, 0, R.id.tv_paymentDetails));

        tapItem(grid, "库存变动明细");
        WorkstationStockDetailActivity stock = open(main, WorkstationStockDetailActivity.class);
        RecyclerView stockList = stock.findViewById(R.id.swipe_target);
        waitFor(() -> stockList.getAdapter().getItemCount() == 10);
        assertEquals("库存变动明细", ((TextView) stock.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("终端销售", text(stockList, 0, R.id.tv_reason));
        // A sale shows as a negative stock change.
        assertEquals("-10", text(stockList, 0, R.id.tv_changeNum));
        assertEquals("2024-05-06 17:00:00", text(stockList, 0, R.id.tv_time));
    }

    @Test
    public void earningsSearchedByProductName() {
        logIn();
        EarningsActivity earnings = Robolectric.buildActivity(EarningsActivity.class).setup().get();
        RecyclerView list = earnings.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 8);

        earnings.mLlSearch.performClick();
        View search = popup();
        ((EditText) search.findViewById(R.id.et_proName)).setText("禾盛");
        search.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The product-name search leaves one earnings row, whose order number and amount are
        // checked.
        assertEquals("DD2024030500021", text(list, 0, R.id.tv_orderID));
        assertEquals("87.50", text(list, 0, R.id.tv_money));

        // Tapping the row opens a Dialog rather than an activity, so it is read from
        // ShadowDialog's latest dialog.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("10%", ((TextView) detail.findViewById(R.id.tv_earningsRatio)).getText().toString());
    }

    @Test
    public void fundChangesSearchedByAdminName() {
        logIn();
        FundChangeActivity fund = Robolectric.buildActivity(FundChangeActivity.class).setup().get();
        RecyclerView list = fund.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 6);

        fund.mTvSearch.performClick();
        View search = popup();
        ((EditText) search.findViewById(R.id.et_adminName)).setText("陈会计");
        search.findViewById(R.id.tv_sure).performClick();
        // The admin name matches two of the six fund changes.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("陈会计", text(list, 0, R.id.tv_person));
        assertEquals("二季度建库资金首笔到账1000.00元", text(list, 0, R.id.tv_msg));

        fund.mTvSearch.performClick();
        ((EditText) popup().findViewById(R.id.et_adminName)).setText("张三");
        popup().findViewById(R.id.tv_sure).performClick();
        // A name with no match brings the no-data toast and an empty view in place of row 0, whose
        // first child carries the placeholder text.
        waitFor(() -> "暂无更多数据".equals(toast()));
        assertEquals("暂无数据", ((TextView) ((ViewGroup) row(list, 0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void applyForAnInvoiceForTwoOrders() {
        MainActivity main = workstationTab();
        RecyclerView grid = main.findViewById(R.id.rcy_ny_item);
        waitFor(() -> grid.getAdapter().getItemCount() >= 7);
        tapItem(grid, "发票管理");
        InvoiceListActivity invoices = open(main, InvoiceListActivity.class);
        RecyclerView list = invoices.findViewById(R.id.swipe_target);
        // Rows 4 and 5 hold orders 5004 and 5005, not yet applied for.
        waitFor(() -> list.getAdapter().getItemCount() == 8);
        assertEquals("CG2024042800004", text(list, 4, R.id.tv_orderNo));
        assertEquals("未申请", text(list, 4, R.id.tv_invoiceState));

        // Ticking two rows enables the batch apply button.
        row(list, 4).findViewById(R.id.cb_Check).performClick();
        row(list, 5).findViewById(R.id.cb_Check).performClick();
        assertTrue(invoices.mTvAllApplyInvoice.isEnabled());
        invoices.mTvAllApplyInvoice.performClick();
        InvoiceDetailActivity apply = open(invoices, InvoiceDetailActivity.class);
        // The form's total comes from the server for both orders; in invoiceFormRefusesABadPhone,
        // order 5004 alone comes to 459.00.
        waitFor(() -> "1884.00".equals(apply.mTvMoney.getText().toString()));

        apply.mEtConsigneeName.setText("王建国");
        apply.mEtConsigneePhone.setText("13800000001");
        // Name and phone are filled but the address is empty, so the client refuses with its
        // toast.
        apply.mBtnSubmit.performClick();
        assertEquals("邮寄地址不可以为空", toast());
        idle();

        apply.mEtMailingAddress.setText("江苏省南京市江宁区禄口街道农资路18号");
        // Choosing the special invoice is what makes the stored invoiceType 2.
        apply.findViewById(R.id.rb_specialInvoice).performClick();
        apply.mBtnSubmit.performClick();
        waitFor(apply::isFinishing);
        assertEquals("发票申请已提交", toast());
        JsonObject invoice = server.store().getAsJsonArray("invoices").get(0).getAsJsonObject();
        // The server keeps the chosen order ids joined by a comma.
        assertEquals("5004,5005", invoice.get("orderIds").getAsString());
        assertEquals("2", invoice.get("invoiceType").getAsString());
        assertEquals("1884.00", invoice.get("amount").getAsString());
        // The list reloads after the apply screen closes, so the wait checks the new state as well
        // as the count.
        waitFor(() -> list.getAdapter().getItemCount() == 8 && "申请中".equals(text(list, 4, R.id.tv_invoiceState)));
        assertEquals("申请中", text(list, 5, R.id.tv_invoiceState));
        // An order already applied for has its checkbox disabled, so it can't be picked again.
        assertFalse(row(list, 4).findViewById(R.id.cb_Check).isEnabled());
    }

    @Test
    public void invoiceFormRefusesABadPhone() {
        logIn();
        InvoiceDetailActivity apply = Robolectric.buildActivity(InvoiceDetailActivity.class,
                new android.content.Intent().putExtra("orderIDs", "5004")).setup().get();
        waitFor(() -> "459.00".equals(apply.mTvMoney.getText().toString()));
        apply.mEtMailingAddress.setText("江苏省南京市江宁区禄口街道农资路18号");
        // The address is filled but the name is empty, so the name check fires first.
        apply.mBtnSubmit.performClick();
        assertEquals("收货人姓名不可以为空", toast());
        idle();
        apply.mEtConsigneeName.setText("王建国");
        // An eleven-digit number starting with 12 is refused as a phone, and nothing reaches the
        // server's invoices.
        apply.mEtConsigneePhone.setText("12800000001");
        apply.mBtnSubmit.performClick();
        assertEquals("手机格式不正确", toast());
        assertFalse(apply.isFinishing());
        assertEquals(0, server.store().getAsJsonArray("invoices").size());
    }

    @Test
    public void productInvoicingSearchedByNameAndItemDetail() {
        logIn();
        ProductInvoicingActivity invoicing = Robolectric.buildActivity(ProductInvoicingActivity.class).setup().get();
        RecyclerView list = invoicing.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        invoicing.findViewById(R.id.tv_search).performClick();
        View search = popup();
        ((EditText) search.findViewById(R.id.et_proName)).setText("绿野");
        search.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("15g*200袋", text(list, 0, R.id.tv_productSpec));
        assertEquals("15", text(list, 0, R.id.tv_inventory));
        // Each row's detail section starts hidden; tapping the row shows it.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ll_detail).getVisibility());

        row(list, 0).performClick();
        // The expansion is waited on through row, which scrolls to and finds the holder again on
        // each try.
        waitFor(() -> row(list, 0).findViewById(R.id.ll_detail).getVisibility() == View.VISIBLE);
        // The figures agree with the row: the opening 17 plus 20 in, less 22 sold, gives the
        // inventory of 15.
        assertEquals("17", text(list, 0, R.id.tv_beginningBalance));
        assertEquals("20", text(list, 0, R.id.tv_Warehousing));
        assertEquals("22", text(list, 0, R.id.tv_sales));
    }

    // ---- helpers ----

    /** Taps the grid item with the given label, as a finger would. */
    private static void tapItem(RecyclerView grid, String label) {
        // Only laid-out children are searched, so the label must be on screen; callers first wait
        // for at least seven grid items.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            // Matching by label keeps the test working whatever position the item has in the grid.
            if (label.equals(((TextView) item.findViewById(R.id.tv_ny_item)).getText().toString())) {
                // getX and getY include any translation, so the centre is where the cell is drawn.
                float x = item.getX() + item.getWidth() / 2f, y = item.getY() + item.getHeight() / 2f;
                long now = SystemClock.uptimeMillis();
                grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                return;
            }
        }
        // A missing label fails the test with the label in the message.
        throw new AssertionError("no item " + label);
    }

    /** The content of the search popup on screen. */
    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails early if the tap left no popup on screen, instead of filling a hidden one.
        assertTrue(window.isShowing());
        return window.getContentView();
    }
}
