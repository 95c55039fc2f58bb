/*
 * Holds a response envelope: a message, a status flag, an app-login flag and a result block. The
 * result block carries a total as text, an admin type, a list of order rows and two lists of
 * SelectListBean. Each order row is a flat record with every column kept as a String. Setters
 * store what they get, lists by reference, and nothing checks that the rows, the total and the
 * flags agree with each other.
 */
package com.ny.workstation.bean;

import java.util.List;

/**
 * Has only the implicit constructor, so both booleans start false and the message and result start
 * null.
 */
public class PurchasesOrderBean {

    private String message;
    private ResultBean result;
    /**
     * Defaults to false; since this is a primitive, a value that was never set reads the same as
     * an explicit false.
     */
    private boolean status;
    /**
     * The field keeps the is prefix while its accessors drop it, so code that works from accessor
     * names sees the property as appLogin.
     */
    private boolean isAppLogin;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Null until set; callers reading the rows must check this before going into the nested lists.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isAppLogin() {
        return isAppLogin;
    }

    /**
     * The parameter is named appLogin, so the field is assigned without this and does not get
     * shadowed.
     */
    public void setAppLogin(boolean appLogin) {
        isAppLogin = appLogin;
    }

    /**
     * Static, so it can be built on its own and attached through setResult.
     */
    public static class ResultBean {

        /**
         * Kept as text, not a number; reading it as a count means parsing, which fails on null or
         * non-numeric text.
         */
        private String totalData;
        private String adminType;
        /**
         * All three lists are stored and returned by reference: adding to or clearing the list
         * returned by a getter changes what this object holds, and each is null until set.
         */
        private List<TableDataBean> tableData;
        private List<SelectListBean> orderStateSelectList;
        private List<SelectListBean> orderTypeSelectList;

        public String getTotalData() {
            return totalData;
        }

        public void setTotalData(String totalData) {
            this.totalData = totalData;
        }

        public String getAdminType() {
            return adminType;
        }

        public void setAdminType(String adminType) {
            this.adminType = adminType;
        }

        public List<TableDataBean> getTableData() {
            return tableData;
        }

        /**
         * No copy is made, so later changes to the list passed in show up here too.
         */
        public void setTableData(List<TableDataBean> tableData) {
            this.tableData = tableData;
        }

        public List<SelectListBean> getOrderStateSelectList() {
            return orderStateSelectList;
        }

        /**
         * Keeps the list exactly as given, including null or empty.
         */
        public void setOrderStateSelectList(List<SelectListBean> orderStateSelectList) {
            this.orderStateSelectList = orderStateSelectList;
        }

        public List<SelectListBean> getOrderTypeSelectList() {
            return orderTypeSelectList;
        }

        public void setOrderTypeSelectList(List<SelectListBean> orderTypeSelectList) {
            this.orderTypeSelectList = orderTypeSelectList;
        }

        /**
         * A flat row with every column held as a String, prices, dates and counts included, so
         * sorting or summing rows needs parsing; text order puts 10 before 9.
         */
        public static class TableDataBean {

            private String id;
            private String purchase_No;
            private String s_Name;
            private String repertory_Id;
            /**
             * Total and paid price are separate strings; nothing here compares them or works out
             * what remains to be paid.
             */
            private String total_Price;
            private String paid_Price;
            private String state;
            private String pay_Type;
            private String pay_Date;
            private String receive_Date;
            private String type;
            private String station_Id;
            private String workStation_No;
            private String order_Type;
            private String delivery_Date;
            /**
             * There are three freight-related fields here (freight, delivery_Freight,
             * freight_State), each set on its own with no link between them.
             */
            private String freight;
            private String add_Date;
            /**
             * Both counts are text; for example, "3" and "5" have to be parsed before they can be
             * added to give 8.
             */
            private String oneProTotal;
            private String totalCount;
            /**
             * Names and ids are two separate strings with no check that they line up entry by
             * entry, so code that splits and pairs them relies on the producer's order.
             */
            private String orderProNames;
            private String orderProIds;
            private String appProNames;
            private String address;
            private String delivery_State;
            private String delivery_HandleState;
            private String delivery_Freight;
            private String hasOffset;
            private String name;
            private String reportoryInfo;
            private String principal;
            /**
             * A count held as text; incrementing it means parsing, adding and storing the new
             * text.
             */
            private String print_Count;
            private String storehouse_Principal;
            private String storehouse_Mobile;
            private String group_Id;
            private String check_Date;
            private String accept_State;
            private String delivery_No;
            private String delivery_Company_Id;
            private String principal_Phone;
            private String phone;
            private String freight_State;
            private String storehouse_Address;
            /**
             * Text with no parsing or unit handling.
             */
            private String totalWeight;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPurchase_No() {
                return purchase_No;
            }

            public void setPurchase_No(String purchase_No) {
                this.purchase_No = purchase_No;
            }

            public String getS_Name() {
                return s_Name;
            }

            public void setS_Name(String s_Name) {
                this.s_Name = s_Name;
            }

            public String getRepertory_Id() {
                return repertory_Id;
            }

            public void setRepertory_Id(String repertory_Id) {
                this.repertory_Id = repertory_Id;
            }

            public String getTotal_Price() {
                return total_Price;
            }

            public void setTotal_Price(String total_Price) {
                this.total_Price = total_Price;
            }

            public String getPaid_Price() {
                return paid_Price;
            }

            public void setPaid_Price(String paid_Price) {
                this.paid_Price = paid_Price;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getPay_Type() {
                return pay_Type;
            }

            public void setPay_Type(String pay_Type) {
                this.pay_Type = pay_Type;
            }

            public String getPay_Date() {
                return pay_Date;
            }

            public void setPay_Date(String pay_Date) {
                this.pay_Date = pay_Date;
            }

            public String getReceive_Date() {
                return receive_Date;
            }

            public void setReceive_Date(String receive_Date) {
                this.receive_Date = receive_Date;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getStation_Id() {
                return station_Id;
            }

            public void setStation_Id(String station_Id) {
                this.station_Id = station_Id;
            }

            public String getWorkStation_No() {
                return workStation_No;
            }

            public void setWorkStation_No(String workStation_No) {
                this.workStation_No = workStation_No;
            }

            public String getOrder_Type() {
                return order_Type;
            }

            public void setOrder_Type(String order_Type) {
                this.order_Type = order_Type;
            }

            public String getDelivery_Date() {
                return delivery_Date;
            }

            public void setDelivery_Date(String delivery_Date) {
                this.delivery_Date = delivery_Date;
            }

            public String getFreight() {
                return freight;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public String getAdd_Date() {
                return add_Date;
            }

            public void setAdd_Date(String add_Date) {
                this.add_Date = add_Date;
            }

            public String getOneProTotal() {
                return oneProTotal;
            }

            public void setOneProTotal(String oneProTotal) {
                this.oneProTotal = oneProTotal;
            }

            public String getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public String getOrderProNames() {
                return orderProNames;
            }

            public void setOrderProNames(String orderProNames) {
                this.orderProNames = orderProNames;
            }

            public String getOrderProIds() {
                return orderProIds;
            }

            public void setOrderProIds(String orderProIds) {
                this.orderProIds = orderProIds;
            }

            public String getAppProNames() {
                return appProNames;
            }

            public void setAppProNames(String appProNames) {
                this.appProNames = appProNames;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getDelivery_State() {
                return delivery_State;
            }

            public void setDelivery_State(String delivery_State) {
                this.delivery_State = delivery_State;
            }

            public String getDelivery_HandleState() {
                return delivery_HandleState;
            }

            public void setDelivery_HandleState(String delivery_HandleState) {
                this.delivery_HandleState = delivery_HandleState;
            }

            public String getDelivery_Freight() {
                return delivery_Freight;
            }

            public void setDelivery_Freight(String delivery_Freight) {
                this.delivery_Freight = delivery_Freight;
            }

            /**
             * Returns the stored String despite the is prefix; no boolean conversion is done, so
             * null or empty comes back unchanged.
             */
            public String isHasOffset() {
                return hasOffset;
            }

            public void setHasOffset(String hasOffset) {
                this.hasOffset = hasOffset;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getReportoryInfo() {
                return reportoryInfo;
            }

            public void setReportoryInfo(String reportoryInfo) {
                this.reportoryInfo = reportoryInfo;
            }

            public String getPrincipal() {
                return principal;
            }

            public void setPrincipal(String principal) {
                this.principal = principal;
            }

            public String getPrint_Count() {
                return print_Count;
            }

            public void setPrint_Count(String print_Count) {
                this.print_Count = print_Count;
            }

            public String getStorehouse_Principal() {
                return storehouse_Principal;
            }

            public void setStorehouse_Principal(String storehouse_Principal) {
                this.storehouse_Principal = storehouse_Principal;
            }

            public String getStorehouse_Mobile() {
                return storehouse_Mobile;
            }

            public void setStorehouse_Mobile(String storehouse_Mobile) {
                this.storehouse_Mobile = storehouse_Mobile;
            }

            public String getGroup_Id() {
                return group_Id;
            }

            public void setGroup_Id(String group_Id) {
                this.group_Id = group_Id;
            }

            /**
             * Date fields in this row are kept as raw text with no parsing, so their format is
             * whatever was set.
             */
            public String getCheck_Date() {
                return check_Date;
            }

            public void setCheck_Date(String check_Date) {
                this.check_Date = check_Date;
            }

            public String getAccept_State() {
                return accept_State;
            }

            public void setAccept_State(String accept_State) {
                this.accept_State = accept_State;
            }

            public String getDelivery_No() {
                return delivery_No;
            }

            public void setDelivery_No(String delivery_No) {
                this.delivery_No = delivery_No;
            }

            public String getDelivery_Company_Id() {
                return delivery_Company_Id;
            }

            public void setDelivery_Company_Id(String delivery_Company_Id) {
                this.delivery_Company_Id = delivery_Company_Id;
            }

            public String getPrincipal_Phone() {
                return principal_Phone;
            }

            public void setPrincipal_Phone(String principal_Phone) {
                this.principal_Phone = principal_Phone;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getFreight_State() {
                return freight_State;
            }

            public void setFreight_State(String freight_State) {
                this.freight_State = freight_State;
            }

            public String getStorehouse_Address() {
                return storehouse_Address;
            }

            public void setStorehouse_Address(String storehouse_Address) {
                this.storehouse_Address = storehouse_Address;
            }

            public String getTotalWeight() {
                return totalWeight;
            }

            /**
             * Stores the text as given, null included.
             */
            public void setTotalWeight(String totalWeight) {
                this.totalWeight = totalWeight;
            }
        }
    }
}
