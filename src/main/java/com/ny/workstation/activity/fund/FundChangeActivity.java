/*
 * Shows a paged, pull-to-refresh list of fund detail rows, filterable by admin name and order
 * number, and works with FundChangePresenter as its view. initData, a pull-down refresh and a
 * scroll to the end of the list each call the presenter, which reads getFundChangeParams and later
 * hands the response to setFundChangeData. mLoading holds the load state that all of these read
 * and write: 0 idle, 1 first-page refresh in flight, 2 next-page load in flight, 3 last page
 * reached. mPageIndex moves with it. The search popup only stores the filters and then starts a
 * refresh.
 */
package com.ny.workstation.activity.fund;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ny.workstation.MyApplication;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.adapter.FundChangeAdapter;
import com.ny.workstation.bean.FundChangeBean;
import com.ny.workstation.utils.DeviceIdFactory;
import com.ny.workstation.utils.LoginUtil;
import com.ny.workstation.utils.MyToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

/**
 * Description：资金明细
 */
public class FundChangeActivity extends BaseActivity implements FundChangeContract.View, OnRefreshListener {
    @BindView(R.id.swipe_target)
    public RecyclerView mRcyList;
    @BindView(R.id.iv_back_top)
    public ImageView mIvBackTop;
    @BindView(R.id.rl_title)
    public RelativeLayout mRlTitle;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_search)
    public TextView mTvSearch;
    //全局变量表示是否正在刷新
    private int mLoading = 0;
    private FundChangePresenter mPresenter;
    private List<FundChangeBean.DataBean> mList;
    private FundChangeAdapter mFundChangeAdapter;
    private PopupWindow mSearchPw;
    /**
     * One-based page number sent as PageIndex. It is raised before a next-page request and lowered
     * again when that page comes back empty or as a null bean.
     */
    private int mPageIndex;
    private View mFootView;
    /**
     * Search filters. They stay null until the popup is confirmed and are sent as empty strings
     * while null.
     */
    private String mAdminName,mOrderNo;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_fund_change;
    }

    @SuppressLint("InflateParams")
    @Override
    public void initView() {
        mTvTitle.setText("建仓资金明细");
        mTvSearch.setVisibility(View.VISIBLE);
        mList = new ArrayList<>();
        // Footer that is attached only after a next-page load returns no rows.
        mFootView = LayoutInflater.from(this).inflate(R.layout.view_foot_view, null);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        mRcyList.setLayoutManager(new LinearLayoutManager(this));
        mFundChangeAdapter = new FundChangeAdapter(mList);
        mRcyList.setAdapter(mFundChangeAdapter);
        mFundChangeAdapter.setEmptyView(emptyView);
        mRcyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //第一个可见项超过第二项时显示回到顶部按钮
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRcyList.getLayoutManager();
                // The back-to-top button appears once item position 2 or later is the first one
                // visible.
                if (layoutManager.findFirstVisibleItemPosition() > 1) {
                    mIvBackTop.setVisibility(View.VISIBLE);
                } else {
                    mIvBackTop.setVisibility(View.GONE);
                }
                if (dy > 0) {//向下滚动
                    int visibleItemCount = layoutManager.getChildCount();
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();
                    // A next-page load starts only when idle and the last item is visible. For
                    // example, with 20 items, first visible 12 and 8 children on screen, 12 + 8 >=
                    // 20 asks for the next page.
                    if ((mLoading == 0) && (visibleItemCount + firstVisibleItem >= totalItemCount)) {
                        // The state is set before the request so that further scroll events cannot
                        // fire a second load.
                        mLoading = 2;
                        mPageIndex++;
                        mPresenter.getFundChangeData();
                    }
                }
            }
        });
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mPresenter = new FundChangePresenter(this);
        mPresenter.setContext(this);
    }

    @Override
    public void initData() {
        // State 1 makes setFundChangeData replace the list instead of appending to it. The page
        // resets to 1 so the filters apply from the start.
        mLoading = 1;
        mPageIndex = 1;
        mPresenter.getFundChangeData();
    }

    @OnClick({R.id.tv_search, R.id.layout_back, R.id.iv_back_top})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_search://筛选
                showSearchPw();
                break;
            case R.id.layout_back:
                finish();
                break;
            case R.id.iv_back_top:
                mRcyList.scrollToPosition(0);
                break;
            default:
        }
    }

    //显示搜索框
    private void showSearchPw() {
        // A new popup is inflated on each tap, so the fields start empty and the earlier filters
        // are not shown.
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_fund_change_search, null);
        View backView = contentView.findViewById(R.id.view_back);
        EditText et_orderNo = contentView.findViewById(R.id.et_orderNo);
        EditText et_adminName = contentView.findViewById(R.id.et_adminName);
        TextView sureView = contentView.findViewById(R.id.tv_sure);
        backView.setOnClickListener(view -> mSearchPw.dismiss());
        sureView.setOnClickListener(view -> {
            mAdminName = et_adminName.getText().toString().trim();
            mOrderNo = et_orderNo.getText().toString().trim();
            mSearchPw.dismiss();
            // Starting the refresh indicator triggers onRefresh, which reloads page 1 with the
            // filters stored just above.
            mSwipeToLoadLayout.setRefreshing(true);
        });
        mSearchPw = new PopupWindow(this);
        mSearchPw.setContentView(contentView);
        mSearchPw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mSearchPw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mSearchPw.setOutsideTouchable(false);
        mSearchPw.setFocusable(true);
        mSearchPw.setBackgroundDrawable(new ColorDrawable());
        mSearchPw.showAtLocation(mRlTitle, Gravity.TOP | Gravity.RIGHT, 0, 0);
    }

    @Override
    public void onRefresh() {
        // While a refresh (1) or next-page load (2) is in flight, the pull only stops the
        // indicator. Idle (0) and end-reached (3) both allow a new first-page load.
        if (mLoading != 0 && mLoading != 3) {
            stopRefreshing();
            return;
        }
        initData();
    }

    @Override
    public void setFundChangeData(FundChangeBean bean) {
        // Any response clears the end-of-list footer, so it only stays up after an empty next
        // page.
        mFundChangeAdapter.removeAllFooterView();
        if (bean != null) {
            List<FundChangeBean.DataBean> data = bean.getData();
            if (data == null || data.size() <= 0) {
                // An empty first page clears the list, and the adapter then shows its empty view.
                if (mLoading == 1) {
                    mLoading = 0;
                    mFundChangeAdapter.setNewData(new ArrayList<>());
                } else {
                    // An empty next page sets state 3, which stops scroll loading until a refresh.
                    // It also rolls the page back to the last page that had rows.
                    mLoading = 3;
                    mPageIndex--;
                    mFundChangeAdapter.setFooterView(mFootView);
                }
            } else {
                if (mLoading == 1) {
                    // The server's list becomes the backing list, and later pages are appended to
                    // it in place.
                    mList = data;
                    mFundChangeAdapter.setNewData(data);
                    mRcyList.scrollToPosition(0);
                } else {
                    mList.addAll(data);
                    mFundChangeAdapter.setNewData(mList);
                }
                mLoading = 0;
            }
            // The server message is toasted for every non-null response, with or without rows.
            MyToastUtil.showShortMessage(bean.getMessage());
        } else {
            // A null bean resets to idle without touching the list. A failed load-more gives back
            // its page number so the same page is requested again.
            if (mLoading == 2) {
                mPageIndex--;
            }
            mLoading = 0;
        }
        stopRefreshing();
    }

    private void stopRefreshing() {
        // Only resets the indicator when it is showing, so calling this after a scroll load has no
        // effect on the layout.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    //获取资金明细参数
    @Override
    public Map<String, String> getFundChangeParams() {
        // A TreeMap keeps the keys sorted before the presenter passes the map to ParamsUtils.sign.
        // The page size is fixed at 20 rows.
        Map<String, String> params = new TreeMap<>();
        params.put("Admin_Name", mAdminName == null ? "" : mAdminName);
        params.put("Order_No", mOrderNo == null ? "" : mOrderNo);
        params.put("PageIndex", String.valueOf(mPageIndex));
        params.put("PageSize", "20");
        params.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
        params.put("loginKey", LoginUtil.getLoginName());
        return params;
    }

    @Override
    public void dismissProgressDialog() {
        dismissLoadingDialog(this);
    }

    @Override
    public void showProgressDialog() {
        showLoadingDialog(this, false);
    }

    @Override
    public Map<String, String> getParams(String type) {
        // Only the "demo" type gets an entry, the device id. Any other type returns an empty map.
        TreeMap<String, String> map = new TreeMap<>();
        switch (type){
            case "demo":
                map.put("deviceId",DeviceIdFactory.getDeviceID(MyApplication.sContext));
                break;
        }
        return map;
    }

    @Override
    public void setLoginResult() {
        toLogin();
    }

}
