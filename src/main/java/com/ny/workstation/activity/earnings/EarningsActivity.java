/*
 * Shows a paged, filterable list of workstation earnings records, and a detail dialog for a tapped
 * record. initView builds the list, its empty view and its scroll listener, and creates the
 * presenter. initData then asks the presenter for page 1. The presenter reads getEarningsParams,
 * which combines the current page, the search filters and login data, and passes the reply to
 * setEarningsData, which replaces or extends the list. The mLoading state is shared by the scroll
 * listener, onRefresh and setEarningsData, so these paths start a request only when no other is
 * running, and it also records when no more pages remain.
 */
package com.ny.workstation.activity.earnings;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ny.workstation.MyApplication;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.adapter.EarningsAdapter;
import com.ny.workstation.bean.EarningsBean;
import com.ny.workstation.utils.DeviceIdFactory;
import com.ny.workstation.utils.LoginUtil;
import com.ny.workstation.utils.MyToastUtil;
import com.ny.workstation.view.CustomDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Serves both as the contract's view for the presenter and as the pull-to-refresh listener of the
 * swipe layout.
 */
public class EarningsActivity extends BaseActivity implements EarningsContract.View, OnRefreshListener {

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

    @BindView(R.id.ll_search)
    public LinearLayout mLlSearch;

    private EarningsPresenter mPresenter;

    private List<EarningsBean.DataBean> mList;

    private EarningsAdapter mEarningsAdapter;

    /**
     * Footer shown under the list only after a next-page request returns no rows; it is inflated
     * once in initView and reused.
     */
    private View mFootView;

    //0 空闲状态
    //1 默认状态加载数据
    //2 上拉加载
    //3 上拉加载没有更多数据
    private int mLoading = 0;

    /**
     * Page number sent as PageIndex, starting at 1; raised before each next-page request and
     * lowered again when that page comes back empty or null.
     */
    private int mPageIndex;

    /**
     * Search filters from the search popup; they are null until first set and are sent as empty
     * strings while null.
     */
    private String mProName, mCommonName, mOrderNo;

    private PopupWindow mSearchPw;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_earnings;
    }

    @SuppressLint("InflateParams")
    @Override
    public void initView() {
        mTvTitle.setText("工作站收益");
        mLlSearch.setVisibility(View.VISIBLE);

        mList = new ArrayList<>();

        // Inflated with a null parent, which the InflateParams suppression on this method covers.
        mFootView = LayoutInflater.from(this).inflate(R.layout.view_foot_view, null);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);

        mRcyList.setLayoutManager(new LinearLayoutManager(this));
        mEarningsAdapter = new EarningsAdapter(mList);
        mRcyList.setAdapter(mEarningsAdapter);

        // The adapter shows this view while its data is empty, including when a first-page search
        // returns nothing.
        mEarningsAdapter.setEmptyView(emptyView);

        mEarningsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showDetailDialog(position);
            }
        });

        mRcyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRcyList.getLayoutManager();

                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

                // The back-to-top button appears once the first visible row is past position 1.
                if (firstVisibleItem > 1) {
                    mIvBackTop.setVisibility(View.VISIBLE);
                } else {
                    mIvBackTop.setVisibility(View.GONE);
                }

                // Next-page loading is only considered on downward scrolls.
                if (dy > 0) {
                    int lastVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int visibleItemCount = linearLayoutManager.getChildCount();

                    // Starts a next-page request only when idle and when the first visible
                    // position plus the number of laid-out children reaches the item count.
                    // Example: with 20 items, first visible position 12 and 8 children, 12 + 8 =
                    // 20, so page 2 is requested. States 1, 2 and 3 block this, so a finished list
                    // stops asking until a refresh.
                    if (mLoading == 0 && (lastVisibleItem + visibleItemCount >= totalItemCount)) {
                        mLoading = 2;
                        mPageIndex++;
                        mPresenter.getEarningsData();
                    }
                }
            }
        });

        mSwipeToLoadLayout.setOnRefreshListener(this);


        // setContext must run before any request, because it creates the API service the presenter
        // uses.
        mPresenter = new EarningsPresenter(this);
        mPresenter.setContext(this);
    }

    @Override
    public void initData() {
        // State 1 tells setEarningsData to replace the list instead of appending, and page 1
        // restarts paging.
        mLoading = 1;
        mPageIndex = 1;
        mPresenter.getEarningsData();
    }

    //停止刷新
    private void stopRefreshing() {
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * 显示收益详情弹窗
     *
     * @param position
     */
    private void showDetailDialog(int position) {

        // The position comes from the adapter, which was last given mList, so it indexes the same
        // list.
        EarningsBean.DataBean data = mList.get(position);

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_earnings_detail, null);

        TextView tv_orderNo = (TextView) view.findViewById(R.id.tv_orderNo);
        TextView tv_orderState = (TextView) view.findViewById(R.id.tv_orderState);
        TextView tv_date = (TextView) view.findViewById(R.id.tv_date);
        TextView tv_productName = (TextView) view.findViewById(R.id.tv_productName);
        TextView tv_spec = (TextView) view.findViewById(R.id.tv_spec);
        TextView tv_productNum = (TextView) view.findViewById(R.id.tv_productNum);
        TextView tv_unitPrice = (TextView) view.findViewById(R.id.tv_unitPrice);
        TextView tv_earningsRatio = (TextView) view.findViewById(R.id.tv_earningsRatio);
        TextView tv_earnings = (TextView) view.findViewById(R.id.tv_earnings);

        tv_orderNo.setText(data.getOrder_No());
        tv_orderState.setText(data.getStateString());
        tv_date.setText(data.getReceive_Date());
        tv_productName.setText(data.getPro_Name());
        tv_spec.setText(data.getSpec());
        tv_productNum.setText(data.getCount());
        tv_unitPrice.setText(data.getPrice());
        tv_earningsRatio.setText(data.getWorkStation_Percent());
        tv_earnings.setText(data.getPerCentPrice());

        //dialog参数设置  
        CustomDialog mDialog = new CustomDialog(this, view);  //自定义主题及布局
        mDialog.setCancelable(true);
        mDialog.show();
    }

    //显示筛选搜索pw
    private void showSearchPw() {
        View searchView = LayoutInflater.from(this).inflate(R.layout.view_earnings_search, null);
        View view_back = searchView.findViewById(R.id.view_back);
        EditText et_proName = (EditText) searchView.findViewById(R.id.et_proName);
        EditText et_commonName = (EditText) searchView.findViewById(R.id.et_commonName);
        EditText et_orderNo = (EditText) searchView.findViewById(R.id.et_orderNo);
        TextView tv_sure = (TextView) searchView.findViewById(R.id.tv_sure);

        view_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchPw.dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed filters are only stored here; they are sent when the next request
                // reads getEarningsParams.
                mProName = et_proName.getText().toString().trim();
                mCommonName = et_commonName.getText().toString().trim();
                mOrderNo = et_orderNo.getText().toString().trim();

                mSearchPw.dismiss();
                // Puts the swipe layout into its refreshing state after the popup closes.
                mSwipeToLoadLayout.setRefreshing(true);
            }
        });

        // A new popup is built each time it opens, and mSearchPw holds the latest one for the two
        // listeners above to dismiss.
        mSearchPw = new PopupWindow(this);
        mSearchPw.setContentView(searchView);
        mSearchPw.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        mSearchPw.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        mSearchPw.setOutsideTouchable(false);
        // Focusable, so the text fields in the full-screen popup can take input.
        mSearchPw.setFocusable(true);
        mSearchPw.setBackgroundDrawable(new ColorDrawable());
        // Shown in the title bar's window at the top right corner, with no offset.
        mSearchPw.showAtLocation(mRlTitle, Gravity.RIGHT | Gravity.TOP, 0, 0);
    }

    @Override
    public Map<String, String> getParams(String function) {
        // Only the "demo" function adds a value; any other name returns an empty map.
        Map<String, String> params = new TreeMap<>();
        switch (function) {
            case "demo":
                params.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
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
    public Map<String, String> getEarningsParams() {
        // TreeMap keeps the keys sorted by name; the presenter passes this map to
        // ParamsUtils.sign.
        Map<String, String> params = new TreeMap<>();

        params.put("Pro_Name", mProName == null ? "" : mProName);
        params.put("Common_Name", mCommonName == null ? "" : mCommonName);
        params.put("Order_No", mOrderNo == null ? "" : mOrderNo);
        params.put("PageIndex", String.valueOf(mPageIndex));
        // Fixed page size of 20 rows per request.
        params.put("PageSize", "20");
        params.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
        params.put("loginKey", LoginUtil.getLoginName());

        return params;
    }

    @Override
    public void setEarningsData(EarningsBean bean) {
        // The end-of-list footer is cleared on every reply and added back only when a next page
        // comes back empty.
        mEarningsAdapter.removeAllFooterView();
        if (bean != null) {
            List<EarningsBean.DataBean> data = bean.getData();
            if (data != null && data.size() > 0) {
                // State 1 (first page) replaces the list and scrolls to the top, while state 2
                // appends. After a replace, mList refers to the reply's own list, so later pages
                // are appended into it.
                if (mLoading == 1) {
                    mList = data;
                    mEarningsAdapter.setNewData(mList);
                    mRcyList.scrollToPosition(0);
                } else {
                    mList.addAll(data);
                    mEarningsAdapter.setNewData(mList);
                }
                mLoading = 0;
            } else {
                // An empty first page clears the list so the empty view shows. An empty next page
                // marks the end: state 3, the page index back to the last page that had rows, and
                // the footer. Example: an empty page 3 leaves mPageIndex 2 and mLoading 3.
                if (mLoading == 1) {
                    mLoading = 0;
                    mEarningsAdapter.setNewData(new ArrayList<>());
                } else {
                    mLoading = 3;
                    mPageIndex--;
                    mEarningsAdapter.setFooterView(mFootView);
                }
            }
            // The server message is shown for every non-null reply, whether or not it had rows.
            MyToastUtil.showShortMessage(bean.getMessage());
        } else {
            // A null response returns to idle and leaves the list unchanged. A null next page
            // undoes its increment, so the same page is asked for again.
            if (mLoading == 2) {
                mPageIndex--;
            }
            mLoading = 0;
        }

        // The refresh spinner is hidden on every reply path.
        stopRefreshing();
    }

    /**
     * The binding class routes clicks on back, back-to-top and search here.
     */
    @OnClick({R.id.layout_back, R.id.iv_back_top, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.iv_back_top:
                mRcyList.scrollToPosition(0);
                break;
            case R.id.ll_search:
                showSearchPw();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A refresh starts only when idle or after the end was reached; while a first or next page
        // is in flight, it only hides the spinner.
        if (mLoading == 0 || mLoading == 3) {
            initData();
        } else {
            stopRefreshing();
        }
    }
}
