/*
 * Shows crowdfunding products with a countdown, and opens a product only when the server allows
 * it. initView creates the presenter and its API service. initData then loads fixed display names
 * and requests the list. setCrowdfundingList pairs the returned products with those names by
 * position and rebuilds the list, whose header counts down using the first product's dates. The
 * countdown reloads the list about once a minute and again when it ends, so the adapter and timer
 * are rebuilt each time. A buy tap stores the product id and requests its state, which
 * setCrowdfundingProductState answers.
 */
package com.ny.workstation.activity.adverts;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.OnClick;

import com.donkingliang.headerviewadapter.view.HeaderRecyclerView;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.activity.product.detail.ProductDetailActivity;
import com.ny.workstation.utils.LoginUtil;
import com.ny.workstation.utils.MyToastUtil;
import com.ny.workstation.utils.TimeTools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CrowdfundingActivity extends BaseActivity implements CrowdfundingContract.CrowdfundingView {

    private HeaderRecyclerView rvList;
    private View hv1,footer;
    /**
     * Holds the comma-separated id string of the tapped product. getParams sends it with the
     * "Data1" request, and the state reply is matched against it.
     */
    private String mProductId;

    private TextView mHeadTime,mHeadTimeTitle;
    private List<Map<String,String>> mProductList;
    /**
     * One timer is shared by all reloads. It is cancelled before a reload replaces it, on back
     * press and in onDestroy, so ticks stop calling the presenter.
     */
    private CountDownTimer mCountDownTimer;
    private static final long MAX_TIME = 62 * 1000;

    private CrowdfundingPresenter mPresenter;

    /**
     * Names are matched by position: the i-th name replaces the name of the i-th server product.
     * The size of this list sets how many products are shown.
     */
    private void initProductMap() {
        mProductList = new ArrayList<>();
        Map<String, String> map1 = new HashMap<>();
        map1.put("ProductName", "[先正达翼选]5%高效氯氟氰菊酯水乳剂");
        mProductList.add(map1);

        Map<String, String> map2 = new HashMap<>();
        map2.put("ProductName", "[农一网]77%氢氧化铜可湿性粉剂");
        mProductList.add(map2);

        Map<String, String> map3 = new HashMap<>();
        map3.put("ProductName", "[农一网]40%乙烯利水剂");
        mProductList.add(map3);

        Map<String, String> map4 = new HashMap<>();
        map4.put("ProductName", "[农一网]360克/升噻苯隆+180克/升敌草隆悬浮剂（另免费搭配4倍助剂）");
        mProductList.add(map4);
    }


    /**
     * 显示列表
     */
    private void showHeaderRecyclerView(List<CrowdfundingBean.CrowdfundingProduct> list) {
        final CrowdfundingAdapter adapter = new CrowdfundingAdapter(this, list);

        rvList.setLayoutManager(new GridLayoutManager(this,1));
        adapter.setOnItemClickListener(new CrowdfundingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CrowdfundingBean.CrowdfundingProduct bean) {
                mProductId = bean.getProductId();
                mPresenter.getCrowdfundingProductState();
            }
        });
        rvList.setAdapter(adapter);
        // The header and footer are added only once; without these checks each reload would add
        // another header and footer to the same RecyclerView.
        if (hv1 == null) {
            //添加Headers
            hv1 = getLayoutInflater().inflate(R.layout.layout_ca_header, null);
            rvList.addHeaderView(hv1);

        }

        if (footer == null) {
            //添加Footers
            footer = getLayoutInflater().inflate(R.layout.layout_ca_footer, null);
            rvList.addFooterView(footer);
        }

        mHeadTime = (TextView) hv1.findViewById(R.id.head_time);
        mHeadTimeTitle = (TextView) hv1.findViewById(R.id.head_time_title);
        mHeadTimeTitle.setText("");
        mHeadTime.setText("");
        // Only the first product's dates drive the countdown, so the list must not be empty.
        CrowdfundingBean.CrowdfundingProduct bean1 = list.get(0);
        long startDays = 0,endDays = 0,nowDays = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // A value like yyyy-MM-ddTHH:mm:ss has its T replaced by a space to fit the pattern. A
            // string that fails to parse leaves the value at 0.
            Date date0 = sdf.parse( bean1.getStartDays().replace("T"," "));
            startDays = date0.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            Date date0 = sdf.parse( bean1.getEndDays().replace("T"," "));
            endDays = date0.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        nowDays = System.currentTimeMillis();
        if(mCountDownTimer != null){
            mCountDownTimer.cancel();
        }
        // Before start, the header counts down to start; between start and end, it counts down to
        // end; after end, it shows the ended title and no new timer is made. The tests are strict,
        // so a time equal to start or end leaves both texts empty. Example: start 10:00, end 12:00
        // and now 11:00 pick the end title and a 3,600,000 ms timer.
        if(startDays > nowDays){
            mHeadTimeTitle.setText("众筹开始还有");
            initCountDownTimer(startDays - nowDays);
        }else if(startDays < nowDays && nowDays < endDays){
            mHeadTimeTitle.setText("众筹结束还有");
            initCountDownTimer(endDays - nowDays);
        }else if(nowDays > endDays){
            mHeadTimeTitle.setText("众筹已结束");
        }
        if(mCountDownTimer != null){
            mCountDownTimer.start();
        }
    }

    @Override
    public Map<String, String> getParams(String dataType) {
        Map<String, String> map0 = new TreeMap<String, String>();
        if("Data".equals(dataType)){
            map0.put("loginKey", LoginUtil.getLoginName());

        }else if("Data1".equals(dataType)){
            map0.put("loginKey", LoginUtil.getLoginName());
            map0.put("productId", mProductId);
        }
        return map0;
    }

    @Override
    public void setCrowdfundingList(CrowdfundingBean bean) {
        if (bean != null) {
            List<CrowdfundingBean.CrowdfundingProduct> list = new ArrayList<>();
            // Server products are read by position up to the size of the name list. A null bean
            // leaves the current list on screen.
            for (int i = 0; i < mProductList.size(); i++) {
                CrowdfundingBean.CrowdfundingProduct dataBean  = bean.getResult().get(i);
                dataBean.setProductIdList(dataBean.getProductId().split(","));//一个产品可能对应多个流水号，以逗号分隔

                dataBean.setProductName(mProductList.get(i).get("ProductName").toString());
                list.add(dataBean);
            }
            showHeaderRecyclerView(list);
        }
    }

    @Override
    public void setCrowdfundingProductState(CrowdfundingBean dataBean) {
        Log.i("dataBean", dataBean.toString());
        // A false status shows nothing. Otherwise the tapped product is found by comparing the
        // whole id string, and only a match with a true Result opens the detail page; every other
        // outcome ends at the toast.
        if (dataBean.isStatus()) {//成功
            for (int i = 0; i <dataBean.getResult().size(); i++) {
                CrowdfundingBean.CrowdfundingProduct bean = dataBean.getResult().get(i);
                if(bean.getProductId().equals(mProductId)){
                    if(bean.isResult()){
                        //进入产品详情
                        Intent intent = new Intent(this, ProductDetailActivity.class);
                        intent.putExtra("id", bean.getProductId().split(",")[0]);//详情页只取第一个流水号
                        startActivity(intent);
                        return;
                    }
                }
            }
            MyToastUtil.showShortMessage("无法抢购");
        }
    }

    public void initCountDownTimer(long time) {
        mCountDownTimer = new CountDownTimer(time, 1000) {
            int minuteMark=0;
            @Override
            public void onTick(long millisUntilFinished) {
                mHeadTime.setText(TimeTools.getCountTimeByLong(millisUntilFinished));
                // Holds the whole seconds left. The first tick sets minuteMark 60 below it, and
                // each time the seconds reach the mark the list reloads and the mark drops by 60.
                // Example: 125,000 ms gives 125 first, so the mark is 65; it reloads at 65 and the
                // mark becomes 5; it reloads at 5 and the mark becomes -55, which is never
                // reached, so onFinish gives the last reload.
                int minute = (int) (millisUntilFinished / 1000);
                if(minuteMark==0){
                    minuteMark = minute -60;
                }
                if(minute == minuteMark){//1分钟
                    minuteMark = minuteMark -60;
                    Log.i("------","一分钟了");
                    mPresenter.getCrowdfundingListData();
                }
            }
            @Override
            public void onFinish() {
                // The reload rebuilds the header and starts a timer for the next phase.
                mHeadTime.setText("");
                mPresenter.getCrowdfundingListData();
            }
        };
    }

    @Override
    public void initData() {
        mProductId = "";
        initProductMap();
        if(mPresenter!=null){
            mPresenter.getCrowdfundingListData();
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public void initView() {
        rvList = (HeaderRecyclerView) findViewById(R.id.rv_ca_list);
        mPresenter = new CrowdfundingPresenter(this);
        mPresenter.start();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_crowdfunding;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
    @OnClick({R.id.layout_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void setLoginResult() {

    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void dismissProgressDialog() {

    }

}
