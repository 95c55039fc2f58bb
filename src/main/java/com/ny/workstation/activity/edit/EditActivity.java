/*
 * Edits one text value for the screen that opened it. The title arrives as the "title" intent
 * extra, and the trimmed entry is posted on the default EventBus as a BaseEventBean keyed by that
 * title before the activity closes. One specific title switches the field to phone input and
 * requires AccountValidatorUtil.isMobile to accept the text before anything is posted.
 */
package com.ny.workstation.activity.edit;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.bean.BaseEventBean;
import com.ny.workstation.utils.AccountValidatorUtil;
import com.ny.workstation.utils.MyToastUtil;

public class EditActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.ed_msg)
    public EditText mEdMsg;

    /**
     * Labels the screen and is the key sent with the result; initView and the complete handler
     * call equals on it, so the opener must supply the extra.
     */
    private String mTitle;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mTitle = getIntent().getStringExtra("title");
        mTvTitle.setText(mTitle);
        if (mTitle.equals("仓库联系电话")) {
            mEdMsg.setInputType(InputType.TYPE_CLASS_PHONE);
        }
    }

    @OnClick({R.id.layout_back, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_complete:
                // Trimming makes whitespace-only input count as empty, which only shows a toast
                // and keeps the screen open.
                String detail = mEdMsg.getText().toString().trim();
                if (!detail.isEmpty()) {
                    if (mTitle.equals("仓库联系电话") &&
                            !AccountValidatorUtil.isMobile(detail)) {
                        MyToastUtil.showShortMessage("仓库联系电话格式不对");
                        return;
                    }
                    // Posting happens before finish, and only after both checks pass; a rejected
                    // phone number returns early without closing.
                    EventBus.getDefault().post(new BaseEventBean(mTitle, detail));
                    finish();
                } else {
                    MyToastUtil.showShortMessage("不能为空");
                }

                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_edit;
    }
}
