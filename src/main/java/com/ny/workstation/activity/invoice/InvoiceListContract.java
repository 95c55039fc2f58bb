/*
 * Defines what the invoice list screen and its presenter offer each other: getInvoiceListData
 * starts a fetch, and the view receives its outcome through the two callbacks.
 */
package com.ny.workstation.activity.invoice;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.InvoiceListBean;

public interface InvoiceListContract {

    interface View extends BaseView {

        void setInvoiceListData(InvoiceListBean.ResultBean result);

        void setInvoiceListDataErr();

    }

    interface Presenter extends BasePresenter {

        void getInvoiceListData();

    }

}
