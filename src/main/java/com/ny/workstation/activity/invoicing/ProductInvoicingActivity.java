/*
 * Shows product invoicing records in a paged list with pull-to-refresh, load-more on scroll, and a
 * product-name search. initView builds the adapter, the scroll listener and the presenter.
 * onRefresh calls initData, which restarts at page 1, and scrolling to the bottom asks for the
 * next page. The presenter answers through setProductInvoicingData or setProductInvoicingDataErr.
 * Those callbacks update mList, mPageIndex and the mLoading state, and that state decides whether
 * the next refresh or load-more is allowed. The search popup stores a name that getParams sends
 * with every later request.
 */
package com.ny.workstation.activity.invoicing;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.adapter.ProductInvoicingAdapter;
import com.ny.workstation.bean.ProductInvoicingBean.ResultBean;
import com.ny.workstation.bean.ProductInvoicingBean.ResultBean.TableDataBean;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 产品进销存界面
 */
public class ProductInvoicingActivity extends BaseActivity implements ProductInvoicingContract.View,
        OnRefreshListener {

    /**
     * The bound view fields below are filled in by ProductInvoicingActivity_ViewBinding and set to
     * null again in its unbind.
     */
    @BindView(R.id.swipe_target)
    public RecyclerView mRcyList;
    @BindView(R.id.iv_back_top)
    public ImageView mIvBackTop;
    @BindView(R.id.rl_title)
    public RelativeLayout mRlTitle;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout mSwipeToLoadLayout;

    /**
     * The presenter is created in initView, so initData must not run before initView.
     */
    private ProductInvoicingPresenter mPresenter;
    private ProductInvoicingAdapter mProductInvoicingAdapter;
    /**
     * mList is the list the adapter shows: a refresh replaces it with the response list, and
     * load-more appends to it.
     */
    private List<TableDataBean> mList;
    /**
     * The footer is added only after an empty load-more page, to show that no more data exists.
     */
    private View mFootView;
    //0——初始化状态 1——下拉刷新 2——上滑加载 3——加载结束
    private int mLoading = 0;
    private PopupWindow mSearchPw;
    /**
     * mPageIndex is the page being requested, starting at 1. It is raised before a load-more
     * request and lowered again when that page fails, comes back empty, or has a null result.
     */
    private int mPageIndex;

    //模糊查询条件
    private String mProName;

    @Override
    public void dismissProgressDialog() {
        dismissLoadingDialog(this);
    }

    /**
     * A TreeMap keeps the keys in sorted order. Any type other than "list" gives an empty map.
     * Example: mProName null and mPageIndex 3 give proName "", PageIndex "3" and PageSize "20".
     */
    @Override
    public Map<String, String> getParams(String type) {
        TreeMap<String, String> map = new TreeMap<>();
        switch (type) {
            case "list":
                map.put("proName", mProName == null ? "" : mProName);
                map.put("PageIndex", String.valueOf(mPageIndex));
                map.put("PageSize", "20");
                break;
        }
        return map;
    }

    @Override
    public void initData() {
        // mLoading is set to 1 before the request, so the response replaces the list instead of
        // appending to it.
        mLoading = 1;
        mPageIndex = 1;
        mPresenter.getProductInvoicingData();
    }

    @Override
    @SuppressLint("InflateParams")
    public void initView() {
        mList = new ArrayList<>();
        // The views are inflated with no parent; the footer is attached later through the adapter,
        // and the empty view is handed to the adapter just below.
        mFootView = LayoutInflater.from(this).inflate(R.layout.view_foot_view, null);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);

        mRcyList.setLayoutManager(new LinearLayoutManager(this));
        mProductInvoicingAdapter = new ProductInvoicingAdapter(mList);
        mRcyList.setAdapter(mProductInvoicingAdapter);
        mProductInvoicingAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view,
                position));
        mProductInvoicingAdapter.setEmptyView(emptyView);
        // The listener toggles the back-to-top button and starts load-more requests.
        mRcyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRcyList.getLayoutManager();
                if (linearLayoutManager != null) {
                    int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    // The back-to-top button appears once the first visible position is past 1 and
                    // hides again near the top.
                    if (firstVisibleItem > 1) {
                        mIvBackTop.setVisibility(View.VISIBLE);
                    } else {
                        mIvBackTop.setVisibility(View.GONE);
                    }
                    if (dy > 0) {
                        //判断是否滚动到底部、并且是向下滚动
                        //获取第一个可见的item position
                        int lastItem = linearLayoutManager.findFirstVisibleItemPosition();
                        int visibleItemCount = linearLayoutManager.getChildCount();
                        int totalItemCount = linearLayoutManager.getItemCount();
                        // Load-more starts only when idle; during a refresh (1), another load (2),
                        // or after the end (3), scrolling asks for nothing.
                        if (mLoading == 0) {
                            if ((visibleItemCount + lastItem) >= totalItemCount) {
                                // The state changes before the request, so the scroll events that
                                // follow do not ask for the same page twice.
                                mLoading = 2;
                                mPageIndex++;
                                mPresenter.getProductInvoicingData();
                            }
                        }
                    }
                }
            }
        });
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mPresenter = new ProductInvoicingPresenter(this);
        mPresenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the presenter cancels pending requests so their callbacks do not reach the
        // destroyed activity.
        mPresenter.stop();
    }

    @Override
    public void onRefresh() {
        // A refresh is accepted only when idle or after the end; while a request is running (1 or
        // 2), the pull is ignored.
        if (mLoading == 0 || mLoading == 3) {
            initData();
        }

        // The pull spinner is dropped at once in every case; the progress dialog shows the actual
        // loading.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @OnClick({R.id.layout_back, R.id.tv_document, R.id.tv_search, R.id.iv_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_document:
                showDocumentDialog();
                break;
            case R.id.tv_search:
                showSearchPw();
                break;
            case R.id.iv_back_top:
                mRcyList.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void setLoginResult() {
        toLogin();
    }

    @Override
    public void setProductInvoicingData(ResultBean result) {
        // The end footer is removed on every response and is re-added below only when a load-more
        // page is empty.
        mProductInvoicingAdapter.removeAllFooterView();
        if (result != null) {
            List<TableDataBean> tableData = result.getTableData();
            if (tableData != null && tableData.size() > 0) {
                if (mLoading == 1) {
                    // mList is set to the response list so that later appends go into the list the
                    // adapter shows.
                    mList = tableData;
                    mProductInvoicingAdapter.setNewData(tableData);
                    mRcyList.scrollToPosition(0);
                } else {
                    mList.addAll(tableData);
                    mProductInvoicingAdapter.setNewData(mList);
                }
                // Any page with rows returns to idle, so scrolling can load the next page.
                mLoading = 0;
            } else {
                // An empty page on refresh clears the list so the empty view shows. On load-more
                // it marks the end: for example, page 4 empty sets mPageIndex back to 3, sets
                // mLoading to 3, and adds the footer until the next refresh.
                if (mLoading == 1) {
                    mLoading = 0;
                    mProductInvoicingAdapter.setNewData(new ArrayList<>());
                } else {
                    mLoading = 3;
                    mPageIndex--;
                    mProductInvoicingAdapter.setFooterView(mFootView);
                }
            }
        } else {
            // A null result returns to idle without touching the list. A null next page undoes
            // its increment, so the same page is asked for again.
            if (mLoading == 2) {
                mPageIndex--;
            }
            mLoading = 0;
        }
    }

    @Override
    public void setProductInvoicingDataErr() {
        // A failed refresh empties the list and resets to page 1. A failed load-more undoes its
        // page increment, so scrolling down again retries the same page.
        if (mLoading == 1) {
            mPageIndex = 1;
            mList = new ArrayList<>();
            mProductInvoicingAdapter.setNewData(mList);
        } else {
            mPageIndex--;
        }
        mLoading = 0;
    }

    @Override
    public void showProgressDialog() {
        showLoadingDialog(this, false);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_product_invoicing;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the adapter, whose data is mList after every setNewData, so it
        // selects the same row. Each click flips that row's opening flag and redraws the whole
        // list.
        mList.get(position).setOpening(!mList.get(position).isOpening());
        mProductInvoicingAdapter.notifyDataSetChanged();
    }

    /**
     * 展示产品单据
     */
    private void showDocumentDialog() {
        // The dialog shows only the inflated layout, with no data bound, and can be closed with
        // back or an outside touch.
        View documentView = LayoutInflater.from(this).inflate(R.layout.dialog_product_invoicing_document, null);

        Dialog documentDialog = new AlertDialog.Builder(this)
                .setView(documentView)
                .setCancelable(true)
                .create();
        documentDialog.show();
    }

    /**
     * 展示查询的PopupWindow
     */
    private void showSearchPw() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_product_invoicing_search, null);
        View viewBack = view.findViewById(R.id.view_back);
        EditText etProName = view.findViewById(R.id.et_proName);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);

        // Cancel and the backdrop view both close the popup without changing the search name.
        tvCancel.setOnClickListener(v -> onCancelClicked(v));
        viewBack.setOnClickListener(v -> onBackClicked(v));
        tvSure.setOnClickListener(v -> onSureClicked(etProName, v));

        // The popup fills the screen and is focusable so the name field can receive input. Outside
        // touches do not dismiss it; the empty ColorDrawable gives it a background.
        mSearchPw = new PopupWindow(this);
        mSearchPw.setContentView(view);
        mSearchPw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mSearchPw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mSearchPw.setOutsideTouchable(false);
        mSearchPw.setFocusable(true);
        mSearchPw.setBackgroundDrawable(new ColorDrawable());
        // The popup is shown in the window that holds the title bar, at the top end with no
        // offset.
        mSearchPw.showAtLocation(this.mRlTitle, Gravity.END | Gravity.TOP, 0, 0);
    }

    private void onSureClicked(EditText etProName, View v) {
        // The trimmed name is stored here and read by getParams, so it applies from the next
        // request on; an empty entry is sent as "".
        mProName = etProName.getText().toString().trim();
        mSearchPw.dismiss();
        // Only the refresh indicator is turned on here; the list request itself comes through
        // onRefresh and initData.
        mSwipeToLoadLayout.setRefreshing(true);
    }

    private void onBackClicked(View v) {
        mSearchPw.dismiss();
    }

    private void onCancelClicked(View v) {
        mSearchPw.dismiss();
    }
}
