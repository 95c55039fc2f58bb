/*
 * Fills each lottery_prizes_item row with a won prize's name and winning date.
 */
package com.ny.workstation.activity.lottery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;

import java.util.List;

//我的奖品adapter
public class LotteryPrizeListAdapter extends BaseQuickAdapter<LotteryPrizeListBean.DataBean.LotteryWinningListBean, BaseViewHolder> {

    public LotteryPrizeListAdapter(List<LotteryPrizeListBean.DataBean.LotteryWinningListBean> data) {
        super(R.layout.lottery_prizes_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LotteryPrizeListBean.DataBean.LotteryWinningListBean item) {
        // Turns an ISO-style timestamp into display form, e.g. 2018-11-01T09:30:34 becomes
        // 2018-11-01 09:30:34; every T in the string is replaced.
        String prizeDate = item.getWinningDate().replace("T", " ");

        helper.setText(R.id.prizes_name, item.getPrizes_Name())
                .setText(R.id.prizes_date, prizeDate);

    }

}
