/*
 * Declares both sides of the recharge screen: the presenter fetches pay info and submits the
 * recharge, and the view receives each reply.
 */
package com.ny.workstation.activity.recharge;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.OnlinePayMsgBean;
import com.ny.workstation.bean.OnlinePayResultBean;

public interface RechargeContract {

	interface Presenter extends BasePresenter {

		/**
		 * 获取在线支付信息
		 */
		void getOnlinePayMsg();

		/**
		 * 充值金额
		 */
		void rechargeMoney();

	}

	interface View extends BaseView {

		/**
		 * 返回支付信息
		 *
		 * @param bean
		 */
		void setOnlinePayMsg(OnlinePayMsgBean bean);

		/**
		 * 返回充值结果
		 * @param bean
		 */
		void setRechargeResult(OnlinePayResultBean bean);

	}
}
