/*
 * Shows the won prizes for one activity group as a paged list, keyed by the login name from
 * LoginUtil. initView reads activityGroupId from the intent, sets up the list and creates the
 * presenter. onResume then asks the swipe layout to show refreshing, and onRefresh loads page 1.
 * Scrolling down to the last row asks for the next page. The presenter builds each request from
 * getParams and hands the reply to setLotteryPrizesData, which replaces or appends rows depending
 * on mLoading, a flag shared by the scroll listener, onRefresh and that callback.
 */
package com.ny.workstation.activity.lottery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.utils.LoginUtil;
import com.ny.workstation.utils.MyToastUtil;
import com.ny.workstation.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;

public class LotteryPrizeListActivity extends BaseActivity implements LotteryContract.ListView, OnRefreshListener, OnLoadMoreListener {
    private LotteryPrizePresenter mPresenter;
    /**
     * Null until the first page arrives. A page in replace mode swaps it for the reply's list, and
     * later pages are appended to it.
     */
    private List<LotteryPrizeListBean.DataBean.LotteryWinningListBean> mList;
    private LotteryPrizeListAdapter mReceiptAdapter;

    private String activityGroupId;
    @BindView(R.id.swipe_target)
    @Nullable
    public RecyclerView mSwipeTarget;

    @BindView(R.id.swipeToLoadLayout)
    @Nullable
    public SwipeToLoadLayout mSwipeToLoadLayout;
    /**
     * Page number sent as pageIndex. It is 0 until onRefresh sets it to 1, rises by one per scroll
     * load and drops back when a page comes back empty.
     */
    private int mIndex;
    /**
     * 0 means the next reply replaces the list; 1 means a next-page request is pending and its
     * reply is appended. The scroll listener loads only while it is 0, which stops repeat requests
     * during one scroll.
     */
    private int mLoading;
    @BindView(R.id.rl_next)
    public RelativeLayout mRlNext;
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_lottery_rules_list;
    }

    private void showRefreshing() {
        mSwipeToLoadLayout.setRefreshing(true);

    }
    @SuppressLint("InflateParams")
    @Override
    public void initView() {
        Intent intent=getIntent();
        // Null when the starting intent lacks this extra, in which case it is sent as a null value
        // in the request parameters.
        activityGroupId=intent.getStringExtra("activityGroupId");

        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
        // Inflated with no parent and handed to the adapter's setEmptyView below; the lint warning
        // about the null parent is suppressed above.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 1);
        itemDecoration.setDivider(R.drawable.shape_bg_divider);
        mSwipeTarget.addItemDecoration(itemDecoration);
        mSwipeTarget.setLayoutManager(new LinearLayoutManager(this));


        mReceiptAdapter = new LotteryPrizeListAdapter(new ArrayList<>());
        mSwipeTarget.setAdapter(mReceiptAdapter);

        mReceiptAdapter.setEmptyView(emptyView);

        // 向下滚动到底部时加载下一页
        mSwipeTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager=(LinearLayoutManager) mSwipeTarget.getLayoutManager();
                if(null != layoutManager && dy>0){
                    int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    // Example: with 100 rows, the first visible at 95 and 5 on screen, 95 + 5 >=
                    // 100, so the next page is requested. With the first visible at 90, it is not.
                    if(mLoading==0 && visibleItemCount + pastVisiblesItems >= totalItemCount){
                        mLoading=1;
                        mIndex++;
                        mPresenter.getLotteryPrizesListData();
                        // Clears the layout's own load-more indicator, since paging here is driven
                        // by this listener.
                        if (mSwipeToLoadLayout.isLoadingMore()) {
                            mSwipeToLoadLayout.setLoadingMore(false);
                        }
                    }
                }
            }
        });

        mSwipeTarget.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();

            }
        });


        // Created last, and start is called at once because it provides the ApiService that
        // getLotteryPrizesListData needs.
        mPresenter = new LotteryPrizePresenter(this);
        mPresenter.start();
    }

    @Override
    public Map<String, String> getParams(String Type) {
        // TreeMap keeps the keys in sorted order. Any type other than Data yields an empty map.
        Map<String, String> params = new TreeMap<>();
        if ("Data".equals(Type)) {
            params.put("loginKey", LoginUtil.getLoginName());
            params.put("activityGroupId",activityGroupId);
            params.put("pageIndex", String.valueOf(mIndex));
            // Fixed page size; the scroll check compares against the row count, not this value.
            params.put("pageSize", "100");
        }

        return params;
    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public void setLoginResult() {

    }

    @Override
    public void initData() {

    }
    @OnClick(R.id.layout_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Loading more is handled by the scroll listener in initView instead of this callback.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // Back to page 1 in replace mode, which also clears a pending append flag.
        mIndex = 1;
        mLoading=0;
        mPresenter.getLotteryPrizesListData();
        // The indicator is hidden as soon as the request is sent, not when the reply arrives.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Posted so it runs on the layout's message queue after onResume returns.
        mSwipeToLoadLayout.post(() -> showRefreshing());

    }

    @Override
    public void setLotteryPrizesData(LotteryPrizeListBean bean) {
        if (mLoading==0){
            mList = bean.getResult().getTableData();
            mReceiptAdapter.setNewData(mList);
        }else if (mLoading==1){
            // An empty page undoes the index step, so the next scroll asks for the same page
            // again.
            if (bean.getResult().getTableData().size()!=0) {
                mList.addAll(bean.getResult().getTableData());
                mReceiptAdapter.setNewData(mList);
            }else {
                mIndex--;
                MyToastUtil.showShortMessage("已经到底了");
            }
            // Reset only after an append reply, which re-enables scroll loading.
            mLoading=0;
        }
    }
}
