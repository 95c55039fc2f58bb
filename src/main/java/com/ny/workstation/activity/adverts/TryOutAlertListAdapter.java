/*
 * Adapts a list of MyApplyData rows for the winners dialog, showing each product name next to the
 * winner's user number. It inflates the same row layout as TryOutAlert1ListAdapter and reuses rows
 * through a ViewHolder kept in each view's tag.
 */
package com.ny.workstation.activity.adverts;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ny.workstation.R;

import java.util.List;

public class TryOutAlertListAdapter extends BaseAdapter {
    private Activity mContenxt;
    private List<TryOutApplicationBean.Result.MyApplyData> mDatas;

    public TryOutAlertListAdapter(Activity context, List<TryOutApplicationBean.Result
            .MyApplyData> dataList) {
        mContenxt = context;
        mDatas = dataList;
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero rows.
        if (mDatas == null || mDatas.isEmpty()) {
            return 0;
        }
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        if (mDatas == null || mDatas.isEmpty()) {
            return null;
        }
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContenxt).inflate(R.layout
                    .try_out_activity_alert_2_item, parent, false);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TryOutApplicationBean.Result.MyApplyData data = mDatas.get(position);
        holder.productName.setText(data.getProductName());
        // The user number is shown as given, without any reformatting.
        holder.numTextView.setText(data.getUserNo());
        return convertView;
    }


    public class ViewHolder {
        public TextView productName;
        public TextView numTextView;

        public ViewHolder(View root) {
            this.productName = root.findViewById(R.id.try_out_alert_2_item_name);
            this.numTextView = root.findViewById(R.id.try_out_alert_2_item_num);
        }

    }
}
