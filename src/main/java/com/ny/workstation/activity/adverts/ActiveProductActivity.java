/*
 * Shows a two-column product grid with a banner header for the promotion chosen by the "type"
 * extra. From it the user can add a product to the cart or open a product search. initView reads
 * the type and creates the presenter, initData asks it for the list, and setCGJData builds the
 * grid once data arrives. The presenter calls getParams with "Data" to get the promotion code for
 * the type, and with "addCart" to get the product id stored by the last grid click; setCartNum
 * confirms the add.
 */
package com.ny.workstation.activity.adverts;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.headerviewadapter.view.HeaderRecyclerView;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.activity.product.list.ProductListActivity;
import com.ny.workstation.bean.UpdateCartBean;
import com.ny.workstation.utils.MyToastUtil;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ActiveProductActivity extends BaseActivity implements ActiveProductContract.AdvertsView {
    @BindView(R.id.nav_title)
    public TextView     titleView;

    private ActiveProductPresenter  mPresenter;
    private HeaderRecyclerView rvList;
    /**
     * Value of the "type" intent extra; when it is absent this stays null, which leaves
     * getParams("Data") empty and no header or title set.
     */
    private String mType;
    //产品id
    private String  mProId;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_active_product;
    }

    @Override
    public void initData() {
        // Only fetches if the presenter already exists, that is, after initView has run.
        if (mPresenter !=null){
            mPresenter.getCGJData();
        }
    }

    @Override
    public void initView() {
        rvList = findViewById(R.id.rv_list);

        Intent intent = getIntent();
        if (intent != null){
            mType = intent.getStringExtra("type");
        }

        mPresenter = new ActiveProductPresenter(this);
        mPresenter.start();

    }

    /**
     * Left empty: this screen shows no login redirect and no progress dialog.
     */
    @Override
    public void setLoginResult() {

    }

    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public void showProgressDialog() {

    }

    // 显示带头部的商品列表
    private void showHeaderRecyclerView(List<ActiveProductBean.ProductItemBean> list) {
        // Each call builds a new adapter and layout manager, so a later delivery replaces the
        // grid's contents rather than adding to them.
        GridAdapter gridAdapter = new GridAdapter(ActiveProductActivity.this, list, mType);
        rvList.setLayoutManager(new GridLayoutManager(ActiveProductActivity.this, 2));
        gridAdapter.setOnItemClickListener(new GridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String position) {
                Log.e("TAG", "position = " + position);
                // The clicked item's string is kept in mProId, which getParams sends as ProductId
                // when addCart asks for parameters.
                mProId = position;
                mPresenter.addCart();
            }
        });
        gridAdapter.setmOnItemImageClickLIstener(new GridAdapter.OnItemImageClickListener() {
            @Override
            public void onItemImageClick(View view, String position) {
                // 点击图片，到商品列表
                Intent intent = new Intent(ActiveProductActivity.this, ProductListActivity.class);
                // The image click's string becomes the search keyword passed to
                // ProductListActivity.
                intent.putExtra("keyWord", position);
                startActivity(intent);
            }
        });
        rvList.setAdapter(gridAdapter);

        // The header is added after the adapter is set; a null type returns before any header or
        // title is set.
        View headerView = getLayoutInflater().inflate(R.layout.layout_header, null);
        //添加header
        if (mType == null) {
            return;
        }
        // Types 1, 2 and 4 also set the title, while 3 and 5 only set the image. Type 4 uses a
        // separate text header layout, and any other value adds no header.
        if (mType.equals("1")) {
            titleView.setText("全场厂家购");
            ImageView imageView = headerView.findViewById(R.id.product_h_image);
            imageView.setImageResource(R.mipmap.q_c_h_1);
            rvList.addHeaderView(headerView);
        } else if (mType.equals("2")) {
            titleView.setText("爆品大特惠");
            ImageView imageView = headerView.findViewById(R.id.product_h_image);
            imageView.setImageResource(R.mipmap.b_c_h);
            rvList.addHeaderView(headerView);
        } else if (mType.equals("5")) {
            ImageView imageView = headerView.findViewById(R.id.product_h_image);
            imageView.setImageResource(R.mipmap.x_z_d);
            rvList.addHeaderView(headerView);
        } else if (mType.equals("3")) {
            ImageView imageView = headerView.findViewById(R.id.product_h_image);
            imageView.setImageResource(R.mipmap.tj_h_bg_1);
            rvList.addHeaderView(headerView);
        } else if (mType.equals("4")) {
            titleView.setText("发现好物");
            View headerView1 = getLayoutInflater().inflate(R.layout.layout_header_text, null);
            ImageView imageView = headerView1.findViewById(R.id.product_h_image_text);
            imageView.setImageResource(R.mipmap.b_c_h_4);
            rvList.addHeaderView(headerView1);
        }
    }

    @Override
    public Map<String, String> getParams(String method) {
        Map<String, String>  map = new TreeMap<>();
        // Any other method, or an unrecognised type, returns an empty map.
        if ("Data".equals(method)){
            if ("1".equals(mType)){
                map.put("No", "ActFirstPorductWorkStation");
            } else if ("2".equals(mType)){
                map.put("No", "ActTwoPorductWorkStation");
            } else if ("5".equals(mType)){
                map.put("No", "ActSyngentaWorkStation");
            } else if ("3".equals(mType)){
                map.put("No", "ActSpecialOfferPorductWorkStation");
            } else if ("4".equals(mType)){
                map.put("No", "ActFindGoodPorductWorkStation");
            }
        } else if ("addCart".equals(method)) {
            map.put("ProductId",mProId );
            // The quantity is always one per click.
            map.put("ProductCount","1" );
        }
        return map;
    }

    @Override
    public void setCGJData(ActiveProductBean bean) {
        Log.i("fadfa", String.valueOf(bean));
        if (bean != null && bean.getResult() != null && bean.getResult().getTableData() != null){
            // The bean, its result and its table data are null-checked before the list is rebuilt.
            showHeaderRecyclerView(bean.getResult().getTableData().getProductList());
        }
    }

    @Override
    public void setCartNum(UpdateCartBean.ResultBean bean) {
        // Success is shown only when the result carries statistic data; otherwise nothing is
        // shown.
        if (bean != null && bean.getStatisticData() !=null){
            MyToastUtil.showShortMessage("加入成功！");
        }
    }

    @OnClick({R.id.layout_back})
    public void onClick(View view) {
        // Only the back layout is bound to this handler; it closes the screen.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            default:
                break;
        }
    }
}
