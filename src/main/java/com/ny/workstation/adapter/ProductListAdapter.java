/*
 * Binds the product catalogue. For each product it combines three lookup lists supplied by the
 * caller: workstation stock, current cart quantities and warehouse stock. Each product id is
 * matched against every list on every bind. Any list left null or empty simply yields 0 for that
 * figure, and the add-to-cart area is a child click target.
 */
package com.ny.workstation.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ny.workstation.R;
import com.ny.workstation.bean.PurchasesCartListBean;
import com.ny.workstation.bean.PurchasesListBean;
import com.ny.workstation.bean.PurchasesProListBean;
import com.ny.workstation.utils.MyTextUtils;
import com.ny.workstation.utils.img.MyGlideUtils;

import java.util.List;

/**
 * ================================================
 * 工作站 产品列表适配器
 * ================================================
 */
public class ProductListAdapter extends BaseQuickAdapter<PurchasesProListBean, BaseViewHolder> {
    private Activity mContext;
    /**
     * Workstation stock per product id; matched by item id against the stock's product id.
     */
    private List<PurchasesListBean.ResultBean.OtherDataBean.WorkStationStockListBean> mProStockList;
    /**
     * Current cart entries, used to show how many of this product are already added.
     */
    private List<PurchasesCartListBean> mProCartList;
    /**
     * Warehouse stock per product id, giving the two stock figures that are summed below.
     */
    private List<PurchasesListBean.ResultBean.OtherDataBean.ProStockListBean> mWarehouseStockList;

    public ProductListAdapter(List<PurchasesProListBean> data, Activity context) {
        super(R.layout.rcy_product_list_item, data);
        this.mContext = context;
    }

    public void setProCartList(List<PurchasesCartListBean> proCartList) {
        mProCartList = proCartList;
    }

    public void setProStockList(List<PurchasesListBean.ResultBean.OtherDataBean.WorkStationStockListBean> proStockList) {
        mProStockList = proStockList;
    }

    public void setWarehouseStockList(List<PurchasesListBean.ResultBean.OtherDataBean.ProStockListBean> warehouseStockList) {
        mWarehouseStockList = warehouseStockList;
    }

    @Override
    public void convert(BaseViewHolder helper, PurchasesProListBean item) {
        ImageView previewIv = helper.getView(R.id.iv_Preview);
        MyGlideUtils.loadImage(mContext, item.getPic_Url(), previewIv);

        //工作站库存
        int workStockNum = 0;
        if (mProStockList != null && mProStockList.size() > 0) {
            // Stops at the first matching stock entry.
            for (PurchasesListBean.ResultBean.OtherDataBean.WorkStationStockListBean stock : mProStockList) {
                if (item.getId().equals(stock.getPro_Id())) {
                    workStockNum = stock.getQuantity();
                    break;
                }
            }
        }
        //已加入的购物车件数
        int isAddCartNum = 0;
        if (mProCartList != null && mProCartList.size() > 0) {
            // No break here, so if the same product appears twice, the last matching cart entry's
            // count is shown.
            for (PurchasesCartListBean cart : mProCartList) {
                if (item.getId().equals(cart.getV_PurchaseProduct().getId())) {
                    isAddCartNum = cart.getCount();
                }
            }
        }
        //仓库可用库存
        int warehouseStockNum = 0;
        if (mWarehouseStockList != null && mWarehouseStockList.size() > 0) {
            for (PurchasesListBean.ResultBean.OtherDataBean.ProStockListBean stock : mWarehouseStockList) {
                if (item.getId().equals(stock.getProId())) {
                    // Available warehouse stock is the sum of the two stock fields, and the last
                    // matching entry wins. Example: 600 + 500 = 1100, which is over 1000, so the
                    // row shows the fixed sufficient-stock label; a total of exactly 1000 shows
                    // "1000".
                    warehouseStockNum = stock.getMrStock() + stock.getRStock();
                }
            }
        }
        // The added-count text is built by MyTextUtils from a prefix, the count and a unit. It is
        // shown only when the count is above 0, so products not in the cart hide it.
        helper.setText(R.id.tv_Title, "[" + item.getPro_Name() + "]" + item.getTotal_Content() + item.getCommon_Name() + item.getDosageform())
                .setText(R.id.tv_specification, item.getSpec())
                .setText(R.id.tv_Review, item.getPrice())
                .setText(R.id.tv_proCount, String.valueOf(workStockNum))
                .setText(R.id.tv_warehouseStockCount, warehouseStockNum > 1000 ? "库存充足" : String.valueOf(warehouseStockNum))
                .setText(R.id.tv_stockPrice, item.getSupply_Price())
                .setText(R.id.tv_cartNum, MyTextUtils.getString("已添加", String.valueOf(isAddCartNum), "件"))
                .setGone(R.id.tv_cartNum, isAddCartNum > 0)
                .addOnClickListener(R.id.ll_addCart);
    }
}
