/*
 * Declares the view and presenter interfaces for the client screens: the paged list, the remark
 * edit and the client detail. Each view receives results through its setter methods. The detail
 * view also supplies its own request parameters through getClientDetailParams.
 */
package com.ny.workstation.activity.client;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.ClientDetailBean;
import com.ny.workstation.bean.ClientListBean;

import java.util.Map;

public interface ClientContract {

    interface View extends BaseView {

        void setClientData(ClientListBean.ResultBean resultBean);

        void setClientDataErr();
    }

    interface Presenter extends BasePresenter {

        void getClientData();
    }

    interface RemarkView extends BaseView {

        void setReturnData();
    }

    interface ClientEditPresenter extends BasePresenter {

        void setRemarkData();
    }

    interface DetailView extends BaseView {

        Map<String, String> getClientDetailParams();

        void setClientDetailData(ClientDetailBean clientDetailBean);
    }

    interface DetailPresenter extends BasePresenter {

        void getClientDetailData();
    }
}
