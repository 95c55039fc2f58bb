/*
 * Binds a list of trial-product records to rows of the try_out_activity_product layout, and reuses
 * recycled rows through a ViewHolder kept in each row's tag. Each row shows the product name, its
 * spec, the trial number with an "x" in front, the activity price and an image. Taps go to one
 * listener as a type code plus an id: 2 with the product id for the image or title, and 1 with the
 * record id for the buy button. The record's disable flag decides whether the buy button is styled
 * as enabled or disabled.
 */
package com.ny.workstation.activity.adverts;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ny.workstation.R;
import com.ny.workstation.utils.img.MyGlideUtils;

import java.util.List;

public class TryOutListAdapter extends BaseAdapter {

    private Activity mContenxt;
    private List<TryOutBean.TryOutResult.ProductInfoList> mDatas;
    private OnItemClickListener mOnItemClickListener;

    public TryOutListAdapter(Activity mContenxt, List<TryOutBean.TryOutResult.ProductInfoList> datas) {
        this.mContenxt = mContenxt;
        this.mDatas = datas;
    }


    @Override
    public int getCount() {
        // A null list and an empty list both give zero rows, so the list just shows nothing.
        return mDatas!=null&&!mDatas.isEmpty()?mDatas.size():0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null when the list is null or empty.
        return mDatas!=null&&!mDatas.isEmpty()?mDatas.get(position):null;

    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder ;
        // The first use inflates the row with attachToRoot false, because the ListView attaches
        // rows itself. The holder is cached in the tag so that later reuse skips the findViewById
        // lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContenxt).inflate(R.layout.try_out_activity_product, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }


        // The record is final so that the click listeners below capture this row's record.
        final TryOutBean.TryOutResult.ProductInfoList data= mDatas.get(position);

        viewHolder.productTitle.setText(data.getProductName());
        viewHolder.unit.setText(data.getProductSpec());
        // For example, a trial number of 3 shows as "x3".
        viewHolder.num.setText("x"+data.getTrialNumber());
        viewHolder.price.setText(""+data.getActivityPrice());
        MyGlideUtils.loadNativeImage(mContenxt, data.getProductImageUrl(), viewHolder.productImage);

        // The listeners are set again on every bind, which replaces the ones left from whatever
        // record a recycled row showed before.
        viewHolder.productImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(2,data.getProductId());
            }
        });
        viewHolder.productTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(2,data.getProductId());
            }
        });

        // Both branches set text, text color and background, because a recycled row may still
        // carry the other state's styling. Only the enabled branch sets a click listener.
        if (!data.isDisableButton()) {

            viewHolder.buyBt.setEnabled(true);
            viewHolder.buyBt.setBackground(mContenxt.getResources().getDrawable(R.mipmap.try_out_buy));
            viewHolder.buyBt.setText(data.getButtonTips());
            viewHolder.buyBt.setTextColor(Color.WHITE);

            viewHolder.buyBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(1,data.getId());
                }
            });

        }else{

            viewHolder.buyBt.setEnabled(false);
            viewHolder.buyBt.setText(data.getButtonTips());
            viewHolder.buyBt.setTextColor(mContenxt.getResources().getColor(R.color.a7a7a));
            viewHolder.buyBt.setBackground(mContenxt.getResources().getDrawable(R.mipmap.try_out_buy_l));
        }

        return convertView;
    }


    public class ViewHolder{
        public ImageView productImage;
        public TextView productTitle;
        public TextView unit;
        public TextView price;
        public TextView num;
        public Button buyBt;
        public ViewHolder(View convertView) {

            productImage= (ImageView) convertView.findViewById(R.id.to_product_image);
            productTitle=(TextView)convertView.findViewById(R.id.to_product_title);
            unit= (TextView) convertView.findViewById(R.id.to_product_unit);
            price=(TextView)convertView.findViewById(R.id.to_product_price);
            num=(TextView)convertView.findViewById(R.id.to_product_num);
            buyBt=(Button) convertView.findViewById(R.id.to_product_buy);
        }
    }

    /**
     * Set this before any row can be tapped, because the click handlers call it directly.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener=onItemClickListener;
    }

    public interface OnItemClickListener{
         /**
          * type is 1 for a buy tap, with id as the record id, and 2 for an image or title tap,
          * with id as the product id.
          */
         public void onItemClick(int type, int id);
    }
}
