/*
 * Binds each hot-sale product into one grid cell, combining that row's data with the image prefix
 * and activity icon shared by all rows, which are set through setPicUrl.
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

public class HotSaleAdapter extends BaseQuickAdapter<CGJBean.ResultBean._$2Bean.ActPorductBeanX, BaseViewHolder> {

    private Activity mContext;
    /**
     * Prefix joined to each item's Pic_Url. It is shared by every row.
     */
    private String mPicUrl;
    private String mActIcon;

    public HotSaleAdapter(@Nullable List<CGJBean.ResultBean._$2Bean.ActPorductBeanX> data, Activity context) {
        super(R.layout.rcy_cgj_hot_sale_item, data);
        mContext = context;
    }

    public void setPicUrl(String mPicUrl,String mActIcon) {
        this.mPicUrl = mPicUrl;
        this.mActIcon = mActIcon;
    }

    @Override
    public void convert(BaseViewHolder helper, CGJBean.ResultBean._$2Bean.ActPorductBeanX item) {

        // A null row leaves the recycled view showing whatever it last displayed.
        if (item != null) {
            // The address is plain string joining: prefix "img/" plus Pic_Url "p1.png" gives
            // "img/p1.png". A null prefix would give "nullp1.png".
            MyGlideUtils.loadImage(mContext, mPicUrl + item.getPic_Url(), (ImageView) helper.getView(R.id.iv_proPic));
            MyGlideUtils.loadImage(mContext, mActIcon, (ImageView) helper.getView(R.id.iv_stockUp));
            TextView textView = helper.getView(R.id.tv_proOldPrice);
            // Draws the original price crossed out.
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            // For example, Pro_Name "A", Total_Content "50%", Common_Name "B" and Dosageform "C"
            // give "[A]50%BC". The old price gets the fixed suffix "元/箱", while the current price
            // is shown as returned.
            helper.setText(R.id.tv_proName, "[" + item.getPro_Name() + "]" + item.getTotal_Content() + item.getCommon_Name() + item.getDosageform())
                    .setText(R.id.tv_proSpec, item.getSpec())
                    .setText(R.id.tv_proPrice, item.getPrice())
                    .setText(R.id.tv_proOldPrice, item.getOriginal_Price() + "元/箱");
        }
    }
}
