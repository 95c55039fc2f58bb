/*
 * Holds a message, two flags and a result carrying a list of finance entries. Each entry has a
 * paid amount, an amount still to pay, a pay date, a remark and an integer type. Amounts and dates
 * are Strings, so comparing or totalling them means parsing them first. Unset references read as
 * null, and unset primitives read as false or 0.
 */
package com.ny.workstation.bean;

import java.util.List;

public class FinancialDetailsBean {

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
         * Null until set. The getter hands back the same list, not a copy.
         */
        private List<FinanceListBean> financeList;

        public List<FinanceListBean> getFinanceList() {
            return financeList;
        }

        public void setFinanceList(List<FinanceListBean> financeList) {
            this.financeList = financeList;
        }

        public static class FinanceListBean {

            /**
             * Kept as text. Subtracting "10.5" from "20" gives 9.5 only after both are converted
             * to numbers.
             */
            private String paid_Price;
            /**
             * A date held as a plain String. Sorting entries by it orders them as text, not by
             * calendar date, unless it is parsed first.
             */
            private String pay_Date;
            private String remark;
            private String toPay_Price;
            /**
             * A primitive int, so a value that was never set reads as 0 and cannot be told apart
             * from an explicit 0.
             */
            private int type;

            public String getPaid_Price() {
                return paid_Price;
            }

            public void setPaid_Price(String paid_Price) {
                this.paid_Price = paid_Price;
            }

            public String getPay_Date() {
                return pay_Date;
            }

            public void setPay_Date(String pay_Date) {
                this.pay_Date = pay_Date;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getToPay_Price() {
                return toPay_Price;
            }

            public void setToPay_Price(String toPay_Price) {
                this.toPay_Price = toPay_Price;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
