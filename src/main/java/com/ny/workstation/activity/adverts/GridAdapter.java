/*
 * Shows promotion products as a grid of cards, each with an image, name, unit, supply price and
 * buy button. The type given at construction fixes one display for every row. Types "1" and "2"
 * hide the count and original price, while "3" shows a description line and a struck-through
 * original price. Other types leave those views as the layout sets them. The image and the buy
 * button each report the product id to their own listener, and both listeners must be set before a
 * tap.
 */
package com.ny.workstation.activity.adverts;

import android.app.Activity;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ny.workstation.R;
import com.ny.workstation.utils.img.MyGlideUtils;

import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mName;
        public ImageView mImageView;
        public Button mBuy;
        public TextView mPrice;
        public TextView mUnit;
        public TextView mNum;
        public TextView mYPrice, mOriginalPrice;//原价

        public ViewHolder(View itemView) {
            super(itemView);
            mYPrice = (TextView) itemView.findViewById(R.id.tv_y_price);
            mNum = (TextView) itemView.findViewById(R.id.tv_p_num);
            mImageView = (ImageView) itemView.findViewById(R.id.iv_goods);
            mName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mUnit = (TextView) itemView.findViewById(R.id.tv_unit);
            mPrice = (TextView) itemView.findViewById(R.id.tv_price);
            mBuy = (Button) itemView.findViewById(R.id.tv_buy_bt);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String Id);
    }

    public interface OnItemImageClickListener {
        void onItemImageClick(View view, String id);
    }

    private OnItemClickListener mOnItemClickListener;//产品列表购买
    private OnItemImageClickListener mOnItemImageClickLIstener;//产品详情

    private Activity mContext;
    private List<ActiveProductBean.ProductItemBean> mData;
    /**
     * Compared as a string against "1", "2" and "3". It does not change after construction, so
     * recycled rows keep a consistent layout.
     */
    private String mType;

    public GridAdapter(Activity context, List<ActiveProductBean.ProductItemBean> data, String type) {//classType
        mContext = context;
        mData = data;
        mType = type;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setmOnItemImageClickLIstener(OnItemImageClickListener mOnItemImageClickLIstener) {
        this.mOnItemImageClickLIstener = mOnItemImageClickLIstener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ActiveProductBean.ProductItemBean itemMap = mData.get(position);
        if ("1".equals(mType) || "2".equals(mType)) {
            holder.mNum.setVisibility(View.GONE);
            holder.mYPrice.setVisibility(View.GONE);
        } else if ("3".equals(mType)) {
            holder.mNum.setVisibility(View.VISIBLE);
            // In type "3" the count line shows the text from getSeO_Description.
            holder.mNum.setText(itemMap.getSeO_Description());

            holder.mYPrice.setVisibility(View.VISIBLE);
            // For example, an original price of 100 shows as "原价:￥100" with a line through it.
            holder.mYPrice.setText("原价:￥" + itemMap.getOriginal_Price());
            // Strike-through is added to the paint's existing flag set rather than replacing
            // it.
            holder.mYPrice.getPaint().setFlags(holder.mYPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        Log.i("ddddd", itemMap.getPro_Name() + itemMap.getSpec() + itemMap.getPrice() + itemMap.getPic_Url());
        // The name joins its parts with no separators: Pro_Name "A", Total_Content "5%",
        // Common_Name "B" and Dosageform "EC" give "[A]5%BEC". A null part shows as "null".
        holder.mName.setText("[" + itemMap.getPro_Name() + "]" + itemMap.getTotal_Content() + itemMap.getCommon_Name() + itemMap.getDosageform());
        holder.mUnit.setText(itemMap.getSpec());
        // The price field shows the supply price, not the value from getPrice, which is only
        // logged.
        holder.mPrice.setText(itemMap.getSupply_Price());

        MyGlideUtils.loadNativeImage(mContext, itemMap.getPic_Url(), holder.mImageView);

        // Both listeners are set again on every bind, so a recycled card reports the id of the
        // product it now shows.
        holder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemImageClickLIstener.onItemImageClick(v, itemMap.getId());
            }
        });
        holder.mBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, itemMap.getId());
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_goods_grid, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

}
