/*
 * Holds a stock-up statistics response. The usual envelope of message, status and isAppLogin wraps
 * a ResultBean whose only content is a tableData list. Each row has a product name, a spec, a
 * count and a total price. All values, the numeric-looking ones included, are strings stored and
 * returned as given.
 */
package com.ny.workstation.bean;

import java.util.List;

public class StockUpStatisticsBean {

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

        private List<TableDataBean> tableData;

        public List<TableDataBean> getTableData() {
            return tableData;
        }

        public void setTableData(List<TableDataBean> tableData) {
            this.tableData = tableData;
        }

        public static class TableDataBean {

            /**
             * count and total_Price are Strings, so summing or sorting rows by them requires
             * parsing, and the caller must handle a null or non-numeric entry.
             */
            private String count;
            private String proName;
            private String spec;
            /**
             * The underscore in total_Price carries into the accessor names getTotal_Price and
             * setTotal_Price.
             */
            private String total_Price;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getProName() {
                return proName;
            }

            public void setProName(String proName) {
                this.proName = proName;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getTotal_Price() {
                return total_Price;
            }

            public void setTotal_Price(String total_Price) {
                this.total_Price = total_Price;
            }
        }
    }
}
