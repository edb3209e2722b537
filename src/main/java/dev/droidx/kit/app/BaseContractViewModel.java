/*
 * Extends BaseViewModel by also keeping weak references to a data binding and a view contract. The
 * constructor attaches the context, binding and view before calling onViewModelCreated, so
 * subclasses can use them there. The lifecycle is bound only after that hook. makeClearJob drops
 * both references on top of the base cleanup.
 */
package dev.droidx.kit.app;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import java.lang.ref.WeakReference;

public abstract class BaseContractViewModel<VDB extends ViewDataBinding, MV extends IView> extends BaseViewModel {

    public BaseContractViewModel(Context ctx, VDB vdb, MV mv) {
        this(ctx, vdb, mv, null, null);
    }

    public BaseContractViewModel(Context ctx, VDB vdb, MV mv, Bundle savedIn) {
        this(ctx, vdb, mv, savedIn, null);
    }

    public BaseContractViewModel(Context ctx, VDB vdb, MV mv, Lifecycle lifecycle) {
        this(ctx, vdb, mv, null, lifecycle);
    }

    /**
     * This order matters: the abstract creation hook runs before lifecycle binding, so any
     * lifecycle callbacks arrive after the subclass has initialised.
     */
    public BaseContractViewModel(Context ctx, VDB vdb, MV mv, Bundle savedInState, Lifecycle lifecycle) {
        attachContext(ctx);
        attachDataBinding(vdb);
        attachModelView(mv);
        onViewModelCreated(savedInState);
        bindLifecycle(lifecycle);
    }

    protected abstract void onViewModelCreated(Bundle savedInState);

    /**
     * Held weakly, so dataBinding() returns null once the binding is collected or makeClearJob has
     * run.
     */
    private WeakReference<VDB> mDataBindingRef;

    private BaseContractViewModel attachDataBinding(VDB vdb) {
        mDataBindingRef = null;
        if (vdb != null) {
            mDataBindingRef = new WeakReference<>(vdb);
        }
        return this;
    }

    public final VDB dataBinding() {
        return mDataBindingRef != null ? mDataBindingRef.get() : null;
    }

    /**
     * Use this where a missing binding is a programming error; it throws instead of returning
     * null.
     */
    public final VDB requireDataBinding() {
        VDB vdb = dataBinding();
        if (vdb == null) {
            throw new IllegalStateException("dataBinding not attached");
        }
        return vdb;

    }

    private WeakReference<MV> mModelViewRef;

    private BaseContractViewModel attachModelView(MV modelView) {
        mModelViewRef = null;
        if (modelView != null) {
            mModelViewRef = new WeakReference<>(modelView);
        }
        return this;
    }

    public final MV modelView() {
        return mModelViewRef != null ? mModelViewRef.get() : null;
    }

    public final MV requireModelView() {
        MV mv = modelView();
        if (mv == null) {
            throw new IllegalStateException("modelView not attached");
        }
        return mv;
    }

    /**
     * Reached from both onDestroy and onCleared in the base class, so it can run twice; clearing
     * to null again is harmless.
     */
    @CallSuper
    @Override
    protected void makeClearJob() {
        super.makeClearJob();
        mDataBindingRef = null;
        mModelViewRef = null;
    }


}
