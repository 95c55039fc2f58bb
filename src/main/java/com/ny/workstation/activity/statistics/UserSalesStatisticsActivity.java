/*
 * Shows a paged list of user sales statistics, twenty rows per page, with pull-to-refresh, loading
 * at the end of a scroll and a back-to-top button. initView builds the list and creates and starts
 * the presenter that initData then uses, so initView has to run first. mLoading tracks the request
 * in flight: 1 for a first load or refresh, 2 for a next page, 3 after a next page came back
 * empty, and 0 when idle. The presenter reads mPageIndex through getParams and answers through
 * setUserSalesStatisticsData or setUserSalesStatisticsDataErr, which adjust the list, the page
 * number and the state.
 */
package com.ny.workstation.activity.statistics;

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
import com.ny.workstation.adapter.UserSalesStatisticsAdapter;
import com.ny.workstation.bean.UserSalesStatisticsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

public class UserSalesStatisticsActivity extends BaseActivity implements OnRefreshListener, UserSalesStatisticsContract.View {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.swipe_target)
    public RecyclerView mRcyList;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.iv_back_top)
    public ImageView mIvBackTop;

    private UserSalesStatisticsPresenter mPresenter;
    private UserSalesStatisticsAdapter mAdapter;
    private View mFootView;
    /**
     * Page number sent as pageIndex. It is raised before a next-page request and lowered again
     * when that page fails or comes back empty.
     */
    private int mPageIndex;
    private int mLoading = 0;
    private List<UserSalesStatisticsBean.ResultBean.TableDataBean> mList;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_user_sales_statistics;
    }

    @Override
    public void dismissProgressDialog() {
        dismissLoadingDialog(this);
    }

    @Override
    public void initData() {
        // Resets to page 1 and marks a first load, so the result replaces the list and scrolls to
        // the top.
        mLoading = 1;
        mPageIndex = 1;
        mPresenter.getUserSalesStatisticsData();
    }

    @SuppressLint("InflateParams")
    @Override
    public void initView() {
        mTvTitle.setText("用户销售统计");
        mList = new ArrayList<>();
        mFootView = LayoutInflater.from(this).inflate(R.layout.view_foot_view, null);
        View mEmptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        mRcyList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new UserSalesStatisticsAdapter(mList);
        mRcyList.setAdapter(mAdapter);
        mAdapter.setEmptyView(mEmptyView);
        mRcyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRcyList.getLayoutManager();
                if (layoutManager != null) {
                    // The back-to-top button appears once the first visible row is at position 2
                    // or later.
                    if (layoutManager.findFirstVisibleItemPosition() > 1) {
                        mIvBackTop.setVisibility(View.VISIBLE);
                    } else {
                        mIvBackTop.setVisibility(View.GONE);
                    }
                    if (dy > 0) {
                        int lastPos = layoutManager.findFirstVisibleItemPosition();
                        int visibleItemCount = layoutManager.getChildCount();
                        int totalItemCount = layoutManager.getItemCount();
                        // Loads the next page only while idle and when the visible rows reach the
                        // end. For example, with first visible 15, 5 rows shown and 20 items, 15 +
                        // 5 >= 20, so page 2 is requested. State 3 blocks this, so after an empty
                        // page only a refresh loads again.
                        if (mLoading == 0 && (lastPos + visibleItemCount >= totalItemCount)) {
                            mLoading = 2;
                            mPageIndex++;
                            mPresenter.getUserSalesStatisticsData();
                        }
                    }
                }
            }
        });
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mPresenter = new UserSalesStatisticsPresenter(this);
        mPresenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.stop();
    }

    @Override
    public void onRefresh() {
        // A refresh is ignored while a load is in progress (states 1 and 2), but the refresh
        // spinner is still stopped below.
        if (mLoading == 0 || mLoading == 3) {
            initData();
        }
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @OnClick({R.id.iv_back_top, R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_top:
                mRcyList.scrollToPosition(0);
                break;
            case R.id.layout_back:
                finish();
                break;
        }
    }

    @Override
    public void setLoginResult() {
        toLogin();
    }

    @Override
    public void setUserSalesStatisticsData(UserSalesStatisticsBean.ResultBean result) {
        // The no-more-data footer is removed on every result and added back only when a next page
        // comes back empty.
        mAdapter.removeAllFooterView();
        if (result != null) {
            List<UserSalesStatisticsBean.ResultBean.TableDataBean> list = result.getTableData();
            if (list != null && list.size() > 0) {
                if (mLoading == 1) {
                    // On a first load the returned list becomes mList, so later pages are appended
                    // to it.
                    mList = list;
                    mAdapter.setNewData(list);
                    mRcyList.scrollToPosition(0);
                } else {
                    mList.addAll(list);
                    mAdapter.setNewData(mList);
                }
                mLoading = 0;
            } else {
                if (mLoading == 1) {
                    mLoading = 0;
                    mAdapter.setNewData(new ArrayList<>());
                } else {
                    // An empty next page means there is no more data: the page number goes back to
                    // the last loaded page, and scrolling stops triggering loads.
                    mLoading = 3;
                    mPageIndex--;
                    mAdapter.setFooterView(mFootView);
                }
            }
        } else {
            // A null result undoes a next-page increment and returns to idle, and the current rows
            // stay shown.
            if (mLoading == 2) {
                mPageIndex--;
            }
            mLoading = 0;
        }
    }

    @Override
    public void setUserSalesStatisticsDataErr() {
        // A failed first load clears the list and resets the page to 1. Other failures step the
        // page back so the same page is requested again.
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
    public void showProgressDialog() {
        showLoadingDialog(this, false);
    }

    @Override
    public TreeMap<String, String> getParams(String type) {
        // A TreeMap keeps its keys sorted, so they reach ParamsUtils.sign in the order pageIndex,
        // pageSize, proname, username. Any type other than "list" returns an empty map.
        TreeMap<String, String> params = new TreeMap<>();
        switch (type) {

            case "list":
                params.put("proname", "");
                params.put("username", "");
                params.put("pageIndex", String.valueOf(mPageIndex));
                params.put("pageSize", "20");
                break;
        }
        return params;
    }
}
