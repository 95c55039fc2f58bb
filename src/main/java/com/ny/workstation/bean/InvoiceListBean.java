/*
 * Holds an outer message and two flags, plus a result with three lists: invoice-state options,
 * order-state options and table rows. The two option types are identical text and value pairs
 * declared as separate classes, so a list of one cannot be assigned to a field of the other. Each
 * table row carries dates, an id, invoice and order states, an expiration marker, a purchase
 * number and a total, all as Strings, plus one boolean click. All accessors store and return
 * references directly, and nothing is initialised or validated.
 */
package com.ny.workstation.bean;

import java.util.List;

public class InvoiceListBean {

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
         * Null until set. Each entry pairs a text with a value String.
         */
        private List<PurchaseInvoiceStateBean> purchaseInvoiceState;
        /**
         * Set independently of purchaseInvoiceState, so either list may be null while the other is
         * filled.
         */
        private List<PurchaseOrderStateBean> purchaseOrderState;
        private List<TableDataBean> tableData;

        public List<PurchaseInvoiceStateBean> getPurchaseInvoiceState() {
            return purchaseInvoiceState;
        }

        public void setPurchaseInvoiceState(List<PurchaseInvoiceStateBean> purchaseInvoiceState) {
            this.purchaseInvoiceState = purchaseInvoiceState;
        }

        public List<PurchaseOrderStateBean> getPurchaseOrderState() {
            return purchaseOrderState;
        }

        public void setPurchaseOrderState(List<PurchaseOrderStateBean> purchaseOrderState) {
            this.purchaseOrderState = purchaseOrderState;
        }

        public List<TableDataBean> getTableData() {
            return tableData;
        }

        public void setTableData(List<TableDataBean> tableData) {
            this.tableData = tableData;
        }

        /**
         * Same shape as PurchaseOrderStateBean, but the types are unrelated, so a routine written
         * for one cannot take the other without duplication or a shared abstraction.
         */
        public static class PurchaseInvoiceStateBean {

            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Mirror of PurchaseInvoiceStateBean. Both fields are null until set.
         */
        public static class PurchaseOrderStateBean {

            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Every field except click is text, so dates, totals and markers such as isExpiration have
         * to be parsed or compared as Strings by the reader.
         */
        public static class TableDataBean {

            private String delivery_Date;
            /**
             * A String id, so matching rows by id uses equals, not ==.
             */
            private String id;
            private String invoice_Add_Date;
            private String invoice_State;
            /**
             * A String, not a boolean. Checking it is a text comparison, and a null or unexpected
             * value matches no expected text.
             */
            private String isExpiration;
            private String purchase_No;
            private String state;
            /**
             * Text. Summing "100" and "50.5" gives 150.5 only after both are parsed.
             */
            private String total;
            /**
             * The only boolean in a row, defaulting to false. It can be flipped through setClick
             * without touching any other field of the row.
             */
            private boolean click;

            public String getDelivery_Date() {
                return delivery_Date;
            }

            public void setDelivery_Date(String delivery_Date) {
                this.delivery_Date = delivery_Date;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInvoice_Add_Date() {
                return invoice_Add_Date;
            }

            public void setInvoice_Add_Date(String invoice_Add_Date) {
                this.invoice_Add_Date = invoice_Add_Date;
            }

            public String getInvoice_State() {
                return invoice_State;
            }

            public void setInvoice_State(String invoice_State) {
                this.invoice_State = invoice_State;
            }

            public String getIsExpiration() {
                return isExpiration;
            }

            public void setIsExpiration(String isExpiration) {
                this.isExpiration = isExpiration;
            }

            public String getPurchase_No() {
                return purchase_No;
            }

            public void setPurchase_No(String purchase_No) {
                this.purchase_No = purchase_No;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public boolean isClick() {
                return click;
            }

            public void setClick(boolean click) {
                this.click = click;
            }
        }
    }
}
