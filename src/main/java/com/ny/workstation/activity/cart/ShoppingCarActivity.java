/*
 * Shows the server-side cart and lets the user change quantities, delete one product or clear the
 * whole cart, then hands the current list to order confirmation. getParams builds each request's
 * fields from state that the click handlers set beforehand: mSelectedItemCartProduct, mNewCount
 * and mOneMoreOrderId. Results come back through the View callbacks: setShoppingCart for a load
 * and updateCart after a change. Non-empty loads and every update end in setShoppingCartData,
 * which refreshes the badge, the totals and the settlement button.
 */
package com.ny.workstation.activity.cart;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.activity.order.pay.OrderPayActivity;
import com.ny.workstation.activity.order.submit.OrderSubmitActivity;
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

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 购物车界面（独立页面，与首页购物车 ShoppingCartFragment 同样的布局和操作），
 * 结算时进入确认订单界面 OrderSubmitActivity。
 * 由"再次购买"进入时带 OneMoreOrderId，首次加载时服务端把该订单的商品放入购物车。
 */
public class ShoppingCarActivity extends BaseActivity implements ShoppingCarContract.View, OnRefreshListener {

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

    private ShoppingCarPresenter mPresenter;
    private ShoppingCartAdapter mShoppingCartAdapter;
    private List<PurchasesCartListBean> mProductBeanList;
    private StatisticDataBean mStatisticData;
    // 选中的购物车商品
    private PurchasesCartListBean mSelectedItemCartProduct;
    private CustomDialog mNumUpdateDialog;
    // 要修改成的数量；购物车行只随服务端的回应（updateCart）改变
    private int mNewCount;
    // 再次购买的订单id，只随第一次加载发送，之后的刷新不再重新放入
    private String mOneMoreOrderId;

    @Override
    public int getLayoutRes() {
        // 与首页购物车共用布局
        return R.layout.fragment_shopping_cart;
    }

    @SuppressLint("InflateParams")
    @Override
    public void initView() {
        // Read before the presenter starts, so the first cart request can carry it. It is null
        // when the screen was not opened for a repeat order.
        mOneMoreOrderId = getIntent().getStringExtra("OneMoreOrderId");
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Inflated with no parent because the adapter adopts it as its empty view. The button
        // inside opens the product list with an empty keyword.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_cart_empty, null);
        emptyView.findViewById(R.id.tv_toShopping).setOnClickListener(this::toProductList);
        // Starts empty. Later the field is replaced by the server's lists rather than filled in
        // place, and each replacement is handed to the adapter with setNewData.
        mProductBeanList = new ArrayList<>();
        mRcyShoppingCart.setLayoutManager(new LinearLayoutManager(this));
        mShoppingCartAdapter = new ShoppingCartAdapter(mProductBeanList, this);
        mRcyShoppingCart.setAdapter(mShoppingCartAdapter);
        mShoppingCartAdapter.setEmptyView(emptyView);
        mShoppingCartAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        // initData runs after initView, so the presenter is created and started before the first
        // cart request.
        mPresenter = new ShoppingCarPresenter(this);
        mPresenter.start();
    }

    @Override
    public void initData() {
        mPresenter.getShoppingCart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 从确认订单、商品详情等页面返回时重新加载
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.stop();
    }

    @Override
    public Map<String, String> getParams(String type) {
        Map<String, String> params = new TreeMap<>();
        switch (type) {
            case "cart":
                // Null becomes an empty string, so the field is always present.
                params.put("OneMoreOrderId", mOneMoreOrderId == null ? "" : mOneMoreOrderId);
                break;
            case "delCartPro":
                params.put("ProductId", mSelectedItemCartProduct.getV_PurchaseProduct().getId());
                // Delete and clear both send an empty OneMoreOrderId, whatever the screen was
                // opened with.
                params.put("OneMoreOrderId", "");
                break;
            case "clearCart":
                params.put("OneMoreOrderId", "");
                break;
            case "updateCartNum":
                params.put("ProductId", mSelectedItemCartProduct.getV_PurchaseProduct().getId());
                params.put("ProductCount", String.valueOf(mNewCount));
                break;
            default:
                break;
        }
        return params;
    }

    @Override
    public void setShoppingCart(PurchasesListBean.ResultBean data) {
        if (data != null) {
            // Cleared on every non-null answer. A failed first load therefore sends the
            // repeat-order id again on the next refresh, while a successful load means it is never
            // resent.
            mOneMoreOrderId = null;
            PurchasesListBean.ResultBean.OtherDataBean otherData = data.getOtherData();
            // Statistics are taken even when otherData is null. In that case the list and the
            // adapter keep what they showed.
            mStatisticData = data.getStatisticData();
            if (otherData != null) {
                mTvMyBalance.setText(otherData.getMargin());
                List<PurchasesCartListBean> purchasesCartList = otherData.getPurchasesCartList();
                if (purchasesCartList != null && purchasesCartList.size() > 0) {
                    // The server's list replaces the field, and the adapter keeps the old list
                    // until setShoppingCartData passes it the new one.
                    mProductBeanList = purchasesCartList;
                    setShoppingCartData();
                } else {
                    mProductBeanList = new ArrayList<>();
                    // The balance bar is hidden for an empty cart, so the adapter's empty view
                    // stands alone.
                    mRlBalance.setVisibility(View.GONE);
                    mShoppingCartAdapter.setNewData(mProductBeanList);
                }
            }
        }
    }

    @Override
    public void setShoppingCartErr() {
        mRlBalance.setVisibility(View.GONE);
        // On failure the last shown list, which may be the initial empty one, is shown again with
        // the balance bar hidden.
        mShoppingCartAdapter.setNewData(mProductBeanList);
        MyToastUtil.showShortMessage("购物车请求失败！请稍后重试！");
    }

    @Override
    public void updateCart(UpdateCartBean.ResultBean data) {
        if (data != null) {
            mStatisticData = data.getStatisticData();
            mProductBeanList = data.getPurchasesCartList();
            setShoppingCartData();
            // setShoppingCartData always makes the balance bar visible, so hiding it for an empty
            // cart has to come after that call.
            if (mProductBeanList.isEmpty()) {
                mRlBalance.setVisibility(View.GONE);
            }
            // 通知首页购物车刷新
            EventBus.getDefault().post(new BaseEventBean("ShoppingCar", ""));
        }
    }

    @Override
    public void setSubmitResult(OrderSubmitBean bean) {
        // Only a successful submit clears the cart elsewhere and opens payment with the server's
        // purchase ids. The server's message is shown either way.
        if (bean.isStatus()) {
            EventBus.getDefault().post(new BaseEventBean("clearCar", ""));
            Intent intent = new Intent(this, OrderPayActivity.class);
            intent.putExtra("orderId", bean.getResult().getPurchasesIds());
            intent.putExtra("from", "cart");
            startActivity(intent);
        }
        MyToastUtil.showShortMessage(bean.getMessage());
    }

    @Override
    public void setLoginResult() {
        toLogin();
    }

    @Override
    public void showProgressDialog() {
        showLoadingDialog(this, true);
    }

    @Override
    public void dismissProgressDialog() {
        dismissLoadingDialog(this);
    }

    @Override
    public void onRefresh() {
        // The refresh spinner stops as soon as the request starts, not when the answer arrives.
        initData();
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @OnClick({R.id.layout_back, R.id.tv_edit, R.id.tv_delete, R.id.ll_To_Settlement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                // 回到首页时显示购物车标签；点击结束后再发送，ButterKnife 会丢弃同一次点击内的标签点击
                view.post(() -> EventBus.getDefault().post("toCart"));
                finish();
                break;
            case R.id.tv_edit:
                // Edit mode is tracked by the button's own label. 编辑 enters edit mode, which hides
                // settlement and shows delete, and any other label leaves it.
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
                break;
            case R.id.tv_delete:
                // The clear-all confirmation appears only when the cart has items, and the clear
                // itself waits for clearCartConfirmed.
                if (mProductBeanList.size() > 0) {
                    new MsgDialog(this, "确认要清空购物车吗？", this::clearCartConfirmed, Dialog::dismiss).show();
                }
                break;
            case R.id.ll_To_Settlement:
                // 确认订单界面从粘性事件取商品列表
                EventBus.getDefault().postSticky(mProductBeanList);
                Intent intent = new Intent(this, OrderSubmitActivity.class);
                intent.putExtra("totalPrice", mStatisticData.getProductPriceTotal());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void clearCartConfirmed(MsgDialog msgDialog) {
        mPresenter.clearCart();
        msgDialog.dismiss();
    }

    private void toProductList(View view) {
        Intent intent = new Intent(this, ProductListActivity.class);
        intent.putExtra("keyWord", "");
        startActivity(intent);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is recorded before the switch, so getParams sees it when the delete or count
        // request is built.
        mSelectedItemCartProduct = mProductBeanList.get(position);
        switch (view.getId()) {
            case R.id.tv_add_car: {
                int count = mSelectedItemCartProduct.getCount();
                // Adding needs the count to be below maxCount and below at least one of the two
                // stocks. Example: count 5, max 10, mrStock 5 and rStock 8 passes and sends 6.
                // Count 8 with the same stocks stops and shows the product's message.
                if (count >= mSelectedItemCartProduct.getMaxCount()) {
                    MyToastUtil.showShortMessage("超过商品数量限制。");
                    return;
                }
                if (count >= mSelectedItemCartProduct.getMrStock() && count >= mSelectedItemCartProduct.getRStock()) {
                    MyToastUtil.showShortMessage(mSelectedItemCartProduct.getMessage());
                    return;
                }
                mNewCount = count + 1;
                mPresenter.updateCartNum();
                break;
            }
            case R.id.tv_minus_car: {
                int count = mSelectedItemCartProduct.getCount();
                // Example: with minCount 2, a count of 2 only shows the toast, while a count of 3
                // sends 2.
                if (count <= mSelectedItemCartProduct.getMinCount()) {
                    MyToastUtil.showShortMessage("商品起订量最低为" + mSelectedItemCartProduct.getMinCount());
                    return;
                }
                mNewCount = count - 1;
                mPresenter.updateCartNum();
                break;
            }
            case R.id.tv_shoppingCart_num:
                showNumUpdateDialog();
                break;
            case R.id.iv_shoppingCart: {
                Intent intent = new Intent(this, ProductDetailActivity.class);
                intent.putExtra("id", mSelectedItemCartProduct.getV_PurchaseProduct().getId());
                startActivity(intent);
                break;
            }
            case R.id.tv_del:
                // Deletion runs only from the dialog's confirm callback, which dismisses the
                // dialog afterwards.
                new MsgDialog(this, "确认要删除该购物车吗？", this::deleteCartProduct, Dialog::dismiss).show();
                break;
            default:
                break;
        }
    }

    private void deleteCartProduct(MsgDialog msgDialog) {
        mPresenter.delCartPro();
        msgDialog.dismiss();
    }

    private void setShoppingCartData() {
        // The badge count comes from the server's statistics, not from summing the rows.
        AddCartUtils.setCartNum(String.valueOf(mStatisticData.getAddProductCount()));
        EventBus.getDefault().post(new BaseEventBean("cartNum", String.valueOf(mStatisticData.getAddProductCount())));
        mTvSelectedNum.setText(MyTextUtils.getString("(", String.valueOf(mStatisticData.getAddProductCount()), ")"));
        // 任一商品数量超过库存时禁止结算
        boolean countFlag = false;
        // A row blocks settlement only when its count is strictly above both stocks. Count 9 with
        // rStock 8 and mrStock 6 blocks, but count 8 with rStock 8 does not.
        for (PurchasesCartListBean bean : mProductBeanList) {
            if (bean.getCount() > bean.getRStock() && bean.getCount() > bean.getMrStock()) {
                countFlag = true;
                break;
            }
        }
        mLlToSettlement.setEnabled(!countFlag);
        mLlToSettlement.setBackgroundResource(countFlag ? R.color.all_C : R.drawable.shape_bg_ff8f0c_to_ff660c);
        mTvTotalPrices.setText(mStatisticData.getProductPriceTotal());
        mRlBalance.setVisibility(View.VISIBLE);
        mShoppingCartAdapter.setNewData(mProductBeanList);
    }

    @SuppressLint("InflateParams")
    private void showNumUpdateDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_shopping_num_update, null);
        EditText etNum = view.findViewById(R.id.et_num);
        etNum.setText(String.valueOf(mSelectedItemCartProduct.getCount()));
        Button btnNumSubtract = view.findViewById(R.id.btn_numSubtract);
        btnNumSubtract.setOnClickListener(v -> onSubtractClick(etNum));
        Button btnNumAdd = view.findViewById(R.id.btn_numAdd);
        btnNumAdd.setOnClickListener(v -> onAddClick(etNum));
        // The dialog is not cancelable, so only its confirm or cancel callback closes it. Its +
        // and - buttons change only the text field, and nothing is sent until confirm.
        mNumUpdateDialog = new CustomDialog(this, "修改商品数量", view, () -> onNumConfirm(etNum), () -> mNumUpdateDialog.dismiss());
        mNumUpdateDialog.setCancelable(false);
        mNumUpdateDialog.show();
    }

    private int getNum(EditText etNum) {
        String etNumStr = etNum.getText().toString();
        try {
            // Empty text counts as 1. Text that is not an int, or is too large for one, falls back
            // to the row's current count. Example: "abc" with count 4 gives 4.
            return Integer.valueOf(TextUtils.isEmpty(etNumStr) ? "1" : etNumStr);
        } catch (NumberFormatException e) {
            return mSelectedItemCartProduct.getCount();
        }
    }

    private void onSubtractClick(EditText etNum) {
        int number = getNum(etNum);
        // Same bounds as the row buttons, but applied to the typed number instead of the stored
        // count.
        if (number <= mSelectedItemCartProduct.getMinCount()) {
            MyToastUtil.showShortMessage("商品起订量最低为" + mSelectedItemCartProduct.getMinCount());
        } else {
            etNum.setText(String.valueOf(number - 1));
        }
    }

    private void onAddClick(EditText etNum) {
        int number = getNum(etNum);
        if (number >= mSelectedItemCartProduct.getMaxCount()) {
            MyToastUtil.showShortMessage("超过商品数量限制。");
        } else if (number >= mSelectedItemCartProduct.getMrStock() && number >= mSelectedItemCartProduct.getRStock()) {
            MyToastUtil.showShortMessage(mSelectedItemCartProduct.getMessage());
        } else {
            etNum.setText(String.valueOf(number + 1));
        }
    }

    /**
     * Example: with minCount 2, a typed 0 or -3 sends 2, and empty text sends the larger of 1 and
     * minCount.
     */
    private void onNumConfirm(EditText etNum) {
        // 低于起订量时按起订量提交
        mNewCount = Math.max(getNum(etNum), mSelectedItemCartProduct.getMinCount());
        mNumUpdateDialog.dismiss();
        mPresenter.updateCartNum();
    }
}
