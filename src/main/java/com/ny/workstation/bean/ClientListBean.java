/*
 * Holds a message, two flags and a result whose only content is a list of table rows. Each row
 * describes one user by id, name, type, remark and order sum. Every value in a row is a String,
 * including the order sum, so any arithmetic has to parse it first. Nothing is initialised, so the
 * result, the row list and each row field may be null.
 */
package com.ny.workstation.bean;

import java.util.List;

public class ClientListBean {

    private String message;
    /**
     * Null until setResult is called, so check it before calling getTableData on it.
     */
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
             * Stored as text, not a number. Two rows with "3" and "4" give "34" if joined as
             * strings, and 7 only after both are parsed to numbers.
             */
            private String orderSum;
            private String remark;
            /**
             * Text as well, so comparing types is a String comparison with equals.
             */
            private String userType;
            private String user_Id;
            private String user_Name;

            public String getOrderSum() {
                return orderSum;
            }

            public void setOrderSum(String orderSum) {
                this.orderSum = orderSum;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public String getUser_Id() {
                return user_Id;
            }

            public void setUser_Id(String user_Id) {
                this.user_Id = user_Id;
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
