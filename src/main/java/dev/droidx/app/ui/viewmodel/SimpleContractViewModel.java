/*
 * Gives contract view models a concrete base built from a context, a data binding and an
 * MBaseView. Every constructor variant passes its arguments straight to BaseContractViewModel. The
 * lifecycle overrides only forward to the superclass and onViewModelCreated does nothing, so
 * subclasses override only the hooks they need. It also adds a guarded toast helper.
 */
package dev.droidx.app.ui.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import dev.droidx.app.ui.view.MBaseView;
import dev.droidx.kit.app.BaseContractViewModel;
import dev.droidx.kit.util.DakUtil;

public class SimpleContractViewModel<VDB extends ViewDataBinding, MV extends MBaseView> extends BaseContractViewModel<VDB, MV> {

    public SimpleContractViewModel(Context context, VDB vdb, MV mv) {
        super(context, vdb, mv);
    }

    public SimpleContractViewModel(Context context, VDB vdb, MV mv, Bundle bundle) {
        super(context, vdb, mv, bundle);
    }

    public SimpleContractViewModel(Context context, VDB vdb, MV mv, Lifecycle lifecycleOwner) {
        super(context, vdb, mv, lifecycleOwner);
    }

    public SimpleContractViewModel(Context context, VDB vdb, MV mv, Bundle bundle, Lifecycle lifecycleOwner) {
        super(context, vdb, mv, bundle, lifecycleOwner);
    }

    /**
     * An empty hook that ignores the bundle; subclass setup goes here.
     */
    @Override
    protected void onViewModelCreated(Bundle bundle) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Skips null or empty text and swallows any exception from the context or toast call.
     */
    protected void toast(String toast) {
        try {
            if (TextUtils.isEmpty(toast)) {
                return;
            }
            DakUtil.toast(context(), toast);
        } catch (Exception ignore) {
        }
    }

}
