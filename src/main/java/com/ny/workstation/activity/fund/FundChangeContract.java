/*
 * Pairs the fund detail view, which supplies request parameters and receives results, with a
 * presenter that fetches them.
 */
package com.ny.workstation.activity.fund;

import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.FundChangeBean;

import java.util.Map;

public interface FundChangeContract {
    interface View extends BaseView {
        Map<String, String> getFundChangeParams();

        void setFundChangeData(FundChangeBean bean);
    }

    interface Presenter {
        void getFundChangeData();
    }
}
