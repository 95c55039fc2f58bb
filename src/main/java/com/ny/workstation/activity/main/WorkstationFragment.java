/*
 * Shows the account and income figures plus a three-column grid of entries on the workstation tab.
 * Account data comes either from the presenter through setWorkstationOrderInfo or from a sticky
 * EventBus event through updateData. Both paths fill the same TextViews and cache the result in
 * mTableDataBean, which the recharge and withdraw buttons read later. Grid taps send the entry
 * type to the presenter. Button taps go through onViewClicked, which opens detail activities and
 * checks login only for settings. EventBus registration is tied to the view, from onCreateView to
 * onDestroyView.
 */
package com.ny.workstation.activity.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ny.workstation.R;
import com.ny.workstation.activity.account.AccountDetailActivity;
import com.ny.workstation.activity.income.IncomeDetailActivity;
import com.ny.workstation.activity.income.balance.IncomeTransferBalanceActivity;
import com.ny.workstation.activity.income.withdraw.IncomeToWithdrawActivity;
import com.ny.workstation.activity.other.SettingActivity;
import com.ny.workstation.activity.recharge.RechargeActivity;
import com.ny.workstation.adapter.NYItemAdapter;
import com.ny.workstation.bean.NyItemBean;
import com.ny.workstation.bean.UserDetailBean;
import com.ny.workstation.utils.LoginUtil;
import com.ny.workstation.utils.MyToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

public class WorkstationFragment extends Fragment implements MainContract.WorkstationView, OnRefreshListener
{
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.view_bar)
    public View mViewBar;
    @BindView(R.id.rcy_ny_item)
    public RecyclerView mRcyNyItem;
    @BindView(R.id.tv_totalAccount)
    public TextView mTvTotalAccount;
    @BindView(R.id.tv_availableBalance)
    public TextView mTvAvailableBalance;
    @BindView(R.id.tv_freezeBalance)
    public TextView mTvFreezeBalance;
    @BindView(R.id.tv_totalIncome)
    public TextView mTvTotalIncome;
    @BindView(R.id.tv_availableIncome)
    public TextView mTvAvailableIncome;
    @BindView(R.id.tv_withdrawingIncome)
    public TextView mTvWithdrawingIncome;
    @BindView(R.id.tv_incomeToWithdraw)
    public TextView mTvIncomeToWithdraw;

    private MainContract.Presenter mPresenter;
    /**
     * Host activity cast in onCreate; used as the intent context, the dialog owner and the target
     * of the login redirect.
     */
    private MainActivity mActivity;

    private NYItemAdapter mNyItemAdapter;
    /**
     * Entries last passed to setItemData; grid taps look up the tapped entry's type here by
     * position.
     */
    private List<NyItemBean> mShowNyItemList;
    /**
     * Latest account snapshot from either data path; it stays null until the first one arrives,
     * and the recharge and withdraw branches handle that case.
     */
    private UserDetailBean.ResultBean mTableDataBean;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Requires MainActivity as the host; any other activity makes the cast throw
        // ClassCastException.
        mActivity = (MainActivity) getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_workstation, container, false);
        ButterKnife.bind(this, rootView);
        // Registration comes after ButterKnife.bind because EventBus delivers a pending sticky
        // event during register, and updateData writes to the bound TextViews.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @SuppressLint("InflateParams")
    private void initView()
    {
        // The status bar spacer is shown only on API level 19 and above.
        if (Build.VERSION.SDK_INT < 19)
        {
            mViewBar.setVisibility(View.GONE);
        } else
        {
            mViewBar.setVisibility(View.VISIBLE);
        }

        mSwipeToLoadLayout.setOnRefreshListener(this);

        mRcyNyItem.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mNyItemAdapter = new NYItemAdapter(new ArrayList<>());
        mRcyNyItem.setAdapter(mNyItemAdapter);
        mRcyNyItem.addOnItemTouchListener(new OnItemClickListener()
        {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                // Only the entry's type goes to the presenter, which decides what the tap does.
                mPresenter.clickNyItem(mShowNyItemList.get(position).getType());
            }
        });

        // The entry grid loads only when a presenter is already injected; without one it stays
        // empty.
        if (mPresenter != null)
        {
            mPresenter.getWorkstationItemData();
        }
    }

    @OnClick({R.id.view_accountDetail, R.id.tv_recharge, R.id.view_incomeDetail, R.id.tv_incomeToWithdraw, R.id.tv_incomeTransferBalance, R.id.tv_set})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.view_accountDetail:
                startActivity(new Intent(mActivity, AccountDetailActivity.class));
                break;
            case R.id.tv_recharge:
                Intent intent = new Intent(mActivity, RechargeActivity.class);
                // Before any account data arrives, the recharge screen gets "0" as the available
                // balance instead of the margin.
                intent.putExtra("availableBalance", mTableDataBean == null ? "0" : mTableDataBean.getMargin());
                startActivity(intent);
                break;
            case R.id.view_incomeDetail:
                startActivity(new Intent(mActivity, IncomeDetailActivity.class));
                break;
            case R.id.tv_incomeTransferBalance:
                startActivity(new Intent(mActivity, IncomeTransferBalanceActivity.class));
                break;
            case R.id.tv_incomeToWithdraw:
                // With no account data yet the tap is ignored; otherwise isCashCycle decides
                // between opening the withdraw screen and showing the server's cashTips message.
                if (mTableDataBean != null)
                {
                    if (mTableDataBean.isCashCycle())
                    {
                        startActivity(new Intent(mActivity, IncomeToWithdrawActivity.class));
                    } else
                    {
                        MyToastUtil.showShortMessage(mTableDataBean.getCashTips());
                    }
                }
                break;
            case R.id.tv_set:
                // Only settings goes through startToActivity and so requires login; the other
                // buttons start their activities directly.
                startToActivity(new Intent(mActivity, SettingActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter)
    {
        mPresenter = presenter;
    }

    @Override
    public void setLoginResult()
    {
        mActivity.toLogin();
    }

    @Override
    public void showProgressDialog()
    {
        mActivity.showLoadingDialog(mActivity, true);
    }

    @Override
    public void dismissProgressDialog()
    {
        mActivity.dismissLoadingDialog(mActivity);
    }

    @Override
    public void startToActivity(Intent intent)
    {
        if (intent != null)
        {
            // A logged-out user is sent to login and the requested screen is not opened.
            if (LoginUtil.isLogin())
            {
                mActivity.startActivity(intent);
            } else
            {
                mActivity.toLogin();
            }
        }
    }

    @Override
    public void setItemData(List<NyItemBean> data)
    {
        mShowNyItemList = data;
        mNyItemAdapter.setNewData(mShowNyItemList);
    }

    @Override
    public void onRefresh()
    {
        // A pull-to-refresh only asks the presenter to check login and does not itself reload the
        // items or figures.
        mPresenter.checkIsLogin();
        // The indicator is switched off right after the call returns, without waiting for any
        // data.
        if (mSwipeToLoadLayout.isRefreshing())
        {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void setWorkstationOrderInfo(UserDetailBean.ResultBean resultBean)
    {
        // A null result leaves the displayed figures and the cached snapshot as they were.
        if (resultBean != null)
        {
            mTableDataBean = resultBean;

            mTvTotalAccount.setText(mTableDataBean.getTotalAmount());
            mTvAvailableBalance.setText(mTableDataBean.getMargin());
            mTvFreezeBalance.setText(mTableDataBean.getFreezeMargin());
            mTvTotalIncome.setText(mTableDataBean.getYearlyTotalRevenue());
            mTvAvailableIncome.setText(mTableDataBean.getAvailableIncome());
            mTvWithdrawingIncome.setText(mTableDataBean.getCashingIncome());

            // The button's background follows isPresentTime, while the click handler checks
            // isCashCycle, so the look and the click behaviour come from different flags.
            if (mTableDataBean.isPresentTime())
            {
                mTvIncomeToWithdraw.setBackgroundResource(R.drawable.shape_bg_c2_7d8fe0);
            } else
            {
                mTvIncomeToWithdraw.setBackgroundResource(R.drawable.shape_bg_c2_d);
            }
        }
    }

    @Override
    public Map<String, String> getParams(String tag)
    {
        // No request parameters are supplied for any tag.
        return new TreeMap<>();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Unregistering here matches the register in onCreateView, so each new view registers
        // again when it is inflated.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky delivery hands over the last posted snapshot as soon as the fragment registers, and
     * MAIN delivers it on the UI thread so the TextViews can be updated; it then applies the same
     * display steps as setWorkstationOrderInfo.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateData(UserDetailBean.ResultBean resultBean)
    {
        if (resultBean != null)
        {
            mTableDataBean = resultBean;

            mTvTotalAccount.setText(mTableDataBean.getTotalAmount());
            mTvAvailableBalance.setText(mTableDataBean.getMargin());
            mTvFreezeBalance.setText(mTableDataBean.getFreezeMargin());
            mTvTotalIncome.setText(mTableDataBean.getYearlyTotalRevenue());
            mTvAvailableIncome.setText(mTableDataBean.getAvailableIncome());
            mTvWithdrawingIncome.setText(mTableDataBean.getCashingIncome());

            if (mTableDataBean.isPresentTime())
            {
                mTvIncomeToWithdraw.setBackgroundResource(R.drawable.shape_bg_c2_7d8fe0);
            } else
            {
                mTvIncomeToWithdraw.setBackgroundResource(R.drawable.shape_bg_c2_d);
            }
        }
    }
}
