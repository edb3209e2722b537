/*
 * Declares the typed fields and static factories for the search result layout. It exposes five
 * views: a TabLayout, a cancel TextView, two EditTexts and a ViewPager. The protected constructor
 * stores them in final fields in the order it receives them. Each factory without a component adds
 * DataBindingUtil's default component. Each factory then inflates or binds
 * R.layout.activity_main_search_result and casts the result.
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

public abstract class ActivityMainSearchResultBinding extends ViewDataBinding {
    /**
     * TabLayout from the Material Components library.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout layoutTabs;

    @NonNull
    public final android.widget.TextView toolbarCancel;

    /**
     * The constructor sets this field and toolbarEditorTips from two EditText arguments, so they
     * are told apart only by argument position.
     */
    @NonNull
    public final android.widget.EditText toolbarEditor;

    @NonNull
    public final android.widget.EditText toolbarEditorTips;

    /**
     * A ViewPager from androidx.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Assigns each view by position; the two EditText arguments share a type, so swapping them
     * would compile and misassign them. _localFieldCount is the number of fields the subclass
     * observes.
     */
    protected ActivityMainSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout layoutTabs, android.widget.TextView toolbarCancel, android.widget.EditText toolbarEditor, android.widget.EditText toolbarEditorTips, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTabs = layoutTabs;
        this.toolbarCancel = toolbarCancel;
        this.toolbarEditor = toolbarEditor;
        this.toolbarEditorTips = toolbarEditorTips;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMainSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot is ignored and no parent layout params apply.
        return ViewDataBinding.<ActivityMainSearchResultBinding>inflateInternal(inflater, R.layout.activity_main_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false attachToRoot: the view is returned unattached.
        return ViewDataBinding.<ActivityMainSearchResultBinding>inflateInternal(inflater, R.layout.activity_main_search_result, null, false, component);
    }

    public static ActivityMainSearchResultBinding bind(@NonNull View view) {
        // Adds the default component and delegates.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The helper picks the binding class from the layout id, and the result is cast to this
        // type.
        return (ActivityMainSearchResultBinding) bind(component, view, R.layout.activity_main_search_result);
    }
}
