/*
 * Shows purchase orders as a paged, pull-to-refresh list; orders can be picked from it and sent to
 * InvoiceDetailActivity to request an invoice. mLoading tracks which load is in progress and
 * mPageIndex tracks the page. Loads start from initData, the scroll listener and onRefresh, and
 * setInvoiceListData or setInvoiceListDataErr settle them. Only rows whose IsExpiration is "1" and
 * Invoice_State is "-1" count for select-all, the selection check and the combined request. The
 * screen reloads page 1 when InvoiceDetailActivity posts "updateInvoiceData".
 */
package com.ny.workstation.activity.invoice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.adapter.InvoiceListAdapter;
import com.ny.workstation.bean.InvoiceListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 发票管理
 */
public class InvoiceListActivity extends BaseActivity implements InvoiceListContract.View,OnRefreshListener {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.swipe_target)
    public RecyclerView mRcyList;
    @BindView(R.id.cb_allCheck)
    public CheckBox mCbAllCheck;
    @BindView(R.id.tv_allApplyInvoice)
    public TextView mTvAllApplyInvoice;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.iv_back_top)
    public ImageView mIvBackTop;
    private InvoiceListPresenter mPresenter;

    private List<InvoiceListBean.ResultBean.TableDataBean> mList;
    private InvoiceListAdapter mAdapter;
    /**
     * Load state: 0 is idle, 1 is a first-page load (initial or refresh), 2 is a next-page load,
     * and 3 means the last page was reached. Scroll paging starts only from 0, and refresh only
     * from 0 or 3.
     */
    private int mLoading = 0;
    /**
     * Page number starting at 1, sent as pageIndex. It is raised before a next-page request and
     * lowered again if that page comes back empty, null or failed.
     */
    private int mPageIndex;
    /**
     * Footer inflated once and shown when a next-page request returns no rows.
     */
    private View mFootView;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_invoice_list;
    }

    @Override
    public void initData() {
        // Resetting to page 1 with state 1 makes setInvoiceListData replace the list instead of
        // appending to it.
        mLoading = 1;
        mPageIndex = 1;
        mPresenter.getInvoiceListData();
    }

    @SuppressLint("InflateParams")
    @Override
    public void initView() {
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        mTvTitle.setText("发票管理");

        mList = new ArrayList<>();

        mFootView = LayoutInflater.from(this).inflate(R.layout.view_foot_view, null);

        @SuppressLint("InflateParams")
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);

        mRcyList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InvoiceListAdapter(mList);
        // The adapter starts with empty state lists. Each non-null response replaces them with the
        // server's lists.
        List<InvoiceListBean.ResultBean.PurchaseInvoiceStateBean> invoiceStateList = new ArrayList<>();
        mAdapter.setInvoiceStateList(invoiceStateList);

        List<InvoiceListBean.ResultBean.PurchaseOrderStateBean> orderStateList = new ArrayList<>();
        mAdapter.setOrderStateList(orderStateList);

        mRcyList.setAdapter(mAdapter);

        mAdapter.setEmptyView(emptyView);

        mRcyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRcyList.getLayoutManager();
                if (layoutManager != null) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // The back-to-top button shows once the first visible row is past position 1.
                    if (firstVisibleItemPosition > 1) {
                        mIvBackTop.setVisibility(View.VISIBLE);
                    } else {
                        mIvBackTop.setVisibility(View.GONE);
                    }

                    if (dy > 0) {
                        // lastItem holds the first visible position. When it plus the visible
                        // child count reaches the item count, the end of the list is on screen.
                        // For example, 20 items with row 14 first and 6 children visible gives 20
                        // >= 20, so page 2 is requested.
                        int lastItem = layoutManager.findFirstVisibleItemPosition();
                        int visibleItemCount = layoutManager.getChildCount();

                        int totalItemCount = layoutManager.getItemCount();

                        // load the next page once the end of the list is reached
                        if ((mLoading == 0) && (visibleItemCount + lastItem) >= totalItemCount) {
                            // State 2 stops later scroll events from starting another load until
                            // the response resets the state.
                            mLoading = 2;
                            mPageIndex++;
                            mPresenter.getInvoiceListData();
                        }
                    }
                }
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

        mSwipeToLoadLayout.setOnRefreshListener(this);

        mPresenter = new InvoiceListPresenter(this);
        mPresenter.start();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.cb_Check:
                // Toggles the row's selection, redraws the list, and recomputes the select-all box
                // and the apply button.
                mList.get(position).setClick(!mList.get(position).isClick());
                mAdapter.setNewData(mList);
                checkListData();
                break;
            case R.id.tv_applyInvoice:
                Intent intent = new Intent(InvoiceListActivity.this, InvoiceDetailActivity.class);
                // A single row's ID is passed on its own as orderIDs.
                intent.putExtra("orderIDs", mList.get(position).getId());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        mPresenter.stop();
    }

    @Override
    public void onRefresh() {
        // A refresh while a load is in progress (state 1 or 2) is ignored.
        if (mLoading == 0 || mLoading == 3) {
            initData();
        }
        // The swipe indicator is turned off at once, whether or not a reload started.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public Map<String, String> getParams(String request) {
        TreeMap<String, String> params = new TreeMap<>();
        // Filters are sent empty and the page size is fixed at 20. Any other request name gives an
        // empty map.
        if (request.equals("list")) {
            params.put("Purchases_No", "");
            params.put("PurchaseState", "");
            params.put("PurchaseInvioceState", "");
            params.put("pageIndex", String.valueOf(mPageIndex));
            params.put("pageSize", "20");
        }
        return params;
    }

    @Override
    public void showProgressDialog() {
        showLoadingDialog(this, false);
    }

    @Override
    public void dismissProgressDialog() {
        dismissLoadingDialog(this);
    }

    @OnClick({R.id.iv_back_top, R.id.layout_back, R.id.cb_allCheck, R.id.tv_allApplyInvoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_top:
                mRcyList.scrollToPosition(0);
                break;
            case R.id.layout_back:
                finish();
                break;
            case R.id.cb_allCheck:
                // Only eligible rows follow the select-all box. Other rows keep their flag.
                for (InvoiceListBean.ResultBean.TableDataBean bean : mList) {
                    String is_Expiration = bean.getIsExpiration();
                    String invoice_State = bean.getInvoice_State();
                    if ("1".equals(is_Expiration) && "-1".equals(invoice_State)) {
                        bean.setClick(mCbAllCheck.isChecked());
                    }
                }
                mAdapter.setNewData(mList);
                checkListData();
                break;
            case R.id.tv_allApplyInvoice:
                // 申请开发票
                String orderIDs = "";
                // Joins the IDs of selected eligible rows with commas; for example, rows "7" and
                // "9" give "7,9". An empty string is passed when none is selected.
                for (InvoiceListBean.ResultBean.TableDataBean bean : mList) {
                    String is_Expiration = bean.getIsExpiration();
                    String invoice_State = bean.getInvoice_State();
                    if ("1".equals(is_Expiration) && "-1".equals(invoice_State)) {
                        if (bean.isClick()) {
                            if (TextUtils.isEmpty(orderIDs)) {
                                orderIDs = bean.getId();
                            } else {
                                orderIDs += "," + bean.getId();
                            }
                        }
                    }
                }
                Intent intent = new Intent(InvoiceListActivity.this, InvoiceDetailActivity.class);
                intent.putExtra("orderIDs", orderIDs);
                startActivity(intent);
                break;
        }
    }

    /**
     * Sets the select-all box and the apply-all button from the selection state of the eligible
     * rows.
     */
    private void checkListData() {
        // Both flags stay true when there are no eligible rows. Then none of the branches below
        // runs, so the box and the button keep their current state.
        boolean isAllCheck = true;
        boolean isAllUnCheck = true;
        for (InvoiceListBean.ResultBean.TableDataBean bean : mList) {
            String is_Expiration = bean.getIsExpiration();
            String invoice_State = bean.getInvoice_State();
            if ("1".equals(is_Expiration) && "-1".equals(invoice_State)) {
                if (isAllCheck) {
                    if (!bean.isClick()) {
                        isAllCheck = false;
                    }
                }
                if (isAllUnCheck) {
                    if (bean.isClick()) {
                        isAllUnCheck = false;
                    }
                }
            }
        }

        // Example: with two eligible rows and one selected, both flags are false, so the box
        // clears and the button stays enabled.
        if (isAllCheck && !isAllUnCheck) {
            mCbAllCheck.setChecked(true);
            mTvAllApplyInvoice.setEnabled(true);
        } else if (!isAllCheck && isAllUnCheck) {
            mCbAllCheck.setChecked(false);
            mTvAllApplyInvoice.setEnabled(false);
        } else if (!isAllCheck && !isAllUnCheck) {
            mCbAllCheck.setChecked(false);
            mTvAllApplyInvoice.setEnabled(true);
        }
    }

    @Override
    public void setInvoiceListData(InvoiceListBean.ResultBean results) {
        // The no-more footer is removed first, so it stays visible only if this response adds it
        // again.
        mAdapter.removeAllFooterView();
        if (results != null) {
            List<InvoiceListBean.ResultBean.TableDataBean> resutls = results.getTableData();
            // State lists are replaced by every non-null response, even one with no rows.
            mAdapter.setInvoiceStateList(results.getPurchaseInvoiceState());
            mAdapter.setOrderStateList(results.getPurchaseOrderState());
            if (resutls != null && resutls.size() > 0) {
                if (mLoading == 1) {
                    // A first-page result replaces the list and scrolls to the top. A next-page
                    // result is appended instead.
                    mList = resutls;
                    mAdapter.setNewData(resutls);
                    mRcyList.scrollToPosition(0);
                } else {
                    mList.addAll(resutls);
                    mAdapter.setNewData(mList);
                }
                mLoading = 0;
            } else {
                if (mLoading == 1) {
                    mLoading = 0;
                    mList = new ArrayList<>();
                    mAdapter.setNewData(mList);
                } else {
                    // An empty next page means the end was reached. The page index steps back, and
                    // state 3 stops scroll paging until a refresh.
                    mLoading = 3;
                    mPageIndex--;
                    mAdapter.setFooterView(mFootView);
                }
            }
        } else {
            // A null result returns to idle without changing the list. A null next page undoes
            // its increment, so the same page is asked for again.
            if (mLoading == 2) {
                mPageIndex--;
            }
            mLoading = 0;
        }
    }

    @Override
    public void setInvoiceListDataErr() {
        // A failed first page clears the list and resets to page 1. A failed next page steps the
        // index back, so the same page is requested next time.
        if (mLoading == 1) {
            mPageIndex = 1;
            mList = new ArrayList<>();
            mAdapter.setNewData(mList);
        } else {
            mPageIndex--;
        }
        mLoading = 0;
    }

    @Override
    public void setLoginResult() {
        toLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(String content) {
        if ("updateInvoiceData".equals(content)) {
            this.initData();
        }
    }
}
