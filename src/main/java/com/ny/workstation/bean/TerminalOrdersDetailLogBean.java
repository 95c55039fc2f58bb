/*
 * Holds an order-detail log response. The envelope of message, status and isAppLogin wraps a
 * ResultBean with a tableData list. Each row records when an entry was added, who added it and a
 * text describing the operation. Rows keep the order of the list they were set with; nothing here
 * sorts or filters them.
 */
package com.ny.workstation.bean;

import java.util.List;

public class TerminalOrdersDetailLogBean {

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
             * addDate is a String, not a date type, so comparing or sorting entries by time means
             * parsing it in whatever format it arrives in.
             */
            private String addDate;
            private String addUser;
            private String oprText;

            public String getAddDate() {
                return addDate;
            }

            public void setAddDate(String addDate) {
                this.addDate = addDate;
            }

            public String getAddUser() {
                return addUser;
            }

            public void setAddUser(String addUser) {
                this.addUser = addUser;
            }

            public String getOprText() {
                return oprText;
            }

            public void setOprText(String oprText) {
                this.oprText = oprText;
            }
        }
    }
}
