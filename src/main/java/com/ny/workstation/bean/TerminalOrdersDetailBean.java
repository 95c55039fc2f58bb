/*
 * Holds one order-detail response as a tree of plain beans. The top level carries a message, two
 * boolean flags and a ResultBean. The ResultBean holds order summary fields and a TableDataBean,
 * which pairs one VOrderDetailBean with a list of VOrderItemInfoListBean rows. No method computes,
 * converts or checks anything: each getter returns its field as stored, and each setter stores its
 * argument as given. Values go in through the setters or by field assignment from a mapper, and
 * are read back through the getters.
 */
package com.ny.workstation.bean;

import java.util.List;

/**
 * 终端订单详情
 */
public class TerminalOrdersDetailBean {

    /**
     * Text stored exactly as given. It stays null until setMessage is called, because nothing in
     * this class fills it on its own.
     */
    private String message;
    /**
     * A primitive that defaults to false, so a bean whose status was never set reads the same as
     * one set to false. Nothing here requires result to be non-null when status is true.
     */
    private boolean status;
    /**
     * Also false by default. The field name already starts with is, so its accessors are named
     * isIsAppLogin and setIsAppLogin rather than isAppLogin.
     */
    private boolean isAppLogin;
    /**
     * Root of the order payload. It stays null unless setResult is called, so code that walks down
     * to tableData, the detail or the item list must check each level for null first.
     */
    private ResultBean result;

    /**
     * Returns the stored reference, which is null when nothing was set; no default text is
     * substituted.
     */
    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * Under JavaBeans naming, this getter and setIsAppLogin both resolve to the property
     * isAppLogin, which matches the field. Renaming the field alone would leave that property name
     * unchanged.
     */
    public boolean isIsAppLogin() {
        return isAppLogin;
    }

    /**
     * Returns the same ResultBean instance that is held, not a copy. Setters called on the
     * returned object therefore change what this bean reports.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setIsAppLogin(boolean isAppLogin) {
        this.isAppLogin = isAppLogin;
    }

    /**
     * Stores the reference without copying it, and accepts null, which clears any earlier result.
     * If the caller later mutates the passed ResultBean, the change shows through getResult.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be built on its own as new
     * TerminalOrdersDetailBean.ResultBean() without an outer instance. Its flat fields sit beside
     * tableData, and nothing here keeps the flat copies in step with the matching values inside
     * tableData.
     */
    public static class ResultBean {

        /**
         * Kept as raw text with no date parsing or format check. Comparing or sorting dates needs
         * parsing outside this class.
         */
        private String addDate;
        private String deliveryDate;
        private String orderAddress;
        /**
         * Every amount in this bean is a String, so arithmetic needs parsing first. For example,
         * "12.50" + "3.00" in Java concatenates to "12.503.00" rather than summing to 15.50.
         */
        private String orderCoupon_Price;
        private String orderDeliveryType;
        private String orderFree_Price;
        private String orderFreight;
        private String orderGenerEarn_Price;
        /**
         * Stored as text, so any leading zeros in the number survive unchanged; nothing here
         * checks that it matches order_No in the nested detail.
         */
        private String orderNo;
        private String orderPay_Type;
        /**
         * Kept as text here, while the nested VOrderDetailBean keeps its own state as an int.
         * These are two separate fields, and nothing in this class derives one from the other.
         */
        private String orderState;
        private String orderTotal_Price;
        private String orderWorkStation_Freight;
        /**
         * A separate field from orderTotal_Price. Nothing here relates the two amounts or computes
         * either from the item rows.
         */
        private String orderZTotal_Price;
        /**
         * A String at this level but an int in VOrderDetailBean under the same name. Code that
         * copies between the two has to convert, for example Integer.parseInt on a value such as
         * "2".
         */
        private String order_Owner;
        private String receiveName;
        private String receivePhone;
        private String stationId;
        /**
         * The only link from the summary down to the full order record and its item rows. It is
         * null until setTableData is called.
         */
        private TableDataBean tableData;
        /**
         * Plain text like the other summary values; no count or total is derived from the item
         * list here.
         */
        private String totalData;
        private String userName;
        /**
         * Under JavaBeans decapitalisation, a name whose first two letters after the prefix are
         * both upper case keeps its case. Wherever properties are resolved by those rules,
         * getZTotalCount and setZTotalCount therefore map to the property ZTotalCount, not to the
         * field spelling.
         */
        private String zTotalCount;

        public String getAddDate() {
            return addDate;
        }

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public String getOrderAddress() {
            return orderAddress;
        }

        /**
         * Returns the coupon amount text exactly as stored, or null if it was never set.
         */
        public String getOrderCoupon_Price() {
            return orderCoupon_Price;
        }

        public String getOrderDeliveryType() {
            return orderDeliveryType;
        }

        public String getOrderFree_Price() {
            return orderFree_Price;
        }

        public String getOrderFreight() {
            return orderFreight;
        }

        public String getOrderGenerEarn_Price() {
            return orderGenerEarn_Price;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderPay_Type() {
            return orderPay_Type;
        }

        /**
         * Returns the text form of the state; compare it with equals, because == on Strings
         * compares references, not content.
         */
        public String getOrderState() {
            return orderState;
        }

        public String getOrderTotal_Price() {
            return orderTotal_Price;
        }

        public String getOrderWorkStation_Freight() {
            return orderWorkStation_Freight;
        }

        public String getOrderZTotal_Price() {
            return orderZTotal_Price;
        }

        public String getOrder_Owner() {
            return order_Owner;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public String getReceivePhone() {
            return receivePhone;
        }

        public String getStationId() {
            return stationId;
        }

        /**
         * Returns the held TableDataBean reference itself, or null when none was set.
         */
        public TableDataBean getTableData() {
            return tableData;
        }

        public String getTotalData() {
            return totalData;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Returns the raw text; a numeric use needs parsing, which throws NumberFormatException
         * for null or non-numeric text such as an empty string.
         */
        public String getZTotalCount() {
            return zTotalCount;
        }

        public void setAddDate(String addDate) {
            this.addDate = addDate;
        }

        public void setDeliveryDate(String deliveryDate) {
            this.deliveryDate = deliveryDate;
        }

        public void setOrderAddress(String orderAddress) {
            this.orderAddress = orderAddress;
        }

        /**
         * Accepts any text, including null or an empty string, without validating it as a number.
         */
        public void setOrderCoupon_Price(String orderCoupon_Price) {
            this.orderCoupon_Price = orderCoupon_Price;
        }

        public void setOrderDeliveryType(String orderDeliveryType) {
            this.orderDeliveryType = orderDeliveryType;
        }

        public void setOrderFree_Price(String orderFree_Price) {
            this.orderFree_Price = orderFree_Price;
        }

        public void setOrderFreight(String orderFreight) {
            this.orderFreight = orderFreight;
        }

        public void setOrderGenerEarn_Price(String orderGenerEarn_Price) {
            this.orderGenerEarn_Price = orderGenerEarn_Price;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderPay_Type(String orderPay_Type) {
            this.orderPay_Type = orderPay_Type;
        }

        /**
         * Stores the state text as given; no set of allowed values is enforced here.
         */
        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public void setOrderTotal_Price(String orderTotal_Price) {
            this.orderTotal_Price = orderTotal_Price;
        }

        public void setOrderWorkStation_Freight(String orderWorkStation_Freight) {
            this.orderWorkStation_Freight = orderWorkStation_Freight;
        }

        public void setOrderZTotal_Price(String orderZTotal_Price) {
            this.orderZTotal_Price = orderZTotal_Price;
        }

        /**
         * Takes a String here, unlike VOrderDetailBean.setOrder_Owner, which takes an int.
         */
        public void setOrder_Owner(String order_Owner) {
            this.order_Owner = order_Owner;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public void setReceivePhone(String receivePhone) {
            this.receivePhone = receivePhone;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        /**
         * Replaces the nested table reference. Passing null detaches both the detail and the item
         * list from this result in one step.
         */
        public void setTableData(TableDataBean tableData) {
            this.tableData = tableData;
        }

        public void setTotalData(String totalData) {
            this.totalData = totalData;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Stores the text as is. Its pairing with getZTotalCount follows the JavaBeans casing rule
         * noted on the field.
         */
        public void setZTotalCount(String zTotalCount) {
            this.zTotalCount = zTotalCount;
        }

        /**
         * Groups one order detail with its item rows. Nothing here checks that the order_Id on
         * each row matches the detail's id, or that the list is non-empty.
         */
        public static class TableDataBean {
            /**
             * Single detail record, null until set.
             */
            private VOrderDetailBean v_OrderDetail;
            /**
             * Item rows in list order. The list may be null, empty or hold duplicates, and the
             * bean treats each of these the same way, as data it does not inspect.
             */
            private List<VOrderItemInfoListBean> v_OrderItemInfoList;

            public VOrderDetailBean getV_OrderDetail() {
                return v_OrderDetail;
            }

            /**
             * Returns the stored list itself, so adding or removing elements through the result
             * changes this bean's contents. It can return null, which differs from an empty list,
             * so iterate only after a null check.
             */
            public List<VOrderItemInfoListBean> getV_OrderItemInfoList() {
                return v_OrderItemInfoList;
            }

            /**
             * Stores the reference without copying it; null is accepted.
             */
            public void setV_OrderDetail(VOrderDetailBean v_OrderDetail) {
                this.v_OrderDetail = v_OrderDetail;
            }

            /**
             * Keeps a reference to the caller's list rather than a copy. Later changes the caller
             * makes to that list appear here too.
             */
            public void setV_OrderItemInfoList(List<VOrderItemInfoListBean> v_OrderItemInfoList) {
                this.v_OrderItemInfoList = v_OrderItemInfoList;
            }

            /**
             * One row per order item. Every field is a String except partType and pro_Id, which
             * are ints and read 0 when never set.
             */
            public static class VOrderItemInfoListBean {

                /**
                 * Raw date text; no parsing here.
                 */
                private String add_Date;
                private String assessment_Amount;
                private String common_Name;
                private String common_Name_En;
                /**
                 * Quantity as text, for example "3". Nothing here multiplies it by price or checks
                 * it against total_Price, so any such relation must be computed elsewhere after
                 * parsing.
                 */
                private String count;
                private String dosageform;
                private String generEarn_Price;
                private String id;
                /**
                 * Despite the is prefix this is a String, so it can hold any text or null rather
                 * than just two states.
                 */
                private String is_Commission;
                private String is_Show;
                private String is_Supply;
                private String item_No;
                private String item_Type;
                private String manuf_Name;
                private String order_Id;
                private String otherFees_Amount;
                /**
                 * Primitive int, so an unset row reads 0 and cannot be told apart from a row
                 * explicitly set to 0.
                 */
                private int partType;
                /**
                 * Stored as plain text; it is not checked or turned into a URL object here.
                 */
                private String pic_Url;
                /**
                 * A percentage kept as text with no range check, so values such as "150" or "-5"
                 * are stored unchanged.
                 */
                private String plat_Percent;
                private String price;
                /**
                 * An int beside the String id field. The two are independent, and pro_Id defaults
                 * to 0 when unset.
                 */
                private int pro_Id;
                private String pro_Name;
                private String promotion_Amount;
                private String purchasing_Amount;
                private String return_Price;
                /**
                 * Ordering value kept as text. If it is used to order rows, a text comparison
                 * places "10" before "9", so parse it first for numeric order.
                 */
                private String sort;
                private String spec;
                /**
                 * Row state as text, separate from both ResultBean.orderState and
                 * VOrderDetailBean.state.
                 */
                private String state;
                private String stockUp_Amount;
                private String supply_Amount;
                private String total_Content;
                private String total_Price;
                private String type;
                private String workStation_Amount;

                public String getAdd_Date() {
                    return add_Date;
                }

                public String getAssessment_Amount() {
                    return assessment_Amount;
                }

                public String getCommon_Name() {
                    return common_Name;
                }

                public String getCommon_Name_En() {
                    return common_Name_En;
                }

                public String getCount() {
                    return count;
                }

                public String getDosageform() {
                    return dosageform;
                }

                public String getGenerEarn_Price() {
                    return generEarn_Price;
                }

                public String getId() {
                    return id;
                }

                public String getItem_No() {
                    return item_No;
                }

                public String getItem_Type() {
                    return item_Type;
                }

                public String getManuf_Name() {
                    return manuf_Name;
                }

                public String getOrder_Id() {
                    return order_Id;
                }

                public String getOtherFees_Amount() {
                    return otherFees_Amount;
                }

                /**
                 * Returns the primitive directly; 0 when setPartType was never called.
                 */
                public int getPartType() {
                    return partType;
                }

                public String getPic_Url() {
                    return pic_Url;
                }

                public String getPlat_Percent() {
                    return plat_Percent;
                }

                public String getPrice() {
                    return price;
                }

                /**
                 * Returns 0 for a row whose pro_Id was never set, since int fields start at 0.
                 */
                public int getPro_Id() {
                    return pro_Id;
                }

                public String getPro_Name() {
                    return pro_Name;
                }

                public String getPromotion_Amount() {
                    return promotion_Amount;
                }

                public String getPurchasing_Amount() {
                    return purchasing_Amount;
                }

                public String getReturn_Price() {
                    return return_Price;
                }

                public String getSort() {
                    return sort;
                }

                public String getSpec() {
                    return spec;
                }

                public String getState() {
                    return state;
                }

                public String getStockUp_Amount() {
                    return stockUp_Amount;
                }

                public String getSupply_Amount() {
                    return supply_Amount;
                }

                public String getTotal_Content() {
                    return total_Content;
                }

                /**
                 * Returns the stored line total text as is; no recomputation from price and count
                 * happens here.
                 */
                public String getTotal_Price() {
                    return total_Price;
                }

                public String getType() {
                    return type;
                }

                public String getWorkStation_Amount() {
                    return workStation_Amount;
                }

                /**
                 * Returns the stored String unchanged, or null when unset; no conversion to
                 * boolean is done even though the name starts with is.
                 */
                public String isIs_Commission() {
                    return is_Commission;
                }

                /**
                 * Same shape as isIs_Commission: the raw String value, null if never set.
                 */
                public String isIs_Show() {
                    return is_Show;
                }

                /**
                 * Returns the raw text of is_Supply with no interpretation.
                 */
                public String isIs_Supply() {
                    return is_Supply;
                }

                public void setAdd_Date(String add_Date) {
                    this.add_Date = add_Date;
                }

                public void setAssessment_Amount(String assessment_Amount) {
                    this.assessment_Amount = assessment_Amount;
                }

                public void setCommon_Name(String common_Name) {
                    this.common_Name = common_Name;
                }

                public void setCommon_Name_En(String common_Name_En) {
                    this.common_Name_En = common_Name_En;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public void setDosageform(String dosageform) {
                    this.dosageform = dosageform;
                }

                public void setGenerEarn_Price(String generEarn_Price) {
                    this.generEarn_Price = generEarn_Price;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * Accepts any text or null; the is_ fields are not limited to particular values.
                 */
                public void setIs_Commission(String is_Commission) {
                    this.is_Commission = is_Commission;
                }

                public void setIs_Show(String is_Show) {
                    this.is_Show = is_Show;
                }

                public void setIs_Supply(String is_Supply) {
                    this.is_Supply = is_Supply;
                }

                public void setItem_No(String item_No) {
                    this.item_No = item_No;
                }

                public void setItem_Type(String item_Type) {
                    this.item_Type = item_Type;
                }

                public void setManuf_Name(String manuf_Name) {
                    this.manuf_Name = manuf_Name;
                }

                public void setOrder_Id(String order_Id) {
                    this.order_Id = order_Id;
                }

                public void setOtherFees_Amount(String otherFees_Amount) {
                    this.otherFees_Amount = otherFees_Amount;
                }

                /**
                 * Takes a primitive, so null cannot be stored; the field always holds some int.
                 */
                public void setPartType(int partType) {
                    this.partType = partType;
                }

                public void setPic_Url(String pic_Url) {
                    this.pic_Url = pic_Url;
                }

                public void setPlat_Percent(String plat_Percent) {
                    this.plat_Percent = plat_Percent;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                /**
                 * Stores the int id as given; negative or zero values are not rejected.
                 */
                public void setPro_Id(int pro_Id) {
                    this.pro_Id = pro_Id;
                }

                public void setPro_Name(String pro_Name) {
                    this.pro_Name = pro_Name;
                }

                public void setPromotion_Amount(String promotion_Amount) {
                    this.promotion_Amount = promotion_Amount;
                }

                public void setPurchasing_Amount(String purchasing_Amount) {
                    this.purchasing_Amount = purchasing_Amount;
                }

                public void setReturn_Price(String return_Price) {
                    this.return_Price = return_Price;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public void setSpec(String spec) {
                    this.spec = spec;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public void setStockUp_Amount(String stockUp_Amount) {
                    this.stockUp_Amount = stockUp_Amount;
                }

                public void setSupply_Amount(String supply_Amount) {
                    this.supply_Amount = supply_Amount;
                }

                public void setTotal_Content(String total_Content) {
                    this.total_Content = total_Content;
                }

                public void setTotal_Price(String total_Price) {
                    this.total_Price = total_Price;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setWorkStation_Amount(String workStation_Amount) {
                    this.workStation_Amount = workStation_Amount;
                }
            }

            /**
             * The full order record. order_Owner and state are ints and read 0 when unset; every
             * other field is a String stored as given. The address appears as paired id and name
             * fields for each region level, and nothing here checks that an id matches its name.
             */
            public static class VOrderDetailBean {

                /**
                 * One of several independent state fields on this record, together with
                 * delivery_State, handle_State, purchasing_State and the int state. No rule here
                 * relates them.
                 */
                private String accept_State;
                private String add_Date;
                private String check_Date;
                private String city_Id;
                private String city_Name;
                private String close_Date;
                private String county_Id;
                private String county_Name;
                private String coupon_Price;
                private String deliveryName;
                private String delivery_Company_Id;
                private String delivery_Date;
                private String delivery_Freight;
                private String delivery_HandleState;
                private String delivery_No;
                private String delivery_State;
                private String delivery_Type;
                /**
                 * Nothing here derives this from total_Price, coupon_Price, free_Price or freight.
                 * Each amount is stored separately as text, and any relation between them holds
                 * only if the supplier of the data keeps it.
                 */
                private String final_Price;
                private String financeCount;
                private String free_Price;
                private String freight;
                private String generEarn_Price;
                private String groupId;
                private String handle_State;
                private String id;
                private String invoice_Id;
                private String invoice_Title;
                private String invoice_Type;
                /**
                 * Read through getIs_Beneficiary, while is_Invite, is_Invoice and is_Show below
                 * are read through isIs_ methods. All four are Strings either way.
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
                /**
                 * A single String even though it may stand for several products. No splitting
                 * happens here, so any separator in the text is left for the reader to handle.
                 */
                private String orderProIds;
                /**
                 * Stored separately from orderProIds. Nothing keeps the count or order of names
                 * aligned with the ids.
                 */
                private String orderProNames;
                private String order_No;
                /**
                 * An int here but a String in ResultBean. It defaults to 0 when the value was
                 * never supplied.
                 */
                private int order_Owner;
                private String pay_Date;
                private String pay_Type;
                private String permit_Type;
                private String presell_Date;
                /**
                 * Kept as text; it is not incremented or parsed in this class.
                 */
                private String print_Count;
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
                 * Primitive int, so an order whose state was never set reports 0, the same as one
                 * set to 0.
                 */
                private int state;
                /**
                 * Separate from final_Price and total_Price, with no computation linking them
                 * here.
                 */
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
                 * Used as spelled. The getter and setter names follow this spelling, so any rename
                 * must change all three together.
                 */
                private String vallage_Id;
                private String vallage_Name;
                /**
                 * Held apart from service_Phone. The two can differ, and neither falls back to the
                 * other when empty.
                 */
                private String w_ServicePhone;
                private String workStation_Freight;
                /**
                 * Independent of work_Station_Id; nothing here checks that the two refer to the
                 * same entry.
                 */
                private String workStation_No;
                private String workStation_Revenue;
                private String work_Station_Id;

                public String getAccept_State() {
                    return accept_State;
                }

                public String getAdd_Date() {
                    return add_Date;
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
                 * Uses the get prefix, unlike the other is_ fields on this class, and returns the
                 * stored String as is.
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

                /**
                 * Returns the combined id text unsplit, or null if unset.
                 */
                public String getOrderProIds() {
                    return orderProIds;
                }

                public String getOrderProNames() {
                    return orderProNames;
                }

                public String getOrder_No() {
                    return order_No;
                }

                /**
                 * Returns the primitive owner value; 0 when never set.
                 */
                public int getOrder_Owner() {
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

                public String getPresell_Date() {
                    return presell_Date;
                }

                public String getPrint_Count() {
                    return print_Count;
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

                /**
                 * Returns the int state; compare it with ==, unlike the String states on the other
                 * beans, which need equals.
                 */
                public int getState() {
                    return state;
                }

                public String getToPay_Price() {
                    return toPay_Price;
                }

                public String getTotalCount() {
                    return totalCount;
                }

                public String getTotalIncome() {
                    return totalIncome;
                }

                public String getTotalWeight() {
                    return totalWeight;
                }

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
                 * Returns the stored String with no boolean conversion; null when unset.
                 */
                public String isIs_Invite() {
                    return is_Invite;
                }

                /**
                 * Raw text of is_Invoice, returned unchanged.
                 */
                public String isIs_Invoice() {
                    return is_Invoice;
                }

                /**
                 * Returns this bean's own is_Show value, which is separate from the is_Show field
                 * on each item row.
                 */
                public String isIs_Show() {
                    return is_Show;
                }

                public void setAccept_State(String accept_State) {
                    this.accept_State = accept_State;
                }

                public void setAdd_Date(String add_Date) {
                    this.add_Date = add_Date;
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

                /**
                 * Stores the combined text exactly as given, including any separators or spaces.
                 */
                public void setOrderProIds(String orderProIds) {
                    this.orderProIds = orderProIds;
                }

                public void setOrderProNames(String orderProNames) {
                    this.orderProNames = orderProNames;
                }

                public void setOrder_No(String order_No) {
                    this.order_No = order_No;
                }

                /**
                 * Takes an int; code copying ResultBean's String order_Owner into it must parse
                 * first, and Integer.parseInt(null) throws NumberFormatException.
                 */
                public void setOrder_Owner(int order_Owner) {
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

                public void setPresell_Date(String presell_Date) {
                    this.presell_Date = presell_Date;
                }

                public void setPrint_Count(String print_Count) {
                    this.print_Count = print_Count;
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
                 * Stores the int state with no range check; any int, including negatives, is kept.
                 */
                public void setState(int state) {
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
                 * Last setter of the detail record; like the rest, it stores the argument with no
                 * validation and accepts null.
                 */
                public void setWork_Station_Id(String work_Station_Id) {
                    this.work_Station_Id = work_Station_Id;
                }
            }
        }
    }
}
