/*
 * Runs a blind-box draw screen on top of LotteryPresenter. initView creates and starts the
 * presenter, and initData asks it for lottery info. setLotteryInfoData caches the activity, prize
 * rules, remaining draw count and image host, then updates the counter and buttons. Tapping the
 * open button while draws remain plays a shaking animation, locks the buttons and requests a draw
 * after 2000 ms. The presenter answers with setLotteryLuckyDrawData, which shows a non-cancelable
 * prize dialog, or with setLotteryLuckyError. Both paths restore the idle UI and reload the
 * lottery info, which refreshes the remaining count.
 */
package com.ny.workstation.activity.adverts;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.activity.lottery.LotteryContract;
import com.ny.workstation.activity.lottery.LotteryInfoBean;
import com.ny.workstation.activity.lottery.LotteryLuckyUserBean;
import com.ny.workstation.activity.lottery.LotteryPresenter;
import com.ny.workstation.activity.lottery.LotteryPrizeListActivity;
import com.ny.workstation.activity.lottery.LuckyDrawBean;
import com.ny.workstation.utils.LoginUtil;
import com.ny.workstation.utils.img.MyGlideUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class BlindBoxActivity extends BaseActivity implements LotteryContract.View {

    /**
     * Created and started in initView, before initData first uses it.
     */
    private LotteryPresenter mPresenter;

    @BindView(R.id.blind_rules)
    public Button mRulesBt;
    @BindView(R.id.blind_my_prize)
    public Button mPrizeBt;
    @BindView(R.id.blind_gif)
    public ImageView mBlindGifImage;
    @BindView(R.id.blind_open_gif)
    public ImageView mBlindOpenGifImage;
    @BindView(R.id.unweave_bt)
    public Button mUnweaveBt;
    @BindView(R.id.count_frequency)
    public TextView frequencyTextView;

    /**
     * Cached from the last successful setLotteryInfoData; null until then. setUIData reads its
     * show flags.
     */
    private LotteryInfoBean.DataBean.VLotteryInfoBean lotteryInfoData;
    private String activityRulesContent;
    private String mobileBackgroundUrl;
    /**
     * Remaining draws; null until the info loads, which lotteryNumberAction checks before
     * comparing.
     */
    private Integer lotteryNumber;
    /**
     * The lottery info id as a String, sent as activityGroupId both in the draw params and to the
     * prize list screen.
     */
    private String activityId;
    /**
     * Host prefix put before relative picture paths; for example, imageSite plus a prize's
     * Prizes_Pic_Url gives the dialog image.
     */
    private String imageSite;
    /**
     * Prize rules used to map a drawn prize id to its name and picture.
     */
    private List<LotteryInfoBean.DataBean.VLotteryPrizesRulesListBean> rulesList;
    private ArrayList<LotteryInfoBean.DataBean.VLotteryPrizesRulesListBean> rulesListArr;
    private ArrayList<String> strings;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_blind_box;
    }

    @Override
    public void initView() {
        mPresenter = new LotteryPresenter(this);
        mPresenter.start();

    }


    @Override
    public void initData() {
        mPresenter.getLotteryInfoData();
    }

    @OnClick({R.id.blind_rules, R.id.blind_my_prize, R.id.unweave_bt,R.id.layout_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.blind_rules:
                customClick();
                break;
            case R.id.blind_my_prize:
                // activityId is still null if the info has not loaded, and the extra is then null.
                Intent intent = new Intent(this, LotteryPrizeListActivity.class);
                intent.putExtra("activityGroupId", activityId);
                startActivity(intent);
                break;
            case R.id.unweave_bt:
                lotteryNumberAction();
                break;
            case R.id.layout_back:
                this.finish();
                break;
        }
    }

    private void customClick() {
        // Shows the activity rules text loaded with the info, rendered from HTML in a transparent
        // dialog whose cancel button only dismisses it.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.TransparentDialog).create();

        View view = View.inflate(this, R.layout.lattery_alert_text, null);
        dialog.setView(view);
        dialog.show();

        String httpText = activityRulesContent;

        final TextView title = (TextView) view.findViewById(R.id.et_name);
        title.setText(Html.fromHtml(httpText, null, null));

        Button btCancel = (Button) view.findViewById(R.id.alert_cancel);
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void lotteryNumberAction() {
        // lotteryNumber is an Integer, and this comparison unboxes it. Until it is loaded the tap
        // is ignored, because unboxing null throws NullPointerException.
        if (lotteryNumber == null) {
            return;
        }
        // Any nonzero count starts a draw, even one cached from the last info load; the server's
        // status in the response decides whether the draw succeeds.
        if (lotteryNumber != 0) {
            // Switches to the shaking box and hides the counter and open button. It disables all
            // three buttons, so another tap cannot start a second draw until the result or error
            // handler enables them again.
            mBlindOpenGifImage.setVisibility(View.GONE);
            mBlindGifImage.setVisibility(View.VISIBLE);
            frequencyTextView.setAlpha(0);
            mUnweaveBt.setAlpha(0);
            mUnweaveBt.setEnabled(false);
            mRulesBt.setEnabled(false);
            mPrizeBt.setEnabled(false);
            MyGlideUtils.loadGifImage(this, R.mipmap.blind_box_jitter,2, mBlindGifImage);
            // Handler() binds to this thread's Looper, the main thread here. The draw request is
            // therefore issued on the UI thread 2000 ms after the tap, while the shake animation
            // plays.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.getLotteryLuckyDrawData();
                }
            }, 2000);
        } else {
            Toast.makeText(this, "您的抽奖次数已用完", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Only turns buttons on: the rules and prize buttons become visible and enabled when their
     * flags are set, and nothing here hides them again.
     */
    private void setUIData() {
        frequencyTextView.setText("你还有" + lotteryNumber + "次机会");
        if (lotteryInfoData.isShow_Activity_Rules()) {
            mRulesBt.setAlpha(1);
            mRulesBt.setEnabled(true);

        }
        if (lotteryInfoData.isShow_MyPrize()) {
            mPrizeBt.setAlpha(1);
            mPrizeBt.setEnabled(true);
        }
    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public Map<String, String> getParams(String from) {
        // TreeMap yields the keys in sorted order: activityGroupId, continuousNumber, loginKey,
        // lottery_type. Any other from value gets an empty map.
        Map<String, String> map = new TreeMap<>();
        if ("Data".equals(from)) {
            map.put("loginKey", LoginUtil.getLoginName());
            map.put("activityGroupId", activityId);
            map.put("continuousNumber", "1");
            map.put("lottery_type", "3");
        }
        return map;
    }

    @Override
    public Map<String, String> getLuckyUserParams(String from) {
        // Always returns an empty map; the Data branch adds no entries.
        TreeMap<String, String> map = new TreeMap<>();
        if ("Data".equals(from)) {

        }
        return map;
    }

    @Override
    public void setLotteryInfoData(LotteryInfoBean data) {
        // On status false nothing is cached and the screen cannot be used. The dialog shows the
        // server message, or a fixed fallback text when that is null, and its button finishes the
        // activity.
        if (data.isStatus()) {
            lotteryInfoData = data.getResult().getvLotteryInfo();
            rulesList = data.getResult().getVlotteryPrizesRulesList();
            lotteryNumber = data.getResult().getLotteryNumber();
            imageSite = data.getResult().getImageSite();
            activityRulesContent = lotteryInfoData.getActivity_Rules_Content();
            mobileBackgroundUrl = imageSite + lotteryInfoData.getMobile_Background_Url();
            // Appending "" turns the id into the String used in request params and the intent
            // extra.
            activityId = lotteryInfoData.getId() + "";
            setUIData();
        } else {
            String message;
            if (data.getMessage() != null) {
                message = data.getMessage();
            } else {
                message = "活动已结束";
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage(message);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    BlindBoxActivity.this.finish();

                }
            });

            builder.show();
        }
    }

    @Override
    public void setLotteryLuckyDrawData(LuckyDrawBean dataBeen) {
        Log.i("dataBeen", String.valueOf(dataBeen));
        String prizeText = "";
        String prizeImage = "";
        // On success the result holds the drawn prize id.
        Integer resultPrizeId = dataBeen.getResult();
        Log.i("ruelsList", rulesList.toString());
        if (dataBeen.isStatus()) {
            // This fallback text uses the raw id and stays if no rule matches it.
            prizeText = "恭喜中奖" + resultPrizeId;
            for (LotteryInfoBean.DataBean.VLotteryPrizesRulesListBean item : rulesList) {
                // Objects.equals tolerates null on either side. For example, a result of 5 and a
                // rule with Prize_Id 5 select that rule's name, and imageSite plus its picture
                // path.
                if (Objects.equals(item.getPrize_Id(), resultPrizeId)) {
                    prizeText = "恭喜中奖" + item.getPrizes_Name();
                    prizeImage = imageSite + item.getPrizes_Pic_Url();
                    break;
                }
            }
            // Only a successful draw swaps to the opening animation; on failure the shaking image
            // stays until the dialog is closed.
            mBlindOpenGifImage.setVisibility(View.VISIBLE);
            mBlindGifImage.setVisibility(View.GONE);
            MyGlideUtils.loadGifImage(this,R.mipmap.blind_box_open,1, mBlindOpenGifImage);
        } else {
            // A failed draw shows the server message and leaves prizeImage empty.
            prizeText = dataBeen.getMessage();
        }
        final String finalPrizeText = prizeText;
        final String finalPrizeImage = prizeImage;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater factory = getLayoutInflater();
        final View textEntryView = factory.inflate(R.layout.blind_box_dialog, null);

        ((TextView)textEntryView.findViewById(R.id.box_dialog_content)).setText(finalPrizeText);
        MyGlideUtils.loadNativeImage(this,finalPrizeImage, (ImageView) textEntryView.findViewById(R.id.box_dialog_image));
        builder.setView(textEntryView);
        // Not cancelable, so the return button is the only way out, and its handler restores the
        // idle UI.
        builder.setCancelable(false);
        /* 返回 */
        builder.setPositiveButton("返回",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        mBlindOpenGifImage.setVisibility(View.GONE);
                        mBlindGifImage.setVisibility(View.VISIBLE);
                        frequencyTextView.setAlpha(1);
                        mBlindGifImage.setImageResource(R.mipmap.blind_box_static);
                        mUnweaveBt.setAlpha(1);
                        mUnweaveBt.setEnabled(true);
                        mRulesBt.setEnabled(true);
                        mPrizeBt.setEnabled(true);
                        // Reloading the info refreshes lotteryNumber and the counter text after a
                        // draw.
                        mPresenter.getLotteryInfoData();
                    }
                });
        builder.show();
    }

    @Override
    public void setLotteryLuckyUserData(LotteryLuckyUserBean data) {

    }

    @Override
    public void setLotteryLuckyError() {
        // Runs the same restore as the result dialog's return button when the draw request fails,
        // so the locked buttons come back and the count is reloaded.
        mBlindOpenGifImage.setVisibility(View.GONE);
        mBlindGifImage.setVisibility(View.VISIBLE);
        frequencyTextView.setAlpha(1);
        mBlindGifImage.setImageResource(R.mipmap.blind_box_static);
        mUnweaveBt.setAlpha(1);
        mUnweaveBt.setEnabled(true);
        mRulesBt.setEnabled(true);
        mPrizeBt.setEnabled(true);
        mPresenter.getLotteryInfoData();
    }


    @Override
    public void setLoginResult() {

    }

}
