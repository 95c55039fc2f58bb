/*
 * Shows a paged account history list with pull-to-refresh, load-more on scroll and a back-to-top
 * button, acting as the view for AccountDetailPresenter. initData creates and starts the presenter
 * and asks for page 1. Scrolling near the end and pulling down ask for more data through the same
 * getAccountData call, and getParams supplies the page number. The field mLoading, together with
 * mPageIndex, records which request is in flight. setAccountData and setAccountDataErr read it to
 * decide whether to replace the list, append to it, or roll the page back.
 */
package com.ny.workstation.activity.account;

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
import com.ny.workstation.adapter.AccountDetailAdapter;
import com.ny.workstation.bean.AccountDetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AccountDetailActivity
        extends BaseActivity
        implements OnRefreshListener, AccountDetailContract.View {
    @BindView(R.id.tv_title)
    public TextView         mTvTitle;
    //账户明细列表
    @BindView(R.id.swipe_target)
    public RecyclerView     mRcyList;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout    mSwipeToLoadLayout;

    //返回顶部
    @BindView(R.id.iv_back_top)
    public ImageView    mIvBackTop;

    /**
     * Starts with an empty list in initView; setNewData later swaps in whole lists rather than
     * single rows.
     */
    private AccountDetailAdapter    mAdapter;
    //加载footview
    private View    mFootView;
    /**
     * Created in initData; its start must run before getAccountData because start creates the API
     * service, and onDestroy calls stop.
     */
    private AccountDetailPresenter  mPresenter;
    //当前页数
    private int     mPageIndex;
    //已加载的数据
    private List<AccountDetailBean.ResultBean.TableDataBean>    mList;

    // 0：空闲            1：刷新数据                 2：上拉加载数据              3：没有更多数据
    private int mLoading = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_account_detail;
    }

    @Override
    public void initData() {
        mPresenter = new AccountDetailPresenter(this);
        mPresenter.start();

        // The first load counts as a refresh (state 1), so setAccountData replaces rather than
        // appends and scrolls to the top.
        mLoading = 1;
        mPageIndex = 1;
        mPresenter.getAccountData();
    }

    @SuppressLint("InflateParams")
    @Override
    public void initView() {
        mTvTitle.setText("账户明细");

        //下拉刷新
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // Inflated once and reused: setAccountData attaches it as the footer when a load-more page
        // comes back empty, and removes all footers at the start of each call.
        mFootView = LayoutInflater.from(this).inflate(R.layout.view_foot_view, null);
        View empty = LayoutInflater.from(this).inflate(R.layout.view_empty, null);

        mRcyList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AccountDetailAdapter(new ArrayList<AccountDetailBean.ResultBean.TableDataBean>());
        // The adapter shows this when its data list is empty, for example after a refresh returns
        // no rows or fails.
        mAdapter.setEmptyView(empty);
        mRcyList.setAdapter(mAdapter);

        mRcyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRcyList.getLayoutManager();
                if (layoutManager != null) {
                    /*滑动到 某些 位置是 显示返回顶部的按钮*/
                    int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // A first visible row at position 2 or later shows the button, while positions
                    // 0 and 1 hide it; visibility is only set when it actually changes.
                    if (firstItemPosition > 1) {
                        if (View.VISIBLE != mIvBackTop.getVisibility()) {
                            mIvBackTop.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (View.GONE != mIvBackTop.getVisibility()) {
                            mIvBackTop.setVisibility(View.GONE);
                        }
                    }

                    // Load-more only triggers on downward scrolls. Example: 20 rows loaded, first
                    // visible row 13, 7 children on screen: 13 + 7 >= 20, so if idle, mLoading
                    // becomes 2 and page 2 is requested. The idle check blocks repeats while a
                    // request is pending and after state 3 marks the end.
                    if (dy > 0) {
                        //大于0表示，正在向下滚动
                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        //当前屏幕所看到的子项个数
                        int visibleItemCount = layoutManager.getChildCount();
                        //当前RecyclerView的所有子项个数
                        int totalItemCount = layoutManager.getItemCount();

                        //滑动到底部时加载下一页
                        if ((mLoading == 0) && ((visibleItemCount + firstVisibleItem) >= totalItemCount)) {
                            //加锁，只允许加载一次
                            mLoading = 2;
                            mPageIndex = mPageIndex + 1;
                            mPresenter.getAccountData();
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.layout_back, R.id.iv_back_top})
    public void onViewClicked(View view) {
        // Back closes the screen; the top button jumps to row 0 without animation.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.iv_back_top:
                mRcyList.scrollToPosition(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the presenter to cancel the requests registered for this screen.
        mPresenter.stop();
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
        // Called by the presenter when a response says the user is not logged in.
        toLogin();
    }

    @Override
    public Map<String, String> getParams(String method) {
        // Each call builds the same map whatever method is passed: empty filters, the current page
        // and a fixed page size of 20. TreeMap keeps the keys in sorted order for ParamsUtils.sign
        // in the presenter.
        Map<String, String> map = new TreeMap<>();
        map.put("daterange", "");
        map.put("changeReason", "");
        map.put("type", "");
        map.put("PageIndex", String.valueOf(mPageIndex));
        map.put("PageSize", "20");
        return map;
    }

    @Override
    public void onRefresh() {
        // A pull is ignored while a refresh or load-more is in flight. From the no-more-data state
        // it restarts at page 1, and the end marker clears once the response arrives.
        if (mLoading == 0 || mLoading == 3) {
            mLoading = 1;
            mPageIndex = 1;
            mPresenter.getAccountData();
        }

        // When isRefreshing() is true, the pull indicator is cleared here at once, not when the response
        // arrives.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void setAccountData(AccountDetailBean.ResultBean bean) {
        // Any footer from an earlier response is cleared first, so the no-more-data footer stays
        // only when this response sets it again.
        mAdapter.removeAllFooterView();
        if (bean != null) {
            List<AccountDetailBean.ResultBean.TableDataBean> tableDataBeans = bean.getTableData();
                // The filter option lists go to the adapter on every non-null result, even when
                // the table is empty.
                mAdapter.setReasonList(bean.getChangeReasonSelectList());
                mAdapter.setTypeList(bean.getTypeSelectList());
            if (tableDataBeans != null && tableDataBeans.size() > 0) {
                // State 1 replaces the kept list with the new page and returns to the top. Any
                // other state appends: a second page of 20 makes mList 40 rows, and the adapter
                // gets the whole list.
                if (mLoading == 1) {
                    mList = tableDataBeans;
                    mAdapter.setNewData(tableDataBeans);
                    mRcyList.scrollToPosition(0);
                } else {
                    mList.addAll(tableDataBeans);
                    mAdapter.setNewData(mList);
                }
                mLoading = 0;
            } else {
                // An empty refresh clears the list and goes idle. An empty load-more means the end
                // was reached: the page goes back (3 to 2), state 3 stops further scroll loads,
                // and the footer is shown.
                if (mLoading == 1) {
                    mLoading = 0;
                    mAdapter.setNewData(new ArrayList<AccountDetailBean.ResultBean.TableDataBean>());
                } else {
                    mLoading = 3;
                    mPageIndex--;
                    mAdapter.setFooterView(mFootView);
                }
            }
        } else {
            // A null result returns to idle. A null next page undoes its increment, so the same
            // page is asked for again.
            if (mLoading == 2) {
                mPageIndex--;
            }
            mLoading = 0;
        }
    }

    @Override
    public void setAccountDataErr() {
        // A failed refresh empties the list and resets to page 1; a failed load-more undoes its
        // page increment, so the next scroll asks for the same page.
        if (mLoading == 1) {
            mPageIndex = 1;
            mList = new ArrayList<>();
            mAdapter.setNewData(mList);
        } else {
            mPageIndex--;
        }
        mLoading = 0;
    }
}
