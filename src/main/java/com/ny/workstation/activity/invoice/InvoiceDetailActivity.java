/*
 * Collects a mailing address, consignee name, consignee phone and invoice type for the order IDs
 * passed in the intent, then has InvoiceDetailPresenter submit them. initView reads the orderIDs
 * extra, then creates and starts the presenter. initData has the presenter fetch the invoice
 * amount, which comes back through setInvoiceDetailData. The presenter reads the form through
 * getParams, so the fields and mOrderIDs are read when each request is built. After a successful
 * add the screen closes and posts "updateInvoiceData" on the default EventBus, and the invoice
 * list reloads on that event.
 */
package com.ny.workstation.activity.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.bean.InvoiceAddBean;
import com.ny.workstation.bean.InvoiceDetailBean;
import com.ny.workstation.utils.AccountValidatorUtil;
import com.ny.workstation.utils.MyToastUtil;

import java.util.Map;
import java.util.TreeMap;

/**
 * 申请开发票
 */
public class InvoiceDetailActivity extends BaseActivity implements InvoiceDetailContract.View {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_money)
    public TextView mTvMoney;
    @BindView(R.id.et_mailingAddress)
    public EditText mEtMailingAddress;
    @BindView(R.id.et_consigneeName)
    public EditText mEtConsigneeName;
    @BindView(R.id.et_consigneePhone)
    public EditText mEtConsigneePhone;
    @BindView(R.id.rg_invoiceType)
    public RadioGroup mRgInvoiceType;
    @BindView(R.id.btn_submit)
    public TextView mBtnSubmit;

    /**
     * Order IDs from the list screen, either one ID or several joined by commas; both requests
     * send this value as "param".
     */
    private String mOrderIDs;
    private InvoiceDetailPresenter mPresenter;
    /**
     * Invoice type code sent as "Text": "2" for the special VAT invoice button and "1" for any
     * other choice. It stays "1" until the radio group changes.
     */
    private String mInvoiceType = "1";

    @Override
    public int getLayoutRes() {
        return R.layout.activity_invoice_detail;
    }

    @Override
    public void initData() {
        mPresenter.getInvoiceDetailData();
    }

    @Override
    public void initView() {
        mTvTitle.setText("申请开票");
        mOrderIDs = getIntent().getStringExtra("orderIDs");
        mRgInvoiceType.setOnCheckedChangeListener((group, checkedId) -> onInvoiceTypeChanged(group, checkedId));
        // The presenter's start() loads the API service that both of its requests use, so it runs
        // right after construction.
        mPresenter = new InvoiceDetailPresenter(this);
        mPresenter.start();
    }

    private void onInvoiceTypeChanged(RadioGroup group, int checkedId) {
        // The type is chosen by the checked button's label, not its id. Any label other than the
        // exact special VAT text counts as "1".
        RadioButton rb = findViewById(group.getCheckedRadioButtonId());
        String ss = rb.getText().toString();
        if ("增值税专用发票".equals(ss)) {
            mInvoiceType = "2";
        } else {
            mInvoiceType = "1";
        }
    }

    @OnClick({R.id.layout_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.btn_submit:
                String mailAddress = mEtMailingAddress.getText().toString();
                String cName = mEtConsigneeName.getText().toString();
                String cPhone = mEtConsigneePhone.getText().toString();
                // The checks run in order and stop at the first failure, so only one toast shows.
                // The phone must also pass AccountValidatorUtil.isMobile before the add request is
                // sent.
                if (mailAddress.isEmpty()) {
                    MyToastUtil.showShortMessage("邮寄地址不可以为空");
                } else if (cName.isEmpty()) {
                    MyToastUtil.showShortMessage("收货人姓名不可以为空");
                } else if (cPhone.isEmpty()) {
                    MyToastUtil.showShortMessage("收货人手机不可以为空");
                } else {
                    if (!AccountValidatorUtil.isMobile(cPhone)) {
                        MyToastUtil.showShortMessage("手机格式不正确");
                    } else {
                        mPresenter.addInvoiceDetail();
                    }
                }
                break;
        }
    }

    @Override
    public Map<String, String> getParams(String request) {
        // TreeMap keeps the keys in sorted order, so code that walks the map, such as
        // ParamsUtils.sign, sees them in key order.
        TreeMap<String, String> params = new TreeMap<>();
        switch (request) {
            case "add":
                params.put("Address", mEtMailingAddress.getText().toString().trim());
                params.put("UserName", mEtConsigneeName.getText().toString().trim());
                params.put("Phone", mEtConsigneePhone.getText().toString().trim());
                params.put("Text", mInvoiceType);
                // "Type" is always "2" for this request. The invoice kind is sent in "Text".
                params.put("Type", "2");
                params.put("param", mOrderIDs);
                break;
            case "detail":
                // The detail request sends only the order IDs.
                params.put("param", mOrderIDs);
                break;
        }
        return params;
    }

    @Override
    public void showProgressDialog() {
        showLoadingDialog(this, false);
    }

    @Override
    public void dismissProgressDialog() {
        dismissLoadingDialog(this);
    }

    @Override
    public void setInvoiceDetailData(InvoiceDetailBean.ResultBean result) {
        // The amount is shown only when the result exists and its state flag is true. Otherwise
        // the text view is left unchanged.
        if (result != null && result.isState()) {
            mTvMoney.setText(result.getTableData());
        }
    }

    @Override
    public void setAddInvoiceResult(InvoiceAddBean.ResultBean result) {
        if (result != null) {
            MyToastUtil.showShortMessage(result.getMessages());
            // The result's message is shown as a toast either way. Only a true status closes the
            // screen and makes the list reload through EventBus.
            if (result.isStatus()) {
                finish();
                EventBus.getDefault().post("updateInvoiceData");
            }
        }
    }

    @Override
    public void setLoginResult() {
        // The presenter calls this when a response says the app session is not logged in.
        toLogin();
    }
}
