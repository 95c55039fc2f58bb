/*
 * Shows a two-column grid of products and two banner images, all taken from a
 * CGJBean.ResultBean._$2Bean that arrives as a sticky EventBus event. Registering in getLayoutRes
 * lets updateData store the bean in mData. initView builds the adapter on an empty list, and
 * initData then loads the banners and gives the bean's product list to the adapter. Tapping a cell
 * opens ProductDetailActivity with that product's id, and the back button closes the screen.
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

public class HotSaleActivity extends BaseActivity {

    @BindView(R.id.iv_cgj_hotSale1)
    public ImageView mIvCgjHotSale1;
    @BindView(R.id.iv_cgj_hotSale2)
    public ImageView mIvCgjHotSale2;
    @BindView(R.id.rcy_cgj_hotSale)
    public RecyclerView mRcyCgjHotSale;
    private HotSaleAdapter mHotSaleAdapter;
    /**
     * This is the list the adapter shows. openProductDetail reads the clicked position from it, so
     * it must be reassigned whenever the adapter gets new data.
     */
    private List<CGJBean.ResultBean._$2Bean.ActPorductBeanX> mActProduct;
    private CGJBean.ResultBean._$2Bean mData;

    private void openProductDetail(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("id",mActProduct.get(position).getId());
        startActivity(intent);

    }

    @Override
    public int getLayoutRes() {
        // Runs before the layout is inflated and is balanced by EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        return R.layout.activity_hot_sale;
    }

    @Override
    public void initData() {
        // If no sticky bean has arrived yet, nothing changes and the grid keeps the empty list
        // from initView. initView must have run first, because mHotSaleAdapter is used below.
        if (mData != null) {
            String actPhoto = mData.getActPhoto();
            if (actPhoto != null) {
                // actPhoto holds image URLs separated by pipes. For example, "a.jpg|b.jpg" gives
                // "a.jpg" and "b.jpg". With fewer than two parts neither banner loads, and any
                // parts after the second are ignored.
                String[] split = actPhoto.split("\\|");
                if (split.length > 1) {
                    MyGlideUtils.loadImage(this, split[0], mIvCgjHotSale1);
                    MyGlideUtils.loadImage(this, split[1], mIvCgjHotSale2);
                }
            }

            mActProduct = mData.getActPorduct();
            // This is called before setNewData, so rows bound by the refresh already use the new
            // URL prefix and icon.
            mHotSaleAdapter.setPicUrl(mData.getActImgUrl(), mData.getActIcon());
            mHotSaleAdapter.setNewData(mActProduct);
        }
    }

    @Override
    public void initView() {
        mActProduct = new ArrayList<>();
        mHotSaleAdapter = new HotSaleAdapter(mActProduct,this);
        // Blank strings keep the adapter's prefix and icon non-null until initData supplies the
        // real values.
        mHotSaleAdapter.setPicUrl("","");
        // Two cells per row.
        mRcyCgjHotSale.setLayoutManager(new GridLayoutManager(this, 2));
        mRcyCgjHotSale.setAdapter(mHotSaleAdapter);

        mHotSaleAdapter.setOnItemClickListener((adapter, view, position) -> {
            openProductDetail(adapter,view,position);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void updateData(CGJBean.ResultBean._$2Bean data) {
        // A null event is ignored and any stored bean is kept. A later non-null post replaces
        // mData, but the screen only shows it when initData runs again.
        if (data != null) {
            mData = data;
        }
    }


    @Override
    public void setStatus(Bundle bundle) {
        com.jaeger.library.StatusBarUtil.setTransparentForImageView(this, null);
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.layout_back) {
            finish();
        }
    }
}
