/*
 * Renders stock change records in a list: each row shows a reason label mapped from a numeric
 * code, a timestamp, the change type and a signed, coloured change amount. convert derives the
 * sign and the colour from one fixed type label and calls getReasonStr for the reason text.
 */
package com.ny.workstation.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;
import com.ny.workstation.bean.WorkstationStockDetailBean;

import java.util.List;

public class WorkstationStockAdapter extends BaseQuickAdapter<WorkstationStockDetailBean.ResultBean.TableDataBean, BaseViewHolder> {

    public WorkstationStockAdapter(@NonNull List<WorkstationStockDetailBean.ResultBean.TableDataBean> data) {
        super(R.layout.rcy_workstation_stock_detail, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WorkstationStockDetailBean.ResultBean.TableDataBean item) {
        String change_value = item.getChange_Value();
        // Only the exact type label gets a minus sign, so a change value of 5 shows as -5; equals
        // is called on the literal, so a null type takes the unsigned branch.
        String value = "扣减工作站库存".equals(item.getType()) ? "-" + change_value : change_value;
        helper
                .setText(R.id.tv_reason, getReasonStr(item.getReason()))
                .setText(R.id.tv_time, item.getAdd_Time().replace("T", " "))
                .setText(R.id.tv_type, item.getType())
                .setText(R.id.tv_changeNum, value)
                .setText(R.id.tv_changeMsg, item.getExplain())
                .setTextColor(R.id.tv_changeNum, Color.parseColor("扣减工作站库存".equals(item.getType()) ? "#ed2121" : "#26a30a"));

    }

    /**
     * Maps reason codes 0 to 9 to display labels, so 4 returns the fifth label; any other code
     * yields an empty string, and a null reason throws NullPointerException from the String
     * switch.
     */
    private String getReasonStr(String reason) {
        String str = "";
        switch (reason) {
            case "0":
                str = "线下销售";
                break;
            case "1":
                str = "遗失";
                break;
            case "2":
                str = "其他";
                break;
            case "3":
                str = "赠品";
                break;
            case "4":
                str = "终端销售";
                break;
            case "5":
                str = "备货销售";
                break;
            case "6":
                str = "报备销售";
                break;
            case "7":
                str = "终端退货";
                break;
            case "8":
                str = "备货单红冲";
                break;
            case "9":
                str = "备货单拆零";
                break;

        }
        return str;

    }
}
