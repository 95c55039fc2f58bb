/*
 * Shows a paged list of income records with pull-to-refresh and load-more on scroll. initData
 * builds the presenter and asks for page 1. Scrolling to the end of the list raises mPageIndex and
 * asks for the next page. The presenter reads the page number back through getParams and hands the
 * answer to setIncomeData or setIncomeDataErr. mLoading keeps one fetch running at a time:
 * load-more starts only from 0, a refresh starts only from 0 or 3, and each result handler sets a
 * new state.
 */
package com.ny.workstation.activity.income;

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
import com.ny.workstation.adapter.IncomeDetailAdapter;
import com.ny.workstation.bean.IncomeDetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

/**
 * 收入明细
 */

public class IncomeDetailActivity extends BaseActivity implements OnRefreshListener, IncomeDetailContract.View {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.swipe_target)
    public RecyclerView mRcyList;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.iv_back_top)
    public ImageView mIvBackTop;

    private IncomeDetailAdapter mAdapter;
    private View mFootView;
    private int mLoading = 0;   //0.加载完毕 1.下拉刷新 2.加载更多 3.无更多数据
    /**
     * One-based page number sent as PageIndex. It is raised before a load-more request and lowered
     * again when that page fails or comes back empty, so it points back at the last page loaded.
     */
    private int mPageIndex;
    private IncomeDetailPresenter mPresenter;

    /**
     * Rows gathered across pages: a refresh replaces this list and a load-more appends to it.
     */
    private List<IncomeDetailBean.ResultBean.TableDataBean> mList;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_income_detail;
    }

    @Override
    @SuppressLint("InflateParams")
    public void initView() {
        mTvTitle.setText("收入明细");

        mSwipeToLoadLayout.setOnRefreshListener(this);

        // Inflated once and reused: it is attached only when a next page comes back empty, and
        // removed at the start of every result.
        mFootView = LayoutInflater.from(this).inflate(R.layout.view_foot_view, null);

        View mEmptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);

        mRcyList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new IncomeDetailAdapter(new ArrayList<>());
        mAdapter.setEmptyView(mEmptyView);
        mRcyList.setAdapter(mAdapter);

        mRcyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRcyList.getLayoutManager();
                if (linearLayoutManager != null){
                    // The back-to-top icon shows once the first visible row is past position 1,
                    // that is from the third row on.
                    if (linearLayoutManager.findFirstVisibleItemPosition() > 1) {
                        mIvBackTop.setVisibility(View.VISIBLE);
                    } else {
                        mIvBackTop.setVisibility(View.GONE);
                    }
                    // Only downward scrolls can start a load.
                    if (dy > 0) {
                        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
                        int childCount = linearLayoutManager.getChildCount();
                        int totalCount = linearLayoutManager.getItemCount();

                        // Fires when the last visible row reaches the item count. For example,
                        // first visible 15 plus 6 children gives 21, which is at least a total of
                        // 21, so the next page is asked for.
                        if (mLoading == 0 && firstItem + childCount >= totalCount) {
                            //加载更多
                            mLoading = 2;
                            mPageIndex++;

                            mPresenter.getIncomeData();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // start must run before getIncomeData, since it sets the ApiService that the request uses.
        mPresenter = new IncomeDetailPresenter(this);
        mPresenter.start();

        //下拉刷新
        mLoading = 1;
        mPageIndex = 1;

        mPresenter.getIncomeData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop cancels by the IncomeDetailActivity name, the same prefix the presenter uses when
        // it files each request.
        mPresenter.stop();
    }

    @OnClick({R.id.iv_back_top, R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_top:
                //回到顶部
                mRcyList.scrollToPosition(0);
                break;
            case R.id.layout_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Ignored while a fetch is in flight (states 1 and 2), so a pending load-more never has
        // its page reset under it. State 3 is allowed, so a refresh is the way out of "no more
        // data".
        if (mLoading == 0 || mLoading == 3) {
            //下拉刷新
            mLoading = 1;
            mPageIndex = 1;

            mPresenter.getIncomeData();
        }
        // The pull spinner is hidden at once; the presenter's progress dialog shows the fetch
        // instead.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public Map<String, String> getParams(String name) {
        // Keys come out in sorted order. The name argument is not used here: filters are always
        // empty and the page size is fixed at 20.
        Map<String, String> params = new TreeMap<>();

        params.put("daterange", "");
        params.put("changeReason", "");
        params.put("type", "");
        params.put("PageIndex", String.valueOf(mPageIndex));
        params.put("PageSize", "20");

        return params;
    }

    @Override
    public void setIncomeData(IncomeDetailBean.ResultBean result) {
        // Cleared first so the footer shows only when this very response ends the list.
        mAdapter.removeAllFooterView();
        if (result != null) {
            List<IncomeDetailBean.ResultBean.TableDataBean> list = result.getTableData();

            // Reason and type lookup lists are replaced on every non-null result, even an empty
            // page.
            mAdapter.setReasonList(result.getWorkStcokType());
            mAdapter.setTypeList(result.getWorkType());

            if (list != null && list.size() > 0) {
                //有数据
                if (mLoading == 1) {
                    //刷新
                    mLoading = 0;

                    // A refresh replaces all rows and jumps back to the first row.
                    mList = list;
                    mAdapter.setNewData(mList);

                    mRcyList.scrollToPosition(0);
                } else {
                    //加载
                    mLoading = 0;
                    // Appends to the shared list, then hands the same list back to the adapter.
                    mList.addAll(list);
                    mAdapter.setNewData(mList);
                }
            } else {
                //没有数据
                if (mLoading == 1) {
                    //刷新
                    mLoading = 0;

                    mAdapter.setNewData(new ArrayList<>());
                } else {
                    //加载
                    mLoading = 3;
                    // An empty next page is undone (page 4 empty goes back to 3). State 3 then
                    // blocks further load-more until a refresh.
                    mPageIndex -= 1;
                    mAdapter.setFooterView(mFootView);
                }
            }
        } else {
            // A null result ends the loading state and keeps the rows. A null next page undoes
            // its increment, so the same page is asked for again.
            if (mLoading == 2) {
                mPageIndex -= 1;
            }
            mLoading = 0;
        }
    }

    @Override
    public void setIncomeDataErr() {
        // A failed refresh empties the rows and stays on page 1. A failed load-more only undoes
        // its page increment and keeps the rows.
        if (mLoading == 1) {
            mPageIndex = 1;
            mList = new ArrayList<>();
            mAdapter.setNewData(mList);
        } else {
            mPageIndex -= 1;
        }
        mLoading = 0;
    }

    /**
     * Called when the server reports the login has lapsed; the screen hands off to the login flow.
     */
    @Override
    public void setLoginResult() {
        //登录失效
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
}
