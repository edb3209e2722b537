/*
 * A ViewModel that also observes an Android Lifecycle, holding both the context and the lifecycle
 * weakly. bindLifecycle moves the observer from any earlier lifecycle to the new one. Teardown can
 * come from the lifecycle's onDestroy or the ViewModel's onCleared; both set the finishing flag
 * and call makeClearJob, which subclasses extend. onPause sets a flag that
 * peekOnResumeAgainOneshot reads and resets.
 */
package dev.droidx.kit.app;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

// 该类=AppCxt + binding(lifecycle)
public class BaseViewModel extends ViewModel implements ILifecycleObserver {

    private WeakReference<Context> mContextRef = null;

    private WeakReference<Lifecycle> mLifecycleRef = null;
    private boolean mIsFinishing = false;
    private boolean hasOnPaused = false;

    @CallSuper
    public BaseViewModel attachContext(Context context) {
        mContextRef = null;
        if (context != null) {
            mContextRef = new WeakReference<>(context);
        }
        return this;
    }

    public final Context context() {
        return mContextRef != null ? mContextRef.get() : null;
    }

    public final Context requireContext() {
        Context ctx = context();
        if (ctx == null) {
            throw new IllegalStateException("context not attached");
        }
        return ctx;
    }

    public final Activity activity() {
        // Returns null when the attached context is not an Activity, for example an application
        // context.
        return context() != null && context() instanceof Activity ? (Activity) context() : null;
    }

    public final Activity requireActivity() {
        Activity act = activity();
        if (act == null) {
            throw new IllegalStateException("activity not attached");
        }
        return act;
    }


    /**
     * First removes this observer from the previously bound lifecycle so it never observes two at
     * once. Passing null just unbinds. Failures in removing or adding are ignored.
     */
    public BaseViewModel bindLifecycle(Lifecycle lifecycle) {
        try {
            if (getLifecycle() != null) {
                getLifecycle().removeObserver(this);
            }
        } catch (Exception ignore) {
        }
        if (lifecycle != null) {
            mLifecycleRef = new WeakReference<>(lifecycle);
            try {
                lifecycle.addObserver(this);
            } catch (Exception ignore) {
            }
        } else {
            mLifecycleRef = null;
        }
        return this;
    }


    protected final Lifecycle getLifecycle() {
        return mLifecycleRef != null ? mLifecycleRef.get() : null;
    }

    public final boolean isFinishing() {
        // Once set by teardown, the flag keeps this true even after makeClearJob has cleared the
        // lifecycle reference.
        if (mIsFinishing) {
            return true;
        }
        if (getLifecycle() != null) {
            // True only in the DESTROYED state; without a lifecycle and before teardown, the
            // result is false.
            return !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED);
        }
        return false;
    }

    protected boolean isAtLeastResumed() {
        if (getLifecycle() == null)
            return false;
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /**
     * True once after a pause, then false until the next onPause; a pause-resume-resume sequence
     * reads true, then false.
     */
    protected final boolean peekOnResumeAgainOneshot() {
        boolean lastOnPaused = hasOnPaused;
        hasOnPaused = false;
        return lastOnPaused;
    }


    @CallSuper
    @Override
    public void onCreate() {

    }

    @CallSuper
    @Override
    public void onStart() {

    }

    @CallSuper
    @Override
    public void onResume() {

    }

    @CallSuper
    @Override
    public void onPause() {
        hasOnPaused = true;
    }

    @CallSuper
    @Override
    public void onStop() {

    }

    @CallSuper
    @Override
    public void onDestroy() {
        mIsFinishing = true;
        makeClearJob();
    }

    @CallSuper
    @Override
    protected void onCleared() {
        super.onCleared();
        mIsFinishing = true;
        makeClearJob();
    }

    @CallSuper
    protected void makeClearJob() {
        mContextRef = null;
        mLifecycleRef = null;
    }

    /**
     * Removes every observer the owner registered on each LiveData; null entries are skipped and
     * exceptions swallowed.
     */
    public void removeLiveDataObservers(@NonNull LifecycleOwner owner, LiveData<?> liveData, LiveData<?>... others) {
        try {
            if (liveData != null) {
                liveData.removeObservers(owner);
            }
            if (others != null) {
                for (LiveData other : others) {
                    if (other != null) {
                        other.removeObservers(owner);
                    }
                }
            }
        } catch (Exception e) {

        }
    }


}
