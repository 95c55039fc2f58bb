/*
 * Confirm-order screen for a purchase: it shows the cart items received as a sticky EventBus list
 * and the total passed in the Intent, and submits the order through OrderSubmitPresenter. A
 * successful submit posts a "clearCar" event, opens OrderPayActivity with the new order ids and
 * closes this screen; the reply's message is toasted either way. The screen registers with
 * EventBus in initView, and in onDestroy it cancels its requests and unregisters.
 */
package com.ny.workstation.activity.order.submit;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.activity.order.pay.OrderPayActivity;
import com.ny.workstation.activity.product.detail.ProductDetailActivity;
import com.ny.workstation.adapter.OrderProductAdapter;
import com.ny.workstation.bean.BaseEventBean;
import com.ny.workstation.bean.OrderSubmitBean;
import com.ny.workstation.bean.PurchasesCartListBean;
import com.ny.workstation.utils.LogUtils;
import com.ny.workstation.utils.MyToastUtil;
import com.ny.workstation.view.DividerItemDecoration;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:采购提交订单界面,商品列表通过EventBus粘性事件接收,
 *          提交成功后跳转支付界面
 */
public class OrderSubmitActivity extends BaseActivity implements OrderSubmitContract.View {

    @BindView(R.id.tv_userName)
    public TextView mTvUserName;//收货地址姓名

    @BindView(R.id.tv_address)
    public TextView mTvAddress;//收货地址

    @BindView(R.id.rcy_submitOrderList)
    public RecyclerView mRcySubmitOrderList;//提交的商品列表

    @BindView(R.id.tv_allPayMoney)
    public TextView mTvAllPayMoney;//合计总价格

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    private OrderSubmitPresenter mPresenter;

    /**
     * Cart items to submit; set only by updateShoppingCart, and read by the adapter and the
     * item-click handler.
     */
    private List<PurchasesCartListBean> mProductList;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_submit;
    }

    @Override
    public void initData() {
        mPresenter = new OrderSubmitPresenter(this);
        mPresenter.start();
    }

    @Override
    public void initView() {
        //注册eventBus以从购物车界面成功获取到数据
        EventBus.getDefault().register(this);
        //初始化ActionBar
        mTvTitle.setText("确认订单");

        //总钱数,由Intent传递
        String totalPrice = getIntent().getStringExtra("totalPrice");
        // Shown exactly as received; the string is not formatted or recomputed from the item list.
        mTvAllPayMoney.setText(totalPrice);

        //添加分割线
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,1);
        dividerItemDecoration.setDivider(R.drawable.shape_bg_divider);//垂直条目间，水平分割线
        mRcySubmitOrderList.setNestedScrollingEnabled(false);//禁用列表的嵌套滚动
        mRcySubmitOrderList.setLayoutManager(new LinearLayoutManager(this));
        mRcySubmitOrderList.addItemDecoration(dividerItemDecoration);
        // The adapter takes mProductList as it is at this moment. Registering with EventBus
        // earlier in this method delivers any sticky cart list to updateShoppingCart on the main
        // thread, so that call must stay before this line; with no such event the adapter receives
        // null.
        final BaseQuickAdapter adapter = new OrderProductAdapter(mProductList,this);
        mRcySubmitOrderList.setAdapter(adapter);
        //条目点击回调
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onProductItemClick(adapter1,view,position);
        });
    }

    private void onProductItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, ProductDetailActivity.class);
        // position indexes mProductList, the list the adapter was built from; the detail screen
        // receives that item's product id as "id".
        intent.putExtra("id",mProductList.get(position).getV_PurchaseProduct().getId());
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling by "OrderSubmitActivity" stops the submit request whose key starts with that
        // name, and unregistering keeps EventBus from holding this activity after it is destroyed.
        mPresenter.stop();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.layout_back, R.id.tv_back, R.id.btn_submitOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_submitOrder:
                //提交订单
                mPresenter.submitOrder();
                break;
        }
    }

    /************************************getParams************************************/

    @Override
    public Map<String, String> getParams(String type) {
        // A TreeMap keeps the keys sorted before they reach the signing step. The "submit" type
        // adds only OneMoreOrderId with an empty value, and any other type yields an empty map.
        Map<String, String> map = new TreeMap<>();
        switch (type){
            case "submit":
                map.put("OneMoreOrderId","");
                break;
        }
        return map;
    }

    /************************************set************************************/
    //提交订单成功后回调方法
    @Override
    public void setSubmitResult(OrderSubmitBean bean) {
        OrderSubmitBean.ResultBean resultBean = bean.getResult();
        String message = bean.getMessage();
        // On failure the screen stays open, and only the server message is toasted below.
        if(bean.isStatus()){
            //提交订单成功:1.清除购物车数据EventBus;2.跳转支付界面;3.结束当前Activity
            EventBus.getDefault().post(new BaseEventBean("clearCar",""));//清除购物车数据

            //跳转支付界面,携带提交订单到后台成功后生成的订单id
            Intent intent = new Intent(this, OrderPayActivity.class);
            // The pay screen receives the ids from the result, with "cart" as the entry point;
            // finish() then closes this screen.
            intent.putExtra("orderId",resultBean.getPurchasesIds());
            intent.putExtra("from","cart");//由购物车进入支付界面
            startActivity(intent);
            finish();//结束当前界面
        }
        MyToastUtil.showShortMessage(message);
    }

    @Override
    public void setLoginResult() {
        toLogin();
    }

    //订阅方法,用于接收界面传递来的EventBus携带
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void updateShoppingCart(List<PurchasesCartListBean> list){
        LogUtils.i("EventBus","123");
        // Generic types are erased at runtime, so each element is checked. A single null or
        // foreign element drops the whole list: for example, [bean, null] is ignored, while an
        // empty list is accepted.
        for (Object object : list) {
            if(!(object instanceof PurchasesCartListBean)){
                return;//不满足条件不执行下面的语句,直接返回
            }
        }
        mProductList = list;
    }

    @Override
    public void showProgressDialog() {
        showLoadingDialog(this, false);
    }

    @Override
    public void dismissProgressDialog() {
        dismissLoadingDialog(this);
    }
}
