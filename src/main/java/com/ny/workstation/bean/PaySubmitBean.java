/*
 * Holds a payment submission: a type code, a password, a verification code and a list of chosen
 * pay modes, plus a ParamBean with purchase ids, a plan count and a group id. Values go in through
 * setters and come out through getters, with no checks.
 */
package com.ny.workstation.bean;

import java.util.List;

public class PaySubmitBean {

    private ParamBean param;
    private int type;
    private String pwd;
    private String vCode;
    /**
     * Stored by reference and null until setPayMode is called.
     */
    private List<String> payMode;

    public ParamBean getParam() {
        return param;
    }

    public List<String> getPayMode() {
        return payMode;
    }

    public String getPwd() {
        return pwd;
    }

    public int getType() {
        return type;
    }

    public String getVCode() {
        return vCode;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    public void setPayMode(List<String> payMode) {
        this.payMode = payMode;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVCode(String vCode) {
        this.vCode = vCode;
    }

    public static class ParamBean {

        /**
         * A single string rather than a list, so if it carries more than one id the caller must
         * pack them into it in the form the receiver expects.
         */
        private String PurchasesIds;
        private int PurchasesPlanCount;
        private int ConvertGroupId;

        public int getConvertGroupId() {
            return ConvertGroupId;
        }

        public String getPurchasesIds() {
            return PurchasesIds;
        }

        public int getPurchasesPlanCount() {
            return PurchasesPlanCount;
        }

        public void setConvertGroupId(int ConvertGroupId) {
            this.ConvertGroupId = ConvertGroupId;
        }

        public void setPurchasesIds(String PurchasesIds) {
            this.PurchasesIds = PurchasesIds;
        }

        public void setPurchasesPlanCount(int PurchasesPlanCount) {
            this.PurchasesPlanCount = PurchasesPlanCount;
        }
    }
}
