/*
 * Shows a full-screen advertisement read as JSON from the launching Intent's "data" extra, and
 * displays its picture. It closes on the close view, on the back key, or on a tap on the picture
 * that posts the ad's type, url and owner over EventBus. If mData ends up null, initData finishes
 * the activity at once.
 */
package com.ny.workstation.activity.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.bean.AdvertisingBean;
import com.ny.workstation.bean.HomeClickBean;
import com.ny.workstation.utils.GsonUtils;
import com.ny.workstation.utils.img.MyGlideUtils;

import com.jaeger.library.StatusBarUtil;

public class ADActivity extends BaseActivity {

    @BindView(R.id.iv_ad)
    public ImageView mIvAd;
    @BindView(R.id.clean)
    public View mClean;

    private AdvertisingBean.ResultBean.AdGroupVMBean.AdResourceVMBean mData;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_ad;
    }

    @Override
    public void initView() {
        String data = getIntent().getStringExtra("data");
        mData = GsonUtils.getInstance().fromJson(data, AdvertisingBean.ResultBean.AdGroupVMBean.AdResourceVMBean.class);
    }

    @Override
    public void initData() {
        // Relies on initView having parsed mData first.
        if (mData != null){
            MyGlideUtils.loadImage(this , mData.getPic_Path() , mIvAd );
        }else {
            finish();
        }
    }

    @OnClick({R.id.clean, R.id.iv_ad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ad:
                if (mData!=null){
                    // A tap on an ad with an empty url does nothing and keeps the page open;
                    // otherwise the click is posted and the page closes.
                    if (!TextUtils.isEmpty(mData.getUrl())){
                        EventBus.getDefault().post(new HomeClickBean(mData.getType() , mData.getUrl(), mData.getOwner()));
                        finish();
                    }
                }
                break;
            case R.id.clean:
                finish();
                break;
        }
    }

    @Override
    public void setStatus(Bundle savedInstanceState) {
        // Lays the status bar over the image, with mClean as the view that gets offset below it.
        StatusBarUtil.setTransparentForImageView(this, mClean);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the page directly and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
