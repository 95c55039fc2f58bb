/*
 * Holds a list of fund change entries with a message and a boolean result flag, in the same
 * message, result and data layout as EarningsBean. Each entry is a DataBean of six strings, set
 * and read through plain accessors with no validation or conversion.
 */
package com.ny.workstation.bean;

import java.util.List;

public class FundChangeBean {

    private String Message;
    private boolean Result;
    /**
     * Null until setData runs; the setter keeps the list reference it is given rather than copying
     * it.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public boolean isResult() {
        return Result;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setResult(boolean result) {
        Result = result;
    }

    public static class DataBean {

        private String Type;
        private String Reason;
        private String Content;
        private String Add_Date;
        private String Admin_Name;
        /**
         * Spelled with a capital NO, unlike Order_No in EarningsBean.DataBean, so code that moves
         * values between the two must call getOrder_NO here.
         */
        private String Order_NO;

        public String getAdd_Date() {
            return Add_Date;
        }

        public String getAdmin_Name() {
            return Admin_Name;
        }

        public String getContent() {
            return Content;
        }

        public String getOrder_NO() {
            return Order_NO;
        }

        public String getReason() {
            return Reason;
        }

        public String getType() {
            return Type;
        }

        public void setAdd_Date(String add_Date) {
            Add_Date = add_Date;
        }

        public void setAdmin_Name(String admin_Name) {
            Admin_Name = admin_Name;
        }

        public void setContent(String content) {
            Content = content;
        }

        public void setOrder_NO(String order_NO) {
            Order_NO = order_NO;
        }

        public void setReason(String reason) {
            Reason = reason;
        }

        public void setType(String type) {
            Type = type;
        }
    }
}
