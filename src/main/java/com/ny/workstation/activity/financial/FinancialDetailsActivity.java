/*
 * Shows a paged list of finance records, with pull-to-refresh and automatic loading of the next
 * page when scrolling reaches the end. initView builds the list, listeners and presenter, and
 * initData requests page 1. The presenter reads the page number and size through getParams and
 * answers through setFinancialDetailsData or setFinancialDetailsDataErr, which replace or append
 * rows and set mLoading back to idle or to the end-of-list state. Refresh and scroll loading both
 * check mLoading, so neither starts while a load is pending.
 */
package com.ny.workstation.activity.financial;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.adapter.FinancialDetailsAdapter;
import com.ny.workstation.bean.FinancialDetailsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

public class FinancialDetailsActivity extends BaseActivity implements FinancialDetailsContract.View, OnRefreshListener {
    @BindView(R.id.swipe_target)
    public RecyclerView mRcyList;
    @BindView(R.id.iv_back_top)
    public ImageView mIvBackTop;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    private FinancialDetailsAdapter mAdapter;
    private FinancialDetailsPresenter mPresenter;
    private List<FinancialDetailsBean.ResultBean.FinanceListBean> mList;
    /**
     * Page sent with the next request: raised before a next-page fetch and lowered again when that
     * page comes back empty, null or failed, so it is left on the last page that held rows.
     */
    private int mPageIndex;
    //0 等待加载 1 下拉加载 2自动加载 3加载结束 没有更多了
    private int mLoading = 0;
    /**
     * Reused end-of-list footer, attached only when a next page comes back empty.
     */
    private View mFootView;

    @Override
    public void initData() {
        // Reload mode makes the response replace the list instead of appending; mPresenter must
        // already exist, which initView provides.
        mLoading = 1;
        mPageIndex = 1;
        mPresenter.getFinancialDetailsData();
    }

    @SuppressLint("InflateParams")
    @Override
    public void initView() {
        mTvTitle.setText("财务往来明细");
        mList = new ArrayList<>();
        // Inflated without a parent, hence the lint suppression; the second view goes to the
        // adapter as its empty view.
        mFootView = LayoutInflater.from(this).inflate(R.layout.view_foot_view, null);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        mRcyList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on mList; later updates hand mList back through setNewData so field
        // and adapter hold the same list.
        mAdapter = new FinancialDetailsAdapter(mList);
        mRcyList.setAdapter(mAdapter);
        mAdapter.setEmptyView(emptyView);
        mRcyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRcyList.getLayoutManager();
                if (layoutManager != null) {
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    // The back-to-top button appears from the third row on, i.e. once position 2
                    // or later is the first visible row.
                    if (firstVisibleItem > 1) {
                        mIvBackTop.setVisibility(View.VISIBLE);
                    } else {
                        mIvBackTop.setVisibility(View.GONE);
                    }
                    //向下滚动
                    if (dy > 0) {
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                        int visibleItemCount = layoutManager.getChildCount();
                        int totalItemCount = layoutManager.getItemCount();
                        //自动加载更多模式
                        if (mLoading == 0 &&
                                (visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                            mLoading = 2;
                            mPageIndex++;
                            mPresenter.getFinancialDetailsData();
                        }
                    }
                }
            }
        });
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // start must run before any fetch, as it supplies the ApiService the presenter uses.
        mPresenter = new FinancialDetailsPresenter(this);
        mPresenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks RxApiManager to cancel requests registered under this activity's name.
        mPresenter.stop();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_financial_details;
    }

    @OnClick({R.id.layout_back, R.id.iv_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.iv_back_top:
                mRcyList.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A pull is accepted only when idle or at the end of the list; the spinner is stopped
        // either way, since the presenter shows its own loading dialog.
        if (mLoading == 0 || mLoading == 3) {
            initData();
        }
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void showProgressDialog() {
        showLoadingDialog(this, false);
    }

    @Override
    public void setFinancialDetailsData(FinancialDetailsBean.ResultBean result) {
        // Cleared first so the end-of-list footer comes back only if this response is again an
        // empty next page.
        mAdapter.removeAllFooterView();
        if (result != null) {
            List<FinancialDetailsBean.ResultBean.FinanceListBean> financeList = result.getFinanceList();
            if (financeList != null && financeList.size() > 0) {
                // A reload adopts the returned list as mList and jumps to the top; a next page is
                // appended to the current rows.
                if (mLoading == 1) {
                    mList = financeList;
                    mAdapter.setNewData(mList);
                    mRcyList.scrollToPosition(0);
                } else {
                    mList.addAll(financeList);
                    mAdapter.setNewData(mList);
                }
                mLoading = 0;
            } else {
                // An empty reload shows no rows and stays idle. An empty next page means the end:
                // for example, page 3 empty sets mPageIndex back to 2 and mLoading to 3, which
                // stops scroll loading until a refresh restarts at page 1.
                if (mLoading == 1) {
                    mLoading = 0;
                    mAdapter.setNewData(new ArrayList<>());
                } else {
                    mLoading = 3;
                    mPageIndex--;
                    mAdapter.setFooterView(mFootView);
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
    public void setFinancialDetailsDataErr() {
        if (mLoading == 1) {
            // A failed reload restarts at page 1 with an empty list. A failed next page undoes its
            // increment, so the same page is asked for again.
            mPageIndex = 1;
            mList.clear();
            mAdapter.setNewData(mList);
        } else {
            mPageIndex--;
        }
        mLoading = 0;
    }

    @Override
    public Map<String, String> getParams(String type) {
        // The presenter passes this map to ParamsUtils.sign; a TreeMap iterates keys in sorted
        // order, and any type other than "list" yields an empty map.
        TreeMap<String, String> map = new TreeMap<>();
        switch (type) {
            case "list":
                map.put("type", "");
                map.put("dateRange", "");
                map.put("pageIndex", String.valueOf(mPageIndex));
                map.put("pageSize", "20");
                break;
        }
        return map;
    }

    @Override
    public void setLoginResult() {
        toLogin();
    }

    @Override
    public void dismissProgressDialog() {
        dismissLoadingDialog(this);
    }
}
