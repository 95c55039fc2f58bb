/*
 * Each method maps one POST route to an rx Observable that Retrofit builds lazily, so nothing is
 * sent until something subscribes, and the Gson converter that RetrofitClient installs turns the
 * JSON answer into the declared bean. Most routes are form-encoded and take their fields from a
 * string map. getAdverData and pay instead send a RequestBody that the caller builds, uploadPic
 * sends one multipart part, batchOnlyTransportOrder takes a single named field, and upLoadLog
 * returns the raw ResponseBody. Several routes share one response bean, so a change to such a
 * bean's fields reaches all of them.
 */
package com.ny.workstation.Retrofit;

import com.ny.workstation.activity.adverts.ActiveProductBean;
import com.ny.workstation.activity.adverts.CrowdfundingBean;
import com.ny.workstation.activity.adverts.TryOutApplicationBean;
import com.ny.workstation.activity.adverts.TryOutApplyBean;
import com.ny.workstation.activity.adverts.TryOutBean;
import com.ny.workstation.activity.lottery.LotteryInfoBean;
import com.ny.workstation.activity.lottery.LotteryLuckyUserBean;
import com.ny.workstation.activity.lottery.LotteryPrizeListBean;
import com.ny.workstation.activity.lottery.LuckyDrawBean;
import com.ny.workstation.bean.AccountDetailBean;
import com.ny.workstation.bean.AdvertisingBean;
import com.ny.workstation.bean.BaseBean;
import com.ny.workstation.bean.ClientDetailBean;
import com.ny.workstation.bean.ClientListBean;
import com.ny.workstation.bean.ClientRemarkBean;
import com.ny.workstation.bean.EarningsBean;
import com.ny.workstation.bean.FinancialDetailsBean;
import com.ny.workstation.bean.FundChangeBean;
import com.ny.workstation.bean.IncomeDetailBean;
import com.ny.workstation.bean.IncomeToBalanceResultBean;
import com.ny.workstation.bean.InvoiceAddBean;
import com.ny.workstation.bean.InvoiceDetailBean;
import com.ny.workstation.bean.InvoiceListBean;
import com.ny.workstation.bean.LoginAuthorizeBean;
import com.ny.workstation.bean.OnlinePayMsgBean;
import com.ny.workstation.bean.OnlinePayResultBean;
import com.ny.workstation.bean.OrderNumDetailBean;
import com.ny.workstation.bean.OrderPartShipmentBean;
import com.ny.workstation.bean.OrderSubmitBean;
import com.ny.workstation.bean.OrderUpdateStateBean;
import com.ny.workstation.bean.PayMsgBean;
import com.ny.workstation.bean.PaySendCodeBean;
import com.ny.workstation.bean.PaySubmitResultBean;
import com.ny.workstation.bean.ProductDetailBean;
import com.ny.workstation.bean.ProductInvoicingBean;
import com.ny.workstation.bean.PurchasesListBean;
import com.ny.workstation.bean.PurchasesOrderBean;
import com.ny.workstation.bean.PurchasesOrdersDetailBean;
import com.ny.workstation.bean.SalesmanBean;
import com.ny.workstation.bean.StockUpBean;
import com.ny.workstation.bean.StockUpStatisticsBean;
import com.ny.workstation.bean.TerminalOrdersBean;
import com.ny.workstation.bean.TerminalOrdersDetailBean;
import com.ny.workstation.bean.TerminalOrdersDetailLogBean;
import com.ny.workstation.bean.TerminalSalesStatisticsBean;
import com.ny.workstation.bean.TerminalToPurchasesBean;
import com.ny.workstation.bean.TerminalToPurchasesCheckBean;
import com.ny.workstation.bean.UpdateCartBean;
import com.ny.workstation.bean.UserDetailBean;
import com.ny.workstation.bean.UserSalesStatisticsBean;
import com.ny.workstation.bean.WithdrawMsgBean;
import com.ny.workstation.bean.WithdrawPhoneCodeBean;
import com.ny.workstation.bean.WithdrawResultBean;
import com.ny.workstation.bean.WorkstationStockDetailBean;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;

/**
 * The server's API: each path is the method's name, relative to the base URL.
 */
public interface ApiService {

    /**
     * Returns UpdateCartBean, as do clearCart, delCartPro and updateCartNum, so every cart change
     * comes back in one shape that a single view callback such as ShoppingCarActivity.updateCart
     * can take.
     */
    @FormUrlEncoded
    @POST("addCart")
    Observable<UpdateCartBean> addCart(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("addInvoice")
    Observable<InvoiceAddBean> addInvoice(@FieldMap Map<String, String> params);

    /**
     * This is the only route with a single named field. Retrofit sends it form-encoded as
     * orderIds=value, so any list of ids has to travel inside that one string.
     */
    @FormUrlEncoded
    @POST("batchOnlyTransportOrder")
    Observable<TerminalToPurchasesCheckBean> batchOnlyTransportOrder(@Field("orderIds") String orderIds);

    /**
     * TerminalToPurchasesCheckBean is shared by this route, batchOnlyTransportOrder,
     * checkExistOnlyTransport and checkIsPurchasesOrder. A field added to it therefore shows up,
     * possibly unset, in all four answers.
     */
    @FormUrlEncoded
    @POST("batchPurchasesOrder")
    Observable<TerminalToPurchasesCheckBean> batchPurchasesOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("checkExistOnlyTransport")
    Observable<TerminalToPurchasesCheckBean> checkExistOnlyTransport(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("checkIsPurchasesOrder")
    Observable<TerminalToPurchasesCheckBean> checkIsPurchasesOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("clearCart")
    Observable<UpdateCartBean> clearCart(@FieldMap Map<String, String> params);

    /**
     * crowdfundingInfo and isCrowaAct both parse into CrowdfundingBean. Gson fills only the fields
     * each answer contains and leaves the rest at their Java defaults.
     */
    @FormUrlEncoded
    @POST("crowdfundingInfo")
    Observable<CrowdfundingBean> crowdfundingInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("delCartPro")
    Observable<UpdateCartBean> delCartPro(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getAccountData")
    Observable<AccountDetailBean> getAccountData(@FieldMap Map<String, String> params);

    /**
     * Not form-encoded: the caller's RequestBody goes out as it is, with its own content type, so
     * the field-map encoding and null checks of the other routes do not apply here. pay works the
     * same way.
     */
    @POST("getAdverData")
    Observable<AdvertisingBean> getAdverData(@Body RequestBody body);

    /**
     * BaseBean is the answer of nine routes: getCancelAccount, getReset, getSmsvcode,
     * getWorkStationRecommend, login, logout, saveWorkStationDetail, updatePurchasesState and
     * uploadPic.
     */
    @FormUrlEncoded
    @POST("getCancelAccount")
    Observable<BaseBean> getCancelAccount(@FieldMap Map<String, String> params);

    /**
     * Shares UserDetailBean with getWorkstationBasicInfo, so both answers are read through the
     * same fields.
     */
    @FormUrlEncoded
    @POST("getCapitalOrderInfo")
    Observable<UserDetailBean> getCapitalOrderInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassificationData")
    Observable<StockUpBean> getClassificationData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClientData")
    Observable<ClientListBean> getClientData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClientDetailData")
    Observable<ClientDetailBean> getClientDetailData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getEarningsData")
    Observable<EarningsBean> getEarningsData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getFinancialDetailsData")
    Observable<FinancialDetailsBean> getFinancialDetailsData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getFundChangeData")
    Observable<FundChangeBean> getFundChangeData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getIncomeData")
    Observable<IncomeDetailBean> getIncomeData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getInvoiceDetail")
    Observable<InvoiceDetailBean> getInvoiceDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getInvoiceList")
    Observable<InvoiceListBean> getInvoiceList(@FieldMap Map<String, String> params);

    /**
     * Each lottery route answers with its own bean from the lottery package: this one,
     * getWinningInfo, postLuckyUserRecordUrl and startLuckyDraw.
     */
    @FormUrlEncoded
    @POST("getLuckDrawUrl")
    Observable<LotteryInfoBean> getLuckDrawUrl(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getOrderDetail")
    Observable<OrderNumDetailBean> getOrderDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getPayMsg")
    Observable<PayMsgBean> getPayMsg(@FieldMap Map<String, String> params);

    /**
     * getPhoneCode and getWithdrawPhoneCode are separate routes with separate beans,
     * PaySendCodeBean and WithdrawPhoneCodeBean. getSmsvcode answers with the plain BaseBean.
     */
    @FormUrlEncoded
    @POST("getPhoneCode")
    Observable<PaySendCodeBean> getPhoneCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getProductDetailData")
    Observable<ProductDetailBean> getProductDetailData(@FieldMap Map<String, String> params);

    /**
     * Shares WithdrawMsgBean with getWithdrawMsg, so both routes must answer in a shape that bean
     * can hold.
     */
    @FormUrlEncoded
    @POST("getProfitMoney")
    Observable<WithdrawMsgBean> getProfitMoney(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getProInvoicingData")
    Observable<ProductInvoicingBean> getProInvoicingData(@FieldMap Map<String, String> params);

    /**
     * Shares PurchasesListBean with getShoppingCartData. The cart screen reads that bean's
     * ResultBean, taking both its statistics part and its other-data part.
     */
    @FormUrlEncoded
    @POST("getProList")
    Observable<PurchasesListBean> getProList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getPurchasesOrderData")
    Observable<PurchasesOrderBean> getPurchasesOrderData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getPurchasesOrderDetailData")
    Observable<PurchasesOrdersDetailBean> getPurchasesOrderDetailData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getReset")
    Observable<BaseBean> getReset(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSalesmanData")
    Observable<SalesmanBean> getSalesmanData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getShoppingCartData")
    Observable<PurchasesListBean> getShoppingCartData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSmsvcode")
    Observable<BaseBean> getSmsvcode(@FieldMap Map<String, String> params);

    /**
     * Parsed into ActiveProductBean from the adverts package, as the trial routes below parse into
     * TryOutApplyBean, TryOutBean and TryOutApplicationBean.
     */
    @FormUrlEncoded
    @POST("getSSTData")
    Observable<ActiveProductBean> getSSTData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getStockUpStatisticsData")
    Observable<StockUpStatisticsBean> getStockUpStatisticsData(@FieldMap Map<String, String> params);

    /**
     * Each terminal-order route has its own bean: TerminalOrdersBean for the list,
     * TerminalOrdersDetailBean for the detail and TerminalOrdersDetailLogBean for the detail log.
     */
    @FormUrlEncoded
    @POST("getTerminalOrderData")
    Observable<TerminalOrdersBean> getTerminalOrderData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTerminalOrderDetailData")
    Observable<TerminalOrdersDetailBean> getTerminalOrderDetailData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTerminalOrderDetailLogData")
    Observable<TerminalOrdersDetailLogBean> getTerminalOrderDetailLogData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTerminalSalesStatisticsData")
    Observable<TerminalSalesStatisticsBean> getTerminalSalesStatisticsData(@FieldMap Map<String, String> params);

    /**
     * Parsed into TryOutApplyBean, whose isAppLogin and status flags are filled from the JSON keys
     * of the same names.
     */
    @FormUrlEncoded
    @POST("getTrailApply")
    Observable<TryOutApplyBean> getTrailApply(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTrialInfo")
    Observable<TryOutBean> getTrialInfo(@FieldMap Map<String, String> params);

    /**
     * Parsed into TryOutApplicationBean, the same bean that getTryOutWinningInfo uses for its
     * answer.
     */
    @FormUrlEncoded
    @POST("getTryOutApplication")
    Observable<TryOutApplicationBean> getTryOutApplication(@FieldMap Map<String, String> params);

    /** The trial's winners: the same route as getWinningInfo, answered as TryOutApplicationBean. */
    @FormUrlEncoded
    @POST("getWinningInfo")
    Observable<TryOutApplicationBean> getTryOutWinningInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUnpaidOrder")
    Observable<OnlinePayMsgBean> getUnpaidOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserSalesStatisticsData")
    Observable<UserSalesStatisticsBean> getUserSalesStatisticsData(@FieldMap Map<String, String> params);

    /**
     * Same route as getTryOutWinningInfo, parsed here into LotteryLuckyUserBean. Gson keeps only
     * the keys that the target bean declares, so the two methods can read different fields from
     * answers of one shape.
     */
    @FormUrlEncoded
    @POST("getWinningInfo")
    Observable<LotteryLuckyUserBean> getWinningInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getWithdrawMsg")
    Observable<WithdrawMsgBean> getWithdrawMsg(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getWithdrawPhoneCode")
    Observable<WithdrawPhoneCodeBean> getWithdrawPhoneCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getWorkstationBasicInfo")
    Observable<UserDetailBean> getWorkstationBasicInfo(@FieldMap Map<String, String> params);

    /**
     * Answers with TerminalToPurchasesBean, not with the check bean that the batch routes use.
     */
    @FormUrlEncoded
    @POST("getWorkStationInfoListPage")
    Observable<TerminalToPurchasesBean> getWorkStationInfoListPage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getWorkStationRecommend")
    Observable<BaseBean> getWorkStationRecommend(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getWorkStationStockDetailData")
    Observable<WorkstationStockDetailBean> getWorkStationStockDetailData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("isCrowaAct")
    Observable<CrowdfundingBean> isCrowaAct(@FieldMap Map<String, String> params);

    /**
     * login and logout answer with BaseBean, while loginAuthorize has its own LoginAuthorizeBean.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<BaseBean> login(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("loginAuthorize")
    Observable<LoginAuthorizeBean> loginAuthorize(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("logout")
    Observable<BaseBean> logout(@FieldMap Map<String, String> params);

    /**
     * Answers with OnlinePayResultBean. getUnpaidOrder answers with OnlinePayMsgBean, and pay
     * answers with PaySubmitResultBean.
     */
    @FormUrlEncoded
    @POST("onlinePaySubmit")
    Observable<OnlinePayResultBean> onlinePaySubmit(@FieldMap Map<String, String> params);

    /**
     * Retrofit uses the path exactly as written, capital letter included. The same holds for
     * SetRemarkData and UpdateOrderState.
     */
    @FormUrlEncoded
    @POST("PartialShipment")
    Observable<OrderPartShipmentBean> PartialShipment(@FieldMap Map<String, String> params);

    /**
     * A body route like getAdverData: the request body, its content type included, is built
     * entirely by the caller.
     */
    @POST("pay")
    Observable<PaySubmitResultBean> pay(@Body RequestBody body);

    @FormUrlEncoded
    @POST("postLuckyUserRecordUrl")
    Observable<LotteryPrizeListBean> postLuckyUserRecordUrl(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveWorkStationDetail")
    Observable<BaseBean> saveWorkStationDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SetRemarkData")
    Observable<ClientRemarkBean> SetRemarkData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("startLuckyDraw")
    Observable<LuckyDrawBean> startLuckyDraw(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("submitOrder")
    Observable<OrderSubmitBean> submitOrder(@FieldMap Map<String, String> params);

    /**
     * toBalance and toWithdraw return different beans, IncomeToBalanceResultBean and
     * WithdrawResultBean.
     */
    @FormUrlEncoded
    @POST("toBalance")
    Observable<IncomeToBalanceResultBean> toBalance(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("toWithdraw")
    Observable<WithdrawResultBean> toWithdraw(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateCartNum")
    Observable<UpdateCartBean> updateCartNum(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UpdateOrderState")
    Observable<OrderUpdateStateBean> UpdateOrderState(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updatePurchasesState")
    Observable<BaseBean> updatePurchasesState(@FieldMap Map<String, String> params);

    /**
     * Declared as a raw ResponseBody, so no Gson conversion runs. A subscriber that reads it
     * should close it so the connection is released.
     */
    @FormUrlEncoded
    @POST("upLoadLog")
    Observable<ResponseBody> upLoadLog(@FieldMap Map<String, String> params);

    /**
     * Multipart with one part and no part name in the annotation, so the MultipartBody.Part itself
     * must carry its form-data name, filename and content type.
     */
    @Multipart
    @POST("uploadPic")
    Observable<BaseBean> uploadPic(@Part MultipartBody.Part file);
}
