/*
 * Holds a nested response as plain data, shaped like the sample JSON in the Javadoc: an outer
 * object with a login flag, a message, a status flag and a result, where the result holds three
 * SelectListBean lists, a list of tableData rows and a totalData string. Data goes in only through
 * setters and comes out only through getters. No method checks, converts or derives a value, and
 * none touches any field but its own, so calls may come in any order. Every row field is a String,
 * so amounts, counts, dates and flags stay as text until a caller parses them.
 */
package com.ny.workstation.bean;

import java.util.List;

/**
 * Outer envelope of the response. The Javadoc below maps each JSON key to a sample value, and the
 * field names mirror those keys exactly, so renaming a field breaks that match with the listed
 * keys. A new instance has both flags false and both references null.
 */
public class TerminalOrdersBean {

    /**
     * isAppLogin : true
     * message : string
     * result : {"orderStateSelectList":[...],"salesFinanceSelectList":[...],"salesTypeSelectList":[...],"tableData":[{"accept_State":"string","add_Date":"string","appProNames":"string","check_Date":"string","city_Id":"string","city_Name":"string","close_Date":"string","county_Id":"string","county_Name":"string","coupon_Price":"string","deliveryName":"string","delivery_Company_Id":"string","delivery_Date":"string","delivery_Freight":"string","delivery_HandleState":"string","delivery_No":"string","delivery_State":"string","delivery_Type":"string","final_Price":"string","financeCount":"string","free_Price":"string","freight":"string","generEarn_Price":"string","groupId":"string","handle_State":"string","id":"string","invoice_Id":"string","invoice_Title":"string","invoice_Type":"string","is_Beneficiary":"string","is_Invite":"string","is_Invoice":"string","is_Show":"string","link_Info":"string","lockState":"string","manuf_Id":"string","manuf_Name":"string","mobile":"string","name":"string","orderProIds":"string","orderProNames":"string","order_No":"string","order_Owner":"string","pay_Date":"string","pay_Type":"string","permit_Type":"string","prString_Count":"string","presell_Date":"string","province_Id":"string","province_Name":"string","purchasing_State":"string","receive_Address":"string","receive_Date":"string","receive_Id":"string","receive_Name":"string","receive_Phone":"string","remark":"string","repertory_Id":"string","returnsPro_Date":"string","s_Name":"string","service_Phone":"string","state":"string","toPay_Price":"string","totalCount":"string","totalIncome":"string","totalWeight":"string","total_Price":"string","town_Id":"string","town_Name":"string","type":"string","user_Id":"string","user_Name":"string","vallage_Id":"string","vallage_Name":"string","w_ServicePhone":"string","workStation_Freight":"string","workStation_No":"string","workStation_Revenue":"string","work_Station_Id":"string"}],"totalData":"string"}
     * status : true
     */

    private boolean isAppLogin;
    /**
     * Text that comes with the response; it is null until setMessage is called, and an empty or
     * null value is stored as given.
     */
    private String message;
    /**
     * Holds the whole payload and is null until setResult runs, so a chain such as
     * getResult().getTableData() throws NullPointerException unless the result is checked first.
     */
    private ResultBean result;
    /**
     * A primitive boolean, so a value that is never set reads as false through isStatus, the same
     * as an explicit false.
     */
    private boolean status;

    /**
     * Returns the stored reference itself, with no copy or default, so a null message comes back
     * as null.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Returns the same ResultBean object that was stored, not a copy, so changes a caller makes to
     * its lists show up for every other holder of this bean.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * The accessor name puts the is prefix before the field name isAppLogin, which gives
     * isIsAppLogin; callers must use that exact name, and the flag stays false until setIsAppLogin
     * runs.
     */
    public boolean isIsAppLogin() {
        return isAppLogin;
    }

    /**
     * Reads the status flag as stored. Nothing else in the class consults it, so the caller
     * decides from this value whether the result is worth reading.
     */
    public boolean isStatus() {
        return status;
    }

    /**
     * Overwrites the login flag and does nothing else; each setter writes only its own field, so
     * the order of setter calls never matters.
     */
    public void setIsAppLogin(boolean isAppLogin) {
        this.isAppLogin = isAppLogin;
    }

    /**
     * Stores any string, including null or empty, with no trimming or checks.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Keeps the reference passed in, so later changes to that ResultBean made through another
     * reference are visible here; passing null clears the payload.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Replaces the status flag; as with every setter here, the later call wins.
     */
    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * A static nested class holding the payload, so it can be created without an outer
     * TerminalOrdersBean instance. Three of its lists share the element type SelectListBean, one
     * holds TableDataBean rows, and totalData is a single string.
     */
    public static class ResultBean {
        /**
         * orderStateSelectList : [...]
         * salesFinanceSelectList : [...]
         * salesTypeSelectList : [...]
         * tableData : [{"accept_State":"string","add_Date":"string","appProNames":"string","check_Date":"string","city_Id":"string","city_Name":"string","close_Date":"string","county_Id":"string","county_Name":"string","coupon_Price":"string","deliveryName":"string","delivery_Company_Id":"string","delivery_Date":"string","delivery_Freight":"string","delivery_HandleState":"string","delivery_No":"string","delivery_State":"string","delivery_Type":"string","final_Price":"string","financeCount":"string","free_Price":"string","freight":"string","generEarn_Price":"string","groupId":"string","handle_State":"string","id":"string","invoice_Id":"string","invoice_Title":"string","invoice_Type":"string","is_Beneficiary":"string","is_Invite":"string","is_Invoice":"string","is_Show":"string","link_Info":"string","lockState":"string","manuf_Id":"string","manuf_Name":"string","mobile":"string","name":"string","orderProIds":"string","orderProNames":"string","order_No":"string","order_Owner":"string","pay_Date":"string","pay_Type":"string","permit_Type":"string","prString_Count":"string","presell_Date":"string","province_Id":"string","province_Name":"string","purchasing_State":"string","receive_Address":"string","receive_Date":"string","receive_Id":"string","receive_Name":"string","receive_Phone":"string","remark":"string","repertory_Id":"string","returnsPro_Date":"string","s_Name":"string","service_Phone":"string","state":"string","toPay_Price":"string","totalCount":"string","totalIncome":"string","totalWeight":"string","total_Price":"string","town_Id":"string","town_Name":"string","type":"string","user_Id":"string","user_Name":"string","vallage_Id":"string","vallage_Name":"string","w_ServicePhone":"string","workStation_Freight":"string","workStation_No":"string","workStation_Revenue":"string","work_Station_Id":"string"}]
         * totalData : string
         */

        private List<SelectListBean> orderStateSelectList;
        /**
         * All three select lists share one element type, so a list meant for one can be passed to
         * another's setter without a compile error; keep them apart by name.
         */
        private List<SelectListBean> salesFinanceSelectList;
        private List<SelectListBean> salesTypeSelectList;
        /**
         * Rows of the table, one TableDataBean per entry. The field is null until set, and an
         * empty list is a separate case from null that getTableData passes through unchanged.
         */
        private List<TableDataBean> tableData;
        /**
         * Kept as text. Nothing in the class links it to tableData, so any count it carries is
         * never checked against the size of the list.
         */
        private String totalData;

        /**
         * Returns the list reference held in the field, so adding or removing items through it
         * changes this bean's own list.
         */
        public List<SelectListBean> getOrderStateSelectList() {
            return orderStateSelectList;
        }

        public List<SelectListBean> getSalesFinanceSelectList() {
            return salesFinanceSelectList;
        }

        public List<SelectListBean> getSalesTypeSelectList() {
            return salesTypeSelectList;
        }

        /**
         * Test the result for null before iterating the rows: a result built without calling
         * setTableData returns null here, not an empty list.
         */
        public List<TableDataBean> getTableData() {
            return tableData;
        }

        /**
         * Returns the total as the raw string, so "12" stays "12" and must be parsed by the caller
         * before any arithmetic.
         */
        public String getTotalData() {
            return totalData;
        }

        /**
         * Stores the given list itself rather than a copy, so from then on the caller and this
         * bean share one list.
         */
        public void setOrderStateSelectList(List<SelectListBean> orderStateSelectList) {
            this.orderStateSelectList = orderStateSelectList;
        }

        public void setSalesFinanceSelectList(List<SelectListBean> salesFinanceSelectList) {
            this.salesFinanceSelectList = salesFinanceSelectList;
        }

        public void setSalesTypeSelectList(List<SelectListBean> salesTypeSelectList) {
            this.salesTypeSelectList = salesTypeSelectList;
        }

        /**
         * Replaces the whole row list in one step. No method adds a single row, so to extend the
         * rows a caller either edits the list from getTableData or sets a new one.
         */
        public void setTableData(List<TableDataBean> tableData) {
            this.tableData = tableData;
        }

        /**
         * Stores the total text as given, with no check that it is numeric.
         */
        public void setTotalData(String totalData) {
            this.totalData = totalData;
        }

        /**
         * One row of tableData, also static so it can be made on its own. Each field is a private
         * String with one getter and one setter that only read or write that field, so no row
         * value depends on another; setting total_Price, for example, leaves final_Price and
         * toPay_Price untouched.
         */
        public static class TableDataBean {
            /**
             * accept_State : string
             * add_Date : string
             * appProNames : string
             * check_Date : string
             * city_Id : string
             * city_Name : string
             * close_Date : string
             * county_Id : string
             * county_Name : string
             * coupon_Price : string
             * deliveryName : string
             * delivery_Company_Id : string
             * delivery_Date : string
             * delivery_Freight : string
             * delivery_HandleState : string
             * delivery_No : string
             * delivery_State : string
             * delivery_Type : string
             * final_Price : string
             * financeCount : string
             * free_Price : string
             * freight : string
             * generEarn_Price : string
             * groupId : string
             * handle_State : string
             * id : string
             * invoice_Id : string
             * invoice_Title : string
             * invoice_Type : string
             * is_Beneficiary : string
             * is_Invite : string
             * is_Invoice : string
             * is_Show : string
             * link_Info : string
             * lockState : string
             * manuf_Id : string
             * manuf_Name : string
             * mobile : string
             * name : string
             * orderProIds : string
             * orderProNames : string
             * order_No : string
             * order_Owner : string
             * pay_Date : string
             * pay_Type : string
             * permit_Type : string
             * prString_Count : string
             * presell_Date : string
             * province_Id : string
             * province_Name : string
             * purchasing_State : string
             * receive_Address : string
             * receive_Date : string
             * receive_Id : string
             * receive_Name : string
             * receive_Phone : string
             * remark : string
             * repertory_Id : string
             * returnsPro_Date : string
             * s_Name : string
             * service_Phone : string
             * state : string
             * toPay_Price : string
             * totalCount : string
             * totalIncome : string
             * totalWeight : string
             * total_Price : string
             * town_Id : string
             * town_Name : string
             * type : string
             * user_Id : string
             * user_Name : string
             * vallage_Id : string
             * vallage_Name : string
             * w_ServicePhone : string
             * workStation_Freight : string
             * workStation_No : string
             * workStation_Revenue : string
             * work_Station_Id : string
             */

            private String accept_State;
            /**
             * Date fields such as this one are plain strings that the class never parses, so their
             * format is whatever was stored. Comparing two of them with String methods compares
             * characters, not moments in time.
             */
            private String add_Date;
            private String appProNames;
            private String check_Date;
            private String city_Id;
            private String city_Name;
            private String close_Date;
            private String county_Id;
            private String county_Name;
            /**
             * Price and money fields, from coupon_Price through workStation_Revenue, are text, so
             * a caller parses each one before computing; new BigDecimal("9.90") gives 9.90. A null
             * or empty value is stored as given and must be handled before parsing, because new
             * BigDecimal("") throws NumberFormatException.
             */
            private String coupon_Price;
            private String deliveryName;
            private String delivery_Company_Id;
            private String delivery_Date;
            /**
             * freight, delivery_Freight and workStation_Freight are separate fields with their own
             * accessors, and none is computed from the others.
             */
            private String delivery_Freight;
            private String delivery_HandleState;
            private String delivery_No;
            private String delivery_State;
            private String delivery_Type;
            private String final_Price;
            /**
             * Count fields such as this one, totalCount and prString_Count hold digits as text.
             * Compared as strings, "10" sorts before "9", so convert with Integer.parseInt before
             * comparing them as numbers.
             */
            private String financeCount;
            private String free_Price;
            private String freight;
            private String generEarn_Price;
            private String groupId;
            private String handle_State;
            /**
             * Row identifier kept as text. The class defines no equals or hashCode, so two rows
             * are the same only if they are the same object, unless callers compare their id
             * strings.
             */
            private String id;
            private String invoice_Id;
            private String invoice_Title;
            private String invoice_Type;
            /**
             * The fields with an is_ prefix hold text, not booleans, and their getters return that
             * text, so each caller decides what counts as true.
             */
            private String is_Beneficiary;
            private String is_Invite;
            private String is_Invoice;
            private String is_Show;
            private String link_Info;
            private String lockState;
            private String manuf_Id;
            private String manuf_Name;
            private String mobile;
            private String name;
            private String orderProIds;
            private String orderProNames;
            /**
             * order_No and id are separate fields, and the class never ties one to the other.
             */
            private String order_No;
            private String order_Owner;
            private String pay_Date;
            private String pay_Type;
            private String permit_Type;
            private String prString_Count;
            private String presell_Date;
            private String province_Id;
            private String province_Name;
            private String purchasing_State;
            private String receive_Address;
            private String receive_Date;
            private String receive_Id;
            private String receive_Name;
            private String receive_Phone;
            private String remark;
            private String repertory_Id;
            private String returnsPro_Date;
            private String s_Name;
            private String service_Phone;
            /**
             * state, handle_State, delivery_State, accept_State, purchasing_State,
             * delivery_HandleState and lockState are independent strings; no setter updates one
             * when another changes.
             */
            private String state;
            private String toPay_Price;
            private String totalCount;
            private String totalIncome;
            private String totalWeight;
            private String total_Price;
            private String town_Id;
            private String town_Name;
            private String type;
            private String user_Id;
            private String user_Name;
            /**
             * Keep these names exactly as they appear in the Javadoc keys above, since any change
             * breaks the one-to-one match between fields and keys.
             */
            private String vallage_Id;
            private String vallage_Name;
            private String w_ServicePhone;
            private String workStation_Freight;
            private String workStation_No;
            private String workStation_Revenue;
            /**
             * The accessors below come roughly in field-name order: the getters first, then the
             * three readers with an isIs prefix, then the setters.
             */
            private String work_Station_Id;

            /**
             * Each getter returns its field's reference directly, so a row made with the implicit
             * no-argument constructor returns null from every getter until the matching setter
             * runs.
             */
            public String getAccept_State() {
                return accept_State;
            }

            public String getAdd_Date() {
                return add_Date;
            }

            public String getAppProNames() {
                return appProNames;
            }

            public String getCheck_Date() {
                return check_Date;
            }

            public String getCity_Id() {
                return city_Id;
            }

            public String getCity_Name() {
                return city_Name;
            }

            public String getClose_Date() {
                return close_Date;
            }

            public String getCounty_Id() {
                return county_Id;
            }

            public String getCounty_Name() {
                return county_Name;
            }

            /**
             * Returns the coupon amount unparsed. Double.parseDouble("5") gives 5.0, but null
             * throws NullPointerException and "" throws NumberFormatException, so callers must
             * guard against both.
             */
            public String getCoupon_Price() {
                return coupon_Price;
            }

            public String getDeliveryName() {
                return deliveryName;
            }

            public String getDelivery_Company_Id() {
                return delivery_Company_Id;
            }

            public String getDelivery_Date() {
                return delivery_Date;
            }

            public String getDelivery_Freight() {
                return delivery_Freight;
            }

            public String getDelivery_HandleState() {
                return delivery_HandleState;
            }

            public String getDelivery_No() {
                return delivery_No;
            }

            public String getDelivery_State() {
                return delivery_State;
            }

            public String getDelivery_Type() {
                return delivery_Type;
            }

            public String getFinal_Price() {
                return final_Price;
            }

            public String getFinanceCount() {
                return financeCount;
            }

            public String getFree_Price() {
                return free_Price;
            }

            public String getFreight() {
                return freight;
            }

            public String getGenerEarn_Price() {
                return generEarn_Price;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getHandle_State() {
                return handle_State;
            }

            /**
             * Returns the id text, or null for a row never given one. Compare ids with equals,
             * since two equal strings can be different objects.
             */
            public String getId() {
                return id;
            }

            public String getInvoice_Id() {
                return invoice_Id;
            }

            public String getInvoice_Title() {
                return invoice_Title;
            }

            public String getInvoice_Type() {
                return invoice_Type;
            }

            /**
             * is_Beneficiary is read through a get prefix, while is_Invite, is_Invoice and is_Show
             * are read through isIs prefixes further down. All four return String, so call each by
             * its exact name.
             */
            public String getIs_Beneficiary() {
                return is_Beneficiary;
            }

            public String getLink_Info() {
                return link_Info;
            }

            public String getLockState() {
                return lockState;
            }

            public String getManuf_Id() {
                return manuf_Id;
            }

            public String getManuf_Name() {
                return manuf_Name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getOrderProIds() {
                return orderProIds;
            }

            public String getOrderProNames() {
                return orderProNames;
            }

            /**
             * Returns the order_No text unchanged; nothing checks that it is unique across the
             * rows of tableData.
             */
            public String getOrder_No() {
                return order_No;
            }

            public String getOrder_Owner() {
                return order_Owner;
            }

            public String getPay_Date() {
                return pay_Date;
            }

            public String getPay_Type() {
                return pay_Type;
            }

            public String getPermit_Type() {
                return permit_Type;
            }

            public String getPrString_Count() {
                return prString_Count;
            }

            public String getPresell_Date() {
                return presell_Date;
            }

            public String getProvince_Id() {
                return province_Id;
            }

            public String getProvince_Name() {
                return province_Name;
            }

            public String getPurchasing_State() {
                return purchasing_State;
            }

            public String getReceive_Address() {
                return receive_Address;
            }

            public String getReceive_Date() {
                return receive_Date;
            }

            public String getReceive_Id() {
                return receive_Id;
            }

            public String getReceive_Name() {
                return receive_Name;
            }

            public String getReceive_Phone() {
                return receive_Phone;
            }

            public String getRemark() {
                return remark;
            }

            public String getRepertory_Id() {
                return repertory_Id;
            }

            public String getReturnsPro_Date() {
                return returnsPro_Date;
            }

            public String getS_Name() {
                return s_Name;
            }

            public String getService_Phone() {
                return service_Phone;
            }

            public String getState() {
                return state;
            }

            public String getToPay_Price() {
                return toPay_Price;
            }

            /**
             * Returns the count as text. To add counts, parse each one first: "2" and "3" parsed
             * give 5, while string concatenation gives "23".
             */
            public String getTotalCount() {
                return totalCount;
            }

            public String getTotalIncome() {
                return totalIncome;
            }

            public String getTotalWeight() {
                return totalWeight;
            }

            /**
             * Returns total_Price as stored; it is never recalculated from final_Price, free_Price
             * or coupon_Price, so it can be read even when those are null.
             */
            public String getTotal_Price() {
                return total_Price;
            }

            public String getTown_Id() {
                return town_Id;
            }

            public String getTown_Name() {
                return town_Name;
            }

            public String getType() {
                return type;
            }

            public String getUser_Id() {
                return user_Id;
            }

            public String getUser_Name() {
                return user_Name;
            }

            public String getVallage_Id() {
                return vallage_Id;
            }

            public String getVallage_Name() {
                return vallage_Name;
            }

            public String getW_ServicePhone() {
                return w_ServicePhone;
            }

            public String getWorkStation_Freight() {
                return workStation_Freight;
            }

            public String getWorkStation_No() {
                return workStation_No;
            }

            public String getWorkStation_Revenue() {
                return workStation_Revenue;
            }

            public String getWork_Station_Id() {
                return work_Station_Id;
            }

            /**
             * Despite the is prefix, this returns the String held in is_Invite, not a boolean, so
             * testing it needs an explicit equals check against the expected text.
             */
            public String isIs_Invite() {
                return is_Invite;
            }

            public String isIs_Invoice() {
                return is_Invoice;
            }

            public String isIs_Show() {
                return is_Show;
            }

            /**
             * Setters store the argument unchanged, null included, and return void, so they cannot
             * be chained; each one touches only its own field.
             */
            public void setAccept_State(String accept_State) {
                this.accept_State = accept_State;
            }

            public void setAdd_Date(String add_Date) {
                this.add_Date = add_Date;
            }

            public void setAppProNames(String appProNames) {
                this.appProNames = appProNames;
            }

            public void setCheck_Date(String check_Date) {
                this.check_Date = check_Date;
            }

            public void setCity_Id(String city_Id) {
                this.city_Id = city_Id;
            }

            public void setCity_Name(String city_Name) {
                this.city_Name = city_Name;
            }

            public void setClose_Date(String close_Date) {
                this.close_Date = close_Date;
            }

            public void setCounty_Id(String county_Id) {
                this.county_Id = county_Id;
            }

            public void setCounty_Name(String county_Name) {
                this.county_Name = county_Name;
            }

            /**
             * Setting a price does not update final_Price, toPay_Price or total_Price, so a caller
             * who changes one amount must set any others it relies on.
             */
            public void setCoupon_Price(String coupon_Price) {
                this.coupon_Price = coupon_Price;
            }

            public void setDeliveryName(String deliveryName) {
                this.deliveryName = deliveryName;
            }

            public void setDelivery_Company_Id(String delivery_Company_Id) {
                this.delivery_Company_Id = delivery_Company_Id;
            }

            public void setDelivery_Date(String delivery_Date) {
                this.delivery_Date = delivery_Date;
            }

            public void setDelivery_Freight(String delivery_Freight) {
                this.delivery_Freight = delivery_Freight;
            }

            public void setDelivery_HandleState(String delivery_HandleState) {
                this.delivery_HandleState = delivery_HandleState;
            }

            public void setDelivery_No(String delivery_No) {
                this.delivery_No = delivery_No;
            }

            public void setDelivery_State(String delivery_State) {
                this.delivery_State = delivery_State;
            }

            public void setDelivery_Type(String delivery_Type) {
                this.delivery_Type = delivery_Type;
            }

            public void setFinal_Price(String final_Price) {
                this.final_Price = final_Price;
            }

            public void setFinanceCount(String financeCount) {
                this.financeCount = financeCount;
            }

            public void setFree_Price(String free_Price) {
                this.free_Price = free_Price;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public void setGenerEarn_Price(String generEarn_Price) {
                this.generEarn_Price = generEarn_Price;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setHandle_State(String handle_State) {
                this.handle_State = handle_State;
            }

            /**
             * Replaces the row id text. The class defines no hashCode, so changing the id does not
             * change how the row hashes in any hash-based collection that holds it.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setInvoice_Id(String invoice_Id) {
                this.invoice_Id = invoice_Id;
            }

            public void setInvoice_Title(String invoice_Title) {
                this.invoice_Title = invoice_Title;
            }

            public void setInvoice_Type(String invoice_Type) {
                this.invoice_Type = invoice_Type;
            }

            public void setIs_Beneficiary(String is_Beneficiary) {
                this.is_Beneficiary = is_Beneficiary;
            }

            /**
             * Takes a String to match isIs_Invite; a boolean cannot be passed, so callers convert
             * a flag to its text form before storing it.
             */
            public void setIs_Invite(String is_Invite) {
                this.is_Invite = is_Invite;
            }

            public void setIs_Invoice(String is_Invoice) {
                this.is_Invoice = is_Invoice;
            }

            public void setIs_Show(String is_Show) {
                this.is_Show = is_Show;
            }

            public void setLink_Info(String link_Info) {
                this.link_Info = link_Info;
            }

            public void setLockState(String lockState) {
                this.lockState = lockState;
            }

            public void setManuf_Id(String manuf_Id) {
                this.manuf_Id = manuf_Id;
            }

            public void setManuf_Name(String manuf_Name) {
                this.manuf_Name = manuf_Name;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrderProIds(String orderProIds) {
                this.orderProIds = orderProIds;
            }

            public void setOrderProNames(String orderProNames) {
                this.orderProNames = orderProNames;
            }

            /**
             * Stores the order number as text, so leading zeros such as "007" are kept, where
             * parsing it into a number would drop them.
             */
            public void setOrder_No(String order_No) {
                this.order_No = order_No;
            }

            public void setOrder_Owner(String order_Owner) {
                this.order_Owner = order_Owner;
            }

            public void setPay_Date(String pay_Date) {
                this.pay_Date = pay_Date;
            }

            public void setPay_Type(String pay_Type) {
                this.pay_Type = pay_Type;
            }

            public void setPermit_Type(String permit_Type) {
                this.permit_Type = permit_Type;
            }

            public void setPrString_Count(String prString_Count) {
                this.prString_Count = prString_Count;
            }

            public void setPresell_Date(String presell_Date) {
                this.presell_Date = presell_Date;
            }

            public void setProvince_Id(String province_Id) {
                this.province_Id = province_Id;
            }

            public void setProvince_Name(String province_Name) {
                this.province_Name = province_Name;
            }

            public void setPurchasing_State(String purchasing_State) {
                this.purchasing_State = purchasing_State;
            }

            public void setReceive_Address(String receive_Address) {
                this.receive_Address = receive_Address;
            }

            public void setReceive_Date(String receive_Date) {
                this.receive_Date = receive_Date;
            }

            public void setReceive_Id(String receive_Id) {
                this.receive_Id = receive_Id;
            }

            public void setReceive_Name(String receive_Name) {
                this.receive_Name = receive_Name;
            }

            public void setReceive_Phone(String receive_Phone) {
                this.receive_Phone = receive_Phone;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setRepertory_Id(String repertory_Id) {
                this.repertory_Id = repertory_Id;
            }

            public void setReturnsPro_Date(String returnsPro_Date) {
                this.returnsPro_Date = returnsPro_Date;
            }

            public void setS_Name(String s_Name) {
                this.s_Name = s_Name;
            }

            public void setService_Phone(String service_Phone) {
                this.service_Phone = service_Phone;
            }

            /**
             * Replaces state alone; the other state-like fields keep their old values.
             */
            public void setState(String state) {
                this.state = state;
            }

            public void setToPay_Price(String toPay_Price) {
                this.toPay_Price = toPay_Price;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public void setTotalIncome(String totalIncome) {
                this.totalIncome = totalIncome;
            }

            public void setTotalWeight(String totalWeight) {
                this.totalWeight = totalWeight;
            }

            /**
             * Stores total_Price as given. Nothing checks it against the row's other amounts, so a
             * caller who changes quantities or prices must also set this.
             */
            public void setTotal_Price(String total_Price) {
                this.total_Price = total_Price;
            }

            public void setTown_Id(String town_Id) {
                this.town_Id = town_Id;
            }

            public void setTown_Name(String town_Name) {
                this.town_Name = town_Name;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUser_Id(String user_Id) {
                this.user_Id = user_Id;
            }

            public void setUser_Name(String user_Name) {
                this.user_Name = user_Name;
            }

            public void setVallage_Id(String vallage_Id) {
                this.vallage_Id = vallage_Id;
            }

            public void setVallage_Name(String vallage_Name) {
                this.vallage_Name = vallage_Name;
            }

            public void setW_ServicePhone(String w_ServicePhone) {
                this.w_ServicePhone = w_ServicePhone;
            }

            public void setWorkStation_Freight(String workStation_Freight) {
                this.workStation_Freight = workStation_Freight;
            }

            public void setWorkStation_No(String workStation_No) {
                this.workStation_No = workStation_No;
            }

            public void setWorkStation_Revenue(String workStation_Revenue) {
                this.workStation_Revenue = workStation_Revenue;
            }

            /**
             * The last setter of the row. Like the rest it only assigns, so a TableDataBean built
             * with setters holds exactly the values passed, and no defaults are filled in.
             */
            public void setWork_Station_Id(String work_Station_Id) {
                this.work_Station_Id = work_Station_Id;
            }
        }
    }
}
