/*
 * Binds the selectable spec chips on a product detail page. A chip is drawn selected when its
 * product id equals the id last passed to setSelectedId, and each chip is a child click target so
 * the caller can change the selection.
 */
package com.ny.workstation.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;
import com.ny.workstation.bean.ProductDetailBean;

import java.util.List;

/**
 * ================================================
 * 产品规格列表适配器
 * ================================================
 */
public class ProductSpecificationAdapter extends BaseQuickAdapter<ProductDetailBean.DataBean.ProductSpecListBean, BaseViewHolder> {
    /**
     * Product id of the chosen spec; null means no chip matches.
     */
    private String mSelectedId;

    public ProductSpecificationAdapter(List<ProductDetailBean.DataBean.ProductSpecListBean> data) {
        super(R.layout.rcy_product_specification_item, data);
    }

    /**
     * Only stores the id and does not refresh any rows, so the new selection appears when rows are
     * next bound.
     */
    public void setSelectedId(String selectedId) {
        mSelectedId = selectedId;
    }

    @Override
    public void convert(BaseViewHolder helper, ProductDetailBean.DataBean.ProductSpecListBean item) {
        helper.setText(R.id.tv_specification, item.getProSpec())
                .addOnClickListener(R.id.tv_specification);
        TextView specTv = helper.getView(R.id.tv_specification);

        // Both branches set the state explicitly, so a recycled chip never keeps another row's
        // selection.
        if (item.getProductId().equals(mSelectedId)) {
            specTv.setSelected(true);
        } else {
            specTv.setSelected(false);
        }
    }
}
