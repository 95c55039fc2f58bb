/*
 * Holds one product listing's values in plain text fields with matching getters and setters, and
 * does no parsing, checking or computing. Every field is a String, so an unset field reads null,
 * and numeric or flag-like values such as price, stock and is_Stockout keep whatever text was
 * stored. The flag-style fields is_Commend, is_Delete, is_Presell, is_Stockout and is_Supply are
 * read through is-prefixed methods that return that text, while is_MainProduct uses a get-prefixed
 * getter. Setters store their argument unchanged, so the last call wins.
 */
package com.ny.workstation.bean;

public class PurchasesProListBean {

    private String id;
    private String add_Date;
    private String cate_Id;
    private String cate_Name;
    private String state;
    private String type;
    private String pro_Name;
    private String common_Name;
    private String spec;
    private String dosageform;
    /**
     * A price kept as text. Any calculation must parse it and handle null or malformed values.
     */
    private String price;
    private String manuf_Id;
    private String manuf_Name;
    private String pic_Url;
    private String is_Stockout;
    private String is_Delete;
    private String total_Content;
    private String common_Name_En;
    private String kind;
    private String marketing_Type;
    private String deal;
    private String ower;
    /**
     * begin_Time and end_Time are independent strings. Nothing checks that one comes before the
     * other or that either is a valid time.
     */
    private String begin_Time;
    private String end_Time;
    private String is_Commend;
    private String weight;
    private String is_MainProduct;
    private String group_Id;
    private String store_CateId;
    private String is_Presell;
    /**
     * stock, supply_Price and supply_Count are text. Compared as strings, "100" sorts before "20",
     * so parse them before any numeric test such as checking for zero stock.
     */
    private String stock;
    private String is_Supply;
    private String supply_Price;
    private String supply_Count;
    private String toxicity;
    /**
     * Held as one opaque string. This class neither parses nor applies it.
     */
    private String productPriceRule;

    public String getAdd_Date() {
        return add_Date;
    }

    public String getBegin_Time() {
        return begin_Time;
    }

    public String getCate_Id() {
        return cate_Id;
    }

    public String getCate_Name() {
        return cate_Name;
    }

    public String getCommon_Name() {
        return common_Name;
    }

    public String getCommon_Name_En() {
        return common_Name_En;
    }

    public String getDeal() {
        return deal;
    }

    public String getDosageform() {
        return dosageform;
    }

    public String getEnd_Time() {
        return end_Time;
    }

    public String getGroup_Id() {
        return group_Id;
    }

    public String getId() {
        return id;
    }

    /**
     * Unlike the other is_ fields, this one is read through a get-prefixed method. Both kinds
     * return the raw String.
     */
    public String getIs_MainProduct() {
        return is_MainProduct;
    }

    public String getKind() {
        return kind;
    }

    public String getManuf_Id() {
        return manuf_Id;
    }

    public String getManuf_Name() {
        return manuf_Name;
    }

    public String getMarketing_Type() {
        return marketing_Type;
    }

    public String getOwer() {
        return ower;
    }

    public String getPic_Url() {
        return pic_Url;
    }

    public String getPrice() {
        return price;
    }

    public String getPro_Name() {
        return pro_Name;
    }

    public String getProductPriceRule() {
        return productPriceRule;
    }

    public String getSpec() {
        return spec;
    }

    public String getState() {
        return state;
    }

    public String getStock() {
        return stock;
    }

    public String getStore_CateId() {
        return store_CateId;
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

    public String getToxicity() {
        return toxicity;
    }

    public String getType() {
        return type;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Returns the stored text, not a boolean. A null result means the value was never set.
     */
    public String isIs_Commend() {
        return is_Commend;
    }

    public String isIs_Delete() {
        return is_Delete;
    }

    public String isIs_Presell() {
        return is_Presell;
    }

    /**
     * Returns the text as stored. A caller deciding whether the product is out of stock must
     * interpret the string itself.
     */
    public String isIs_Stockout() {
        return is_Stockout;
    }

    public String isIs_Supply() {
        return is_Supply;
    }

    public void setAdd_Date(String add_Date) {
        this.add_Date = add_Date;
    }

    public void setBegin_Time(String begin_Time) {
        this.begin_Time = begin_Time;
    }

    public void setCate_Id(String cate_Id) {
        this.cate_Id = cate_Id;
    }

    public void setCate_Name(String cate_Name) {
        this.cate_Name = cate_Name;
    }

    public void setCommon_Name(String common_Name) {
        this.common_Name = common_Name;
    }

    public void setCommon_Name_En(String common_Name_En) {
        this.common_Name_En = common_Name_En;
    }

    public void setDeal(String deal) {
        this.deal = deal;
    }

    public void setDosageform(String dosageform) {
        this.dosageform = dosageform;
    }

    public void setEnd_Time(String end_Time) {
        this.end_Time = end_Time;
    }

    public void setGroup_Id(String group_Id) {
        this.group_Id = group_Id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_Commend(String is_Commend) {
        this.is_Commend = is_Commend;
    }

    public void setIs_Delete(String is_Delete) {
        this.is_Delete = is_Delete;
    }

    public void setIs_MainProduct(String is_MainProduct) {
        this.is_MainProduct = is_MainProduct;
    }

    public void setIs_Presell(String is_Presell) {
        this.is_Presell = is_Presell;
    }

    public void setIs_Stockout(String is_Stockout) {
        this.is_Stockout = is_Stockout;
    }

    public void setIs_Supply(String is_Supply) {
        this.is_Supply = is_Supply;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setManuf_Id(String manuf_Id) {
        this.manuf_Id = manuf_Id;
    }

    public void setManuf_Name(String manuf_Name) {
        this.manuf_Name = manuf_Name;
    }

    public void setMarketing_Type(String marketing_Type) {
        this.marketing_Type = marketing_Type;
    }

    public void setOwer(String ower) {
        this.ower = ower;
    }

    public void setPic_Url(String pic_Url) {
        this.pic_Url = pic_Url;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPro_Name(String pro_Name) {
        this.pro_Name = pro_Name;
    }

    public void setProductPriceRule(String productPriceRule) {
        this.productPriceRule = productPriceRule;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setStore_CateId(String store_CateId) {
        this.store_CateId = store_CateId;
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

    public void setToxicity(String toxicity) {
        this.toxicity = toxicity;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
