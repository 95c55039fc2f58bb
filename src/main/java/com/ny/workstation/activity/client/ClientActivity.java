/*
 * Shows the client list and drives it with a small load state machine. mLoading and mPageIndex
 * decide whether a reply replaces the list, is appended to it, marks the end of the data or rolls
 * the page number back. The screen supplies the query through getParams and receives replies
 * through setClientData or setClientDataErr. Refresh, search, the update event and the first load
 * all restart at page 1. A downward scroll that reaches the end while idle asks for the next page.
 */
package com.ny.workstation.activity.client;

import android.annotation.SuppressLint;
import android.content.Intent;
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

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ny.workstation.MyApplication;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.adapter.ClientAdapter;
import com.ny.workstation.bean.ClientListBean;
import com.ny.workstation.utils.DeviceIdFactory;
import com.ny.workstation.utils.LoginUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Client list screen. Loads pages of 20: page 1 on start, refresh, search or an update event, and
 * the next page when a downward scroll reaches the end. Registers with EventBus.getDefault() in initView and
 * unregisters in onDestroy.
 */
public class ClientActivity extends BaseActivity implements ClientContract.View, OnRefreshListener {

    private ClientAdapter mClientAdapter;
    /**
     * The rows behind the adapter. A first page replaces this list, later pages append to it, and
     * onItemChildClick reads it by position.
     */
    private List<ClientListBean.ResultBean.TableDataBean> mList;
    private View mFootView;
    private ClientPresenter mPresenter;
    private PopupWindow mSearchPw;
    /**
     * The search filter sent as userName. It is null before any search and is then sent as an
     * empty string.
     */
    private String mUserName;
    private String mPhone;
    private String mRemark;
    /**
     * The page being requested. It is raised before a next-page request and lowered again when
     * that page comes back empty, null or failed.
     */
    private int mPageIndex;
    /**
     * 加载状态 0.空闲 1.刷新加载 2.上拉加载 3.没有更多数据
     */
    private int mLoading = 0;
    /**
     * Set when a reload from page 1 is asked for while a next page is loading; the reload starts
     * once that response has arrived, and the response itself is dropped.
     */
    private boolean mPendingRefresh = false;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rl_title)
    public RelativeLayout mRlTitle;
    @BindView(R.id.swipe_target)
    public RecyclerView mRcyList;
    @BindView(R.id.iv_back_top)
    public ImageView mIvBackTop;
    @BindView(R.id.tv_search)
    public TextView mTvSearch;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout mSwipeToLoadLayout;

    @Override
    public void dismissProgressDialog() {
        dismissLoadingDialog(this);
    }

    @Override
    public Map<String, String> getParams(String flag) {
        // A TreeMap keeps the keys in sorted order. An unknown flag returns an empty map.
        Map<String, String> map = new TreeMap<>();
        switch (flag) {
            case "ClientList":
                map.put("userName", mUserName == null ? "" : mUserName);
                map.put("mobile", mPhone == null ? "" : mPhone);
                map.put("remark", mRemark == null ? "" : mRemark);
                map.put("userType", "0");
                map.put("identity", "0");
                // PageIndex is read at call time, so callers must set mPageIndex before calling
                // getClientData.
                map.put("PageIndex", String.valueOf(mPageIndex));
                map.put("PageSize", "20");
                map.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
                map.put("loginKey", LoginUtil.getLoginName());
                break;
            default:
                break;
        }
        return map;
    }

    @Override
    public void initData() {
        mPresenter = new ClientPresenter(this);
        mPresenter.start();

        // Setting state 1 before the first request makes the reply replace the list rather than
        // append to it.
        mLoading = 1;
        mPageIndex = 1;
        mPresenter.getClientData();
    }

    @SuppressLint("InflateParams")
    @Override
    public void initView() {
        // Pairs with the unregister in onDestroy; updateData is the subscriber method.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        mTvTitle.setText("客户");
        mTvSearch.setVisibility(View.VISIBLE);

        mSwipeToLoadLayout.setOnRefreshListener(this);

        mFootView = LayoutInflater.from(this).inflate(R.layout.view_foot_view, null);
        View mEmptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        mRcyList.setLayoutManager(new LinearLayoutManager(this));
        mClientAdapter = new ClientAdapter(new ArrayList<>());
        mClientAdapter.setEmptyView(mEmptyView);
        mRcyList.setAdapter(mClientAdapter);
        mRcyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRcyList.getLayoutManager();
                if (layoutManager != null) {
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    // An index above 1 means the third row or a later one is at the top, and that
                    // shows the back-to-top button.
                    if (firstVisibleItem > 1) {
                        mIvBackTop.setVisibility(View.VISIBLE);
                    } else {
                        mIvBackTop.setVisibility(View.GONE);
                    }

                    if (dy > 0) {
                        int visibleItemCount = layoutManager.getChildCount();
                        int totalItemCount = layoutManager.getItemCount();
                        if (mLoading == 0) {
                            // Example: first visible 15, 5 rows visible and 20 loaded gives 20 >=
                            // 20, so page 2 is requested. State 3 blocks further requests until a
                            // reload.
                            if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                                mLoading = 2;
                                mPageIndex += 1;
                                mPresenter.getClientData();
                            }
                        }
                    }
                }
            }
        });
        mClientAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position comes from the adapter, whose data is mList after every non-empty reply.
        ClientListBean.ResultBean.TableDataBean tableDataBean = mList.get(position);
        if (view.getId() == R.id.tv_edit) {
            Intent intent = new Intent(this, ClientEditActivity.class);
            intent.putExtra("userName", tableDataBean.getUser_Name());
            intent.putExtra("userId", tableDataBean.getUser_Id());
            intent.putExtra("Remarks", tableDataBean.getRemark());
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        mPresenter.stop();
    }

    @Override
    public void onRefresh() {
        // A reload is allowed when idle or at the end of the data. During a load nothing is
        // requested, but the spinner is still stopped below.
        if (mLoading == 0 || mLoading == 3) {
            mLoading = 1;
            mPageIndex = 1;
            mPresenter.getClientData();
        }
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @OnClick({R.id.tv_search, R.id.layout_back, R.id.iv_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                showSearchPw();
                break;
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

    @SuppressLint("RtlHardcoded")
    private void showSearchPw() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_client_search, null);
        View viewBack = contentView.findViewById(R.id.view_back);
        EditText etUserName = (EditText) contentView.findViewById(R.id.et_userName);
        TextView tvSure = (TextView) contentView.findViewById(R.id.tv_sure);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        viewBack.setOnClickListener(v -> {
            onBackClick(v);
        });
        tvCancel.setOnClickListener(v -> onCancelClick(v));
        tvSure.setOnClickListener(v -> {
            onSureClick(etUserName, v);
        });

        mSearchPw = new PopupWindow(this);
        mSearchPw.setContentView(contentView);
        mSearchPw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mSearchPw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mSearchPw.setOutsideTouchable(false);
        mSearchPw.setFocusable(true);
        mSearchPw.setBackgroundDrawable(new ColorDrawable());
        mSearchPw.showAtLocation(mRlTitle, Gravity.RIGHT | Gravity.TOP, 0, 0);
    }

    private void onSureClick(EditText mEtUserName, View v) {
        // The trimmed name becomes the filter for every later request, including next pages.
        mUserName = mEtUserName.getText().toString().trim();
        // If a next page is loading, the reload waits for its reply through mPendingRefresh. No
        // presenter call is made here; the refresh indicator is set instead.
        if (mLoading == 2) {
            mPendingRefresh = true;
        }
        mSearchPw.dismiss();
        mSwipeToLoadLayout.setRefreshing(true);
    }

    private void onCancelClick(View v) {
        mSearchPw.dismiss();
    }

    private void onBackClick(View v) {
        mSearchPw.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(String event) {
        // Any other string event is ignored. A reload asked for while a next page is loading
        // waits for that response.
        if ("updateClientData".equals(event)) {
            if (mLoading == 2) {
                mPendingRefresh = true;
                return;
            }
            mLoading = 1;
            mPageIndex = 1;
            mPresenter.getClientData();
        }
    }

    @Override
    public void setClientData(ClientListBean.ResultBean resultBean) {
        // A parked reload takes priority: this reply is discarded and page 1 is requested with
        // state 1.
        if (startPendingRefresh()) {
            return;
        }
        // Any end-of-data footer is removed before the reply is applied, and is set again below
        // only if this page is empty.
        mClientAdapter.removeAllFooterView();
        if (resultBean != null) {
            List<ClientListBean.ResultBean.TableDataBean> tableData = resultBean.getTableData();
            if (tableData != null && tableData.size() > 0) {
                if (mLoading == 1) {
                    // A first page replaces the list by reference, so later pages append to the
                    // reply's own list.
                    mList = tableData;
                    mClientAdapter.setNewData(mList);
                    mRcyList.scrollToPosition(0);
                } else {
                    mList.addAll(tableData);
                    mClientAdapter.setNewData(mList);
                }
                mLoading = 0;
            } else {
                // An empty first page clears the screen, and an empty next page ends paging.
                // Example: page 3 requested in state 2 with an empty reply gives state 3, page
                // index 2 and the footer.
                if (mLoading == 1) {
                    mLoading = 0;
                    mClientAdapter.setNewData(new ArrayList<>());
                } else {
                    mLoading = 3;
                    mPageIndex--;
                    mClientAdapter.setFooterView(mFootView);
                }
            }
        } else {
            // A null result changes nothing on screen. A next-page request gives back its page
            // number, so the next scroll asks for the same page again.
            if (mLoading == 2) {
                mPageIndex--;
            }
            mLoading = 0;
        }
    }

    /**
     * Shared by both reply handlers. Returns true when it has replaced the reply with a fresh
     * page-1 request.
     */
    private boolean startPendingRefresh() {
        if (!mPendingRefresh) {
            return false;
        }
        mPendingRefresh = false;
        mLoading = 1;
        mPageIndex = 1;
        mPresenter.getClientData();
        return true;
    }

    @Override
    public void setClientDataErr() {
        if (startPendingRefresh()) {
            return;
        }
        // A failed first load empties the list. A failed next page only rolls the page number back
        // and keeps the loaded rows.
        if (mLoading == 1) {
            mPageIndex = 1;
            mList = new ArrayList<>();
            mClientAdapter.setNewData(mList);
        } else {
            mPageIndex--;
        }
        mLoading = 0;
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
    public int getLayoutRes() {
        return R.layout.activity_daigou;
    }
}
