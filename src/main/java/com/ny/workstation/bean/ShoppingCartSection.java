/*
 * Wraps either a header title or a PurchasesCartListBean row, letting one sectioned list mix both.
 */
package com.ny.workstation.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ShoppingCartSection extends SectionEntity<PurchasesCartListBean> {
    public ShoppingCartSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ShoppingCartSection(PurchasesCartListBean bean) {
        super(bean);
    }
}
