/*
 * Pairs the invoice-request screen with its presenter. The presenter fetches the invoice detail
 * and submits a new invoice, and hands each result back through one of the two View setters.
 */
package com.ny.workstation.activity.invoice;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.InvoiceAddBean;
import com.ny.workstation.bean.InvoiceDetailBean;

public interface InvoiceDetailContract {

    interface View extends BaseView {

        void setInvoiceDetailData( InvoiceDetailBean.ResultBean result);

        void setAddInvoiceResult( InvoiceAddBean.ResultBean result);
    }

    interface Presenter extends BasePresenter {

        void getInvoiceDetailData();

        void addInvoiceDetail();
    }
}
