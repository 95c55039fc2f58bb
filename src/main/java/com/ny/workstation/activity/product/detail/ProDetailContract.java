/*
 * Defines the contract for the product detail screen: the presenter loads product details and adds
 * items to the cart, and each result comes back through the matching view callback.
 */
package com.ny.workstation.activity.product.detail;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.ProductDetailBean;
import com.ny.workstation.bean.UpdateCartBean;

public interface ProDetailContract {

    //view 刷新操作
    interface ProductView extends BaseView {

        //加入购物车成功的回调
        void setCartNum(UpdateCartBean.ResultBean resultBean);

        //商品详情信息的回调
        void setProductData(ProductDetailBean response);

    }

    //P  activity  的获取数据方法
    interface Presenter extends BasePresenter {

        //获得商品详情
        void getProData();

        //加入购物车
        void addCart();
    }
}
