/*
 * Feeds the banner. onCreateHolder inflates banner_image as a bare ImageView and wraps it in
 * ImageHolder. onBindView loads each item's imageUrl into it with Glide, showing the loading
 * drawable as a thumbnail until the full image arrives.
 */
package com.ny.workstation.adapter;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ny.workstation.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import com.bumptech.glide.Glide;

public class ImageNetAdapter extends BannerAdapter<DataBean, ImageHolder> {

    public ImageNetAdapter(List<DataBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(ImageHolder holder, DataBean data, int position, int size) {
        // Glide.with on the item view ties the load to that view's host, and into() on a recycled
        // view replaces its earlier request.
        Glide.with(holder.itemView)
                .load(data.imageUrl)
                .thumbnail(Glide.with(holder.itemView)
                        .load(R.drawable.loading))
                .into(holder.imageView);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        //5.0及以上设置圆角
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BannerUtils.setBannerRound(imageView, 0);
        }
        return new ImageHolder(imageView);
    }
}
