/*
 * Holds a purchase-order detail reply as a tree of plain objects. The outer object carries a
 * message, two flags and a ResultBean, which holds text fields, a list of SelectListBean entries,
 * a list of OrderLogListBean rows and an OrderQueryModelBean. That model pairs a list of
 * PurchasesOrderItemListBean rows with one VPurchasesOrderInfoBean record. Every class here only
 * stores and returns values through getters and setters, with no validation, conversion, copying
 * or computing, and no call order is required. Fields read null, false or 0 until their setter
 * runs, so code walking the tree must allow for null at each level.
 */
package com.ny.workstation.bean;

import java.util.List;

/**
 * Root of the tree. A new instance has message and result null and both flags false, so an object
 * that was never filled in reports the same status as one explicitly marked false.
 */
public class PurchasesOrdersDetailBean {

    private String message;
    /**
     * Null until setResult is called. Every nested value is reached through this reference, so
     * when it is null nothing below it exists.
     */
    private ResultBean result;
    private boolean status;
    private boolean isAppLogin;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Under JavaBeans naming, isIsAppLogin together with setIsAppLogin forms a boolean property
     * called isAppLogin, which is also the field's name.
     */
    public boolean isIsAppLogin() {
        return isAppLogin;
    }

    /**
     * Returns false both when status was set to false and when it was never set, because a boolean
     * field starts as false.
     */
    public boolean isStatus() {
        return status;
    }

    public void setIsAppLogin(boolean isAppLogin) {
        this.isAppLogin = isAppLogin;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores the reference as given, without copying, so later changes made to that ResultBean
     * also show through this object.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Payload of the reply. Its nested types hold the log rows, the order model, and the order's
     * items and header record. Date-like values such as dateTimeNow are kept as text, with no
     * parsing or format check.
     */
    public static class ResultBean {

        private String dateTimeNow;
        private String domain;
        private String logisticsName;
        private OrderQueryModelBean orderQueryModel;
        /**
         * Held exactly as received. The element type SelectListBean is not inspected here, and the
         * list may be null, empty or hold duplicates.
         */
        private List<SelectListBean> orderState;
        private List<OrderLogListBean> orderLogList;

        public String getDateTimeNow() {
            return dateTimeNow;
        }

        public String getDomain() {
            return domain;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        /**
         * Returns the same list instance that was set, not a copy. Adding or removing entries
         * through the returned list changes what this object holds.
         */
        public List<OrderLogListBean> getOrderLogList() {
            return orderLogList;
        }

        public OrderQueryModelBean getOrderQueryModel() {
            return orderQueryModel;
        }

        public List<SelectListBean> getOrderState() {
            return orderState;
        }

        public void setDateTimeNow(String dateTimeNow) {
            this.dateTimeNow = dateTimeNow;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }

        /**
         * Accepts a null list and an empty list alike. Nothing here tells them apart, so readers
         * of getOrderLogList must handle both.
         */
        public void setOrderLogList(List<OrderLogListBean> orderLogList) {
            this.orderLogList = orderLogList;
        }

        public void setOrderQueryModel(OrderQueryModelBean orderQueryModel) {
            this.orderQueryModel = orderQueryModel;
        }

        public void setOrderState(List<SelectListBean> orderState) {
            this.orderState = orderState;
        }

        /**
         * One entry of orderLogList. All eight fields are text, including id, order_Id and
         * order_No, so a caller must parse them before any numeric comparison.
         */
        public static class OrderLogListBean {

            /**
             * Stored in whatever form was supplied. Sorting log rows by this value compares
             * strings, not points in time.
             */
            private String addDate;
            private String addUser;
            private String id;
            private String oprLog;
            private String oprText;
            /**
             * No link between order_Id and order_No is enforced, and neither is tied to the header
             * record in OrderQueryModelBean.
             */
            private String order_Id;
            private String order_No;
            private String type;

            public String getAddDate() {
                return addDate;
            }

            public String getAddUser() {
                return addUser;
            }

            public String getId() {
                return id;
            }

            public String getOprLog() {
                return oprLog;
            }

            public String getOprText() {
                return oprText;
            }

            public String getOrder_Id() {
                return order_Id;
            }

            public String getOrder_No() {
                return order_No;
            }

            public String getType() {
                return type;
            }

            public void setAddDate(String addDate) {
                this.addDate = addDate;
            }

            public void setAddUser(String addUser) {
                this.addUser = addUser;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOprLog(String oprLog) {
                this.oprLog = oprLog;
            }

            public void setOprText(String oprText) {
                this.oprText = oprText;
            }

            public void setOrder_Id(String order_Id) {
                this.order_Id = order_Id;
            }

            public void setOrder_No(String order_No) {
                this.order_No = order_No;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Groups the order's item rows with its single header record. The two are set
         * independently, so either one can be null while the other is present.
         */
        public static class OrderQueryModelBean {
            private List<PurchasesOrderItemListBean> purchasesOrderItemList;
            /**
             * Under JavaBeans naming, the pair getV_PurchasesOrderInfo and setV_PurchasesOrderInfo
             * yields a property named v_PurchasesOrderInfo, the same as the field. Renaming either
             * method changes that property or splits the pair.
             */
            private VPurchasesOrderInfoBean v_PurchasesOrderInfo;

            /**
             * Returns the stored list itself. Rows added through it become part of this model.
             */
            public List<PurchasesOrderItemListBean> getPurchasesOrderItemList() {
                return purchasesOrderItemList;
            }

            public VPurchasesOrderInfoBean getV_PurchasesOrderInfo() {
                return v_PurchasesOrderInfo;
            }

            public void setPurchasesOrderItemList(List<PurchasesOrderItemListBean> purchasesOrderItemList) {
                this.purchasesOrderItemList = purchasesOrderItemList;
            }

            public void setV_PurchasesOrderInfo(VPurchasesOrderInfoBean v_PurchasesOrderInfo) {
                this.v_PurchasesOrderInfo = v_PurchasesOrderInfo;
            }

            /**
             * One item row of the order. Only pro_Id is numeric. Every amount, price, count and
             * percentage is text, so any arithmetic needs the caller to parse the value first and
             * to handle null or non-numeric text.
             */
            public static class PurchasesOrderItemListBean {

                private String add_Date;
                private String assessment_Amount;
                private String common_Name;
                /**
                 * The quantity is a string. For example, "10" sorts before "9" as text, so parse
                 * it before comparing or summing.
                 */
                private String count;
                private String dosageform;
                private String id;
                /**
                 * is_Commsion and is_Show are strings, not booleans. Their accessors isIs_Commsion
                 * and isIs_Show return the text unchanged.
                 */
                private String is_Commsion;
                private String is_Show;
                private String manuf_Id;
                private String manuf_Name;
                private String otherFees_Amount;
                private String pic_Url;
                /**
                 * Held as text, with no range or scale enforced by this class.
                 */
                private String plat_Percent;
                /**
                 * price, supply_Price and total_Price are independent strings. No relation between
                 * them is computed or checked here. For example, a row with price "2.5" and count
                 * "4" keeps whatever total_Price was set, not a derived "10".
                 */
                private String price;
                /**
                 * An int, so it reads 0 until setPro_Id is called. A real id of 0 and an unset one
                 * look the same.
                 */
                private int pro_Id;
                private String pro_Name;
                private String promotion_Amount;
                private String purchasesItems_No;
                private String purchases_Id;
                private String purchasing_Amount;
                private String spec;
                private String state;
                private String stockUp_Amount;
                private String supply_Amount;
                private String supply_Count;
                private String supply_Price;
                private String total_Content;
                private String total_Price;
                private String type;
                private String workStation_Amount;
                private String work_Station_Id;

                public String getAdd_Date() {
                    return add_Date;
                }

                public String getAssessment_Amount() {
                    return assessment_Amount;
                }

                public String getCommon_Name() {
                    return common_Name;
                }

                public String getCount() {
                    return count;
                }

                public String getDosageform() {
                    return dosageform;
                }

                public String getId() {
                    return id;
                }

                public String getManuf_Id() {
                    return manuf_Id;
                }

                public String getManuf_Name() {
                    return manuf_Name;
                }

                public String getOtherFees_Amount() {
                    return otherFees_Amount;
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

                public int getPro_Id() {
                    return pro_Id;
                }

                public String getPro_Name() {
                    return pro_Name;
                }

                public String getPromotion_Amount() {
                    return promotion_Amount;
                }

                public String getPurchasesItems_No() {
                    return purchasesItems_No;
                }

                public String getPurchases_Id() {
                    return purchases_Id;
                }

                public String getPurchasing_Amount() {
                    return purchasing_Amount;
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

                public String getSupply_Count() {
                    return supply_Count;
                }

                public String getSupply_Price() {
                    return supply_Price;
                }

                public String getTotal_Content() {
                    return total_Content;
                }

                public String getTotal_Price() {
                    return total_Price;
                }

                public String getType() {
                    return type;
                }

                public String getWorkStation_Amount() {
                    return workStation_Amount;
                }

                public String getWork_Station_Id() {
                    return work_Station_Id;
                }

                /**
                 * Returns the stored text as is and never converts it to a boolean. A caller
                 * testing it must compare the string itself and allow for null.
                 */
                public String isIs_Commsion() {
                    return is_Commsion;
                }

                public String isIs_Show() {
                    return is_Show;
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

                public void setCount(String count) {
                    this.count = count;
                }

                public void setDosageform(String dosageform) {
                    this.dosageform = dosageform;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIs_Commsion(String is_Commsion) {
                    this.is_Commsion = is_Commsion;
                }

                public void setIs_Show(String is_Show) {
                    this.is_Show = is_Show;
                }

                public void setManuf_Id(String manuf_Id) {
                    this.manuf_Id = manuf_Id;
                }

                public void setManuf_Name(String manuf_Name) {
                    this.manuf_Name = manuf_Name;
                }

                public void setOtherFees_Amount(String otherFees_Amount) {
                    this.otherFees_Amount = otherFees_Amount;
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
                 * Takes a primitive int, so null cannot be passed. The field keeps its last value,
                 * or 0 if never set.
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

                public void setPurchasesItems_No(String purchasesItems_No) {
                    this.purchasesItems_No = purchasesItems_No;
                }

                public void setPurchases_Id(String purchases_Id) {
                    this.purchases_Id = purchases_Id;
                }

                public void setPurchasing_Amount(String purchasing_Amount) {
                    this.purchasing_Amount = purchasing_Amount;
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

                public void setSupply_Count(String supply_Count) {
                    this.supply_Count = supply_Count;
                }

                public void setSupply_Price(String supply_Price) {
                    this.supply_Price = supply_Price;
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

                public void setWork_Station_Id(String work_Station_Id) {
                    this.work_Station_Id = work_Station_Id;
                }
            }

            /**
             * Header record for the order, holding contacts, addresses, delivery, payment and
             * totals. state is the only numeric field. Everything else, including totals, counts
             * and dates, is text stored unchanged.
             */
            public static class VPurchasesOrderInfoBean {

                private String accept_State;
                private String add_Date;
                private String address;
                private String check_Date;
                private String delivery_Company_Id;
                private String delivery_Date;
                private String delivery_Freight;
                private String delivery_HandleState;
                private String delivery_No;
                private String delivery_State;
                private String freight;
                private String freight_State;
                private String group_Id;
                /**
                 * A string read through isHasOffset. No boolean conversion is done anywhere in
                 * this class.
                 */
                private String hasOffset;
                private String id;
                private String name;
                private String oneProTotal;
                /**
                 * Each of orderProIds and orderProNames is a single string. Nothing here splits
                 * them or keeps them aligned with purchasesOrderItemList.
                 */
                private String orderProIds;
                private String orderProNames;
                private String order_Type;
                private String paid_Price;
                private String pay_Date;
                private String pay_Type;
                private String phone;
                private String principal;
                private String principal_Phone;
                /**
                 * Kept as text even though it is a count. Parse it before incrementing or
                 * comparing.
                 */
                private String print_Count;
                private String purchase_No;
                private String receive_Date;
                private String repertory_Id;
                private String reportoryInfo;
                private String s_Name;
                /**
                 * Defaults to 0 when never set, so 0 cannot be told apart from an unset state.
                 */
                private int state;
                private String station_Id;
                private String storehouse_Address;
                private String storehouse_Mobile;
                private String storehouse_Principal;
                /**
                 * totalCount, totalWeight and total_Price are stored as given and never recomputed
                 * from the item rows, so they can differ from a sum over purchasesOrderItemList.
                 * For example, two items with count "2" and "3" leave totalCount as whatever was
                 * set, not "5".
                 */
                private String totalCount;
                private String totalWeight;
                private String total_Price;
                private String type;
                private String workStation_No;

                public String getAccept_State() {
                    return accept_State;
                }

                public String getAdd_Date() {
                    return add_Date;
                }

                public String getAddress() {
                    return address;
                }

                public String getCheck_Date() {
                    return check_Date;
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

                public String getFreight() {
                    return freight;
                }

                public String getFreight_State() {
                    return freight_State;
                }

                public String getGroup_Id() {
                    return group_Id;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getOneProTotal() {
                    return oneProTotal;
                }

                public String getOrderProIds() {
                    return orderProIds;
                }

                public String getOrderProNames() {
                    return orderProNames;
                }

                public String getOrder_Type() {
                    return order_Type;
                }

                public String getPaid_Price() {
                    return paid_Price;
                }

                public String getPay_Date() {
                    return pay_Date;
                }

                public String getPay_Type() {
                    return pay_Type;
                }

                public String getPhone() {
                    return phone;
                }

                public String getPrincipal() {
                    return principal;
                }

                public String getPrincipal_Phone() {
                    return principal_Phone;
                }

                public String getPrint_Count() {
                    return print_Count;
                }

                public String getPurchase_No() {
                    return purchase_No;
                }

                public String getReceive_Date() {
                    return receive_Date;
                }

                public String getRepertory_Id() {
                    return repertory_Id;
                }

                public String getReportoryInfo() {
                    return reportoryInfo;
                }

                public String getS_Name() {
                    return s_Name;
                }

                /**
                 * Returns the primitive directly, so unlike the String getters in this class it
                 * never yields null.
                 */
                public int getState() {
                    return state;
                }

                public String getStation_Id() {
                    return station_Id;
                }

                public String getStorehouse_Address() {
                    return storehouse_Address;
                }

                public String getStorehouse_Mobile() {
                    return storehouse_Mobile;
                }

                public String getStorehouse_Principal() {
                    return storehouse_Principal;
                }

                public String getTotalCount() {
                    return totalCount;
                }

                public String getTotalWeight() {
                    return totalWeight;
                }

                public String getTotal_Price() {
                    return total_Price;
                }

                public String getType() {
                    return type;
                }

                public String getWorkStation_No() {
                    return workStation_No;
                }

                /**
                 * Returns the stored string. Callers decide which text counts as true.
                 */
                public String isHasOffset() {
                    return hasOffset;
                }

                public void setAccept_State(String accept_State) {
                    this.accept_State = accept_State;
                }

                public void setAdd_Date(String add_Date) {
                    this.add_Date = add_Date;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setCheck_Date(String check_Date) {
                    this.check_Date = check_Date;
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

                public void setFreight(String freight) {
                    this.freight = freight;
                }

                public void setFreight_State(String freight_State) {
                    this.freight_State = freight_State;
                }

                public void setGroup_Id(String group_Id) {
                    this.group_Id = group_Id;
                }

                public void setHasOffset(String hasOffset) {
                    this.hasOffset = hasOffset;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOneProTotal(String oneProTotal) {
                    this.oneProTotal = oneProTotal;
                }

                public void setOrderProIds(String orderProIds) {
                    this.orderProIds = orderProIds;
                }

                public void setOrderProNames(String orderProNames) {
                    this.orderProNames = orderProNames;
                }

                public void setOrder_Type(String order_Type) {
                    this.order_Type = order_Type;
                }

                public void setPaid_Price(String paid_Price) {
                    this.paid_Price = paid_Price;
                }

                public void setPay_Date(String pay_Date) {
                    this.pay_Date = pay_Date;
                }

                public void setPay_Type(String pay_Type) {
                    this.pay_Type = pay_Type;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public void setPrincipal(String principal) {
                    this.principal = principal;
                }

                public void setPrincipal_Phone(String principal_Phone) {
                    this.principal_Phone = principal_Phone;
                }

                public void setPrint_Count(String print_Count) {
                    this.print_Count = print_Count;
                }

                public void setPurchase_No(String purchase_No) {
                    this.purchase_No = purchase_No;
                }

                public void setReceive_Date(String receive_Date) {
                    this.receive_Date = receive_Date;
                }

                public void setRepertory_Id(String repertory_Id) {
                    this.repertory_Id = repertory_Id;
                }

                public void setReportoryInfo(String reportoryInfo) {
                    this.reportoryInfo = reportoryInfo;
                }

                public void setS_Name(String s_Name) {
                    this.s_Name = s_Name;
                }

                /**
                 * Accepts only int values. Text from another source must be parsed before calling,
                 * and any parse failure happens at the caller.
                 */
                public void setState(int state) {
                    this.state = state;
                }

                public void setStation_Id(String station_Id) {
                    this.station_Id = station_Id;
                }

                public void setStorehouse_Address(String storehouse_Address) {
                    this.storehouse_Address = storehouse_Address;
                }

                public void setStorehouse_Mobile(String storehouse_Mobile) {
                    this.storehouse_Mobile = storehouse_Mobile;
                }

                public void setStorehouse_Principal(String storehouse_Principal) {
                    this.storehouse_Principal = storehouse_Principal;
                }

                public void setTotalCount(String totalCount) {
                    this.totalCount = totalCount;
                }

                public void setTotalWeight(String totalWeight) {
                    this.totalWeight = totalWeight;
                }

                public void setTotal_Price(String total_Price) {
                    this.total_Price = total_Price;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setWorkStation_No(String workStation_No) {
                    this.workStation_No = workStation_No;
                }
            }
        }
    }
}
