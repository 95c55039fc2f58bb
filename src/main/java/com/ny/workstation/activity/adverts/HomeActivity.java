/*
 * Home screen that sends product taps straight to ActiveProductActivity and sends the blind box
 * tap through a presenter that looks up lottery info. initView creates and starts a
 * HomeActivityPresenter with this activity as its view. The presenter reads the request parameters
 * from getParams and later delivers the reply to setAdLotteryInfoData, which picks the screen to
 * open.
 */
package com.ny.workstation.activity.adverts;

import android.content.Intent;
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

public class HomeActivity extends BaseActivity implements HomeActivityContract.HomeActivityView {
    private HomeActivityContract.Presenter mPresenter;
    private HomeActivity mActivity;



    /**
     * Only the "Data" key adds entries, the login name and the device id; any other key gives an
     * empty map. The TreeMap keeps keys sorted, so deviceId comes before loginKey when the map is
     * iterated.
     */
    @Override
    public Map<String, String> getParams(String key) {
        TreeMap<String, String> params = new TreeMap<>();
        switch (key) {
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

        return R.layout.activity_home;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // mPresenter stays null until this line runs, which the click handler checks for. start()
        // must follow before any fetch, because it sets the API service the presenter's request
        // uses.
        mPresenter = new HomeActivityPresenter(this);
        mPresenter.start();


    }



    /**
     * The blind box tap only starts a request; any navigation for it happens later, in
     * setAdLotteryInfoData.
     */
    @OnClick({R.id.layout_back, R.id.blind_box_1, R.id.product_find_1_1, R.id.special_bt_1, R.id.product_list_2_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.blind_box_1:

                if (mPresenter!=null){
                    mPresenter.getAdLotteryInfoData();
                }
                break;
            case R.id.product_find_1_1:
                Intent intent = new Intent(this, ActiveProductActivity.class);
                intent.putExtra("type", "4");
                startActivity(intent);
                break;
            case R.id.special_bt_1:
                Intent intent2 = new Intent(this, ActiveProductActivity.class);
                intent2.putExtra("type", "3");
                startActivity(intent2);
                break;
            case R.id.product_list_2_1:
                Intent intent3 = new Intent(this, ActiveProductActivity.class);
                intent3.putExtra("type", "1");
                startActivity(intent3);
                break;
        }
    }

    @Override
    public void setLoginResult() {

    }

    /**
     * When status is true, the lottery type picks the screen: "1" opens NewLotteryActivity, "3"
     * opens BlindBoxActivity, and any other value, including null, opens nothing. When status is
     * false, the server message is toasted only if it is present.
     */
    @Override
    public void setAdLotteryInfoData(LotteryInfoBean lotteryInfoBean) {
        if (lotteryInfoBean.isStatus()) {
            LotteryInfoBean.DataBean.VLotteryInfoBean data= lotteryInfoBean.getResult().getvLotteryInfo();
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



    @Override
    public void showProgressDialog() {

    }

    @Override
    public void dismissProgressDialog() {

    }


}
