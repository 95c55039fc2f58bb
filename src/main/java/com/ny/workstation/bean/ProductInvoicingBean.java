/*
 * Holds a nested result record with no logic of its own: the outer object carries a message, two
 * flags and one ResultBean, which in turn holds a list of TableDataBean rows plus a total kept as
 * a String. Every member is a plain field with a getter and setter, so values are stored exactly
 * as set, with no checks, no copying of the list and no defaults beyond Java's false and null.
 */
package com.ny.workstation.bean;

import java.util.List;

/**
 * Fresh instances have both flags false and message and result null until a setter runs, so
 * callers reading result must allow for null.
 */
public class ProductInvoicingBean {
    private boolean isAppLogin;
    private String message;
    private ResultBean result;
    private boolean status;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Under JavaBeans naming, this getter and setIsAppLogin expose a property called isAppLogin
     * rather than appLogin, because the accessor prefix is added to the full field name.
     */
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

    /**
     * tableData is stored by reference, so later changes to that list show through getTableData.
     * totalData is not computed from the rows; it is whatever value was last set.
     */
    public static class ResultBean {
        private List<TableDataBean> tableData;
        private String totalData;

        public List<TableDataBean> getTableData() {
            return tableData;
        }

        public String getTotalData() {
            return totalData;
        }

        public void setTableData(List<TableDataBean> tableData) {
            this.tableData = tableData;
        }

        public void setTotalData(String totalData) {
            this.totalData = totalData;
        }

        /**
         * Every value except the flag is a String, so no numeric parsing or validation happens
         * here. Any arithmetic on these values must first convert them and handle null or
         * non-numeric text itself.
         */
        public static class TableDataBean {
            private String begin_Value;
            private boolean isOpening;
            private String pro_Id;
            private String pro_Name;
            private String purchases_Value;
            private String quantity;
            private String s_Name;
            private String sales_Value;
            private String spec;
            private String station_Id;
            private String stock_Value;
            private String whole_Value;
            private String workStation_No;

            public String getBegin_Value() {
                return begin_Value;
            }

            public String getPro_Id() {
                return pro_Id;
            }

            public String getPro_Name() {
                return pro_Name;
            }

            public String getPurchases_Value() {
                return purchases_Value;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getS_Name() {
                return s_Name;
            }

            public String getSales_Value() {
                return sales_Value;
            }

            public String getSpec() {
                return spec;
            }

            public String getStation_Id() {
                return station_Id;
            }

            public String getStock_Value() {
                return stock_Value;
            }

            public String getWhole_Value() {
                return whole_Value;
            }

            public String getWorkStation_No() {
                return workStation_No;
            }

            /**
             * Unlike the outer flag, these accessors drop the field's "is" prefix, so JavaBeans
             * introspection sees this property as opening rather than isOpening.
             */
            public boolean isOpening() {
                return isOpening;
            }

            public void setBegin_Value(String begin_Value) {
                this.begin_Value = begin_Value;
            }

            /**
             * The field is assigned without this. because the parameter name differs from the
             * field name.
             */
            public void setOpening(boolean opening) {
                isOpening = opening;
            }

            public void setPro_Id(String pro_Id) {
                this.pro_Id = pro_Id;
            }

            public void setPro_Name(String pro_Name) {
                this.pro_Name = pro_Name;
            }

            public void setPurchases_Value(String purchases_Value) {
                this.purchases_Value = purchases_Value;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setS_Name(String s_Name) {
                this.s_Name = s_Name;
            }

            public void setSales_Value(String sales_Value) {
                this.sales_Value = sales_Value;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public void setStation_Id(String station_Id) {
                this.station_Id = station_Id;
            }

            public void setStock_Value(String stock_Value) {
                this.stock_Value = stock_Value;
            }

            public void setWhole_Value(String whole_Value) {
                this.whole_Value = whole_Value;
            }

            public void setWorkStation_No(String workStation_No) {
                this.workStation_No = workStation_No;
            }
        }
    }
}
