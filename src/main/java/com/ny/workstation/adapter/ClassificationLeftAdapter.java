/*
 * Renders the category column, highlighting the row whose layout position equals the stored
 * selection index. The highlighted row uses the color resource from setSelectBg for its text and
 * side bar, the all_F background and the larger font size. Every other row gets a fixed dark text
 * color, the all_F8 background and the smaller size.
 */
package com.ny.workstation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;
import com.ny.workstation.bean.StockUpBean;

import java.util.List;

public class ClassificationLeftAdapter extends BaseQuickAdapter<StockUpBean.DataBean, BaseViewHolder> {

    private Context mContext;
    /**
     * mPosition starts at 0, so the first row is highlighted until setSelectItem changes it.
     * mTextColor is a color resource id, resolved for text but passed directly as a background
     * resource.
     */
    private int mPosition, mTextColor = R.color.bg_home_type_1;

    public ClassificationLeftAdapter(List<StockUpBean.DataBean> data, Context mContext) {
        super(R.layout.rcy_classification_left_item, data);
        this.mContext = mContext;
    }

    public void setSelectBg(int mColor_type) {
        mTextColor = mColor_type;
    }

    /**
     * Only stores the index; the new highlight appears when rows are bound again.
     */
    public void setSelectItem(int mPosition) {
        this.mPosition = mPosition;
    }

    @Override
    public void convert(BaseViewHolder helper, StockUpBean.DataBean item) {
        int mLayoutPosition = helper.getLayoutPosition();
        helper.setText(R.id.tv_typeName, item.getName())
                .setTextColor(R.id.tv_typeName, mLayoutPosition == mPosition ? mContext.getResources().getColor(mTextColor) : Color.parseColor("#131313"))
                .setBackgroundRes(R.id.tv_typeName, mLayoutPosition == mPosition ? R.color.all_F : R.color.all_F8)
                .setBackgroundRes(R.id.view_linear, mLayoutPosition == mPosition ? mTextColor : R.color.all_F8);
        TextView mTextView = helper.getView(R.id.tv_typeName);
        // getDimension already returns pixels, hence the pixel unit; passing sp here would scale
        // twice.
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLayoutPosition == mPosition ? mContext.getResources().getDimension(R.dimen.size_15sp) :
                mContext.getResources().getDimension(R.dimen.size_14sp));
    }
}
