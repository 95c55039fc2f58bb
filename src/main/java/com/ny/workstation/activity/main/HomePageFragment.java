/*
 * Drives the home screen: it shows purchase and terminal order counts, an advert carousel and a
 * middle advert strip, and sends taps on rows and adverts to other screens. It is the view half of
 * a MainContract pair. The presenter must be handed in through setPresenter before pull-to-refresh
 * can reach it, and onResume skips the login check until it is. The presenter's sign-in callback
 * requests order and user details, and its sign-out callback zeroes the counters and opens login.
 * Advert data entering through setAdAllData is split by group name between the carousel and the
 * strip, and both route their taps through pushAdSubView. A settings popup, hidden when
 * MyApplication.sVersionType is true, stores a server index in the "workstation" preferences.
 */
package com.ny.workstation.activity.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ny.workstation.MyApplication;
import com.ny.workstation.R;
import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.activity.adverts.ActiveProductActivity;
import com.ny.workstation.activity.adverts.BlindBoxActivity;
import com.ny.workstation.activity.adverts.CrowdfundingActivity;
import com.ny.workstation.activity.adverts.NewHomeActivity;
import com.ny.workstation.activity.adverts.TryOutActivity;
import com.ny.workstation.activity.lottery.LotteryInfoBean;
import com.ny.workstation.activity.lottery.NewLotteryActivity;
import com.ny.workstation.activity.order.purchases.PurchasesOrderActivity;
import com.ny.workstation.activity.order.terminal.TerminalOrdersActivity;
import com.ny.workstation.activity.order.terminal2purchases.TerminalToPurchasesActivity;
import com.ny.workstation.activity.product.list.ProductListActivity;
import com.ny.workstation.adapter.DataBean;
import com.ny.workstation.adapter.ImageNetAdapter;
import com.ny.workstation.bean.AdvertisingBean;
import com.ny.workstation.bean.BaseEventBean;
import com.ny.workstation.bean.OrderNumDetailBean;
import com.ny.workstation.bean.UserDetailBean;
import com.ny.workstation.utils.AddCartUtils;
import com.ny.workstation.utils.DeviceIdFactory;
import com.ny.workstation.utils.GsonUtils;
import com.ny.workstation.utils.LoginUtil;
import com.ny.workstation.utils.img.MyGlideUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 主页
 */
public class HomePageFragment extends Fragment implements MainContract.HomePageView, SwipeRefreshLayout.OnRefreshListener, OnBannerListener {

    /**
     * Host activity, assigned in onCreateView by casting getActivity(). Navigation, login
     * redirects and loading dialogs all go through it, so it is null before the view is created.
     */
    private MainActivity mActivity;
    @BindView(R.id.tv_userName)
    public TextView mTvUserName;
    @BindView(R.id.tv_TerminalDelivered)
    public TextView mTvTerminalDelivered;
    @BindView(R.id.tv_TerminalPaid)
    public TextView mTvTerminalPaid;
    @BindView(R.id.tv_purchases_delivered)
    public TextView mTvPurchasesDelivered;
    @BindView(R.id.tv_purchasesPartPay)
    public TextView mTvPurchasesPartPay;
    @BindView(R.id.tv_purchasesPaid)
    public TextView mTvPurchasesPaid;
    @BindView(R.id.tv_purchasesUnPayment)
    public TextView mTvPurchasesUnPayment;
    @BindView(R.id.tv_userStatus)
    public TextView mTvUserStatus;
    @BindView(R.id.tv_workstationNo)
    public TextView mTvWorkstationNo;
    @BindView(R.id.tv_workstationName)
    public TextView mTvWorkstationName;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.indicator)
    public RoundLinesIndicator indicator;
    @BindView(R.id.srl_ny)
    public SwipeRefreshLayout mSrlNy;
    @BindView(R.id.tv_setting)
    public TextView mTvSettings;
    @BindView(R.id.home_p_image_bg)
    public LinearLayout mImageBg;
    @BindView(R.id.home_p_image)
    public ImageView mPImage;

    /**
     * Supplied by setPresenter, not created here. onRefresh, setSignIn and the lottery route call
     * it without a null check, so they need setPresenter to have run first.
     */
    private MainContract.Presenter mPresenter;
    /**
     * Slides currently shown in the carousel. It is replaced wholesale each time setAdImageData or
     * setNewAdImageData runs, and OnBannerClick indexes into it by position.
     */
    private List<DataBean> list;
    private ApiService mApiService;
    /**
     * Opened in initView on the "workstation" file. The three selectUrl methods write the server
     * choice here.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Kept in a field so that the selectUrl handlers can dismiss the popup that showServersUrl
     * created.
     */
    private PopupWindow mServersUrlPw;

    /**
     * Looks the tapped slide up in list by position, not through the data argument. A slide with
     * viewType 6 opens the product list with its searchValue as the keyword, and any other type
     * does nothing.
     */
    @Override
    public void OnBannerClick(Object data, int position) {
        Log.i("tag", "你点了第" + position + "张轮播图");
        DataBean data1 = list.get(position);
        Log.i("tag", String.valueOf(data1));
        if (data1.viewType == 6) {
            Intent intent = new Intent(mActivity, ProductListActivity.class);
            intent.putExtra("keyWord", data1.searchValue);
            mActivity.startActivity(intent);
        }
    }

    /**
     * Routes a carousel tap that came from setAdImageData. The slide's searchValue is matched
     * against fixed activity paths in order, and the first match wins. Special, Explosive,
     * Syngenta and SpecialOffer all open ActiveProductActivity with type extras "1", "2", "5" and
     * "3". If no path matches, a slide with viewType 6 and a non-empty searchValue opens the
     * product search with that value.
     */
    private void onAdBannerClick(Object data, int position) {
        DataBean data1 = (DataBean) data;
        Log.i("data", data1.searchValue);
        Log.i("position", position + "");
        Log.i("item", String.valueOf(data1));
        if (data1.searchValue.toString().equals("/activity/lottery")) {
            mPresenter.getLotteryInfoData();
        } else if (data1.searchValue.toString().equals("/activity/crowdfunding")) {
            Intent intent = new Intent(mActivity, CrowdfundingActivity.class);
            mActivity.startActivity(intent);
        } else if (data1.searchValue.toString().equals("/activity/Special")) {
            Intent intent = new Intent(mActivity, ActiveProductActivity.class);
            intent.putExtra("type", "1");
            mActivity.startActivity(intent);
        } else if (data1.searchValue.toString().equals("/activity/Explosive")) {
            Intent intent = new Intent(mActivity, ActiveProductActivity.class);
            intent.putExtra("type", "2");
            mActivity.startActivity(intent);
        } else if (data1.searchValue.toString().equals("/activity/Syngenta")) {
            Intent intent = new Intent(mActivity, ActiveProductActivity.class);
            intent.putExtra("type", "5");
            mActivity.startActivity(intent);
        } else if (data1.searchValue.toString().equals("/activity/crowdfunding")) {
            Intent intent = new Intent(mActivity, CrowdfundingActivity.class);
            mActivity.startActivity(intent);
        } else if (data1.searchValue.toString().equals("/activity/trial")) {
            Intent intent = new Intent(mActivity, TryOutActivity.class);
            mActivity.startActivity(intent);
        } else if (data1.searchValue.toString().equals("/activity/SpringPlowing")) {
            Intent intent = new Intent(mActivity, NewHomeActivity.class);
            mActivity.startActivity(intent);
        } else if (data1.searchValue.toString().equals("/activity/SpecialOffer")) {
            Intent intent = new Intent(mActivity, ActiveProductActivity.class);
            intent.putExtra("type", "3");
            mActivity.startActivity(intent);
        } else if (data1.viewType == 6) {
            if (data1.searchValue != null && !TextUtils.isEmpty(data1.searchValue)) {
                Intent intent = new Intent(mActivity, ProductListActivity.class);
                intent.putExtra("keyWord", data1.searchValue.toString());
                mActivity.startActivity(intent);
            }
        }
    }

    /**
     * Routes a carousel tap that came from setNewAdImageData. It hands the slide's searchValue and
     * viewType to pushAdSubView, so this carousel uses that method's route table rather than
     * onAdBannerClick's.
     */
    private void onNewAdBannerClick(Object data, int position) {
        DataBean data1 = (DataBean) data;
        Log.i("data", String.valueOf(data1.searchValue));
        Log.i("position", position + "");
        Log.i("item", String.valueOf(data1));
        pushAdSubView(data1.searchValue, data1.viewType);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife must bind before initView runs, because initView touches mTvSettings and
        // mSrlNy. The cast requires the fragment to be hosted by MainActivity, otherwise it throws
        // ClassCastException.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        mActivity = (MainActivity) getActivity();
        initView();
        return view;
    }

    private void initView() {


        mSharedPreferences = mActivity.getSharedPreferences("workstation", Context.MODE_PRIVATE);

        // The settings entry that opens the server popup is visible only when sVersionType is
        // false.
        boolean isRelease = MyApplication.sVersionType;
        mTvSettings.setVisibility(isRelease ? View.GONE : View.VISIBLE);

        mSrlNy.setOnRefreshListener(this);
        mSrlNy.setColorSchemeResources(R.color.google_blue,
                R.color.google_red,
                R.color.google_yellow,
                R.color.google_green);


    }

    @Override
    public void onRefresh() {
        //下拉刷新
        mPresenter.checkIsLogin();
        // The spinner is stopped right after the login check is requested, without waiting for any
        // data to arrive.
        if (mSrlNy.isRefreshing()) {
            mSrlNy.setRefreshing(false);
        }
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Runs when the user is signed in. It asks the presenter for order counts (shown by
     * setOrderNumDetail) and user detail (handled by setWorkstationDetail).
     */
    @Override
    public void setSignIn() {
        //请求订单数量数据
        mPresenter.getOrderDetail();
        mPresenter.getUserDetail();
    }

    /**
     * Resets all six order counters to "0" so that no previous user's figures stay on screen, then
     * hands off to the activity's login flow.
     */
    @Override
    public void setSignOut() {
        mTvPurchasesUnPayment.setText("0");
        mTvPurchasesPaid.setText("0");
        mTvPurchasesPartPay.setText("0");
        mTvPurchasesDelivered.setText("0");

        mTvTerminalPaid.setText("0");
        mTvTerminalDelivered.setText("0");
        mActivity.toLogin();
    }

    /**
     * Posts sticky events, so that subscribers registering later still receive the latest value.
     * It posts the cart count wrapped as a "cartNum" BaseEventBean, then the whole bean, and also
     * records the cart count in AddCartUtils. A null bean changes nothing.
     */
    @Override
    public void setWorkstationDetail(UserDetailBean.ResultBean bean) {
        if (bean != null) {
            EventBus.getDefault().postSticky(new BaseEventBean("cartNum", bean.getCartSum()));
            EventBus.getDefault().postSticky(bean);
            AddCartUtils.setCartNum(bean.getCartSum());

        }
    }

    /**
     * Copies the four purchase-order counts and two terminal-order counts from the bean into their
     * text views. A null bean leaves the current numbers untouched.
     */
    @Override
    public void setOrderNumDetail(OrderNumDetailBean.ResultBean bean) {
        if (bean != null) {
            mTvPurchasesUnPayment.setText(bean.getPurchasesUnpaidQuantity());
            mTvPurchasesPaid.setText(bean.getPurchasesPaidQuantity());
            mTvPurchasesPartPay.setText(bean.getPurchasesPartialPayQuantity());
            mTvPurchasesDelivered.setText(bean.getPurchasesShippedQuantity());

            mTvTerminalPaid.setText(bean.getOrderPaidQuantity());
            mTvTerminalDelivered.setText(bean.getOrderShippedQuantity());

        }
    }

    /**
     * Flattens every group's resources into one slide list, in group order and then resource
     * order. For example, groups holding 3 and 2 resources give 5 slides with positions 0 to 4.
     * Each slide keeps its picture path, type and url, so that a tap can be routed by
     * onAdBannerClick.
     */
    @Override
    public void setAdImageData(List<AdvertisingBean.ResultBean.AdGroupVMBean> adData) {
        Log.i("adData", GsonUtils.getInstance().toJson(adData));
        list = new ArrayList<>();

        for (int i = 0; i < adData.size(); i++) {
            AdvertisingBean.ResultBean.AdGroupVMBean adGroupVMBean = adData.get(i);
            Log.i("adData1", GsonUtils.getInstance().toJson(adGroupVMBean));
            Log.i("adData1", adGroupVMBean.getGroup_Pic());
            List<AdvertisingBean.ResultBean.AdGroupVMBean.AdResourceVMBean> adResourceVM = adGroupVMBean.getAdResourceVM();
            for (int j = 0; j < adResourceVM.size(); j++) {
                AdvertisingBean.ResultBean.AdGroupVMBean.AdResourceVMBean adResourceVMBean = adResourceVM.get(j);
                list.add(new DataBean(adResourceVMBean.getPic_Path(), null, adResourceVMBean.getType(), adResourceVMBean.getUrl()));
            }
        }
        // Installing a new adapter replaces whatever slides were shown before. The listener passes
        // the adapter's item, not the position in list, to the router.
        banner.setAdapter(new ImageNetAdapter(list))
                //添加轮播事件
                .setOnBannerListener((data, position) -> onAdBannerClick(data, position));
        banner.setIndicatorGravity(1);

    }

    /**
     * Acts only when the response is both logged-in and successful, and reads only the first
     * result entry. Groups named "轮播" feed the carousel through setNewAdImageData. The first
     * resource of a group named "中部通栏" fills the middle image strip, and an empty one hides the
     * strip. Groups with other names are ignored.
     */
    @Override
    public void setAdAllData(AdvertisingBean advertisingBean) {
        Log.i("xxxxx", advertisingBean.toString());
        if (advertisingBean.isIsAppLogin() && advertisingBean.isStatus()) {
            List<AdvertisingBean.ResultBean> result = advertisingBean.getResult();
            if (result != null && result.size() > 0) {
                AdvertisingBean.ResultBean resultBean = result.get(0);
                if (resultBean != null) {
                    List<AdvertisingBean.ResultBean.AdGroupVMBean> adGroupVM = resultBean.getAdGroupVM();
                    for (int i = 0; adGroupVM != null && i < adGroupVM.size(); i++) {
                        AdvertisingBean.ResultBean.AdGroupVMBean adGroupVMBean = adGroupVM.get(i);
                        if ("轮播".equals(adGroupVMBean.getGroup_Name())) {
                            if (adGroupVM != null && adGroupVM.size() > 0) {
                                // If several groups carry the carousel name, each call rebuilds
                                // the carousel, so the last such group is what stays on screen.
                                setNewAdImageData(adGroupVMBean.getAdResourceVM());
                            }
                        } else if ("中部通栏".equals(adGroupVMBean.getGroup_Name())) {
                            if (adGroupVMBean.getAdResourceVM().size() > 0) {
                                // Only the first resource of the strip group is shown. Its url and
                                // type are captured by the click listener below.
                                AdvertisingBean.ResultBean.AdGroupVMBean.AdResourceVMBean resourceVMBean = adGroupVMBean.getAdResourceVM().get(0);
                                mImageBg.setVisibility(View.VISIBLE);
                                mPImage.setVisibility(View.VISIBLE);
                                MyGlideUtils.loadNativeImage(mActivity, resourceVMBean.getPic_Path(), mPImage);
                                mPImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pushAdSubView(resourceVMBean.getUrl(), resourceVMBean.getType());
                                    }
                                });
                            } else {
                                mImageBg.setVisibility(View.GONE);
                                mPImage.setVisibility(View.GONE);
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Builds carousel slides from one group's resources, in their given order. The slides keep
     * picture path, type and url, and taps go through onNewAdBannerClick to pushAdSubView. An
     * empty list still installs an adapter, which leaves no slides.
     */
    public void setNewAdImageData(List<AdvertisingBean.ResultBean.AdGroupVMBean.AdResourceVMBean> resourceVMBeans) {
        Log.i("adData", GsonUtils.getInstance().toJson(resourceVMBeans));
        list = new ArrayList<>();
        for (int i = 0; i < resourceVMBeans.size(); i++) {
            AdvertisingBean.ResultBean.AdGroupVMBean.AdResourceVMBean adResourceVMBean = resourceVMBeans.get(i);
            list.add(new DataBean(adResourceVMBean.getPic_Path(), null, adResourceVMBean.getType(), adResourceVMBean.getUrl()));
        }
        banner.setAdapter(new ImageNetAdapter(list))
                //添加轮播事件
                .setOnBannerListener((data, position) -> onNewAdBannerClick(data, position));
        banner.setIndicatorGravity(1);


    }

    /**
     * Builds request parameters for the presenter by command name. A TreeMap keeps keys in sorted
     * order, so "Data" yields deviceId before loginKey whatever order they are put in. Any
     * unlisted name gets an empty map.
     */
    @Override
    public Map<String, String> getParams(String cmdPrx) {
        Map<String, String> params = new TreeMap<>();
        switch (cmdPrx) {
            case "loginAuthorize":
                params.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
                break;
            case "Data":
                params.put("loginKey", LoginUtil.getLoginName());
                params.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
                break;
            case "userDetail":
                params.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
                break;
            default:
                break;
        }
        return params;
    }

    /**
     * A login-result callback from the presenter always leads to the activity's login flow.
     */
    @Override
    public void setLoginResult() {
        mActivity.toLogin();
    }

    @Override
    public void showProgressDialog() {
        mActivity.showLoadingDialog(mActivity, true);
    }

    @Override
    public void dismissProgressDialog() {
        mActivity.dismissLoadingDialog(mActivity);
    }

    /**
     * Ignores a null intent, so callers may pass one they failed to build.
     */
    @Override
    public void startToActivity(Intent intent) {
        if (intent != null) {
            mActivity.startActivity(intent);
        }

    }

    /**
     * Reached through the lottery route, which asks the presenter for lottery info. On a
     * successful status, lottery type "1" opens NewLotteryActivity and "3" opens BlindBoxActivity.
     * Any other type, or a failed status, leaves the user on the home screen.
     */
    @Override
    public void setLotteryInfoData(LotteryInfoBean lotteryInfoBean) {
        if (lotteryInfoBean.isStatus()) {

            LotteryInfoBean.DataBean.VLotteryInfoBean vLotteryInfo = lotteryInfoBean.getResult().getvLotteryInfo();
            if ("1".equals(vLotteryInfo.getLottery_Type())) {
                Intent intent = new Intent(mActivity, NewLotteryActivity.class);
                mActivity.startActivity(intent);

            } else if ("3".equals(vLotteryInfo.getLottery_Type())) {
                Intent intent = new Intent(mActivity, BlindBoxActivity.class);
                mActivity.startActivity(intent);
            }
        }

    }

    /**
     * Routes a banner or middle-strip click by its url: the first matching route wins. "type" is
     * "1" for Special, "2" for Explosive, "3" for SpecialOffer and "4" for FindGood on
     * ActiveProductActivity. A null url is treated as empty and matches no route. Any other
     * url opens the product list with the url as the search keyword, but only
     * when type is 6; otherwise the click does nothing.
     */
    private void pushAdSubView(String url, int type) {
        // Null is mapped to an empty string so that the equals calls below cannot throw.
        String data1 = url == null ? "" : url;
        if (data1.equals("/activity/lottery")) {
            mPresenter.getLotteryInfoData();
        } else if (data1.equals("/activity/crowdfunding")) {
            Intent intent = new Intent(mActivity, CrowdfundingActivity.class);
            mActivity.startActivity(intent);
        } else if (data1.equals("/activity/Special")) {
            Intent intent = new Intent(mActivity, ActiveProductActivity.class);
            intent.putExtra("type", "1");
            mActivity.startActivity(intent);
        } else if (data1.equals("/activity/Explosive")) {
            Intent intent = new Intent(mActivity, ActiveProductActivity.class);
            intent.putExtra("type", "2");
            mActivity.startActivity(intent);
        } else if (data1.equals("/activity/FindGood")) {
            Intent intent = new Intent(mActivity, ActiveProductActivity.class);
            intent.putExtra("type", "4");
            mActivity.startActivity(intent);
        } else if (data1.equals("/activity/crowdfunding")) {
            Intent intent = new Intent(mActivity, CrowdfundingActivity.class);
            mActivity.startActivity(intent);
        } else if (data1.equals("/activity/trial")) {
            Intent intent = new Intent(mActivity, TryOutActivity.class);
            mActivity.startActivity(intent);
        } else if (data1.equals("/activity/SpringPlowing")) {
            Intent intent = new Intent(mActivity, NewHomeActivity.class);
            mActivity.startActivity(intent);
        } else if (data1.equals("/activity/SpecialOffer")) {
            Intent intent = new Intent(mActivity, ActiveProductActivity.class);
            intent.putExtra("type", "3");
            mActivity.startActivity(intent);
        } else if (type == 6) {
            if (data1 != null && !TextUtils.isEmpty(data1)) {
                Intent intent = new Intent(mActivity, ProductListActivity.class);
                intent.putExtra("keyWord", data1.toString());
                mActivity.startActivity(intent);
            }
        }
    }

    /**
     * Rows of both order kinds, the transfer entry and the settings label share this handler.
     * Bound ids that have no case below fall through to default and do nothing.
     */
    @OnClick({R.id.tv_setting,
            R.id.rl_purchasesUnPayment, R.id.rl_purchases_paid, R.id.rl_purchasesSucceed, R.id.rl_purchases_delivered, R.id.rl_purchasesClose, R.id.rl_purchasesPartPay,
            R.id.ll_TerminalUnPay, R.id.ll_Terminal_Paid, R.id.ll_Terminal_Success, R.id.ll_Terminal_delivered,R.id.ll_TerminalPartialDelivered, R.id.ll_TerminalClose,
            R.id.rl_terminalToPurchases, 2131296549, 2131296336})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_setting:
                // Opens the server-choice popup, whose entry is visible only when sVersionType is
                // false.
                showServersUrl();
                break;

            case R.id.rl_purchasesUnPayment:
                //订单 -未付全款 状态为2
                startToOrder(2);
                break;
            case R.id.rl_purchases_paid:
                //订单 -已付全款 状态为3
                startToOrder(3);
                break;
            case R.id.rl_purchasesSucceed:
                //订单 -已完成 状态为5
                startToOrder(5);

                break;
            case R.id.rl_purchases_delivered:
                //订单 -已发货 状态为4
                startToOrder(4);
                break;
            case R.id.rl_purchasesClose:
                //订单 -已关闭 状态为6
                startToOrder(6);
                break;
            case R.id.rl_purchasesPartPay:
                //订单 -部分付款 状态为8
                startToOrder(8);
                break;
            case R.id.ll_TerminalUnPay:
                //报单 -未付全款 状态为2
                startToTerminalOrder(2);
                break;
            case R.id.ll_Terminal_Paid:
                //报单 - 已付全款 状态为3
                startToTerminalOrder(3);
                break;
            case R.id.ll_Terminal_Success:
                //报单 -已完成 状态为5
                startToTerminalOrder(5);
                break;
            case R.id.ll_Terminal_delivered:
                //报单 -已发货 状态为4
                startToTerminalOrder(4);
                break;
            case R.id.ll_TerminalClose:
                //报单 -已关闭 状态为6
                startToTerminalOrder(6);
                break;
            case R.id.ll_TerminalPartialDelivered:
                //报单 -部分发货 状态为10
                startToTerminalOrder(10);
                break;
            case R.id.rl_terminalToPurchases:
                //转采购
                startToActivity(new Intent(mActivity, TerminalToPurchasesActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh popup each time it is opened, anchored under the settings label. Each of the
     * three entries writes its index and closes the popup.
     */
    private void showServersUrl() {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.view_servers_url, null);
        TextView url0 = inflate.findViewById(R.id.tv_url_0);
        TextView url1 = inflate.findViewById(R.id.tv_url_1);
        TextView url2 = inflate.findViewById(R.id.tv_url_2);
        url0.setOnClickListener((v) -> {
            selectUrl0(v);
        });
        url1.setOnClickListener((v) -> {
            selectUrl1(v);
        });
        url2.setOnClickListener((v) -> {
            selectUrl2(v);
        });
        mServersUrlPw = new PopupWindow(mActivity);
        mServersUrlPw.setContentView(inflate);
        mServersUrlPw.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mServersUrlPw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mServersUrlPw.setOutsideTouchable(false);
        // Making the popup focusable lets it take key input, so the back key closes it.
        mServersUrlPw.setFocusable(true);
        mServersUrlPw.setBackgroundDrawable(new ColorDrawable());
        mServersUrlPw.showAsDropDown(mTvSettings, 0, 0);
    }

    /**
     * Stores 0 under the "url" key. apply() writes asynchronously, so a read made right after this
     * runs in the same process already sees the new value, even before it reaches disk.
     */
    private void selectUrl0(View view) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt("url", 0);
        editor.apply();
        mServersUrlPw.dismiss();

    }

    /**
     * Same as selectUrl0, but stores 1.
     */
    private void selectUrl1(View view) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt("url", 1);
        editor.apply();
        mServersUrlPw.dismiss();

    }

    /**
     * Same as selectUrl0, but stores 2.
     */
    private void selectUrl2(View view) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt("url", 2);
        editor.apply();
        mServersUrlPw.dismiss();

    }

    /**
     * Re-checks login on every return to the screen. The null check covers a resume that happens
     * before setPresenter has been called.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.checkIsLogin();
        }
    }

    /**
     * 到订单列表
     */
    private void startToOrder(int state) {
        // A signed-in user gets the purchase order list with the status code passed as the int
        // extra "state". Anyone else is sent to login instead.
        if (LoginUtil.isLogin()) {
            Intent intent = new Intent(mActivity, PurchasesOrderActivity.class);
            intent.putExtra("state", state);
            startToActivity(intent);
        } else {
            mActivity.toLogin();
        }
    }

    /**
     * 到报单界面
     */
    private void startToTerminalOrder(int state) {
        // Same gate as startToOrder, but opens the terminal order list with the status code in
        // "state".
        if (LoginUtil.isLogin()) {
            Intent intent = new Intent(mActivity, TerminalOrdersActivity.class);
            intent.putExtra("state", state);
            startToActivity(intent);
        } else {
            mActivity.toLogin();
        }
    }
}
