/*
 * Wraps an account-detail answer: a message, a status flag, a login flag and a result holding the
 * change rows plus two selection lists, one for change reasons and one for types. Each row keeps
 * its date, amount, reason, remark and type as strings.
 */
package com.ny.workstation.bean;

import java.util.List;

public class AccountDetailBean {

    private String message;
    /**
     * Null when the answer carries no result, so getResult() needs a check before its lists are
     * read.
     */
    private ResultBean result;
    /**
     * An unset boolean is false, so an answer without this flag reads as not logged in; its
     * accessors are isIsAppLogin and setIsAppLogin.
     */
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

        private List<SelectListBean> changeReasonSelectList;
        private List<TableDataBean> tableData;
        /**
         * Uses SelectListBean, like changeReasonSelectList, so both lists are read the same way.
         */
        private List<SelectListBean> typeSelectList;

        public List<SelectListBean> getChangeReasonSelectList() {
            return changeReasonSelectList;
        }

        public void setChangeReasonSelectList(List<SelectListBean> changeReasonSelectList) {
            this.changeReasonSelectList = changeReasonSelectList;
        }

        public List<TableDataBean> getTableData() {
            return tableData;
        }

        public void setTableData(List<TableDataBean> tableData) {
            this.tableData = tableData;
        }

        public List<SelectListBean> getTypeSelectList() {
            return typeSelectList;
        }

        public void setTypeSelectList(List<SelectListBean> typeSelectList) {
            this.typeSelectList = typeSelectList;
        }

        public static class TableDataBean {

            /**
             * The date is kept exactly as received, with no parsing.
             */
            private String add_Date;
            /**
             * The amount stays text, so totals or sign checks must parse it first, and parsing
             * fails on a value that is not a number.
             */
            private String change_Money;
            private String reason;
            private String remark;
            /**
             * A plain string; nothing in this class links it to the entries of typeSelectList.
             */
            private String type;

            public String getAdd_Date() {
                return add_Date;
            }

            public void setAdd_Date(String add_Date) {
                this.add_Date = add_Date;
            }

            public String getChange_Money() {
                return change_Money;
            }

            public void setChange_Money(String change_Money) {
                this.change_Money = change_Money;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
