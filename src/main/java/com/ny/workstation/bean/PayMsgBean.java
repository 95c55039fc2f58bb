/*
 * Holds payment form data in three levels: an outer envelope with a message, a status flag and a
 * login flag; a ResultBean with a timeCount and a FormBean; and the FormBean's eleven form fields.
 * Reaching any form field takes getResult().getForm() first, and both links are null until they
 * are set. Nothing here computes or checks a value.
 */
package com.ny.workstation.bean;

import java.util.List;

public class PayMsgBean {

    private String message;
    private ResultBean result;
    /**
     * Unlike OrderNumDetailBean, which has two accessor pairs for this field, here only
     * isIsAppLogin and setIsAppLogin read and write it.
     */
    private boolean isAppLogin;
    private boolean status;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public boolean isIsAppLogin() {
        return isAppLogin;
    }

    public boolean isStatus() {
        return status;
    }

    public void setIsAppLogin(boolean isAppLogin) {
        this.isAppLogin = isAppLogin;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public static class ResultBean {

        private FormBean form;
        /**
         * Defaults to 0.0 until setTimeCount is called, which cannot be told apart from an
         * explicit zero.
         */
        private double timeCount;

        public FormBean getForm() {
            return form;
        }

        public double getTimeCount() {
            return timeCount;
        }

        public void setForm(FormBean form) {
            this.form = form;
        }

        public void setTimeCount(double timeCount) {
            this.timeCount = timeCount;
        }

        public static class FormBean {

            private String mobile;
            private String vCode;
            private double margin;
            private String pwd;
            /**
             * margin and totalPayMoney are doubles while totalMoney is a String, so comparing
             * totalPayMoney with totalMoney needs a parse first. The doubles also carry binary
             * rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double totalPayMoney;
            private String totalMoney;
            /**
             * purchasesPlanCount and convertGroupId have the same types as the int fields of
             * PaySubmitBean.ParamBean, so their values can be copied across directly.
             */
            private int purchasesPlanCount;
            private String state;
            private int convertGroupId;
            /**
             * Independent of the outer message field; either may be null, and nothing keeps the
             * two in step.
             */
            private String errorMsg;
            /**
             * Stored by reference and null until set; an empty list and null are kept distinct, so
             * callers must handle both.
             */
            private List<String> payModeChecked;

            public int getConvertGroupId() {
                return convertGroupId;
            }

            public String getErrorMsg() {
                return errorMsg;
            }

            public double getMargin() {
                return margin;
            }

            public String getMobile() {
                return mobile;
            }

            public List<String> getPayModeChecked() {
                return payModeChecked;
            }

            public int getPurchasesPlanCount() {
                return purchasesPlanCount;
            }

            public String getPwd() {
                return pwd;
            }

            public String getState() {
                return state;
            }

            public String getTotalMoney() {
                return totalMoney;
            }

            public double getTotalPayMoney() {
                return totalPayMoney;
            }

            public String getVCode() {
                return vCode;
            }

            public void setConvertGroupId(int convertGroupId) {
                this.convertGroupId = convertGroupId;
            }

            public void setErrorMsg(String errorMsg) {
                this.errorMsg = errorMsg;
            }

            public void setMargin(double margin) {
                this.margin = margin;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setPayModeChecked(List<String> payModeChecked) {
                this.payModeChecked = payModeChecked;
            }

            public void setPurchasesPlanCount(int purchasesPlanCount) {
                this.purchasesPlanCount = purchasesPlanCount;
            }

            public void setPwd(String pwd) {
                this.pwd = pwd;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setTotalMoney(String totalMoney) {
                this.totalMoney = totalMoney;
            }

            public void setTotalPayMoney(double totalPayMoney) {
                this.totalPayMoney = totalPayMoney;
            }

            public void setVCode(String vCode) {
                this.vCode = vCode;
            }
        }
    }
}
