/*
 * Shows a paged, pull-to-refresh list of orders that can be transferred, and drives the transfer
 * through the presenter. Paging state lives in mPageIndex and mLoading: onRefresh and the scroll
 * listener set both before asking the presenter for data, and setOrderData reads mLoading to
 * decide whether new rows replace or extend the list. Tapping a row's transfer button stores its
 * id in mOrderItemId, which getParams later sends; a passing check result leads to a batch
 * request, and success shows a dialog whose confirm action refreshes the list. The purchase flow
 * likewise chains a check result into a batch request, then opens the payment screen.
 */
package com.ny.workstation.activity.order.terminal2purchases;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.activity.order.pay.OrderPayActivity;
import com.ny.workstation.activity.order.terminal.TerminalOrderDetailActivity;
import com.ny.workstation.bean.SelectListBean;
import com.ny.workstation.bean.TerminalToPurchasesBean;
import com.ny.workstation.bean.TerminalToPurchasesCheckBean;
import com.ny.workstation.utils.MyToastUtil;
import com.ny.workstation.view.MyMsgDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

/**
 * 终端转配
 */
public class TerminalToPurchasesActivity extends BaseActivity implements TerminalToPurchasesContract.orderView, OnRefreshListener {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.swipe_target)
    public RecyclerView mRcyList;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.iv_back_top)
    public ImageView mIvBackTop;

    /**
     * Holds the rows the adapter shows, in the same order, so a click position indexes it
     * directly; setOrderData assigns or extends it.
     */
    private List<TerminalToPurchasesBean.ResultBean.TableDataBean> mOrdersList;
    private TerminalToPurchasesAdapter mTerminalToPurchasesAdapter;
    private TerminalToPurchasesPresenter mPresenter;

    /**
     * The page to request, reset to 1 on refresh; load-more increments it before the request, and
     * setOrderData steps it back when that page brings nothing.
     */
    private int mPageIndex;
    /**
     * 0 means idle, 1 a refresh in flight, 2 a load-more in flight and 3 that the last page was
     * reached; only 0 allows load-more, and only 0 or 3 allows a refresh.
     */
    private int mLoading = 0;//是否在加载
    private View mFootView;
    private MyMsgDialog mVersionDialog;//终端转配确认
    private String mOrderItemId;//订单id

    @SuppressLint("InflateParams")
    @Override
    public void initView() {
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mTvTitle.setText("终转配");
        mFootView = LayoutInflater.from(this).inflate(R.layout.view_foot_view, null);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        mRcyList.setLayoutManager(new LinearLayoutManager(this));
        mTerminalToPurchasesAdapter = new TerminalToPurchasesAdapter(new ArrayList<>());
        mRcyList.setAdapter(mTerminalToPurchasesAdapter);
        mTerminalToPurchasesAdapter.setEmptyView(emptyView);//数据为空时显示
        mTerminalToPurchasesAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        mRcyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRcyList.getLayoutManager();
                if (layoutManager != null) {
                    // The back-to-top button appears once the first visible row is past position
                    // 1.
                    if (layoutManager.findFirstVisibleItemPosition() > 1) {
                        mIvBackTop.setVisibility(View.VISIBLE);
                    } else {
                        mIvBackTop.setVisibility(View.GONE);
                    }
                    if (dy > 0) {
                        int lastItemPosition = layoutManager.findFirstVisibleItemPosition();
                        int childCount = layoutManager.getChildCount();
                        int itemCount = layoutManager.getItemCount();
                        // lastItemPosition holds the first visible position, so the sum reaches
                        // itemCount once the last row is on screen: with 20 items and 5 visible
                        // rows starting at 15, 5 + 15 = 20 triggers the next page.
                        if (mLoading == 0 && (childCount + lastItemPosition) >= itemCount) {
                            // Set before the request so that further scroll events, which keep
                            // firing while the list moves, cannot start a second load.
                            mLoading = 2;//上滑加载
                            mPageIndex++;
                            mPresenter.getOrderData();
                        }
                    }
                }
            }
        });
    }

    // 按钮操作
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TerminalToPurchasesBean.ResultBean.TableDataBean itemBean = mOrdersList.get(position);
        switch (view.getId()) {
            case R.id.tv_TerminalToPurchases:
                // The id must be stored before the check, because getParams reads it for both the
                // check and the follow-up batch request.
                mOrderItemId = itemBean.getId();
                mPresenter.checkExistOnlyTransport();
                break;
            case R.id.tv_orderDetail:
                Intent intent2 = new Intent(this, TerminalOrderDetailActivity.class);
                intent2.putExtra("orderId", itemBean.getId());
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    // 刷新
    @Override
    public void onRefresh() {
        // A refresh after the last page (state 3) is allowed and resets paging; while a refresh or
        // load-more is in flight (1 or 2) no new request starts, but the spinner below still
        // stops.
        if (mLoading == 0 || mLoading == 3) {
            mLoading = 1;
            mPageIndex = 1;
            mPresenter.getOrderData();
        }
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen comes back to the foreground, for example on
        // returning from the detail or payment screen.
        onRefresh();
    }

    @Override
    public void initData() {
        // onRefresh and the scroll listener both call mPresenter, so it must exist before either
        // runs.
        mPresenter = new TerminalToPurchasesPresenter(this);
        mPresenter.start();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_terminal_to_purchases;
    }


    @Override
    public void dismissProgressDialog() {
        dismissLoadingDialog(this);
    }

    @Override
    public void setOrderData(TerminalToPurchasesBean.ResultBean result) {
        // Cleared first so that a "no more data" footer left from an earlier page does not outlive
        // a new result.
        mTerminalToPurchasesAdapter.removeAllFooterView();
        if (result != null) {
            List<TerminalToPurchasesBean.ResultBean.TableDataBean> tableData = result.getTableData();
            List<SelectListBean> orderStateList = result.getOrderStateSelectList();
            // The state list is set before any rows reach the adapter, because binding a row looks
            // up its state name in this list.
            mTerminalToPurchasesAdapter.setStateList(orderStateList);
            if (tableData != null && tableData.size() > 0) {
                if (mLoading == 1) {//刷新
                    mOrdersList = tableData;
                    mTerminalToPurchasesAdapter.setNewData(tableData);
                    mRcyList.scrollToPosition(0);
                } else {//加载更多
                    // Load-more appends to the list kept from earlier pages and hands the whole
                    // list back to the adapter.
                    mOrdersList.addAll(tableData);
                    mTerminalToPurchasesAdapter.setNewData(mOrdersList);
                }
                mLoading = 0;
            } else {
                if (mLoading == 1) {//刷新
                    mLoading = 0;
                    mTerminalToPurchasesAdapter.setNewData(new ArrayList<>());
                } else {
                    // Marks the end of the data: the page rolls back (an empty page 3 leaves
                    // mPageIndex at 2), load-more stops until a refresh, and the footer and a
                    // toast tell the user.
                    mLoading = 3;
                    mPageIndex--;
                    mTerminalToPurchasesAdapter.setFooterView(mFootView);
                    MyToastUtil.showShortMessage("没有新的数据了");
                }
            }
        } else {//返回数据不ok
            // A null result returns to idle; a failed load-more rolls the page back, and a failed
            // refresh empties the list.
            if (mLoading == 2) {
                mPageIndex--;
            } else if (mLoading == 1) {
                mOrdersList = new ArrayList<>();
                mTerminalToPurchasesAdapter.setNewData(mOrdersList);
            }
            mLoading = 0;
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

    @OnClick({R.id.iv_back_top, R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_top:
                mRcyList.scrollToPosition(0);
                break;
            case R.id.layout_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public Map<String, String> getParams(String name) {
        // A TreeMap keeps the parameters ordered by key.
        TreeMap<String, String> map = new TreeMap<>();
        switch (name) {
            case "check":
            case "batch":
                // The check and batch requests send the same order id; before any row is chosen
                // this falls back to "0".
                map.put("orderIds", mOrderItemId == null ? "0" : mOrderItemId);
                break;
            // Page requests send empty search fields and a fixed page size of 20; any other name
            // yields an empty map.
            case "data":
                map.put("Order_No", "");
                map.put("User_Name", "");
                map.put("pageIndex", String.valueOf(mPageIndex));
                map.put("pageSize", "20");
                break;
            default:
                break;
        }
        return map;
    }

    @Override
    public void returnCheckExistOnlyTransportResult(TerminalToPurchasesCheckBean bean) {
        // Only a true status goes on to the batch transfer; otherwise the server message is
        // toasted and the chain stops.
        if (bean.isStatus()) {
            mPresenter.batchOnlyTransportOrder();
        } else {
            MyToastUtil.showShortMessage(bean.getMessage());
        }
    }

    @Override
    public void returnBatchOnlyTransportOrderResult(TerminalToPurchasesCheckBean bean) {
        if (bean.isStatus()) {
            Log.i("aaaaaa", "成功了");
            // Confirming the dialog runs refreshAfterTransfer, which reloads the list and then
            // closes the dialog.
            mVersionDialog = new MyMsgDialog(this, "提示", "终转配成功", () -> refreshAfterTransfer(), null);
            mVersionDialog.setCancelable(false);//禁点外消失
            mVersionDialog.show();

        } else {
            MyToastUtil.showShortMessage(bean.getMessage());
        }
    }

    @Override
    public void returnCheckIsPurchasesOrderResult(TerminalToPurchasesCheckBean bean) {
        // Both steps of the purchase chain test isIs_Success rather than isStatus.
        if (bean.isIs_Success()) {
            mPresenter.batchPurchasesOrder();
        } else {
            MyToastUtil.showShortMessage(bean.getMessage());
        }
    }

    @Override
    public void returnBatchPurchasesOrderResult(TerminalToPurchasesCheckBean bean) {
        if (bean.isIs_Success()) {
            Intent intent = new Intent(this, OrderPayActivity.class);
            // The payment screen gets the id returned by the batch call, not the row's id,
            // together with a from tag naming this screen.
            intent.putExtra("orderId", bean.getRes());
            intent.putExtra("from", "TerminalToPurchasesActivity");
            startActivity(intent);
        } else {
            MyToastUtil.showShortMessage(bean.getMessage());
        }
    }

    private void refreshAfterTransfer() {//转配成功后刷新列表
        Log.i("bbbbb", "终转配成功,刷新");
        // If a load is still in flight the refresh is skipped, but the dialog is dismissed anyway.
        onRefresh();
        mVersionDialog.dismiss();
    }

}
