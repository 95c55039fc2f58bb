/*
 * Defines both sides of the earnings screen: the view supplies request params and takes results,
 * and the presenter starts the fetch.
 */
package com.ny.workstation.activity.earnings;

import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.EarningsBean;

import java.util.Map;

public class EarningsContract {

    public interface View extends BaseView {
        Map<String, String> getEarningsParams();

        void setEarningsData(EarningsBean bean);
    }

    public interface Presenter {
        void getEarningsData();
    }
}
