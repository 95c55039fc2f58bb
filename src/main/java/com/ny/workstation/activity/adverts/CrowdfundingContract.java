/*
 * Pairs the crowdfunding view and presenter: the presenter fetches the list or one product's
 * state, and hands each reply to the matching view setter.
 */
package com.ny.workstation.activity.adverts;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;

public interface CrowdfundingContract {

    interface CrowdfundingView extends BaseView{
        void setCrowdfundingList(CrowdfundingBean data);
        void setCrowdfundingProductState(CrowdfundingBean dataBean);
    }

    interface Presenter extends BasePresenter{
        void getCrowdfundingListData();
        void getCrowdfundingProductState();
    }
}
