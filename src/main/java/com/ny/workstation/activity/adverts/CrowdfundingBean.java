/*
 * Holds the server reply used for both the list request and the state request: a status flag, a
 * message, a login flag and a list of products. Each product carries an id string that may join
 * several ids with commas. It also carries a progress value as a numeric string, start and end
 * times as text with a T between date and time, and a Result flag that the state reply uses to
 * allow the detail page. The activity fills ProductIdList and overwrites ProductName after the
 * reply arrives.
 */
package com.ny.workstation.activity.adverts;

import java.util.List;

public class CrowdfundingBean {

    private String message;
    /**
     * True means the request succeeded; the activity ignores a state reply whose status is false.
     */
    private boolean status;
    private boolean isAppLogin;
    private List<CrowdfundingProduct> result;

    public String getMessage() {
        return message;
    }

    public List<CrowdfundingProduct> getResult() {
        return result;
    }

    public boolean isAppLogin() {
        return isAppLogin;
    }

    public boolean isStatus() {
        return status;
    }

    public void setAppLogin(boolean appLogin) {
        isAppLogin = appLogin;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(List<CrowdfundingProduct> result) {
        this.result = result;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public static class CrowdfundingProduct {

        /**
         * The per-product permission from the state reply; true lets the tapped product open its
         * detail page.
         */
        private boolean Result;
        private String ProductId;
        private String ProductName;
        private String RaiseDreamsProgress;
        private String StartDays;
        private String EndDays;
        private String NowDays;
        private String SupporterCount;
        /**
         * Filled by the activity from ProductId split on commas, e.g. "a,b" gives two entries, "a"
         * and "b".
         */
        private String[] ProductIdList;

        public String getEndDays() {
            return EndDays;
        }

        public String getNowDays() {
            return NowDays;
        }

        public String getProductId() {
            return ProductId;
        }

        public String[] getProductIdList() {
            return ProductIdList;
        }

        public String getProductName() {
            return ProductName;
        }

        public String getRaiseDreamsProgress() {
            return RaiseDreamsProgress;
        }

        public String getStartDays() {
            return StartDays;
        }

        public String getSupporterCount() {
            return SupporterCount;
        }

        public boolean isResult() {
            return Result;
        }

        public void setEndDays(String endDays) {
            EndDays = endDays;
        }

        public void setNowDays(String nowDays) {
            NowDays = nowDays;
        }

        public void setProductId(String productId) {
            ProductId = productId;
        }

        public void setProductIdList(String[] productIdList) {
            ProductIdList = productIdList;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public void setRaiseDreamsProgress(String raiseDreamsProgress) {
            RaiseDreamsProgress = raiseDreamsProgress;
        }

        public void setResult(boolean result) {
            Result = result;
        }

        public void setStartDays(String startDays) {
            StartDays = startDays;
        }

        public void setSupporterCount(String supporterCount) {
            SupporterCount = supporterCount;
        }
    }
}
