/*
 * Declares the binding type for the message-system header in the main index list, exposing three
 * views of list_header_main_index_msg_system as public final fields. Callers get an instance
 * either by inflating the layout through one of the inflate overloads or by wrapping an already
 * inflated root with bind. Both paths end in the library, and the result is cast to this type. The
 * fields are set once by the protected constructor, which a concrete subclass calls with the views
 * it looked up.
 */
package com.garrivex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public abstract class ListHeaderMainIndexMsgSystemBinding extends ViewDataBinding {

    /**
     * _localFieldCount is forwarded to ViewDataBinding and sets how many observable fields the
     * subclass tracks; the three views are stored exactly as passed.
     */
    protected ListHeaderMainIndexMsgSystemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , dev.droidx.app.ui.widget.NetworkCornerImageView ivFigure
        , android.widget.TextView tvMsgIntro
        , dev.droidx.widget.view.shapefy.ShapefyFrameLayout vHasNew
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFigure = ivFigure;
        this.tvMsgIntro = tvMsgIntro;
        this.vHasNew = vHasNew;
    }

    @NonNull
    public final dev.droidx.app.ui.widget.NetworkCornerImageView ivFigure;
    @NonNull
    public final android.widget.TextView tvMsgIntro;
    @NonNull
    public final dev.droidx.widget.view.shapefy.ShapefyFrameLayout vHasNew;

    @NonNull
    public static ListHeaderMainIndexMsgSystemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListHeaderMainIndexMsgSystemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if this layout id maps to a subclass of this type. A non-null
        // root supplies the inflated view's layout parameters even when attachToRoot is false.
        return (ListHeaderMainIndexMsgSystemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_header_main_index_msg_system, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListHeaderMainIndexMsgSystemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListHeaderMainIndexMsgSystemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the layout's root layout parameters are not
        // applied until a caller adds the view to a parent.
        return (ListHeaderMainIndexMsgSystemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_header_main_index_msg_system, null, false, bindingComponent);
    }
    public static ListHeaderMainIndexMsgSystemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListHeaderMainIndexMsgSystemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an existing view rather than inflating one; the view must be the root of
        // list_header_main_index_msg_system for the library to return this binding type.
        return (ListHeaderMainIndexMsgSystemBinding)bind(bindingComponent, view, R.layout.list_header_main_index_msg_system);
    }
}
