/*
 * Lets the user top up the account. It shows the balance passed in the launching intent and
 * enables the pay button once a pay-method box is ticked and an amount is entered; tapping pay
 * asks the presenter to submit the recharge. The presenter answers through setRechargeResult with
 * a payment string, which mPayType routes to the Alipay SDK on a worker thread, to the WeChat SDK,
 * or to the UnionPay assistant. Alipay results return to the main thread through mHandler, while
 * UnionPay results arrive in onActivityResult, which then opens the purchase order list. The
 * presenter is created and started in initData and stopped in onDestroy.
 */
package com.ny.workstation.activity.recharge;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.activity.order.purchases.PurchasesOrderActivity;
import com.ny.workstation.bean.OnlinePayMsgBean;
import com.ny.workstation.bean.OnlinePayResultBean;
import com.ny.workstation.bean.PayResult;
import com.ny.workstation.utils.GsonUtils;
import com.ny.workstation.utils.MyToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeActivity extends BaseActivity implements RechargeContract.View {
	@BindView(R.id.tv_title)
	public TextView mTvTitle;
	@BindView(R.id.tv_availableBalance)
	public TextView mTvAvailableBalance;
	@BindView(R.id.et_rechargeMoney)
	public EditText mEtRechargeMoney;
	@BindView(R.id.cb_payType1)
	public CheckBox mCbPayType1;
	@BindView(R.id.cb_payType2)
	public CheckBox mCbPayType2;
	@BindView(R.id.cb_payType3)
	public CheckBox mCbPayType3;
	@BindView(R.id.tv_pay)
	public TextView mTvPay;
	private RechargePresenter mPresenter;
	/**
	 * Code sent to the server as payType and used to pick the SDK: checkPayType sets 16 for the
	 * first box, 1 for the second and 5 for the third, and 0 when the clicked box ends up
	 * unticked.
	 */
	private int mPayType; // 支付类型
	private String mTotalPayMoney; // 充值金额
	/**
	 * The what value that tags the Alipay result message, so handleMessage can recognise it.
	 */
	private static final int SDK_PAY_FLAG = 1;
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG:
				// msg.obj is the map returned by payV2 in doAliPay; each known resultStatus gets
				// its own toast, and only the success status closes the screen.
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				payResult.getResult();
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					finish();
					MyToastUtil.showShortMessage("支付成功");
				} else if (TextUtils.equals(resultStatus, "8000")) {
					MyToastUtil.showShortMessage("正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
				} else if (TextUtils.equals(resultStatus, "4000")) {
					MyToastUtil.showShortMessage("订单支付失败");
				} else if (TextUtils.equals(resultStatus, "5000")) {
					MyToastUtil.showShortMessage("重复请求");
				} else if (TextUtils.equals(resultStatus, "6001")) {
					MyToastUtil.showShortMessage("用户中途取消");
				} else if (TextUtils.equals(resultStatus, "6002")) {
					MyToastUtil.showShortMessage("网络连接出错");
				} else if (TextUtils.equals(resultStatus, "6004")) {
					MyToastUtil.showShortMessage("支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
				} else {
					MyToastUtil.showShortMessage("其它支付错误");
				}
				break;
			default:
				break;
			}
		}
	};

	@Override
	public int getLayoutRes() {
		return R.layout.activity_recharge;
	}

	@Override
	public void initData() {
		mPresenter = new RechargePresenter(this);
		// start must run before any pay click, because it is what gives the presenter its
		// ApiService.
		mPresenter.start();
	}

	@Override
	public void initView() {
		mTvTitle.setText("账户充值");
		// The caller passes the balance as a ready-made string under availableBalance; if the
		// extra is missing, the text view shows nothing.
		String stringExtra = this.getIntent().getStringExtra("availableBalance");
		mTvAvailableBalance.setText(stringExtra);
		// Stays disabled until checkIsPay sees both a ticked box and an amount.
		mTvPay.setEnabled(false);
		// 充值金额输入框
		mEtRechargeMoney.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Re-checked on every edit, so clearing the amount disables the button again.
				checkIsPay();
			}
		});
	}

	/**
	 * 已选支付方式且已输入充值金额时，支付按钮才可用
	 */
	private void checkIsPay() {
		// Because of trim, whitespace-only input counts as empty; the amount is not otherwise
		// validated here, so "0" still enables the button.
		if ((mCbPayType1.isChecked() || mCbPayType2.isChecked() || mCbPayType3.isChecked()) && !TextUtils.isEmpty(mEtRechargeMoney.getText().toString().trim())) {
			mTvPay.setEnabled(true);
		} else {
			mTvPay.setEnabled(false);
		}
	}

	@Override
	public void showProgressDialog() {
		showLoadingDialog(this, false);
	}

	@Override
	public void dismissProgressDialog() {
		dismissLoadingDialog(this);
	}

	/**
	 * A null bean is ignored, and a not-logged-in reply goes to login; a state other than 1 shows
	 * the error message, and a missing result shows the bean's message.
	 */
	@Override
	public void setOnlinePayMsg(OnlinePayMsgBean bean) {
		if (bean != null) {
			if (bean.isIsAppLogin()) {
				OnlinePayMsgBean.ResultBean result = bean.getResult();
				if (result != null) {
					if (result.getState() == 1) {
						// 1表示成功
						result.getOrderNos();
					} else {
						MyToastUtil.showShortMessage(result.getErrorMsg());
					}
				} else {
					MyToastUtil.showShortMessage(bean.getMessage());
				}
			} else {
				toLogin();
			}
		}
	}

	@Override
	public void setRechargeResult(OnlinePayResultBean bean) {
		if (bean != null) {
			if (bean.isIsAppLogin()) {
				OnlinePayResultBean.ResultBean result = bean.getResult();
				if (result != null) {
					if (result.getState() == 1) {
						// 1表示成功
						String payLink = result.getPayLink(); // 支付信息
						if (!TextUtils.isEmpty(payLink)) {
							if (mPayType == 1) {
								toAliPay(payLink);
							} else if (mPayType == 16) {
								try {
									JSONObject jsonObject = new JSONObject(result.getPayLink());
									String tn = jsonObject.getString("appPayRequest");
									toYsfPay(tn);
								} catch (JSONException e) {
									e.printStackTrace();
								}
							} else if (mPayType == 5) {
								toWxPay(payLink);
							}
						} else {
							MyToastUtil.showShortMessage("获取支付信息错误");
						}
					} else {
						MyToastUtil.showShortMessage("获取支付信息错误");
					}
				} else {
					MyToastUtil.showShortMessage(bean.getMessage());
				}
			} else {
				toLogin();
			}
		}
	}

	/**
	 * A CheckBox toggles itself before its click listener runs, so checkPayType sees the new
	 * checked state.
	 */
	@OnClick({R.id.layout_back, R.id.cb_payType1, R.id.cb_payType2, R.id.cb_payType3, R.id.tv_pay})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.layout_back:
			finish();
			break;
		case R.id.cb_payType1:
			// 云闪付
			checkPayType(1);
			break;
		case R.id.cb_payType2:
			// 支付宝
			checkPayType(2);
			break;
		case R.id.cb_payType3:
			// 微信
			checkPayType(3);
			break;
		case R.id.tv_pay:
			// The button is enabled only by checkIsPay, so a click here means a box was ticked and
			// the amount was non-blank at the last check.
			mPresenter.rechargeMoney();
			break;
		default:
			break;
		}
	}

	/**
	 * 选择支付方式
	 *
	 * @param type
	 */
	private void checkPayType(int type) {
		// Only the clicked box is tested, and the other two are cleared only if it ended up
		// ticked; setChecked fires no click, so onViewClicked is not re-entered. Example: ticking
		// box 2 while box 1 is on clears box 1 and sets 1, and unticking box 2 afterwards sets 0
		// and disables pay.
		if (type == 1 && mCbPayType1.isChecked()) {
			mCbPayType2.setChecked(false);
			mCbPayType3.setChecked(false);
			mPayType = 16;
		} else if (type == 2 && mCbPayType2.isChecked()) {
			mCbPayType1.setChecked(false);
			mCbPayType3.setChecked(false);
			mPayType = 1;
		} else if ((type == 3 && mCbPayType3.isChecked())) {
			mCbPayType1.setChecked(false);
			mCbPayType2.setChecked(false);
			mPayType = 5;
		} else {
			mPayType = 0;
		}
		Log.d("payType", GsonUtils.getInstance().toJson(mPayType));
		checkIsPay();
	}

	/**
	 * 调用支付宝支付
	 */
	private void toAliPay(final String payInfo) {
		// doAliPay waits for payV2 to return, so it runs on a new thread and hands the result map
		// to mHandler.
		Runnable payRunnable = () -> doAliPay(payInfo);
		// 在子线程中调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * 调用微信支付
	 * @param payInfo
	 */
	private void toWxPay(String payInfo) {
		final PackageManager packageManager = getPackageManager();
		try {
			// Throws NameNotFoundException when the WeChat package is absent; the catch below
			// shows the same toast as the null branch.
			PackageInfo pi = packageManager.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES);
			//这里还是比较暴力的直接判断是否为空，如果不为空，则说明已经安装
			if (pi != null) {
				//如果这里代码执行了，说明该微信已经安装
				try {
					if (payInfo != null && payInfo.length() > 0) {
						String result = payInfo;
						// Strips a leading byte order mark, which JSONObject would otherwise
						// reject as not starting with a brace.
						String str = jsonTokener(result);
						JSONObject resultJson = new JSONObject(str);

						// A retcode key marks an error reply, whose retmsg is shown. Otherwise the
						// object must carry appid, partnerid, prepayid, noncestr, timestamp and
						// sign; any missing key throws JSONException, which is only printed.
						if (!resultJson.has("retcode")) {
							String appid = null;
							PayReq req = new PayReq();
							appid = resultJson.getString("appid");
							IWXAPI wxApi = WXAPIFactory.createWXAPI(RechargeActivity.this, appid, true);//初始化微信api
							wxApi.registerApp(appid);//注册appid
							req.appId = resultJson.getString("appid");
							req.partnerId = resultJson.getString("partnerid");
							req.prepayId = resultJson.getString("prepayid");
							req.nonceStr = resultJson.getString("noncestr");
							req.timeStamp = resultJson.getString("timestamp");
							req.packageValue = "Sign=WXPay";
							req.sign = resultJson.getString("sign");
							req.extData = "app data";
							wxApi.sendReq(req);
						} else {
							Log.d("PAY_GET", "返回错误" + resultJson.getString("retmsg"));
							MyToastUtil.showShortMessage("返回错误" + resultJson.getString("retmsg"));
						}
					} else {
						Log.d("PAY_GET", "服务器请求错误");
						MyToastUtil.showShortMessage("服务器请求错误");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			} else {
				MyToastUtil.showShortMessage("未安装微信APP");
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			MyToastUtil.showShortMessage("未安装微信APP");
		}

	}

	/**
	 * Returns the input unchanged apart from removing one leading U+FEFF; null passes through as
	 * null.
	 */
	public String jsonTokener(String in) {
		// consume an optional byte order mark (BOM) if it exists
		if (in != null && in.startsWith("\uFEFF")) {
			in = in.substring(1);
		}
		return in;
	}

	/**
	 * 调用银联支付
	 *
	 * @param payInfo
	 */
	private void toYsfPay(String payInfo) {
		final PackageManager packageManager = getPackageManager();
		try {
			// Same installed-app check as in toWxPay, but for the UnionPay package.
			PackageInfo pi = packageManager.getPackageInfo("com.unionpay", PackageManager.GET_ACTIVITIES);
			//这里还是比较暴力的直接判断是否为空，如果不为空，则说明已经安装
			if (pi != null) {
				//如果这里代码执行了，说明该云闪付已经安装
				String tn = "空";
				try {
					// payInfo is the appPayRequest value from setRechargeResult, parsed again to
					// read tn; if parsing fails, tn keeps its initial text and startPay is still
					// called with it.
					JSONObject jsonObject = new JSONObject(payInfo);
					tn = jsonObject.getString("tn");

				} catch (JSONException e) {
					e.printStackTrace();
				}
				com.unionpay.UPPayAssistEx.startPay(RechargeActivity.this, null, null, tn, "00");
				Log.d("test", "云闪付支付tn" + tn);
			} else {
				MyToastUtil.showShortMessage("未安装云闪付APP");
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			MyToastUtil.showShortMessage("未安装云闪付APP");
		}

	}

	/**
	 * 支付宝支付
	 *
	 * @param orderInfo
	 */
	private void doAliPay(final String orderInfo) {
		PayTask alipay = new PayTask(RechargeActivity.this);
		// Blocks this worker thread until the Alipay flow returns its result map.
		Map<String, String> result = alipay.payV2(orderInfo, true);
		Log.d("alipay", result.toString());
		Message msg = new Message();
		msg.what = SDK_PAY_FLAG;
		msg.obj = result;
		// Queues the map onto the main thread, where handleMessage reads it under SDK_PAY_FLAG.
		mHandler.sendMessage(msg);
	}

	/**
	 * 云闪付支付返回
	 *
	 * @param data
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null Intent returns early, with no toast and no navigation.
		if (data == null) {
			return;
		}
		String str = data.getExtras().getString("pay_result");
		String resultInfo = "";
		// pay_result 作为支付结果通知
		if (str.equalsIgnoreCase("success")) {
			resultInfo = "云闪付支付成功";
		} else if (str.equalsIgnoreCase("fail")) {
			resultInfo = "云闪付支付失败！";
		} else if (str.equalsIgnoreCase("cancel")) {
			resultInfo = "用户取消了云闪付支付";
		}
		Toast.makeText(RechargeActivity.this, resultInfo, Toast.LENGTH_LONG).show();
		// Every non-null result, success or not, leaves this screen for the purchases order list
		// with state 0.
		Intent intent = new Intent(RechargeActivity.this, PurchasesOrderActivity.class);
		intent.putExtra("state", 0);
		startActivity(intent);
		this.finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Asks the presenter to cancel the requests it registered under this screen's name.
		mPresenter.stop();
	}

	@Override
	public Map<String, String> getParams(String result) {
		Map<String, String> params = new TreeMap<>();
		switch (result) {
		case "balance":
			params.put("OrderType", "3");
			params.put("OrderParam", mEtRechargeMoney.getText().toString().trim());
			break;
		case "recharge":
			// The trimmed amount is also kept in mTotalPayMoney; payType carries whatever mPayType
			// holds at submit time, for example 5 when the third box is ticked.
			mTotalPayMoney = mEtRechargeMoney.getText().toString().trim();
			params.put("payType", String.valueOf(mPayType));
			params.put("orderType", "3");
			params.put("payPlatform", "2");
			params.put("orderParam", TextUtils.isEmpty(mTotalPayMoney) ? "" : mTotalPayMoney);
			break;
		}
		return params;
	}

	@Override
	public void setLoginResult() {
		toLogin();
	}
}
