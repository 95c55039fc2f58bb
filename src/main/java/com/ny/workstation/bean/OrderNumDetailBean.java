/*
 * Carries order and purchase quantities inside an envelope of a message, a status flag and a login
 * flag, with the quantities held in a ResultBean of six fields. All quantities are strings, so
 * callers must parse them before adding or comparing, and each one is null until it is set.
 */
package com.ny.workstation.bean;

public class OrderNumDetailBean {

    private String message;
    /**
     * Null until setResult is called, so a chained call such as getResult().getOrderPaidQuantity()
     * throws NullPointerException on an unfilled envelope.
     */
    private ResultBean result;
    /**
     * Read by both isAppLogin and isIsAppLogin and written by both setAppLogin and setIsAppLogin,
     * so the two accessor pairs are interchangeable and a write through either is seen by both
     * reads.
     */
    private boolean isAppLogin;
    private boolean status;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public boolean isAppLogin() {
        return isAppLogin;
    }

    public boolean isIsAppLogin() {
        return isAppLogin;
    }

    public boolean isStatus() {
        return status;
    }

    public void setAppLogin(boolean appLogin) {
        isAppLogin = appLogin;
    }

    public void setIsAppLogin(boolean isAppLogin) {
        this.isAppLogin = isAppLogin;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Holds six independent quantity strings; no method relates them, so the four purchase counts
     * are not checked against each other or against the two order counts.
     */
    public static class ResultBean {

        private String orderShippedQuantity;
        private String orderPaidQuantity;
        private String purchasesPaidQuantity;
        private String purchasesShippedQuantity;
        private String purchasesPartialPayQuantity;
        private String purchasesUnpaidQuantity;

        public String getOrderPaidQuantity() {
            return orderPaidQuantity;
        }

        public String getOrderShippedQuantity() {
            return orderShippedQuantity;
        }

        public String getPurchasesPaidQuantity() {
            return purchasesPaidQuantity;
        }

        public String getPurchasesPartialPayQuantity() {
            return purchasesPartialPayQuantity;
        }

        public String getPurchasesShippedQuantity() {
            return purchasesShippedQuantity;
        }

        public String getPurchasesUnpaidQuantity() {
            return purchasesUnpaidQuantity;
        }

        public void setOrderPaidQuantity(String orderPaidQuantity) {
            this.orderPaidQuantity = orderPaidQuantity;
        }

        public void setOrderShippedQuantity(String orderShippedQuantity) {
            this.orderShippedQuantity = orderShippedQuantity;
        }

        public void setPurchasesPaidQuantity(String purchasesPaidQuantity) {
            this.purchasesPaidQuantity = purchasesPaidQuantity;
        }

        public void setPurchasesPartialPayQuantity(String purchasesPartialPayQuantity) {
            this.purchasesPartialPayQuantity = purchasesPartialPayQuantity;
        }

        public void setPurchasesShippedQuantity(String purchasesShippedQuantity) {
            this.purchasesShippedQuantity = purchasesShippedQuantity;
        }

        public void setPurchasesUnpaidQuantity(String purchasesUnpaidQuantity) {
            this.purchasesUnpaidQuantity = purchasesUnpaidQuantity;
        }
    }
}
