/*
 * Shows a paged list of terminal orders, filtered by order state through tabs, and lets the user
 * open an order, ship it or go to the product list. The activity is the view side of
 * TerminalPresenter. It asks for data with getOrderData or UpdateOrderState, and getParams builds
 * the request fields for each request type. Results come back through setOrderData,
 * setOrderDataErr, setUpdateResult and setLoginResult. Refresh, tab changes, the partShipment
 * event and a successful update all reload page 1, and scrolling near the end loads the next page.
 * The mLoading field gates all of these so only one list request runs at a time.
 */
package com.ny.workstation.activity.order.terminal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.ny.workstation.activity.product.list.ProductListActivity;
import com.ny.workstation.adapter.TerminalOrdersAdapter;
import com.ny.workstation.bean.OrderUpdateStateBean;
import com.ny.workstation.bean.TerminalOrdersBean;
import com.ny.workstation.utils.DeviceIdFactory;
import com.ny.workstation.utils.DisplayUtil;
import com.ny.workstation.utils.LoginUtil;
import com.ny.workstation.utils.MyToastUtil;
import com.ny.workstation.view.CustomDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TerminalOrdersActivity extends BaseActivity implements TerminalContract.orderView,
        OnRefreshListener {
    @BindView(R.id.swipe_target)
    public RecyclerView mRcyList;
    @BindView(R.id.tab_order)
    public TabLayout mTabOrder;
    @BindView(R.id.iv_back_top)
    public ImageView mIvBackTop;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rl_title)
    public RelativeLayout mRlTitle;
    @BindView(R.id.tv_search)
    public TextView mTvSearch;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout mSwipeToLoadLayout;
    private TerminalOrdersAdapter mTerminalOrdersAdapter;
    private PopupWindow mSearchPw;
    private CustomDialog mShipmentDialog;
    private TerminalPresenter mPresenter;
    private View mFootView;
    /**
     * The list the adapter shows. The first page replaces it, later pages are appended to it, and
     * onItemChildClick looks rows up in it by position.
     */
    private List<TerminalOrdersBean.ResultBean.TableDataBean> mOrdersList;
    private String mOrderNo;
    private String mUserName;
    /**
     * Order-state code used as the filter. 0 means all orders; the others are the codes that the
     * tabs map to.
     */
    private int mState;
    private String mReceiveName;
    private String mProId;
    /**
     * Request gate: 0 idle, 1 reloading page 1, 2 fetching the next page, 3 last page reached. A
     * reload may start from 0 or 3, but scroll paging only starts from 0, so after an empty page
     * no more pages are requested until the next reload.
     */
    private int mLoading = 0;
    /**
     * One-based page number sent as pageIndex. It goes up before a next-page request and back down
     * when that page comes back empty or null, or fails.
     */
    private int mPageIndex;
    /**
     * Id of the order picked for shipment, sent as OrderId by the "updateState" parameters.
     */
    private String mOrderChildID;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_terminal_orders;
    }

    @SuppressLint("InflateParams")
    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy. updateDateState receives events only in
        // between.
        EventBus.getDefault().register(this);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mTvTitle.setText("我的终端订单");
        mTvSearch.setVisibility(View.GONE);
        // The footer is attached only by setOrderData, after an empty next page shows the last
        // page was reached.
        mFootView = LayoutInflater.from(this).inflate(R.layout.view_foot_view, null);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        mRcyList.setLayoutManager(new LinearLayoutManager(this));
        mTerminalOrdersAdapter = new TerminalOrdersAdapter(new ArrayList<>());
        mRcyList.setAdapter(mTerminalOrdersAdapter);
        mTerminalOrdersAdapter.setEmptyView(emptyView);
        mTerminalOrdersAdapter.setOnItemChildClickListener(this::onItemChildClick);
        mRcyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) mRcyList.getLayoutManager();
                if (manager != null) {
                    int firstVisibleItem = manager.findFirstVisibleItemPosition();
                    // The back-to-top button shows once the first visible row is past position 1.
                    if (firstVisibleItem > 1) {
                        mIvBackTop.setVisibility(View.VISIBLE);
                    }else{
                        mIvBackTop.setVisibility(View.GONE);
                    }
                    // Paging is checked only on downward scrolls.
                    if (dy>0) {
                        // Holds the first visible position even though it is named lastVisible.
                        // Example: first visible 15 plus 5 attached rows is 20, which is at least
                        // 20 total items, so page mPageIndex+1 is requested.
                        int lastVisible = manager.findFirstVisibleItemPosition();
                        int visibleItemCount = manager.getChildCount();
                        int totalItemCount = manager.getItemCount();
                        if (mLoading == 0 && (visibleItemCount + lastVisible) >= totalItemCount) {
                            // The gate is set before the request, so further scroll events cannot
                            // start a second page load.
                            mLoading = 2;
                            mPageIndex++;
                            mPresenter.getOrderData();
                        }
                    }
                }
            }
        });
        mTabOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps tab position to a state code, for example position 3 to 10. The positions
                // must follow the order in which initData adds the tabs.
                switch (tab.getPosition()) {
                    case 0:
                        mState = 0;
                        break;
                    case 1:
                        mState = 2;
                        break;
                    case 2:
                        mState = 3;
                        break;
                    case 3:
                        mState = 10;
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
                    default:
                        break;
                }
                // Reloads page 1 with the new filter. onRefresh ignores the call while a request
                // is still running.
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

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The starting filter comes from the intent and defaults to 0, all orders.
        mState = intent.getIntExtra("state", 0);
        mProId = intent.getStringExtra("proId");
        mUserName = intent.getStringExtra("username");
        mPresenter = new TerminalPresenter(this);
        mPresenter.start();
        // Each tab is added as selected only when its state code matches mState, so the tab shown
        // first matches the intent's state.
        mTabOrder.addTab(mTabOrder.newTab().setText("全部"), mState == 0);
        mTabOrder.addTab(mTabOrder.newTab().setText("待支付"), mState == 2);
        mTabOrder.addTab(mTabOrder.newTab().setText("已支付"), mState == 3);
        mTabOrder.addTab(mTabOrder.newTab().setText("部分发货"), mState == 10);
        mTabOrder.addTab(mTabOrder.newTab().setText("已发货"), mState == 4);
        mTabOrder.addTab(mTabOrder.newTab().setText("交易成功"), mState == 5);
        mTabOrder.addTab(mTabOrder.newTab().setText("交易关闭"), mState == 6);
        // Narrows each tab and its indicator to the width of its text.
        setIndicator(mTabOrder);
    }

    //移除EventBus接口监听
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Runs after unregistering, so no event can reach the presenter after it stops.
        mPresenter.stop();
    }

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
            default:
                break;
        }
    }

    @Override
    public void setLoginResult() {
        toLogin();
    }

    @Override
    public void setUpdateResult(OrderUpdateStateBean updateStateBean) {
        if (updateStateBean != null) {
            MyToastUtil.showShortMessage(updateStateBean.getMessage());
            if (updateStateBean.isStatus()) {
                OrderUpdateStateBean.ResultBean resultBean = updateStateBean.getResult();
                if (resultBean != null) {
                    // Reloads only when the server reports result "1" and no list request is
                    // running.
                    if ("1".equals(resultBean.getResult()) && (mLoading == 0 || mLoading == 3)) {
                        mLoading = 1;
                        mPageIndex = 1;
                        mPresenter.getOrderData();
                    }
                }
            }
        }
    }

    @Override
    public void setOrderData(TerminalOrdersBean.ResultBean ordersBean) {
        // The footer is cleared first, so it is shown again only if this response is an empty next
        // page.
        mTerminalOrdersAdapter.removeAllFooterView();
        if (ordersBean != null) {
            List<TerminalOrdersBean.ResultBean.TableDataBean> ordersList = ordersBean.getTableData();
            mTerminalOrdersAdapter.setStateList(ordersBean.getOrderStateSelectList());
            if (ordersList != null && ordersList.size() > 0) {
                // On a reload, page 1 replaces the list and the view scrolls to the top. On a
                // next-page load, the rows are appended to mOrdersList so its positions keep
                // matching the adapter rows.
                if (mLoading == 1) {
                    mOrdersList = ordersList;
                    mTerminalOrdersAdapter.setNewData(ordersList);
                    mRcyList.scrollToPosition(0);
                } else {
                    mOrdersList.addAll(ordersList);
                    mTerminalOrdersAdapter.setNewData(mOrdersList);
                }
                // Both paths reopen the gate.
                mLoading = 0;
            } else {
                // An empty page 1 means no orders match, so the adapter's empty view is shown.
                if (mLoading == 1) {
                    mLoading = 0;
                    mTerminalOrdersAdapter.setNewData(new ArrayList<>());
                } else {
                    // An empty next page marks the end. Example: page 3 comes back empty,
                    // mPageIndex goes back to 2 and mLoading becomes 3.
                    mLoading = 3;
                    mPageIndex--;
                    mTerminalOrdersAdapter.setFooterView(mFootView);
                    MyToastUtil.showShortMessage("没有新的数据了");
                }
            }
        } else {
            // A null result frees the gate. A null next page undoes its increment, so the same
            // page is asked for again.
            if (mLoading == 2) {
                mPageIndex--;
            }
            mLoading = 0;
        }
    }

    @Override
    public void setOrderDataErr() {
        // A failed reload clears the list and resets the page. A failed next page only undoes its
        // increment, so scrolling asks for the same page again.
        if (mLoading == 1) {
            mPageIndex = 1;
            mOrdersList = new ArrayList<>();
            mTerminalOrdersAdapter.setNewData(mOrdersList);
        } else {
            mPageIndex--;
        }
        mLoading = 0;
    }

    @Override
    public Map<String, String> getParams(String type) {
        // TreeMap keeps the keys in sorted order.
        Map<String, String> map = new TreeMap<>();
        switch (type) {
            case "orderList":
                // State 0 is sent as an empty string, which the request uses to mean no state
                // filter. Null search fields are sent as empty strings.
                map.put("OrderState", mState == 0 ? "" : String.valueOf(mState));
                map.put("Order_No", mOrderNo == null ? "" : mOrderNo);
                map.put("ProductId", mProId == null ? "" : mProId);
                map.put("User_Name", mUserName == null ? "" : mUserName);
                map.put("pageIndex", String.valueOf(mPageIndex));
                // Page size is fixed at 20 rows.
                map.put("pageSize", "20");
                map.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
                break;
            case "updateState":
                map.put("OrderId", mOrderChildID);
                // Code 4 is the same state code the fifth tab filters by.
                map.put("State", "4");
                map.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
                map.put("loginKey", LoginUtil.getLoginName());
                break;
            default:
                break;
        }
        return map;
    }

    private void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The position is used directly as an index into mOrdersList, which setOrderData keeps
        // equal to the adapter's data.
        TerminalOrdersBean.ResultBean.TableDataBean ordersBean =
                mOrdersList.get(position);
        switch (view.getId()) {
            case R.id.tv_orderDetail:
                Intent intentOrderDetail = new Intent(this, TerminalOrderDetailActivity.class);
                intentOrderDetail.putExtra("orderId", ordersBean.getId());
                startActivity(intentOrderDetail);
                break;
            case R.id.tv_shipment://发货
                // The id is stored before the dialog opens because onShipmentSure sends the update
                // without a position.
                mOrderChildID = ordersBean.getId();
                toShipment();
                break;
            case R.id.tv_stockUp://备货
                Intent intentPro = new Intent(this, ProductListActivity.class);
                intentPro.putExtra("keyWord", "");
                startActivity(intentPro);
                break;
            default:
                break;
        }
    }

    //搜索
    @SuppressLint("RtlHardcoded")
    private void showSearchPw() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.view_terminal_orders_search, null);
        View backView = view.findViewById(R.id.view_back);
        EditText orderNo = view.findViewById(R.id.et_orderNo);
        EditText userName = view.findViewById(R.id.et_userName);
        EditText receiveName = view.findViewById(R.id.et_ReceiveName);
        AppCompatSpinner spinner = view.findViewById(R.id.spinner);
        TextView sureView = view.findViewById(R.id.tv_sure);
        backView.setOnClickListener(this::dismissSearchPw);
        // A one-element array lets the spinner listener record the selection and the confirm
        // lambda read it, since captured locals must be effectively final.
        final int[] state = new int[1];
        // mState is used as the spinner position.
        spinner.setSelection(mState);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                state[0] = position;
                // Restyles the selected item view each time the selection changes.
                TextView textView = (TextView) view;
                textView.setTextColor(getResources().getColor(R.color.all_6));
                textView.setTextSize(14);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        sureView.setOnClickListener(v ->
                onSearchConfirm(orderNo, userName, state, receiveName, v));
        // A new popup is built on every call. mSearchPw always points to the latest one.
        mSearchPw = new PopupWindow(TerminalOrdersActivity.this);
        //设置内容
        mSearchPw.setContentView(view);
        //设置布局参数
        mSearchPw.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        mSearchPw.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        //设置是否外部点击Dismiss
        mSearchPw.setOutsideTouchable(false);
        //设置是否获取焦点
        mSearchPw.setFocusable(true);
        mSearchPw.setBackgroundDrawable(new ColorDrawable());
        //弹出地点,前3个参数是决定popupWindow位置,后两个参数是最终位置的偏移
        mSearchPw.showAtLocation(mRlTitle,
                Gravity.TOP | Gravity.RIGHT, 0, 0);
    }

    //关闭
    private void dismissSearchPw(View view) {
        mSearchPw.dismiss();
    }

    //搜索确定
    private void onSearchConfirm(EditText orderNo, EditText userName, int[] state,
                                 EditText receiveName, View view) {
        mOrderNo = orderNo.getText().toString().trim();
        mUserName = userName.getText().toString().trim();
        // The spinner position is stored directly as the state filter.
        mState = state[0];
        mReceiveName = receiveName.getText().toString().trim();
        mSearchPw.dismiss();
        // Setting the layout to refreshing makes SwipeToLoadLayout call onRefresh, which reloads
        // page 1 with the new filters.
        mSwipeToLoadLayout.setRefreshing(true);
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
    public void onRefresh() {
        // Only an idle or finished state starts a reload, so this cannot overlap a page load or
        // another reload.
        if (mLoading == 0 || mLoading == 3) {
            mLoading = 1;
            mPageIndex = 1;
            mPresenter.getOrderData();
        }
        // The pull indicator is turned off at once. Request progress is shown through
        // showProgressDialog instead.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    //订单状态更新通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDateState(String type) {
        // Only the "partShipment" event reloads page 1, on the main thread, and only while no
        // request is in flight.
        if ("partShipment".equals(type) && (mLoading == 0 || mLoading == 3)) {
            mLoading = 1;
            mPageIndex = 1;
            mPresenter.getOrderData();
        }
    }
    /**
     * 设置TabLayout下划线的宽
     *
     * @param tabs    TabLayout
     */
    public void setIndicator(TabLayout tabs) {
        // Posted so it runs after the tabs are laid out and their widths can be read.
        tabs.post(() -> {
            try {
                //拿到tabLayout的mTabStrip属性
                LinearLayout mTabStrip = (LinearLayout) tabs.getChildAt(0);

                int dp10 = DisplayUtil.dip2px(tabs.getContext(), 15);


                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View tabView = mTabStrip.getChildAt(i);

                    //拿到tabView的textView属性
                    Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                    mTextViewField.setAccessible(true);

                    TextView mTextView = (TextView) mTextViewField.get(tabView);

                    tabView.setPadding(0, 0, 0, 0);

                    //测量mTextView的宽度
                    int width = mTextView.getWidth();
                    // An unmeasured TextView has width 0, so it is measured with unspecified specs
                    // (0, 0) to get its natural width.
                    if (width == 0) {
                        mTextView.measure(0, 0);
                        width = mTextView.getMeasuredWidth();
                    }

                    //设置tab左右间距

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    // Each tab becomes exactly as wide as its text, with 15 dp of margin on both
                    // sides.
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
    //发货
    public void toShipment() {
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_order_shipment, null);
        TextView cancelView = dialogView.findViewById(R.id.tv_cancel);
        TextView sureView = dialogView.findViewById(R.id.tv_sure);
        cancelView.setOnClickListener(v -> onShipmentCancel(v));
        sureView.setOnClickListener(v -> onShipmentSure(v));
        mShipmentDialog = new CustomDialog(this, dialogView);
        // Not cancelable, so only the two buttons close it.
        mShipmentDialog.setCancelable(false);
        mShipmentDialog.show();
    }
    //发货取消
    private void onShipmentCancel(View v) {
        if(mShipmentDialog != null && mShipmentDialog.isShowing()){
            mShipmentDialog.dismiss();
        }
    }
    //发货
    private void onShipmentSure(View v) {
        // The isShowing check means the update is sent at most once per dialog, even if the button
        // is tapped again after dismiss.
        if(mShipmentDialog != null && mShipmentDialog.isShowing()){
            mShipmentDialog.dismiss();
            mPresenter.UpdateOrderState();
        }
    }
}
