/*
 * Holds a three-level category tree. The envelope carries a data list, a message and a boolean
 * result. Each DataBean has a name and a list of SubCateBeanList children, and each of those has a
 * name and a list of SubCateBean leaves holding a name and an image string. Unlike the envelopes
 * that use status and isAppLogin, the success flag here is named result, and there is no login
 * flag.
 */
package com.ny.workstation.bean;

import java.util.List;

public class StockUpBean {

    private List<DataBean> data;
    private String message;
    private boolean result;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public static class DataBean {

        private String name;
        /**
         * subCate is the child-list name at two levels, but the element type differs:
         * SubCateBeanList here and SubCateBean one level down. Walking the tree needs a null check
         * at each level, because unset lists stay null.
         */
        private List<SubCateBeanList> subCate;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<SubCateBeanList> getSubCate() {
            return subCate;
        }

        public void setSubCate(List<SubCateBeanList> subCate) {
            this.subCate = subCate;
        }

        public static class SubCateBeanList {

            private String name;
            private List<SubCateBean> subCate;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<SubCateBean> getSubCate() {
                return subCate;
            }

            public void setSubCate(List<SubCateBean> subCate) {
                this.subCate = subCate;
            }

            public static class SubCateBean {

                /**
                 * cate_Img holds the image as a string exactly as received; nothing here checks or
                 * loads it.
                 */
                private String cate_Img;
                private String name;

                public String getCate_Img() {
                    return cate_Img;
                }

                public void setCate_Img(String cate_Img) {
                    this.cate_Img = cate_Img;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
