/*
 * Pairs the payment screen's presenter with its view. Each presenter call issues one request and
 * hands the reply to the matching View setter, while getToPayParams supplies the body that toPay
 * sends.
 */
package com.ny.workstation.activity.order.pay;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.OnlinePayMsgBean;
import com.ny.workstation.bean.OnlinePayResultBean;
import com.ny.workstation.bean.PayMsgBean;
import com.ny.workstation.bean.PaySendCodeBean;
import com.ny.workstation.bean.PaySubmitBean;
import com.ny.workstation.bean.PaySubmitResultBean;

/**
 * @Package: com.ny.workstation.activity.order.pay
 * @ClassName: OrderPayContract
 */
public interface OrderPayContract {
    interface Presenter extends BasePresenter {
        void getPayMsg();
        void getPhoneCode();
        void toPay();
        void getOnlinePayMsg();
        void onlinePay();
    }

    interface View extends BaseView {
        /**
         * The presenter reads this when toPay runs, so it must reflect the user's current choices
         * at that moment.
         */
        PaySubmitBean getToPayParams();
        void setBalanceData(PayMsgBean data);
        void setCodeResult(PaySendCodeBean data);
        void setOnlinePayMsg(OnlinePayMsgBean data);
        void setPayResult(PaySubmitResultBean data);
        void setOnlinePayResult(OnlinePayResultBean data);
    }
}
