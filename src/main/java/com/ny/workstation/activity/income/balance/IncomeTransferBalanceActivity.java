/*
 * Moves an amount from income to balance. initData loads the available amount into
 * mTvAvailableBalance. The text watcher cuts input to two decimals and enables the confirm button
 * only for a non-empty amount no larger than that figure. Confirm calls the presenter's toBalance,
 * which reads the amount back through getParams("toBalance"). A successful transfer closes the
 * screen.
 */
package com.ny.workstation.activity.income.balance;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.bean.IncomeToBalanceResultBean;
import com.ny.workstation.bean.WithdrawMsgBean;
import com.ny.workstation.utils.MyToastUtil;

import java.util.Map;
import java.util.TreeMap;

/**
 * 提现至余额
 */

public class IncomeTransferBalanceActivity extends BaseActivity implements IncomeTransferBalanceContract.View {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_availableBalance)
    public TextView mTvAvailableBalance;
    @BindView(R.id.et_money)
    public EditText mEtMoney;
    @BindView(R.id.tv_tip)
    public TextView mTvTip;
    @BindView(R.id.tv_sure)
    public TextView mTvSure;

    private IncomeTransferBalancePresenter mPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_income_transfer_balance;
    }

    @Override
    public void initView() {
        mTvTitle.setText("收入提现");

        // Starts with the tip hidden and confirm disabled until a valid amount is typed.
        mTvTip.setVisibility(View.GONE);
        mTvSure.setEnabled(false);

        mEtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();

                // Keeps at most two decimals. For "12.345" the index is 2, and ".345" has length
                // 4, which is over 3. So the text becomes "12.34" and the cursor moves to 5.
                // setText calls this watcher again with the shorter text, which then passes
                // unchanged.
                if (string.contains(".")) {
                    int index = string.indexOf(".");

                    if (string.substring(index).length() > 3) {
                        mEtMoney.setText(string.substring(0, index + 3));
                        mEtMoney.setSelection(string.substring(0, index + 3).length());
                    }
                }

                checkIsToTransfer();
            }
        });
    }

    /**
     * Compares the typed amount with the displayed balance text. With a balance of "100.00",
     * typing "150" disables confirm and shows the tip, while "80" enables confirm and hides the
     * tip. An empty field or a lone "." only disables confirm.
     */
    private void checkIsToTransfer() {
        if (TextUtils.isEmpty(mEtMoney.getText().toString().trim())
                || ".".equals(mEtMoney.getText().toString().trim())) {
           mTvSure.setEnabled(false);
        } else {
            //转出余额
            String availableBalance = mTvAvailableBalance.getText().toString().trim();
            double total = Double.valueOf(mEtMoney.getText().toString().trim());

            if (total > Double.valueOf(availableBalance)) {
                mTvSure.setEnabled(false);

                mTvTip.setVisibility(View.VISIBLE);
            } else {
                mTvSure.setEnabled(true);

                mTvTip.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData() {
        mPresenter = new IncomeTransferBalancePresenter(this);
        mPresenter.start();

        // Loads the available amount as soon as the presenter is ready.
        mPresenter.getIncomeMsg();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.stop();
    }

    @OnClick({R.id.layout_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_sure:
                //提现至余额
                mPresenter.toBalance();
                break;
        }
    }

    @Override
    public Map<String, String> getParams(String name) {
        Map<String, String> params = new TreeMap<>();

        // Only the "toBalance" name gets entries; any other name returns an empty map. The amount
        // is the trimmed field text.
        if ("toBalance".equals(name)) {
            params.put("Type", "2");
            params.put("finaceMoney", mEtMoney.getText().toString().trim());
        }

        return params;
    }

    @Override
    public void setIncomeData(WithdrawMsgBean.ResultBean result) {
        if (result != null) {
            // Any state other than "1" shows the server message and closes the screen.
            if ("1".equals(result.getState())) {
                mTvAvailableBalance.setText(result.getWorkStation_Profit());
            } else {
                MyToastUtil.showShortMessage(result.getMessage());
                finish();
            }
        }
    }

    @Override
    public void setToBalanceResult(IncomeToBalanceResultBean.ResultBean result) {
        if (result != null) {
            // The screen closes only on success; the message is shown in both cases.
            if (result.isStatus()) {
                //成功
                finish();
            }
            MyToastUtil.showShortMessage(result.getMessage());
        }
    }

    @Override
    public void setLoginResult() {
        toLogin();
    }

    @Override
    public void showProgressDialog() {
        showLoadingDialog(this, false);
    }

    @Override
    public void dismissProgressDialog() {
        dismissLoadingDialog(this);
    }
}
