/*
 * Binds one income-detail row per item in the same row layout as the account detail list. Finance
 * reason and type codes become labels through the lists from setReasonList and setTypeList, and
 * the applied total is colored by sign. The order number fills the remark slot. Both setters must
 * run before rows bind, because convert iterates both lists.
 */
package com.ny.workstation.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;
import com.ny.workstation.bean.IncomeDetailBean;
import com.ny.workstation.bean.SelectListBean;

import java.util.List;

public class IncomeDetailAdapter extends BaseQuickAdapter<IncomeDetailBean.ResultBean.TableDataBean, BaseViewHolder> {

    /**
     * Lookup lists of value/text pairs, where an item code is compared with value and the matching
     * text is shown.
     */
    private List<SelectListBean> mReasonList, mTypeList;

    public IncomeDetailAdapter(@Nullable List<IncomeDetailBean.ResultBean.TableDataBean> data) {
        super(R.layout.rcy_account_income_detail_item, data);
    }

    public void setReasonList(List<SelectListBean> pReasonList) {
        mReasonList = pReasonList;
    }

    public void setTypeList(List<SelectListBean> pTypeList) {
        mTypeList = pTypeList;
    }

    @Override
    public void convert(BaseViewHolder helper, IncomeDetailBean.ResultBean.TableDataBean item) {
        String mString1 = "", mString2 = "";
        // The first matching entry wins. With no match the label stays empty, and the type loop
        // below behaves the same way.
        for (SelectListBean mData : mReasonList) {
            if (item.getFinance_Reason().equals(mData.getValue())) {
                mString1 = mData.getText();
                break;
            }
        }

        for (SelectListBean mData : mTypeList) {
            if (item.getFinance_Type().equals(mData.getValue())) {
                mString2 = mData.getText();
                break;
            }
        }
        // A null total becomes "0", which parses to zero and takes the non-negative color.
        String mChange_Money = item.getApplyTotal() == null ? "0" : item.getApplyTotal();

        // Apply time keeps only the text before the first T. A total such as -8 takes the first
        // color, and anything zero or above takes the second.
        helper.setText(R.id.tv_reason, mString1)
                .setText(R.id.tv_time, item.getApplyTime().split("T")[0])
                .setText(R.id.tv_type, mString2)
                .setText(R.id.tv_Money, mChange_Money)
                .setTextColor(R.id.tv_Money, Color.parseColor(Double.parseDouble(mChange_Money)<0?"#ed2121":"#28a117"))
                .setText(R.id.tv_remark, item.getOrder_No());
    }
}
