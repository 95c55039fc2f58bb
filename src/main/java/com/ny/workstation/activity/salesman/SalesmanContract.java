/*
 * Defines how the salesman screen and its presenter talk: the view supplies request parameters and
 * receives the loaded bean, and the presenter starts the load.
 */
package com.ny.workstation.activity.salesman;

import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.SalesmanBean;

import java.util.Map;

/**
 * 业务员
 */
public interface SalesmanContract {

    interface View extends BaseView {
        Map<String,String> getSalesmanParams();

        void setSalesmanData(SalesmanBean bean);
    }


    interface Presenter {
        void getSalesmanData();

    }
}
