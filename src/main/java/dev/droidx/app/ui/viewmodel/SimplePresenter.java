/*
 * Presenter base for MBaseView screens that hands context, view and lifecycle to BasePresenter and
 * adds a toast helper.
 */
package dev.droidx.app.ui.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import dev.droidx.app.ui.view.MBaseView;
import dev.droidx.kit.app.BasePresenter;
import dev.droidx.kit.util.DakUtil;

/**
 * Presenter for an MBaseView, with a toast helper.
 */
public class SimplePresenter<V extends MBaseView> extends BasePresenter<V> {

    public SimplePresenter(Context context, V view, Lifecycle lifecycle) {
        super(context, view, lifecycle);
    }

    protected void toast(String toast) {
        try {
            // Null or empty text shows nothing, and any exception from showing the toast is
            // swallowed, so the toast can never throw into the caller.
            if (TextUtils.isEmpty(toast)) {
                return;
            }
            DakUtil.toast(context(), toast);
        } catch (Exception ignore) {
        }
    }
}
