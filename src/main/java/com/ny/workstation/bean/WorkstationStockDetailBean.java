/*
 * Holds a workstation stock-history response. The envelope of message, status and isAppLogin wraps
 * a ResultBean whose tableData rows each describe one stock change with a time, a change value, an
 * explanation, a reason and a type. All row fields are Strings stored and returned unchanged, so
 * no stock total is computed here.
 */
package com.ny.workstation.bean;

import java.util.List;

public class WorkstationStockDetailBean {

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

            private String add_Time;
            /**
             * change_Value is a String, so summing rows into a running stock figure requires
             * parsing each value and handling null or malformed entries.
             */
            private String change_Value;
            private String explain;
            private String reason;
            /**
             * type and reason are separate free strings; nothing here restricts them to a fixed
             * set of values.
             */
            private String type;

            public String getAdd_Time() {
                return add_Time;
            }

            public void setAdd_Time(String add_Time) {
                this.add_Time = add_Time;
            }

            public String getChange_Value() {
                return change_Value;
            }

            public void setChange_Value(String change_Value) {
                this.change_Value = change_Value;
            }

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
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
