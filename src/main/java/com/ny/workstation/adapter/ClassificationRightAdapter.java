/*
 * Renders the right-hand category list as sections. Header rows show the section title in the
 * selected color with a matching bar, and item rows show a subcategory's name and an image loaded
 * through MyGlideUtils. The first layout given to the base class is for items and the second is
 * for headers.
 */
package com.ny.workstation.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;
import com.ny.workstation.bean.ClassificationSection;
import com.ny.workstation.bean.StockUpBean;
import com.ny.workstation.utils.img.MyGlideUtils;

import java.util.List;

public class ClassificationRightAdapter extends BaseSectionQuickAdapter<ClassificationSection, BaseViewHolder> {

    private Activity mContext;
    /**
     * A color resource id, resolved for the header text and used unresolved as the bar's
     * background resource.
     */
    private int mTextColor = R.color.bg_home_type_1;

    public ClassificationRightAdapter(Activity mContext, List<ClassificationSection> data) {
        super(R.layout.rcy_classification_right_item, R.layout.rcy_classification_right_title, data);
        this.mContext = mContext;
    }

    /**
     * Applies to headers bound after this call; rows already on screen keep their color until
     * rebound.
     */
    public void setSelectBg(int mColor_line) {
        mTextColor = mColor_line;
    }


    @Override
    public void convert(BaseViewHolder helper, ClassificationSection item) {
        StockUpBean.DataBean.SubCateBeanList.SubCateBean mData = item.t;
        // Item entries carry their data in t, and header entries carry text in header, so only a
        // non-null t is bound here.
        if (mData != null) {
            helper.setText(R.id.tv_name, mData.getName());
            MyGlideUtils.loadImage(mContext, mData.getCate_Img(), (ImageView) helper.getView(R.id.iv_pic));
        }
    }

    @Override
    public void convertHead(BaseViewHolder helper, ClassificationSection item) {
        helper.setText(R.id.tv_title, item.header)
                .setTextColor(R.id.tv_title, mContext.getResources().getColor(mTextColor))
                .setBackgroundRes(R.id.view_linear, mTextColor);
    }
}
