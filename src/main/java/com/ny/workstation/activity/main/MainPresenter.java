/*
 * Presenter shared by the main screen and its tabs: the home page, workstation, stock-up,
 * shopping-cart and adverts views. Each view registers through a setView overload, which stores
 * the view and hands this presenter back to it; each request method then reads that view's
 * parameters, calls the backend through the Retrofit ApiService and reports to the same view.
 * Requests run on the IO scheduler and deliver on the Android main thread, so response handling
 * happens on the UI thread. Most responses are screened the same way: a null body is dropped, a
 * false isIsAppLogin flag goes to setLoginResult, a true status passes the result on, and
 * otherwise the server message is toasted. start() must run before any request except
 * getStockUpData, and every subscription is registered with RxApiManager under a string key so
 * stop() can cancel by the MainActivity name.
 */
package com.ny.workstation.activity.main;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ny.workstation.R;
import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.Retrofit.UrlContact;
import com.ny.workstation.activity.client.ClientActivity;
import com.ny.workstation.activity.financial.FinancialDetailsActivity;
import com.ny.workstation.activity.invoice.InvoiceListActivity;
import com.ny.workstation.activity.invoicing.ProductInvoicingActivity;
import com.ny.workstation.activity.lottery.LotteryInfoBean;
import com.ny.workstation.activity.statistics.StockUpStatisticsActivity;
import com.ny.workstation.activity.statistics.TerminalSalesStatisticsActivity;
import com.ny.workstation.activity.statistics.UserSalesStatisticsActivity;
import com.ny.workstation.activity.stock.WorkstationStockDetailActivity;
import com.ny.workstation.bean.AdvertisingBean;
import com.ny.workstation.bean.NyItemBean;
import com.ny.workstation.bean.OrderNumDetailBean;
import com.ny.workstation.bean.OrderSubmitBean;
import com.ny.workstation.bean.PurchasesListBean;
import com.ny.workstation.bean.StockUpBean;
import com.ny.workstation.bean.UpdateCartBean;
import com.ny.workstation.bean.User;
import com.ny.workstation.bean.UserDetailBean;
import com.ny.workstation.utils.GsonUtils;
import com.ny.workstation.utils.LoginUtil;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rx.Observer;
import rx.Subscription;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

public class MainPresenter implements MainContract.Presenter {

    /**
     * Used as the Intent source in clickNyItem and to obtain the Retrofit client in start().
     */
    private Context mContext;
    /**
     * Bound in the constructor and used only by getAdData, which hands it the first welcome-page
     * advert resource.
     */
    private MainContract.MainView mMainView;
    /**
     * Null until setView(HomePageView) runs, so checkIsLogin, getUserDetail, getOrderDetail,
     * getAdAllData, getAdImageData and getLotteryInfoData all need that call first.
     */
    private MainContract.HomePageView mHomePageView;

    /**
     * Filled by start(); every request method except getStockUpData calls through this field, so
     * calling one of them before start() throws a NullPointerException.
     */
    private ApiService mApiService;

    /**
     * Set by setView(StockUpView) and read only by getStockUpData.
     */
    private MainContract.StockUpView mStockUpView;

    /**
     * Set by setView(ShoppingCartView); the cart read, update, delete, clear and order-submit
     * requests all report here.
     */
    private MainContract.ShoppingCartView mShoppingCartView;

    /**
     * Set by setView(WorkstationView); getCapitalOrderInfo, getWorkstationItemData and clickNyItem
     * depend on it.
     */
    private MainContract.WorkstationView mWorkstationView;

    /**
     * Set by setView(AdvertsView) and used only by getAdLotteryInfoData.
     */
    private MainContract.AdvertsView mAdvertsView;


    /**
     * Only the context and main view are bound here; the other views arrive later through the
     * setView overloads, and the API client through start().
     */
    public MainPresenter(Context mContext, MainContract.MainView mMainView) {
        this.mContext = mContext;
        this.mMainView = mMainView;
    }

    //检测是否登录
    @Override
    public void checkIsLogin() {
        // Runs synchronously on the caller's thread, with no network call; the answer comes
        // entirely from LoginUtil's stored state.
        if (LoginUtil.isLogin()) {
            mHomePageView.setSignIn();
        } else {
            // When not logged in, the stored login state is reset with a fresh User before the
            // home page switches to its signed-out look, so stale user data is not kept.
            LoginUtil.setLoginType(false, new User());
            mHomePageView.setSignOut();

        }
    }

    //获取用户详情
    @Override
    public void getUserDetail() {
        // The dialog is shown before subscribing and dismissed in both onError and onNext, so
        // either outcome clears it.
        mHomePageView.showProgressDialog();

        // Parameters come from the home page view under the key userDetail and are signed by
        // ParamsUtils.sign; getCapitalOrderInfo hits the same endpoint and differs only in the
        // view it reads from and reports to.
        Subscription observable = mApiService.getCapitalOrderInfo(ParamsUtils.sign(mHomePageView.getParams("userDetail")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserDetailBean>() {
                    // A failure is only logged after the dialog closes; the user gets no toast
                    // here.
                    @Override
                    public void onError(Throwable e) {
                        mHomePageView.dismissProgressDialog();
                        Log.d("onError+++", e.toString());
                    }

                    @Override
                    public void onNext(UserDetailBean userDetailBean) {
                        //错误处理
                        mHomePageView.dismissProgressDialog();
                        // A null body ends the handler with nothing shown; a false isIsAppLogin
                        // flag sends the view to setLoginResult and skips the status check
                        // entirely.
                        if (userDetailBean == null) return;
                        if (!userDetailBean.isIsAppLogin()) {
                            mHomePageView.setLoginResult();
                            return;
                        }
                        // A true status with a null result shows nothing, while a false status
                        // toasts the server's message.
                        if (userDetailBean.isStatus()) {
                            UserDetailBean.ResultBean user = userDetailBean.getResult();
                            if (user != null) {
                                mHomePageView.setWorkstationDetail(user);
                            }
                        } else {
                            MyToastUtil.showShortMessage(userDetailBean.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        // Each request method uses a key of its own, so RxApiManager can hold and cancel the
        // subscriptions separately.
        RxApiManager.get().add("MainActivity_userDetail", observable);
    }
    //工作站获取用户详情
    @Override
    public void getCapitalOrderInfo() {
        // Same request and screening as getUserDetail, but read from and reported to the
        // workstation view, with the result going to setWorkstationOrderInfo.
        mWorkstationView.showProgressDialog();

        Subscription observable = mApiService.getCapitalOrderInfo(ParamsUtils.sign(mWorkstationView.getParams("userDetail")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserDetailBean>() {
                    @Override
                    public void onError(Throwable e) {
                        mWorkstationView.dismissProgressDialog();
                        Log.d("onError+++", e.toString());
                    }

                    @Override
                    public void onNext(UserDetailBean userDetailBean) {
                        //错误处理
                        mWorkstationView.dismissProgressDialog();
                        if (userDetailBean == null) return;
                        if (!userDetailBean.isIsAppLogin()) {
                            mWorkstationView.setLoginResult();
                            return;
                        }
                        if (userDetailBean.isStatus()) {
                            UserDetailBean.ResultBean user = userDetailBean.getResult();
                            if (user != null) {
                                mWorkstationView.setWorkstationOrderInfo(user);

                            }
                        } else {
                            MyToastUtil.showShortMessage(userDetailBean.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        // The _1 suffix keeps this subscription apart from getUserDetail's, so both can be held at
        // once.
        RxApiManager.get().add("MainActivity_userDetail_1", observable);
    }

    //获取订单数量详情
    @Override
    public void getOrderDetail() {
        mHomePageView.showProgressDialog();

        // A different endpoint from getUserDetail, but it reuses the same userDetail parameter key
        // from the home page view.
        Subscription observable = mApiService.getOrderDetail(ParamsUtils.sign(mHomePageView.getParams("userDetail")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderNumDetailBean>() {
                    @Override
                    public void onError(Throwable e) {
                        mHomePageView.dismissProgressDialog();
                        Log.d("onError+++", e.toString());
                    }

                    @Override
                    public void onNext(OrderNumDetailBean orderNumBean) {
                        //错误处理
                        mHomePageView.dismissProgressDialog();
                        if (orderNumBean == null) return;
                        if (!orderNumBean.isIsAppLogin()) {
                            mHomePageView.setLoginResult();
                            return;
                        }
                        if (orderNumBean.isStatus()) {
                            OrderNumDetailBean.ResultBean result = orderNumBean.getResult();
                            if (result != null) {
                                // Delivered only when status is true and the result is non-null.
                                mHomePageView.setOrderNumDetail(result);
                            }
                        } else {
                            MyToastUtil.showShortMessage(orderNumBean.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        // Registered under its own key so it can be tracked apart from the two user-detail
        // requests.
        RxApiManager.get().add("MainActivity_userDetail_order", observable);
    }

    //界面跳转
    @Override
    public void clickNyItem(int intentNum) {
        // Maps the grid id to a target screen, for example intentNum 5 opens
        // ProductInvoicingActivity and 3 opens WorkstationStockDetailActivity; values outside 0 to
        // 7 match no case, so intent stays null when it is handed on.
        Intent intent = null;
        switch (intentNum) {
            case 0:
                //客户
                intent = new Intent(mContext, ClientActivity.class);
                break;
            case 1:
                //终端销售统计
                intent = new Intent(mContext, TerminalSalesStatisticsActivity.class);
                break;
            case 2:
                //用户销售统计
                intent = new Intent(mContext, UserSalesStatisticsActivity.class);
                break;
            case 3:
                //库存变动明细
                intent = new Intent(mContext, WorkstationStockDetailActivity.class);
                break;
            case 4:
                //备货统计
                intent = new Intent(mContext, StockUpStatisticsActivity.class);
                break;
            case 5:
                //产品进销存
                intent = new Intent(mContext, ProductInvoicingActivity.class);
                break;
            case 6:
                //财务往来明细
                intent = new Intent(mContext, FinancialDetailsActivity.class);
                break;
            case 7:
                //发票管理
                intent = new Intent(mContext, InvoiceListActivity.class);
                break;
        }

        // The intent is built from mContext, but the workstation view starts it, so
        // setView(WorkstationView) must have run before this is called.
        mWorkstationView.startToActivity(intent);
    }

    /**
     * Each overload stores the view and calls setPresenter(this) back, binding the pair in both
     * directions; the overload is chosen at compile time by the argument's declared type.
     */
    public void setView(MainContract.HomePageView mHomePageView) {
        this.mHomePageView = mHomePageView;
        mHomePageView.setPresenter(this);
    }

    public void setView(MainContract.StockUpView mStockUpView) {
        this.mStockUpView = mStockUpView;
        mStockUpView.setPresenter(this);
    }

    //获取备货数据
    @Override
    public void getStockUpData() {
        // The dialog is dismissed in both onError and onNext.
        mStockUpView.showProgressDialog();

        // The body is an empty map signed as is; unlike the other signed requests, no view
        // parameters are read.
        final Map<String, String> stockUpBody = new HashMap<>();
        // This local ApiService, built from the fixed UrlContact.URL_STRING base, shadows the
        // field, so this request works even before start() has run.
        ApiService mApiService = RetrofitClient.getInstance(null, UrlContact.URL_STRING).getApiService();
        final Subscription observable = mApiService.getClassificationData(ParamsUtils.sign(stockUpBody))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StockUpBean>() {
                    // On failure only a generic toast appears and setStockUpData is not called, so
                    // the view keeps whatever list it already had.
                    @Override
                    public void onError(Throwable e) {
                        mStockUpView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(StockUpBean stockUpBean) {
                        mStockUpView.dismissProgressDialog();

                        // dataBeanList stays null when the body is null or isResult is false, yet
                        // setStockUpData is still called, so the view must accept null; this bean
                        // uses isResult and getData instead of the isStatus and getResult pair,
                        // and has no login check.
                        List<StockUpBean.DataBean> dataBeanList = null;
                        if (stockUpBean != null) {
                            if (stockUpBean.isResult()) {
                                dataBeanList = stockUpBean.getData();
                            } else {
                                mStockUpView.showMsg(stockUpBean.getMessage());
                            }
                        }
                        mStockUpView.setStockUpData(dataBeanList);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        RxApiManager.get().add("MainActivity_stockUp", observable);
    }

    public void setView(MainContract.ShoppingCartView mShoppingCartView) {
        this.mShoppingCartView = mShoppingCartView;
        mShoppingCartView.setPresenter(this);
    }

    //获取购物车信息
    @Override
    public void getShoppingCart() {
        // Parameters are read from the cart view under the key cart.
        mShoppingCartView.showProgressDialog();


        Subscription observable = mApiService.getShoppingCartData(ParamsUtils.sign(mShoppingCartView.getParams("cart")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PurchasesListBean>() {
                    // Unlike the other cart actions, a failed load calls setShoppingCartErr so the
                    // view can show its own error state instead of a toast.
                    @Override
                    public void onError(Throwable e) {
                        mShoppingCartView.dismissProgressDialog();
                        mShoppingCartView.setShoppingCartErr();
                    }

                    @Override
                    public void onNext(PurchasesListBean shoppingCartBean) {
                        mShoppingCartView.dismissProgressDialog();
                        if (shoppingCartBean == null) return;
                        if (!shoppingCartBean.isIsAppLogin()) {
                            mShoppingCartView.setLoginResult();
                            return;
                        }

                        // A false status only closes the dialog; the cart is left unchanged and no
                        // message is shown.
                        if (shoppingCartBean.isStatus()) {
                            mShoppingCartView.setShoppingCart(shoppingCartBean.getResult());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        RxApiManager.get().add("MainActivity_cart", observable);
    }

    //修改商品数量
    @Override
    public void updateCartNum() {
        mShoppingCartView.showProgressDialog();

        // Parameters come from the cart view under updateCartNum, so the view must already hold
        // the item and the new quantity when this is called.
        Subscription observable = mApiService.updateCartNum(ParamsUtils.sign(mShoppingCartView.getParams("updateCartNum")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateCartBean>() {
                    // On failure the error is logged, a generic toast is shown and then the dialog
                    // closes; the cart view is not told to roll back.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("onError", e.toString());
                        MyToastUtil.showErrorMessage();
                        mShoppingCartView.dismissProgressDialog();
                    }

                    @Override
                    public void onNext(UpdateCartBean updateCartBean) {
                        mShoppingCartView.dismissProgressDialog();
                        if (updateCartBean == null) return;
                        if (!updateCartBean.isIsAppLogin()) {
                            mShoppingCartView.setLoginResult();
                            return;
                        }
                        // Success hands the server's new cart to updateCart, the same callback
                        // that delCartPro and clearCart use, so the view redraws from the reply in
                        // all three cases.
                        if (updateCartBean.isStatus()) {
                            mShoppingCartView.updateCart(updateCartBean.getResult());
                        } else {
                            MyToastUtil.showShortMessage(updateCartBean.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        RxApiManager.get().add("MainActivity_updateCartNum", observable);
    }

    //删除购物车
    @Override
    public void delCartPro() {
        mShoppingCartView.showProgressDialog();

        // Same flow as updateCartNum, but with the delCartPro endpoint and parameter key.
        Subscription observable = mApiService.delCartPro(ParamsUtils.sign(mShoppingCartView.getParams("delCartPro")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateCartBean>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d("onError", e.toString());
                        MyToastUtil.showErrorMessage();
                        mShoppingCartView.dismissProgressDialog();
                    }

                    @Override
                    public void onNext(UpdateCartBean updateCartBean) {
                        mShoppingCartView.dismissProgressDialog();
                        if (updateCartBean == null) return;
                        if (!updateCartBean.isIsAppLogin()) {
                            mShoppingCartView.setLoginResult();
                            return;
                        }
                        if (updateCartBean.isStatus()) {
                            // The returned cart replaces the view's contents, so the removed
                            // product disappears only once the server has answered.
                            mShoppingCartView.updateCart(updateCartBean.getResult());
                        } else {
                            MyToastUtil.showShortMessage(updateCartBean.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        RxApiManager.get().add("MainActivity_delCartPro", observable);
    }

    //清空购物车
    @Override
    public void clearCart() {
        mShoppingCartView.showProgressDialog();

        // Same flow again, with the clearCart endpoint and parameter key.
        Subscription observable = mApiService.clearCart(ParamsUtils.sign(mShoppingCartView.getParams("clearCart")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateCartBean>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d("onError", e.toString());
                        MyToastUtil.showErrorMessage();
                        mShoppingCartView.dismissProgressDialog();
                    }

                    @Override
                    public void onNext(UpdateCartBean updateCartBean) {
                        mShoppingCartView.dismissProgressDialog();
                        if (updateCartBean == null) return;
                        if (!updateCartBean.isIsAppLogin()) {
                            mShoppingCartView.setLoginResult();
                            return;
                        }
                        if (updateCartBean.isStatus()) {
                            // Success again goes through updateCart, so an emptied cart arrives as
                            // the server's result rather than being cleared locally.
                            mShoppingCartView.updateCart(updateCartBean.getResult());
                        } else {
                            MyToastUtil.showShortMessage(updateCartBean.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        RxApiManager.get().add("MainActivity_clearCart", observable);
    }

    //下单
    @Override
    public void submitOrder() {
        mShoppingCartView.showProgressDialog();

        // Parameters are signed with sign2 rather than sign, as the two lottery requests also do.
        Subscription observable = mApiService.submitOrder(ParamsUtils.sign2(mShoppingCartView.getParams("submit")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderSubmitBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // The dialog is cleared and the shared error message is shown on failure.
                        mShoppingCartView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(OrderSubmitBean orderSubmitBean) {
                        mShoppingCartView.dismissProgressDialog();
                        // Once the login check passes, the whole bean goes to setSubmitResult
                        // whatever its status, so the view decides how to handle success and
                        // failure.
                        if (orderSubmitBean == null) return;
                        if (!orderSubmitBean.isIsAppLogin()) {
                            mShoppingCartView.setLoginResult();
                            return;
                        }
                        mShoppingCartView.setSubmitResult(orderSubmitBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        // Tracked under its own key, separate from the other cart actions.
        RxApiManager.get().add("MainActivity_submit", observable);
    }

    public void setView(MainContract.WorkstationView mWorkstationView) {
        this.mWorkstationView = mWorkstationView;
        mWorkstationView.setPresenter(this);
    }

    //获取工作站item数据
    @Override
    public void getWorkstationItemData() {
        // The TreeMap keeps its keys sorted, so the JSON body lists channelKey before groupKey;
        // the map goes out as a raw application/json body with no ParamsUtils signing.
        final Map<String, String> musicBody = new TreeMap<>();
        musicBody.put("channelKey", "工作站App");
        musicBody.put("groupKey", "轮播");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(musicBody));

        // No progress dialog is shown for this request, so neither callback dismisses one.
        Subscription observable = mApiService.getAdverData(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdvertisingBean>() {

                    @Override
                    public void onError(Throwable e) {

                        // On failure the grid still gets a fixed list of seven entries with ids 0
                        // to 4, 6 and 7; no entry with id 5 is built, so case 5 of clickNyItem is
                        // not reached from this list.
                        List<NyItemBean> nyItemBeans = new ArrayList<>();
                        nyItemBeans.add(new NyItemBean(0, R.mipmap.ic_w_client, "客户"));
                        nyItemBeans.add(new NyItemBean(1, R.mipmap.ic_w_terminal_sales_statistics, "终端销售统计"));
                        nyItemBeans.add(new NyItemBean(2, R.mipmap.ic_w_user_sales_statistics, "用户销售统计"));
                        nyItemBeans.add(new NyItemBean(3, R.mipmap.ic_w_stock_detail, "库存变动明细"));
                        nyItemBeans.add(new NyItemBean(4, R.mipmap.ic_w_stock_up_statistics, "备货统计"));
                        nyItemBeans.add(new NyItemBean(6, R.mipmap.ic_w_financial_details, "财务往来明细"));
                        nyItemBeans.add(new NyItemBean(7, R.mipmap.ic_w_invoice, "发票管理"));

                        mWorkstationView.setItemData(nyItemBeans);
                    }

                    @Override
                    public void onNext(AdvertisingBean musicBean) {

                        // The flag stays "2" unless the body is non-null, logged in and has a true
                        // status; a logged-out reply falls through to the default grid without
                        // calling setLoginResult.
                        String hasLottery = "2";//是否存在抽奖功能 默认没有
                        if (musicBean != null && musicBean.isIsAppLogin() && musicBean.isStatus()) {
                            List<AdvertisingBean.ResultBean> result = musicBean.getResult();
                            // Only the first result and its first ad group are inspected; later
                            // results or groups are not scanned.
                            if (result != null && result.size() > 0) {
                                AdvertisingBean.ResultBean musicResultBean = result.get(0);
                                if (musicResultBean != null) {
                                    List<AdvertisingBean.ResultBean.AdGroupVMBean> musicGroupBeans = musicResultBean.getAdGroupVM();
                                    if (musicGroupBeans != null && musicGroupBeans.size() > 0) {
                                        AdvertisingBean.ResultBean.AdGroupVMBean musicGroupBean = musicGroupBeans.get(0);
                                        if (musicGroupBean != null) {
                                            List<AdvertisingBean.ResultBean.AdGroupVMBean.AdResourceVMBean> musicBeanLists = musicGroupBean.getAdResourceVM();

                                            // Every resource in that group is checked, and a URL
                                            // containing /activity/lottery anywhere sets the flag;
                                            // a later entry that does not match never resets it.
                                            for (int i = 0; i < musicBeanLists.size(); i++) {
                                                if (musicBeanLists.get(i).getUrl().indexOf("/activity/lottery") != -1)
                                                    hasLottery = "1";
                                            }

                                        }
                                    }
                                }
                            }
                        }

                        // The base list matches the error path entry for entry, so a failed
                        // request and a reply with no lottery advert give the same grid.
                        List<NyItemBean> nyItemBeans = new ArrayList<>();
                        nyItemBeans.add(new NyItemBean(0, R.mipmap.ic_w_client, "客户"));
                        nyItemBeans.add(new NyItemBean(1, R.mipmap.ic_w_terminal_sales_statistics, "终端销售统计"));
                        nyItemBeans.add(new NyItemBean(2, R.mipmap.ic_w_user_sales_statistics, "用户销售统计"));
                        nyItemBeans.add(new NyItemBean(3, R.mipmap.ic_w_stock_detail, "库存变动明细"));
                        nyItemBeans.add(new NyItemBean(4, R.mipmap.ic_w_stock_up_statistics, "备货统计"));
                        nyItemBeans.add(new NyItemBean(6, R.mipmap.ic_w_financial_details, "财务往来明细"));
                        nyItemBeans.add(new NyItemBean(7, R.mipmap.ic_w_invoice, "发票管理"));

                        // For example, three resources whose second URL contains /activity/lottery
                        // set hasLottery to "1", and the lottery entry with id 8 is appended last,
                        // giving eight items.
                        if (hasLottery == "1")
                            nyItemBeans.add(new NyItemBean(8, R.mipmap.w_lottery, "抽奖"));

                        mWorkstationView.setItemData(nyItemBeans);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        // Uses a HomePageView prefix rather than the MainActivity prefix that the other keys
        // share.
        RxApiManager.get().add("HomePageView_AdverData_item", observable);
    }

    //工作站全部广告数据
    @Override
    public void getAdAllData() {
        // Same channel as the other advert requests, but groupKey is sent as an empty string.
        final Map<String, String> musicBody = new TreeMap<>();
        musicBody.put("channelKey", "工作站App");
        musicBody.put("groupKey", "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(musicBody));
        Subscription observable = mApiService.getAdverData(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdvertisingBean>() {

                    // No dialog was shown for this request, so the error path only toasts and
                    // logs.
                    @Override
                    public void onError(Throwable e) {
                        MyToastUtil.showErrorMessage();
                        Log.d("onError", e.toString());
                        return;
                    }

                    @Override
                    public void onNext(AdvertisingBean advertisingBean) {
                        // A logged-in reply goes whole to setAdAllData with no status check,
                        // leaving the view to read it; a null body is ignored.
                        if (advertisingBean != null) {
                            if (advertisingBean.isIsAppLogin()) {
                                mHomePageView.setAdAllData(advertisingBean);
                            } else {
                                mHomePageView.setLoginResult();
                                return;
                            }
                        }

                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        // Registered under the same key that getAdData uses.
        RxApiManager.get().add("MainActivity_Advertising", observable);
    }

    //获取广告数据 欢迎页
    @Override
    public void getAdData() {
        final Map<String, String> musicBody = new TreeMap<>();
        musicBody.put("channelKey", "工作站App");
        // Asks for the welcome-page group of the same channel.
        musicBody.put("groupKey", "欢迎页");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(musicBody));
        Subscription observable = mApiService.getAdverData(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdvertisingBean>() {

                    @Override
                    public void onError(Throwable e) {
                        MyToastUtil.showErrorMessage();
                        Log.d("onError", e.toString());
                        return;
                    }

                    @Override
                    public void onNext(AdvertisingBean musicBean) {
                        // Drills into the first result, its first ad group and that group's first
                        // resource; any null or empty level stops silently, so the main view
                        // receives at most one resource.
                        if (musicBean != null) {
                            if (musicBean.isIsAppLogin()) {
                                if (musicBean.isStatus()) {
                                    List<AdvertisingBean.ResultBean> result = musicBean.getResult();
                                    if (result != null && result.size() > 0) {
                                        AdvertisingBean.ResultBean musicResultBean = result.get(0);
                                        if (musicResultBean != null) {
                                            List<AdvertisingBean.ResultBean.AdGroupVMBean> musicGroupBeans = musicResultBean.getAdGroupVM();
                                            if (musicGroupBeans != null && musicGroupBeans.size() > 0) {
                                                AdvertisingBean.ResultBean.AdGroupVMBean musicGroupBean = musicGroupBeans.get(0);
                                                if (musicGroupBean != null) {
                                                    List<AdvertisingBean.ResultBean.AdGroupVMBean.AdResourceVMBean> musicBeanLists = musicGroupBean.getAdResourceVM();
                                                    if (musicBeanLists != null && musicBeanLists.size() > 0) {
                                                        AdvertisingBean.ResultBean.AdGroupVMBean.AdResourceVMBean musicBeanList = musicBeanLists.get(0);
                                                        if (musicBeanList != null) {
                                                            mMainView.setAdData(musicBeanList);
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // The advert goes to the main view, but a logged-out reply is
                                // reported through the home page view.
                                mHomePageView.setLoginResult();
                                return;
                            }
                        }

                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        // Same key as getAdAllData.
        RxApiManager.get().add("MainActivity_Advertising", observable);
    }

    public void setView(MainContract.AdvertsView mAdvertsView) {
        this.mAdvertsView = mAdvertsView;
        mAdvertsView.setPresenter(this);
    }

    @Override
    public void start() {
        // Builds the shared client from mContext; it must run before any request that uses
        // mApiService.
        mApiService = RetrofitClient.getInstance(mContext).getApiService();
    }

    @Override
    public void stop() {
        // Which subscriptions match the MainActivity name is decided inside
        // RxApiManager.cancelAllByActivity.
        RxApiManager.get().cancelAllByActivity("MainActivity");
    }

    //工作页轮播图
    @Override
    public void getAdImageData() {
        // Same carousel query as getWorkstationItemData, but the reply feeds the image carousel
        // instead of the grid.
        final Map<String, String> musicBody = new TreeMap<>();
        musicBody.put("channelKey", "工作站App");
        musicBody.put("groupKey", "轮播");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(musicBody));
        Subscription observable = mApiService.getAdverData(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdvertisingBean>() {

                    @Override
                    public void onError(Throwable e) {
                        MyToastUtil.showErrorMessage();
                        Log.d("onError", e.toString());
                        return;
                    }

                    @Override
                    public void onNext(AdvertisingBean musicBean) {
                        if (musicBean != null) {
                            if (musicBean.isIsAppLogin()) {
                                if (musicBean.isStatus()) {
                                    List<AdvertisingBean.ResultBean> result = musicBean.getResult();
                                    if (result != null && result.size() > 0) {
                                        AdvertisingBean.ResultBean musicResultBean = result.get(0);
                                        if (musicResultBean != null) {
                                            List<AdvertisingBean.ResultBean.AdGroupVMBean> musicGroupBeans = musicResultBean.getAdGroupVM();
                                            if (musicGroupBeans != null && musicGroupBeans.size() > 0) {
                                                // Unlike getAdData, this stops at the group level
                                                // and hands over every group of the first result,
                                                // not a single resource.
                                                mHomePageView.setAdImageData(musicGroupBeans);
                                            }
                                        }
                                    }
                                }
                            } else {
                                mHomePageView.setLoginResult();
                                return;
                            }
                        }

                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        RxApiManager.get().add("HomePageView_AdverData", observable);
    }

    @Override
    public void getLotteryInfoData() {
        mHomePageView.showProgressDialog();
        // Parameters come from the home page view under the key Data and are signed with sign2.
        Subscription observable = mApiService.getLuckDrawUrl(ParamsUtils.sign2(mHomePageView.getParams("Data")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LotteryInfoBean>() {

                    @Override
                    public void onError(Throwable e) {
                        mHomePageView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                        Log.d("onError", e.toString());
                        return;
                    }

                    @Override
                    public void onNext(LotteryInfoBean lotteryInfoBean) {
                        // The body is logged and passed to setLotteryInfoData with no login or
                        // status check, so the view interprets it.
                        Log.d("轮播数据", lotteryInfoBean.toString());
                        mHomePageView.dismissProgressDialog();
                        mHomePageView.setLotteryInfoData(lotteryInfoBean);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        RxApiManager.get().add("MainActivity_lottery_info_1", observable);
    }


    //中奖信息轮播图
    @Override
    public void getAdLotteryInfoData() {
        mAdvertsView.showProgressDialog();
        // Same lottery endpoint as getLotteryInfoData, but with the adverts view's Data parameters
        // and reporting back to that view.
        Subscription observable = mApiService.getLuckDrawUrl(ParamsUtils.sign2(mAdvertsView.getParams("Data")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LotteryInfoBean>() {

                    @Override
                    public void onError(Throwable e) {
                        mAdvertsView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                        Log.d("onError", e.toString());
                        return;
                    }

                    @Override
                    public void onNext(LotteryInfoBean lotteryInfoBean) {
                        Log.d("抽奖详情数据", lotteryInfoBean.toString());
                        mAdvertsView.dismissProgressDialog();
                        mAdvertsView.setAdLotteryInfoData(lotteryInfoBean);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        // The _2 suffix keeps this apart from getLotteryInfoData's subscription, so both can be
        // held at once.
        RxApiManager.get().add("MainActivity_lottery_info_2", observable);
    }

}
