// Stand-in for the okgo library's OkGo entry point, which no registry serves: OkGo.<T>get(url) builds a GET request
// that is run with OkHttp 3 (served). Only what print/PrinterSetContents.getBitmap uses.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    private static OkHttpClient client;

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
