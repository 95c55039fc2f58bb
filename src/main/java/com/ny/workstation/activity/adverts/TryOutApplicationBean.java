/*
 * Holds a parsed response for both the application records and the winners list. Result carries
 * two lists of the same MyApplyData type. The records dialog reads productName and applyDate from
 * myApplyData, and the winners dialog reads productName and userNo from winningData.
 */
package com.ny.workstation.activity.adverts;

import java.util.List;

/**
 * 关于试用的Bean
 */
public class TryOutApplicationBean {

    /**
     * Defaults to false, unlike TryOutBean. A failed response that omits it therefore sends the
     * user to login.
     */
    private boolean isAppLogin;
    private Result result;
    /**
     * True when the request succeeded. The activity reads result only in that case.
     */
    private boolean status;

    public boolean isAppLogin() {
        return isAppLogin;
    }

    public void setAppLogin(boolean appLogin) {
        isAppLogin = appLogin;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public static class Result {
        /**
         * Each list stays null if the response never sets it.
         */
        private List<MyApplyData> myApplyData;
        private List<MyApplyData> winningData;

        public List<MyApplyData> getMyApplyData() {
            return myApplyData;
        }

        public void setMyApplyData(List<MyApplyData> myApplyData) {
            this.myApplyData = myApplyData;
        }

        public List<MyApplyData> getWinningData() {
            return winningData;
        }

        public void setWinningData(List<MyApplyData> winningData) {
            this.winningData = winningData;
        }

        public static class MyApplyData {

            private String productName;
            private String applyDate;
            private String userNo;

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getApplyDate() {
                return applyDate;
            }

            public void setApplyDate(String applyDate) {
                this.applyDate = applyDate;
            }

            public String getUserNo() {
                return userNo;
            }

            public void setUserNo(String userNo) {
                this.userNo = userNo;
            }
        }
    }
}
