/*
 * Holds a list of lucky-user records under result, each pairing a prize name with a user name as
 * plain strings.
 */
package com.ny.workstation.activity.lottery;

import java.util.List;

public class LotteryLuckyUserBean {

    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<DataBean> result;

    public List<DataBean> getResult() {
        return result;
    }

    public void setResult(List<DataBean> result) {
        this.result = result;
    }

    /**
     * One winner record; either name may be null when it was never set.
     */
    public static class DataBean {

        private String prizesName;
        private String userName;

        public String getPrizesName() {
            return prizesName;
        }

        public void setPrizesName(String prizesName) {
            this.prizesName = prizesName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
