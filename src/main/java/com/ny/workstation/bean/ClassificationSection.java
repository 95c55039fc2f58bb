/*
 * Section list entry that is either a header carrying a title string or an item wrapping one
 * SubCateBean; the first constructor builds headers, the second builds items.
 */
package com.ny.workstation.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * @dec 分类
 */

public class ClassificationSection extends SectionEntity<StockUpBean.DataBean.SubCateBeanList.SubCateBean> {
    public ClassificationSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ClassificationSection(StockUpBean.DataBean.SubCateBeanList.SubCateBean subCateBean) {
        super(subCateBean);
    }
}
