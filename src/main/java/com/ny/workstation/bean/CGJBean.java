/*
 * Holds a parsed response made of a status flag, a message, a login flag and a list of result
 * entries. Each entry carries up to three nested blocks stored under the JSON keys 0, 1 and 2.
 * Block 0 is a set of six text fields, while blocks 1 and 2 share one shape of five text fields
 * plus a product list. There are no checks or derived values anywhere: values come in through
 * setters or Gson reflection and go out through getters unchanged. Any field left absent stays
 * null, or false for the two booleans.
 */
package com.ny.workstation.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取当前显示广告
 *
 */
public class CGJBean {

    /**
     * status : true
     * message : null
     */

    private boolean status;
    /**
     * Free text from the response; null when the key is absent or carries JSON null, as in the
     * sample above.
     */
    private String message;
    /**
     * List of result entries; stays null rather than empty when the key is missing, so code
     * iterating it has to check for null first.
     */
    private List<ResultBean> result;
    /**
     * Gson's default naming binds this to a key spelled isAppLogin exactly; being primitive, it
     * reads false when the key is absent.
     */
    private boolean isAppLogin;

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this bean.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * The doubled prefix comes from adding is to a field name that already starts with is; callers
     * use this exact name.
     */
    public boolean isIsAppLogin() {
        return isAppLogin;
    }

    /**
     * Primitive flag, so an absent status key reads as false, the same as an explicit false.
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
     * Stores the caller's list by reference; later changes to that list show through getResult.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * One result entry; each of its three blocks is optional and stays null when its key is
     * absent, so one entry can carry any mix of them.
     */
    public static class ResultBean {
        /**
         * 0 : {"ActHomeIn":"","ActHomeInfrist":"","ActHomeTop":"","ActHomeInTwo":"","ActHomeLower":"","ActHomeInWrittenWords":"Forever18"}
         */

        @SerializedName("0")
        private _$0Bean _$0;
        @SerializedName("1")
        private _$1Bean _$1;
        /**
         * Key 2 has the same shape as key 1 but binds to its own class, _$2Bean, whose product
         * list uses ActPorductBeanX.
         */
        @SerializedName("2")
        private _$2Bean _$2;

        /**
         * Each getter returns its nested block, or null when that key was absent, so reading a
         * block's fields needs a null check first.
         */
        public _$0Bean get_$0() {
            return _$0;
        }

        public _$1Bean get_$1() {
            return _$1;
        }

        public _$2Bean get_$2() {
            return _$2;
        }

        /**
         * Setters replace a whole block; passing null removes it as far as the getters are
         * concerned.
         */
        public void set_$0(_$0Bean _$0) {
            this._$0 = _$0;
        }

        public void set_$1(_$1Bean _$1) {
            this._$1 = _$1;
        }

        public void set_$2(_$2Bean _$2) {
            this._$2 = _$2;
        }

        /**
         * Block under key 0: six independent text fields and no list; in the sample above, five of
         * them are empty strings and one holds text.
         */
        public static class _$0Bean {
            /**
             * ActHomeIn :
             * ActHomeInfrist :
             * ActHomeTop :
             * ActHomeInTwo :
             * ActHomeLower :
             * ActHomeInWrittenWords : Forever18
             */

            private String ActHomeIn;
            /**
             * Gson's default naming matches these fields to JSON keys by exact name, so
             * capitalised spellings such as ActHomeInfrist must stay as written.
             */
            private String ActHomeInfrist;
            private String ActHomeTop;
            private String ActHomeInTwo;
            private String ActHomeLower;
            private String ActHomeInWrittenWords;

            /**
             * Each getter returns the raw string; an empty string and null are both possible and
             * are not told apart here.
             */
            public String getActHomeIn() {
                return ActHomeIn;
            }

            public String getActHomeInfrist() {
                return ActHomeInfrist;
            }

            public String getActHomeTop() {
                return ActHomeTop;
            }

            public String getActHomeInTwo() {
                return ActHomeInTwo;
            }

            public String getActHomeLower() {
                return ActHomeLower;
            }

            public String getActHomeInWrittenWords() {
                return ActHomeInWrittenWords;
            }

            public void setActHomeIn(String ActHomeIn) {
                this.ActHomeIn = ActHomeIn;
            }

            public void setActHomeInfrist(String ActHomeInfrist) {
                this.ActHomeInfrist = ActHomeInfrist;
            }

            public void setActHomeTop(String ActHomeTop) {
                this.ActHomeTop = ActHomeTop;
            }

            public void setActHomeInTwo(String ActHomeInTwo) {
                this.ActHomeInTwo = ActHomeInTwo;
            }

            public void setActHomeLower(String ActHomeLower) {
                this.ActHomeLower = ActHomeLower;
            }

            /**
             * Setters only assign; nothing trims or validates the text.
             */
            public void setActHomeInWrittenWords(String ActHomeInWrittenWords) {
                this.ActHomeInWrittenWords = ActHomeInWrittenWords;
            }
        }

        /**
         * Block under key 1: five text fields plus a product list; in the sample, ActPhoto and
         * ActIcon hold relative paths of the form images/name.ext, not full URLs.
         */
        public static class _$1Bean {
            /**
             * ActPhoto : images/bf933d62-35e6-4e50-ba01-45c327092a74.jpg
             * ActImgUrl :
             * ActCiXian :
             * ActCiYuan :
             * ActIcon : images/633489fc-dbb5-42a1-9cd1-a6c4bdafa938.png
             */

            private String ActPhoto;
            private String ActImgUrl;
            private String ActCiXian;
            private String ActCiYuan;
            private String ActIcon;
            /**
             * Product list for this block; its spelling is kept exactly because Gson binds it to
             * the key with the same spelling.
             */
            private List<ActPorductBean> ActPorduct;

            public String getActPhoto() {
                return ActPhoto;
            }

            public String getActImgUrl() {
                return ActImgUrl;
            }

            public String getActCiXian() {
                return ActCiXian;
            }

            public String getActCiYuan() {
                return ActCiYuan;
            }

            public String getActIcon() {
                return ActIcon;
            }

            /**
             * Returns the live list: null when the key was missing, empty when the response sent
             * an empty array.
             */
            public List<ActPorductBean> getActPorduct() {
                return ActPorduct;
            }

            public void setActPhoto(String ActPhoto) {
                this.ActPhoto = ActPhoto;
            }

            public void setActImgUrl(String ActImgUrl) {
                this.ActImgUrl = ActImgUrl;
            }

            public void setActCiXian(String ActCiXian) {
                this.ActCiXian = ActCiXian;
            }

            public void setActCiYuan(String ActCiYuan) {
                this.ActCiYuan = ActCiYuan;
            }

            public void setActIcon(String ActIcon) {
                this.ActIcon = ActIcon;
            }

            public void setActPorduct(List<ActPorductBean> ActPorduct) {
                this.ActPorduct = ActPorduct;
            }

            /**
             * One product in block 1; every field, prices and type included, is a String, so a
             * number such as 99.00 arrives as text exactly as sent.
             */
            public static class ActPorductBean {
                /**
                 * id : A06000053719
                 * pro_Name : 爱饮命兰陵醉黄芪灵芝枸杞酒
                 * original_Price : 99.00
                 * price : 49.00
                 * supply_Price : 49.00
                 * common_Name : 松口人参酒
                 * total_Content : 500ml
                 * spec : 500ml*6瓶/箱
                 * dosageform : 酒剂
                 * type : 1
                 */

                private String id;
                private String pro_Name;
                /**
                 * The three price fields are text, and string comparison orders 100.00 before
                 * 99.00, so numeric use needs parsing first.
                 */
                private String original_Price;
                private String price;
                private String supply_Price;
                /**
                 * Not present in the sample above; it stays null whenever a response leaves it
                 * out.
                 */
                private String pic_Url;
                private String common_Name;
                private String total_Content;
                private String spec;
                private String dosageform;
                /**
                 * Kept as a string, 1 in the sample; nothing here limits its values.
                 */
                private String type;

                public String getId() {
                    return id;
                }

                public String getPro_Name() {
                    return pro_Name;
                }

                public String getOriginal_Price() {
                    return original_Price;
                }

                public String getPrice() {
                    return price;
                }

                public String getSupply_Price() {
                    return supply_Price;
                }

                public String getPic_Url() {
                    return pic_Url;
                }

                public String getCommon_Name() {
                    return common_Name;
                }

                public String getTotal_Content() {
                    return total_Content;
                }

                public String getSpec() {
                    return spec;
                }

                public String getDosageform() {
                    return dosageform;
                }

                public String getType() {
                    return type;
                }

                /**
                 * Setters store the given text unchanged, with no parsing or validation.
                 */
                public void setId(String id) {
                    this.id = id;
                }

                public void setPro_Name(String pro_Name) {
                    this.pro_Name = pro_Name;
                }

                public void setOriginal_Price(String original_Price) {
                    this.original_Price = original_Price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setSupply_Price(String supply_Price) {
                    this.supply_Price = supply_Price;
                }

                public void setPic_Url(String pic_Url) {
                    this.pic_Url = pic_Url;
                }

                public void setCommon_Name(String common_Name) {
                    this.common_Name = common_Name;
                }

                public void setTotal_Content(String total_Content) {
                    this.total_Content = total_Content;
                }

                public void setSpec(String spec) {
                    this.spec = spec;
                }

                public void setDosageform(String dosageform) {
                    this.dosageform = dosageform;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }

        /**
         * Block under key 2 with the same five text fields and list as key 1; in the sample,
         * ActCiXian and ActCiYuan carry text here while key 1 leaves them empty.
         */
        public static class _$2Bean {
            /**
             * ActPhoto : images/633489fc-dbb5-42a1-9cd1-a6c4bdafa937.jpg
             * ActImgUrl :
             * ActCiXian : 即日起至2018年3月1日
             * ActCiYuan : 让我们一起迎接健康的新阶段
             * ActIcon : images/633489fc-dbb5-42a1-9cd1-a6c4bdafa938.png
             */

            private String ActPhoto;
            private String ActImgUrl;
            private String ActCiXian;
            private String ActCiYuan;
            private String ActIcon;
            /**
             * Holds ActPorductBeanX rather than ActPorductBean; the two classes have identical
             * fields, yet a list of one type cannot be assigned to a field of the other.
             */
            private List<ActPorductBeanX> ActPorduct;

            public String getActPhoto() {
                return ActPhoto;
            }

            public String getActImgUrl() {
                return ActImgUrl;
            }

            public String getActCiXian() {
                return ActCiXian;
            }

            public String getActCiYuan() {
                return ActCiYuan;
            }

            public String getActIcon() {
                return ActIcon;
            }

            /**
             * Returns the live list, or null when the key was absent.
             */
            public List<ActPorductBeanX> getActPorduct() {
                return ActPorduct;
            }

            public void setActPhoto(String ActPhoto) {
                this.ActPhoto = ActPhoto;
            }

            public void setActImgUrl(String ActImgUrl) {
                this.ActImgUrl = ActImgUrl;
            }

            public void setActCiXian(String ActCiXian) {
                this.ActCiXian = ActCiXian;
            }

            public void setActCiYuan(String ActCiYuan) {
                this.ActCiYuan = ActCiYuan;
            }

            public void setActIcon(String ActIcon) {
                this.ActIcon = ActIcon;
            }

            public void setActPorduct(List<ActPorductBeanX> ActPorduct) {
                this.ActPorduct = ActPorduct;
            }

            /**
             * Product entry for block 2, field for field the same as ActPorductBean; a change to
             * one class has to be repeated in the other to keep both blocks parsed alike.
             */
            public static class ActPorductBeanX {
                /**
                 * id : B4602698
                 * pro_Name : 爱饮命黄芪灵芝枸杞酒(蓝陵醉)礼盒
                 * original_Price : 99.00
                 * price : 45.00
                 * supply_Price : 45.00
                 * common_Name : 枸杞子酒
                 * total_Content : 500ml
                 * spec : 500ml*6瓶/箱
                 * dosageform : 酒剂
                 * type : 1
                 */

                private String id;
                private String pro_Name;
                private String original_Price;
                private String price;
                private String supply_Price;
                /**
                 * As in block 1, pic_Url is missing from the sample and stays null when absent.
                 */
                private String pic_Url;
                private String common_Name;
                private String total_Content;
                private String spec;
                private String dosageform;
                private String type;

                public String getId() {
                    return id;
                }

                public String getPro_Name() {
                    return pro_Name;
                }

                public String getOriginal_Price() {
                    return original_Price;
                }

                public String getPrice() {
                    return price;
                }

                public String getSupply_Price() {
                    return supply_Price;
                }

                public String getPic_Url() {
                    return pic_Url;
                }

                public String getCommon_Name() {
                    return common_Name;
                }

                public String getTotal_Content() {
                    return total_Content;
                }

                public String getSpec() {
                    return spec;
                }

                public String getDosageform() {
                    return dosageform;
                }

                public String getType() {
                    return type;
                }

                /**
                 * Setters store the given text unchanged; a price or type is never converted here.
                 */
                public void setId(String id) {
                    this.id = id;
                }

                public void setPro_Name(String pro_Name) {
                    this.pro_Name = pro_Name;
                }

                public void setOriginal_Price(String original_Price) {
                    this.original_Price = original_Price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setSupply_Price(String supply_Price) {
                    this.supply_Price = supply_Price;
                }

                public void setPic_Url(String pic_Url) {
                    this.pic_Url = pic_Url;
                }

                public void setCommon_Name(String common_Name) {
                    this.common_Name = common_Name;
                }

                public void setTotal_Content(String total_Content) {
                    this.total_Content = total_Content;
                }

                public void setSpec(String spec) {
                    this.spec = spec;
                }

                public void setDosageform(String dosageform) {
                    this.dosageform = dosageform;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }
}
