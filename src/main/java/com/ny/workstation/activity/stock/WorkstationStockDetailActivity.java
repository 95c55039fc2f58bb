/*
 * Shows a paged list of stock change records, twenty per page, with pull-to-refresh and load-more
 * on scroll. A refresh goes through initData, which resets to page 1. Scrolling to the end bumps
 * the page and asks the presenter directly. The presenter reads the page back through getParams
 * and answers with setStockDetailData or setStockDetailDataErr, which rebuild the list and reset
 * the state. mLoading, mPageIndex and mLastPageIndex are shared state that keeps one request in
 * flight and keeps the page number in step with the rows shown. initView must run first, since it
 * creates and starts the presenter.
 */
package com.ny.workstation.activity.stock;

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
import com.ny.workstation.adapter.WorkstationStockAdapter;
import com.ny.workstation.bean.WorkstationStockDetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

public class WorkstationStockDetailActivity extends BaseActivity implements WorkstationStockDetailContract.View, OnRefreshListener {

    @BindView(R.id.swipe_target)
    public RecyclerView mRcyList;
    @BindView(R.id.iv_back_top)
    public ImageView mIvBackTop;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    private WorkstationStockAdapter mAdapter;
    private WorkstationStockDetailPresenter mPresenter;
    /**
     * Backing list for the adapter. After a refresh it is the very list object from the response,
     * and load-more appends to that object.
     */
    private List<WorkstationStockDetailBean.ResultBean.TableDataBean> mList;
    /**
     * 加载状态：0 空闲，1 刷新，2 加载更多，3 没有更多数据
     */
    private int mLoading = 0;
    /**
     * 当前页码
     */
    private int mPageIndex;
    /**
     * 刷新前的页码
     */
    private int mLastPageIndex;
    /**
     * Footer shown once a load-more page comes back empty, marking the end of the data.
     */
    private View mFootView;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Has the presenter ask RxApiManager to cancel this screen's requests once the screen is
        // destroyed.
        mPresenter.stop();
    }

    @Override
    public void onRefresh() {
        // A refresh starts only when nothing is in flight, so a pull during a refresh or load-more
        // is ignored. State 3 is allowed so a refresh can restart paging after the end was
        // reached.
        if (mLoading == 0 || mLoading == 3) {
            initData();
        }
        // The swipe indicator closes at once, and the loading dialog from showProgressDialog shows
        // progress instead.
        if (mSwipeToLoadLayout.isRefreshing()){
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
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_financial_details;
    }

    @SuppressLint("InflateParams")
    @Override
    public void initView() {
        mTvTitle.setText("库存变动明细");
        mList = new ArrayList<>();
        // Both views are inflated without a parent because the adapter takes them as its footer
        // and empty view.
        mFootView = LayoutInflater.from(this).inflate(R.layout.view_foot_view, null);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        mRcyList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WorkstationStockAdapter(mList);
        mRcyList.setAdapter(mAdapter);
        mAdapter.setEmptyView(emptyView);

        mRcyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRcyList.getLayoutManager();
                if (layoutManager != null) {
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    // Position above 1 means the third row or later is at the top. For example,
                    // first visible 2 shows the button, and 0 or 1 hides it.
                    if (firstVisibleItem > 1) {
                        mIvBackTop.setVisibility(View.VISIBLE);
                    } else {
                        mIvBackTop.setVisibility(View.GONE);
                    }
                    // Load-more is checked only while scrolling down and only when idle, so states
                    // 1, 2 and 3 all block it.
                    if (dy > 0) {
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                        int childCount = layoutManager.getChildCount();
                        int itemCount = layoutManager.getItemCount();
                        if (mLoading == 0) {
                            // True once the last row is on screen, e.g. first visible 15 plus 5
                            // children reaches 20 items.
                            if ((firstVisibleItemPosition + childCount) >= itemCount) {
                                // The state goes to 2 and the page advances before the request, so
                                // later scroll events send no second request and getParams sends
                                // the new page.
                                mLoading = 2;
                                mPageIndex++;
                                mPresenter.getStockDetailData();
                            }
                        }
                    }

                }
            }
        });
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // The presenter is created and started here, before any fetch, because start sets the API
        // service its request uses.
        mPresenter = new WorkstationStockDetailPresenter(this);
        mPresenter.start();
    }

    @Override
    public void initData() {
        mLoading = 1;
        // The old page is kept so a failed refresh can return to it, keeping load-more in step
        // with the rows still shown.
        mLastPageIndex = mPageIndex;
        mPageIndex = 1;
        mPresenter.getStockDetailData();
    }

    @Override
    public Map<String, String> getParams(String method) {
        // TreeMap hands the keys to the presenter's signing step in sorted order.
        TreeMap<String, String> params = new TreeMap<>();
        switch (method) {
            // Only the list call has parameters, and any other name yields an empty map. The
            // filters stay empty, and pageIndex is whatever page the caller set just before the
            // request.
            case "list":
                params.put("orderNO", "");
                params.put("dateRange", "");
                params.put("type", "");
                params.put("reson_type", "");
                params.put("pageIndex", String.valueOf(mPageIndex));
                params.put("pageSize", "20");
                break;
            default:
                break;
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

    @Override
    public void setLoginResult() {
        toLogin();
    }

    @Override
    public void setStockDetailData(WorkstationStockDetailBean.ResultBean data) {
        // Any end-of-data footer is removed first and comes back only if this answer is again an
        // empty load-more page.
        mAdapter.removeAllFooterView();
        if (data != null) {
            List<WorkstationStockDetailBean.ResultBean.TableDataBean> tableData = data.getTableData();
            if (tableData != null && tableData.size() > 0) {
                // A refresh replaces the rows and returns to the top, while a load-more appends
                // them.
                if (mLoading == 1) {
                    mList = tableData;
                    mAdapter.setNewData(mList);
                    mRcyList.scrollToPosition(0);
                } else {
                    mList.addAll(tableData);
                    mAdapter.setNewData(mList);
                }
                mLoading = 0;
            } else {
                // An empty refresh clears the list so the empty view shows. An empty load-more
                // steps the page back and sets state 3, so scrolling stops asking until the next
                // refresh. For example, with pages 1 to 3 loaded and page 4 empty, mPageIndex ends
                // at 3.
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
            // With no result, a load-more steps the page back so the same page is asked again, and
            // a refresh stays on page 1.
            if (mLoading == 2) {
                mPageIndex--;
            }
            mLoading = 0;
        }
    }

    @Override
    public void setStockDetailDataErr() {
        // A failed refresh returns to the page the kept list had reached. A failed load-more steps
        // back, so the next scroll asks for the same page again.
        if (mLoading == 1) {
            // Math.max covers a first refresh before any page was reached: mLastPageIndex 0 gives
            // page 1. After pages 1 to 3 it gives 3, so the next load-more asks for page 4.
            mPageIndex = Math.max(1, mLastPageIndex);
        } else {
            mPageIndex--;
        }
        mLoading = 0;
    }
}
