/*
 * Shows a paged list of purchase orders, filtered by state tab, order number and product. From
 * each row the user can pay, buy again, open details, cancel the order or confirm receipt.
 * getParams supplies the request fields, and the presenter's results come back through
 * setOrderData, setOrderDataErr and setUpdateResult. Paging runs on mLoading: 0 is idle, 1 is a
 * first-page refresh, 2 is a next page in flight, and 3 means no further pages. mPageIndex goes up
 * before each next-page request and goes back down when that page brings nothing or fails.
 */
package com.ny.workstation.activity.order.purchases;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ny.workstation.MyApplication;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.activity.cart.ShoppingCarActivity;
import com.ny.workstation.activity.order.pay.OrderPayActivity;
import com.ny.workstation.adapter.PurchasesOrderAdapter;
import com.ny.workstation.bean.BaseBean;
import com.ny.workstation.bean.PurchasesOrderBean;
import com.ny.workstation.utils.DeviceIdFactory;
import com.ny.workstation.utils.DisplayUtil;
import com.ny.workstation.utils.MyToastUtil;
import com.ny.workstation.view.CustomDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PurchasesOrderActivity extends BaseActivity implements PurchasesContract.OrderView, OnRefreshListener {
    @BindView(R.id.rl_title)
    public RelativeLayout mRlTitle;
    @BindView(R.id.swipe_target)
    public RecyclerView mRcyList;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.tab_order)
    public TabLayout mTabOrder;
    @BindView(R.id.iv_back_top)
    public ImageView mIvBackTop;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_search)
    public TextView mTvSearch;
    /**
     * Order-state code sent as OrderState; 0 means all states and is sent as an empty string.
     */
    private int mState;
    /**
     * Page number, starting at 1 on every refresh.
     */
    private int mPageIndex;
    /**
     * Scroll paging starts only from 0, and onRefresh starts only from 0 or 3. Through these paths
     * at most one list request runs at a time, and after the last page paging stays off until a
     * refresh.
     */
    private int mLoading = 0;
    private String mProId;
    private String mOrderNo;
    /**
     * Target state ("5" or "6") and order id, held from the confirm dialog until the UpdateState
     * request reads them in getParams.
     */
    private String mUpdateState;
    private String mChildOrderId;
    private PopupWindow mSearchPw;
    private View mFootView;
    private CustomDialog mUpdateStateDialog;
    private PurchasesPresenter mPresenter;
    private PurchasesOrderAdapter mPurchasesOrderAdapter;
    /**
     * Rows currently shown. A first-page load replaces it and later pages append to it; item
     * clicks index into it.
     */
    private List<PurchasesOrderBean.ResultBean.TableDataBean> mOrderList;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_purchases_orders;
    }

    @Override
    @SuppressLint("InflateParams")
    public void initView() {
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mTvTitle.setText("我的备货单");
        mTvSearch.setVisibility(View.GONE);
        // The footer is shown only once the last page is reached; setOrderData removes it before
        // applying each result.
        mFootView = LayoutInflater.from(this).inflate(R.layout.view_foot_view, null);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        mRcyList.setLayoutManager(new LinearLayoutManager(this));
        mPurchasesOrderAdapter = new PurchasesOrderAdapter(new ArrayList<>(), this);
        mRcyList.setAdapter(mPurchasesOrderAdapter);
        mPurchasesOrderAdapter.setEmptyView(emptyView);
        mPurchasesOrderAdapter.setOnItemChildClickListener(this::onItemChildClick);
        mRcyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRcyList.getLayoutManager();
                if (layoutManager != null) {
                    // The back-to-top button appears once the first visible item is past position
                    // 1.
                    if (layoutManager.findFirstVisibleItemPosition() > 1) {
                        mIvBackTop.setVisibility(View.VISIBLE);
                    } else {
                        mIvBackTop.setVisibility(View.GONE);
                    }
                    // Only downward scrolls can trigger paging. Example: first visible 15, 5
                    // children on screen and 20 items in total gives 20 >= 20, so mLoading becomes
                    // 2 and page 2 is requested.
                    if (dy > 0) {
                        int firstVisible = layoutManager.findFirstVisibleItemPosition();
                        int visibleCount = layoutManager.getChildCount();
                        int totalCount = layoutManager.getItemCount();
                        if (mLoading == 0 && (visibleCount + firstVisible >= totalCount)) {
                            mLoading = 2;
                            mPageIndex++;
                            mPresenter.getOrderData(PurchasesOrderActivity.this);
                        }
                    }
                }
            }
        });
        mTabOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions map to state codes 0, 2, 8, 3, 4, 5 and 6 in turn, matching the
                // order of the tabs added in initData. Picking a tab reloads page 1 through
                // onRefresh.
                switch (tab.getPosition()) {
                    case 0:
                        mState = 0;
                        break;
                    case 1:
                        mState = 2;
                        break;
                    case 2:
                        mState = 8;
                        break;
                    case 3:
                        mState = 3;
                        break;
                    case 4:
                        mState = 4;
                        break;
                    case 5:
                        mState = 5;
                        break;
                    case 6:
                        mState = 6;
                        break;
                }
                onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /*
     Item点击
    */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The size check ignores positions outside mOrderList, including clicks made before any
        // page has loaded.
        if (mOrderList != null && mOrderList.size() > position) {
            PurchasesOrderBean.ResultBean.TableDataBean orderBean = mOrderList.get(position);
            switch (view.getId()) {
                case R.id.tv_orderPay://支付
                    Intent intentPay = new Intent(this, OrderPayActivity.class);
                    intentPay.putExtra("orderId", orderBean.getId());
                    intentPay.putExtra("from", "order");
                    startActivity(intentPay);
                    // This activity finishes after starting payment; the other actions leave it
                    // open.
                    finish();
                    break;
                case R.id.tv_orderAgain://再次购买
                    Intent intentOrderAgain = new Intent(this, ShoppingCarActivity.class);
                    intentOrderAgain.putExtra("OneMoreOrderId", orderBean.getId());
                    startActivity(intentOrderAgain);
                    break;
                case R.id.tv_orderDetail://详情
                    Intent intent2 = new Intent(this, PurchasesOrderDetailActivity.class);
                    intent2.putExtra("PurchasesId", orderBean.getId());
                    startActivity(intent2);
                    break;
                // Cancel sends state "6" and confirm receipt sends "5". Nothing is sent until the
                // dialog is confirmed.
                case R.id.tv_orderCancel://取消订单
                    updatePurchasesState(orderBean.getId(), "6");
                    break;
                case R.id.tv_orderReceive://确认收货
                    updatePurchasesState(orderBean.getId(), "5");
                    break;
            }
        }
    }

    /*
     设置备货单状态
   */
    public void updatePurchasesState(String orderId, String state) {
        // Kept in fields because getParams("UpdateState") reads them later, once the user
        // confirms.
        mChildOrderId = orderId;
        mUpdateState = state;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_purchases_order_update_state, null);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        // Only "5" and "6" set a message; any other state leaves the text from the layout.
        if ("5".equals(mUpdateState)) {
            tvMsg.setText("您确定要确认收货吗？");
        } else if ("6".equals(mUpdateState)) {
            tvMsg.setText("您确认要取消订单吗？");
        }
        tvCancel.setOnClickListener(this::onUpdateCancelClick);
        tvSure.setOnClickListener(this::onUpdateConfirmClick);
        mUpdateStateDialog = new CustomDialog(this, view);
        mUpdateStateDialog.setCancelable(false);
        mUpdateStateDialog.show();
    }

    /*
     设置备货单状态 取消
   */
    private void onUpdateCancelClick(View view) {
        if (mUpdateStateDialog != null && mUpdateStateDialog.isShowing()) {
            mUpdateStateDialog.dismiss();
        }
    }

    /*
    设置备货单状态 确认
   */
    private void onUpdateConfirmClick(View view) {
        // The request goes out only while the dialog is still showing, so a second tap after
        // dismissal sends nothing.
        if (mUpdateStateDialog != null && mUpdateStateDialog.isShowing()) {
            mUpdateStateDialog.dismiss();
            mPresenter.UpdateState(this);
        }
    }

    /*
     显示搜索框
    */
    @SuppressLint("RtlHardcoded")
    private void showSearchPw() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_stock_up_order_search, null);
        View viewBack = contentView.findViewById(R.id.view_back);
        EditText etOrderNo = contentView.findViewById(R.id.et_orderNo);
        AppCompatSpinner spinner = contentView.findViewById(R.id.spinner);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);
        viewBack.setOnClickListener(this::onSearchBackClick);
        // A one-element array lets the spinner listener store the chosen position where the
        // confirm lambda can read it later.
        final int[] spinnerItem = new int[1];
        // The spinner opens at position mState.
        spinner.setSelection(mState);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                spinnerItem[0] = arg2;
                TextView tv = (TextView) arg1;
                tv.setTextColor(getResources().getColor(R.color.all_6));
                tv.setTextSize(14.0f);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        tvSure.setOnClickListener(view1 -> onSearchConfirmClick(etOrderNo, spinnerItem, view1));
        mSearchPw = new PopupWindow(this);
        mSearchPw.setContentView(contentView);
        mSearchPw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mSearchPw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mSearchPw.setOutsideTouchable(false);
        mSearchPw.setFocusable(true);
        mSearchPw.setBackgroundDrawable(new ColorDrawable());
        // A full-screen, focusable popup, shown at the top right of the title bar.
        mSearchPw.showAtLocation(mRlTitle, Gravity.TOP | Gravity.RIGHT, 0, 0);
    }

    /*
    搜索框关闭
    */
    private void onSearchBackClick(View view) {
        mSearchPw.dismiss();
    }

    /*
     * 搜索框点击确定
     */
    private void onSearchConfirmClick(EditText etOrderNo, int[] spinnerItem, View view) {
        // The trimmed order number and the spinner position replace the current filters.
        // setRefreshing(true) then starts the swipe refresh, which reloads page 1 through
        // onRefresh.
        mOrderNo = etOrderNo.getText().toString().trim();
        mState = spinnerItem[0];
        mSearchPw.dismiss();
        mSwipeToLoadLayout.setRefreshing(true);
    }

    /*
     ********* 数据请求 *********
    */
    @Override
    public Map<String, String> getParams(String tag) {
        // A TreeMap keeps the keys in sorted order. An unknown tag returns an empty map.
        TreeMap<String, String> params = new TreeMap<>();
        switch (tag) {
            case "orderList":
                params.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
                // State 0, a null order number and a null product id are sent as empty strings, so
                // these keys are present even with no filter.
                params.put("OrderState", mState == 0 ? "" : String.valueOf(mState));
                params.put("Purchase_No", mOrderNo == null ? "" : mOrderNo);
                params.put("ProductId", mProId == null ? "" : mProId);
                params.put("PageIndex", String.valueOf(mPageIndex));
                params.put("PageSize", "20");
                break;
            case "UpdateState":
                params.put("id", mChildOrderId);
                params.put("state", mUpdateState);
                break;
        }
        return params;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The launching intent can preselect a state and limit the list to one product. Without
        // extras, mState is 0 and mProId is null.
        mState = intent.getIntExtra("state", 0);
        mProId = intent.getStringExtra("proId");
        mPresenter = new PurchasesPresenter(PurchasesOrderActivity.this);
        mPresenter.start();
        // Tabs are added in the order the listener's position mapping expects, and the one whose
        // code equals mState is added selected.
        mTabOrder.addTab(mTabOrder.newTab().setText("全部"), mState == 0);
        mTabOrder.addTab(mTabOrder.newTab().setText("待支付"), mState == 2);
        mTabOrder.addTab(mTabOrder.newTab().setText("部分支付"), mState == 8);
        mTabOrder.addTab(mTabOrder.newTab().setText("已支付"), mState == 3);
        mTabOrder.addTab(mTabOrder.newTab().setText("已发货"), mState == 4);
        mTabOrder.addTab(mTabOrder.newTab().setText("交易成功"), mState == 5);
        mTabOrder.addTab(mTabOrder.newTab().setText("交易关闭"), mState == 6);
        setIndicator(mTabOrder);
    }

    @Override
    public void onRefresh() {
        // A refresh is ignored while page 1 or a next page is loading (mLoading 1 or 2). Otherwise
        // it resets to page 1, which also clears the end-of-list state 3.
        if (mLoading == 0 || mLoading == 3) {
            mLoading = 1;
            mPageIndex = 1;
            mPresenter.getOrderData(this);
        }
        // The swipe indicator is hidden right after the request starts, not when the response
        // arrives.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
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
    public void setOrderData(PurchasesOrderBean.ResultBean result) {
        mPurchasesOrderAdapter.removeAllFooterView();
        if (result != null) {
            List<PurchasesOrderBean.ResultBean.TableDataBean> tableData = result.getTableData();
            // The state list is passed to the adapter even when the page has no rows.
            mPurchasesOrderAdapter.setStateList(result.getOrderStateSelectList());
            if (tableData != null && tableData.size() > 0) {
                mPurchasesOrderAdapter.setAdminType(result.getAdminType());
                // On a refresh the new rows replace the list and the view jumps to the top. On
                // paging they are appended to mOrderList and the whole list is handed back to the
                // adapter.
                if (mLoading == 1) {
                    mOrderList = tableData;
                    mPurchasesOrderAdapter.setNewData(mOrderList);
                    mRcyList.scrollToPosition(0);
                } else {
                    mOrderList.addAll(tableData);
                    mPurchasesOrderAdapter.setNewData(mOrderList);
                }
                mLoading = 0;
            } else {
                // An empty first page shows the empty view. An empty later page sets the end state
                // 3, undoes the page increment and shows the footer. Example: page 3 returns no
                // rows, so mPageIndex goes back to 2 and scroll paging stops until a refresh.
                if (mLoading == 1) {
                    mLoading = 0;
                    mPurchasesOrderAdapter.setNewData(new ArrayList<>());
                } else {
                    mLoading = 3;
                    mPageIndex--;
                    mPurchasesOrderAdapter.setFooterView(mFootView);
                    MyToastUtil.showShortMessage("没有新的数据了");
                }
            }
        } else {
            // A null result leaves the list as it is and returns to idle. A null next page
            // undoes its increment, so the same page is asked for again.
            if (mLoading == 2) {
                mPageIndex--;
            }
            mLoading = 0;
        }
    }

    @Override
    public void setOrderDataErr() {
        // A failed refresh clears the list and stays on page 1. A failed next page only rolls back
        // the page number, so the next scroll asks for the same page again.
        if (mLoading == 1) {
            mPageIndex = 1;
            mOrderList = new ArrayList<>();
            mPurchasesOrderAdapter.setNewData(mOrderList);
        } else {
            mPageIndex--;
        }
        mLoading = 0;
    }

    @Override
    public void setUpdateResult(BaseBean bean) {
        // A null bean is ignored. Otherwise the server message is toasted, and only a successful
        // update reloads page 1 through the swipe refresh.
        if (bean != null) {
            MyToastUtil.showShortMessage(bean.getMessage());
            if (bean.isStatus()) {
                mSwipeToLoadLayout.setRefreshing(true);
            }
        }
    }

    public void setIndicator(TabLayout tabs) {
        // Posted so it runs once the tabs are attached. A text view that has not been measured yet
        // (width 0) is measured with an unspecified size instead.
        tabs.post(() -> {
            try {
                // Child 0 of the TabLayout is used as the strip that holds one view per tab.
                LinearLayout mTabStrip = (LinearLayout) tabs.getChildAt(0);
                // 15 dp converted to pixels, used as the left and right margin of every tab.
                int dp10 = DisplayUtil.dip2px(tabs.getContext(), 15);
                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View tabView = mTabStrip.getChildAt(i);
                    // Reads the tab view's private "textView" field by reflection. If the field
                    // is not found, the exception is logged and the tabs keep their default size.
                    Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                    mTextViewField.setAccessible(true);
                    TextView mTextView = (TextView) mTextViewField.get(tabView);
                    tabView.setPadding(0, 0, 0, 0);
                    int width = mTextView.getWidth();
                    if (width == 0) {
                        mTextView.measure(0, 0);
                        width = mTextView.getMeasuredWidth();
                    }
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    // With its padding cleared, each tab takes its text's width plus the 15 dp
                    // margin on each side.
                    params.width = width;
                    params.leftMargin = dp10;
                    params.rightMargin = dp10;
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped after the base class teardown.
        mPresenter.stop();
    }

    /*
     返回、返回顶部、搜索点击
   */
    @OnClick({R.id.layout_back, R.id.iv_back_top, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.iv_back_top:
                mRcyList.scrollToPosition(0);
                break;
            case R.id.tv_search:
                showSearchPw();
                break;
        }
    }
}
