/*
 * Binds shopping cart rows in two modes. Normal mode shows the quantity stepper; edit mode swaps
 * it for a delete button. Each row loads the product picture, shows name, spec and price, and
 * shows the entry's message when the quantity exceeds stock. The stepper parts, picture and delete
 * button are child click targets handled by the caller.
 */
package com.ny.workstation.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;
import com.ny.workstation.bean.PurchasesCartListBean;
import com.ny.workstation.utils.img.MyGlideUtils;

import java.util.List;

/**
 * ================================================
 * 购物车列表适配器
 * ================================================
 */
public class ShoppingCartAdapter extends BaseQuickAdapter<PurchasesCartListBean, BaseViewHolder> {
    /**
     * Edit mode flag, read on every bind to choose controls and the placement of the stock tip.
     */
    private boolean mIsEdit;
    private Activity mContext;

    public ShoppingCartAdapter(List<PurchasesCartListBean> data, Activity context) {
        super(R.layout.rcy_shopping_cart_item, data);
        this.mContext = context;
    }

    /**
     * Rebinds every row, because the mode changes the layout of all visible rows.
     */
    public void setEdit(boolean edit) {
        mIsEdit = edit;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, PurchasesCartListBean item) {
        PurchasesCartListBean.VPurchaseProductBean product = item.getV_PurchaseProduct();
        // The larger of the two stock fields is used as available stock. Example: 5 and 8 give 8,
        // so a count of 9 shows the tip and a count of 8 does not.
        int stock = Math.max(item.getMrStock(), item.getRStock());
        int count = item.getCount();
        ImageView iconUrl = helper.getView(R.id.iv_shoppingCart);
        MyGlideUtils.loadImage(mContext, product.getPic_Url(), iconUrl);
        //提示文字
        TextView stockOutTv = helper.getView(R.id.tv_stockOut);
        // New layout params are built on every bind, so a recycled holder never keeps the other
        // mode's rules. Edit mode pins the tip to the bottom-right corner. Normal mode places it
        // above the quantity stepper with a bottom margin of 3 pixels.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (mIsEdit) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            lp.addRule(RelativeLayout.ABOVE, R.id.ll_shoppingCart_number);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.setMargins(0, 0, 0, 3);
        }
        stockOutTv.setLayoutParams(lp);

        helper.addOnClickListener(R.id.iv_shoppingCart)
                .addOnClickListener(R.id.tv_minus_car)
                .addOnClickListener(R.id.tv_shoppingCart_num)
                .addOnClickListener(R.id.tv_add_car)
                .addOnClickListener(R.id.tv_del)
                .setVisible(R.id.tv_stockOut, count > stock)
                .setVisible(R.id.tv_del, mIsEdit)
                .setVisible(R.id.ll_shoppingCart_number, !mIsEdit)
                .setTextColor(R.id.tv_Name, Color.parseColor("#131313"))
                .setTextColor(R.id.tv_shoppingCart_spec, Color.parseColor("#666666"))
                .setText(R.id.tv_shoppingCart_Price, product.getSupply_Price())
                .setText(R.id.tv_shoppingCart_spec, product.getSpec())
                .setText(R.id.tv_stockOut, item.getMessage())
                .setText(R.id.tv_shoppingCart_num, String.valueOf(count))
                .setText(R.id.tv_Name, "[" + product.getPro_Name() + "]" + product.getTotal_Content() + product.getCommon_Name() + product.getDosageform());
    }
}
