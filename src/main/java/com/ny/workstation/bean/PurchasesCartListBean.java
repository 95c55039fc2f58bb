/*
 * Holds one cart entry as plain data: a nested product record, three integer stock figures, the
 * chosen count with lower and upper bounds, and a text message. There is no logic; each setter
 * stores its argument and each getter hands it back, so any rule linking these values has to be
 * applied by the caller. The nested static class carries the product's attributes, all kept as
 * strings, and the outer object only points at one instance of it.
 */
package com.ny.workstation.bean;

/**
 * Has only the implicit no-argument constructor, so a fresh instance has a null product and
 * message and every int at 0.
 */
public class PurchasesCartListBean {

    /**
     * Stored by reference, so changes made through the object returned by the getter show up here
     * too; null until the setter is called.
     */
    private VPurchaseProductBean v_PurchaseProduct;
    /**
     * The three stock figures are plain ints that default to 0, so an unset stock cannot be told
     * apart from a real stock of zero.
     */
    private int mrStock;
    private int rStock;
    private int wsStock;
    /**
     * Nothing here keeps minCount <= count <= maxCount; each setter takes any int, negatives
     * included, and keeps it as given.
     */
    private int count;
    private int minCount;
    private int maxCount;
    /**
     * Null until set; the setter accepts null and empty text alike.
     */
    private String message;

    /**
     * Returns the same instance that was stored, not a copy; the result is null when no product
     * has been attached.
     */
    public VPurchaseProductBean getV_PurchaseProduct() {
        return v_PurchaseProduct;
    }

    public void setV_PurchaseProduct(VPurchaseProductBean v_PurchaseProduct) {
        this.v_PurchaseProduct = v_PurchaseProduct;
    }

    public int getMrStock() {
        return mrStock;
    }

    public void setMrStock(int mrStock) {
        this.mrStock = mrStock;
    }

    public int getRStock() {
        return rStock;
    }

    public void setRStock(int rStock) {
        this.rStock = rStock;
    }

    public int getWsStock() {
        return wsStock;
    }

    public void setWsStock(int wsStock) {
        this.wsStock = wsStock;
    }

    public int getCount() {
        return count;
    }

    /**
     * Stores the value as is, with no clamping to minCount or maxCount; for example, count 12 with
     * maxCount 10 is kept as 12.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public int getMinCount() {
        return minCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static, so it can be created and filled without an outer instance. Every field is a String,
     * including ones that hold numbers or flags, so callers must parse them and handle null or
     * non-numeric text themselves.
     */
    public static class VPurchaseProductBean {

        private String add_Date;
        private String begin_Time;
        private String cate_Id;
        private String cate_Name;
        private String common_Name;
        private String common_Name_En;
        private String deal;
        private String dosageform;
        private String end_Time;
        private String group_Id;
        private String id;
        private String is_Commend;
        private String is_Delete;
        private String is_MainProduct;
        private String is_Presell;
        private String is_Stockout;
        private String is_Supply;
        private String kind;
        private String manuf_Id;
        private String manuf_Name;
        private String marketing_Type;
        private String ower;
        private String pic_Url;
        /**
         * Kept as text rather than a number, so arithmetic needs parsing first and text formatting
         * is kept exactly as it was set.
         */
        private String price;
        private String pro_Name;
        private String productPriceRule;
        private String spec;
        private String state;
        /**
         * This String stock is separate from the outer int stock figures; setting one does not
         * change the others.
         */
        private String stock;
        private String store_CateId;
        private String supply_Count;
        private String supply_Price;
        private String total_Content;
        private String toxicity;
        private String type;
        private String weight;

        public String getAdd_Date() {
            return add_Date;
        }

        public void setAdd_Date(String add_Date) {
            this.add_Date = add_Date;
        }

        public String getBegin_Time() {
            return begin_Time;
        }

        public void setBegin_Time(String begin_Time) {
            this.begin_Time = begin_Time;
        }

        public String getCate_Id() {
            return cate_Id;
        }

        public void setCate_Id(String cate_Id) {
            this.cate_Id = cate_Id;
        }

        public String getCate_Name() {
            return cate_Name;
        }

        public void setCate_Name(String cate_Name) {
            this.cate_Name = cate_Name;
        }

        public String getCommon_Name() {
            return common_Name;
        }

        public void setCommon_Name(String common_Name) {
            this.common_Name = common_Name;
        }

        public String getCommon_Name_En() {
            return common_Name_En;
        }

        public void setCommon_Name_En(String common_Name_En) {
            this.common_Name_En = common_Name_En;
        }

        public String getDeal() {
            return deal;
        }

        public void setDeal(String deal) {
            this.deal = deal;
        }

        public String getDosageform() {
            return dosageform;
        }

        public void setDosageform(String dosageform) {
            this.dosageform = dosageform;
        }

        public String getEnd_Time() {
            return end_Time;
        }

        public void setEnd_Time(String end_Time) {
            this.end_Time = end_Time;
        }

        public String getGroup_Id() {
            return group_Id;
        }

        public void setGroup_Id(String group_Id) {
            this.group_Id = group_Id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Despite the is prefix, this returns the stored String unchanged; no conversion to a
         * boolean happens here.
         */
        public String isIs_Commend() {
            return is_Commend;
        }

        public void setIs_Commend(String is_Commend) {
            this.is_Commend = is_Commend;
        }

        public String isIs_Delete() {
            return is_Delete;
        }

        public void setIs_Delete(String is_Delete) {
            this.is_Delete = is_Delete;
        }

        /**
         * Uses the get prefix where its sibling flag fields use is, so code that looks these
         * accessors up by name must use each name as written.
         */
        public String getIs_MainProduct() {
            return is_MainProduct;
        }

        public void setIs_MainProduct(String is_MainProduct) {
            this.is_MainProduct = is_MainProduct;
        }

        public String isIs_Presell() {
            return is_Presell;
        }

        public void setIs_Presell(String is_Presell) {
            this.is_Presell = is_Presell;
        }

        /**
         * Returns the stored text unchanged, so a null or empty value comes back as is and any
         * true/false meaning is left to the caller.
         */
        public String isIs_Stockout() {
            return is_Stockout;
        }

        public void setIs_Stockout(String is_Stockout) {
            this.is_Stockout = is_Stockout;
        }

        public String isIs_Supply() {
            return is_Supply;
        }

        public void setIs_Supply(String is_Supply) {
            this.is_Supply = is_Supply;
        }

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public String getManuf_Id() {
            return manuf_Id;
        }

        public void setManuf_Id(String manuf_Id) {
            this.manuf_Id = manuf_Id;
        }

        public String getManuf_Name() {
            return manuf_Name;
        }

        public void setManuf_Name(String manuf_Name) {
            this.manuf_Name = manuf_Name;
        }

        public String getMarketing_Type() {
            return marketing_Type;
        }

        public void setMarketing_Type(String marketing_Type) {
            this.marketing_Type = marketing_Type;
        }

        public String getOwer() {
            return ower;
        }

        public void setOwer(String ower) {
            this.ower = ower;
        }

        public String getPic_Url() {
            return pic_Url;
        }

        public void setPic_Url(String pic_Url) {
            this.pic_Url = pic_Url;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPro_Name() {
            return pro_Name;
        }

        public void setPro_Name(String pro_Name) {
            this.pro_Name = pro_Name;
        }

        /**
         * Held as one opaque String; nothing here parses or applies it to price.
         */
        public String getProductPriceRule() {
            return productPriceRule;
        }

        public void setProductPriceRule(String productPriceRule) {
            this.productPriceRule = productPriceRule;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getStore_CateId() {
            return store_CateId;
        }

        public void setStore_CateId(String store_CateId) {
            this.store_CateId = store_CateId;
        }

        public String getSupply_Count() {
            return supply_Count;
        }

        public void setSupply_Count(String supply_Count) {
            this.supply_Count = supply_Count;
        }

        public String getSupply_Price() {
            return supply_Price;
        }

        public void setSupply_Price(String supply_Price) {
            this.supply_Price = supply_Price;
        }

        public String getTotal_Content() {
            return total_Content;
        }

        public void setTotal_Content(String total_Content) {
            this.total_Content = total_Content;
        }

        public String getToxicity() {
            return toxicity;
        }

        public void setToxicity(String toxicity) {
            this.toxicity = toxicity;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Weight stays as text with no unit handling or parsing.
         */
        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }
}
