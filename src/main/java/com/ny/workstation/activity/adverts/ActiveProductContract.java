/*
 * Declares the promotion-screen presenter, which loads the product list and adds a product to the
 * cart, and the view that receives both results.
 */
package com.ny.workstation.activity.adverts;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.UpdateCartBean;

public interface ActiveProductContract {

    public interface Presenter extends BasePresenter {
        void getCGJData();

        //添加到购物车
        void addCart();
    }

    public interface AdvertsView extends BaseView {
        void setCGJData(ActiveProductBean bean);
        void setCartNum(UpdateCartBean.ResultBean bean);
    }

}
