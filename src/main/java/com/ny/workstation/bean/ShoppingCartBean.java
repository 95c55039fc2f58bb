/*
 * Holds one shopping cart result: a Result flag and a Message beside a DataBean that carries an
 * AdminPrice string and two ProductBean lists, Product and InvalidProduct. Each ProductBean may in
 * turn carry PriceListBean rows, each made of Minimum, Maximum and Price strings. Every class only
 * stores and returns values; nothing is checked, computed or copied, so a list handed to a setter
 * is the same object the getter later returns, and a change made through either is seen by both.
 * Fields left unset stay null, 0 or false.
 */
package com.ny.workstation.bean;

import java.util.List;

public class ShoppingCartBean {

    /**
     * Stays null until setData runs, so code reaching into getData().getProduct() has to cover
     * that case first.
     */
    private DataBean Data;
    private String Message;
    /**
     * Defaults to false, so an instance that was never filled in reads as a failed result.
     */
    private boolean Result;

    public DataBean getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public boolean isResult() {
        return Result;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }

    /**
     * Product and InvalidProduct share the ProductBean type, so the same reading code works on
     * entries of either list.
     */
    public static class DataBean {

        /**
         * Kept as a String rather than a number, so any sum built from it must parse it first and
         * handle null or non-numeric text there.
         */
        private String AdminPrice;
        private List<ProductBean> InvalidProduct;
        private List<ProductBean> Product;

        public String getAdminPrice() {
            return AdminPrice;
        }

        public List<ProductBean> getInvalidProduct() {
            return InvalidProduct;
        }

        public List<ProductBean> getProduct() {
            return Product;
        }

        public void setAdminPrice(String AdminPrice) {
            this.AdminPrice = AdminPrice;
        }

        public void setInvalidProduct(List<ProductBean> InvalidProduct) {
            this.InvalidProduct = InvalidProduct;
        }

        public void setProduct(List<ProductBean> Product) {
            this.Product = Product;
        }

        /**
         * Counts and the id are int, SupplyPrice is double, and the remaining fields are Strings;
         * no setter range-checks, so negative or zero counts and prices are stored exactly as
         * given.
         */
        public static class ProductBean {

            private String Common_Name;
            private int Count;
            private String Dosageform;
            private int Marketing_Type;
            private String Pic_Url;
            private int Pro_Id;
            private String Pro_Name;
            private String Spec;
            private int SupplyCount;
            private double SupplyPrice;
            private String Total_Content;
            private String Type;
            /**
             * Null unless setPriceList was called, so code iterating price tiers must guard
             * against null as well as an empty list.
             */
            private List<PriceListBean> priceList;

            /**
             * False by default, so a product whose flag was never set reads as false through
             * is_Submit.
             */
            private boolean Is_Submit;

            public String getCommon_Name() {
                return Common_Name;
            }

            public int getCount() {
                return Count;
            }

            public String getDosageform() {
                return Dosageform;
            }

            public int getMarketing_Type() {
                return Marketing_Type;
            }

            public String getPic_Url() {
                return Pic_Url;
            }

            /**
             * Returns the stored list itself, so adding or removing tiers through it changes this
             * product's data directly.
             */
            public List<PriceListBean> getPriceList() {
                return priceList;
            }

            public int getPro_Id() {
                return Pro_Id;
            }

            public String getPro_Name() {
                return Pro_Name;
            }

            public String getSpec() {
                return Spec;
            }

            public int getSupplyCount() {
                return SupplyCount;
            }

            public double getSupplyPrice() {
                return SupplyPrice;
            }

            public String getTotal_Content() {
                return Total_Content;
            }

            public String getType() {
                return Type;
            }



            public boolean is_Submit() {
                return Is_Submit;
            }

            public void setCommon_Name(String Common_Name) {
                this.Common_Name = Common_Name;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public void setDosageform(String Dosageform) {
                this.Dosageform = Dosageform;
            }

            public void setIs_Submit(boolean Is_Submit) {
                this.Is_Submit = Is_Submit;
            }

            public void setMarketing_Type(int Marketing_Type) {
                this.Marketing_Type = Marketing_Type;
            }

            public void setPic_Url(String Pic_Url) {
                this.Pic_Url = Pic_Url;
            }

            public void setPriceList(List<PriceListBean> priceList) {
                this.priceList = priceList;
            }

            public void setPro_Id(int Pro_Id) {
                this.Pro_Id = Pro_Id;
            }

            public void setPro_Name(String Pro_Name) {
                this.Pro_Name = Pro_Name;
            }

            public void setSpec(String Spec) {
                this.Spec = Spec;
            }

            public void setSupplyCount(int SupplyCount) {
                this.SupplyCount = SupplyCount;
            }

            public void setSupplyPrice(double SupplyPrice) {
                this.SupplyPrice = SupplyPrice;
            }

            public void setTotal_Content(String Total_Content) {
                this.Total_Content = Total_Content;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            /**
             * Minimum, Maximum and Price are all Strings; matching a count to a tier means parsing
             * both bounds, and nothing here enforces that Minimum is at or below Maximum.
             */
            public static class PriceListBean {

                private String Maximum;
                private String Minimum;
                private String Price;

                public String getMaximum() {
                    return Maximum;
                }

                public String getMinimum() {
                    return Minimum;
                }

                public String getPrice() {
                    return Price;
                }

                public void setMaximum(String Maximum) {
                    this.Maximum = Maximum;
                }

                public void setMinimum(String Minimum) {
                    this.Minimum = Minimum;
                }

                public void setPrice(String Price) {
                    this.Price = Price;
                }
            }
        }
    }
}
