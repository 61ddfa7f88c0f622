package com.galsalia.myjb.web;

import android.text.TextUtils;

import com.galsalia.myjb.common.util.MMKVUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One instance for the process, holding one OkHttp client; Retrofit is made again whenever BaseApi
 * reports a new base address.
 */
public class WebRequest {

    private static WebRequest mInstance;
    private OkHttpClient mClient;
    private Retrofit mRetrofit;
    private String mBaseUrl;

    private WebRequest() {
        // The token is read at each request, so services made before login send it once it is
        // stored.
        mClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // When no token is stored, or it is empty, the request goes out unchanged and
                    // carries no X-Token.
                    String token = MMKVUtil.Instance().getString("mmkv_token");
                    if (!TextUtils.isEmpty(token)) {
                        // header() replaces any X-Token a service set itself instead of adding a
                        // second one.
                        request = request.newBuilder().header("X-Token", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    public static WebRequest Instance() {
        if (mInstance == null) {
            synchronized (WebRequest.class) {
                if (mInstance == null) {
                    mInstance = new WebRequest();
                }
            }
        }
        return mInstance;
    }

    /**
     * Each call makes a new service. A service made earlier keeps the Retrofit and base address it
     * was built with.
     */
    public <T> T createService(Class<T> service) {
        return getRetrofit().create(service);
    }

    /**
     * The base address is read when a service is made, and Retrofit is rebuilt only when it has
     * changed since the last one.
     */
    private synchronized Retrofit getRetrofit() {
        String baseUrl = BaseApi.getBaseApi();
        if (mRetrofit == null || !baseUrl.equals(mBaseUrl)) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(mClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            mBaseUrl = baseUrl;
        }
        return mRetrofit;
    }
}
