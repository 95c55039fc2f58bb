/*
 * Holds cart statistics: addProductCount is the only numeric field and defaults to 0, while the
 * per-product and overall totals and the percentage are kept as Strings, so callers must parse
 * them and handle null before doing arithmetic.
 */
package com.ny.workstation.bean;

public class StatisticDataBean {

    private int addProductCount;
    private String oneProPercent;
    private String oneProTotal;
    private String productPriceTotal;

    public int getAddProductCount() {
        return addProductCount;
    }

    public String getOneProPercent() {
        return oneProPercent;
    }

    public String getOneProTotal() {
        return oneProTotal;
    }

    public String getProductPriceTotal() {
        return productPriceTotal;
    }

    public void setAddProductCount(int addProductCount) {
        this.addProductCount = addProductCount;
    }

    public void setOneProPercent(String oneProPercent) {
        this.oneProPercent = oneProPercent;
    }

    public void setOneProTotal(String oneProTotal) {
        this.oneProTotal = oneProTotal;
    }

    public void setProductPriceTotal(String productPriceTotal) {
        this.productPriceTotal = productPriceTotal;
    }
}
