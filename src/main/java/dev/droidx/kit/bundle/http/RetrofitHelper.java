/*
 * Holds one Retrofit instance built on a shared Gson and an OkHttp client from HttpHelper. It
 * registers a scalars converter, then Gson, plus an RxJava2 call adapter. Retrofit asks its
 * converter factories in the order they were added, so String and primitive types are handled as
 * scalars and all other types go to Gson. api and html each lazily create one process-wide
 * instance with double-checked locking.
 */
package dev.droidx.kit.bundle.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitHelper {
    public static final String         TAG             = "RetrofitHelper";
    private             Gson           gson            = new GsonBuilder().create();
    private             OkHttpClient   httpClient      = HttpHelper.buildHttpClient();
    private             Retrofit       retrofit;
    /**
     * volatile is needed for double-checked locking, so no thread sees a partly built instance.
     */
    private static volatile RetrofitHelper sApiInstance;
    private static volatile RetrofitHelper sHtmlInstance;
    
    public static RetrofitHelper api(String baseUrl) {
        // baseUrl is used only on the first call; later calls get the existing instance even if
        // they pass a different URL.
        if (sApiInstance == null) {
            synchronized (RetrofitHelper.class) {
                if (sApiInstance == null) { sApiInstance = new RetrofitHelper(baseUrl); }
            }
        }
        return sApiInstance;
    }

    public static RetrofitHelper html(String baseUrl) {
        if (sHtmlInstance == null) {
            synchronized (RetrofitHelper.class) {
                if (sHtmlInstance == null) { sHtmlInstance = new RetrofitHelper(baseUrl); }
            }
        }
        return sHtmlInstance;
    }

    /**
     * Field initialisers run before this body, so gson and httpClient are ready here;
     * Retrofit.Builder.baseUrl throws IllegalArgumentException for an invalid URL.
     */
    public RetrofitHelper(String baseUrl) {
        retrofit = new Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create()) 		// html
            .addConverterFactory(GsonConverterFactory.create(gson)) 	// json
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient)
            .build();
    }

    public Retrofit retrofit()  { return retrofit; }
    public Gson gson()          { return gson; }
    public OkHttpClient httpClient() { return httpClient; }

}
