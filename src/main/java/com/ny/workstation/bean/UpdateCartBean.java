/*
 * Holds a cart-update response. The envelope of message, status and isAppLogin wraps a ResultBean
 * carrying a list of PurchasesCartListBean entries and a StatisticDataBean. These are the same
 * element types used for the cart list and statistic data in PurchasesListBean, so code that
 * handles those parts accepts these too.
 */
package com.ny.workstation.bean;

import java.util.List;

public class UpdateCartBean {

    private String message;
    private ResultBean result;
    private boolean isAppLogin;
    private boolean status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public boolean isIsAppLogin() {
        return isAppLogin;
    }

    public void setIsAppLogin(boolean isAppLogin) {
        this.isAppLogin = isAppLogin;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public static class ResultBean {

        /**
         * The list stays null until set, and the setter keeps the reference it is passed rather
         * than copying it.
         */
        private List<PurchasesCartListBean> purchasesCartList;
        private StatisticDataBean statisticData;

        public List<PurchasesCartListBean> getPurchasesCartList() {
            return purchasesCartList;
        }

        public void setPurchasesCartList(List<PurchasesCartListBean> purchasesCartList) {
            this.purchasesCartList = purchasesCartList;
        }

        public StatisticDataBean getStatisticData() {
            return statisticData;
        }

        public void setStatisticData(StatisticDataBean statisticData) {
            this.statisticData = statisticData;
        }
    }
}
