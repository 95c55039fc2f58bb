/*
 * Holds an earnings listing as a message, a boolean result flag and a list of per-order records,
 * each record a DataBean of string fields. Callers fill it through the setters and read it back
 * through the getters. No method checks or converts any value, so every amount, count, percentage
 * and date stays as text and must be parsed by whoever does arithmetic with it.
 */
package com.ny.workstation.bean;

import java.util.List;

public class EarningsBean {

    private String Message;
    private boolean Result;
    /**
     * Stays null until setData is called; setData keeps the caller's list itself rather than a
     * copy, so later edits to that list show up here.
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

    /**
     * One record in Data; all ten fields start null and are stored exactly as set, so an empty or
     * non-numeric Count or Price reaches callers unchanged.
     */
    public static class DataBean {

        private String Count;
        private String Order_No;
        private String PerCentPrice;
        private String Price;
        private String Pro_Name;
        private String Receive_Date;
        private String Spec;
        private String StateString;
        private String Total_Price;
        /**
         * Kept beside PerCentPrice and Total_Price as independent strings; nothing here derives
         * one from another, so they can disagree if set inconsistently.
         */
        private String WorkStation_Percent;

        public String getCount() {
            return Count;
        }

        public String getOrder_No() {
            return Order_No;
        }

        public String getPerCentPrice() {
            return PerCentPrice;
        }

        public String getPrice() {
            return Price;
        }

        public String getPro_Name() {
            return Pro_Name;
        }

        public String getReceive_Date() {
            return Receive_Date;
        }

        public String getSpec() {
            return Spec;
        }

        public String getStateString() {
            return StateString;
        }

        public String getTotal_Price() {
            return Total_Price;
        }

        public String getWorkStation_Percent() {
            return WorkStation_Percent;
        }

        public void setCount(String count) {
            Count = count;
        }

        public void setOrder_No(String order_No) {
            Order_No = order_No;
        }

        public void setPerCentPrice(String perCentPrice) {
            PerCentPrice = perCentPrice;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public void setPro_Name(String pro_Name) {
            Pro_Name = pro_Name;
        }

        public void setReceive_Date(String receive_Date) {
            Receive_Date = receive_Date;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public void setStateString(String stateString) {
            StateString = stateString;
        }

        public void setTotal_Price(String total_Price) {
            Total_Price = total_Price;
        }

        public void setWorkStation_Percent(String workStation_Percent) {
            WorkStation_Percent = workStation_Percent;
        }
    }
}
