/*
 * Builds the Retrofit client (OkHttp, Gson, RxJava 2) and hands out the ApiService. The base URL
 * is ServerConfig.BASE_URL unless the system property "app.baseUrl" points the app at another
 * backend. Once logged in, every request carries the token as "Authorization: Bearer <token>".
 */
package com.elvomex.baipuwang.net.common;

import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.httpUtils.ServerConfig;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitService {
    private static ApiService mApiService;
    private static String mBaseUrl;

    /**
     * Rebuilt when the base URL setting has changed since the last call.
     */
    public static synchronized ApiService getApiService() {
        String baseUrl = System.getProperty("app.baseUrl", ServerConfig.BASE_URL);
        if (mApiService == null || !baseUrl.equals(mBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request.Builder builder = chain.request().newBuilder();
                            String token = MyApp.mToken;
                            if (token != null && !token.isEmpty()) {
                                builder.header("Authorization", "Bearer " + token);
                            }
                            return chain.proceed(builder.build());
                        }
                    })
                    .build();
            // Whole numbers in untyped data stay whole (12, not 12.0) when getData converts them.
            GsonBuilder gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE);
            mApiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson.create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            mBaseUrl = baseUrl;
        }
        return mApiService;
    }

    /**
     * The start-up (1), role-menu (2) and member-list (3) calls use the same service: the
     * interface already declares their own reply types.
     */
    public static ApiService getApiService(int type) {
        return getApiService();
    }
}
