/*
 * Declares the binding type for the Q&A link header of the main index list. That layout exposes no
 * views with ids, so the type carries no view fields. Its static inflate and bind overloads
 * resolve R.layout.list_header_main_index_qna_link through the library and cast the result. The
 * overloads without a binding component pass the default one on.
 */
package com.garrivex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public abstract class ListHeaderMainIndexQnaLinkBinding extends ViewDataBinding {

    /**
     * Only the component, the root and the observable-field count are forwarded, because there are
     * no view references to store.
     */
    protected ListHeaderMainIndexQnaLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListHeaderMainIndexQnaLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListHeaderMainIndexQnaLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root supplies layout parameters for the inflated view, and attachToRoot
        // decides whether the view is also added to that root.
        return (ListHeaderMainIndexQnaLinkBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_header_main_index_qna_link, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListHeaderMainIndexQnaLinkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListHeaderMainIndexQnaLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the layout's root gets no parent-derived layout
        // parameters.
        return (ListHeaderMainIndexQnaLinkBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_header_main_index_qna_link, null, false, bindingComponent);
    }
    public static ListHeaderMainIndexQnaLinkBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListHeaderMainIndexQnaLinkBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of creating a new one.
        return (ListHeaderMainIndexQnaLinkBinding)bind(bindingComponent, view, R.layout.list_header_main_index_qna_link);
    }
}
