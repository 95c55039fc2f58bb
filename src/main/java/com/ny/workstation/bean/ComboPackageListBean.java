/*
 * Describes one combo package: its name and id, three package-level totals as doubles, and a list
 * of the products it contains, each with its own price, discount and count. Everything is plain
 * storage. No total is computed from the product list here, so the sums and the per-product values
 * agree only as far as the source sent them.
 */
package com.ny.workstation.bean;

import java.util.List;

public class ComboPackageListBean {

    /**
     * ComboPackage_Name : 十大保健品
     * ComboPackage_Id : 6
     * SumOriginalPrice : 151.98
     * SumDiscountPrice : 72.06
     * SumDiscount : 72.06
     */

    private String ComboPackage_Name;
    /**
     * The id is an int, so a missing key reads as 0.
     */
    private int ComboPackage_Id;
    /**
     * The three totals are binary doubles; a value like 151.98 has no exact binary form, so
     * arithmetic on these can land a tiny fraction off whole cents.
     */
    private double SumOriginalPrice;
    private double SumDiscountPrice;
    private double SumDiscount;
    /**
     * Product list; null when absent, and the getter returns it by reference.
     */
    private List<ComboPackageProListBean> ComboPackageProList;

    public List<ComboPackageProListBean> getComboPackageProList() {
        return ComboPackageProList;
    }

    public int getComboPackage_Id() {
        return ComboPackage_Id;
    }

    public String getComboPackage_Name() {
        return ComboPackage_Name;
    }

    public double getSumDiscount() {
        return SumDiscount;
    }

    public double getSumDiscountPrice() {
        return SumDiscountPrice;
    }

    public double getSumOriginalPrice() {
        return SumOriginalPrice;
    }

    public void setComboPackageProList(List<ComboPackageProListBean> ComboPackageProList) {
        this.ComboPackageProList = ComboPackageProList;
    }

    public void setComboPackage_Id(int ComboPackage_Id) {
        this.ComboPackage_Id = ComboPackage_Id;
    }

    public void setComboPackage_Name(String ComboPackage_Name) {
        this.ComboPackage_Name = ComboPackage_Name;
    }

    public void setSumDiscount(double SumDiscount) {
        this.SumDiscount = SumDiscount;
    }

    public void setSumDiscountPrice(double SumDiscountPrice) {
        this.SumDiscountPrice = SumDiscountPrice;
    }

    public void setSumOriginalPrice(double SumOriginalPrice) {
        this.SumOriginalPrice = SumOriginalPrice;
    }

    /**
     * One product inside a package; ComboPackage_id here has a lower-case i, unlike the package's
     * ComboPackage_Id, and id and Pro_Id are two separate int keys.
     */
    public static class ComboPackageProListBean {
        /**
         * ComboPackage_id : 6
         * Pro_Id : 256
         * Discount : 1.0
         * DiscountPrice : 24.02
         * Pro_Name : 健复宁胶囊
         * Common_Name : 鹿茸(精制)
         * Total_Content : 0.3g
         * Spec : 0.3g*60s*1瓶/盒
         * Dosageform : 片剂,胶囊剂,颗粒剂,丸剂
         * Count : 1
         * id : 6
         * Price : 82.68
         * Discount_Type : 1
         * Name : 十大保健品
         */

        private int ComboPackage_id;
        private int Pro_Id;
        /**
         * Discount and DiscountPrice default to 0.0 when unset, which cannot be told apart from an
         * explicit zero.
         */
        private double Discount;
        private double DiscountPrice;
        /**
         * Pic_Url is missing from the sample above; it stays null when the response leaves it out.
         */
        private String Pic_Url;
        private String Pro_Name;
        private String Common_Name;
        private String Total_Content;
        private String Spec;
        private String Dosageform;
        /**
         * Count defaults to 0 when unset.
         */
        private int Count;
        private int id;
        private double Price;
        /**
         * Discount_Type is a bare int; nothing in this class limits its values.
         */
        private int Discount_Type;
        /**
         * Name is repeated on every product; in the sample it equals the package name.
         */
        private String Name;

        /**
         * Getters are in alphabetical order and return stored values unchanged.
         */
        public int getComboPackage_id() {
            return ComboPackage_id;
        }

        public String getCommon_Name() {
            return Common_Name;
        }

        public int getCount() {
            return Count;
        }

        public double getDiscount() {
            return Discount;
        }

        public double getDiscountPrice() {
            return DiscountPrice;
        }

        public int getDiscount_Type() {
            return Discount_Type;
        }

        public String getDosageform() {
            return Dosageform;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return Name;
        }

        public String getPic_Url() {
            return Pic_Url;
        }

        public double getPrice() {
            return Price;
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

        public String getTotal_Content() {
            return Total_Content;
        }

        /**
         * Setters assign without validation, so a negative Count or Price is stored as given.
         */
        public void setComboPackage_id(int ComboPackage_id) {
            this.ComboPackage_id = ComboPackage_id;
        }

        public void setCommon_Name(String Common_Name) {
            this.Common_Name = Common_Name;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public void setDiscount(double Discount) {
            this.Discount = Discount;
        }

        public void setDiscountPrice(double DiscountPrice) {
            this.DiscountPrice = DiscountPrice;
        }

        public void setDiscount_Type(int Discount_Type) {
            this.Discount_Type = Discount_Type;
        }

        public void setDosageform(String Dosageform) {
            this.Dosageform = Dosageform;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setPic_Url(String Pic_Url) {
            this.Pic_Url = Pic_Url;
        }

        public void setPrice(double Price) {
            this.Price = Price;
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

        public void setTotal_Content(String Total_Content) {
            this.Total_Content = Total_Content;
        }
    }
}
