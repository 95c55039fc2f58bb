/*
 * Binds one account-detail row per item. The item's reason and type codes become display text
 * through the lists given to setReasonList and setTypeList, and the amount is colored by its sign.
 * Both setters must run before any row binds, since convert iterates both lists.
 */
package com.ny.workstation.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;
import com.ny.workstation.bean.AccountDetailBean;
import com.ny.workstation.bean.SelectListBean;

import java.util.List;

public class AccountDetailAdapter extends BaseQuickAdapter<AccountDetailBean.ResultBean.TableDataBean, BaseViewHolder> {

    /**
     * Lookup lists of value/text pairs, where an item code is compared with value and the matching
     * text is shown.
     */
    private List<SelectListBean> mReasonList, mTypeList;

    public AccountDetailAdapter(@Nullable List<AccountDetailBean.ResultBean.TableDataBean> data) {
        super(R.layout.rcy_account_income_detail_item, data);
    }

    public void setReasonList(List<SelectListBean> pReasonList) {
        mReasonList = pReasonList;
    }

    public void setTypeList(List<SelectListBean> pTypeList) {
        mTypeList = pTypeList;
    }

    @Override
    public void convert(BaseViewHolder helper, AccountDetailBean.ResultBean.TableDataBean item) {
        String mString1 = "", mString2 = "";
        // The first entry whose value equals the reason wins. With no match the label stays empty,
        // and the type lookup below works the same way.
        for (SelectListBean mData : mReasonList) {
            if (item.getReason().equals(mData.getValue())) {
                mString1 = mData.getText();
                break;
            }
        }

        for (SelectListBean mData : mTypeList) {
            if (item.getType().equals(mData.getValue())) {
                mString2 = mData.getText();
                break;
            }
        }
        // A null amount is shown and parsed as "0", which counts as non-negative.
        String mChange_Money = item.getChange_Money() == null ? "0" : item.getChange_Money();

        // The date keeps only the text before the first T, so yyyy-MM-ddThh:mm:ss shows as
        // yyyy-MM-dd. An amount such as -12.5 takes the first color, while 0 or 3 takes the
        // second.
        helper.setText(R.id.tv_reason, mString1)
                .setText(R.id.tv_time, item.getAdd_Date().split("T")[0])
                .setText(R.id.tv_type, mString2)
                .setText(R.id.tv_Money, mChange_Money)
                .setTextColor(R.id.tv_Money, Color.parseColor(Double.parseDouble(mChange_Money)<0?"#ed2121":"#28a117"))
                .setText(R.id.tv_remark, item.getRemark());
    }
}
