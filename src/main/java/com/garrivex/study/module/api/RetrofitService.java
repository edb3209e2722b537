/*
 * Builds and runs JSON HTTP calls over Retrofit and RxJava for one screen, holding its Context
 * weakly and optionally a Lifecycle and a view that shows network errors. A caller creates an
 * instance with with(), chains setters such as useV2 or setDataBackgroundCallback, then calls
 * postJsonRequest or expressJsonRequest with a request and a typed DataCallback. Each call emits
 * the request on an io thread and lets it prepare itself on the main thread. It sends the request
 * on io, parses the body into the callback's type argument on io, lets a successful response save
 * itself on the main thread, and then delivers the result to the callback or the view. The
 * returned RxDisposer cancels the call, while postJsonRequest2 and postJsonSequenceRequest2
 * combine two requests, either side by side or with the second fed by the first.
 */
package com.garrivex.study.module.api;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.garrivex.study.model.api.req.ExpressJsonRequest;
import com.garrivex.study.model.api.req.JsonRequest;
import com.garrivex.study.model.api.resp.ExpressJsonResponse;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.module.prefs.Prefs;

import dev.droidx.app.ui.view.MBaseView;
import dev.droidx.kit.bundle.http.RetrofitHelper;
import dev.droidx.kit.bundle.rxjava.RxDisposer;
import dev.droidx.kit.bundle.rxjava.RxJavaCompat;
import dev.droidx.kit.util.DakUtil;
import dev.droidx.kit.util.LogUtil;
import dev.droidx.kit.util.TypeResolver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class RetrofitService {

    /**
     * Carries the session id in both request paths, taken from the request in postJsonRequest and
     * from Prefs in expressJsonRequest.
     */
    private static final String HEADER_KEY_AUTHORIZATION = "Authorization";

    private static final String HEADER_KEY_ACCEPT = "Accept";
    private static final String HEADER_VALUE_ACCEPT = "application/json";

    private boolean mInMock = false;
    private boolean mInMockDynamic = false;
    /**
     * Read by concatApiUrl to pick the v2 path segment; once useV2 sets it, no method clears it.
     */
    private boolean mUseV2 = false;
    private long mDelayMillis = 0;

    private static final MediaType MEDIA_TYPE_GSON = MediaType.get("application/json; charset=UTF-8");

    private static final MediaType MEDIA_TYPE_STREAM = MediaType.get("application/octet-stream");

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Weak, so a pending request does not keep its Context alive; once the Context is collected,
     * the pre-execute, session and save steps are skipped.
     */
    private WeakReference<Context> contextRef; // 内置的上下文引用

    /**
     * Taken from a LifecycleOwner context or set by bindLifecycle, and applied only to requests
     * started on the main thread.
     */
    private Lifecycle lifecycle; // 内置的生命周期引用

    private WeakReference<MBaseView> modelViewRef; // 内置的界面引用

    /**
     * Stored untyped and cast to each request's response type at parse time, so one instance
     * serves every request parsed after it is set.
     */
    private DataBackgroundCallback<?> dataBackgroundCallback;

    /**
     * Each call makes a new instance, so settings such as useV2 or the background callback never
     * carry over to another instance.
     */
    public static RetrofitService with(Context context) {
        return new RetrofitService(context);
    }

    private RetrofitService(Context context) {
        // A null context leaves contextRef null, which keeps isContextAttached false for the life
        // of this instance.
        if (context != null) {
            contextRef = new WeakReference<>(context);
        }
        // A context that is a LifecycleOwner, such as a ComponentActivity, supplies its lifecycle
        // here, and bindLifecycle can replace it later.
        if (context instanceof LifecycleOwner) {
            lifecycle = ((LifecycleOwner) context).getLifecycle();
        }
    }

    private boolean isContextAttached() {
        return contextRef != null && contextRef.get() != null;
    }

    private Context getContext() {
        return contextRef != null ? contextRef.get() : null;
    }

    /**
     * Replaces any lifecycle taken from the context, and takes effect for requests started on the
     * main thread after this call.
     */
    public RetrofitService bindLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        return this;
    }

    /**
     * 绑定Model界面
     *
     * @param modelView 界面对象
     * @return this
     */
    public RetrofitService attachModelView(MBaseView modelView) {
        // Cleared first, so passing null detaches a view attached earlier.
        modelViewRef = null;
        if (modelView != null) {
            modelViewRef = new WeakReference<>(modelView);
        }
        return this;
    }

    /**
     * 获取已绑定的Model界面
     *
     * @return 若不存在则返回null
     */
    public MBaseView modelView() {
        return modelViewRef != null ? modelViewRef.get() : null;
    }

    /**
     * 获取已绑定的Model界面
     *
     * @return 界面不可用，则会抛异常
     */
    public final MBaseView requireModelView() {
        MBaseView modelView = modelView();
        if (modelView != null) {
            return modelView;
        } else {
            throw new IllegalStateException("modelView not attached");
        }
    }

    /**
     * Sets the mock flag and clears the dynamic one, while setInMockDynamic sets both.
     */
    public RetrofitService setInMock() {
        this.mInMock = true;
        this.mInMockDynamic = false;
        return this;
    }

    public RetrofitService setInMockDynamic() {
        this.mInMock = true;
        this.mInMockDynamic = true;
        return this;
    }

    /**
     * Changes the path segment in concatApiUrl from /v1/ to /v2/; expressJsonRequest builds its
     * URL without reading this flag.
     */
    public RetrofitService useV2() {
        this.mUseV2 = true;
        return this;
    }

    public RetrofitService delayMillis(long delayMillis) {
        this.mDelayMillis = delayMillis;
        return this;
    }

    /**
     * The API host: the system property study.api.host, when set, points the app at another server.
     */
    private static String apiHost() {
        // Read each time a URL is built, so a changed property affects later requests without
        // creating a new service.
        return System.getProperty("study.api.host", "http://api.service.example");
    }

    @SuppressWarnings("all")
    private String concatApiUrl(JsonRequest req) {
        // With no request or an empty action only the host is returned; otherwise, for example,
        // action user/info with useV2 off gives host + /v1/user/info.
        if (req == null || TextUtils.isEmpty(req.getAction())) {
            return apiHost();
        }
        if (mUseV2) {
            return apiHost() + "/v2/" + req.getAction();
        } else {
            return apiHost() + "/v1/" + req.getAction();
        }
    }

    @SuppressWarnings("all")
    private String mockConcatApiUrl(JsonRequest req) {
        return "";
    }

    @SuppressWarnings("all")
    private String concatExpressApiUrl(ExpressJsonRequest req) {
        // Joins the host and the request's own path through DakUtil.concatApiUrlPath, and falls
        // back to the bare host for a null request or an empty path.
        if (req != null) {
            String urlPath = req.getApiUrlPath();
            if (!TextUtils.isEmpty(urlPath)) {
                return DakUtil.concatApiUrlPath(apiHost(), urlPath);
            }
        }
        return apiHost();
    }

    public abstract static class DataProgressCallback<T> {

        /**
         * 请求失败时回调
         *
         * @param error 错误信息
         */
        public void onFailed(Throwable error) {
            // By default a failure reports onComplete(null), so a subclass that does not override
            // onFailed cannot tell a failure from an empty result.
            onComplete(null);
        }

        /**
         * 更新进度
         *
         * @param percent 进度百分比
         */
        public void onProgress(int percent) {
        }

        /**
         * 请求成功时回调
         *
         * @param data 返回结果
         */
        public abstract void onComplete(T data);
    }

    /**
     * Its type argument also decides parsing: the request methods read the generic superclass of
     * the callback's class, so the callback must be a subclass with a concrete type, such as new
     * DataCallback<Foo>() { ... }.
     */
    public abstract static class DataCallback<T> {

        /**
         * Not called when a model view is attached, since the view's onNetError then receives the
         * error instead.
         */
        public void onFailed(Throwable error) {
            onComplete(null);
        }

        public abstract void onComplete(T data);
    }

    public abstract static class DataCallback2<T1, T2> {

        public void onFailed(Throwable error) {
            // By default a failure reports both results as null, so a caller cannot tell it from
            // two empty responses.
            onComplete(null, null);
        }

        public abstract void onComplete(T1 resp1, T2 resp2);
    }

    /**
     * Supplies the two independent requests for postJsonRequest2; each method must lead to its
     * callback's onComplete, or the combined result never arrives.
     */
    public abstract static class RequestFetcher2<T1, T2> {

        public abstract void onFetchRequest1(@NonNull DataCallback<T1> dataCallback);

        public abstract void onFetchRequest2(@NonNull DataCallback<T2> dataCallback);
    }

    /**
     * Waits for both halves in either order and fires onComplete once both flags are set. A failed
     * half reports null through the default onFailed and still counts as arrived. The flags are
     * plain fields, so both halves should report on one thread, and the request methods here
     * deliver on the main thread. A half that reports again after both have arrived fires
     * onComplete again.
     */
    public abstract static class SequenceDataCallback2<T1, T2> extends DataCallback2<T1, T2> {

        T1 mResp1;

        T2 mResp2;

        boolean resp1Received;

        boolean resp2Received;

        public void onFirstComplete(T1 resp1) {
            resp1Received = true;
            mResp1 = resp1;
            notifyIfAllComplete();
        }

        public void onSecondComplete(T2 resp2) {
            resp2Received = true;
            mResp2 = resp2;
            notifyIfAllComplete();
        }

        public void notifyIfAllComplete() {
            if (resp1Received && resp2Received) {
                onComplete(mResp1, mResp2);
            }
        }
    }

    public static abstract class SequenceRequestFetcher2<T1, T2> {

        /**
         * 第一个请求，回调通知第二个入口，并将请求参数透传
         *
         * @param dataCallback1 回调
         */
        public abstract void onFetchRequest1(@NonNull DataCallback<T1> dataCallback1);

        /**
         * 是否继续后续回调包装
         *
         * @param resp1         第一个回调结果
         * @param dataCallback2 回调
         * @return true表示继续回调结果组装，false则认为不继续
         */
        public abstract boolean onFetchRequest2(T1 resp1, @NonNull DataCallback<T2> dataCallback2);
    }

    /**
     * Unlike SequenceDataCallback2 it keeps no flags, and notifyAllComplete reports whatever is
     * stored, with resp2 still null when the second request was skipped.
     */
    public static abstract class SequenceDependDataCallback2<T1, T2> extends DataCallback2<T1, T2> {

        T1 resp1;

        T2 resp2;

        @CallSuper
        public void onFirstComplete(T1 resp1) {
            this.resp1 = resp1;
        }

        @CallSuper
        public void onSecondComplete(T2 resp2) {
            this.resp2 = resp2;
        }

        public void notifyAllComplete() {
            onComplete(resp1, resp2);
        }
    }

    /**
     * 消费逻辑放在Do-InBackground逻辑
     *
     * @param <T>
     */
    public static abstract class DataBackgroundCallback<T> {

        /**
         * 后台消费数据
         *
         * @param data 服务端返回数据
         */
        public abstract void doInBackground(T data);
    }

    /**
     * The callback runs on an io thread after a non-null response is parsed and before the save
     * step and delivery. Exceptions it throws are swallowed, and it applies to requests parsed
     * after this call.
     */
    public <T> RetrofitService setDataBackgroundCallback(DataBackgroundCallback<T> callback) {
        this.dataBackgroundCallback = callback;
        return this;
    }

    @NonNull
    private Map<String, String> obtainHttpHeaders() {
        // Returns a new mutable map on each call, because the request builder puts the
        // Authorization and Accept headers into it.
        return new HashMap<>();
    }

    /**
     * Starts both fetches back to back without waiting between them, and reports the pair once
     * both callbacks have arrived. With a null requester nothing starts and dataCallback is never
     * called.
     */
    @SuppressWarnings("unchecked")
    public <T1, T2> void postJsonRequest2(@NonNull final RequestFetcher2<T1, T2> requester,
                                          @Nullable final DataCallback2<T1, T2> dataCallback) {
        final SequenceDataCallback2<T1, T2> sequenceDataCallback = new SequenceDataCallback2<T1, T2>() {
            @Override
            public void onComplete(T1 resp1, T2 resp2) {
                if (dataCallback != null) {
                    dataCallback.onComplete(resp1, resp2);
                }
            }
        };
        if (requester != null) {
            // fetch first respOf request
            requester.onFetchRequest1(new DataCallback<T1>() {
                @Override
                public void onComplete(T1 resp1) {
                    sequenceDataCallback.onFirstComplete(resp1);
                }
            });
            // fetch second respOf request
            requester.onFetchRequest2(new DataCallback<T2>() {
                @Override
                public void onComplete(T2 resp2) {
                    sequenceDataCallback.onSecondComplete(resp2);
                }
            });
        }
    }

    /**
     * Runs request 1, then hands its result to onFetchRequest2. If that returns true, the final
     * callback waits for request 2; if it returns false, the final callback fires at once with
     * resp2 null. For example, if request 1 fails, resp1 is null by default, and a fetcher that
     * then returns false sends (null, null).
     */
    public <T1, T2> void postJsonSequenceRequest2(final SequenceRequestFetcher2<T1, T2> requester,
                                                  @Nullable final DataCallback2<T1, T2> finalCallback) {
        SequenceDependDataCallback2<T1, T2> sequenceDataCallback = new SequenceDependDataCallback2<T1, T2>() {
            @Override
            public void onComplete(T1 resp1, T2 resp2) {
                if (finalCallback != null) {
                    finalCallback.onComplete(resp1, resp2);
                }
            }

            @Override
            public void onFirstComplete(T1 resp1) {
                // super stores resp1 before request 2 starts, so notifyAllComplete can pair it
                // with the second result.
                super.onFirstComplete(resp1);
                // fetch second request info with first request result and callback
                boolean shouldNotify = requester != null ? !requester.onFetchRequest2(resp1, new DataCallback<T2>() {
                    @Override
                    public void onComplete(T2 resp2) {
                        // Stores the second result first, so the notification that follows carries
                        // both results.
                        onSecondComplete(resp2);
                        notifyAllComplete();
                    }
                }) : true;
                if (shouldNotify) {
                    notifyAllComplete();
                }
            }
        };
        // With a null requester nothing is fetched and finalCallback is never called.
        if (requester != null) {
            // fetch first respOf request
            requester.onFetchRequest1(new DataCallback<T1>() {
                @Override
                public void onComplete(T1 resp) {
                    sequenceDataCallback.onFirstComplete(resp);
                }
            });
        }
    }

    /**
     * 提交json类型请求
     *
     * @param req   请求体
     * @param <ReT> 返回体反参
     * @return disposable 用于释放请求
     */
    @SuppressWarnings("unchecked")
    public <ReT> RxDisposer postJsonRequest(final JsonRequest req, final DataCallback<ReT> callback) {
        // Returned even when building the pipeline throws; that exception is swallowed, so nothing
        // is sent and no callback runs.
        final RxDisposer result = new RxDisposer();
        try {
            // fetch action
            final String action = (req != null ? req.getAction() : "");
            // fetch retrofit
            final RetrofitHelper helper = RetrofitHelper.api(ApiService.BASE_URL);
            final Retrofit retrofit = helper.retrofit();
            final Gson gson = helper.gson();

            Observable<ReT> observable = Observable
                    .create(new ObservableOnSubscribe<JsonRequest>() {
                        @Override
                        public void subscribe(ObservableEmitter<JsonRequest> emitter) throws Exception {
                            try {
                                emitter.onNext(req);
                                emitter.onComplete();
                            } catch (Exception e) {
                                try {
                                    emitter.onError(e);
                                } catch (Exception localException) {
                                }
                            }
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<JsonRequest, JsonRequest>() {
                        @Override
                        public JsonRequest apply(JsonRequest jsonRequest) throws Exception {
                            // handlePreExecute runs on the main thread because of the observeOn
                            // above, and it is skipped once the context is gone.
                            if (!isContextAttached()) {
                                return jsonRequest;
                            }
                            if (jsonRequest != null) {
                                jsonRequest.handlePreExecute(getContext());
                            }
                            return jsonRequest;
                        }
                    })
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<JsonRequest, Observable<String>>() {
                        @Override
                        public Observable<String> apply(JsonRequest r) throws Exception {
                            // build http request
                            ApiService service = retrofit.create(ApiService.class);
                            // The whole request object is serialized as the JSON body, so its
                            // serialized fields make up the payload.
                            String data = gson.toJson(r);
                            String url = concatApiUrl(r);
                            Map<String, String> headers = obtainHttpHeaders();
                            // Here the session id comes from the request itself, while
                            // expressJsonRequest reads it from Prefs.
                            headers.put(HEADER_KEY_AUTHORIZATION, r.getSessionid());
                            headers.put(HEADER_KEY_ACCEPT, HEADER_VALUE_ACCEPT);
                            return service
                                    .performJsonRequest(url, RequestBody.create(MEDIA_TYPE_GSON, data), headers)
                                    .subscribeOn(Schedulers.io());
                        }
                    })
                    .observeOn(Schedulers.io())
                    .map(new Function<String, ReT>() {
                        @Override
                        public ReT apply(String s) throws Exception {
                            // RxJava 2 map does not accept a null result, so a missing callback,
                            // an empty body or a parse failure ends in onError and not in
                            // onComplete(null).
                            ReT reT = null;
                            try {
                                if (callback != null && !TextUtils.isEmpty(s)) {
                                    // The response type is the callback subclass's generic
                                    // superclass argument; with new DataCallback<Foo>() { ... }
                                    // the body is parsed as Foo.
                                    Class<ReT> clazz = (Class<ReT>) DakUtil.getSuperClassGenericType(callback.getClass());
                                    reT = gson.fromJson(s, clazz);
                                    processDataIfNeeded(reT);
                                }
                            } catch (Exception e) {
                                // Parse errors are logged and swallowed here, and the null result
                                // that follows is what turns them into an error downstream.
                                LogUtil.x(e);
                            }
                            return reT;
                        }

                        /**
                         * process data if needed
                         */
                        private void processDataIfNeeded(ReT data) {
                            try {
                                if (data != null && dataBackgroundCallback != null) {
                                    DataBackgroundCallback<ReT> bc = TypeResolver.cast(dataBackgroundCallback);
                                    bc.doInBackground(data);
                                }
                            } catch (Exception e) {
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<ReT>() {
                        @Override
                        public void accept(ReT reT) throws Exception {
                            try {
                                // Saving needs the context; when it is gone the response skips
                                // saving but is still delivered to the observer.
                                if (!isContextAttached()) {
                                    return;
                                }
                                // Only JsonResponse subtypes that report success save themselves,
                                // and any other type passes through unchanged.
                                if (reT != null && reT instanceof JsonResponse) {
                                    JsonResponse resp = (JsonResponse) reT;
                                    if (resp.isSuccess()) {
                                        // 运行在主线程，可以直接操作界面数据
                                        resp.saveOnComplete(getContext());
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    });

            Observer<ReT> observer = new Observer<ReT>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Gives the Disposable to the RxDisposer the caller holds, so disposing that
                    // object cancels the call.
                    result.onSubscribe(d);
                }

                @Override
                public void onNext(ReT reT) {
                    try {
                        // A call the caller has already disposed delivers nothing.
                        if (result.isDisposed()) {
                            return;
                        }
                        result.onUnsubscribe();
                        // 运行在主线程，可以直接操作界面数据
                        if (null != callback) {
                            callback.onComplete(reT);
                        }
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onError(Throwable e) {
                    try {
                        if (result.isDisposed()) {
                            return;
                        }
                        result.onUnsubscribe();
                        // 运行在主线程，可以直接操作界面数据
                        if (modelView() != null) {
                            requireModelView().onNetError(e);
                        } else if (null != callback) {
                            callback.onFailed(e);
                        }
                    } catch (Exception ignored) {
                    }
                }

                // Nothing to do here, because one request emits one item and that item was already
                // handled in onNext.
                @Override
                public void onComplete() {
                }
            };
            // start and subscribe
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // The lifecycle binding applies only when the call starts on the main thread;
                // started from another thread, the call runs until it finishes or the caller
                // disposes it.
                observable.as(RxJavaCompat.<ReT>bindLifecycle(lifecycle))
                        .subscribe(observer);
            } else {
                observable.subscribe(observer);
            }
        } catch (Exception e) {
        }
        /* return request releasable */
        return result;
    }

    /**
     * 提交json类型请求
     *
     * @param req   请求体
     * @param <ReT> 返回体反类型
     * @return disposable 用于释放请求
     */
    @SuppressWarnings("unchecked")
    protected <ReT> RxDisposer expressJsonRequest(final ExpressJsonRequest req, final DataCallback<ReT> callback) {
        // Runs the same pipeline as postJsonRequest, except that the URL comes from the request's
        // path, the session id from Prefs, the HTTP method from the request, and a successful
        // ExpressJsonResponse saves itself in two steps.
        final RxDisposer result = new RxDisposer();
        try {
            // fetch retrofit instance
            final RetrofitHelper helper = RetrofitHelper.api(ApiService.BASE_URL);
            final Retrofit retrofit = helper.retrofit();
            final Gson gson = helper.gson();

            Observable<ReT> observable = Observable.create(new ObservableOnSubscribe<ExpressJsonRequest>() {
                @Override
                public void subscribe(ObservableEmitter<ExpressJsonRequest> emitter) throws Exception {
                    try {
                        emitter.onNext(req);
                        emitter.onComplete();
                    } catch (Exception e) {
                        try {
                            emitter.onError(e);
                        } catch (Exception localException) {
                        }
                    }
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<ExpressJsonRequest, ExpressJsonRequest>() {
                        @Override
                        public ExpressJsonRequest apply(ExpressJsonRequest jsonRequest) throws Exception {
                            if (!isContextAttached()) {
                                return jsonRequest;
                            }
                            if (jsonRequest != null) {
                                jsonRequest.handlePreExecute(getContext());
                            }
                            return jsonRequest;
                        }
                    })
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<ExpressJsonRequest, Observable<String>>() {
                        @Override
                        public Observable<String> apply(ExpressJsonRequest r) throws Exception {
                            // build provider
                            ApiService service = retrofit.create(ApiService.class);
                            String url = concatExpressApiUrl(r);
                            // fetch session
                            String sessionid = "";
                            // Prefs needs a context, so once the context is gone the Authorization
                            // header is sent as an empty string.
                            if (isContextAttached()) {
                                Context ctx = getContext();
                                if (ctx != null) {
                                    sessionid = Prefs.with(ctx).getSessionId();
                                }
                            }
                            Map<String, String> headers = obtainHttpHeaders();
                            headers.put(HEADER_KEY_AUTHORIZATION, sessionid);
                            headers.put(HEADER_KEY_ACCEPT, HEADER_VALUE_ACCEPT);
                            // POST is checked before PUT, so a request that reports both goes out
                            // as POST, and one that reports neither goes out as GET.
                            if (r.apiMethodOfPost()) {
                                String data = "";
                                // When the request has no body flag, an empty JSON body is sent in
                                // place of the serialized request.
                                if (r.hasPostBody()) {
                                    data = gson.toJson(r);
                                }
                                LogUtil.i("api-post-data: " + data);
                                return service
                                        .doPostJsonRequest(url, RequestBody.create(MEDIA_TYPE_GSON, data), headers)
                                        .subscribeOn(Schedulers.io());
                            } else if (r.apiMethodOfPut()) {
                                String data = "";
                                if (r.hasPostBody()) {
                                    data = gson.toJson(r);
                                }
                                LogUtil.i("api-put-data: " + data);
                                return service
                                        .doPutJsonRequest(url, RequestBody.create(MEDIA_TYPE_GSON, data), headers)
                                        .subscribeOn(Schedulers.io());
                            } else {
                                LogUtil.i("api-get");
                                return service
                                        .doGetJsonRequest(url, headers)
                                        .subscribeOn(Schedulers.io());
                            }
                        }
                    })
                    .observeOn(Schedulers.io())
                    .map(new Function<String, ReT>() {
                        @Override
                        public ReT apply(String s) throws Exception {
                            ReT reT = null;
                            try {
                                // As in postJsonRequest, a null result here becomes an error in
                                // RxJava 2 map, which reaches onError instead of onComplete(null).
                                if (callback != null && !TextUtils.isEmpty(s)) {
                                    Class<ReT> clazz = (Class<ReT>) DakUtil.getSuperClassGenericType(callback.getClass());
                                    reT = gson.fromJson(s, clazz);
                                    processDataIfNeeded(reT);
                                }
                            } catch (Exception e) {
                                LogUtil.x(e);
                            }
                            return reT;
                        }

                        /**
                         * process data if needed
                         */
                        private void processDataIfNeeded(ReT data) {
                            try {
                                if (data != null && dataBackgroundCallback != null) {
                                    DataBackgroundCallback<ReT> bc = TypeResolver.cast(dataBackgroundCallback);
                                    bc.doInBackground(data);
                                }
                            } catch (Exception e) {
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<ReT>() {
                        @Override
                        public void accept(ReT reT) throws Exception {
                            try {
                                if (!isContextAttached()) {
                                    return;
                                }
                                if (reT != null && reT instanceof ExpressJsonResponse) {
                                    ExpressJsonResponse resp = (ExpressJsonResponse) reT;
                                    // preproccessOnSuccess runs before saveOnSuccess, both on the
                                    // main thread with the live context, and only for responses
                                    // that report success.
                                    if (resp.isSuccess()) {
                                        // 运行在主线程，可以直接操作界面数据
                                        resp.preproccessOnSuccess(getContext());
                                        resp.saveOnSuccess(getContext());
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    });

            Observer<ReT> observer = new Observer<ReT>() {
                @Override
                public void onSubscribe(Disposable d) {
                    result.onSubscribe(d);
                }

                @Override
                public void onNext(ReT reT) {
                    try {
                        if (result.isDisposed()) {
                            return;
                        }
                        result.onUnsubscribe();
                        // 运行在主线程，可以直接操作界面数据
                        if (null != callback) {
                            callback.onComplete(reT);
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError(Throwable e) {
                    try {
                        if (result.isDisposed()) {
                            return;
                        }
                        result.onUnsubscribe();
                        // 运行在主线程，可以直接操作界面数据
                        if (modelView() != null) {
                            requireModelView().onNetError(e);
                        } else if (null != callback) {
                            callback.onFailed(e);
                        }
                    } catch (Exception localException) {
                    }
                }

                @Override
                public void onComplete() {
                }
            };
            // start and subscribe
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // As in postJsonRequest, only a call started on the main thread is tied to the
                // lifecycle.
                observable.as(RxJavaCompat.<ReT>bindLifecycle(lifecycle))
                        .subscribe(observer);
            } else {
                observable.subscribe(observer);
            }
        } catch (Exception e) {
        }
        /* return request releasable */
        return result;
    }

    private void applyDelayBackground() {
    }
}
