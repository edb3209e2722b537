/*
 * Declares the Retrofit endpoints used by RetrofitService. Each one takes the full request URL as
 * an @Url argument and a header map built per call, and returns the raw response body as a String
 * in an RxJava Observable. RetrofitService passes BASE_URL when building its Retrofit instance,
 * but an absolute @Url replaces it, so each call's real target comes from the URL argument.
 */
package com.garrivex.study.module.api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface ApiService {

    String BASE_URL = "http://localhost";

    /**
     * 提交json数据
     *
     * @param url      接口url
     * @param jsonData json数据
     * @return 服务器返回内容
     */
    @POST
    Observable<String> performJsonRequest(@Url String url,
                                          @Body RequestBody jsonData,
                                          @HeaderMap Map<String, String> headers);


    /**
     * Same shape as performJsonRequest; expressJsonRequest uses it when the request reports the
     * POST method.
     */
    @POST
    Observable<String> doPostJsonRequest(@Url String url,
                                             @Body RequestBody jsonData,
                                             @HeaderMap Map<String, String> headers);

    /**
     * Uses the same JSON media type as POST, and the body may be an empty string when the request
     * has no body.
     */
    @PUT
    Observable<String> doPutJsonRequest(@Url String url,
                                              @Body RequestBody jsonData,
                                              @HeaderMap Map<String, String> headers);

    /**
     * GET carries no body, and the method has no query parameters, so any query must already be in
     * the URL.
     */
    @GET
    Observable<String> doGetJsonRequest(@Url String url,
                                            @HeaderMap Map<String, String> headers);
}
