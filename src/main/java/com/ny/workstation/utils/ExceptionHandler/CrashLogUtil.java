/*
 * Writes a crash message to the local log under the "CrashLog" tag and, only while IsPostErrLog is
 * true, also uploads it as a one-entry map keyed "Message" through the shared Retrofit API
 * service.
 */
package com.ny.workstation.utils.ExceptionHandler;

import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.utils.LogUtils;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;

public class CrashLogUtil {
    /**
     * Read on every postLog call; while false, messages go only to the local log.
     */
    private static boolean IsPostErrLog;

    public static void postLog(String log) {
        LogUtils.e("CrashLog", log);
        if (IsPostErrLog) {
            Map<String, String> pairs=new HashMap<>();
            pairs.put("Message",log);
            // Subscribed on an IO thread and observed on the main thread, so the toast in onError
            // runs on the UI thread; a successful response body is not used.
            RetrofitClient.getInstance().getApiService().upLoadLog(pairs)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onError(Throwable e) {
                            MyToastUtil.showErrorMessage();
                        }
                        @Override
                        public void onCompleted() {
                        }
                        @Override
                        public void onNext(ResponseBody responseBody) {
                        }
                    });
        }
    }
}
