/*
 * Shows one terminal order: its number, state, buyer, dates, receiver, amounts, product rows and
 * operation log. It also lets the user ship single items of an eligible order. initData creates
 * the presenter and fires the detail and log requests. The presenter then calls back into
 * getParams for request fields, and into setOrderDetailData and setOrderDetailLogData to rebuild
 * the screen. setOrderDetailData also stores the station id and order detail that the shipment
 * dialog and the partial shipment request read later. A confirmed shipment sets the item id and
 * calls the presenter; on success the activity posts an EventBus event and reloads both detail and
 * log.
 */
package com.ny.workstation.activity.order.terminal;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import com.ny.workstation.MyApplication;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.activity.product.detail.ProductDetailActivity;
import com.ny.workstation.bean.OrderPartShipmentBean;
import com.ny.workstation.bean.TerminalOrdersDetailBean;
import com.ny.workstation.bean.TerminalOrdersDetailLogBean;
import com.ny.workstation.utils.DeviceIdFactory;
import com.ny.workstation.utils.MyTextUtils;
import com.ny.workstation.utils.MyToastUtil;
import com.ny.workstation.utils.img.MyGlideUtils;
import com.ny.workstation.view.CustomDialog;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 终端订单详情
 */
public class TerminalOrderDetailActivity extends BaseActivity implements TerminalContract.detailView {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_orderNo)
    public TextView mTvOrderNo;
    @BindView(R.id.tv_orderState)
    public TextView mTvOrderState;
    @BindView(R.id.ll_orderReceivingTime)
    public LinearLayout mLlOrderReceivingTime;
    @BindView(R.id.tv_orderReceivingTime)
    public TextView mTvOrderReceivingTime;
    @BindView(R.id.ll_orderShipTime)
    public LinearLayout mLlOrderShipTime;
    @BindView(R.id.tv_orderShipTime)
    public TextView mTvOrderShipTime;
    @BindView(R.id.ll_orderPayTime)
    public LinearLayout mLlOrderPayTime;
    @BindView(R.id.tv_orderPayTime)
    public TextView mTvOrderPayTime;
    @BindView(R.id.ll_orderAddTime)
    public LinearLayout mLlOrderAddTime;
    @BindView(R.id.tv_orderAddTime)
    public TextView mTvOrderAddTime;
    @BindView(R.id.tv_userName)
    public TextView mTvUserName;
    @BindView(R.id.tv_userPhone)
    public TextView mTvUserPhone;
    @BindView(R.id.tv_ReceivingName)
    public TextView mTvReceivingName;
    @BindView(R.id.tv_ReceivingPhone)
    public TextView mTvReceivingPhone;
    @BindView(R.id.tv_ReceivingAddress)
    public TextView mTvReceivingAddress;
    @BindView(R.id.tv_ReceivingMsg)
    public TextView mTvReceivingMsg;
    @BindView(R.id.tv_manufFreight)
    public TextView mTvManufFreight;
    @BindView(R.id.tv_proCount)
    public TextView mTvProCount;
    @BindView(R.id.tv_proMoney)
    public TextView mTvProMoney;
    @BindView(R.id.tv_workstationFreight)
    public TextView mTvWorkstationFreight;
    @BindView(R.id.tv_workstationCouponPrice)
    public TextView mCouponPrice;
    @BindView(R.id.tv_workstationFreePrice)
    public TextView mFreePrice;
    @BindView(R.id.tv_GenerEarnPrice)
    public TextView mTvGenerEarnPrice;
    @BindView(R.id.tv_allPayMoney)
    public TextView mTvAllPayMoney;
    @BindView(R.id.ll_product_list)
    public LinearLayout mLlProductList;
    @BindView(R.id.ll_order_detail_list)
    public LinearLayout mLlOrderDetailList;
    /**
     * Read from the "orderId" intent extra and sent with both the detail request and the log
     * request.
     */
    private String mOrderId;
    /**
     * Created in initData; onDestroy calls stop() on it.
     */
    private TerminalDetailPresenter mPresenter;
    /**
     * Taken from the last detail result and sent as StationId with a partial shipment; it stays
     * null until a detail response arrives.
     */
    private String mStationId;
    /**
     * The last loaded order detail. The shipment dialog reads receiver fields from it, and a
     * shipment button only exists after setOrderDetailData has set it.
     */
    private TerminalOrdersDetailBean.ResultBean.TableDataBean.VOrderDetailBean mOrderDetail;
    /**
     * The most recent shipment dialog; each showShipmentDialog call replaces this reference.
     */
    private CustomDialog mShipmentDialog;
    /**
     * Item id of the confirmed shipment. It is set just before the request, so
     * getParams("partShipment") can read it.
     */
    private String mOrderItemID;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_terminal_order_detail;
    }

    @Override
    public void initData() {
        mPresenter = new TerminalDetailPresenter(this);
        mPresenter.start();
        // Both requests start at once, and the detail and the log fill their own containers in
        // whatever order the responses return.
        mPresenter.getOrderDetailData();
        mPresenter.getOrderDetailLogData();
    }

    @Override
    public void initView() {
        // Must be set before the detail requests are built, because getParams reads it
        // synchronously inside each presenter call.
        mOrderId = getIntent().getStringExtra("orderId");
        mTvTitle.setText("终端订单详情");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the presenter to cancel the requests registered under this activity's name.
        mPresenter.stop();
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
    public Map<String, String> getParams(String param) {
        // A TreeMap keeps keys in sorted order, so "deviceId" comes before "orderId", and
        // "OrderItemID" before "StationId". An unknown key returns an empty map.
        Map<String, String> params = new TreeMap<>();
        switch (param) {
            case "oderDetail":
                params.put("orderId", mOrderId);
                params.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
                break;
            case "partShipment":
                params.put("OrderItemID", mOrderItemID);
                params.put("StationId", mStationId);
                break;
        }
        return params;
    }

    @Override
    public void setOrderDetailData(TerminalOrdersDetailBean.ResultBean result) {
        // A null result arrives when a request fails, and the screen is then left unchanged.
        if (result != null) {
            TerminalOrdersDetailBean.ResultBean.TableDataBean tableData = result.getTableData();
            mStationId = result.getStationId();
            mOrderDetail = tableData.getV_OrderDetail();
            mTvOrderNo.setText(mOrderDetail.getOrder_No());
            mTvOrderState.setText(mPresenter.getState(mOrderDetail.getState()));
            mTvUserName.setText(mOrderDetail.getUser_Name());
            mTvUserPhone.setText(mOrderDetail.getMobile());
            // Each of the four dates toggles its row: a null date hides the row. Otherwise every
            // "T" becomes a space, so a value shaped like yyyy-MM-ddTHH:mm:ss shows as yyyy-MM-dd
            // HH:mm:ss.
            if (mOrderDetail.getAdd_Date() != null) {
                mLlOrderAddTime.setVisibility(View.VISIBLE);
                mTvOrderAddTime.setText(mOrderDetail.getAdd_Date().replace("T", " "));
            } else {
                mLlOrderAddTime.setVisibility(View.GONE);
            }
            if (mOrderDetail.getPay_Date() != null) {
                mLlOrderPayTime.setVisibility(View.VISIBLE);
                mTvOrderPayTime.setText(mOrderDetail.getPay_Date().replace("T", " "));
            } else {
                mLlOrderPayTime.setVisibility(View.GONE);
            }
            if (mOrderDetail.getDelivery_Date() != null) {
                mLlOrderShipTime.setVisibility(View.VISIBLE);
                mTvOrderShipTime.setText(mOrderDetail.getDelivery_Date().replace("T", " "));
            } else {
                mLlOrderShipTime.setVisibility(View.GONE);
            }
            if (mOrderDetail.getReceive_Date() != null) {
                mLlOrderReceivingTime.setVisibility(View.VISIBLE);
                mTvOrderReceivingTime.setText(mOrderDetail.getReceive_Date().replace("T", " "));
            } else {
                mLlOrderReceivingTime.setVisibility(View.GONE);
            }
            // Joins province, city, county, town, village and street address with single spaces;
            // showShipmentDialog builds the same string again.
            String vallage_Name = mOrderDetail.getProvince_Name()
                    + ' ' + mOrderDetail.getCity_Name()
                    + ' ' + mOrderDetail.getCounty_Name()
                    + ' ' + mOrderDetail.getTown_Name()
                    + ' ' + mOrderDetail.getVallage_Name()
                    + ' ' + mOrderDetail.getReceive_Address();
            mTvReceivingName.setText(mOrderDetail.getReceive_Name());
            mTvReceivingPhone.setText(mOrderDetail.getReceive_Phone());
            mTvReceivingAddress.setText(vallage_Name);
            mTvReceivingMsg.setText(mOrderDetail.getRemark());
            mTvProCount.setText(result.getZTotalCount());
            mTvProMoney.setText(MyTextUtils.getString("¥", result.getOrderTotal_Price()));
            mTvManufFreight.setText(MyTextUtils.getString("¥", result.getOrderWorkStation_Freight()));
            mTvWorkstationFreight.setText(MyTextUtils.getString("¥", result.getOrderFreight()));
            mFreePrice.setText(MyTextUtils.getString("¥", result.getOrderFree_Price()));
            mCouponPrice.setText(MyTextUtils.getString("¥", result.getOrderCoupon_Price()));
            mTvGenerEarnPrice.setText(MyTextUtils.getString("¥", result.getOrderGenerEarn_Price()));
            mTvAllPayMoney.setText(MyTextUtils.getString("¥", result.getOrderZTotal_Price()));
            List<TerminalOrdersDetailBean.ResultBean.TableDataBean.VOrderItemInfoListBean> list = tableData.getV_OrderItemInfoList();
            // Clearing first lets a reload after a shipment rebuild the rows without duplicating
            // them.
            mLlProductList.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                TerminalOrdersDetailBean.ResultBean.TableDataBean.VOrderItemInfoListBean itemInfo = list.get(i);
                View itemView = LayoutInflater.from(this).inflate(R.layout.rcy_terminal_orders_item3, null);
                View view_linear = itemView.findViewById(R.id.view_linear);
                ImageView iv_product = itemView.findViewById(R.id.iv_product);
                ImageView iv_productType = itemView.findViewById(R.id.iv_productType);
                TextView tv_shipment = itemView.findViewById(R.id.tv_shipment);
                TextView tv_Name = itemView.findViewById(R.id.tv_Name);
                TextView tv_price = itemView.findViewById(R.id.tv_price);
                TextView tv_spec = itemView.findViewById(R.id.tv_spec);
                TextView tv_count = itemView.findViewById(R.id.tv_count);

                // Hides the divider on the first row only; with three items, rows two and three
                // show it.
                view_linear.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
                tv_Name.setText(itemInfo.getPro_Name());
                tv_price.setText(itemInfo.getPrice());
                tv_spec.setText(itemInfo.getSpec());
                tv_count.setText(itemInfo.getCount());
                MyGlideUtils.loadNativeImage(this, itemInfo.getPic_Url(), iv_product);

                // Copied into a local variable so each row's click lambda captures that row's
                // product id.
                int proId = itemInfo.getPro_Id();
                iv_product.setOnClickListener(v -> openProductDetail(proId,v));

                // partType 0 is a plain item that may get a shipment button. Types 1 and 2 each
                // show their own badge image and hide the button. Any other value changes neither
                // the badge nor the button.
                int partType = itemInfo.getPartType();
                if (partType == 0) {
                    iv_productType.setVisibility(View.GONE);

                    //是否显示发货按钮：已支付/缺货/部分发货，且商品多于一件时显示
                    if (mOrderDetail.getOrder_Owner() != 2 &&
                            mOrderDetail.getWork_Station_Id() != null) {
                        if (mOrderDetail.getState() == 3 || mOrderDetail.getState() == 9 || mOrderDetail.getState() == 10) {
                            if (list.size() > 1) {
                                tv_shipment.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else if (partType == 1) {
                    iv_productType.setVisibility(View.VISIBLE);
                    tv_shipment.setVisibility(View.GONE);
                    MyGlideUtils.loadImage(this, R.mipmap.bufenfahuo, iv_productType);
                } else if (partType == 2) {
                    iv_productType.setVisibility(View.VISIBLE);
                    tv_shipment.setVisibility(View.GONE);
                    MyGlideUtils.loadImage(this, R.mipmap.bufenguanbi, iv_productType);
                }

                String ID = itemInfo.getId();
                // The listener is attached to every row, but it can only be pressed where the
                // button was made visible; it captures that row's item id.
                tv_shipment.setOnClickListener(v -> onShipmentClicked(ID,v));
                mLlProductList.addView(itemView);
            }
        }
    }

    /**
     * 打开商品详情页面
     * @param proId 商品id
     * @param v View
     */
    private void openProductDetail(int proId,View v){
        Intent intent = new Intent(this, ProductDetailActivity.class);
        // The product id is passed as a String extra named "id".
        intent.putExtra("id", String.valueOf(proId));
        startActivity(intent);
    }

    /**
     * 点击发货按钮
     * @param ID ID
     * @param v View
     */
    private void onShipmentClicked(String ID,View v){
        showShipmentDialog(ID);
    }

    /**
     * 关闭发货对话框
     * @param v View
     */
    private void dismissShipmentDialog(View v){
        // The guard makes cancel do nothing when no dialog is showing.
        if (mShipmentDialog != null && mShipmentDialog.isShowing()) {
            mShipmentDialog.dismiss();
        }
    }

    /**
     * 确认部分发货
     * @param ID ID
     * @param v View
     */
    private void confirmPartShipment(String ID,View v){
        // Acts only while the dialog is showing, so a second tap after dismissal sends no second
        // request. mOrderItemID must be set before PartialShipment, because the presenter reads it
        // at once through getParams.
        if (mShipmentDialog != null && mShipmentDialog.isShowing()) {
            mShipmentDialog.dismiss();
            mOrderItemID = ID;
            mPresenter.PartialShipment();
        }
    }

    /**
     * 显示shipment对话框
     * @param ID id
     */
    private void showShipmentDialog(String ID){
        // Builds a fresh dialog on each click, filled from the stored order detail.
        final View mView = LayoutInflater.from(this).inflate(R.layout.dialog_some_shipment, null);
        TextView tv_name = mView.findViewById(R.id.tv_name);
        TextView tv_phone = mView.findViewById(R.id.tv_phone);
        TextView tv_address = mView.findViewById(R.id.tv_address);
        TextView tv_msg = mView.findViewById(R.id.tv_msg);
        TextView tv_cancel = mView.findViewById(R.id.tv_cancel);
        TextView tv_sure = mView.findViewById(R.id.tv_sure);

        String vallage_Name = mOrderDetail.getProvince_Name()
                + ' ' + mOrderDetail.getCity_Name()
                + ' ' + mOrderDetail.getCounty_Name()
                + ' ' + mOrderDetail.getTown_Name()
                + ' ' + mOrderDetail.getVallage_Name()
                + ' ' + mOrderDetail.getReceive_Address();

        tv_name.setText(mOrderDetail.getReceive_Name());
        tv_phone.setText(mOrderDetail.getReceive_Phone());
        tv_address.setText(vallage_Name);
        tv_msg.setText(mOrderDetail.getRemark());

        tv_cancel.setOnClickListener(this::dismissShipmentDialog);
        tv_sure.setOnClickListener(v -> confirmPartShipment(ID,v));

        mShipmentDialog = new CustomDialog(this, mView);
        // Not cancelable, so only the cancel and confirm buttons close it.
        mShipmentDialog.setCancelable(false);
        mShipmentDialog.show();
    }

    @Override
    public void setOrderDetailLogData(TerminalOrdersDetailLogBean.ResultBean result) {
        // Replaces the whole log list with one row per entry, showing the user, the date and the
        // operation text.
        List<TerminalOrdersDetailLogBean.ResultBean.TableDataBean> list = result.getTableData();
        mLlOrderDetailList.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            TerminalOrdersDetailLogBean.ResultBean.TableDataBean tableDataBean = list.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.view_order_detail_log_list, null);
            TextView tv_addUser = view.findViewById(R.id.tv_addUser);
            TextView tv_addDate = view.findViewById(R.id.tv_addDate);
            TextView tv_addMsg = view.findViewById(R.id.tv_addMsg);

            tv_addUser.setText(tableDataBean.getAddUser());
            tv_addDate.setText(tableDataBean.getAddDate());
            tv_addMsg.setText(tableDataBean.getOprText());

            mLlOrderDetailList.addView(view);
        }
    }

    @Override
    public void setPartShipmentResult(OrderPartShipmentBean bean) {
        if (bean != null) {
            // The server message is toasted whenever a bean arrives. If status is true and a
            // result exists, getRes then picks a second toast: "1" means success, "0" means
            // insufficient stock, and anything else means failure.
            MyToastUtil.showShortMessage(bean.getMessage());
            if (bean.isStatus()) {
                OrderPartShipmentBean.ResultBean result = bean.getResult();
                if (result != null) {
                    if ("1".equals(result.getRes())) {//部分发货成功
                        // Posts the string "partShipment" to EventBus subscribers. It then reloads
                        // detail and log, so item badges, shipment buttons and log entries reflect
                        // the new shipment.
                        EventBus.getDefault().post("partShipment");
                        mPresenter.getOrderDetailData();
                        mPresenter.getOrderDetailLogData();
                        MyToastUtil.showShortMessage("部分发货成功");
                    } else if ("0".equals(result.getRes())) {
                        MyToastUtil.showShortMessage("发货商品库存不足");
                    } else {
                        MyToastUtil.showShortMessage("部分发货失败");
                    }
                }
            }
        }
    }

    @Override
    public void setLoginResult() {
        toLogin();
    }

    /**
     * The back layout closes this screen.
     */
    @OnClick(R.id.layout_back)
    public void onViewClicked(View View) {
        switch (View.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }
}
