package dev.droidx.kit.bundle.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Builds the OkHttp clients of RetrofitHelper and OkHttpGuide, with PostMan's timeouts.
 */
public class HttpHelper {

    public static OkHttpClient buildHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(PostMan.DEFAULT_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(PostMan.DEFAULT_SOCKET_TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
    }
}
