/*
 * Holds a message, a status flag and a result of type DataBean describing one product. The product
 * carries names, registration and standard numbers, instructions, a numeric price with a unit
 * String, a supply price as text, a list of image Strings and a list of specifications. Each
 * specification pairs a spec text with a product id, so one result can carry several product ids.
 * Nothing is initialised, so both lists and every String may be null, and the price reads 0.0 when
 * unset.
 */
package com.ny.workstation.bean;

import java.util.List;

public class ProductDetailBean {

    private String message;
    /**
     * Typed as DataBean rather than a ResultBean as in the other classes here, though its
     * accessors are still getResult and setResult.
     */
    private DataBean result;
    private boolean status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getResult() {
        return result;
    }

    public void setResult(DataBean result) {
        this.result = result;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public static class DataBean {

        private String approvalNumber;
        private String ingredient;
        private String manufPhone;
        private String manuf_Name;
        /**
         * A double, so decimal amounts carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
         * Format the value before showing it.
         */
        private double price;
        /**
         * Stored apart from price. Combining the two for display is left to the reader.
         */
        private String priceUnit;
        /**
         * A list of Strings. The getter returns this same list, so changes made through it alter
         * the bean.
         */
        private List<String> proImgList;
        private String proName;
        /**
         * Null until set. An empty list means no specifications, but a null one must be checked
         * before iterating.
         */
        private List<ProductSpecListBean> productSpecList;
        private String registrationNumber;
        private String standardNumber;
        /**
         * Text, unlike the double price, so the two cannot be compared until supplyPrice is
         * parsed.
         */
        private String supplyPrice;
        private String toxicityInstruction;
        private String typeInstruction;

        public String getApprovalNumber() {
            return approvalNumber;
        }

        public void setApprovalNumber(String approvalNumber) {
            this.approvalNumber = approvalNumber;
        }

        public String getIngredient() {
            return ingredient;
        }

        public void setIngredient(String ingredient) {
            this.ingredient = ingredient;
        }

        public String getManufPhone() {
            return manufPhone;
        }

        public void setManufPhone(String manufPhone) {
            this.manufPhone = manufPhone;
        }

        public String getManuf_Name() {
            return manuf_Name;
        }

        public void setManuf_Name(String manuf_Name) {
            this.manuf_Name = manuf_Name;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public List<String> getProImgList() {
            return proImgList;
        }

        public void setProImgList(List<String> proImgList) {
            this.proImgList = proImgList;
        }

        public String getProName() {
            return proName;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public List<ProductSpecListBean> getProductSpecList() {
            return productSpecList;
        }

        public void setProductSpecList(List<ProductSpecListBean> productSpecList) {
            this.productSpecList = productSpecList;
        }

        public String getRegistrationNumber() {
            return registrationNumber;
        }

        public void setRegistrationNumber(String registrationNumber) {
            this.registrationNumber = registrationNumber;
        }

        public String getStandardNumber() {
            return standardNumber;
        }

        public void setStandardNumber(String standardNumber) {
            this.standardNumber = standardNumber;
        }

        public String getSupplyPrice() {
            return supplyPrice;
        }

        public void setSupplyPrice(String supplyPrice) {
            this.supplyPrice = supplyPrice;
        }

        public String getToxicityInstruction() {
            return toxicityInstruction;
        }

        public void setToxicityInstruction(String toxicityInstruction) {
            this.toxicityInstruction = toxicityInstruction;
        }

        public String getTypeInstruction() {
            return typeInstruction;
        }

        public void setTypeInstruction(String typeInstruction) {
            this.typeInstruction = typeInstruction;
        }

        /**
         * Pairs one spec text with one productId. Both fields are set independently and may be
         * null.
         */
        public static class ProductSpecListBean {

            private String proSpec;
            /**
             * A String id, so ids are compared with equals, not ==.
             */
            private String productId;

            public String getProSpec() {
                return proSpec;
            }

            public void setProSpec(String proSpec) {
                this.proSpec = proSpec;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }
        }
    }
}
