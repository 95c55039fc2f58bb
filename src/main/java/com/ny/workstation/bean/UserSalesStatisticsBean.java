/*
 * Holds a per-user sales statistics response. The envelope of message, status and isAppLogin wraps
 * a ResultBean whose tableData rows each name a user, a product, a spec, a product count and a
 * total price. All row fields are Strings that the accessors store and return unchanged.
 */
package com.ny.workstation.bean;

import java.util.List;

public class UserSalesStatisticsBean {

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
             * pro_Count and total_Price are Strings, so totalling by user or by product requires
             * parsing them and handling null or malformed values.
             */
            private String pro_Count;
            private String pro_Name;
            private String spec;
            private String total_Price;
            /**
             * Each row pairs a user_Name with one product, so the same user may appear in several
             * rows. Any grouping by user is left to the caller.
             */
            private String user_Name;

            public String getPro_Count() {
                return pro_Count;
            }

            public void setPro_Count(String pro_Count) {
                this.pro_Count = pro_Count;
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

            public String getTotal_Price() {
                return total_Price;
            }

            public void setTotal_Price(String total_Price) {
                this.total_Price = total_Price;
            }

            public String getUser_Name() {
                return user_Name;
            }

            public void setUser_Name(String user_Name) {
                this.user_Name = user_Name;
            }
        }
    }
}
