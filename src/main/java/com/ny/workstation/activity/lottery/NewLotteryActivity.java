/*
 * Runs a prize-wheel screen. The presenter's info reply fills the fields and, when it succeeds,
 * shows the rules and my-prize buttons and the winners card according to server flags, loads the
 * background on a worker thread, and rebuilds the wheel once its icons have downloaded. A wheel
 * tap asks for a draw, and the reply is matched to a prize slot that the wheel spins to. When the
 * spin ends the info is requested again, which rebuilds the wheel. isLettery is shared by these
 * callbacks and blocks a second draw while one is running. A handler refreshes the winners list
 * every 20 seconds.
 */
package com.ny.workstation.activity.lottery;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ny.workstation.R;
import com.ny.workstation.utils.LoginUtil;
import com.ny.workstation.view.wheelsruflibrary.RotateListener;
import com.ny.workstation.view.wheelsruflibrary.WheelSurfView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class NewLotteryActivity extends com.ny.workstation.activity.BaseActivity implements com.ny.workstation.activity.lottery.LotteryContract.View {

    @BindView(R.id.cardview_parent)
    public CardView cardView;
    @BindView(R.id.frequency)
    public TextView frequencyTextView;
    @BindView(R.id.bg_linear)
    public LinearLayout bgLinearLayout;
    @BindView(R.id.cjdz_image)
    public ImageView cjdzImage;
    @BindView(R.id.main_autoscroll_text1)
    public com.ny.workstation.activity.lottery.MyAutoScrollTextView autoScrollTextView1;

    /**
     * Prize rules from the last successful info reply; index i is slice i of the wheel, in the
     * order given to the builder.
     */
    private List<LotteryInfoBean.DataBean.VLotteryPrizesRulesListBean> rulesList;
    /**
     * Copy of rulesList made when the wheel is built; setLotteryLuckyDrawData searches it in
     * reverse to pick the stop position.
     */
    private ArrayList<LotteryInfoBean.DataBean.VLotteryPrizesRulesListBean> rulesListArr;
    private ArrayList<String> strings;
    private LotteryInfoBean.DataBean.VLotteryInfoBean lotteryInfoData;
    private WheelSurfView wheelSurfView2;
    private LotteryPresenter m1Presenter;
    private String activityId;
    /**
     * Draws left, from the last info reply; when it is 0 a wheel tap shows a toast instead of
     * requesting a draw.
     */
    private Integer lotteryNumber;
    private LotteryPresenter mPresenter;
    /**
     * Base prefix joined to the relative picture and background paths from the server.
     */
    private String imageSite;
    private String mobileBackgroundUrl;
    private String activityRulesContent;
    private Boolean isAuto;
    private Handler mhandler;
    private Runnable runnable;
    /**
     * True while a draw is running. It is set in rotateBefore and cleared in rotateEnd, when a
     * draw matches no prize, and when a draw fails.
     */
    private Boolean isLettery;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_lottery2;
    }

    /**
     * Applies a successful info reply to the screen. It runs again after every spin, so each time
     * it resets the count text, re-fetches winners, reloads the background and rebuilds the wheel.
     * Buttons and the card are only ever made visible here, never hidden.
     */
    private void setUIData() {
        frequencyTextView.setText("您还有" + lotteryNumber + "次抽奖次数");
        if (lotteryInfoData.isShow_Activity_Rules()) {
            rulesBt.setAlpha(1);
            rulesBt.setEnabled(true);
        }
        if (lotteryInfoData.isShow_MyPrize()) {
            myPrizeBt.setAlpha(1);
            myPrizeBt.setEnabled(true);
        }
        if (lotteryInfoData.isShow_Winning_Info()) {
            cardView.setAlpha(1);
        }
        cjdzImage.setBackground(getResources().getDrawable(R.drawable.cjdz));
        mPresenter.getLotteryLuckyUserData();
        // 获取背景图
        final List<String> urls = new ArrayList<>();
        // Only one URL is added, but the loop below handles any number; each later bitmap would
        // replace the background set by the one before.
        urls.add(mobileBackgroundUrl);
        //获取屏幕的大小，用于设置背景图
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // The display size is the requested decode size, so Glide scales the background to the
        // screen.
        final int width = point.x;
        final int height = point.y;
        new Thread() {
            @Override
            public void run() {
                for (int i = 0; i < urls.size(); i++) {
                    try {
                        // get() blocks until Glide finishes, which is why the load runs on its own
                        // thread. A failed load is printed and leaves the previous background in
                        // place.
                        Bitmap bitmap = Glide.with(NewLotteryActivity.this).asBitmap().load(Uri.parse(urls.get(i))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).submit(width, height).get();
                        final Bitmap b = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                        // Views must be changed on the UI thread, so the bitmap is handed over
                        // with post.
                        bgLinearLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                bgLinearLayout.setBackground(new BitmapDrawable(b));
                            }
                        });
                        Log.e("wwww",i+b.toString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
        }.start();
        //设置滚轮的数据
        wheelSurfViewUIData();

    }

    /**
     * Builds the wheel from rulesList. Slice text, colours and icon URLs are filled on the calling
     * thread, icons download on a worker thread, and the view is configured back on the UI thread.
     */
    private void wheelSurfViewUIData() {
        int num = rulesList.size();

        String[] mDeses = new String[num];
        Integer[] mColors = new Integer[num];
        String[] rulesPicUrl = new String[num];

        rulesListArr = new ArrayList<>();
        for (LotteryInfoBean.DataBean.VLotteryPrizesRulesListBean style : rulesList) {
            rulesListArr.add(style);
        }
        for (int i = 0; i < rulesListArr.size(); i++) {
            LotteryInfoBean.DataBean.VLotteryPrizesRulesListBean style = rulesListArr.get(i);
            mDeses[i] = style.getPrizes_Name();
            // Even slices are purple and odd ones yellow; with an odd count, the first and last
            // slices are both purple.
            if (i % 2 == 0) {
                mColors[i] = Color.rgb(155, 35, 244);
            } else {
                mColors[i] = Color.rgb(255, 237, 109);
            }

            // A rule without a picture gets an empty URL, which the worker below turns into the
            // tran_bg placeholder; otherwise the path is joined to imageSite.
            if (style.getPrizes_Pic_Url() == null || style.getPrizes_Pic_Url().isEmpty()) {
                rulesPicUrl[i] = "";
            } else {
                rulesPicUrl[i] = imageSite + style.getPrizes_Pic_Url();
            }

        }

        Thread thread = new Thread() {
            @Override
            public void run() {
                List<Bitmap> bitmapss = new ArrayList<>();
                for (int i = 0; i < rulesPicUrl.length; i++) {
                    try {
                        // A missing or failed icon still adds the tran_bg placeholder, so bitmapss
                        // stays the same length as rulesPicUrl and bitmapss.get(i) lines up with
                        // slice i.
                        if (rulesPicUrl[i] == null || rulesPicUrl[i] == "" || rulesPicUrl[i].length() == 0) {
                            bitmapss.add(BitmapFactory.decodeResource(getResources(), R.mipmap.tran_bg));
                            continue;
                        }
                        // Icons are fetched at 80 × 80 pixels, and get() waits for each one in
                        // turn, so the wheel appears only after every icon has finished.
                        Bitmap bitmap = Glide.with(NewLotteryActivity.this).asBitmap().load(Uri.parse(rulesPicUrl[i])).submit(80, 80).get();
                        bitmapss.add(bitmap);
                    } catch (Exception e) {
                        bitmapss.add(BitmapFactory.decodeResource(getResources(), R.mipmap.tran_bg));
                        e.printStackTrace();
                    }
                }
                // The downloads hold this worker thread only; the wheel is built on the UI
                // thread once every icon has loaded.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        List<Bitmap> bitmapS = new ArrayList<>();
                        // num equals rulesPicUrl.length and the worker adds one bitmap per URL, so
                        // this copies the whole list.
                        for (int i = 0; i < num; i++) {
                            bitmapS.add(bitmapss.get(i));
                        }
                        List<Bitmap> mIcons = WheelSurfView.rotateBitmaps(bitmapS);
                        wheelSurfView2 = (WheelSurfView) findViewById(R.id.wheelSurfView2);
                        // The colour, description and icon arrays all have num entries, matching
                        // setmTypeNum(num).
                        WheelSurfView.Builder builder = new WheelSurfView.Builder().setmColors(mColors)
                                .setmTextColor(R.color.black)
                                .setmDeses(mDeses).setmIcons(mIcons).setmTypeNum(num).setmHuanImgRes(R.mipmap.bj41).build();
                        wheelSurfView2.setConfig(builder);

                        wheelSurfView2.setRotateListener(new RotateListener() {
                            @Override
                            public void rotateBefore(ImageView goImg) {
                                //点击按钮后旋转转盘开始前的回调
                                if (lotteryNumber != 0) {
                                    if (isLettery) {
                                    } else {
                                        isLettery = true;
                                        mPresenter.getLotteryLuckyDrawData();
                                    }
                                } else {
                                    Toast.makeText(NewLotteryActivity.this, "您的抽奖次数已用完", Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void rotating(ValueAnimator valueAnimator) {
                                //旋转过程中的回调
                            }

                            @Override
                            public void rotateEnd(int position, String des) {
                                isLettery = false;
                                Toast.makeText(NewLotteryActivity.this, "恭喜中奖" + des, Toast.LENGTH_SHORT).show();
                                // Re-fetches the activity info so the remaining count updates; its
                                // reply runs setUIData, which rebuilds the wheel.
                                mPresenter.getLotteryInfoData();
                            }
                        });
                    }
                });
            }
        };
        thread.start();
    }

    @Override
    public void initData() {
        // Relies on mPresenter, which is created in initView. The reply arrives in
        // setLotteryInfoData, which either fills the screen or shows the ended dialog.
        mPresenter.getLotteryInfoData();
    }

    @Override
    public void initView() {
        isAuto = true;
        rulesBt.setBackground(getResources().getDrawable(R.drawable.view_radius_left_20));
        myPrizeBt.setBackground(getResources().getDrawable(R.drawable.view_radius_left_20));
        mhandler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                loadUserData();
                // The task re-posts itself, so the winners list refreshes every 20 s until
                // removeCallbacks runs on back, my-prize or destroy.
                mhandler.postDelayed(this, 20 * 1000);//20s
            }
        };

        // 开始Timer
        mhandler.postDelayed(runnable, 20 * 1000);
        // The presenter receives this view and reports its results through the set… callbacks
        // below.
        mPresenter = new LotteryPresenter(this);
        mPresenter.start();

        // Starts with no draw in progress, so the first tap may draw.
        isLettery = false;
    }


    public void loadUserData() {
        // activityId stays null until the first successful info reply, so timer ticks before then
        // send no request.
        if (activityId != null) {
            mPresenter.getLotteryLuckyUserData();
        }

    }

    /**
     * 自定义 Rules信息点击事件
     */
    public void customClick(View v) {
        // 创建构建器
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.TransparentDialog).create();
        // 获取自定义视图
        View view = View.inflate(this, R.layout.lattery_alert_text, null);
        dialog.setView(view);
        dialog.show();

        String str = activityRulesContent;
        TextView textView = (TextView) view.findViewById(R.id.et_name);
        textView.setText(Html.fromHtml(str,null,null));

        // 获取控件
        Button cancel = view.findViewById(R.id.alert_cancel);
        // 设置属性，点击的对象和监听器
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public void setLoginResult() {

    }


    @Override
    public void setLotteryInfoData(LotteryInfoBean lotteryInfoBean) {
        // On failure, the server message is shown, or the default 活动已结束 when the message is null.
        // Confirming closes the screen.
        if (lotteryInfoBean.isStatus()) {
            lotteryInfoData = lotteryInfoBean.getResult().getvLotteryInfo();
            rulesList = lotteryInfoBean.getResult().getVlotteryPrizesRulesList();
            lotteryNumber = lotteryInfoBean.getResult().getLotteryNumber();
            imageSite = lotteryInfoBean.getResult().getImageSite();
            activityRulesContent = lotteryInfoData.getActivity_Rules_Content();
            // Background and icon paths are relative; they are joined to imageSite here and in
            // wheelSurfViewUIData.
            mobileBackgroundUrl = imageSite + lotteryInfoData.getMobile_Background_Url();
            // Kept as text because it is sent as activityGroupId in the request maps and in the
            // prize-list intent.
            activityId = "" + lotteryInfoData.getId();
            setUIData();
        } else {
            String state = "活动已结束";
            if (lotteryInfoBean.getMessage() != null) {
                state = lotteryInfoBean.getMessage();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage(state);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    NewLotteryActivity.this.finish();
                }
            });
            builder.show();
        }
    }

    /**
     * The result is the drawn prize id. The rules are reversed, and the first rule with that id
     * gives index i; the wheel is then turned to i + 2. For example, with five rules and a match
     * at original index 1, the reversed index is 3 and startRotate(5) is called.
     */
    @Override
    public void setLotteryLuckyDrawData(LuckyDrawBean luckyDrawBean) {
        Integer result = luckyDrawBean.getResult();
        Log.i("ruelsList", rulesList.toString());
        ArrayList<LotteryInfoBean.DataBean.VLotteryPrizesRulesListBean> lotteryPrizesRulesListBeans = new ArrayList<>(rulesList.size());
        for (int i = rulesListArr.size() - 1; i >= 0; i--) {
            lotteryPrizesRulesListBeans.add(rulesListArr.get(i));
        }
        int i;
        for (i = 0; i < lotteryPrizesRulesListBeans.size(); i++) {
            LotteryInfoBean.DataBean.VLotteryPrizesRulesListBean bean = lotteryPrizesRulesListBeans.get(i);
            // Objects.equals compares the boxed ids by value, and a null result matches only a
            // null prize id.
            if (Objects.equals(result, bean.getPrize_Id())) {
                break;
            }
        }
        // 未找到对应奖品
        if (i >= lotteryPrizesRulesListBeans.size()) {
            i = -1;
        }
        // If no prize matches the draw result, the wheel does not turn and the next tap may draw.
        if (i != -1) {
            i += 2;
            wheelSurfView2.startRotate(i);
        } else {
            isLettery = false;
        }
    }


    @Override
    public void setLotteryLuckyUserData(LotteryLuckyUserBean lotteryLuckyUserBean) {
        // Rebuilt on each reply, so the scroller shows only the latest winners.
        strings = new ArrayList<String>();
        for (LotteryLuckyUserBean.DataBean bean : lotteryLuckyUserBean.getResult()) {
            String userName = bean.getUserName();
            // The name keeps its first 3 characters and everything from index 7 on; a shorter name
            // keeps what it has. For example, "13812345678" becomes "138****5678".
            String s = userName.substring(0, Math.min(3, userName.length())) + "****" + userName.substring(Math.min(7, userName.length()));
            String prizesName = bean.getPrizesName();
            strings.add(s + "-" + prizesName);
        }
        // With no winners, the rule name from the info reply is scrolled instead, so the card is
        // never empty.
        if (strings.size() == 0) {
            String rule_name = lotteryInfoData.getRule_Name();
            strings.add(rule_name);
        }
        cardView.setBackground(getResources().getDrawable(R.drawable.view_radius_20));
        autoScrollTextView1.setTextList(strings);
        autoScrollTextView1.startAutoScroll();
    }

    @Override
    public void setLotteryLuckyError() {
        // A failed draw request clears the flag so the wheel accepts the next tap. lotteryNumber
        // is left as it was because no info is re-fetched.
        isLettery = false;
    }

    @Override
    public void showProgressDialog() {

    }

    /**
     * TreeMap keeps its keys sorted, so the entries iterate as activityGroupId, continuousNumber,
     * loginKey. Any key other than Data yields an empty map.
     */
    @Override
    public Map<String, String> getParams(String key) {
        Map<String, String> maps = new TreeMap<>();
        if ("Data".equals(key)) {
            maps.put("loginKey", LoginUtil.getLoginName());
            maps.put("activityGroupId", activityId);
            // Each request asks for a single draw.
            maps.put("continuousNumber", "1");
        }
        return maps;
    }

    /**
     * Same shape as getParams but carries only the activity id; any key other than Data yields an
     * empty map.
     */
    @Override
    public Map<String, String> getLuckyUserParams(String key) {
        Map<String, String> maps = new TreeMap<>();
        if ("Data".equals(key)) {
            maps.put("activityGroupId", activityId);
        }
        return maps;
    }

    /**
     * Back and my-prize both cancel the 20 s refresh first; rules only opens the dialog.
     */
    @OnClick({R.id.layout_back, R.id.rules, R.id.my_prize})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                mhandler.removeCallbacks(runnable);
                finish();
                break;
            case R.id.rules:
                customClick(null);
                break;
            case R.id.my_prize:
                mhandler.removeCallbacks(runnable);
                Intent intent = new Intent(NewLotteryActivity.this, LotteryPrizeListActivity.class);
                // The prize list screen gets the activity id under the key activityGroupId.
                intent.putExtra("activityGroupId", activityId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the pending refresh so the handler does not call loadUserData after the activity
        // is destroyed.
        mhandler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * setUIData makes this button opaque and enabled only when the matching server flag is set.
     */
    @BindView(R.id.rules)
    public Button rulesBt;

    @BindView(R.id.my_prize)
    public Button myPrizeBt;

}
