/*
 * Connects a product detail activity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's field, and attaches debounced click listeners that forward to
 * the activity's single onViewClicked handler. References to the clicked views are kept here so
 * unbind() can detach their listeners later. Binding needs the layout to be present already.
 * unbind() may run at most once: it nulls the activity's fields and releases each listener, which
 * holds a reference back to the activity.
 */
package com.ny.workstation.activity.product.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ny.workstation.R;
import com.ny.workstation.view.MyScrollView;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null here marks bindings already released,
   * which is how a second unbind() call is detected.
   */
  private ProductDetailActivity target;

  /**
   * The seven views below are kept only so unbind() can remove their click listeners; the activity
   * gets no field for them.
   */
  private View layoutBackView;
  private View rlTopShoppingcarView;
  private View rlBottomShoppingcarView;
  private View btnShopingcarView;
  private View tvMinusCarView;
  private View tvAddCarView;
  private View tvCallView;

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target) {
    // Searches from the window's decor view, so any id in the activity's whole window hierarchy
    // can be found. The content layout must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // Reading and nulling this.target before anything else makes a repeated call fail fast here
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTitle = null;
    target.mViewBarLinear = null;
    target.mIvBack = null;
    target.mIvTopCar = null;
    target.mTvTopDot = null;
    target.mTvBottomDot = null;
    target.mTvTitle = null;
    target.mWebView = null;
    target.mVpProductDetail = null;
    target.mTvVpSelectedPosition = null;
    target.mTvVpAllPosition = null;
    target.mTvProductName = null;
    target.mRcySpecification = null;
    target.mEtNum = null;
    target.mTvManufactureName = null;
    target.mTvRegistrationNumber = null;
    target.mTvApprovalNumber = null;
    target.mTvStandardNumber = null;
    target.mTvDosageform = null;
    target.mTvToxicityInstruction = null;
    target.mLlParameter = null;
    target.mLlParamContent = null;
    target.mSvGroup = null;
    target.mTvStockPrice = null;
    target.mTvStockUnit = null;
    target.mTvPurchasingPrice = null;
    target.mTvPurchasingUnit = null;

    // Removing each listener drops the anonymous listener, which captures the activity, so a view
    // that outlives the activity does not keep it reachable.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    rlTopShoppingcarView.setOnClickListener(null);
    rlTopShoppingcarView = null;
    rlBottomShoppingcarView.setOnClickListener(null);
    rlBottomShoppingcarView = null;
    btnShopingcarView.setOnClickListener(null);
    btnShopingcarView = null;
    tvMinusCarView.setOnClickListener(null);
    tvMinusCarView = null;
    tvAddCarView.setOnClickListener(null);
    tvAddCarView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent, and
    // findRequiredViewAsType also throws if the view is not of the given class. A failure stops
    // binding partway, leaving the fields assigned before it set.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.mViewBarLinear = Utils.findRequiredView(source, R.id.view_barLinear, "field 'mViewBarLinear'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mIvTopCar = Utils.findRequiredViewAsType(source, R.id.iv_top_car, "field 'mIvTopCar'", ImageView.class);
    target.mTvTopDot = Utils.findRequiredViewAsType(source, R.id.tv_top_dot, "field 'mTvTopDot'", TextView.class);
    target.mTvBottomDot = Utils.findRequiredViewAsType(source, R.id.tv_bottom_dot, "field 'mTvBottomDot'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mVpProductDetail = Utils.findRequiredViewAsType(source, R.id.vp_product_detail, "field 'mVpProductDetail'", ViewPager.class);
    target.mTvVpSelectedPosition = Utils.findRequiredViewAsType(source, R.id.tv_vpSelectedPosition, "field 'mTvVpSelectedPosition'", TextView.class);
    target.mTvVpAllPosition = Utils.findRequiredViewAsType(source, R.id.tv_vpAllPosition, "field 'mTvVpAllPosition'", TextView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mRcySpecification = Utils.findRequiredViewAsType(source, R.id.rcy_specification, "field 'mRcySpecification'", RecyclerView.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
    target.mTvManufactureName = Utils.findRequiredViewAsType(source, R.id.tv_manufactureName, "field 'mTvManufactureName'", TextView.class);
    target.mTvRegistrationNumber = Utils.findRequiredViewAsType(source, R.id.tv_RegistrationNumber, "field 'mTvRegistrationNumber'", TextView.class);
    target.mTvApprovalNumber = Utils.findRequiredViewAsType(source, R.id.tv_ApprovalNumber, "field 'mTvApprovalNumber'", TextView.class);
    target.mTvStandardNumber = Utils.findRequiredViewAsType(source, R.id.tv_StandardNumber, "field 'mTvStandardNumber'", TextView.class);
    target.mTvDosageform = Utils.findRequiredViewAsType(source, R.id.tv_Dosageform, "field 'mTvDosageform'", TextView.class);
    target.mTvToxicityInstruction = Utils.findRequiredViewAsType(source, R.id.tv_ToxicityInstruction, "field 'mTvToxicityInstruction'", TextView.class);
    target.mLlParameter = Utils.findRequiredViewAsType(source, R.id.ll_parameter, "field 'mLlParameter'", LinearLayout.class);
    target.mLlParamContent = Utils.findRequiredViewAsType(source, R.id.ll_paramContent, "field 'mLlParamContent'", LinearLayout.class);
    target.mSvGroup = Utils.findRequiredViewAsType(source, R.id.sv_group, "field 'mSvGroup'", MyScrollView.class);
    target.mTvStockPrice = Utils.findRequiredViewAsType(source, R.id.tv_StockPrice, "field 'mTvStockPrice'", TextView.class);
    target.mTvStockUnit = Utils.findRequiredViewAsType(source, R.id.tv_StockUnit, "field 'mTvStockUnit'", TextView.class);
    target.mTvPurchasingPrice = Utils.findRequiredViewAsType(source, R.id.tv_purchasingPrice, "field 'mTvPurchasingPrice'", TextView.class);
    target.mTvPurchasingUnit = Utils.findRequiredViewAsType(source, R.id.tv_purchasingUnit, "field 'mTvPurchasingUnit'", TextView.class);
    // The description names the handler, so a missing id reports which click binding failed rather
    // than a field.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    // DebouncingOnClickListener suppresses a further click that arrives before the previous one
    // has been handled, so a rapid double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, so the one shared handler can branch on which of the
        // seven views fired.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_top_shoppingcar, "method 'onViewClicked'");
    rlTopShoppingcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottom_shoppingcar, "method 'onViewClicked'");
    rlBottomShoppingcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shopingcar, "method 'onViewClicked'");
    btnShopingcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_minus_car, "method 'onViewClicked'");
    tvMinusCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_car, "method 'onViewClicked'");
    tvAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }
}
