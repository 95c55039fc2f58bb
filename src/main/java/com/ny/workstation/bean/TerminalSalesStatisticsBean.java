/*
 * Holds a terminal sales statistics response. The envelope of message, status and isAppLogin wraps
 * a ResultBean whose tableData rows each give a product name, a spec, a count, an order sum and a
 * total price. Every row field is a String, and every accessor only stores or returns it, so no
 * totals are computed here.
 */
package com.ny.workstation.bean;

import java.util.List;

public class TerminalSalesStatisticsBean {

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
             * counts and orderSum are both kept as Strings. Arithmetic such as adding up rows
             * needs parsing and a policy for null or malformed values.
             */
            private String counts;
            private String orderSum;
            /**
             * Naming mixes styles within one row: pro_Name has an underscore while totalPrice does
             * not. The accessors mirror each name exactly, so getPro_Name sits beside
             * getTotalPrice.
             */
            private String pro_Name;
            private String spec;
            private String totalPrice;

            public String getCounts() {
                return counts;
            }

            public void setCounts(String counts) {
                this.counts = counts;
            }

            public String getOrderSum() {
                return orderSum;
            }

            public void setOrderSum(String orderSum) {
                this.orderSum = orderSum;
            }

            public String getPro_Name() {
                return pro_Name;
            }

            public void setPro_Name(String pro_Name) {
                this.pro_Name = pro_Name;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }
        }
    }
}
