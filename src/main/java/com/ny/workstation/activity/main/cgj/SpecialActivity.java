/*
 * Shows a two-column grid of products and two banners from a CGJBean.ResultBean._$1Bean received
 * as a sticky EventBus event, which updateData stores in mData. initView sets up the adapter on an
 * empty list. initData loads the banners, passes the bean's URL prefix, icon and two price labels
 * to the adapter, then gives it the product list. Tapping a cell opens ProductDetailActivity for
 * that product's id. The back button closes the screen.
 */
package com.ny.workstation.activity.main.cgj;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.activity.product.detail.ProductDetailActivity;
import com.ny.workstation.bean.CGJBean;
import com.ny.workstation.utils.img.MyGlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SpecialActivity extends BaseActivity {


    @BindView(R.id.iv_cgj_Special1)
    public ImageView mIvCgjSpecial1;
    @BindView(R.id.iv_cgj_Special2)
    public ImageView mIvCgjSpecial2;
    @BindView(R.id.rcy_cgj_Special)
    public RecyclerView mRcyCgjSpecial;
    private SpecialAdapter mSpecialAdapter;
    /**
     * The click handler indexes this list by adapter position, so it must be reassigned together
     * with setNewData.
     */
    private List<CGJBean.ResultBean._$1Bean.ActPorductBean> mActProduct;
    private CGJBean.ResultBean._$1Bean mData;

    private void openProductDetail(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("id",mActProduct.get(position).getId());
        startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        // Runs before the layout is inflated and is balanced by EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        return R.layout.activity_special;
    }

    @Override
    public void initData() {
        // Needs both a bean that has already been delivered and the adapter from initView.
        // Otherwise the grid stays empty.
        if (mData != null) {
            String actPhoto = mData.getActPhoto();
            if (actPhoto!=null) {
                // Banner URLs separated by pipes: "x|y" fills both images, a single URL fills
                // neither, and any extra parts are ignored.
                String[] split = actPhoto.split("\\|");
                if (split.length > 1) {
                    MyGlideUtils.loadImage(this, split[0], mIvCgjSpecial1);
                    MyGlideUtils.loadImage(this, split[1], mIvCgjSpecial2);
                }
            }

            mActProduct = mData.getActPorduct();
            // By argument order, ActCiYuan becomes the prefix before the old price and ActCiXian
            // the label beside the current price. This is set before setNewData so refreshed rows
            // use these values.
            mSpecialAdapter.setPicUrl(mData.getActImgUrl(), mData.getActIcon(), mData.getActCiYuan(), mData.getActCiXian());
            mSpecialAdapter.setNewData(mActProduct);

        }
    }

    @Override
    public void initView() {
        mActProduct=new ArrayList<>();
        mSpecialAdapter = new SpecialAdapter(mActProduct,this);
        // Four blanks keep every prefix and label non-null until initData supplies them.
        mSpecialAdapter.setPicUrl("","","","");
        mRcyCgjSpecial.setLayoutManager(new GridLayoutManager(this, 2));
        mRcyCgjSpecial.setAdapter(mSpecialAdapter);

        mSpecialAdapter.setOnItemClickListener((adapter, view, position) -> {
            openProductDetail(adapter, view, position);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void updateData(CGJBean.ResultBean._$1Bean data) {
        // A null event is ignored. A newer bean is stored but only shown when initData runs again.
        if (data != null) {
            mData = data;
        }
    }

    @Override
    public void setStatus(Bundle bundle) {
        // Makes the status bar transparent without offsetting any image view, then switches it to
        // light mode.
        com.jaeger.library.StatusBarUtil.setTransparentForImageView(this, null);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.layout_back) {
            finish();
        }
    }
}
