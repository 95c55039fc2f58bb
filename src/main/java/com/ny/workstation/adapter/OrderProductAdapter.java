/*
 * Binds the read-only product lines of an order being submitted. For each cart entry it loads the
 * product picture through the Glide helper and shows the name, supply price, spec and quantity.
 */
package com.ny.workstation.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;
import com.ny.workstation.bean.PurchasesCartListBean;
import com.ny.workstation.utils.img.MyGlideUtils;

import java.util.List;

/**
 * ================================================
 * 订单产品列表适配器
 * ================================================
 */
public class OrderProductAdapter extends BaseQuickAdapter<PurchasesCartListBean, BaseViewHolder> {
    /**
     * Activity handed to the image loader for each bind.
     */
    private Activity mContext;

    public OrderProductAdapter(List<PurchasesCartListBean> data, Activity context) {
        super(R.layout.rcy_submit_order_product_item, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, PurchasesCartListBean item) {
        // Each cart entry must carry a product, because every field below is read from it.
        PurchasesCartListBean.VPurchaseProductBean product = item.getV_PurchaseProduct();
        ImageView iconUrl = helper.getView(R.id.iv_product);
        MyGlideUtils.loadImage(mContext, product.getPic_Url(), iconUrl);
        // The title is built by concatenation: bracketed product name, then total content, common
        // name and dosage form with no separators. The same format is used by the product list and
        // cart adapters.
        helper.setText(R.id.tv_name, "[" + product.getPro_Name() + "]" + product.getTotal_Content() + product.getCommon_Name() + product.getDosageform())
                .setText(R.id.tv_price, product.getSupply_Price())
                .setText(R.id.tv_spec, product.getSpec())
                .setText(R.id.tv_count, String.valueOf(item.getCount()));
    }
}
