/*
 * Declares the contract between the main screen's views and its presenter. MainView has one
 * callback that takes a single advert resource. Five fragment views, for home, adverts, stock-up,
 * shopping cart and workstation, extend BaseFragmentView typed with the same Presenter. The view
 * methods are the callbacks that deliver data, success or errors to each screen. The Presenter
 * methods are the requests and actions those screens can trigger, such as loading adverts, user
 * and order details, stock-up data and cart operations.
 */
package com.ny.workstation.activity.main;

import android.content.Intent;

import com.ny.workstation.activity.lottery.LotteryInfoBean;
import com.ny.workstation.base.BaseFragmentView;
import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.bean.AdvertisingBean;
import com.ny.workstation.bean.NyItemBean;
import com.ny.workstation.bean.OrderNumDetailBean;
import com.ny.workstation.bean.OrderSubmitBean;
import com.ny.workstation.bean.PurchasesListBean;
import com.ny.workstation.bean.StockUpBean;
import com.ny.workstation.bean.UpdateCartBean;
import com.ny.workstation.bean.UserDetailBean;

import java.util.List;

public interface MainContract {
    /**
     * Unlike the fragment views this one does not extend BaseFragmentView, so it carries no
     * Presenter type.
     */
    interface MainView {

        /**
         * Receives one nested advert resource rather than the whole AdvertisingBean that
         * setAdAllData takes.
         */
        void setAdData(AdvertisingBean.ResultBean.AdGroupVMBean.AdResourceVMBean adResourceVMBean);
    }

    //首页的V
    interface HomePageView extends BaseFragmentView<Presenter> {

        //显示用户自身信息数据
        void setWorkstationDetail(UserDetailBean.ResultBean resultBean);

        //设置资金订单信息
        void setOrderNumDetail(OrderNumDetailBean.ResultBean resultBean);

        //签到成功
        void setSignIn();
        //签退成功
        void setSignOut();

        //所有广告数据
        void setAdAllData(AdvertisingBean categoryList);

        //轮播图广告
        void  setAdImageData(List<AdvertisingBean.ResultBean.AdGroupVMBean>  imgList);

        //中奖资讯数据
        void setLotteryInfoData(LotteryInfoBean lotteryInfoBean);
        /**
         * 要跳转到Home外的其他activity 页面
         *
         * @param intent               参数Intent
         */
        void startToActivity(Intent intent);
    }

    //资讯 V
    interface AdvertsView extends BaseFragmentView<Presenter> {

        //广告资讯数据
        void setAdLotteryInfoData(LotteryInfoBean lotteryInfoBean);
    }

    //备货 V
    interface StockUpView extends BaseFragmentView<Presenter> {

        /**
         * Delivers the stock-up list; text prompts go through showMsg instead.
         */
        void setStockUpData(List<StockUpBean.DataBean> list);

        /**
         * 显示提示数据
         *
         * @param msg
         */
        void showMsg(String msg);
    }

    //购物车的V
    interface ShoppingCartView extends BaseFragmentView<Presenter> {

        //购物车数据
        void setShoppingCart(PurchasesListBean.ResultBean purchasesListBean);

        //更新购物车数据
        void updateCart(UpdateCartBean.ResultBean updateCartBean);
        /**
         * Takes the whole OrderSubmitBean, unlike setShoppingCart and updateCart, which take only
         * the inner ResultBean.
         */
        void setSubmitResult(OrderSubmitBean submitBean);

        /**
         * Error callback with no arguments, so the view learns only that loading the cart failed,
         * not why.
         */
        void setShoppingCartErr();
    }

    /**
     * Shares startToActivity with HomePageView, so both screens can hand navigation to an Intent
     * built elsewhere.
     */
    interface WorkstationView extends BaseFragmentView<Presenter> {

        //工作站订单
        void setWorkstationOrderInfo(UserDetailBean.ResultBean resultBean);

        //获取工作站 产品已通
        void setItemData(List<NyItemBean> list);

        /**
         * 要跳转到Home外的其他activity 页面
         *
         * @param intent               参数Intent
         */
        void startToActivity(Intent intent);
    }

    //下面部分为Present
    interface Presenter extends BasePresenter {
        /**
         * One Presenter type serves all five fragment views, so every request declared here is
         * visible to each screen whether or not that screen uses it.
         */
        void getAdData();

        //获取首页中奖资讯数据
        void getLotteryInfoData();

        //获取资讯中奖资讯数据
        void getAdLotteryInfoData();

        //获取首页轮播广告数据
        void getAdImageData();

        //获取所有广告数据
        void getAdAllData();

        //获取工作站产品数据
        void getWorkstationItemData();

        //获取用户信息和获取用户登陆状态
        void getUserDetail();

        //获取用户资金订单信息
        void getCapitalOrderInfo();

        //获取购物车
        void getShoppingCart();

        //点击item 添加数据到购物车
        void clickNyItem(int adapterPosition);


        //更新购物车数据
        void updateCartNum();

        //清除购物车
        void clearCart();

        //提交购物车
        void submitOrder();

        //删除购物车里面不需要的产品
        void delCartPro();

        //获取备货数据
        void getStockUpData();

        //检查是否登陆
        void checkIsLogin();

        //获取订单信息
        void getOrderDetail();
    }
}
