/*
 * Holds a response listing purchase orders for a terminal. The envelope of message, status and
 * isAppLogin wraps a ResultBean with two lists: orderStateSelectList of SelectListBean options,
 * and tableData rows of orders. Each order row carries an id, a name, an order number, a pay date,
 * a state, a total price and a user name, all as Strings. The two lists are independent; nothing
 * here links a row's state to an option.
 */
package com.ny.workstation.bean;

import java.util.List;

public class TerminalToPurchasesBean {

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

        /**
         * Elements are SelectListBean text/value pairs from this package, and the list stays null
         * until set.
         */
        private List<SelectListBean> orderStateSelectList;
        private List<TableDataBean> tableData;

        public List<SelectListBean> getOrderStateSelectList() {
            return orderStateSelectList;
        }

        public void setOrderStateSelectList(List<SelectListBean> orderStateSelectList) {
            this.orderStateSelectList = orderStateSelectList;
        }

        public List<TableDataBean> getTableData() {
            return tableData;
        }

        public void setTableData(List<TableDataBean> tableData) {
            this.tableData = tableData;
        }

        public static class TableDataBean {

            /**
             * id and order_No are both Strings stored independently; nothing here ties one to the
             * other.
             */
            private String id;
            private String name;
            private String order_No;
            private String pay_Date;
            /**
             * state is a free String. Matching it against orderStateSelectList values, where
             * needed, is left to the caller.
             */
            private String state;
            /**
             * total_Price and pay_Date are Strings, so amounts and dates must be parsed before any
             * arithmetic or ordering.
             */
            private String total_Price;
            private String user_Name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOrder_No() {
                return order_No;
            }

            public void setOrder_No(String order_No) {
                this.order_No = order_No;
            }

            public String getPay_Date() {
                return pay_Date;
            }

            public void setPay_Date(String pay_Date) {
                this.pay_Date = pay_Date;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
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
