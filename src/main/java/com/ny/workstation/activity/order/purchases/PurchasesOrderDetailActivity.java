/*
 * Shows one purchases order. initView reads the order id from the launching intent and sets the
 * title. initData creates a PurchasesDetailPresenter, starts it and asks it for the order detail.
 * The presenter then calls back into the view methods for loading dialogs, request parameters,
 * login redirects and finally setOrderDetailData. That method fills the header fields, hides time
 * and logistics rows that have no data, computes the payable totals, and rebuilds the product and
 * log lists from scratch, and the presenter is stopped in onDestroy.
 */
package com.ny.workstation.activity.order.purchases;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ny.workstation.MyApplication;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.activity.product.detail.ProductDetailActivity;
import com.ny.workstation.bean.PurchasesOrdersDetailBean;
import com.ny.workstation.utils.DeviceIdFactory;
import com.ny.workstation.utils.DoubleUtils;
import com.ny.workstation.utils.MyTextUtils;
import com.ny.workstation.utils.img.MyGlideUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PurchasesOrderDetailActivity extends BaseActivity implements PurchasesContract.DetailView {
  @BindView(R.id.tv_title)
  public TextView mTvTitle;

  @BindView(R.id.ll_product_list)
  public LinearLayout mLlProductList;

  @BindView(R.id.ll_order_detail_list)
  public LinearLayout mLlOrderDetailList;

  @BindView(R.id.tv_orderNo)
  public TextView mTvOrderNo;

  @BindView(R.id.tv_orderState)
  public TextView mTvOrderState;

  @BindView(R.id.tv_userName)
  public TextView mTvUserName;

  @BindView(R.id.tv_userPhone)
  public TextView mTvUserPhone;

  @BindView(R.id.tv_orderAddTime)
  public TextView mTvOrderAddTime;

  @BindView(R.id.ll_orderAddTime)
  public LinearLayout mLlOrderAddTime;

  @BindView(R.id.tv_orderPayTime)
  public TextView mTvOrderPayTime;

  @BindView(R.id.ll_orderPayTime)
  public LinearLayout mLlOrderPayTime;

  @BindView(R.id.tv_orderShipTime)
  public TextView mTvOrderShipTime;

  @BindView(R.id.ll_orderShipTime)
  public LinearLayout mLlOrderShipTime;

  @BindView(R.id.tv_orderReceivingTime)
  public TextView mTvOrderReceivingTime;

  @BindView(R.id.ll_orderReceivingTime)
  public LinearLayout mLlOrderReceivingTime;

  @BindView(R.id.tv_ReceivingName)
  public TextView mTvReceivingName;

  @BindView(R.id.tv_ReceivingPhone)
  public TextView mTvReceivingPhone;

  @BindView(R.id.tv_ReceivingAddress)
  public TextView mTvReceivingAddress;

  @BindView(R.id.tv_proCount)
  public TextView mTvProCount;

  @BindView(R.id.tv_proMoney)
  public TextView mTvProMoney;

  @BindView(R.id.tv_manufFreight)
  public TextView mTvManufFreight;

  @BindView(R.id.tv_allPayMoney)
  public TextView mTvAllPayMoney;

  @BindView(R.id.tv_LogisticsCompany)
  public TextView mTvLogisticsCompany;

  @BindView(R.id.tv_DeliveryNo)
  public TextView mTvDeliveryNo;

  @BindView(R.id.tv_DeliveryFreight)
  public TextView mTvDeliveryFreight;

  @BindView(R.id.tv_FreightPaid)
  public TextView mTvFreightPaid;

  @BindView(R.id.tv_FreightUnPay)
  public TextView mTvFreightUnPay;

  @BindView(R.id.ll_Freight)
  public LinearLayout mLlFreight;

  @BindView(R.id.rl_LogisticsCompany)
  public RelativeLayout mRlLogisticsCompany;

  @BindView(R.id.rl_DeliveryNo)
  public RelativeLayout mRlDeliveryNo;

  /**
   * Created and started in initData and stopped in onDestroy; its getState result is the text the
   * order state view shows.
   */
  private PurchasesDetailPresenter mPresenter;

  /**
   * The order id from the "PurchasesId" intent extra, sent back to the presenter as the
   * PurchasesId request parameter.
   */
  private String mOrderId;

  /**
   * Opens the product page, passing the numeric product id as a String extra named "id".
   */
  private void openProductDetail(int id, View imageView) {  // 商品详情
    Intent intent = new Intent(this, ProductDetailActivity.class);
    intent.putExtra("id", String.valueOf(id));
    startActivity(intent);
  }

  @Override
  public void dismissProgressDialog() {
    dismissLoadingDialog(this);
  }

  @Override
  public Map<String, String> getParams(String action) {
    // A TreeMap keeps keys sorted, so for "orderDetail" the map iterates PurchasesId before
    // deviceId, since uppercase letters sort ahead of lowercase ones.
    Map<String, String> params = new TreeMap<>();
    // Any action other than "orderDetail" gets an empty map; if mOrderId was never set,
    // PurchasesId maps to null.
    switch (action) {
      case "orderDetail":
        params.put("PurchasesId", mOrderId);
        params.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
        break;
    }
    return params;
  }

  @Override
  public void initData() {
    // The presenter is started before the detail request is issued, and this activity is passed as
    // the view that receives the results.
    mPresenter = new PurchasesDetailPresenter(this);
    mPresenter.start();

    mPresenter.getOrderDetailData(this);
  }

  @Override
  public void initView() {
    mOrderId = getIntent().getStringExtra("PurchasesId");
    mTvTitle.setText("备货单详情");
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Pairs with the start() call in initData.
    mPresenter.stop();
  }

  @OnClick(R.id.layout_back)
  public void onViewClicked(View view) {
    // Only the back view is routed here through the binding's click listener; any other id is
    // ignored.
    if (view.getId() == R.id.layout_back) {
      finish();
    }
  }

  @Override
  public void setLoginResult() {
    // Presenter callback that sends the user to the login flow through the base activity's
    // toLogin.
    toLogin();
  }

  @Override
  public void setOrderDetailData(PurchasesOrdersDetailBean.ResultBean resultBean) {
    // A null result leaves every view unchanged.
    if (resultBean != null) {
      PurchasesOrdersDetailBean.ResultBean.OrderQueryModelBean model = resultBean.getOrderQueryModel();
      PurchasesOrdersDetailBean.ResultBean.OrderQueryModelBean.VPurchasesOrderInfoBean info = model.getV_PurchasesOrderInfo();

      mTvOrderNo.setText(info.getPurchase_No());
      mTvOrderState.setText(mPresenter.getState(info.getState()));
      mTvUserName.setText(info.getS_Name());
      mTvUserPhone.setText(info.getPrincipal_Phone());

      // Each of the four time rows is shown only when its date string is non-null, and the 'T'
      // between the date and time parts is replaced with a space for display.
      if (info.getAdd_Date() != null) {
        mLlOrderAddTime.setVisibility(View.VISIBLE);
        mTvOrderAddTime.setText(info.getAdd_Date().replace("T", " "));
      } else {
        mLlOrderAddTime.setVisibility(View.GONE);
      }
      if (info.getPay_Date() != null) {
        mLlOrderPayTime.setVisibility(View.VISIBLE);
        mTvOrderPayTime.setText(info.getPay_Date().replace("T", " "));
      } else {
        mLlOrderPayTime.setVisibility(View.GONE);
      }
      if (info.getDelivery_Date() != null) {
        mLlOrderShipTime.setVisibility(View.VISIBLE);
        mTvOrderShipTime.setText(info.getDelivery_Date().replace("T", " "));
      } else {
        mLlOrderShipTime.setVisibility(View.GONE);
      }
      if (info.getReceive_Date() != null) {
        mLlOrderReceivingTime.setVisibility(View.VISIBLE);
        mTvOrderReceivingTime.setText(info.getReceive_Date().replace("T", " "));
      } else {
        mLlOrderReceivingTime.setVisibility(View.GONE);
      }

      String name;
      String phone;
      String address;
      // Without ReportoryInfo, the receiver shown is the order's principal, phone and address;
      // with it, the storehouse principal, mobile and address are shown instead.
      if (info.getReportoryInfo() == null) {
        name = info.getPrincipal();
        phone = info.getPrincipal_Phone();
        address = info.getAddress();
      } else {
        name = info.getStorehouse_Principal();
        phone = info.getStorehouse_Mobile();
        address = info.getStorehouse_Address();
      }

      mTvReceivingName.setText(name);
      mTvReceivingPhone.setText(phone);
      mTvReceivingAddress.setText(address);

      // The logistics company row and the freight block appear together, and only for a non-null,
      // non-empty logistics name.
      if (resultBean.getLogisticsName() != null && resultBean.getLogisticsName().length() > 0) {
        mRlLogisticsCompany.setVisibility(View.VISIBLE);
        mLlFreight.setVisibility(View.VISIBLE);

        mTvLogisticsCompany.setText(resultBean.getLogisticsName());

        // Missing freight values default to "0" so the subtraction below always has two numbers;
        // any other value must parse as a double, or parseDouble throws NumberFormatException.
        String deliveryFreight = "0";
        String deliveryStateFreight = "0";
        if (info.getDelivery_Freight() != null) {
          deliveryFreight = info.getDelivery_Freight();
        }
        if (info.getDelivery_State() != null) {
          deliveryStateFreight = info.getDelivery_State();
        }

        mTvDeliveryFreight.setText(deliveryFreight);
        mTvFreightPaid.setText(deliveryStateFreight);
        // For example, delivery freight "12.5" and delivery state "5" give 7.5, which
        // format2decimals2 formats for display.
        mTvFreightUnPay.setText(DoubleUtils.format2decimals2(Double.parseDouble(deliveryFreight) - Double.parseDouble(deliveryStateFreight)));  // 应支付-已支付
      } else {
        mRlLogisticsCompany.setVisibility(View.GONE);
        mLlFreight.setVisibility(View.GONE);
      }

      // The delivery number row appears only for a non-empty number, independently of the
      // logistics block.
      if (info.getDelivery_No() != null && info.getDelivery_No().length() > 0) {
        mRlDeliveryNo.setVisibility(View.VISIBLE);

        mTvDeliveryNo.setText(info.getDelivery_No());
      } else {
        mRlDeliveryNo.setVisibility(View.GONE);
      }

      // A null total price or freight counts as "0". For example, total "100" plus freight "8"
      // gives 108.0 for the all-pay line, while the two parts are shown as their raw strings after
      // "¥".
      String totalPrice = "0";
      String freight = "0";
      if (info.getTotal_Price() != null) {
        totalPrice = info.getTotal_Price();
      }
      if (info.getFreight() != null) {
        freight = info.getFreight();
      }
      double allPayMoney = Double.parseDouble(totalPrice) + Double.parseDouble(freight);

      mTvProCount.setText(info.getTotalCount());
      mTvProMoney.setText(MyTextUtils.getString("¥", totalPrice));
      mTvManufFreight.setText(MyTextUtils.getString("¥", freight));
      mTvAllPayMoney.setText(MyTextUtils.getString("¥", DoubleUtils.format2decimals2(allPayMoney)));

      List<PurchasesOrdersDetailBean.ResultBean.OrderQueryModelBean.PurchasesOrderItemListBean>
          orderItemListBeans = model.getPurchasesOrderItemList();
      // Clearing first means a repeated callback replaces the product rows instead of appending
      // duplicates; an empty list leaves the container empty.
      mLlProductList.removeAllViews();
      for (int i = 0; i < orderItemListBeans.size(); i++) {
        PurchasesOrdersDetailBean.ResultBean.OrderQueryModelBean.PurchasesOrderItemListBean
            itemListBean = orderItemListBeans.get(i);

        View view = LayoutInflater.from(this).inflate(R.layout.rcy_stock_up_orders_item3, null);

        View view_linear = view.findViewById(R.id.view_linear);
        ImageView iv_product = view.findViewById(R.id.iv_product);
        TextView tv_name = view.findViewById(R.id.tv_Name);
        TextView tv_price = view.findViewById(R.id.tv_price);
        TextView tv_spec = view.findViewById(R.id.tv_spec);
        TextView tv_count = view.findViewById(R.id.tv_count);

        // The divider is hidden on the first row, so dividers only sit between rows.
        view_linear.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
        // The name line is the product name in brackets followed by content, common name and
        // dosage form, joined without separators.
        tv_name.setText("[" + itemListBean.getPro_Name() + "]" + itemListBean.getTotal_Content() +
            itemListBean.getCommon_Name() + itemListBean.getDosageform());
        tv_price.setText(MyTextUtils.getString(itemListBean.getPrice(), "元"));
        tv_spec.setText(itemListBean.getSpec());
        tv_count.setText(itemListBean.getCount());

        MyGlideUtils.loadNativeImage(this, itemListBean.getPic_Url(), iv_product);

        int id = itemListBean.getPro_Id();
        // id is a fresh local on each iteration, so each image's click opens its own product.
        iv_product.setOnClickListener(v -> openProductDetail(id, v));

        mLlProductList.addView(view);
      }

      List<PurchasesOrdersDetailBean.ResultBean.OrderLogListBean> orderLogListBeans = resultBean.getOrderLogList();
      // Log rows are rebuilt the same way as the product rows, with one inflated view per entry in
      // list order.
      mLlOrderDetailList.removeAllViews();
      for (int i = 0; i < orderLogListBeans.size(); i++) {
        PurchasesOrdersDetailBean.ResultBean.OrderLogListBean logListBean = orderLogListBeans.get(i);

        View view = LayoutInflater.from(this).inflate(R.layout.view_order_detail_log_list, null);

        TextView tv_addUser = view.findViewById(R.id.tv_addUser);
        TextView tv_addDate = view.findViewById(R.id.tv_addDate);
        TextView tv_addMsg = view.findViewById(R.id.tv_addMsg);

        tv_addUser.setText(logListBean.getAddUser());
        // Uses the same 'T'-to-space display conversion as the order time rows.
        tv_addDate.setText(logListBean.getAddDate().replace("T", " "));
        tv_addMsg.setText(logListBean.getOprText());

        mLlOrderDetailList.addView(view);
      }
    }
  }

  @Override
  public void showProgressDialog() {
    showLoadingDialog(this, false);
  }

  @Override
  public int getLayoutRes() {
    // The layout resource id this screen hands to BaseActivity.
    return R.layout.activity_purchases_order_detail;
  }
}
