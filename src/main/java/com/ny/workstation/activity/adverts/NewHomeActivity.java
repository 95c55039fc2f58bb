/*
 * Alternative home screen that uses the same contract and presenter as HomeActivity, but with a
 * different layout and button set. initView records the activity in mActivity and then creates and
 * starts a HomeActivityPresenter. The blind box tap requests lottery info, and the reply arrives
 * in setAdLotteryInfoData, which chooses the lottery screen to open. The other buttons open
 * ActiveProductActivity with a type string.
 */
package com.ny.workstation.activity.adverts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ny.workstation.MyApplication;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.activity.lottery.LotteryInfoBean;
import com.ny.workstation.activity.lottery.NewLotteryActivity;
import com.ny.workstation.utils.DeviceIdFactory;
import com.ny.workstation.utils.LoginUtil;
import com.ny.workstation.utils.MyToastUtil;

import java.util.Map;
import java.util.TreeMap;

public class NewHomeActivity extends BaseActivity implements HomeActivityContract.HomeActivityView {
    private HomeActivityContract.Presenter mPresenter;
    private NewHomeActivity mActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Builds the request parameters by key. "Data" yields the login name and the device id, and
     * the TreeMap sorts them so that deviceId comes before loginKey. Any other key returns an
     * empty map.
     */
    @Override
    public Map<String, String> getParams(String type) {
        TreeMap<String, String> params = new TreeMap<>();
        String requestType = type;
        switch (requestType) {

            case "Data":
                params.put("loginKey", LoginUtil.getLoginName());
                params.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
                return params;
            default:
                return params;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_new_home;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

         // The product buttons start their activities through mActivity, so taps on them depend on
         // this line having run first.
         mActivity = this;

        // mPresenter stays null until here, which the blind box case checks for. start() must
        // follow, because it sets the API service the fetch uses.
        mPresenter = new HomeActivityPresenter(this);
        mPresenter.start();
    }



    @Override
    public void showProgressDialog() {

    }

    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public void setLoginResult() {

    }

    /**
     * The presenter calls this on the main thread. When status is true, lottery type "1" opens
     * NewLotteryActivity, "3" opens BlindBoxActivity, and any other type does nothing. When status
     * is false, the message is toasted only if it is non-null.
     */
    @Override
    public void setAdLotteryInfoData(LotteryInfoBean lotteryInfoBean) {
        if (lotteryInfoBean.isStatus()) {
            LotteryInfoBean.DataBean.VLotteryInfoBean data = lotteryInfoBean.getResult().getvLotteryInfo();
            if ("1".equals(data.getLottery_Type())) {
                Intent intent = new Intent(this, NewLotteryActivity.class);

                startActivity(intent);
            } else if ("3".equals(data.getLottery_Type())) {
                Intent intent = new Intent(this, BlindBoxActivity.class);

                startActivity(intent);
            }


        } else {
            if (lotteryInfoBean.getMessage() != null) {
                MyToastUtil.showShortMessage(lotteryInfoBean.getMessage());
            }
        }
    }


    /**
     * Both the ids and the type codes differ from HomeActivity: product_list_11 sends "2",
     * crowdfund_bt1 sends "3" and product_list_21 sends "1".
     */
    @OnClick({R.id.layout_back, R.id.blind_box1, R.id.product_list_11, R.id.crowdfund_bt1, R.id.product_list_21})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.blind_box1:
                if (mPresenter!=null){
                    mPresenter.getAdLotteryInfoData();
                }
                break;
            case R.id.product_list_11:
                Intent intent = new Intent(mActivity, ActiveProductActivity.class);
                intent.putExtra("type", "2");
                mActivity.startActivity(intent);
                break;
            case R.id.crowdfund_bt1:
                Intent intent1 = new Intent(mActivity, ActiveProductActivity.class);
                intent1.putExtra("type", "3");
                mActivity.startActivity(intent1);
                break;
            case R.id.product_list_21:
                Intent intent2 = new Intent(mActivity, ActiveProductActivity.class);
                intent2.putExtra("type", "1");
                mActivity.startActivity(intent2);
                break;
        }
    }


}
