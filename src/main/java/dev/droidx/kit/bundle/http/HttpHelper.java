package dev.droidx.kit.bundle.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Builds the OkHttp clients of the kit's http helpers.
 */
public class HttpHelper {
    public static final int TIMEOUT_SECONDS = 30;

    /**
     * A new client; connecting, reading and writing each time out after TIMEOUT_SECONDS.
     */
    public static OkHttpClient buildHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }
}
