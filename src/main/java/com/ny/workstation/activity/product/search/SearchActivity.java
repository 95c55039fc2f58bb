/*
 * Search screen that shows hot-keyword chips and saved-history chips in two flow layouts, and
 * opens the product list with a typed or tapped word. initData depends on initView having run
 * first, because initView creates the shared chip layout params, the input manager and the
 * presenter. The presenter reads the word back through getSearchWord and storage through
 * getSharedPreferences, and pushes comma-separated strings into setKeyword and setSearchHistory.
 * Every search, whether from the key, the button or a chip, ends in startSearchActivity.
 */
package com.ny.workstation.activity.product.search;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ny.workstation.MyApplication;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.activity.product.list.ProductListActivity;
import com.ny.workstation.utils.DeviceIdFactory;
import com.ny.workstation.view.MyFlowLayout;

import java.util.Map;
import java.util.TreeMap;

public class SearchActivity extends BaseActivity implements SearchContract.View {

    @BindView(R.id.et_searchWord)
    public EditText mEtSearchWord;
    @BindView(R.id.fl_keyword)
    public MyFlowLayout mFlKeyword;
    @BindView(R.id.fl_Search_History)
    public MyFlowLayout mFlSearchHistory;
    @BindView(R.id.tv_clearSearchHistory)
    public TextView mTvClearSearchHistory;
    /**
     * One params object is shared by every chip in both layouts; its margins of 15 and 10 are in
     * pixels.
     */
    private LinearLayout.LayoutParams mParams;//热词搜索布局
    private InputMethodManager mInputMethodManager;
    private SearchPresenter mPresenter;


    /**
     * Used by history chips: it puts the chip text in the field so the normal search path saves
     * and sends it.
     */
    private void setEditText(String textFromTv) {
        mEtSearchWord.setText(textFromTv);
        startSearchActivity();
    }

     /**
      * The order matters: saveSearchHistory reads the field through getSearchWord, so it must run
      * before the field is cleared below. An empty field still opens the list, with an empty
      * keyWord, and saves nothing.
      */
     private void startSearchActivity() {
        //隐藏键盘
        mInputMethodManager.hideSoftInputFromWindow(mEtSearchWord.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        mPresenter.saveSearchHistory();
        Intent intent = new Intent(this, ProductListActivity.class);
        // The trimmed word goes out as "keyWord", the extra the list reads; "from" tells the list it
        // was opened by search.
        intent.putExtra("keyWord", mEtSearchWord.getText().toString().trim());
        intent.putExtra("from", "search");
        startActivity(intent);//跳转产品信息页面
        // Clearing the field means the screen shows an empty box when the user comes back.
        mEtSearchWord.setText("");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_search;
    }

    @Override
    public void initData() {
        // Both layouts are emptied before refilling so repeated calls don't duplicate chips. The
        // clear button stays hidden unless setSearchHistory finds entries.
        mFlKeyword.removeAllViews();
        mFlSearchHistory.removeAllViews();
        mTvClearSearchHistory.setVisibility(View.GONE);
        mPresenter.getKeyword();
        mPresenter.getSearchHistory();
    }

    @Override
    public void setLoginResult() {
        toLogin();
    }

    @Override
    public void initView() {
        mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mParams.setMargins(15, 10, 15, 10);
        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //搜索键监听
        mEtSearchWord.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 66 is the value of KeyEvent.KEYCODE_ENTER. Only ACTION_DOWN triggers, so the
                // matching key-up does not start a second search, and returning true consumes the
                // key.
                if (keyCode == 66 && event.getAction() == KeyEvent.ACTION_DOWN) {//监听放大镜  66
                    startSearchActivity();
                    return true;
                }
                return false;
            }
        });
        mPresenter = new SearchPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mFlSearchHistory.removeAllViews();
        mTvClearSearchHistory.setVisibility(View.GONE);
        mPresenter.getSearchHistory();
    }

    @OnClick({R.id.tv_search, R.id.btn_search_back, R.id.tv_clearSearchHistory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_searchWord:
                mEtSearchWord.requestFocus();
                mInputMethodManager.showSoftInput(mEtSearchWord, InputMethodManager.SHOW_FORCED);
                break;
            // 搜索
            case R.id.tv_search:
                startSearchActivity();
                break;
            // 后退
            case R.id.btn_search_back:
                finish();
                break;
            //清空历史搜索记录
            case R.id.tv_clearSearchHistory:
                // The stored string is now empty, so getSearchHistory calls nothing back and the
                // button stays hidden.
                mPresenter.clearSearchHistory();
                mFlSearchHistory.removeAllViews();
                mTvClearSearchHistory.setVisibility(View.GONE);
                mPresenter.getSearchHistory();
                break;
            default:
                break;
        }
    }

    @Override
    public void setKeyword(String result) {
        //规则用逗号分开，然后遍历
        if (result == null || result.isEmpty())
            return;
        // "a,b" gives two chips; String.split drops trailing empty pieces, so "a,b," gives the
        // same two.
        String[] keywords = result.split(",");
        //遍历生成热词布局
        for (String keyword : keywords) {
            // 生成热词布局
            final TextView textView = new TextView(this);
            textView.setText(keyword);
            textView.setBackgroundResource(R.drawable.shape_bg_keyword);       //布局给与背景
            textView.setTextColor(Color.BLACK);
            mFlKeyword.addView(textView, mParams);//为热词布局设置参数

            // 给热词布局添加监听
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chip's own text is read at click time and sent through the normal search
                    // path, which also saves it to history.
                    mEtSearchWord.setText(textView.getText().toString());
                    startSearchActivity();
                }
            });
        }
    }

    @Override
    public String getSearchWord() {
        return mEtSearchWord.getText().toString().trim();
    }

    @Override
    public Map<String, String> getParams(String urlType) {
        TreeMap<String, String> params = new TreeMap<>();
        switch (urlType) {
            case "demo":
                params.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
                break;
            default:
                break;
        }
        return params;
    }

    @Override
    public void setSearchHistory(String result) {
        // History is stored newest first with a trailing comma, for example "c,b,a,", which splits
        // into ["c","b","a"]; the trailing empty piece is dropped.
        String[] split = result.split(",");
        if (split.length > 0) {
            for (String s : split) {
                final TextView textView = new TextView(this);
                textView.setText(s);
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setEditText(textView.getText().toString());
                    }
                });
                mFlSearchHistory.addView(textView, mParams);//为热词布局设置参数
            }
            mTvClearSearchHistory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        // History lives in this private "workstation" file, so clearing history wipes every key
        // stored here.
        return getSharedPreferences("workstation", MODE_PRIVATE);
    }

    @Override
    public void showProgressDialog() {
        showLoadingDialog(this, false);
    }

    @Override
    public void dismissProgressDialog() {
        dismissLoadingDialog(this);
    }


}
