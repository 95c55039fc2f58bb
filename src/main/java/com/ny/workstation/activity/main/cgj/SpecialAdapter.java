/*
 * Binds each special-offer product into one grid cell. Per-item data is combined with four strings
 * shared by all rows and set through setPicUrl: an image URL prefix, an activity icon, a prefix
 * for the old price and a label for the current price.
 */
package com.ny.workstation.activity.main.cgj;

import android.app.Activity;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;
import com.ny.workstation.bean.CGJBean;
import com.ny.workstation.utils.img.MyGlideUtils;

import java.util.List;

public class SpecialAdapter extends BaseQuickAdapter<CGJBean.ResultBean._$1Bean.ActPorductBean, BaseViewHolder> {

    private Activity mContext;
    private String mPicUrl;
    private String mActIcon;
    /**
     * Text placed before each item's original price. For example, "X" plus "30" gives "X30".
     */
    private String mOldPriceStr;
    /**
     * Shown unchanged in every row, beside the current price.
     */
    private String mPriceStr;

    public SpecialAdapter(@Nullable List<CGJBean.ResultBean._$1Bean.ActPorductBean> data, Activity context) {
        super(R.layout.rcy_cgj_special_item, data);
        mContext = context;
    }

    public void setPicUrl(String mPicUrl, String mActIcon, String mOldPriceStr, String mPriceStr) {
        this.mPicUrl = mPicUrl;
        this.mActIcon = mActIcon;
        this.mOldPriceStr = mOldPriceStr;
        this.mPriceStr = mPriceStr;
    }

    @Override
    public void convert(BaseViewHolder helper, CGJBean.ResultBean._$1Bean.ActPorductBean item) {
        // Null rows are skipped, leaving the recycled view's previous content.
        if (item != null) {
            // Plain concatenation: prefix "img/" with Pic_Url "p1.png" gives "img/p1.png". A null
            // prefix would yield "nullp1.png".
            MyGlideUtils.loadImage(mContext, mPicUrl + item.getPic_Url(), (ImageView) helper.getView(R.id.iv_proPic));
            MyGlideUtils.loadImage(mContext, mActIcon, (ImageView) helper.getView(R.id.iv_stockUp));
            TextView textView = helper.getView(R.id.tv_proOldPrice);
            // The original price is drawn crossed out.
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            // For example, "[A]50%BC" comes from Pro_Name "A", Total_Content "50%", Common_Name
            // "B" and Dosageform "C". Unlike the hot-sale cells, the old-price text comes from the
            // shared prefix, not a fixed suffix.
            helper.setText(R.id.tv_proName, "[" + item.getPro_Name() + "]" + item.getTotal_Content() +
                    item.getCommon_Name() + item.getDosageform())
                    .setText(R.id.tv_proSpec, item.getSpec())
                    .setText(R.id.tv_priceStr, mPriceStr)
                    .setText(R.id.tv_proPrice, item.getPrice())
                    .setText(R.id.tv_proOldPrice, mOldPriceStr + item.getOriginal_Price());
        }
    }
}
