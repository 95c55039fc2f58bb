/*
 * Holds a prize-history answer two levels deep: result wraps tableData, a list whose entries each
 * carry a prize name and a winning date. Readers step through getResult().getTableData() and must
 * check each level for null.
 */
package com.ny.workstation.activity.lottery;

import java.util.List;

public class LotteryPrizeListBean {

    private DataBean result;

    public DataBean getResult() {
        return result;
    }

    public void setResult(DataBean result) {
        this.result = result;
    }

    public static class DataBean {

        private List<LotteryWinningListBean> tableData;

        public List<LotteryWinningListBean> getTableData() {
            return tableData;
        }

        public void setTableData(List<LotteryWinningListBean> tableData) {
            this.tableData = tableData;
        }

        /**
         * One history row holding a prize name and a winning date.
         */
        public static class LotteryWinningListBean {

            /**
             * The underscore in prizes_Name carries into getPrizes_Name and setPrizes_Name, unlike
             * prizesName in LotteryLuckyUserBean.
             */
            private String prizes_Name;
            /**
             * The date stays a String, so any sorting or date arithmetic needs parsing first.
             */
            private String winningDate;

            public String getPrizes_Name() {
                return prizes_Name;
            }

            public void setPrizes_Name(String prizes_Name) {
                this.prizes_Name = prizes_Name;
            }

            public String getWinningDate() {
                return winningDate;
            }

            public void setWinningDate(String winningDate) {
                this.winningDate = winningDate;
            }
        }
    }
}
