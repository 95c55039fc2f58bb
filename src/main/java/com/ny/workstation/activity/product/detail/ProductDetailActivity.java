/*
 * Shows one product's detail screen: an image pager, name, prices, specification grid, ingredient
 * rows, registration texts, an instruction page in a WebView, a quantity stepper and cart badges.
 * initView reads the product id from the launching intent, wires all views in initEvent, then
 * creates and starts the presenter. initData asks the presenter for the detail and loads the
 * instruction page. The presenter reads request values through getParams and reports back through
 * setProductData, setCartNum and the dialog/login callbacks. mProId is the shared state: it fills
 * the request parameters, the instruction URL and the selected specification, and a specification
 * tap swaps it and reruns initData.
 */
package com.ny.workstation.activity.product.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ny.workstation.MyApplication;
import com.ny.workstation.R;
import com.ny.workstation.Retrofit.UrlContact;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.activity.cart.ShoppingCarActivity;
import com.ny.workstation.adapter.MyVpAdapter;
import com.ny.workstation.adapter.ProductSpecificationAdapter;
import com.ny.workstation.bean.ProductDetailBean;
import com.ny.workstation.bean.StatisticDataBean;
import com.ny.workstation.bean.UpdateCartBean;
import com.ny.workstation.utils.AddCartUtils;
import com.ny.workstation.utils.ConnectionWork;
import com.ny.workstation.utils.DeviceIdFactory;
import com.ny.workstation.utils.DoubleUtils;
import com.ny.workstation.utils.LoginUtil;
import com.ny.workstation.utils.MyTextUtils;
import com.ny.workstation.utils.MyToastUtil;
import com.ny.workstation.utils.ProTypeBgUtils;
import com.ny.workstation.utils.img.MyGlideUtils;
import com.ny.workstation.view.MyMsgDialog;
import com.ny.workstation.view.MyScrollView;
import com.ny.workstation.view.RoundBackgroundColorSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Description: 药品详情界面
 */
public class ProductDetailActivity extends BaseActivity implements ProDetailContract.ProductView {
    /**
     * ButterKnife fills these fields from the layout ids when views are bound, and it needs them
     * non-private; they are null before binding.
     */
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.iv_top_car)
    public ImageView mIvTopCar;
    @BindView(R.id.vp_product_detail)
    public ViewPager mVpProductDetail;
    @BindView(R.id.tv_vpAllPosition)
    public TextView mTvVpAllPosition;
    @BindView(R.id.tv_vpSelectedPosition)
    public TextView mTvVpSelectedPosition;
    @BindView(R.id.tv_product_name)
    public TextView mTvProductName;
    @BindView(R.id.tv_purchasingPrice)
    public TextView mTvPurchasingPrice;
    @BindView(R.id.tv_purchasingUnit)
    public TextView mTvPurchasingUnit;
    @BindView(R.id.tv_StockPrice)
    public TextView mTvStockPrice;
    @BindView(R.id.tv_StockUnit)
    public TextView mTvStockUnit;
    @BindView(R.id.tv_RegistrationNumber)
    public TextView mTvRegistrationNumber;
    @BindView(R.id.tv_manufactureName)
    public TextView mTvManufactureName;
    @BindView(R.id.tv_ApprovalNumber)
    public TextView mTvApprovalNumber;
    @BindView(R.id.tv_StandardNumber)
    public TextView mTvStandardNumber;
    @BindView(R.id.tv_Dosageform)
    public TextView mTvDosageform;
    @BindView(R.id.rcy_specification)
    public RecyclerView mRcySpecification;
    @BindView(R.id.tv_ToxicityInstruction)
    public TextView mTvToxicityInstruction;
    @BindView(R.id.tv_top_dot)
    public TextView mTvTopDot;
    @BindView(R.id.tv_bottom_dot)
    public TextView mTvBottomDot;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.view_barLinear)
    public View mViewBarLinear;
    @BindView(R.id.rl_title)
    public RelativeLayout mRlTitle;
    @BindView(R.id.sv_group)
    public MyScrollView mSvGroup;
    @BindView(R.id.webview)
    public WebView mWebView;
    @BindView(R.id.ll_paramContent)
    public LinearLayout mLlParamContent;
    @BindView(R.id.ll_parameter)
    public LinearLayout mLlParameter;
    @BindView(R.id.et_num)
    public EditText mEtNum;

    /**
     * Holds this activity so lambdas and anonymous listeners can pass it as a Context, where this
     * would mean the listener object.
     */
    private ProductDetailActivity mActivity;
    private ProDetailPresenter mPresenter;
    /**
     * Id of the product currently shown: set from the intent extra "id" and replaced when a
     * specification is tapped; it goes out as proId or ProductId and is appended to the
     * instruction URL.
     */
    private String mProId;
    /**
     * Null until setProductData receives a successful response with a non-null result.
     */
    private ProductDetailBean.DataBean mProDetailData;
    /**
     * Pager height taken on its first layout; the title bar fade divides the scroll offset by it,
     * and it stays 0 until that layout happens.
     */
    private int mHomePageHeight;
    /**
     * Also acts as a gate: the quantity TextWatcher only corrects the field once this list has
     * been loaded.
     */
    private List<ProductDetailBean.DataBean.ProductSpecListBean> mProductSpecList;
    private ProductSpecificationAdapter mSpecificationAdapter;
    /**
     * One reference shared by the zero and maximum dialogs; each limit hit replaces it with a new
     * dialog, and the dismiss helpers close whichever is current.
     */
    private MyMsgDialog mNoNumDialog;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        mActivity = this;
        mProId = getIntent().getStringExtra("id");
        //初始化事件
        initEvent();
        //初始化Presenter
        mPresenter = new ProDetailPresenter(this);
        // Presenter is created only after initEvent, so nothing wired there may call it during
        // setup.
        mPresenter.start();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_product_detail;
    }

    /**
     * Also rerun on a specification tap, so both the detail request and the instruction page
     * follow the new mProId.
     */
    @Override
    public void initData() {
        //药品详情
        mPresenter.getProData();
        //药品详情中的说明书
        mWebView.loadUrl(UrlContact.getProductIntroduceUrl() + mProId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenter is stopped after the base teardown so it no longer reports to this activity.
        mPresenter.stop();
    }

    @OnClick({R.id.layout_back, R.id.rl_top_shoppingcar,
                     R.id.rl_bottom_shoppingcar, R.id.tv_call, R.id.tv_add_car,
                     R.id.tv_minus_car, R.id.btn_shopingcar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.rl_top_shoppingcar:
            // Both cart icons fall through to the same navigation.
            case R.id.rl_bottom_shoppingcar:
                //去往购物车
                startActivity(new Intent(this, ShoppingCarActivity.class));

                break;
            case R.id.tv_call:
                //拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + mProDetailData.getManufPhone()));
                mActivity.startActivity(intent);
                break;
            case R.id.tv_add_car:
                //购物车增加数量
                updateShoppingNum(1);
                break;
            case R.id.tv_minus_car:
                //购物车减少数量
                updateShoppingNum(-1);
                break;
            case R.id.btn_shopingcar:
                //加入购物车
                mPresenter.addCart();
                break;
            default:
                break;
        }
    }

    /**
     * 更新购物车数量：+1或-1
     *
     * @param num 操作值
     */
    private void updateShoppingNum(int num) {
        String numText = mEtNum.getText().toString();
        // An empty field counts as 1, so a step from an empty field starts from 1.
        int shopingNum = numText.isEmpty() ? 1 : Integer.valueOf(numText);
        // At the bounds the value does not move and a dialog explains why: "3" with -1 becomes 2,
        // "1" with -1 stays 1, and "9999" with +1 stays 9999.
        switch (num) {
            case -1:
                if (shopingNum == 1) {
                    mNoNumDialog = new MyMsgDialog(mActivity, "系统提示", "商品数量不能为0！", () -> {
                        dismissZeroNumDialog();
                    }, null);
                    mNoNumDialog.show();
                } else {
                    shopingNum--;
                }
                break;
            case 1:
                if (shopingNum >= 9999) {
                    mNoNumDialog = new MyMsgDialog(mActivity, "系统提示", "商品可选数量最大为9999！", () -> {
                        dismissMaxNumDialog();
                    }, null);
                    mNoNumDialog.show();
                } else {
                    shopingNum++;
                }
                break;
            default:
                break;
        }
        // The value is written back in every case, so an empty field becomes "1" even when a
        // dialog is shown; the write also triggers the TextWatcher.
        mEtNum.setText(String.valueOf(shopingNum));
    }

    /**
     * 取消弹框
     */
    private void dismissMaxNumDialog() {
        // Closes whichever dialog is current in mNoNumDialog.
        mNoNumDialog.dismiss();
    }

    /**
     * 取消弹框
     */
    private void dismissZeroNumDialog() {
        mNoNumDialog.dismiss();
    }

    /**
     * 初始化事件
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initEvent() {
        // Makes the pager a square as wide as the screen, for example 1080 by 1080 pixels on a
        // 1080-pixel-wide display.
        DisplayMetrics dm = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;

        ViewGroup.LayoutParams params = mVpProductDetail.getLayoutParams();
        params.width = width;

        params.height = width;
        mVpProductDetail.setLayoutParams(params);

        mVpProductDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page positions are 0-based, so the label uses position + 1 followed by "/"; the
                // total count is a separate view filled in setViewPagerData.
                mTvVpSelectedPosition.setText(MyTextUtils.getString(String.valueOf(position + 1), "/"));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Records the pager height once it has been laid out; the listener removes itself so later
        // layouts do not overwrite the value.
        mVpProductDetail.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        mSvGroup.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                //Y轴距离大于0时，动态设置标题栏透明度
                if (t <= 0) {
                    mRlTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    //设置标题颜色
                    mTvTitle.setTextColor(Color.argb(0, 19, 19, 19));
                    //设置标题底部线条颜色
                    mViewBarLinear.setBackgroundColor(Color.argb(0, 221, 221, 221));

                } else if (t > 0 && t <= mHomePageHeight) {
                    // Example: height 1080 and offset 540 give scale 0.5 and alpha 127.5, which is
                    // not below 113, so the light icons load and the bar is drawn at alpha 127.
                    // Offsets below about 479 use the dark-background icons.
                    float scale = (float) t / mHomePageHeight;//算出滑动距离比例
                    float alpha = (255 * scale);//得到透明度
                    if (alpha < 113) {
                        //透明度较低时使用深色背景的图标
                        MyGlideUtils.loadImage(mActivity, R.mipmap.arrow_back_dark_bg, mIvBack);

                        MyGlideUtils.loadImage(mActivity, R.mipmap.shoppingcar_dark, mIvTopCar);

                    } else {
                        MyGlideUtils.loadImage(mActivity, R.mipmap.arrow_back, mIvBack);
                        MyGlideUtils.loadImage(mActivity, R.mipmap.shoppingcar, mIvTopCar);

                    }

                    //设置标题透明度
                    mRlTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    //设置标题颜色
                    mTvTitle.setTextColor(Color.argb((int) alpha, 19, 19, 19));
                    //设置标题底部线条颜色
                    mViewBarLinear.setBackgroundColor(Color.argb((int) alpha, 221, 221, 221));
                } else {
                    mRlTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    //设置标题颜色
                    mTvTitle.setTextColor(Color.argb(255, 19, 19, 19));
                    //设置标题底部线条颜色
                    mViewBarLinear.setBackgroundColor(Color.argb(255, 221, 221, 221));

                }
            }

            @Override
            public void onBottomArrived() {
            }

            @Override
            public void onScrollStateChanged(MyScrollView container, int scrollState) {
            }
        });

        //规格列表
        mRcySpecification.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mSpecificationAdapter = new ProductSpecificationAdapter(new ArrayList<>());
        // Marks the launching id as selected before any specification data has arrived.
        mSpecificationAdapter.setSelectedId(mProId);
        // With nested scrolling off, the grid moves with the outer MyScrollView and does not
        // scroll on its own.
        mRcySpecification.setNestedScrollingEnabled(false);//禁止该视图的滑动
        mRcySpecification.setAdapter(mSpecificationAdapter);
        //点击事件
        mSpecificationAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only child-view clicks are handled; onSpecificationClick reacts just to the
            // specification text view.
            onSpecificationClick(adapter, view, position);
        });
        //文本框监听器
        mEtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once specifications are loaded, an empty field or a value of 0 is reset to "1".
                // That setText runs this watcher again, which then sees "1" and stops.
                if (mProductSpecList != null) {
                    if (!s.toString().equals("")) {
                        if (Integer.valueOf(s.toString()) == 0) {
                            mEtNum.setText("1");
                        }
                    } else {
                        mEtNum.setText("1");
                    }
                }
            }
        });

        //设置 缓存模式
        WebSettings settings = mWebView.getSettings();
        // 设置与Js交互的权限
        settings.setJavaScriptEnabled(true);

        settings.setAllowFileAccess(true);

        // A wide viewport with overview mode fits the page to the screen width, and narrow columns
        // reflow the text to fit.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        //设置可以支持缩放
        settings.setSupportZoom(true);
        //设置出现缩放工具
        settings.setBuiltInZoomControls(true);
        //设置不出现放大工具
        settings.setDisplayZoomControls(false);

        // The cache mode is chosen once, from connectivity at setup: online uses the normal cache
        // rules, offline prefers cached copies over the network.
        if (ConnectionWork.isConnect(MyApplication.sContext)) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);//有网络状态，按照默认缓存过程机制
        } else {
            //没有网络，load cache
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the load is cancelled, so the page does not appear.
                handler.cancel();//证书错误时停止加载页面内容
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside the same WebView; returning true means the app has handled the
                // navigation itself.
                mWebView.loadUrl(url);
                return true;
            }
        });

        //获取购物车数量
        getShoppingCartNum();
    }

    /**
     * 记录 ViewPager 的高度
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            mRlTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            // Normally the screen width, because initEvent made the pager square.
            mHomePageHeight = mVpProductDetail.getHeight();
        }
    };

    /**
     * 获取购物车数量
     */
    public void getShoppingCartNum() {
        //获取购物车数量
        int cartnum = Integer.valueOf(AddCartUtils.getCartNum());
        // The count is kept as a string by AddCartUtils and parsed here. Badges are capped at 99,
        // so 150 items shows "99"; zero or a negative count hides both badges.
        if (cartnum > 0) {
            int show_num = cartnum;
            if (cartnum > 99) {
                show_num = 99;
            }
            mTvTopDot.setVisibility(View.VISIBLE);
            mTvTopDot.setText(String.valueOf(show_num));

            mTvBottomDot.setVisibility(View.VISIBLE);
            mTvBottomDot.setText(String.valueOf(show_num));
        } else {
            mTvTopDot.setVisibility(View.GONE);
            mTvBottomDot.setVisibility(View.GONE);
        }
    }

    /**
     * 设置ViewPager详情图片
     */
    private void setViewPagerData() {
        // With a null image list the pager gets no adapter and the total-count label is not
        // changed.
        List<String> productImgList = mProDetailData.getProImgList();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(16, 16);
        layoutParams.setMargins(5, 0, 5, 0);
        if (productImgList != null) {
            //加载多张图片
            ArrayList<View> views = new ArrayList<View>();
            for (int i = 0; i < productImgList.size(); i++) {
                // Each image URL gets its own inflated page view, so the total label equals the
                // list size.
                View inflate = LayoutInflater.from(mActivity).inflate(R.layout.view_product_vp_image, null);
                ImageView ivProductVpImage = (ImageView) inflate.findViewById(R.id.iv_productVpImage);
                MyGlideUtils.loadNativeImage(mActivity, productImgList.get(i), ivProductVpImage);
                views.add(inflate);
            }
            mTvVpAllPosition.setText(String.valueOf(views.size()));
            MyVpAdapter myVpAdapter = new MyVpAdapter(views);
            mVpProductDetail.setAdapter(myVpAdapter);
        }
    }

    /**
     * 规格点击事件
     *
     * @param adapter  适配器
     * @param view     布局
     * @param position 索引
     */
    private void onSpecificationClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_specification:
                // Only the id changes; initData then reloads the detail and instruction page for
                // it, and the quantity field keeps its value.
                mProId = mProductSpecList.get(position).getProductId();
                initData();
                break;

            default:
                break;
        }
    }

    @Override
    public Map<String, String> getParams(String type) {
        // TreeMap keeps the parameters sorted by key. An unrecognised type returns an empty map.
        TreeMap<String, String> params = new TreeMap<>();
        switch (type) {
            case "detail":
                params.put("proId", String.valueOf(mProId));
                params.put("loginKey", LoginUtil.getLoginName());
                params.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
                break;
            case "addCart":
                params.put("ProductId", mProId);//商品id
                // The count is sent as the raw field text; the stepper and TextWatcher keep it
                // between 1 and 9999 when edited through them.
                params.put("ProductCount", mEtNum.getText().toString());//数量
                break;
            default:
                break;
        }
        return params;
    }

    @Override
    public void setProductData(ProductDetailBean result) {
        // A null response is ignored. A failed status or a missing result closes the screen and
        // shows the server message.
        if (result != null) {
            if (result.isStatus()) {
                mProDetailData = result.getResult();
                if (mProDetailData != null) {
                    // Images are set up first, then the text fields and lists.
                    setViewPagerData();
                    setProductData();

                } else {
                    mActivity.finish();
                    MyToastUtil.showShortMessage(result.getMessage());
                }
            } else {
                mActivity.finish();
                MyToastUtil.showShortMessage(result.getMessage());
            }
        }
    }

    /**
     * 设置药品数据
     */
    private void setProductData() {
        String typeInstruction = mProDetailData.getTypeInstruction();//剂型名称
        // When a dosage type is present, the name is shown joined with it. A rounded background
        // span from ProTypeBgUtils covers characters 0 to the type's length; for example, a
        // two-character type marks the first two characters.
        if (mProDetailData != null && typeInstruction != null && !typeInstruction.isEmpty()) {
            String string = MyTextUtils.getString(typeInstruction, mProDetailData.getProName());
            SpannableStringBuilder builder = new SpannableStringBuilder(string);
            RoundBackgroundColorSpan span = new RoundBackgroundColorSpan(this, ProTypeBgUtils.getTypeRes(typeInstruction), typeInstruction);
            builder.setSpan(span, 0, typeInstruction.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvProductName.setText(builder);
        } else {
            mTvProductName.setText(mProDetailData.getProName());
        }

        mProductSpecList = mProDetailData.getProductSpecList();//规格列表
        // The adapter is re-marked with the current id before the new list replaces its data, so
        // the highlight follows a specification switch.
        if (mProductSpecList != null && mProductSpecList.size() > 0) {
            mSpecificationAdapter.setSelectedId(mProId);
            mSpecificationAdapter.setNewData(mProductSpecList);
            for (ProductDetailBean.DataBean.ProductSpecListBean specListBean : mProductSpecList) {
                // Prices are written only when some specification's id matches mProId; if none
                // matches, the price views keep their previous text.
                if (specListBean.getProductId().equals(mProId)) {
                    if (mProDetailData != null) {
                        double price = mProDetailData.getPrice();//零售单价
                        String priceUnit = mProDetailData.getPriceUnit();//零售单位
                        // A retail price of 0 blanks both the price and its unit; other prices are
                        // formatted with DoubleUtils.format2decimals2. The supply price is shown
                        // unformatted.
                        mTvPurchasingPrice.setText(price == 0 ? "" : DoubleUtils.format2decimals2(price));
                        mTvPurchasingUnit.setText(price == 0 ? "" : priceUnit);

                        mTvStockPrice.setText(mProDetailData.getSupplyPrice() + "");//供货价
                        mTvStockUnit.setText(priceUnit);
                    }

                    break;
                }
            }

        }

        // Old ingredient rows are cleared first, so reloading after a specification switch does
        // not append duplicates.
        mLlParamContent.removeAllViews();
        if (mProDetailData != null) {
            String ingredient = mProDetailData.getIngredient();
            if (ingredient != null) {
                //包含 | 时按多项拆分，否则按单项处理
                if (ingredient.contains("|")) {
                    String[] split = ingredient.split("\\|");
                    if (split.length > 0) {
                        for (String s : split) {
                            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.view_product_composition_or_content, null);
                            TextView tvComposition = (TextView) inflate.findViewById(R.id.tv_composition);
                            TextView tvContent = (TextView) inflate.findViewById(R.id.tv_content);

                            String[] split2 = s.split(":");
                            if (split2.length > 0) {
                                tvComposition.setText(split2[0].trim());
                            }
                            if (split2.length > 1) {
                                tvContent.setText(split2[1].trim());
                            }
                            // Only rows in the multi-item case get a 10-pixel bottom gap between
                            // them.
                            inflate.setPadding(0, 0, 0, 10);
                            mLlParamContent.addView(inflate);

                        }
                    }

                } else {
                    // A single item without "|" still splits on ":"; without a colon, the whole
                    // text goes into the name view and the content view stays empty.
                    String[] split = ingredient.split(":");
                    View inflate = LayoutInflater.from(mActivity).inflate(R.layout.view_product_composition_or_content, null);
                    TextView tvComposition = (TextView) inflate.findViewById(R.id.tv_composition);
                    TextView tvContent = (TextView) inflate.findViewById(R.id.tv_content);
                    if (split.length > 0) {
                        tvComposition.setText(split[0].trim());
                    }
                    if (split.length > 1) {
                        tvContent.setText(split[1].trim());
                    }
                    mLlParamContent.addView(inflate);

                }
            }
            // Appending "" turns each getter value into text.
            mTvManufactureName.setText(mProDetailData.getManuf_Name() + "");//生产厂商
            mTvRegistrationNumber.setText(mProDetailData.getRegistrationNumber() + "");//注册证号
            mTvApprovalNumber.setText(mProDetailData.getApprovalNumber() + "");//批准文号
            mTvStandardNumber.setText(mProDetailData.getStandardNumber() + "");//批准标准
            mTvDosageform.setText(mProDetailData.getTypeInstruction() + "");//剂型说明
            mTvToxicityInstruction.setText(mProDetailData.getToxicityInstruction() + "");//毒性说明
        }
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
    public void setLoginResult() {
        // Called when the presenter needs a login; the base class's toLogin handles it.
        toLogin();
    }

    @Override
    public void setCartNum(UpdateCartBean.ResultBean result) {
        //操作加入购物车后
        if (result != null) {
            //更新购物车数量
            StatisticDataBean statisticData = result.getStatisticData();
            if (statisticData != null) {
                //本地保存数量
                AddCartUtils.setCartNum(String.valueOf(statisticData.getAddProductCount()));
                //数量icon显示赋值
                getShoppingCartNum();
                MyToastUtil.showShortMessage("加入成功！");

            }
        }
    }

}
