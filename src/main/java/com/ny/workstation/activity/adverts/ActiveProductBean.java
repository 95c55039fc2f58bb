/*
 * Holds the promotion-products response as plain data: a status flag and a result that nests
 * tableData, which holds the product list. ActiveProductActivity reads result, then tableData,
 * then productList, null-checking the first two. ProductItemBean carries one grid entry. Every
 * product field, prices included, is kept as a string, so no number formatting or parsing happens
 * here.
 */
package com.ny.workstation.activity.adverts;

import java.util.List;

public class ActiveProductBean {

    /**
     * Null when the response has no result; setCGJData checks this before going deeper.
     */
    private ResultItemBean result;
    private boolean status;

    public ResultItemBean getResult() {
        return result;
    }

    public boolean isStatus() {
        return status;
    }

    public void setResult(ResultItemBean result) {
        this.result = result;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Middle level of the nesting; a null tableData stops setCGJData from building the grid.
     */
    public static class ResultItemBean {
        private ResultTableItemBean tableData;

        public ResultTableItemBean getTableData() {
            return tableData;
        }

        public void setTableData(ResultTableItemBean tableData) {
            this.tableData = tableData;
        }
    }

    /**
     * Innermost container; getProductList hands out the stored list itself, not a copy.
     */
    public static class ResultTableItemBean {
        private List<ProductItemBean> productList;

        public List<ProductItemBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductItemBean> productList) {
            this.productList = productList;
        }
    }

    /**
     * One product entry. Field names are used as they stand, and each getter and setter reads or
     * writes only its own field, with no conversion or default.
     */
    public static class ProductItemBean {
        private String common_Name;
        private String pro_Name;
        private String pic_Url;
        private String dosageform;
        private String spec;
        private String total_Content;
        private String supply_Price;
        private String price;
        private String id;
        private String seO_Description;
        private String type;
        private String original_Price;//原价

        public String getCommon_Name() {
            return common_Name;
        }

        public String getDosageform() {
            return dosageform;
        }

        public String getId() {
            return id;
        }

        public String getOriginal_Price() {
            return original_Price;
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

        public String getSeO_Description() {
            return seO_Description;
        }

        public String getSpec() {
            return spec;
        }

        public String getSupply_Price() {
            return supply_Price;
        }

        public String getTotal_Content() {
            return total_Content;
        }

        public String getType() {
            return type;
        }

        public void setCommon_Name(String common_Name) {
            this.common_Name = common_Name;
        }

        public void setDosageform(String dosageform) {
            this.dosageform = dosageform;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOriginal_Price(String original_Price) {
            this.original_Price = original_Price;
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

        public void setSeO_Description(String seO_Description) {
            this.seO_Description = seO_Description;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public void setSupply_Price(String supply_Price) {
            this.supply_Price = supply_Price;
        }

        public void setTotal_Content(String total_Content) {
            this.total_Content = total_Content;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
