/*
 * Holds one user reply as plain data. An envelope with message, status and an app-login flag wraps
 * a nested ResultBean, whose fields carry counts, amounts, addresses and contact details. Nothing
 * here computes or checks a value: each accessor reads or writes exactly one field, so whatever a
 * caller or a mapping tool stores comes back unchanged. Almost every figure in ResultBean is a
 * String, so any number formatting from the source is kept, and callers must parse before doing
 * arithmetic. No constructor or initializer assigns anything, so an unset String reads as null and
 * an unset boolean as false.
 */
package com.ny.workstation.bean;

/**
 * Envelope level: message and status describe the reply as a whole, and result holds the payload.
 * Result stays null until setResult is called, so a caller must check it before reaching into
 * ResultBean.
 */
public class UserDetailBean {

    private String message;
    private ResultBean result;
    /**
     * A primitive, so a reply that never sets it reads as false rather than null, and "not set"
     * cannot be told apart from an explicit false.
     */
    private boolean status;

    /**
     * The doubled prefix means that, under JavaBeans naming, the property derived from
     * isIsAppLogin and setIsAppLogin is isAppLogin. That matches the field below, so mapping by
     * field and mapping by accessor agree on the name.
     */
    public boolean isIsAppLogin() {
        return isAppLogin;
    }

    public void setIsAppLogin(boolean isAppLogin) {
        this.isAppLogin = isAppLogin;
    }

    /**
     * Declared after its accessors, which Java allows; it still starts as false until
     * setIsAppLogin runs.
     */
    private boolean isAppLogin;

    /**
     * Returns the stored text unchanged, or null if nothing was set.
     */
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

    /**
     * Returns false until setStatus is called, because the field has no initializer.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Payload of the reply. As a static nested class it can be created without a UserDetailBean
     * instance and attached through setResult. Its contact fields (address, companyName,
     * principal, principal_Phone and the three storehouse_ fields) mirror those in
     * WorkStationDetailBean.DataBean but start with a lower-case letter, so the two classes do not
     * share key names.
     */
    public static class ResultBean {

        /**
         * These flags use the accessors isCashCycle/setCashCycle and isPresentTime/setPresentTime.
         * JavaBeans introspection therefore names the properties cashCycle and presentTime, while
         * the fields keep the is prefix. A tool mapping by field name and one mapping by accessor
         * would expect different keys here, unlike isAppLogin above.
         */
        private boolean isCashCycle;
        private boolean isPresentTime;

        /**
         * Plain pass-through; no parsing or default is applied, so null comes back when the value
         * was never set.
         */
        public String getAvailableIncome() {
            return availableIncome;
        }

        public void setAvailableIncome(String availableIncome) {
            this.availableIncome = availableIncome;
        }

        /**
         * A String, like every amount and count below. A formatted value keeps its original text
         * and cannot be added or compared numerically until a caller parses it.
         */
        private String availableIncome;
        private String activePurchasing;
        private String address;
        private String cartSum;
        /**
         * Counts and prices come in groups that share a prefix: dayCount and dayTotal_Price with
         * ddMainProductPrice and ddPurchasesPrice, then the mm group, then the yy group further
         * down. Each value is an independent String, and nothing here keeps a total consistent
         * with its parts.
         */
        private String dayCount;
        private String dayIncome;
        private String dayTotal_Price;
        private String ddMainProductPrice;
        private String ddPurchasesPrice;
        private String mmCount;
        private String mmMainProductPrice;
        private String mmPurchasesPrice;
        private String mmTotal_Price;
        private String monthIncome;
        /**
         * The newPattern fields and newAlreadyPresented are separate from availableIncome,
         * totalIncome and presentIncome; setting one group never updates the other.
         */
        private String newPatternAvailableIncome;
        private String newPatternNotIncome;
        private String newPatternTotalIncome;
        private String newPatternPresent;
        private String newAlreadyPresented;
        private String orderPaidQuantity;
        private String orderShippedQuantity;
        private String presentAlert;
        private String presentIncome;
        private String principal;
        private String s_Name;
        private String sumMargin;
        private String sumPurOrder;
        private String totalAmount;
        private String totalIncome;
        private String workStationUserCount;
        private String yearIncome;
        /**
         * These names mix case with underscores, and the accessors keep that spelling
         * (getPrincipal_Phone, getStorehouse_Address). Any mapping by field or accessor name
         * therefore sees the underscore.
         */
        private String companyName;
        private String principal_Phone;
        private String storehouse_Address;
        private String storehouse_Mobile;

        private String storehouse_Principal;

        private String yyTotal_Price;

        private String yyCount;

        private String yyMainProductPrice;

        private String yyPurchasesPrice;

        private String margin;

        /**
         * Four independent purchase quantities. Being Strings, they are not summed here or checked
         * against sumPurOrder.
         */
        private String purchasesPartialPayQuantity;

        private String purchasesPaidQuantity;

        private String purchasesShippedQuantity;

        private String purchasesUnpaidQuantity;

        private String workStation_No;

        private String cashTips;

        /**
         * freezeMargin and freeze_margin, declared further down, are two distinct fields with
         * their own accessors, getFreezeMargin and getFreeze_margin. Writing one leaves the other
         * unchanged, so callers must know which one the data source fills.
         */
        private String freezeMargin;

        private String doNotReflectIncome;

        private String pendingIncome;

        private String pendingOrder;

        /**
         * The separately named counterpart to freezeMargin; both can hold different values at the
         * same time.
         */
        private String freeze_margin;
        /**
         * Stored apart from address. Nothing here joins province, city and county into one string,
         * so a caller that needs a full location has to combine them itself.
         */
        private String province_Name;
        private String city_Name;
        private String county_Name;
        private String cashingIncome;
        private String yearlyTotalRevenue;

        /**
         * Returns only province_Name; it has no fallback to address when unset.
         */
        public String getProvince_Name() {
            return province_Name;
        }

        public void setProvince_Name(String province_Name) {
            this.province_Name = province_Name;
        }

        public String getCity_Name() {
            return city_Name;
        }

        public void setCity_Name(String city_Name) {
            this.city_Name = city_Name;
        }

        public String getCounty_Name() {
            return county_Name;
        }

        public void setCounty_Name(String county_Name) {
            this.county_Name = county_Name;
        }

        /**
         * The accessors come before their field at the declaration below; the getter still returns
         * null until setGuarantee_Money runs.
         */
        public String getGuarantee_Money() {
            return guarantee_Money;
        }

        public void setGuarantee_Money(String guarantee_Money) {
            this.guarantee_Money = guarantee_Money;
        }

        /**
         * Declared after its accessors, which is legal in Java; it defaults to null like the other
         * Strings.
         */
        private String guarantee_Money;


        /**
         * Reads freeze_margin only, never freezeMargin.
         */
        public String getFreeze_margin() {
            return freeze_margin;
        }

        public void setFreeze_margin(String freeze_margin) {
            this.freeze_margin = freeze_margin;
        }

        /**
         * Returns cashingIncome as stored; it is not derived from availableIncome or any other
         * income field.
         */
        public String getCashingIncome() {
            return cashingIncome;
        }

        public void setCashingIncome(String cashingIncome) {
            this.cashingIncome = cashingIncome;
        }

        /**
         * A pass-through like the rest, with no relation to yearIncome enforced here.
         */
        public String getYearlyTotalRevenue() {
            return yearlyTotalRevenue;
        }

        public void setYearlyTotalRevenue(String yearlyTotalRevenue) {
            this.yearlyTotalRevenue = yearlyTotalRevenue;
        }



        /**
         * pendingIncome and pendingOrder are independent Strings; neither getter looks at the
         * other.
         */
        public String getPendingIncome() {
            return pendingIncome;
        }

        public void setPendingIncome(String pendingIncome) {
            this.pendingIncome = pendingIncome;
        }

        public String getPendingOrder() {
            return pendingOrder;
        }

        public void setPendingOrder(String pendingOrder) {
            this.pendingOrder = pendingOrder;
        }



        /**
         * Reads freezeMargin, not freeze_margin.
         */
        public String getFreezeMargin() {
            return freezeMargin;
        }

        public void setFreezeMargin(String freezeMargin) {
            this.freezeMargin = freezeMargin;
        }

        public String getCashTips() {
            return cashTips;
        }

        public void setCashTips(String cashTips) {
            this.cashTips = cashTips;
        }

        public String getMargin() {
            return margin;
        }

        public void setMargin(String margin) {
            this.margin = margin;
        }


        /**
         * Each quantity getter returns its own field untouched; no total across the four is
         * computed.
         */
        public String getPurchasesPartialPayQuantity() {
            return purchasesPartialPayQuantity;
        }

        public void setPurchasesPartialPayQuantity(String purchasesPartialPayQuantity) {
            this.purchasesPartialPayQuantity = purchasesPartialPayQuantity;
        }

        public String getPurchasesPaidQuantity() {
            return purchasesPaidQuantity;
        }

        public void setPurchasesPaidQuantity(String purchasesPaidQuantity) {
            this.purchasesPaidQuantity = purchasesPaidQuantity;
        }

        public String getPurchasesShippedQuantity() {
            return purchasesShippedQuantity;
        }

        public void setPurchasesShippedQuantity(String purchasesShippedQuantity) {
            this.purchasesShippedQuantity = purchasesShippedQuantity;
        }

        public String getPurchasesUnpaidQuantity() {
            return purchasesUnpaidQuantity;
        }

        public void setPurchasesUnpaidQuantity(String purchasesUnpaidQuantity) {
            this.purchasesUnpaidQuantity = purchasesUnpaidQuantity;
        }

        /**
         * The getter keeps the underscore, so the bean property name is workStation_No.
         */
        public String getWorkStation_No() {
            return workStation_No;
        }

        public void setWorkStation_No(String workStation_No) {
            this.workStation_No = workStation_No;
        }


        /**
         * The yy group mirrors the mm and dd groups field for field, but is stored separately;
         * none of the groups is computed from another.
         */
        public String getYyTotal_Price() {
            return yyTotal_Price;
        }

        public void setYyTotal_Price(String yyTotal_Price) {
            this.yyTotal_Price = yyTotal_Price;
        }

        public String getYyCount() {
            return yyCount;
        }

        public void setYyCount(String yyCount) {
            this.yyCount = yyCount;
        }

        public String getYyMainProductPrice() {
            return yyMainProductPrice;
        }

        public void setYyMainProductPrice(String yyMainProductPrice) {
            this.yyMainProductPrice = yyMainProductPrice;
        }

        public String getYyPurchasesPrice() {
            return yyPurchasesPrice;
        }

        public void setYyPurchasesPrice(String yyPurchasesPrice) {
            this.yyPurchasesPrice = yyPurchasesPrice;
        }



        /**
         * The three storehouse_ values are set independently, and none falls back to the general
         * address or principal fields when unset.
         */
        public String getStorehouse_Address() {
            return storehouse_Address;
        }

        public void setStorehouse_Address(String storehouse_Address) {
            this.storehouse_Address = storehouse_Address;
        }

        public String getStorehouse_Mobile() {
            return storehouse_Mobile;
        }

        public void setStorehouse_Mobile(String storehouse_Mobile) {
            this.storehouse_Mobile = storehouse_Mobile;
        }

        public String getStorehouse_Principal() {
            return storehouse_Principal;
        }

        public void setStorehouse_Principal(String storehouse_Principal) {
            this.storehouse_Principal = storehouse_Principal;
        }


        /**
         * Same value kind as DataBean.getCompanyName in WorkStationDetailBean, but the two classes
         * hold separate copies; nothing here copies between them.
         */
        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getPrincipal_Phone() {
            return principal_Phone;
        }

        public void setPrincipal_Phone(String principal_Phone) {
            this.principal_Phone = principal_Phone;
        }

        /**
         * Returns false until setCashCycle is called, since the field has no initializer.
         */
        public boolean isCashCycle() {
            return isCashCycle;
        }

        /**
         * The parameter drops the is prefix, so it does not shadow the field and the assignment
         * needs no this.
         */
        public void setCashCycle(boolean cashCycle) {
            isCashCycle = cashCycle;
        }

        /**
         * Defaults to false like isCashCycle, and is set only through setPresentTime.
         */
        public boolean isPresentTime() {
            return isPresentTime;
        }

        public void setPresentTime(boolean presentTime) {
            isPresentTime = presentTime;
        }

        public String getActivePurchasing() {
            return activePurchasing;
        }

        public void setActivePurchasing(String activePurchasing) {
            this.activePurchasing = activePurchasing;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCartSum() {
            return cartSum;
        }

        public void setCartSum(String cartSum) {
            this.cartSum = cartSum;
        }

        public String getDayCount() {
            return dayCount;
        }

        public void setDayCount(String dayCount) {
            this.dayCount = dayCount;
        }

        /**
         * A String pass-through like dayCount; nothing here checks that it parses as a number.
         */
        public String getDayIncome() {
            return dayIncome;
        }

        public void setDayIncome(String dayIncome) {
            this.dayIncome = dayIncome;
        }

        public String getDayTotal_Price() {
            return dayTotal_Price;
        }

        public void setDayTotal_Price(String dayTotal_Price) {
            this.dayTotal_Price = dayTotal_Price;
        }

        public String getDdMainProductPrice() {
            return ddMainProductPrice;
        }

        public void setDdMainProductPrice(String ddMainProductPrice) {
            this.ddMainProductPrice = ddMainProductPrice;
        }

        public String getDdPurchasesPrice() {
            return ddPurchasesPrice;
        }

        public void setDdPurchasesPrice(String ddPurchasesPrice) {
            this.ddPurchasesPrice = ddPurchasesPrice;
        }

        public String getMmCount() {
            return mmCount;
        }

        public void setMmCount(String mmCount) {
            this.mmCount = mmCount;
        }

        public String getMmMainProductPrice() {
            return mmMainProductPrice;
        }

        public void setMmMainProductPrice(String mmMainProductPrice) {
            this.mmMainProductPrice = mmMainProductPrice;
        }

        public String getMmPurchasesPrice() {
            return mmPurchasesPrice;
        }

        public void setMmPurchasesPrice(String mmPurchasesPrice) {
            this.mmPurchasesPrice = mmPurchasesPrice;
        }

        public String getMmTotal_Price() {
            return mmTotal_Price;
        }

        public void setMmTotal_Price(String mmTotal_Price) {
            this.mmTotal_Price = mmTotal_Price;
        }

        public String getMonthIncome() {
            return monthIncome;
        }

        public void setMonthIncome(String monthIncome) {
            this.monthIncome = monthIncome;
        }

        public String getNewAlreadyPresented() {
            return newAlreadyPresented;
        }

        public void setNewAlreadyPresented(String newAlreadyPresented) {
            this.newAlreadyPresented = newAlreadyPresented;
        }

        /**
         * Independent of availableIncome; the two can differ, and nothing here reconciles them.
         */
        public String getNewPatternAvailableIncome() {
            return newPatternAvailableIncome;
        }

        public void setNewPatternAvailableIncome(String newPatternAvailableIncome) {
            this.newPatternAvailableIncome = newPatternAvailableIncome;
        }

        public String getNewPatternNotIncome() {
            return newPatternNotIncome;
        }

        public void setNewPatternNotIncome(String newPatternNotIncome) {
            this.newPatternNotIncome = newPatternNotIncome;
        }

        public String getNewPatternPresent() {
            return newPatternPresent;
        }

        public void setNewPatternPresent(String newPatternPresent) {
            this.newPatternPresent = newPatternPresent;
        }

        public String getNewPatternTotalIncome() {
            return newPatternTotalIncome;
        }

        public void setNewPatternTotalIncome(String newPatternTotalIncome) {
            this.newPatternTotalIncome = newPatternTotalIncome;
        }

        public String getOrderPaidQuantity() {
            return orderPaidQuantity;
        }

        public void setOrderPaidQuantity(String orderPaidQuantity) {
            this.orderPaidQuantity = orderPaidQuantity;
        }

        public String getOrderShippedQuantity() {
            return orderShippedQuantity;
        }

        public void setOrderShippedQuantity(String orderShippedQuantity) {
            this.orderShippedQuantity = orderShippedQuantity;
        }

        public String getPresentAlert() {
            return presentAlert;
        }

        public void setPresentAlert(String presentAlert) {
            this.presentAlert = presentAlert;
        }

        public String getPresentIncome() {
            return presentIncome;
        }

        public void setPresentIncome(String presentIncome) {
            this.presentIncome = presentIncome;
        }

        public String getPrincipal() {
            return principal;
        }

        public void setPrincipal(String principal) {
            this.principal = principal;
        }

        /**
         * The accessor pair keeps the underscore, so the property name is s_Name.
         */
        public String getS_Name() {
            return s_Name;
        }

        public void setS_Name(String s_Name) {
            this.s_Name = s_Name;
        }

        public String getSumMargin() {
            return sumMargin;
        }

        public void setSumMargin(String sumMargin) {
            this.sumMargin = sumMargin;
        }

        public String getSumPurOrder() {
            return sumPurOrder;
        }

        public void setSumPurOrder(String sumPurOrder) {
            this.sumPurOrder = sumPurOrder;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(String totalIncome) {
            this.totalIncome = totalIncome;
        }

        public String getWorkStationUserCount() {
            return workStationUserCount;
        }

        public void setWorkStationUserCount(String workStationUserCount) {
            this.workStationUserCount = workStationUserCount;
        }

        /**
         * Returns yearIncome as stored, or null if it was never set.
         */
        public String getYearIncome() {
            return yearIncome;
        }

        public void setYearIncome(String yearIncome) {
            this.yearIncome = yearIncome;
        }
        /**
         * Last accessor pair; it reads the field declared among the upper field block and applies
         * no conversion.
         */
        public String getDoNotReflectIncome() {
            return doNotReflectIncome;
        }

        public void setDoNotReflectIncome(String doNotReflectIncome) {
            this.doNotReflectIncome = doNotReflectIncome;
        }
    }
}
