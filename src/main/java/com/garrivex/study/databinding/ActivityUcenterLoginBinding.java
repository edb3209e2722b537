/*
 * Exposes the login screen's views from activity_ucenter_login as final typed fields: the username
 * and password editors, the submit, reset-password and register texts, and the coordinator root,
 * toolbar and title. A subclass finds the views and passes them in field order to the protected
 * constructor. Callers get an instance from inflate, which inflates the layout, or from bind,
 * which wraps an already inflated root. The overloads without a component fill in
 * DataBindingUtil's default and forward to the deprecated overloads that accept one.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public abstract class ActivityUcenterLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editorPassword;
    @NonNull
    public final android.widget.EditText editorUsername;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout layoutRootCoordinator;
    @NonNull
    public final dev.droidx.app.ui.widget.MdfToolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView tvRegister;
    @NonNull
    public final android.widget.TextView tvResetPassword;
    @NonNull
    public final android.widget.TextView tvSubmit;
    /**
     * The two editors come first and are easy to swap, since both are EditText; passing them in
     * the wrong order compiles and silently exchanges username and password.
     */
    protected ActivityUcenterLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editorPassword
        , android.widget.EditText editorUsername
        , androidx.coordinatorlayout.widget.CoordinatorLayout layoutRootCoordinator
        , dev.droidx.app.ui.widget.MdfToolbar toolbar
        , android.widget.TextView toolbarTitle
        , android.widget.TextView tvRegister
        , android.widget.TextView tvResetPassword
        , android.widget.TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editorPassword = editorPassword;
        this.editorUsername = editorUsername;
        this.layoutRootCoordinator = layoutRootCoordinator;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvRegister = tvRegister;
        this.tvResetPassword = tvResetPassword;
        this.tvSubmit = tvSubmit;
    }
    @NonNull
    public static ActivityUcenterLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUcenterLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUcenterLoginBinding)ViewDataBinding.<ActivityUcenterLoginBinding>inflateInternal(inflater, R.layout.activity_ucenter_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUcenterLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUcenterLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityUcenterLoginBinding)ViewDataBinding.<ActivityUcenterLoginBinding>inflateInternal(inflater, R.layout.activity_ucenter_login, null, false, component);
    }
    public static ActivityUcenterLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUcenterLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects which binding is built for the view, and the result is
        // cast to this class, so the view must come from activity_ucenter_login.
        return (ActivityUcenterLoginBinding)bind(component, view, R.layout.activity_ucenter_login);
    }
}
