/*
 * Shows the privacy policy page in a WebView that is built in code rather than declared in the
 * layout. The WebView is added to a container, and onDestroy detaches and destroys it. The back
 * layout closes the screen.
 */
package com.ny.workstation.activity.splash;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;

/**
 * 隐私政策
 *
 */
public class PrivacyPolicyActivity extends BaseActivity {

    private static final String TAG = PrivacyPolicyActivity.class.getSimpleName();
    private final String LANGUAGE_CN = "zh-CN";
    private WebView web_view;
    private FrameLayout web_view_container;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;


    @Override
    public void initView() {
        mTvTitle.setText("隐私权政策");

        web_view_container = findViewById(R.id.web_view_container);

        // Built with the application context, so the WebView holds that context rather than this
        // activity.
        web_view = new WebView(this.getApplicationContext());

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        web_view.setLayoutParams(layoutParams);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        web_view.setWebViewClient(new WebViewClient());

        web_view_container.addView(web_view);
        //load html url
        Log.i(TAG, "当前语言：" + LANGUAGE_CN);
        web_view.loadUrl("https://img.workstation.example/AD/PrivacyProtocol.html");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void initData() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its container before destroy is called, so it is no longer
        // attached when it is torn down.
        web_view_container.removeAllViews();
        web_view.destroy();
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        // Only the back layout is bound to this handler, so any other id does nothing.
        if (view.getId() == R.id.layout_back) {
            finish();
        }
    }
}
