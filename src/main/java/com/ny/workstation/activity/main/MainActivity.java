/*
 * Hosts the app's bottom tabs and switches among them by showing one fragment in
 * fragment_container and hiding the rest, with fragments found through the string tags "1000" to
 * "1004". initData builds the presenter, adds the workstation and home fragments hidden, then taps
 * the home tab in code; each later switch hands the newly shown fragment to the presenter through
 * setView. The activity also reacts to EventBus events for log-out, jumping to the cart, the cart
 * count and home-page clicks, and to a connectivity broadcast. It registers both listeners in
 * initView and releases them in onDestroy. The cart badge count and the back-press timer live in
 * fields.
 */
package com.ny.workstation.activity.main;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.activity.login.LoginActivity;
import com.ny.workstation.activity.other.ADActivity;
import com.ny.workstation.activity.product.detail.ProductDetailActivity;
import com.ny.workstation.activity.product.list.ProductListActivity;
import com.ny.workstation.bean.AdvertisingBean;
import com.ny.workstation.bean.BaseEventBean;
import com.ny.workstation.bean.HomeClickBean;
import com.ny.workstation.utils.ConnectionWork;
import com.ny.workstation.utils.GsonUtils;
import com.ny.workstation.utils.LoginUtil;

import org.greenrobot.eventbus.ThreadMode;

import com.jaeger.library.StatusBarUtil;

/**
 * Serves as the MainView for MainPresenter, which calls setAdData back on it.
 */
public class MainActivity extends BaseActivity implements MainContract.MainView {


    /**
     * The fragment fields are caches: hideFragments and showFragment reload them from the manager
     * by tag before use, so the manager decides which fragments exist.
     */
    private FragmentManager mFragmentManager;
    private HomePageFragment mHomePageFragment;
    private AdvertsFragment mAdvertsFragment;
    private StockUpFragment mStockUpFragment;
    private ShoppingCartFragment mShoppingCartFragment;
    private WorkstationFragment mWorkstationFragment;
    @BindView(R.id.tv_dot2)
    public TextView mTvDot2;
    @BindView(R.id.iv_Home)
    public ImageView mIvHome;
    @BindView(R.id.iv_ShoppingCart)
    public ImageView mIvShoppingCart;
    @BindView(R.id.iv_stockUp)
    public ImageView mIvStockUp;
    @BindView(R.id.iv_workstation)
    public ImageView mIvWorkstation;
    private MainPresenter mPresenter;

    //购物车数量
    private int mCartNum;
    @BindView(R.id.rl_AdvertsFragment)
    public RelativeLayout mRlAdvertsFragment;
    @BindView(R.id.rl_HomePageFragment)
    public RelativeLayout mRlHomePageFragment;
    @BindView(R.id.rl_ShoppingCartFragment)
    public RelativeLayout mRlShoppingCartFragment;
    @BindView(R.id.rl_stockUpFragment)
    public RelativeLayout mRlStockUpFragment;
    @BindView(R.id.rl_workstationFragment)
    public RelativeLayout mRlWorkstationFragment;
    /**
     * Registered in initView and unregistered in onDestroy; the two calls must stay paired.
     */
    private NetworkChangeReceive mNetworkChangeReceive;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }


    /**
     * EventBus registration here pairs with the unregister in onDestroy; registering the same
     * subscriber twice makes EventBus throw, so this must run once per instance.
     */
    @Override
    public void initView() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics); //获取屏幕的分辨率
        EventBus.getDefault().register(this);

        mNetworkChangeReceive = new NetworkChangeReceive();
        IntentFilter intentFilter = new IntentFilter();
        // This string equals the value of ConnectivityManager.CONNECTIVITY_ACTION, which onReceive
        // checks again.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(mNetworkChangeReceive, intentFilter);

    }

    /**
     * Inner, not static, so it can hand MainActivity.this to ConnectionWork.setNetIp on each
     * connectivity change.
     */
    public class NetworkChangeReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The null check guards against an intent without an action before the string compare.
            if (action != null && action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                ConnectionWork.setNetIp(MainActivity.this);
            }

        }
    }

    /**
     * Order matters: the presenter must exist before initFragment calls setView on it. The
     * fragments must be committed before performClick, which runs onViewClicked and so
     * showFragment(1000) at once. mFragmentManager must be set first, or showFragment silently
     * does nothing.
     */
    @Override
    public void initData() {

        mFragmentManager = getSupportFragmentManager();
        mPresenter = new MainPresenter(this,this);
        mPresenter.start();
        initFragment();
        mRlHomePageFragment.performClick();
        mPresenter.getAdData();
        mPresenter.getAdAllData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws if the receiver was never registered, so this relies on
        // initView having run.
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mNetworkChangeReceive);
        mPresenter.stop();
    }

    /**
     * "logOut" opens the login screen and closes this activity. "toCart" goes through
     * performClick, so the login check in onViewClicked still applies to the cart tab. Any other
     * string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventStr(String event) {
        if ("logOut".equals(event)) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }else if ("toCart".equals(event)){
            mRlShoppingCartFragment.performClick();
        }
    }

    /**
     * Adds the workstation fragment (tag "1003") and the home fragment (tag "1000") hidden in a
     * single transaction. commitNow applies it at once, so the showFragment(1000) that follows
     * finds "1000" and shows it instead of adding a second home fragment.
     */
    private void initFragment() {

        mWorkstationFragment = new WorkstationFragment();
        mPresenter.setView(mWorkstationFragment);
        mHomePageFragment = new HomePageFragment();
        mPresenter.setView(mHomePageFragment);
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.add(R.id.fragment_container, mWorkstationFragment, "1003");
        transaction.hide(mWorkstationFragment);
        transaction.add(R.id.fragment_container, mHomePageFragment, "1000");
        transaction.hide(mHomePageFragment);
        transaction.commitNow();
    }

    /**
     * Deselects all five tab buttons so that exactly one is marked again by showFragment.
     */
    private void clearChecked() {
        mRlAdvertsFragment.setSelected(false);
        mRlHomePageFragment.setSelected(false);
        mRlStockUpFragment.setSelected(false);
        mRlShoppingCartFragment.setSelected(false);
        mRlWorkstationFragment.setSelected(false);

    }

    /**
     * Maps each tab button to a tag: home 1000, adverts 1004, stock-up 1001, cart 1002,
     * workstation 1003. Home and adverts open without login; the other three call toLogin instead
     * when LoginUtil.isLogin() is false, leaving the current tab unchanged.
     */
    @OnClick({R.id.rl_HomePageFragment, R.id.rl_AdvertsFragment, R.id.rl_stockUpFragment,
            R.id.rl_ShoppingCartFragment, R.id.rl_workstationFragment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_HomePageFragment:
                showFragment(1000);
                break;
            case R.id.rl_AdvertsFragment:
                showFragment(1004);
                break;
            case R.id.rl_stockUpFragment:
                if (LoginUtil.isLogin()) {
                    showFragment(1001);
                } else {

                    toLogin();
                }
                break;
            case R.id.rl_ShoppingCartFragment:
                if (LoginUtil.isLogin()) {
                    showFragment(1002);
                } else {

                    toLogin();
                }
                break;
            case R.id.rl_workstationFragment:
                if (LoginUtil.isLogin()) {
                    showFragment(1003);
                } else {
                    toLogin();
                }

                break;
        }
    }

    /**
     * Hides every tab fragment the manager holds and refreshes the fields from it, skipping tags
     * not yet added. This transaction commits before the one showFragment commits, and the manager
     * runs them in commit order: first hide all, then show or add one.
     */
    private void hideFragments() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        mAdvertsFragment = (AdvertsFragment) mFragmentManager.findFragmentByTag("1004");
        if (mAdvertsFragment != null) {
            transaction.hide(mAdvertsFragment);
        }
        mHomePageFragment = (HomePageFragment) mFragmentManager.findFragmentByTag("1000");
        if (mHomePageFragment != null) {
            transaction.hide(mHomePageFragment);
        }
        mStockUpFragment = (StockUpFragment) mFragmentManager.findFragmentByTag("1001");
        if (mStockUpFragment != null) {
            transaction.hide(mStockUpFragment);
        }
        mShoppingCartFragment = (ShoppingCartFragment) mFragmentManager.findFragmentByTag("1002");
        if (mShoppingCartFragment != null) {
            transaction.hide(mShoppingCartFragment);
        }
        mWorkstationFragment = (WorkstationFragment) mFragmentManager.findFragmentByTag("1003");
        if (mWorkstationFragment != null) {
            transaction.hide(mWorkstationFragment);
        }
        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * tag must be one of 1000 to 1004; any other value clears every selection and hides every
     * fragment, leaving no tab shown. It does nothing when mFragmentManager is null, that is,
     * before initData.
     */
    public void showFragment(int tag) {
        if (mFragmentManager != null) {
            // Begun before hideFragments opens its own transaction, but it commits after it, so
            // the hide runs first.
            FragmentTransaction transaction = mFragmentManager.beginTransaction();

            clearChecked();
            hideFragments();
            switch (tag) {
                case 1000:
                    mRlHomePageFragment.setSelected(true);
                    mHomePageFragment = (HomePageFragment) mFragmentManager.findFragmentByTag("1000");
                    if (mHomePageFragment == null) {
                        mHomePageFragment = new HomePageFragment();
                        // tag + "" turns 1000 into "1000", matching the lookup string, so the next
                        // switch to this tab shows this instance rather than adding another.
                        transaction.add(R.id.fragment_container, mHomePageFragment, tag + "");
                    } else {

                        transaction.show(mHomePageFragment);
                    }
                    // The home tab uses its own status bar style, while every other tab uses
                    // setLightMode.
                    StatusBarUtil.setDarkMode(this);
                    // The presenter now talks to the home fragment; each case likewise points it
                    // at the fragment it just showed.
                    mPresenter.setView(mHomePageFragment);
                    break;

                case 1001:
                    mRlStockUpFragment.setSelected(true);
                    mStockUpFragment = (StockUpFragment) mFragmentManager.findFragmentByTag("1001");
                    if (mStockUpFragment == null) {
                        mStockUpFragment = new StockUpFragment();
                        transaction.add(R.id.fragment_container, mStockUpFragment, tag + "");
                    } else {

                        transaction.show(mStockUpFragment);
                    }
                    StatusBarUtil.setLightMode(this);
                    mPresenter.setView(mStockUpFragment);
                    break;

                case 1002:
                    mRlShoppingCartFragment.setSelected(true);
                    mShoppingCartFragment = (ShoppingCartFragment) mFragmentManager.findFragmentByTag("1002");
                    if (mShoppingCartFragment == null) {
                        mShoppingCartFragment = new ShoppingCartFragment();
                        transaction.add(R.id.fragment_container, mShoppingCartFragment, tag + "");

                    } else {
                        transaction.show(mShoppingCartFragment);
                    }
                    StatusBarUtil.setLightMode(this);
                    mPresenter.setView(mShoppingCartFragment);
                    break;

                case 1003:
                    mRlWorkstationFragment.setSelected(true);
                    mWorkstationFragment = (WorkstationFragment) mFragmentManager.findFragmentByTag("1003");
                    if (mWorkstationFragment == null) {
                        mWorkstationFragment = new WorkstationFragment();
                        transaction.add(R.id.fragment_container, mWorkstationFragment, tag + "");
                    } else {

                        transaction.show(mWorkstationFragment);
                    }
                    StatusBarUtil.setLightMode(this);
                    mPresenter.setView(mWorkstationFragment);
                    break;
                case 1004:
                    mRlAdvertsFragment.setSelected(true);
                    mAdvertsFragment = (AdvertsFragment) mFragmentManager.findFragmentByTag("1004");
                    if (mAdvertsFragment == null) {
                        mAdvertsFragment = new AdvertsFragment();
                        transaction.add(R.id.fragment_container, mAdvertsFragment, tag + "");
                    } else {

                        transaction.show(mAdvertsFragment);
                    }
                    StatusBarUtil.setLightMode(this);
                    mPresenter.setView(mAdvertsFragment);
                    break;
            }
            transaction.commitAllowingStateLoss();
            // Called after the selection is set, so choosing the cart tab hides the badge.
            showBottomCartDot();
        }
    }

    /**
     * Shows the cart count badge on the bottom bar. Example: mCartNum 150 is stored back as 99 and
     * shown as "99"; a count of 0 or less hides the badge; while the cart tab is selected the
     * badge is hidden whatever the count.
     */
    private void showBottomCartDot() {
        if (mRlShoppingCartFragment.isSelected()) {//如果选中购物车页面，隐藏Dot
            mTvDot2.setVisibility(View.GONE);
        } else {
            if (mCartNum > 0) {
                if (mCartNum > 99) {
                    // The cap overwrites mCartNum, so a count above 99 is not kept; the next
                    // "cartNum" event sets it again.
                    mCartNum = 99;
                }
                mTvDot2.setText(String.valueOf(mCartNum));
                mTvDot2.setVisibility(View.VISIBLE);
            } else {
                mTvDot2.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void setStatus(Bundle savedInstanceState) {
        // Makes the status bar transparent; passing null means no view is given an offset for it.
        StatusBarUtil.setTransparentForImageView(this,  null);
    }


    /**
     * Back on another tab returns to home. On home, a press at least 2000 ms after the last
     * recorded one shows a toast and records the time, and a press sooner closes the activity.
     * Example: press at 10000 gives the toast, press at 11500 finishes, press at 12500 instead
     * gives the toast again. Returning true stops the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mRlHomePageFragment.isSelected()) {
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) >= 2000) {
                    Toast.makeText(this, "再按一次退出示例商城", Toast.LENGTH_SHORT).show();
                    startTime = endTime;
                } else {
                    finish();
                }
            } else {
                mRlHomePageFragment.performClick();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts at 0, so the first back press on home always shows the toast, since the current time
     * is far more than 2000 ms past it.
     */
    private long startTime = 0;

    /**
     * Opens the ad screen only when the user is logged in, passing the ad resource as a JSON
     * string in the "data" extra; when logged out the ad is dropped.
     */
    @Override
    public void setAdData(AdvertisingBean.ResultBean.AdGroupVMBean.AdResourceVMBean advertisingBean) {
        if (LoginUtil.isLogin()) {
            Intent intent = new Intent(this, ADActivity.class);
            intent.putExtra("data", GsonUtils.getInstance().toJson(advertisingBean));
            startActivity(intent);
        }
    }
    /**
     * Only events of type "cartNum" are used, and their value must be a decimal integer string,
     * because Integer.valueOf throws NumberFormatException on anything else, null included.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCartNum(BaseEventBean cartNum) {
        if (cartNum != null) {
            if ("cartNum".equals(cartNum.getType())) {
                mCartNum = Integer.valueOf(cartNum.getValue());
                showBottomCartDot();
            }
        }
    }
    /**
     * Type 0 opens product detail with url passed as "id"; type 6 opens the product list with url
     * passed as the "keyWord" search term; any other type does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeClickEvent(HomeClickBean homeClickBean){
        int type = homeClickBean.getType();
        String url = homeClickBean.getUrl();
        homeClickBean.getTitle();
        switch (type){
            case 0:
                Intent intent = new Intent(this, ProductDetailActivity.class);
                intent.putExtra("id", url);
                startActivity(intent);
                break;
            case 6:
                Intent intent6 = new Intent(this, ProductListActivity.class);
                intent6.putExtra("keyWord",url);
                startActivity(intent6);
                break;

        }
    }
}
