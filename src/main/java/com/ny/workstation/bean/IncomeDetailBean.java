/*
 * Holds a message, two flags and a result with three lists: table rows, workStcokType and
 * workType. Each table row keeps an apply time, an apply total, a finance reason, a finance type
 * and an order number, all as Strings. The two option lists share one element type,
 * SelectListBean, so a change to that type affects both. No field is initialised and no accessor
 * copies the list it stores or returns.
 */
package com.ny.workstation.bean;

import java.util.List;

public class IncomeDetailBean {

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
         * A null list and an empty one both mean no rows, but only the empty one is safe to
         * iterate without a check.
         */
        private List<TableDataBean> tableData;
        /**
         * Same element type as workType. The spelling workStcokType is used in both the field and
         * its accessors, so a rename has to change all three together.
         */
        private List<SelectListBean> workStcokType;
        /**
         * Set independently of workStcokType, so one list may be filled while the other stays
         * null.
         */
        private List<SelectListBean> workType;

        public List<TableDataBean> getTableData() {
            return tableData;
        }

        public void setTableData(List<TableDataBean> tableData) {
            this.tableData = tableData;
        }

        public List<SelectListBean> getWorkStcokType() {
            return workStcokType;
        }

        public void setWorkStcokType(List<SelectListBean> workStcokType) {
            this.workStcokType = workStcokType;
        }

        public List<SelectListBean> getWorkType() {
            return workType;
        }

        public void setWorkType(List<SelectListBean> workType) {
            this.workType = workType;
        }

        public static class TableDataBean {

            private String applyTime;
            /**
             * Text, not a number. Totalling rows needs parsing: "12.50" and "7.50" sum to 20.0
             * once converted.
             */
            private String applyTotal;
            private String finance_Reason;
            /**
             * A String, so filtering rows by type is a text comparison. Null and empty values
             * match nothing.
             */
            private String finance_Type;
            private String order_No;

            public String getApplyTime() {
                return applyTime;
            }

            public void setApplyTime(String applyTime) {
                this.applyTime = applyTime;
            }

            public String getApplyTotal() {
                return applyTotal;
            }

            public void setApplyTotal(String applyTotal) {
                this.applyTotal = applyTotal;
            }

            public String getFinance_Reason() {
                return finance_Reason;
            }

            public void setFinance_Reason(String finance_Reason) {
                this.finance_Reason = finance_Reason;
            }

            public String getFinance_Type() {
                return finance_Type;
            }

            public void setFinance_Type(String finance_Type) {
                this.finance_Type = finance_Type;
            }

            public String getOrder_No() {
                return order_No;
            }

            public void setOrder_No(String order_No) {
                this.order_No = order_No;
            }
        }
    }
}
