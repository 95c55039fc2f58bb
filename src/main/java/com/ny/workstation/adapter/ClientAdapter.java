/*
 * Binds one client row per item. It picks the user-type icon from the item's type label and
 * registers the phone and edit views for the adapter's child click events.
 */
package com.ny.workstation.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;
import com.ny.workstation.bean.ClientListBean;

import java.util.List;

public class ClientAdapter extends BaseQuickAdapter<ClientListBean.ResultBean.TableDataBean, BaseViewHolder> {

    public ClientAdapter(@Nullable List<ClientListBean.ResultBean.TableDataBean> data) {
        super(R.layout.rcy_daigou_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ClientListBean.ResultBean.TableDataBean item) {
        String mUserType = item.getUserType();
        // The icon defaults to zhuce and only the two other known labels replace it, so an unknown
        // or null label keeps the default.
        int mDrawable = R.mipmap.zhuce;
        if (!"注册代购".equals(mUserType)) {
            if ("有效代购".equals(mUserType)) {
                mDrawable = R.mipmap.youxiao;
            } else if ("活跃代购".equals(mUserType)) {
                mDrawable = R.mipmap.huoyue;
            }
        }

        // Taps on tv_phone and tv_edit reach the adapter's item child click listener, not the row
        // click listener.
        helper.setText(R.id.tv_UserName, item.getUser_Name())
                .setText(R.id.tv_remark, item.getRemark())
                .setText(R.id.tv_OrderSum, item.getOrderSum())
                .setBackgroundRes(R.id.iv_userType, mDrawable)
                .addOnClickListener(R.id.tv_phone)
                .addOnClickListener(R.id.tv_edit);
    }
}
