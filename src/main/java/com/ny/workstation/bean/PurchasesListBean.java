/*
 * Holds a purchases-list response as a tree of plain getter/setter objects. A top-level envelope
 * with a message, a status flag and an app-login flag wraps a ResultBean, which carries other
 * data, statistic data and a tableData list of PurchasesProListBean rows. The nested OtherDataBean
 * groups a margin string with three lists: cart entries, per-product stock entries and workstation
 * stock entries. No method validates or copies anything: every setter stores the reference it is
 * given, and every getter returns the stored field, which stays null, false or 0 until set.
 */
package com.ny.workstation.bean;

import java.util.List;

public class PurchasesListBean {

    private String message;
    private ResultBean result;
    /**
     * The field already starts with "is", so the boolean accessors become isIsAppLogin and
     * setIsAppLogin; keep field and accessor names in step when renaming either.
     */
    private boolean isAppLogin;
    private boolean status;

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

    public static class ResultBean {

        private OtherDataBean otherData;
        private StatisticDataBean statisticData;
        /**
         * The list stays null until set, so callers iterating it need a null check.
         */
        private List<PurchasesProListBean> tableData;

        public OtherDataBean getOtherData() {
            return otherData;
        }

        public void setOtherData(OtherDataBean otherData) {
            this.otherData = otherData;
        }

        public StatisticDataBean getStatisticData() {
            return statisticData;
        }

        public void setStatisticData(StatisticDataBean statisticData) {
            this.statisticData = statisticData;
        }

        public List<PurchasesProListBean> getTableData() {
            return tableData;
        }

        public void setTableData(List<PurchasesProListBean> tableData) {
            this.tableData = tableData;
        }

        public static class OtherDataBean {

            /**
             * margin is kept as a String rather than a number, so any arithmetic on it needs
             * parsing first and must cope with a null or non-numeric value.
             */
            private String margin;
            private List<PurchasesCartListBean> purchasesCartList;
            private List<ProStockListBean> proStockList;
            private List<WorkStationStockListBean> workStationStockList;

            public String getMargin() {
                return margin;
            }

            public void setMargin(String margin) {
                this.margin = margin;
            }

            public List<PurchasesCartListBean> getPurchasesCartList() {
                return purchasesCartList;
            }

            public void setPurchasesCartList(List<PurchasesCartListBean> purchasesCartList) {
                this.purchasesCartList = purchasesCartList;
            }

            public List<ProStockListBean> getProStockList() {
                return proStockList;
            }

            public void setProStockList(List<ProStockListBean> proStockList) {
                this.proStockList = proStockList;
            }

            public List<WorkStationStockListBean> getWorkStationStockList() {
                return workStationStockList;
            }

            public void setWorkStationStockList(List<WorkStationStockListBean> workStationStockList) {
                this.workStationStockList = workStationStockList;
            }

            /**
             * Pairs a product id with two integer stock counts, mrStock and rStock. As ints they
             * read 0 when never set, so a real 0 cannot be told apart from a missing value.
             */
            public static class ProStockListBean {

                private int mrStock;
                private String proId;
                private int rStock;

                public int getMrStock() {
                    return mrStock;
                }

                public void setMrStock(int mrStock) {
                    this.mrStock = mrStock;
                }

                public String getProId() {
                    return proId;
                }

                public void setProId(String proId) {
                    this.proId = proId;
                }

                /**
                 * The accessors for rStock capitalise the R after get/set, giving getRStock and
                 * setRStock.
                 */
                public int getRStock() {
                    return rStock;
                }

                public void setRStock(int rStock) {
                    this.rStock = rStock;
                }
            }

            /**
             * Keyed by a field spelled pro_Id, with an underscore, unlike proId in
             * ProStockListBean. It carries a single int quantity that defaults to 0.
             */
            public static class WorkStationStockListBean {

                private String pro_Id;
                private int quantity;

                public String getPro_Id() {
                    return pro_Id;
                }

                public void setPro_Id(String pro_Id) {
                    this.pro_Id = pro_Id;
                }

                public int getQuantity() {
                    return quantity;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }
            }
        }
    }
}
