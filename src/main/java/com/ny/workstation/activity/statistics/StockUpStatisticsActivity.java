/*
 * Shows a paged list of stock-up statistics rows, twenty per request, with pull-to-refresh, a
 * back-to-top button and a product-name search popup. initView sets up the list, scroll listener
 * and presenter. initData starts again from page 1, and scrolling near the end asks for the next
 * page. The presenter builds each request from getParams and reports back through
 * setStockUpStatisticsData or setStockUpStatisticsDataErr. Those two use mLoading to decide
 * whether to replace or append rows and whether to roll back mPageIndex. mPageIndex and mProName
 * must therefore be set before each request is made.
 */
package com.ny.workstation.activity.statistics;

import android.annotation.SuppressLint;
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
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.adapter.StockUpStatisticsAdapter;
import com.ny.workstation.bean.StockUpStatisticsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 备货统计
 */
public class StockUpStatisticsActivity extends BaseActivity implements StockUpStatisticsContract.View, OnRefreshListener {
    @BindView(R.id.swipe_target)//列表
    public RecyclerView mRcyList;
    @BindView(R.id.iv_back_top)//回到顶部
    public ImageView mIvBackTop;
    @BindView(R.id.rl_title)
    public RelativeLayout mRlTitle;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.tv_title)//标题
    public TextView mTvTitle;
    @BindView(R.id.tv_search)//搜索
    public TextView mTvSearch;
    private StockUpStatisticsAdapter mAdapter;//适配器
    private StockUpStatisticsPresenter mPresenter;//Presenter
    private List<StockUpStatisticsBean.ResultBean.TableDataBean> mList;//数据列表
    private PopupWindow mSearchPw;
    /**
     * Search text from the popup, trimmed; it is null until the first search, and getParams sends
     * an empty ProName in that case.
     */
    private String mProName;
    /**
     * Page number sent as PageIndex. It starts at 1, is raised before a load-more request, and is
     * lowered again when that page comes back empty or fails.
     */
    private int mPageIndex;//角标
    /**
     * Works as a request guard: the scroll listener starts a load only at 0, and onRefresh only at
     * 0 or 3. While a request is pending (1 or 2), neither path starts another.
     */
    private int mLoading = 0;//0=加载完成  1下拉加载  2上拉加载  3没有更多数据
    private View mFootView;//底部view

    @Override
    public int getLayoutRes() {
        return R.layout.activity_stock_up_statistics;
    }

    @Override
    @SuppressLint("InflateParams")
    public void initView() {
        mTvTitle.setText("备货统计");
        // The search entry is hidden here, so showSearchPw can only be reached if tv_search is
        // made visible again.
        mTvSearch.setVisibility(View.GONE);
        mList = new ArrayList<>();
        // Footer shown under the rows only when a load-more page returns no rows.
        mFootView = LayoutInflater.from(this).inflate(R.layout.view_foot_view, null);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);

        //列表
        mRcyList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StockUpStatisticsAdapter(mList);
        mRcyList.setAdapter(mAdapter);
        mAdapter.setEmptyView(emptyView);
        mRcyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRcyList.getLayoutManager();
                if (layoutManager != null) {
                    //滚动时显示或隐藏回到顶部按钮
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();//第一个可见Item位置
                    // The back-to-top button appears once the first visible row is past position
                    // 1, for example when row 2 is at the top.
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
                        // Adds the first visible position to the number of attached children and
                        // compares the sum with the adapter's total. For example, first visible
                        // 12, 8 children and 20 items gives 20 >= 20, so the next page is
                        // requested. The mLoading == 0 check stops repeated scroll events from
                        // firing duplicate requests, and stops paging after state 3.
                        if (mLoading == 0 && visibleItemCount + totalItemCount >= lastVisibleItem) {
                            //加载更多
                            mLoading = 2;
                            // The page is advanced before the call because getParams reads
                            // mPageIndex while the presenter builds the request.
                            mPageIndex++;
                            mPresenter.getStockUpStatisticsData();
                        }
                    }
                }
            }
        });
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // The presenter is created and started here, before any data request, because start sets
        // up its API service.
        mPresenter = new StockUpStatisticsPresenter(this);
        mPresenter.start();
    }

    @Override
    public void initData() {
        // State 1 marks a refresh, so the result replaces the rows instead of being appended.
        mLoading = 1;
        mPageIndex = 1;
        mPresenter.getStockUpStatisticsData();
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
            // States 1 and 2 mean a request is already pending, so a pull during one starts
            // nothing. State 3 is allowed, so a pull can leave the no-more-data end and reload
            // page 1.
            initData();
        }
        // When isRefreshing() holds, the pull indicator is turned off at once, and the loading dialog covers
        // the wait for data.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @OnClick({R.id.layout_back, R.id.iv_back_top, R.id.tv_search})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.layout_back://返回
                finish();
                break;
            case R.id.iv_back_top://回到顶部
                mRcyList.scrollToPosition(0);
                break;
            case R.id.tv_search:
                showSearchPw();
                break;
            default:
                break;
        }
    }

    @Override
    public void setStockUpStatisticsData(StockUpStatisticsBean.ResultBean data) {
        // The footer is removed on every result and added back only in the empty load-more case,
        // so a refresh clears the no-more-data footer.
        mAdapter.removeAllFooterView();//移除底部
        if (data != null) {
            List<StockUpStatisticsBean.ResultBean.TableDataBean> list = data.getTableData();
            if (list != null && list.size() > 0) {
                if (mLoading == 1) {
                    // On refresh, mList becomes the returned list object itself, so later pages
                    // are appended into that same list.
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
                    // An empty page means the end was reached: the index goes back to the last
                    // page that had rows, and state 3 blocks scroll loads until a refresh. For
                    // example, an empty page 3 sets mPageIndex back to 2.
                    mPageIndex--;
                    mAdapter.setFooterView(mFootView);
                }
            }
        } else {
            // A null result keeps the current rows; only a load-more undoes its page increment.
            if (mLoading == 2) {
                mPageIndex--;
            }
            mLoading = 0;
        }
    }

    @Override
    public void setStockUpStatisticsDataErr() {
        // A failed refresh empties the list and resets paging to page 1. Any other failure undoes
        // the page increment, so a failed page 4 leaves mPageIndex at 3.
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
        // Called when the server reports the session is not logged in; hands off to the login
        // screen.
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
        // TreeMap keeps keys in natural string order, with capitals first: DateRange, PageIndex,
        // ProName, pageSize.
        Map<String, String> params = new TreeMap<>();
        // Only the code "list" fills parameters; any other code gets an empty map.
        switch (code) {
            case "list":
                params.put("ProName", mProName == null ? "" : mProName);
                params.put("DateRange", "");
                params.put("PageIndex", String.valueOf(mPageIndex));
                params.put("pageSize", "20");
                break;
            default:
                break;

        }
        return params;
    }

    /**
     * 显示搜索
     */
    private void showSearchPw() {
        // Builds a new content view and popup on each call, and overwrites mSearchPw with the
        // newest popup, which the three handlers dismiss.
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_product_invoicing_search, null);
        View viewBack = contentView.findViewById(R.id.view_back);
        EditText etProName = (EditText) contentView.findViewById(R.id.et_proName);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);
        tvCancel.setOnClickListener(this::onCancelClick);
        viewBack.setOnClickListener(this::onBackClick);
        // The EditText is captured so that onSureClick reads its text when the confirm button is
        // clicked.
        tvSure.setOnClickListener(v -> onSureClick(etProName, v));

        mSearchPw = new PopupWindow(this);
        //设置内容
        mSearchPw.setContentView(contentView);
        //设置宽高
        mSearchPw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mSearchPw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //触摸外面时不消失
        mSearchPw.setOutsideTouchable(false);
        //设置可获取焦点
        mSearchPw.setFocusable(true);
        //设置背景
        mSearchPw.setBackgroundDrawable(new ColorDrawable());
        // Full-screen popup shown over the title bar's window. With outside touch off, it is
        // closed through the cancel button or the view_back area.
        mSearchPw.showAtLocation(mRlTitle, Gravity.END | Gravity.TOP, 0, 0);
    }

    /**
     * 取消
     */
    private void onCancelClick(View v) {
        mSearchPw.dismiss();
    }

    /**
     * 背景虚化的点击
     */
    private void onBackClick(View v) {
        mSearchPw.dismiss();
    }

    /**
     * 确定
     */
    private void onSureClick(EditText etProName, View v) {
        mProName = etProName.getText().toString().trim();
        mSearchPw.dismiss();
        // No request is made here. The new name goes out on the next request that getParams
        // builds, and the pull indicator is switched on.
        mSwipeToLoadLayout.setRefreshing(true);
    }
}
