/*
 * Pairs the product list screen with its presenter. The view supplies preferences and the search
 * word, and it receives cart counts, list data or an error signal. The presenter saves search
 * history, loads the list and adds to the cart.
 */
package com.ny.workstation.activity.product.list;

import android.content.SharedPreferences;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.PurchasesListBean;
import com.ny.workstation.bean.UpdateCartBean;

public interface ProListContract {
    interface View extends BaseView{

        SharedPreferences getSharedPreferences();

        String getSearchWord();

        void setCartNum(UpdateCartBean.ResultBean cartBean);

        void setProListData(PurchasesListBean.ResultBean proListBean);

        void setProListDataErr();

    }

    interface Presenter extends BasePresenter{
        void saveSearchHistory();

        void getProListData();

        void addCart();
    }
}
