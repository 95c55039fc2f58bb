/*
 * Shows a trial-product campaign screen: a list of products under a header with three buttons for
 * the activity rules, the winners list and the user's own applications. initView builds the
 * header, then creates and starts a TryOutPresenter, and results come back through the TryOutView
 * setters as parsed beans. setTrialInfoList stores the campaign info in mTrilaInfo, which the
 * rules dialog and the Data1, Data3 and Data4 parameter sets read, so it has to arrive before
 * those are used. Clicking apply on an item records its id in mProId for the apply request, and a
 * successful apply reloads the whole list.
 */
package com.ny.workstation.activity.adverts;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.activity.product.detail.ProductDetailActivity;
import com.ny.workstation.utils.MyToastUtil;
import com.ny.workstation.utils.img.MyGlideUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TryOutActivity extends BaseActivity implements TryOutContract.TryOutView {

    @BindView(R.id.try_out_list)
    public ListView mListView;
    private TryOutPresenter mPresenter;
    /**
     * Holds this activity. It is used as the Context for inflating views, building dialogs,
     * loading images and starting the detail screen.
     */
    private TryOutActivity mContext;
    private TryOutListAdapter mAdapter;
    /**
     * The id of the item whose apply button was last clicked. getParams sends it as applyId for
     * the Data1 request.
     */
    private int mProId;
    private Button mHead1;
    private Button mHead2;
    private Button mHead3;
    @BindView(R.id.try_out_bg)
    public ImageView mBgImageView;
    @BindView(R.id.try_out_empty_bg)
    public ImageView mEmptyImageView;

    /**
     * Stays null until a successful setTrialInfoList. The rules button checks for null, while the
     * parameter builders expect it to be set.
     */
    private TryOutBean.TryOutResult.TrilaInfo mTrilaInfo;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_try_out;
    }

    @Override
    public Map<String, String> getParams(String flag) {
        // TreeMap keeps keys sorted, so the parameters iterate alphabetically whatever order they
        // are put in. For example, Data4 iterates as groupId, historyGroupId, pageIndex, pageSize.
        Map<String, String> params = new TreeMap<>();
        if ("Data".equals(flag)) {
            // the trial info request takes no parameters
        } else if ("Data1".equals(flag)) {
            // Data1 pairs the current campaign group id with the item chosen in the list.
            params.put("groupId", mTrilaInfo.getId());
            params.put("applyId", "" + mProId);

        } else if ("Data3".equals(flag)) {
            params.put("groupId", mTrilaInfo.getId());
            params.put("pageIndex", "1");
            // Data3 asks for page 1 with a page size of 999, so one page carries up to 999
            // entries.
            params.put("pageSize", "999");
        } else if ("Data4".equals(flag)) {
            params.put("groupId", mTrilaInfo.getId());
            // Appending "" turns the String into text, so a null historyId is sent as the four
            // letters "null".
            params.put("historyGroupId", mTrilaInfo.getHistoryId() + "");
            params.put("pageIndex", "1");
            params.put("pageSize", "999");
        }
        // An unknown flag, like "Data", yields an empty map.
        return params;
    }

    @Override
    public void initData() {
        // mPresenter is only assigned at the end of initView, so a call that comes before that
        // does nothing.
        if (mPresenter != null) {
            mPresenter.getTrialInfoList();
        }
    }

    @Override
    public void initView() {
        mContext = this;
        // The list starts visible and the empty image hidden. Both are swapped when a load fails
        // or returns no products.
        mEmptyImageView.setImageResource(R.mipmap.to_bg_1);
        mEmptyImageView.setVisibility(View.GONE);
        mListView.setDividerHeight(0);
        mListView.setVisibility(View.VISIBLE);
        View headView = mContext.getLayoutInflater().inflate(R.layout.try_out_activity_head, null);
        // The header is added before any adapter is set, which older platform versions require. It
        // also occupies position 0 of the ListView.
        mListView.addHeaderView(headView);

        mHead1 = headView.findViewById(R.id.to_head_1);
        mHead2 = headView.findViewById(R.id.to_head_2);
        mHead3 = headView.findViewById(R.id.to_head_3);
        mHead1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("1111", "活动规则");
                // Clicks that come before the trial info has loaded are ignored.
                if (mTrilaInfo == null) {
                    return;
                }
                AlertDialog alertDialog1 = new AlertDialog.Builder(mContext, R.style
                        .TransparentDialog).create();

                View view = View.inflate(mContext, R.layout.try_out_alert_1, null);
                alertDialog1.setView(view);
                // The dialog is shown first so that its window exists. The width is then set to
                // the full display width in pixels.
                alertDialog1.show();
                Display display = mContext.getWindowManager().getDefaultDisplay();
                android.view.WindowManager.LayoutParams lp = alertDialog1.getWindow()
                        .getAttributes();
                lp.width = display.getWidth(); //设置宽度
                alertDialog1.getWindow().setAttributes(lp);
                String content = mTrilaInfo.getActivityRulesContent();
                TextView textView = view.findViewById(R.id.to_et_name);
                // The rules arrive as HTML and are rendered with no image getter or custom tag
                // handler.
                textView.setText(Html.fromHtml(content, null, null));
                Button cancle = view.findViewById(R.id.to_alert_cancel);
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog1.dismiss();
                    }
                });
            }
        });
        mHead2.setOnClickListener((v) -> {
            Log.i("1111", "中奖名单");
            // The result is delivered to setWinnersList.
            mPresenter.getWinnersList();
        });

        mHead3.setOnClickListener((v) -> {
            Log.i("1111", "申请记录");
            // The result is delivered to setMyApplicationList.
            mPresenter.getMyApplication();
        });

        // The presenter is created only after the header listeners are wired. initData's null
        // check depends on this ordering.
        mPresenter = new TryOutPresenter(this);
        mPresenter.start();

    }

    /**
     * No progress UI and no login-result handling are done on this screen.
     */
    @Override
    public void showProgressDialog() {

    }

    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public void setLoginResult() {

    }

    @Override
    public void setTrialInfoList(TryOutBean bean) {
        // A failed response hides the list and shows the empty image. It also sends the user to
        // login when isAppLogin is false, which TryOutBean defaults to true if the response omits
        // it.
        if (bean.isStatus()) {
            mTrilaInfo = bean.getResult().getTrialInfo();
            MyGlideUtils.loadNativeImage(mContext, mTrilaInfo.getMobileBackgroundUrl(), mBgImageView);
            Log.i("product", bean.getResult().getProductInfoList().toString());
            List<TryOutBean.TryOutResult.ProductInfoList> list = bean.getResult()
                    .getProductInfoList();
            Log.i("product", bean.toString());
            // An empty product list shows the empty image instead of setting an adapter.
            if (list.size() > 0) {
                mAdapter = new TryOutListAdapter(mContext, list);
                mAdapter.setOnItemClickListener(new TryOutListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int type, int ItemId) {
                        switch (type) {
                            case 1:
                                // This must be set before getTrailApply, because the Data1
                                // parameters read mProId when the request is built.
                                mProId = ItemId;
                                mPresenter.getTrailApply();
                                Log.i("tag", "去试用");
                                break;
                            case 2:
                                Log.i("tag", "跳转到商品详情");
                                Intent detailIntent = new Intent(mContext,
                                        ProductDetailActivity.class);
                                // The id travels as a String extra named "id", so 42 becomes "42".
                                detailIntent.putExtra("id", ItemId + "");
                                startActivity(detailIntent);
                                break;

                            default:
                                break;
                        }
                    }
                });
                // Each successful load replaces the adapter with a fresh one built from the new
                // list.
                mListView.setAdapter(mAdapter);
            } else {
                mEmptyImageView.setVisibility(View.VISIBLE);
                mListView.setVisibility(View.GONE);
            }

        } else {
            mEmptyImageView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            if (!bean.isAppLogin()) {
                toLogin();
            }
        }
    }

    @Override
    public void setTrailApply(TryOutApplyBean bean) {
        if (bean.isStatus()) {
            // A successful apply reloads the trial info, which rebuilds the list from the server's
            // new data.
            mPresenter.getTrialInfoList();
            // The server message is toasted only when it is non-empty.
            if (bean.getMessage().length() > 0) {
                MyToastUtil.showShortMessage(bean.getMessage());
            }
        } else {
            // A failed apply shows nothing unless the server reports the user as logged out, in
            // which case it opens login.
            if (!bean.isAppLogin()) {
                toLogin();
            }
        }
    }

    @Override
    public void setMyApplicationList(TryOutApplicationBean bean) {
        if (bean.isStatus()) {
            // The application-records dialog is built and sized like the rules dialog. It uses
            // try_out_alert_2, the layout setWinnersList also uses.
            AlertDialog alertDialog1 = new AlertDialog.Builder(mContext, R.style
                    .TransparentDialog).create();
            View view = View.inflate(mContext, R.layout.try_out_alert_2, null);
            alertDialog1.setView(view);
            alertDialog1.show();
            Display display = mContext.getWindowManager().getDefaultDisplay();
            android.view.WindowManager.LayoutParams lp = alertDialog1.getWindow()
                    .getAttributes();
            lp.width = display.getWidth(); //设置宽度
            alertDialog1.getWindow().setAttributes(lp);
            ListView listView = view.findViewById(R.id.try_out_alert_2_list);
            List<TryOutApplicationBean.Result.MyApplyData> list = bean.getResult().getMyApplyData();
            // With no records the dialog still opens, but its list has no adapter.
            if (list.size() > 0) {
                // This adapter shows each product name with the date part of its apply time.
                listView.setAdapter(new TryOutAlert1ListAdapter(mContext, list));
            }
            // Both titles are overwritten here for the records view. setWinnersList leaves them as
            // the layout defines them.
            TextView title2 = view.findViewById(R.id.try_out_alert_2_title);
            title2.setText("申请时间");
            TextView title = view.findViewById(R.id.try_out_alert_title);
            title.setText("【申请记录】");
            Button ok = view.findViewById(R.id.to_alert_cancel_2);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog1.dismiss();
                }
            });
        } else {
            if (!bean.isAppLogin()) {
                toLogin();
            }
        }
    }

    @Override
    public void setWinnersList(TryOutApplicationBean bean) {
        if (bean.isStatus()) {
            Log.i("1111", "中奖名单");
            AlertDialog alertDialog1 = new AlertDialog.Builder(mContext, R.style
                    .TransparentDialog).create();
            View view = View.inflate(mContext, R.layout.try_out_alert_2, null);
            alertDialog1.setView(view);
            alertDialog1.show();
            Display display = mContext.getWindowManager().getDefaultDisplay();
            android.view.WindowManager.LayoutParams lp = alertDialog1.getWindow()
                    .getAttributes();
            lp.width = display.getWidth(); //设置宽度
            alertDialog1.getWindow().setAttributes(lp);
            ListView listView = view.findViewById(R.id.try_out_alert_2_list);
            List<TryOutApplicationBean.Result.MyApplyData> list = bean.getResult()
                    .getWinningData();
            if (list.size() > 0) {
                // This adapter shows each product name with the winner's user number.
                listView.setAdapter(new TryOutAlertListAdapter(mContext, list));
            }

            Button ok = view.findViewById(R.id.to_alert_cancel_2);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog1.dismiss();
                }
            });
        } else {
            if (!bean.isAppLogin()) {
                toLogin();
            }
        }

    }


    /**
     * Bound to layout_back through the binding class; tapping it closes the activity.
     */
    @OnClick({R.id.layout_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            default:
                break;
        }
    }

}
