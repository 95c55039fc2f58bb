/*
 * Shows a paged list of terminal sales statistics, twenty rows per request, with pull-to-refresh
 * and a back-to-top button but no search. initView sets up the list, scroll listener and
 * presenter. initData restarts at page 1, and scrolling near the end requests the next page. The
 * presenter builds each request from getParams and answers through setTerminalSalesStatisticsData
 * or setTerminalSalesStatisticsDataErr. Those two use mLoading to choose between replacing and
 * appending rows and to roll back mPageIndex when a page is empty or fails.
 */
package com.ny.workstation.activity.statistics;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.adapter.TerminalSalesStatisticsAdapter;
import com.ny.workstation.bean.TerminalSalesStatisticsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 终端销售表格
 */
public class TerminalSalesStatisticsActivity extends BaseActivity implements TerminalSalesStatisticsContract.View, OnRefreshListener {
    @BindView(R.id.swipe_target)//列表
    public RecyclerView mRcyList;
    @BindView(R.id.iv_back_top)//回到顶部
    public ImageView mIvBackTop;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.tv_title)//标题
    public TextView mTvTitle;
    private TerminalSalesStatisticsAdapter mAdapter;//适配器
    private TerminalSalesStatisticsPresenter mPresenter;//Presenter
    private List<TerminalSalesStatisticsBean.ResultBean.TableDataBean> mList;//数据列表
    /**
     * Page number sent as pageIndex. It is set to 1 on refresh, raised before each load-more
     * request, and lowered when that page is empty or fails.
     */
    private int mPageIndex;//角标
    /**
     * Request guard: scroll loads start only at 0, and refresh only at 0 or 3, so no new request
     * begins while one is pending in state 1 or 2.
     */
    private int mLoading = 0;//0=加载完成  1下拉加载  2上拉加载  3没有更多数据
    private View mFootView;//底部view

    @Override
    public int getLayoutRes() {
        return R.layout.activity_terminal_sales_statistics;
    }

    @Override
    @SuppressLint("InflateParams")
    public void initView() {
        mTvTitle.setText("终端销售统计");
        mList = new ArrayList<>();
        mFootView = LayoutInflater.from(this).inflate(R.layout.view_foot_view, null);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);

        //列表
        mRcyList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TerminalSalesStatisticsAdapter(mList);
        mRcyList.setAdapter(mAdapter);
        mAdapter.setEmptyView(emptyView);
        mRcyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRcyList.getLayoutManager();
                if (layoutManager != null) {
                    //滚动时显示或隐藏回到顶部按钮
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();//第一个可见Item位置
                    // The back-to-top button shows once the first visible row is past position 1.
                    if (firstVisibleItem > 1) {
                        mIvBackTop.setVisibility(View.VISIBLE);
                    } else {
                        mIvBackTop.setVisibility(View.GONE);
                    }
                    //向下滑动
                    if (dy > 0) {
                        int visibleItemCount = layoutManager.findFirstVisibleItemPosition();//第一个可见位置
                        int totalItemCount = layoutManager.getChildCount();//获取可视区域内的Item数
                        int lastVisibleItem = layoutManager.getItemCount();//Item总数
                        // The first visible position plus the attached child count is compared
                        // with the total item count. For example, 30 + 10 >= 40 triggers the next
                        // page. The state check blocks duplicate requests from repeated scroll
                        // events.
                        if (mLoading == 0 && visibleItemCount + totalItemCount >= lastVisibleItem) {
                            //加载更多
                            mLoading = 2;
                            // Raised before the call because getParams reads it when the request
                            // is built.
                            mPageIndex++;
                            mPresenter.getTerminalSalesStatisticsData();
                        }
                    }
                }
            }
        });
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // start must run before any data request, since it prepares the presenter's API service.
        mPresenter = new TerminalSalesStatisticsPresenter(this);
        mPresenter.start();
    }

    @Override
    public void initData() {
        mLoading = 1;
        mPageIndex = 1;
        mPresenter.getTerminalSalesStatisticsData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消网络请求
        mPresenter.stop();
    }

    @Override
    public void onRefresh() {
        //刷新
        if (mLoading == 0 || mLoading == 3) {
            // A pull while a request is pending starts nothing. State 3 is allowed, so refreshing
            // reloads from page 1 after the end of the list was reached.
            initData();
        }
        if (mSwipeToLoadLayout.isRefreshing()) {
            // The pull indicator is turned off at once; the loading dialog covers the wait for
            // data.
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @OnClick({R.id.layout_back, R.id.iv_back_top})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.layout_back://返回
                finish();
                break;
            case R.id.iv_back_top://回到顶部
                mRcyList.scrollToPosition(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void setTerminalSalesStatisticsData(TerminalSalesStatisticsBean.ResultBean data) {
        // The footer is cleared on every result and re-added only when a load-more page is empty.
        mAdapter.removeAllFooterView();//移除底部
        if (data != null) {
            List<TerminalSalesStatisticsBean.ResultBean.TableDataBean> list = data.getTableData();
            if (list != null && list.size() > 0) {
                if (mLoading == 1) {
                    // On refresh, the returned list becomes mList, so later pages are appended
                    // into it.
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
                    //刷新
                    mLoading = 0;
                    mAdapter.setNewData(new ArrayList<>());
                } else {
                    //没有更多数据
                    mLoading = 3;
                    // An empty load-more page means the end was reached: an empty page 5 puts
                    // mPageIndex back to 4, and state 3 stops scroll loads until a refresh.
                    mPageIndex--;
                    mAdapter.setFooterView(mFootView);
                }
            }
        } else {
            // A null result keeps the current rows and undoes only a load-more page increment.
            if (mLoading == 2) {
                mPageIndex--;
            }
            mLoading = 0;
        }
    }

    @Override
    public void setTerminalSalesStatisticsDataErr() {
        // A failed refresh clears the rows and resets to page 1. Other failures undo the page
        // increment, so a failed page 3 leaves the index at 2.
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

    @Override
    public void showProgressDialog() {
        showLoadingDialog(this, false);
    }

    @Override
    public void dismissProgressDialog() {
        dismissLoadingDialog(this);
    }

    @Override
    public Map<String, String> getParams(String code) {
        // TreeMap orders the keys as DateRange, ProName, pageIndex, pageSize.
        Map<String, String> params = new TreeMap<>();
        switch (code) {
            case "list":
                // ProName and DateRange are always sent empty; this screen has no filter input.
                params.put("ProName", "");
                params.put("DateRange", "");
                params.put("pageIndex", String.valueOf(mPageIndex));
                params.put("pageSize", "20");
                break;
            default:
                break;

        }
        return params;
    }
}
