/*
 * Runs the two-pane category screen. The presenter supplies a list of top-level categories through
 * setStockUpData, and the left RecyclerView shows them. mPosition tracks the selected one, and
 * setRightData flattens its subcategories into header and item rows for a three-column grid on the
 * right. Tapping a left row changes mPosition and rebuilds the right side. Tapping a right item
 * opens ProductListActivity with that item's name as keyword, and the search bar opens it with an
 * empty keyword. The view lifecycle pairs ButterKnife.bind in onCreateView with unbind in
 * onDestroyView.
 */
package com.ny.workstation.activity.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ny.workstation.MyApplication;
import com.ny.workstation.R;
import com.ny.workstation.activity.product.list.ProductListActivity;
import com.ny.workstation.adapter.ClassificationLeftAdapter;
import com.ny.workstation.adapter.ClassificationRightAdapter;
import com.ny.workstation.bean.ClassificationSection;
import com.ny.workstation.bean.StockUpBean;
import com.ny.workstation.utils.DeviceIdFactory;
import com.ny.workstation.utils.MyToastUtil;
import com.ny.workstation.utils.ProTypeBgUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

public class StockUpFragment extends Fragment implements MainContract.StockUpView, OnRefreshListener
{
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.view_topBar)
    public View mViewTopBar;
    @BindView(R.id.rcy_left)
    public RecyclerView mRcyLeft;
    @BindView(R.id.swipe_target)
    public RecyclerView mRcyRight;

    /**
     * Host activity cast in onCreate; used as the context for adapters, layout managers and
     * intents, and as the owner of the loading dialog and the login redirect.
     */
    private MainActivity mActivity;
    /**
     * Injected through setPresenter; onViewCreated checks it for null, but onRefresh calls it
     * directly.
     */
    private MainContract.Presenter mPresenter;
    private ClassificationLeftAdapter mLeftAdapter;
    private ClassificationRightAdapter mRightAdapter;
    private List<StockUpBean.DataBean> mDataBeen;
    /**
     * Flattened rows for the selected category, rebuilt by each setRightData call;
     * onRightItemClick reads it by adapter position, so its order must match the rows passed to
     * the right adapter.
     */
    private List<ClassificationSection> mClassificationSections;
    private Unbinder mUnbinder;

    /**
     * Index into mDataBeen of the selected left item. setStockUpData resets it only when it is
     * past the end of the new list, so a reload otherwise reselects the same index.
     */
    private int mPosition = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The cast requires the fragment to be hosted by MainActivity; any other host makes it
        // throw ClassCastException here.
        mActivity = (MainActivity) getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        initView();

        // If no presenter has been injected yet, no data is requested here and both lists stay
        // empty until setStockUpData is called.
        if (mPresenter != null)
        {
            mPresenter.getStockUpData();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_stock_up, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound views and the search click
        // listener when the view goes away.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        if (mUnbinder != null)
        {
            mUnbinder.unbind();
            // Nulling it keeps a second onDestroyView from calling unbind again, which throws
            // IllegalStateException once the bindings are cleared.
            mUnbinder = null;
        }
    }

    private void initView()
    {
        // The top bar is shown only on API level 19 and above and is removed from layout on older
        // versions.
        if (Build.VERSION.SDK_INT < 19)
        {
            mViewTopBar.setVisibility(View.GONE);
        } else
        {
            mViewTopBar.setVisibility(View.VISIBLE);
        }

        mSwipeToLoadLayout.setOnRefreshListener(this);

        mRcyLeft.setLayoutManager(new LinearLayoutManager(mActivity));
        mLeftAdapter = new ClassificationLeftAdapter(new ArrayList<>(), mActivity);
        mRcyLeft.setAdapter(mLeftAdapter);
        // A left tap stores the row index as the new selection and rebuilds the right grid for
        // that category.
        mRcyLeft.addOnItemTouchListener(new OnItemClickListener()
        {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                mPosition = position;
                setRightData();
            }
        });

        mRcyRight.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRightAdapter = new ClassificationRightAdapter(mActivity, new ArrayList<>());
        mRcyRight.setAdapter(mRightAdapter);
        // Right-side taps are routed to onRightItemClick, which ignores header rows.
        mRightAdapter.setOnItemClickListener((baseAdapter, view, position1) -> onRightItemClick(baseAdapter, view, position1));
    }

    private void setRightData()
    {
        // The left highlight and its background come from the selected category name through
        // ProTypeBgUtils, and the same resource is given to the right adapter below so both panes
        // use one style.
        mLeftAdapter.setSelectItem(mPosition);
        mLeftAdapter.setSelectBg(ProTypeBgUtils.getTypeRes(mDataBeen.get(mPosition).getName()));
        mLeftAdapter.notifyDataSetChanged();

        // For a category with subcategories X (items p, q) and Y (item r), the rows become [header
        // X, p, q, header Y, r], so grid position 1 is p and position 3 is header Y.
        mClassificationSections = new ArrayList<>();
        for (StockUpBean.DataBean.SubCateBeanList subCateBeanList : mDataBeen.get(mPosition).getSubCate())
        {
            mClassificationSections.add(new ClassificationSection(true, subCateBeanList.getName()));

            for (StockUpBean.DataBean.SubCateBeanList.SubCateBean subCateBean : subCateBeanList.getSubCate())
            {
                mClassificationSections.add(new ClassificationSection(subCateBean));
            }
        }

        mRightAdapter.setSelectBg(ProTypeBgUtils.getTypeRes(mDataBeen.get(mPosition).getName()));
        mRightAdapter.setNewData(mClassificationSections);
        // Scrolling back to the top makes a newly chosen category start at its first header
        // instead of at the old scroll offset.
        mRcyRight.scrollToPosition(0);
    }

    @OnClick(R.id.ll_homeSearch)
    public void onViewClicked()
    {
        Intent intent = new Intent(mActivity, ProductListActivity.class);
        // The search bar passes an empty keyword, while onRightItemClick passes a subcategory
        // name.
        intent.putExtra("keyWord", "");
        mActivity.startActivity(intent);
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
    public void showMsg(String msg)
    {
        MyToastUtil.showShortMessage(msg);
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
    public void onRefresh()
    {
        //刷新数据
        mPresenter.getStockUpData();

        // The indicator is switched off as soon as getStockUpData returns, so it does not wait for
        // the data to reach setStockUpData.
        if (mSwipeToLoadLayout.isRefreshing())
        {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void setStockUpData(List<StockUpBean.DataBean> dataBeen)
    {
        // A null or empty result leaves the previous lists, data and selection unchanged.
        if (dataBeen == null || dataBeen.size() <= 0)
        {
            return;
        }
        // Without a view the bound fields are cleared; onViewCreated loads again.
        if (getView() == null)
        {
            return;
        }

        mDataBeen = dataBeen;
        // For example, if index 5 was selected and the reload returns 3 categories, the selection
        // falls back to 0; with 6 or more it stays on 5.
        if (mPosition >= mDataBeen.size())
        {
            mPosition = 0;
        }
        // The left adapter gets the new list before setRightData marks the selected row on it.
        mLeftAdapter.setNewData(mDataBeen);
        setRightData();
    }

    @Override
    public Map<String, String> getParams(String tag)
    {
        // A TreeMap keeps the parameter keys sorted by name.
        TreeMap<String, String> map = new TreeMap<>();
        switch (tag)
        {
            // Only the "demo" tag adds the device identifier; any other tag gets an empty map.
            case "demo":
                map.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
                break;
            default:
                break;
        }
        return map;
    }

    private void onRightItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position)
    {
        ClassificationSection classificationSection = mClassificationSections.get(position);
        // Header rows hold only a title, so taps on them do nothing.
        if (!classificationSection.isHeader)
        {
            // Non-header rows are built in setRightData from SubCateBean objects, so this cast
            // matches what was stored in t.
            StockUpBean.DataBean.SubCateBeanList.SubCateBean subCateBean = (StockUpBean.DataBean.SubCateBeanList.SubCateBean) classificationSection.t;

            Intent intent = new Intent(mActivity, ProductListActivity.class);
            intent.putExtra("keyWord", subCateBean.getName());
            mActivity.startActivity(intent);
        }
    }
}
