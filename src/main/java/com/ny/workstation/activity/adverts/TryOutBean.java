/*
 * Holds the parsed trial-info response: a login flag, a success status, and a result with the
 * campaign info and the products to list. TryOutActivity reads TrilaInfo for the background image,
 * the rules HTML and the group ids used in request parameters. It hands the ProductInfoList
 * entries to TryOutListAdapter, which builds the rows.
 */
package com.ny.workstation.activity.adverts;

import java.util.List;

/**
 * 关于试用的Bean
 */
public class TryOutBean {
    /**
     * Defaults to true, so a failed response without this field does not trigger a login redirect.
     */
    private boolean isAppLogin = true;
    /**
     * When false, the activity ignores result and shows the empty image.
     */
    private boolean status;
    private TryOutResult result;

    public boolean isAppLogin() {
        return isAppLogin;
    }

    public void setAppLogin(boolean appLogin) {
        isAppLogin = appLogin;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public TryOutResult getResult() {
        return result;
    }

    public void setResult(TryOutResult result) {
        this.result = result;
    }

    public static class TryOutResult {
        /**
         * This becomes the activity's mTrilaInfo on a successful load.
         */
        private TrilaInfo trialInfo;
        /**
         * An empty list makes the activity show its empty image instead of a list.
         */
        private List<ProductInfoList> productInfoList;

        public TrilaInfo getTrialInfo() {
            return trialInfo;
        }

        public void setTrialInfo(TrilaInfo trialInfo) {
            this.trialInfo = trialInfo;
        }

        public List<ProductInfoList> getProductInfoList() {
            return productInfoList;
        }

        public void setProductInfoList(List<ProductInfoList> productInfoList) {
            this.productInfoList = productInfoList;
        }

        /**
         * One product row in the trial list, passed as-is to TryOutListAdapter.
         */
        public static class ProductInfoList {
            private int id;
            private int productId;
            private String productImageUrl;
            private String productSpec;
            private String productName;
            private int activityPrice;
            private int trialNumber;
            private String buttonTips;
            private boolean disableButton;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getProductImageUrl() {
                return productImageUrl;
            }

            public void setProductImageUrl(String productImageUrl) {
                this.productImageUrl = productImageUrl;
            }

            public String getProductSpec() {
                return productSpec;
            }

            public void setProductSpec(String productSpec) {
                this.productSpec = productSpec;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public int getActivityPrice() {
                return activityPrice;
            }

            public void setActivityPrice(int activityPrice) {
                this.activityPrice = activityPrice;
            }

            public int getTrialNumber() {
                return trialNumber;
            }

            public void setTrialNumber(int trialNumber) {
                this.trialNumber = trialNumber;
            }

            public String getButtonTips() {
                return buttonTips;
            }

            public void setButtonTips(String buttonTips) {
                this.buttonTips = buttonTips;
            }

            public boolean isDisableButton() {
                return disableButton;
            }

            public void setDisableButton(boolean disableButton) {
                this.disableButton = disableButton;
            }
        }

        public static class TrilaInfo {

            /**
             * Kept as a String and sent unchanged as groupId in the Data1, Data3 and Data4
             * parameters.
             */
            private String id;
            /**
             * Sent as historyGroupId in the Data4 parameters. A null value becomes the text "null"
             * there.
             */
            private String historyId;
            private boolean showActivityRules;
            private boolean showMyTrial;
            private boolean showShowWinningResult;
            /**
             * Loaded into the activity's background image view once the info arrives.
             */
            private String mobileBackgroundUrl;
            /**
             * HTML text that the rules dialog renders.
             */
            private String activityRulesContent;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getHistoryId() {
                return historyId;
            }

            public void setHistoryId(String historyId) {
                this.historyId = historyId;
            }

            public boolean isShowActivityRules() {
                return showActivityRules;
            }

            public void setShowActivityRules(boolean showActivityRules) {
                this.showActivityRules = showActivityRules;
            }

            public boolean isShowMyTrial() {
                return showMyTrial;
            }

            public void setShowMyTrial(boolean showMyTrial) {
                this.showMyTrial = showMyTrial;
            }

            public boolean isShowShowWinningResult() {
                return showShowWinningResult;
            }

            public void setShowShowWinningResult(boolean showShowWinningResult) {
                this.showShowWinningResult = showShowWinningResult;
            }

            public String getMobileBackgroundUrl() {
                return mobileBackgroundUrl;
            }

            public void setMobileBackgroundUrl(String mobileBackgroundUrl) {
                this.mobileBackgroundUrl = mobileBackgroundUrl;
            }

            public String getActivityRulesContent() {
                return activityRulesContent;
            }

            public void setActivityRulesContent(String activityRulesContent) {
                this.activityRulesContent = activityRulesContent;
            }
        }
    }
}
