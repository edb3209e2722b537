/*
 * A presenter holding weak references to a context and a view. It registers itself on the given
 * lifecycle when constructed. onDestroy drops both references, while detachView drops only the
 * view. isFinishing uses the lifecycle state when there is one, and otherwise whether the view is
 * gone.
 */
package dev.droidx.kit.app;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.lifecycle.Lifecycle;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends IView> implements ILifecycleObserver {
    private WeakReference<Context> mContextRef;
    private WeakReference<V> mViewRef;
    /**
     * Held strongly and never unregistered here, unlike the context and view.
     */
    private final Lifecycle mLifecycle; // lifecycleOwner#getLifecycle

    public BasePresenter(Context context, V view, Lifecycle lifecycle) {
        mContextRef = new WeakReference<>(context);
        mViewRef = new WeakReference<>(view);
        mLifecycle = lifecycle;
        if (mLifecycle != null) {
            mLifecycle.addObserver(this);
        }
    }

    protected final Lifecycle getLifecycle() {
        return mLifecycle;
    }

    public final boolean isFinishing() {
        if (mLifecycle != null) {
            // Only DESTROYED is below INITIALIZED, so this is true only after the lifecycle is
            // destroyed.
            return !mLifecycle.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED);
        }
        return isViewDetached();
    }

    protected final Context context() {
        return mContextRef != null ? mContextRef.get() : null;
    }

    protected final V getView() {
        return mViewRef != null ? mViewRef.get() : null;
    }

    protected final boolean isViewDetached() {
        return getView() == null;
    }


    @CallSuper
    @Override
    public void onDestroy() {
        mContextRef = null;
        mViewRef = null;
    }


    @CallSuper
    public void detachView() {
        mViewRef = null;
    }

    @CallSuper
    @Override
    public void onCreate() {

    }

    @CallSuper
    @Override
    public void onPause() {

    }

    @CallSuper
    @Override
    public void onResume() {

    }

    @CallSuper
    @Override
    public void onStart() {

    }

    @CallSuper
    @Override
    public void onStop() {

    }


}
