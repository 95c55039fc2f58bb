/*
 * Shows a paged, searchable product list and adds products to the cart with a flying-image
 * animation. The activity is the view for a presenter. initData, pull-to-refresh, the search key
 * and the scroll listener set the paging state (mLoading, mIndex) and call getProListData. The
 * presenter reads the request inputs back through getParams and getSearchWord, and the results
 * arrive in setProListData, setProListDataErr and setCartNum. mLoading is shared by all of these:
 * it keeps a first-page load and a next-page load from overlapping, and it decides whether results
 * replace the list or extend it.
 */
package com.ny.workstation.activity.product.list;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.ny.workstation.activity.cart.ShoppingCarActivity;
import com.ny.workstation.activity.product.detail.ProductDetailActivity;
import com.ny.workstation.adapter.ProductListAdapter;
import com.ny.workstation.bean.PurchasesCartListBean;
import com.ny.workstation.bean.PurchasesListBean;
import com.ny.workstation.bean.PurchasesProListBean;
import com.ny.workstation.bean.StatisticDataBean;
import com.ny.workstation.bean.UpdateCartBean;
import com.ny.workstation.utils.AddCartUtils;
import com.ny.workstation.utils.MyToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

/**
 * 功能描述：产品列表页面
 */
public class ProductListActivity extends BaseActivity implements OnRefreshListener, ProListContract.View {

    /**
     * The bound view fields are filled in by ProductListActivity_ViewBinding and set back to null
     * by its unbind, so they can only be used between those two calls.
     */
    @BindView(R.id.ll_container)
    public LinearLayout mLlcontainer;
    @BindView(R.id.et_searchWord)
    public EditText mEtSearchWord;
    @BindView(R.id.ll_searchWord)
    public LinearLayout mLlSearchWord;
    @BindView(R.id.swipe_target)
    public RecyclerView mSwipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.iv_back_top)
    public ImageView mIvBackTop;
    @BindView(R.id.iv_addCart)
    public ImageView mIvAddCart;
    @BindView(R.id.rl_root)
    public RelativeLayout mRlRoot;
    @BindView(R.id.tv_cartNum)
    public TextView mTvCartNum;

    //加载状态
    //0:已经加载完成
    //1:加载第一页
    //2:下拉加载
    //3:加载全部，无下拉加载
    private int mLoading = 0;
    //页数
    private int mIndex = 1;
    //选中加入购物车的商品id
    private String mSelectedItemId;
    //接口交互
    private ProListPresenter mPresenter;
    //列表适配器
    private ProductListAdapter mProductListAdapter;
    //搜索商品数据
    private List<PurchasesProListBean> mSearchProductList;
    //当前商品的工作站库存
    private List<PurchasesListBean.ResultBean.OtherDataBean.WorkStationStockListBean> mProStockList;
    //当前商品的仓库库存
    private List<PurchasesListBean.ResultBean.OtherDataBean.ProStockListBean> mwarehouseStockList;
    //输入法管理器
    private InputMethodManager mInputMethodManager;
    //列表底部的view
    private View mFootView;

    /**
     * Scratch x,y buffer that moveFlyingView fills from getPosTan on each frame; it is written and
     * read within a single call, so every flight can reuse it.
     */
    private float[] mCurrentPosition = new float[2];

    @Override
    public int getLayoutRes() {
        return R.layout.activity_product_list;
    }

    @Override
    public void initData() {
        // State 1 makes setProListData replace the list instead of appending, and keeps the scroll
        // listener from starting a next-page load meanwhile.
        mLoading = 1;
        mIndex = 1;
        mPresenter.getProListData();
    }

    @SuppressLint("InflateParams")
    @Override
    public void initView() {
        // The extra prefills the search box, and that text becomes the ProName filter that
        // getParams sends with the first query.
        String keyWord = getIntent().getStringExtra("keyWord");
        mEtSearchWord.setText(keyWord);
        //初始化RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mSwipeTarget.setLayoutManager(layoutManager);
        //创建适配器
        mProductListAdapter = new ProductListAdapter(new ArrayList<>(), this);
        mProductListAdapter.setProStockList(new ArrayList<>());
        mProductListAdapter.setWarehouseStockList(new ArrayList<>());
        mProductListAdapter.setProCartList(new ArrayList<>());
        mSwipeTarget.setAdapter(mProductListAdapter);
        /*添加空数据view*/
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_pro_list_empty, null);
        mProductListAdapter.setEmptyView(emptyView);
        //获得底部加载更多布局视图
        mFootView = LayoutInflater.from(this).inflate(R.layout.view_foot_view, null);

        // initData calls getProListData on this presenter, so the presenter has to exist before
        // the first query runs.
        mPresenter = new ProListPresenter(this);
        mPresenter.start();
        //事件监听
        initEvent();
    }

    /**
     * 事件监听
     */
    private void initEvent() {
        //输入法管理器
        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //键盘搜索
        mEtSearchWord.setOnKeyListener((v, keyCode, event) -> handleSearchKey(v, keyCode, event));

        //下拉刷新
        mSwipeToLoadLayout.setOnRefreshListener(this);

        //滑动时显示列表置顶的按钮，滑到底部时加载下一页
        mSwipeTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mSwipeTarget.getLayoutManager();
                if (linearLayoutManager != null) {
                    // 显示隐藏置顶按钮
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // The back-to-top button appears once the first visible row is index 2 or
                    // later, that is, after scrolling past the first two products.
                    if (firstVisibleItemPosition > 1) {
                        mIvBackTop.setVisibility(View.VISIBLE);
                    } else {
                        mIvBackTop.setVisibility(View.GONE);
                    }
                    //滚动到底部自动加载
                    if (dy > 0) {
                        //获得可视的数据个数和总数据个数
                        int visibleItemCount = linearLayoutManager.getChildCount();
                        int totalItemCount = linearLayoutManager.getItemCount();
                        //获得第一个可视的位置
                        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                        //最后一个显示的等于总的
                        if (mLoading == 0 && (visibleItemCount + firstVisibleItem) >= totalItemCount) {
                            mLoading = 2;
                            // The page number goes up before the request is sent; setProListData
                            // and setProListDataErr lower it again if that page is empty or fails.
                            mIndex++;
                            mPresenter.getProListData();
                        }
                    }
                }
            }
        });
        //item点击事件
        mProductListAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        //子控件点击事件（加入购物车按钮）
        mProductListAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    /**
     * item点击事件
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(ProductListActivity.this, ProductDetailActivity.class);
        // position is read against mSearchProductList, which is the list last passed to the
        // adapter's setNewData.
        intent.putExtra("id", mSearchProductList.get(position).getId());
        intent.putExtra("name", mSearchProductList.get(position).getPro_Name());
        intent.putExtra("type", mSearchProductList.get(position).getType());
        startActivity(intent);
    }

    /**
     * 子控件点击事件
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PurchasesProListBean purchasesProListBean = mSearchProductList.get(position);
        switch (view.getId()) {
            case R.id.ll_addCart:
                // The id is kept in a field because getParams("addCart") reads it when the request
                // is built.
                mSelectedItemId = purchasesProListBean.getId();
                mPresenter.addCart();
                //获取需要动画的ImageView(图片)
                ImageView image = (ImageView) adapter.getViewByPosition(mSwipeTarget, position, R.id.iv_Preview);
                if (image != null) {
                    addGoodToCar(image);
                }
                break;
        }
    }

    /**
     * 键盘搜索
     */
    private boolean handleSearchKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of Enter is handled, so one press starts one search; any other
        // key returns false and reaches the EditText as usual.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mInputMethodManager != null) {
                mInputMethodManager.hideSoftInputFromWindow(mEtSearchWord.getWindowToken(), 0);
            }
            // No query is sent here; the refresh started on the swipe layout is what reaches
            // onRefresh, which reloads page one.
            mSwipeToLoadLayout.setRefreshing(true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.btn_search_back, R.id.et_searchWord, R.id.tv_search, R.id.iv_back_top, R.id.iv_addCart})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search_back:
                finish();
                break;
            case R.id.tv_search:
                //记录搜索历史
                mPresenter.saveSearchHistory();
                //隐藏键盘
                if (mInputMethodManager != null) {
                    mInputMethodManager.hideSoftInputFromWindow(mEtSearchWord.getWindowToken(), 0);
                }
                mSwipeToLoadLayout.setRefreshing(true);
                break;
            case R.id.iv_back_top:
                mSwipeTarget.smoothScrollToPosition(0);
                break;
            case R.id.et_searchWord:
                //修改为可编辑状态
                mEtSearchWord.requestFocus();
                //输入法
                if (mInputMethodManager != null) {
                    // Clicking the box focuses it and opens the keyboard, because the click is
                    // routed through onClick rather than left to the EditText.
                    mInputMethodManager.showSoftInput(mEtSearchWord, 0);
                }
                break;
            case R.id.iv_addCart:
                startActivity(new Intent(this, ShoppingCarActivity.class));
                break;
        }
    }

    /**
     * 显示进度框
     */
    @Override
    public void showProgressDialog() {
        showLoadingDialog(this, false);
    }

    /**
     * 隐藏进度框
     */
    @Override
    public void dismissProgressDialog() {
        dismissLoadingDialog(this);
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        // Always returns the app-private "workstation" preferences file, whatever caller asks
        // through this no-argument form.
        return getSharedPreferences("workstation", MODE_PRIVATE);
    }

    @Override
    public Map<String, String> getParams(String type) {
        // A TreeMap keeps the keys sorted, so any code iterating the map sees a fixed order. A
        // type other than the two cases returns an empty map.
        Map<String, String> params = new TreeMap<>();
        switch (type) {
            case "addCart":
                // mSelectedItemId is the product of the row tapped last; each tap adds a count of
                // 1.
                params.put("ProductId", mSelectedItemId);
                params.put("ProductCount", "1");
                break;
            case "proList":
                params.put("ProName", mEtSearchWord.getText().toString());
                params.put("ProductId", "");
                params.put("ManufName", "");
                params.put("Dosageform", "");
                // pageIndex comes from mIndex with 20 rows per page. After two next-page loads
                // this asks for page 3, which is rows 41 to 60.
                params.put("pageIndex", String.valueOf(mIndex));
                params.put("pageSize", String.valueOf(20));
                break;
        }
        return params;
    }

    @Override
    public void setLoginResult() {
        //去登录
        toLogin();
    }

    @Override
    public void setCartNum(UpdateCartBean.ResultBean resultBean) {
        if (resultBean != null) {
            StatisticDataBean statisticData = resultBean.getStatisticData();
            List<PurchasesCartListBean> purchasesCartList = resultBean.getPurchasesCartList();
            if (statisticData != null) {
                int addProductCount = statisticData.getAddProductCount();
                AddCartUtils.setCartNum(String.valueOf(addProductCount));
                // The badge is capped at 99 (a count of 150 shows 99), while AddCartUtils receives
                // the full count.
                mTvCartNum.setText(addProductCount > 99 ? "99" : String.valueOf(addProductCount));
            }
            // An empty or missing cart list leaves the adapter's current cart entries in place.
            if (purchasesCartList != null && purchasesCartList.size() > 0) {
                mProductListAdapter.setProCartList(purchasesCartList);
                mProductListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 设置搜索结果
     */
    @Override
    public void setProListData(PurchasesListBean.ResultBean resultBean) {
        if (resultBean != null) {
            List<PurchasesProListBean> tableData = resultBean.getTableData();
            StatisticDataBean statisticData = resultBean.getStatisticData();
            if (statisticData != null) {
                int addProductCount = statisticData.getAddProductCount();
                AddCartUtils.setCartNum(String.valueOf(addProductCount));
                mTvCartNum.setText(addProductCount > 99 ? "99" : String.valueOf(addProductCount));
            }
            // When rows came back, state 1 replaces the products and both stock lists, and any
            // other state appends to them.
            if (tableData != null && tableData.size() > 0) {
                // Stock and cart lists come from getOtherData, read only when the page has rows.
                List<PurchasesListBean.ResultBean.OtherDataBean.WorkStationStockListBean> workStationStockList = resultBean.getOtherData().getWorkStationStockList();
                List<PurchasesListBean.ResultBean.OtherDataBean.ProStockListBean> proStockList = resultBean.getOtherData().getProStockList();
                List<PurchasesCartListBean> purchasesCartList = resultBean.getOtherData().getPurchasesCartList();
                mProductListAdapter.setProCartList(purchasesCartList);
                if (mLoading == 1) {
                    mProStockList = workStationStockList;
                    mwarehouseStockList = proStockList;
                    //首次加载数据
                    mSearchProductList = tableData;
                    mProductListAdapter.setProStockList(mProStockList);
                    mProductListAdapter.setWarehouseStockList(mwarehouseStockList);
                    mProductListAdapter.setNewData(mSearchProductList);
                } else {
                    // Appending relies on an earlier first page with rows, since these fields are
                    // first assigned only in the state-1 branch.
                    mProStockList.addAll(workStationStockList);
                    mwarehouseStockList.addAll(proStockList);
                    //追加数据
                    mSearchProductList.addAll(tableData);
                    mProductListAdapter.setProStockList(mProStockList);
                    mProductListAdapter.setWarehouseStockList(mwarehouseStockList);
                    mProductListAdapter.setNewData(mSearchProductList);
                }
                // Returns to idle so the scroll listener may request the next page.
                mLoading = 0;
            } else {
                // An empty first page clears the list so the adapter's empty view shows. An empty
                // later page marks the end: state 3 stops scroll paging, mIndex goes back to the
                // last page that had rows, and the footer is shown.
                if (mLoading == 1) {
                    mLoading = 0;
                    mProductListAdapter.setNewData(new ArrayList<>());
                } else {
                    mLoading = 3;
                    mIndex--;
                    mProductListAdapter.setFooterView(mFootView);
                    MyToastUtil.showShortMessage("没有新的数据了");
                }
            }
        } else {
            // A null result returns to idle. A null later page undoes its increment, so the same
            // page is asked for again.
            if (mLoading == 2) {
                mIndex--;
            }
            mLoading = 0;
        }
    }

    /**
     * 接口异常
     */
    @Override
    public void setProListDataErr() {
        // A failed first page falls back to page 1 with an empty list. A failed later page only
        // undoes the increment, so reaching the bottom again retries the same page.
        if (mLoading == 1) {
            mIndex = 1;
            mSearchProductList = new ArrayList<>();
            mProductListAdapter.setNewData(mSearchProductList);
        } else {
            mIndex--;
        }
        mLoading = 0;
    }

    /**
     * 手动下拉
     */
    @Override
    public void onRefresh() {
        // A refresh starts only from idle or the end-of-list state; a refresh during a first-page
        // or next-page load is ignored. Removing the footer clears the end marker left by state 3.
        if (mLoading == 0 || mLoading == 3) {
            mProductListAdapter.removeAllFooterView();
            mLoading = 1;
            mIndex = 1;
            mPresenter.getProListData();
        }
        // The pull spinner is stopped right away, whether or not a request was started.
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public String getSearchWord() {
        return mEtSearchWord.getText().toString();
    }

    /**
     * Flies a 100x100 copy of the tapped product image along a curve to the cart icon, then pulses
     * the cart. Positions are read in window coordinates and then made relative to mRlRoot, the
     * layout the copy is added to, so that the copy's translations match on-screen positions.
     */
    private void addGoodToCar(final ImageView goodsIcon) {

        //创建一个飞向购物车的商品图片
        final ImageView mImageView = new ImageView(this);
        mImageView.setImageDrawable(goodsIcon.getDrawable());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(100, 100);
        mRlRoot.addView(mImageView, layoutParams);

        //存放父布局的绝对位置
        int[] parentLcoations = new int[2];

        //父布局位置
        mRlRoot.getLocationInWindow(parentLcoations);

        //用来存储被点击的imageview的坐标位置
        int[] startLoc = new int[2];

        //在屏幕中的绝对位置
        goodsIcon.getLocationInWindow(startLoc);

        //购物车添加的坐标位置
        int[] endLoc = new int[2];

        //获取终点的坐标
        mIvAddCart.getLocationInWindow(endLoc);

        //开始掉落的商品的起始点：商品起始点-父布局起始点+该商品图片的一半
        float startX = startLoc[0] - parentLcoations[0] + goodsIcon.getWidth() / 2;
        // The start is the icon's centre relative to mRlRoot. With mRlRoot at (0, 200) and an
        // 80x80 icon at (40, 600), the start is (80, 440). The halves use integer division, so an
        // 81-pixel width still adds 40.
        float startY = startLoc[1] - parentLcoations[1] + goodsIcon.getHeight() / 2;

        //商品掉落后的终点坐标：购物车起始点-父布局起始点+购物车图片的1/5
        float toX = endLoc[0] - parentLcoations[0] + mIvAddCart.getWidth() / 5;
        // The end is the cart's top edge, a fifth of its width in from its left edge, not its
        // centre.
        float toY = endLoc[1] - parentLcoations[1];

        //开始绘制贝塞尔曲线
        Path path = new Path();
        //移动到起始点（贝塞尔曲线的起点）
        path.moveTo(startX, startY);
        //使用二次萨贝尔曲线：注意第一个起始坐标越大，贝塞尔曲线的横向距离就会越大
        path.quadTo(((startX + toX) / 2), startY, toX, toY);

        //pathMeasure用来计算贝塞尔曲线的曲线长度和贝塞尔曲线中间插值的坐标，
        // 如果是true，path会形成一个闭环
        final PathMeasure pathMeasure = new PathMeasure(path, false);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Flights starting in the lower half of the screen take 500 ms, and the rest take 1000 ms.
        // On a 2000-pixel-high display, a startY of 1200 is past 1000, so it gets 500.
        long durationTime = displayMetrics.heightPixels / 2 < startY ? 500 : 1000;
        //★★★属性动画实现（从0到贝塞尔曲线的长度之间进行插值计算，获取中间过程的距离值）
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());

        valueAnimator.setDuration(durationTime);
        // Linear interpolation advances the distance evenly over time, so the copy moves at a
        // constant speed along the curve.
        valueAnimator.setInterpolator(new LinearInterpolator());

        //★★★每次系统间隔时间去通知更新时，将伴随着一个过程值的产生
        valueAnimator.addUpdateListener((animation) -> moveFlyingView(mImageView, pathMeasure, animation));

        //★★★监听动画的各个状态
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The copy leaves mRlRoot as soon as the flight ends; only then does the cart icon
                // play shop_car_scale.
                mRlRoot.removeView(mImageView);
                //创建一个缩放动画
                Animation scaleAnimation = AnimationUtils.loadAnimation(ProductListActivity.this,
                        R.anim.shop_car_scale);
                //开始动画
                mIvAddCart.startAnimation(scaleAnimation);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        //★★★开始动画
        valueAnimator.start();
    }

    /**
     * Runs on every animation frame, reading the current distance along the path and moving the
     * copy there. Each flight passes its own path, so copies in flight together keep to theirs.
     */
    private void moveFlyingView(ImageView view, PathMeasure pathMeasure, ValueAnimator valueAnimator) {
        //获取当前帧的状态，此处指获取动画过程的距离值，为动画间断的距离值
        float value = (float) valueAnimator.getAnimatedValue();
        // 计算的就是小球在此过程的距离位置（x，y）
        pathMeasure.getPosTan(value, mCurrentPosition, null);
        //将（x,y）赋值到实际位置
        view.setTranslationX(mCurrentPosition[0]);
        view.setTranslationY(mCurrentPosition[1]);
    }
}
