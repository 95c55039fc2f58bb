/*
 * Pairs the cart screen's view callbacks with a presenter whose five requests take no arguments,
 * so each request has to gather its own inputs. setShoppingCartErr is the only callback that
 * carries no data, so a failed load gives the view nothing to show but the failure itself.
 */
package com.ny.workstation.activity.cart;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.OrderSubmitBean;
import com.ny.workstation.bean.PurchasesListBean;
import com.ny.workstation.bean.UpdateCartBean;

/**
 * 购物车界面-MVP，与首页购物车 MainContract.ShoppingCartView 相同的回调
 */
public interface ShoppingCarContract {

    interface View extends BaseView {

        //购物车数据
        void setShoppingCart(PurchasesListBean.ResultBean resultBean);

        //修改数量、删除、清空后的购物车数据
        void updateCart(UpdateCartBean.ResultBean resultBean);

        //提交订单结果
        void setSubmitResult(OrderSubmitBean submitBean);

        //购物车请求失败
        void setShoppingCartErr();
    }

    interface Presenter extends BasePresenter {

        void getShoppingCart();

        void updateCartNum();

        void delCartPro();

        void clearCart();

        void submitOrder();
    }
}
