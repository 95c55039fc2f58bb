/*
 * Holds a three-level nesting of data. The top object carries a list of result entries and two
 * flags. Each result entry holds a list of groups, and each group holds a group name, a group
 * picture and a list of resources, each with an owner, picture path, integer type and URL. No
 * accessor checks or converts anything: each one only reads or writes its own field. A reader
 * walks getResult, then getAdGroupVM, then getAdResourceVM, and has to check each list for null,
 * because none is initialised.
 */
package com.ny.workstation.bean;

import java.util.List;

public class AdvertisingBean {

    /**
     * Null until setResult is called. The getter returns this same list object, so changes made
     * through it change the bean.
     */
    private List<ResultBean> result;
    private boolean isAppLogin;
    private boolean status;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public boolean isIsAppLogin() {
        return isAppLogin;
    }

    public void setIsAppLogin(boolean isAppLogin) {
        this.isAppLogin = isAppLogin;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Its only content is the group list, so an entry whose list is null carries no data at all.
     */
    public static class ResultBean {

        /**
         * Null until set. A null list and an empty list both mean no groups, but only the empty
         * one can be iterated without a check.
         */
        private List<AdGroupVMBean> adGroupVM;

        public List<AdGroupVMBean> getAdGroupVM() {
            return adGroupVM;
        }

        public void setAdGroupVM(List<AdGroupVMBean> adGroupVM) {
            this.adGroupVM = adGroupVM;
        }

        public static class AdGroupVMBean {

            private List<AdResourceVMBean> adResourceVM;
            private String group_Name;
            private String group_Pic;

            public List<AdResourceVMBean> getAdResourceVM() {
                return adResourceVM;
            }

            public void setAdResourceVM(List<AdResourceVMBean> adResourceVM) {
                this.adResourceVM = adResourceVM;
            }

            public String getGroup_Name() {
                return group_Name;
            }

            public void setGroup_Name(String group_Name) {
                this.group_Name = group_Name;
            }

            public String getGroup_Pic() {
                return group_Pic;
            }

            public void setGroup_Pic(String group_Pic) {
                this.group_Pic = group_Pic;
            }

            /**
             * Leaf of the nesting. Every field is set independently, so a resource can have a URL
             * and no picture path, or the reverse.
             */
            public static class AdResourceVMBean {

                private String owner;
                private String pic_Path;
                /**
                 * A primitive int, so it reads 0 when never set and an unset value looks the same
                 * as an explicit 0. No range is enforced here.
                 */
                private int type;
                private String url;

                public String getOwner() {
                    return owner;
                }

                public void setOwner(String owner) {
                    this.owner = owner;
                }

                public String getPic_Path() {
                    return pic_Path;
                }

                public void setPic_Path(String pic_Path) {
                    this.pic_Path = pic_Path;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
