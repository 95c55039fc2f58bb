/*
 * Binds product stock and sales rows. Each row shows name, spec, stock quantity and several period
 * values, plus a detail section that expands or collapses with the item's opening flag. The caller
 * toggles that flag and rebinds the row.
 */
package com.ny.workstation.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;
import com.ny.workstation.bean.ProductInvoicingBean;

import java.util.List;

/**
 * ================================================
 * 产品进销存列表适配器
 * ================================================
 */
public class ProductInvoicingAdapter extends BaseQuickAdapter<ProductInvoicingBean.ResultBean.TableDataBean, BaseViewHolder> {

    public ProductInvoicingAdapter(@NonNull List<ProductInvoicingBean.ResultBean.TableDataBean> data) {
        super(R.layout.rcy_product_invoicing, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ProductInvoicingBean.ResultBean.TableDataBean item) {
        // BaseViewHolder's setGone shows the detail section when the item is opening and hides it
        // otherwise. The indicator background switches between the open and closed icons in step
        // with it.
        helper.setText(R.id.tv_productName, item.getPro_Name())
                .setText(R.id.tv_productSpec, item.getSpec())
                .setText(R.id.tv_inventory, item.getQuantity())
                .setText(R.id.tv_beginningBalance, item.getBegin_Value())
                .setText(R.id.tv_Warehousing, item.getPurchases_Value())
                .setText(R.id.tv_sales, item.getSales_Value())
                .setText(R.id.tv_TinyNum, item.getWhole_Value())
                .setGone(R.id.ll_detail, item.isOpening())
                .setBackgroundRes(R.id.view_isOpening, item.isOpening() ? R.mipmap.iconfont_kai : R.mipmap.iconfont_he);
    }
}
