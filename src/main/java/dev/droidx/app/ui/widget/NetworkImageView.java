/*
 * Image view that loads a URL through Glide, optionally bound to a chosen Context, Activity or
 * Fragment, applying stored request options and reporting start, ready and failure to a listener.
 * The with methods and requestOptions are builder calls to make before loadFromUrl. loadFromUrl
 * remembers the URL and, if the view already has a size, enables a reload at the new size whenever
 * onSizeChanged reports a different one. Each load that carries a listener gets a fresh Glide
 * callback and retires the previous one, so only the latest request reaches the listener.
 */
package dev.droidx.app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.module.glide.GlideRequest;
import com.garrivex.study.module.glide.GlideRequests;

import java.lang.ref.WeakReference;

/**
 * 带有Glide框架的网络图片加载器
 */
public class NetworkImageView extends AppCompatImageView {
    private String targetUrl;

    /**
     * Weak handle to the owner holder. The strong withTarget field points to the same object, so
     * the reference stays resolvable while this view holds it.
     */
    private WeakReference<WithTarget> withTargetRef;

    private WithTarget withTarget;

    private RequestOptions requestOptions;

    private OnLoadResourceListener loadResourceListener;

    /**
     * True only when the last loadFromUrl saw a laid-out view; it gates reloads from
     * onSizeChanged.
     */
    private boolean reloadOnSizeChanged;

    private int viewWidth, viewHeight;

    public NetworkImageView(Context context) {
        this(context, null);
    }


    public NetworkImageView(Context context, AttributeSet attrs){
        super(context, attrs);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs){
        reloadOnSizeChanged = false;
        targetUrl = null;
        viewWidth = viewHeight = -1;
        withTargetRef = null;
    }


    /**
     * Each with call replaces the previous choice, and only one of the holder's three fields is
     * set.
     */
    public NetworkImageView with(Context context){
        WithTarget withTarget = new WithTarget();
        withTarget.context = context;
        this.withTarget = withTarget;
        withTargetRef = new WeakReference<>(withTarget);

        return this;
    }

    public NetworkImageView withActivity(Activity activity){
        WithTarget withTarget = new WithTarget();
        withTarget.activity = activity;
        this.withTarget = withTarget;
        withTargetRef = new WeakReference<>(withTarget);

        return this;
    }

    public NetworkImageView withFragment(Fragment fragment){
        WithTarget withTarget = new WithTarget();
        withTarget.fragment = fragment;
        this.withTarget = withTarget;
        withTargetRef = new WeakReference<>(withTarget);

        return this;
    }

    public NetworkImageView requestOptions(RequestOptions requestOptions){
        this.requestOptions = requestOptions;
        return this;
    }

    public void loadFromUrl(String targetUrl){
        loadFromUrl(targetUrl, null);
    }

    public void loadFromUrl(String targetUrl, OnLoadResourceListener loadListener){
        try {
            this.targetUrl = targetUrl;

            reloadOnSizeChanged = false;
            // Example: a view already 200x100 records that size and allows reloads. A view not yet
            // laid out records 0x0 and does not reload until the next loadFromUrl.
            if (getWidth() > 0 && getHeight() > 0){
                reloadOnSizeChanged = true;
                viewWidth = getWidth();
                viewHeight = getHeight();
            } else {
                reloadOnSizeChanged = false;
                viewWidth = viewHeight = 0;
            }

            // Assigned before the start callback so the new listener receives it, as well as the
            // failure report from the catch.
            loadResourceListener = loadListener;

            // The start callback fires before the request is built. A later exception is
            // reported to the listener as a failure.
            onLoadResourceStart();

            GlideRequest<Drawable> glideRequest = createGlideRequests().load(targetUrl);
            if (requestOptions != null){
                glideRequest = glideRequest.apply(requestOptions);
            }

            // With no listener, no Glide callback is attached. An earlier callback can still fire,
            // but it finds loadResourceListener null.
            if (loadListener != null){
                glideRequest = glideRequest.listener(obtainResourceRequestListener());
            }

            glideRequest.into(this);
        } catch (Exception e){
            onLoadResourceFailed();
        }
    }

    @NonNull
    private GlideRequests createGlideRequests() {
        // Picks the owner in the order context, activity, fragment. With no holder, or one whose
        // fields are all null, it falls back to the view's own context.
        WithTarget with = withTargetRef != null ? withTargetRef.get() : null;

        GlideRequests glideRequests = null;
        if (with != null){
            if (with.context != null){
                glideRequests = GlideApp.with(with.context);
            } else if (with.activity != null) {
                glideRequests = GlideApp.with(with.activity);
            } else if (with.fragment != null) {
                glideRequests = GlideApp.with(with.fragment);
            }
        }

        if (glideRequests == null){
            glideRequests = GlideApp.with(getContext());
        }
        return glideRequests;
    }

    /**
     * Returns without loading for an empty URL or a non-positive size. Otherwise it records the
     * size and reloads with a size override set on requestOptions, creating the options when
     * absent. No result listener is attached, and errors are swallowed.
     */
    protected void reloadFromUrl(int width, int height){
        try {
            if (TextUtils.isEmpty(targetUrl) || width <= 0 || height <= 0){
                return;
            }

            this.viewWidth = width;
            this.viewHeight = height;

            GlideRequests glideRequests = createGlideRequests();
            GlideRequest<Drawable> glideRequest = glideRequests.load(targetUrl);
            if (requestOptions == null){
                requestOptions = new RequestOptions();
            }
            requestOptions.override(width, height);
            glideRequest.apply(requestOptions).into(this);
        } catch (Exception e){

        }
    }

    static class WithTarget{
        Context context;
        Activity activity;
        Fragment fragment;
    }

    public static interface OnLoadResourceListener{
        void onLoadResourceStart(NetworkImageView view);
        void onLoadResourceReady(NetworkImageView view, Drawable resource);
        void onLoadResourceFailed(NetworkImageView view);
    }

    /**
     * Glide listener that forwards results to the view's hooks until disposed. Both methods return
     * false, so Glide still delivers the resource or error drawable to the view.
     */
    class RequestResourceDrawableCallback implements com.bumptech.glide.request.RequestListener<Drawable>{
        private boolean disposed = false;

        public RequestResourceDrawableCallback(){}

        private void dispose(){
            disposed = true;
        }

        private boolean isDisposed(){
            return disposed;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            if (isDisposed()){
                return false;
            }
            handleLoadResourceCallbackForFailed(model);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (isDisposed()){
                return false;
            }
            handleLoadResourceCallbackForReady(resource, model);
            return false;
        }

    }

    private RequestResourceDrawableCallback resourceRequestCallback;

    /**
     * Disposes the current callback so a request still running from an earlier load no longer
     * reports, then hands out a new one.
     */
    public RequestListener<Drawable> obtainResourceRequestListener(){
        if (resourceRequestCallback != null){
            resourceRequestCallback.dispose();
            resourceRequestCallback = null;
        }

        resourceRequestCallback = new RequestResourceDrawableCallback();
        return resourceRequestCallback;
    }

    /**
     * Listener exceptions are swallowed here and in the two hooks below, so a failing listener
     * cannot interrupt the Glide request flow.
     */
    protected void onLoadResourceStart(){
        try {
            if (loadResourceListener != null){
                loadResourceListener.onLoadResourceStart(this);
            }
        } catch (Exception e){

        }
    }

    protected void onLoadResourceReady(Drawable drawable){
        try {
            if (loadResourceListener != null){
                loadResourceListener.onLoadResourceReady(this, drawable);
            }
        } catch (Exception e){

        }
    }

    protected void onLoadResourceFailed(){
        try{
            if (loadResourceListener != null){
                loadResourceListener.onLoadResourceFailed(this);
            }
        } catch (Exception e){

        }
    }

    private void handleLoadResourceCallbackForReady(Drawable drawable, Object model){
        try {
            onLoadResourceReady(drawable);
        } catch (Exception e){

        }
    }

    private void handleLoadResourceCallbackForFailed(Object model){
        try {
            onLoadResourceFailed();
        } catch (Exception e){

        }
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Reloads only when the size really changed, reloads are enabled, and the new size differs
        // from the one last loaded. For example, a view loaded at 200x100 and resized to 400x100
        // triggers reloadFromUrl(400, 100), which then records 400x100.
        if (w != oldw || h != oldh){
            try{
                if (reloadOnSizeChanged){
                    if (viewWidth != w || viewHeight != h){
                        reloadFromUrl(w, h);
                    }
                }
            } catch (Exception e){

            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing errors from the superclass are swallowed, skipping the rest of that frame's
        // image drawing.
        try {
            super.onDraw(canvas);
        } catch (Exception e){

        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
