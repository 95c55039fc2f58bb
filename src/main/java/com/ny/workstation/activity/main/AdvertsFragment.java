/*
 * Shows advert entries and turns taps on them into navigation. Three product entries open
 * ActiveProductActivity, each with its own "type" extra. The blind-box entry instead asks the
 * presenter for lottery info, and the presenter's answer comes back through setAdLotteryInfoData,
 * which picks the lottery or blind-box screen. Dialogs, login and screen launches all go through
 * the host MainActivity. View bindings are made in onCreateView and released in onDestroyView.
 */
package com.ny.workstation.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ny.workstation.MyApplication;
import com.ny.workstation.R;
import com.ny.workstation.activity.adverts.ActiveProductActivity;
import com.ny.workstation.activity.adverts.BlindBoxActivity;
import com.ny.workstation.activity.lottery.LotteryInfoBean;
import com.ny.workstation.activity.lottery.NewLotteryActivity;
import com.ny.workstation.utils.DeviceIdFactory;
import com.ny.workstation.utils.LoginUtil;

import java.util.Map;
import java.util.TreeMap;

/**
 * 广告
 */
public class AdvertsFragment extends Fragment implements MainContract.AdvertsView {

    /**
     * Holds the bindings made in onCreateView; onDestroyView releases them, and unbinding a second
     * time throws.
     */
    public Unbinder unbinder;
    /**
     * Set through setPresenter; while it is null, blind-box taps do nothing.
     */
    private MainContract.Presenter mPresenter;
    @BindView(R.id.iv_cgj1)
    public ImageView mIvCgj1;
    /**
     * Set in onCreateView and used by every dialog, login and launch call, so those calls fail
     * with a null pointer if they come before the view is created.
     */
    private MainActivity mActivity;

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setLoginResult() {
        mActivity.toLogin();
    }

    @Override
    public void showProgressDialog() {
        mActivity.showLoadingDialog(mActivity,true);
    }

    @Override
    public void dismissProgressDialog() {
        mActivity.dismissLoadingDialog(mActivity);
    }

    @Override
    public Map<String, String> getParams(String data) {
        TreeMap<String, String> params = new TreeMap<>();
        switch (data) {
            case "Data":
                params.put("loginKey", LoginUtil.getLoginName());
                params.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
                break;
        }
        return params;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_adverts, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The cast throws ClassCastException if the host activity is not a MainActivity.
        mActivity = (MainActivity) getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initData() {

    }

    private void initView() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.blind_box, R.id.product_list_1, R.id.crowdfund_bt, R.id.product_list_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.product_list_1:
                Intent intent = new Intent(mActivity, ActiveProductActivity.class);
                intent.putExtra("type","2");
                mActivity.startActivity(intent);
                break;
            case R.id.product_list_2:
                Intent intent2 = new Intent(mActivity, ActiveProductActivity.class);
                intent2.putExtra("type","1");
                mActivity.startActivity(intent2);
                break;
            case R.id.blind_box:
                if (mPresenter != null) {
                    mPresenter.getAdLotteryInfoData();
                }
                break;
            case R.id.crowdfund_bt:
                Intent intent3 = new Intent(mActivity, ActiveProductActivity.class);
                intent3.putExtra("type","3");
                mActivity.startActivity(intent3);
                break;
        }
    }

    @Override
    public void setAdLotteryInfoData(LotteryInfoBean bean) {
        // Navigates only when status is true: lottery type "1" opens NewLotteryActivity and "3"
        // opens BlindBoxActivity. Any other type, or a false status, leaves the screen unchanged;
        // getResult and getvLotteryInfo are assumed non-null.
        if (bean.isStatus()){
            LotteryInfoBean.DataBean.VLotteryInfoBean vLotteryInfo = bean.getResult().getvLotteryInfo();
            if ("1".equals(vLotteryInfo.getLottery_Type())){
                Intent intent2 = new Intent(mActivity, NewLotteryActivity.class);
                mActivity.startActivity(intent2);
            }else if ("3".equals(vLotteryInfo.getLottery_Type())) {
                Intent intent2 = new Intent(mActivity, BlindBoxActivity.class);
                mActivity.startActivity(intent2);
            }
        }
    }
}
