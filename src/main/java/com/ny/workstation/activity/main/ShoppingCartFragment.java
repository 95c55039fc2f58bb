/*
 * Shows the user's shopping cart and lets them change item counts, delete one item, clear the cart
 * or submit an order. Every change goes through the MainContract presenter, which calls getParams
 * for its request fields and then calls setShoppingCart, updateCart or setSubmitResult back with
 * the server data. Those results replace mProductBeanList and mStatisticData, hand the list to the
 * adapter and recompute the totals bar in getTotalData. Item clicks first store
 * mSelectedItemCartProduct, and the delete and count-update requests read that item. EventBus
 * carries cart refresh and clear signals in from elsewhere and posts the cart count out.
 */
package com.ny.workstation.activity.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ny.workstation.R;
import com.ny.workstation.activity.order.pay.OrderPayActivity;
import com.ny.workstation.activity.product.detail.ProductDetailActivity;
import com.ny.workstation.activity.product.list.ProductListActivity;
import com.ny.workstation.adapter.ShoppingCartAdapter;
import com.ny.workstation.bean.BaseEventBean;
import com.ny.workstation.bean.OrderSubmitBean;
import com.ny.workstation.bean.PurchasesCartListBean;
import com.ny.workstation.bean.PurchasesListBean;
import com.ny.workstation.bean.StatisticDataBean;
import com.ny.workstation.bean.UpdateCartBean;
import com.ny.workstation.utils.AddCartUtils;
import com.ny.workstation.utils.MyTextUtils;
import com.ny.workstation.utils.MyToastUtil;
import com.ny.workstation.view.CustomDialog;
import com.ny.workstation.view.MsgDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the cart view for the presenter and as the pull-to-refresh listener of the swipe layout.
 */
public class ShoppingCartFragment extends Fragment implements MainContract.ShoppingCartView,
        OnRefreshListener {

    /**
     * Set from outside through setPresenter; initData does nothing while this is still null.
     */
    private MainContract.Presenter mPresenter;

    /**
     * Cast in onCreate, so hosting this fragment in any other activity throws ClassCastException
     * there.
     */
    private MainActivity mActivity;
    @BindView(R.id.view_bar)
    public View mViewBar;
    @BindView(R.id.layout_back)
    public LinearLayout mLayoutBack;
    @BindView(R.id.tv_edit)
    public TextView mTvEdit;
    @BindView(R.id.swipe_target)
    public RecyclerView mRcyShoppingCart;
    @BindView(R.id.tv_total_prices)
    public TextView mTvTotalPrices;
    @BindView(R.id.rl_balance)
    public RelativeLayout mRlBalance;
    @BindView(R.id.tv_delete)
    public TextView mTvDelete;
    @BindView(R.id.ll_settlement)
    public LinearLayout mLlSettlement;
    @BindView(R.id.ll_To_Settlement)
    public LinearLayout mLlToSettlement;
    @BindView(R.id.tv_selectedNum)
    public TextView mTvSelectedNum;
    @BindView(R.id.tv_myBalance)
    public TextView mTvMyBalance;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout mSwipeToLoadLayout;


    private ShoppingCartAdapter mShoppingCartAdapter;
    /**
     * Replaced wholesale by each server response and passed again to the adapter through
     * setNewData, so positions in the adapter and in this list match.
     */
    private List<PurchasesCartListBean> mProductBeanList;
    private String mTotalMoney;
    private View mEmptyView;
    /**
     * A new dialog is built on each showNumUpdateDialog call; onNumConfirm and onNumCancel dismiss
     * the latest one.
     */
    private CustomDialog mNumUpdateDialog;
    // 选中的购物车商品
    private PurchasesCartListBean mSelectedItemCartProduct;
    private String mCartItem;
    /**
     * Totals from the last response; getTotalData does nothing while it is null.
     */
    private StatisticDataBean mStatisticData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so cart events arrive even while the fragment
        // is hidden or stopped.
        EventBus.getDefault().register(this);
        mActivity = (MainActivity) getActivity();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_cart, container, false);
        // Fills the @BindView fields; onViewCreated runs after this, so initView can use them.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing the fragment again through show/hide does not call onResume, so the cart is
        // reloaded here instead.
        super.onHiddenChanged(hidden);
        if (hidden) {
            return;
        }
        initData();
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void dismissProgressDialog() {
        mActivity.dismissLoadingDialog(mActivity);
    }

    @Override
    public void showProgressDialog() {
        mActivity.showLoadingDialog(mActivity, true);
    }

    @Override
    public Map<String, String> getParams(String type) {
        // TreeMap keeps the request fields sorted by key name.
        Map<String, String> params = new TreeMap<>();
        // An unknown type gives an empty map.
        switch (type) {
            case "cart":
                params.put("OneMoreOrderId", "");
                break;
            case "submit":
                params.put("OneMoreOrderId", "");
                break;
            case "delCartPro":
                params.put("ProductId",
                        mSelectedItemCartProduct.getV_PurchaseProduct().getId());
                params.put("OneMoreOrderId", "");
                break;
            case "clearCart":
                params.put("OneMoreOrderId", "");
                break;
            case "updateCartNum":
                params.put("ProductId",
                        mSelectedItemCartProduct.getV_PurchaseProduct().getId());
                // The count was already changed locally before updateCartNum, so the new value is
                // sent here.
                params.put("ProductCount", String.valueOf(mSelectedItemCartProduct.getCount()));
                break;
            default:
                break;
        }

        return params;
    }

    @Override
    public void setShoppingCart(PurchasesListBean.ResultBean data) {
        // A null result or a missing otherData leaves the screen as it was, though the statistics
        // are taken before otherData is checked.
        if (data != null) {
            PurchasesListBean.ResultBean.OtherDataBean otherData = data.getOtherData();
            mStatisticData = data.getStatisticData();
            if (otherData != null) {
                mTvMyBalance.setText(otherData.getMargin());
                List<PurchasesCartListBean> purchasesCartList =
                        otherData.getPurchasesCartList();
                if (purchasesCartList != null && purchasesCartList.size() > 0) {
                    mProductBeanList = purchasesCartList;
                    setShoppingCartData();
                } else {
                    // An empty cart hides the totals bar, and the adapter then shows the empty
                    // view built in initView.
                    mRlBalance.setVisibility(View.GONE);
                    mProductBeanList = new ArrayList<>();
                    getTotalData();
                    mShoppingCartAdapter.setNewData(mProductBeanList);
                }

            }
        }


    }

    @Override
    public void setShoppingCartErr() {
        // Keeps whatever list was shown before and only hides the totals bar.
        mRlBalance.setVisibility(View.GONE);
        mShoppingCartAdapter.setNewData(mProductBeanList);
        MyToastUtil.showShortMessage("购物车请求失败！请稍后重试！");
    }

    @Override
    public void updateCart(UpdateCartBean.ResultBean data) {
        if (data != null) {
            // Empties the list the adapter currently holds before the server list replaces it.
            mProductBeanList.clear();
            mStatisticData = data.getStatisticData();
            mProductBeanList = data.getPurchasesCartList();
            setShoppingCartData();
        }
    }

    @Override
    public void setLoginResult() {
        mActivity.toLogin();
    }


    @Override
    public void setSubmitResult(OrderSubmitBean orderSubmitBean) {
        OrderSubmitBean.ResultBean resultBeans = orderSubmitBean.getResult();
        String message = orderSubmitBean.getMessage();
        if (orderSubmitBean.isStatus()) {
            // This fragment receives its own "clearCar" event in updateShoppingCart and asks the
            // presenter to clear the cart after a successful submit.
            EventBus.getDefault().post(new BaseEventBean("clearCar", ""));
            Intent intent = new Intent(mActivity, OrderPayActivity.class);
            intent.putExtra("orderId", resultBeans.getPurchasesIds());
            intent.putExtra("from", "cart");
            startActivity(intent);
        }
        // The server message is shown both on success and on failure.
        MyToastUtil.showShortMessage(message);

    }


    /**
     * 更新购物车
     *
     * @param baseEventbean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateShoppingCart(BaseEventBean baseEventbean) {
        String type = baseEventbean.getType();
        // Events of any other type, such as the "cartNum" posted by getTotalData, are ignored.
        if (type.equals("ShoppingCar")) {
            initData();
        } else if (type.equals("clearCar")) {
            mPresenter.clearCart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen leaves edit mode, matching the non-edit branch of onClick,
        // then reloads.
        mTvEdit.setText("编辑");
        mShoppingCartAdapter.setEdit(false);
        mLlSettlement.setVisibility(View.VISIBLE);
        mTvDelete.setVisibility(View.GONE);
        initData();
    }

    @Override
    public void onRefresh() {
        // Only starts the request; the spinner is stopped right away rather than when the response
        // arrives.
        initData();
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @OnClick({R.id.tv_edit, R.id.tv_delete, R.id.ll_To_Settlement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // The label text is the only record of edit mode: "编辑" means not editing, so
                // tapping it switches to edit mode and shows the delete action.
                if ("编辑".equals(mTvEdit.getText().toString())) {
                    mTvEdit.setText("完成");
                    mShoppingCartAdapter.setEdit(true);
                    mLlSettlement.setVisibility(View.GONE);
                    mTvDelete.setVisibility(View.VISIBLE);
                } else {
                    mShoppingCartAdapter.setEdit(false);
                    mTvEdit.setText("编辑");
                    mLlSettlement.setVisibility(View.VISIBLE);
                    mTvDelete.setVisibility(View.GONE);
                }
                getTotalData();
                break;
            case R.id.tv_delete:
                // Asks for confirmation and then clears the whole cart; nothing happens when the
                // list is empty.
                if (mProductBeanList.size() > 0) {
                    MsgDialog mMsgDialog = new MsgDialog(mActivity,
                            "确认要清空购物车吗？",
                            this::clearCartConfirmed,
                            Dialog::dismiss);
                    mMsgDialog.show();
                }
                break;
            case R.id.ll_To_Settlement:
                // The settlement button is disabled by getTotalData when any item exceeds both
                // stocks, so clicks arrive here only otherwise.
                mPresenter.submitOrder();
                break;
            default:
                break;
        }
    }

    private void clearCartConfirmed(MsgDialog msgDialog) {
        mPresenter.clearCart();
        msgDialog.dismiss();
    }

    private void initData() {
        if (mPresenter != null) {
            mPresenter.getShoppingCart();
        }
    }

    @SuppressLint("InflateParams")
    private void initView() {
        // Build.VERSION_CODES.KITKAT is API 19; the bar view is hidden below it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            mViewBar.setVisibility(View.GONE);
        } else {
            mViewBar.setVisibility(View.VISIBLE);
        }
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mLayoutBack.setVisibility(View.GONE);
        // Inflated without a parent, which the lint suppression above covers; the adapter attaches
        // it as its empty view.
        mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.view_cart_empty, null);
        TextView tvToShopping = mEmptyView.findViewById(R.id.tv_toShopping);
        tvToShopping.setOnClickListener(this::toProductList);
        // Starts empty, so the empty view shows until the first response arrives.
        mProductBeanList = new ArrayList<>();
        mRcyShoppingCart.setLayoutManager(new LinearLayoutManager(mActivity));
        mShoppingCartAdapter = new ShoppingCartAdapter(mProductBeanList, mActivity);
        mRcyShoppingCart.setAdapter(mShoppingCartAdapter);
        mShoppingCartAdapter.setEmptyView(mEmptyView);
        mShoppingCartAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
    }

    private void toProductList(View view) {
        Intent intent = new Intent(mActivity, ProductListActivity.class);
        intent.putExtra("keyWord", "");
        intent.putExtra("from", "search");
        mActivity.startActivity(intent);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored before the switch because the presenter calls below read it back through
        // getParams.
        mSelectedItemCartProduct = mProductBeanList.get(position);
        PurchasesCartListBean.VPurchaseProductBean vPurchaseProduct =
                mSelectedItemCartProduct.getV_PurchaseProduct();
        switch (view.getId()) {
            case R.id.tv_add_car: {
                int mCount = mSelectedItemCartProduct.getCount();
                // The maximum count is checked first, so an item at its maximum is refused even
                // when stock remains.
                if (mCount >= mSelectedItemCartProduct.getMaxCount()) {
                    MyToastUtil.showShortMessage("超过商品数量限制。");
                    return;
                }
                int mrStock = mSelectedItemCartProduct.getMrStock();
                int rStock = mSelectedItemCartProduct.getRStock();
                // The increase is blocked only when the count reaches or exceeds both stocks. For
                // example, count 5 with mrStock 3 and rStock 6 is allowed and becomes 6. Count 6
                // with the same stocks is blocked.
                if (mCount >= mrStock && mCount >= rStock) {
                    MyToastUtil.showShortMessage(mSelectedItemCartProduct.getMessage());
                    return;
                }
                // Updates the item in place, then sends the new count; the screen is redrawn when
                // updateCart returns.
                mSelectedItemCartProduct.setCount(++mCount);
                mPresenter.updateCartNum();
                break;
            }
            case R.id.tv_minus_car: {
                int mCount = mSelectedItemCartProduct.getCount();
                // Decrease stops at the minimum order amount, for example minCount 2: count 3
                // becomes 2, and count 2 is refused with a toast.
                if (mCount <= mSelectedItemCartProduct.getMinCount()) {
                    MyToastUtil.showShortMessage(
                            "商品起订量最低为" + mSelectedItemCartProduct.getMinCount());
                    return;
                }
                mSelectedItemCartProduct.setCount(--mCount);
                mPresenter.updateCartNum();
                break;
            }
            // Opens a dialog for typing a count directly; see showNumUpdateDialog.
            case R.id.tv_shoppingCart_num:
                showNumUpdateDialog();
                break;
            case R.id.iv_shoppingCart: {
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("id",vPurchaseProduct.getId());
                startActivity(intent);
                break;
            }
            case R.id.tv_del:
                // Deletes only the selected item, after the user confirms.
                MsgDialog msgDialog = new MsgDialog(mActivity,
                        "确认要删除该购物车吗？",
                        this::deleteCartProduct,
                        Dialog::dismiss);
                msgDialog.show();
                break;
            default:
                break;
        }
    }

    private void deleteCartProduct(MsgDialog msgDialog) {
        mPresenter.delCartPro();
        msgDialog.dismiss();
    }

    /**
     * Refreshes the totals bar from mStatisticData and mProductBeanList, posts the added-product
     * count as a "cartNum" event and stores it in AddCartUtils.
     */
    private void getTotalData() {
        if (mStatisticData == null) {
            return;
        }
        mTotalMoney = mStatisticData.getProductPriceTotal();
        EventBus.getDefault().post(new BaseEventBean("cartNum",
                String.valueOf(mStatisticData.getAddProductCount())));
        AddCartUtils.setCartNum(String.valueOf(mStatisticData.getAddProductCount()));

        mTvSelectedNum.setText(MyTextUtils.getString("(",
                String.valueOf(mStatisticData.getAddProductCount()), ")"));
        // 任一商品数量超过库存时禁止结算
        boolean countFlag = false;
        // Blocks only when a count is strictly above both stocks: count 6 with rStock 6 and
        // mrStock 3 passes, count 7 blocks.
        for (PurchasesCartListBean bean : mProductBeanList) {
            int mrStock = bean.getMrStock();
            int rStock = bean.getRStock();
            int count = bean.getCount();
            if (count > rStock && count > mrStock) {
                countFlag = true;
                break;
            }
        }
        // Disabled settlement also gets a grey background in place of the orange shape.
        mLlToSettlement.setEnabled(!countFlag);

        mLlToSettlement.setBackgroundResource(countFlag ?
                R.color.all_C :
                R.drawable.shape_bg_ff8f0c_to_ff660c);

        mTvTotalPrices.setText(mTotalMoney);
    }

    /**
     * Changes only the dialog text; the cart is untouched until confirm. Empty text counts as 1,
     * and a value at or below minCount stays unchanged.
     */
    private void onSubtractClick(EditText etNum, View view) {
        String etNumStr = etNum.getText().toString();
        Integer number = Integer.valueOf(TextUtils.isEmpty(etNumStr) ? "1" : etNumStr);
        if (number <= mSelectedItemCartProduct.getMinCount()) {
            MyToastUtil.showShortMessage(
                    "商品起订量最低为" + mSelectedItemCartProduct.getMinCount());
        } else {
            etNum.setText(String.valueOf(Integer.valueOf(number - 1)));
        }
    }

    /**
     * Applies the same maximum and two-stock rules as the tv_add_car button, to the typed value
     * rather than the stored count.
     */
    private void onAddClick(EditText etNum, View view) {
        String etNumStr = etNum.getText().toString();
        Integer number = Integer.valueOf(TextUtils.isEmpty(etNumStr) ? "1" : etNumStr);
        if (number >= mSelectedItemCartProduct.getMaxCount()) {
            MyToastUtil.showShortMessage("超过商品数量限制。");
            return;
        }
        int mrStock = mSelectedItemCartProduct.getMrStock();
        int rStock = mSelectedItemCartProduct.getRStock();

        if (number >= mrStock && number >= rStock) {
            MyToastUtil.showShortMessage(mSelectedItemCartProduct.getMessage());
        } else {
            etNum.setText(String.valueOf(Integer.valueOf(number + 1)));
        }
    }

    /**
     * Values below minCount are raised to it, for example minCount 5 and typed 2 gives 5; empty
     * text counts as 1. The count is stored on the item before updateCartNum reads it.
     */
    private void onNumConfirm(EditText etNum) {
        String etNumStr = etNum.getText().toString();
        int etNumInt = Integer.valueOf(
                TextUtils.isEmpty(etNumStr) ? "1" : etNumStr);

        if (etNumInt < mSelectedItemCartProduct.getMinCount()) {
            etNumInt = mSelectedItemCartProduct.getMinCount();
        }
        mNumUpdateDialog.dismiss();

        mSelectedItemCartProduct.setCount(etNumInt);

        mPresenter.updateCartNum();
    }

    private void onNumCancel() {
        mNumUpdateDialog.dismiss();
    }

    /**
     * Totals are recomputed first, then the bar is shown and the list is handed to the adapter.
     */
    private void setShoppingCartData() {
        getTotalData();
        mRlBalance.setVisibility(View.VISIBLE);
        mShoppingCartAdapter.setNewData(mProductBeanList);
    }

    /**
     * Builds a fresh view and dialog on each call, seeded with the selected item's current count.
     */
    private void showNumUpdateDialog() {
        View view =
                LayoutInflater.from(mActivity).inflate(R.layout.view_shopping_num_update, null);
        EditText etNum = view.findViewById(R.id.et_num);
        etNum.setText(String.valueOf(mSelectedItemCartProduct.getCount()));
        Button btnNumSubtract = view.findViewById(R.id.btn_numSubtract);
        btnNumSubtract.setOnClickListener(v -> {
            onSubtractClick(etNum, v);
        });
        Button btnNumAdd = view.findViewById(R.id.btn_numAdd);
        btnNumAdd.setOnClickListener(v -> {
            onAddClick(etNum, v);
        });
        mNumUpdateDialog = new CustomDialog(mActivity,
                "修改商品数量",
                view,
                () -> onNumConfirm(etNum),
                () -> onNumCancel());
        // Not cancelable, so it closes only through the confirm or cancel callbacks.
        mNumUpdateDialog.setCancelable(false);
        mNumUpdateDialog.show();
    }

}
