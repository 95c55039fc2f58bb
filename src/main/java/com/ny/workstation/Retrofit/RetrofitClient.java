/*
 * Turns a server choice into a ready ApiService. getInstance() defers to the Context overload,
 * which picks an index into UrlContact.SERVERS, and the String overload returns the cached client
 * for that URL or builds one. All clients share one OkHttp client, whose interceptor rewrites
 * requests while the workstation.server system property is set. The cache map is touched only
 * inside the synchronized overload.
 */
package com.ny.workstation.Retrofit;

import android.content.Context;

import com.ny.workstation.MyApplication;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One client per base URL. Without an explicit base URL the server is UrlContact.SERVERS[0], or in
 * a non-release build the one picked on the home tab ("url" in the "workstation" preferences).
 */
public class RetrofitClient {

    /**
     * System property pointing every request at a local server (e.g. http://127.0.0.1:45678).
     */
    private static final String LOCAL_SERVER = "workstation.server";

    private static final Map<String, RetrofitClient> sClients = new HashMap<>();

    private static final OkHttpClient sOkHttpClient = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                String server = System.getProperty(LOCAL_SERVER);
                Request request = chain.request();
                if (server == null || server.isEmpty()) {
                    return chain.proceed(request);
                }
                HttpUrl target = HttpUrl.get(server);
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                return chain.proceed(request.newBuilder()
                        .url(url).header("Host", request.url().host()).build());
            })
            .build();

    private final ApiService mApiService;

    private RetrofitClient(String baseUrl) {
        // Gson handles the bodies, and the RxJava 1 call adapter is what lets ApiService methods
        // return rx Observables.
        mApiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(sOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static RetrofitClient getInstance() {
        return getInstance(MyApplication.sContext);
    }

    public static RetrofitClient getInstance(Context context) {
        int server = 0;
        // Release builds always use SERVERS[0] and never read the preferences.
        if (!MyApplication.sVersionType) {
            Context prefsContext = context != null ? context : MyApplication.sContext;
            // The stored index must lie within SERVERS, or the lookup below throws
            // ArrayIndexOutOfBoundsException.
            server = prefsContext.getSharedPreferences("workstation", Context.MODE_PRIVATE).getInt("url", 0);
        }
        return getInstance(context, UrlContact.SERVERS[server]);
    }

    public static synchronized RetrofitClient getInstance(Context context, String baseUrl) {
        RetrofitClient client = sClients.get(baseUrl);
        if (client == null) {
            // Clients are keyed by the exact string, so two spellings of one server get two
            // clients. Retrofit rejects a base URL that does not end in a slash.
            client = new RetrofitClient(baseUrl);
            sClients.put(baseUrl, client);
        }
        return client;
    }

    public ApiService getApiService() {
        return mApiService;
    }
}
