/*
 * Renders crowdfunding products as rows with a name, a progress bar, a percent label and a buy
 * button. Each bind parses the product's progress and its start and end times. The button is
 * enabled only while the current time lies strictly between start and end. A tap on an enabled
 * button passes the product to the listener from setOnItemClickListener, which must be set before
 * any tap.
 */
package com.ny.workstation.activity.adverts;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ny.workstation.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CrowdfundingAdapter extends RecyclerView.Adapter<CrowdfundingAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar mProgressBar;
        public TextView mName;
        public TextView mProgressTitle;
        public Button mBuy;

        public ViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.tv_goods_name_1);
            mBuy = (Button) itemView.findViewById(R.id.tv_buy_bt_1);
            mProgressBar = (ProgressBar)itemView.findViewById(R.id.install_prpgress);
            mProgressTitle = (TextView)itemView.findViewById(R.id.progress_label);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view ,CrowdfundingBean.CrowdfundingProduct bean);
    }


    private Activity mContext;
    private List<CrowdfundingBean.CrowdfundingProduct> mData;
    private OnItemClickListener mOnItemClickListener;//产品列表购买

    public CrowdfundingAdapter(Activity context, List<CrowdfundingBean.CrowdfundingProduct> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CrowdfundingBean.CrowdfundingProduct itemMap = mData.get(position);
        // Progress comes as a numeric string. The bar gets the value truncated to int and the
        // label gets the float text: "37.5" gives a bar at 37 and "37.5%", and "40" gives "40.0%".
        // A non-numeric string throws NumberFormatException.
        holder.mProgressBar.setProgress((int)Float.parseFloat(itemMap.getRaiseDreamsProgress()));
        holder.mName.setText(itemMap.getProductName());
        holder.mProgressTitle.setText(Float.parseFloat(itemMap.getRaiseDreamsProgress())+"%");

        long startDays = 0,endDays = 0,nowDays = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // A time that fails to parse stays 0. A failed start parse counts as already started,
            // while a failed end parse always disables the button.
            Date date0 = sdf.parse( itemMap.getStartDays().replace("T"," "));
            startDays = date0.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            Date date0 = sdf.parse( itemMap.getEndDays().replace("T"," "));
            endDays = date0.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        nowDays = System.currentTimeMillis();
        // The bounds are strict, so at exactly start or end the button is disabled. The click
        // listener is set only here; a disabled button takes no clicks, so a recycled row's old
        // listener does not fire for a closed product.
        if(startDays < nowDays && nowDays < endDays){
            holder.mBuy.setEnabled(true);
            holder.mBuy.setBackground(mContext.getResources().getDrawable(R.mipmap.progress_3));
            holder.mBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,itemMap);
                }
            });
        }else{
            holder.mBuy.setEnabled(false);
            holder.mBuy.setBackground(mContext.getResources().getDrawable(R.mipmap.progress_4));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_goods_1, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

}
