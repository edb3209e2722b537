/*
 * Declares the typed fields and static factories for the search entry layout. It exposes eight
 * views: a clear-history ImageView, two RelativeLayout containers, two TdRecyclerView lists, a
 * cancel TextView and two EditTexts. ActivityMainSearchEntryBindingImpl finds the eight views in
 * one tree walk and passes them to the protected constructor in a fixed order. Each factory
 * without a component adds DataBindingUtil's default component. Each factory then inflates or
 * binds R.layout.activity_main_search_entry and casts the result.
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

public abstract class ActivityMainSearchEntryBinding extends ViewDataBinding {
    /**
     * Slot 1 in the subclass's bindings array.
     */
    @NonNull
    public final android.widget.ImageView ivActionClearHistory;

    /**
     * Slot 2.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutHistoryContainer;

    /**
     * Slot 3.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutHotkeywordsContainer;

    /**
     * Slot 4; its neighbour recyclerViewHot is slot 5, and both have the same type.
     */
    @NonNull
    public final dev.droidx.widget.list.TdRecyclerView recyclerViewHistory;

    @NonNull
    public final dev.droidx.widget.list.TdRecyclerView recyclerViewHot;

    /**
     * Slot 6.
     */
    @NonNull
    public final android.widget.TextView toolbarCancel;

    /**
     * Slot 7; toolbarEditorTips below is slot 8, and both are EditTexts.
     */
    @NonNull
    public final android.widget.EditText toolbarEditor;

    @NonNull
    public final android.widget.EditText toolbarEditorTips;

    /**
     * Arguments must come in the same order as slots 1 to 8 in the subclass, because each is
     * assigned by position, not by id. Two pairs share a type, so swapping either pair still
     * compiles and misassigns views. _localFieldCount is 0 from the subclass.
     */
    protected ActivityMainSearchEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivActionClearHistory, android.widget.RelativeLayout layoutHistoryContainer, android.widget.RelativeLayout layoutHotkeywordsContainer, dev.droidx.widget.list.TdRecyclerView recyclerViewHistory, dev.droidx.widget.list.TdRecyclerView recyclerViewHot, android.widget.TextView toolbarCancel, android.widget.EditText toolbarEditor, android.widget.EditText toolbarEditorTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActionClearHistory = ivActionClearHistory;
        this.layoutHistoryContainer = layoutHistoryContainer;
        this.layoutHotkeywordsContainer = layoutHotkeywordsContainer;
        this.recyclerViewHistory = recyclerViewHistory;
        this.recyclerViewHot = recyclerViewHot;
        this.toolbarCancel = toolbarCancel;
        this.toolbarEditor = toolbarEditor;
        this.toolbarEditorTips = toolbarEditorTips;
    }

    @NonNull
    public static ActivityMainSearchEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainSearchEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true and root is non-null, the tree is added to root.
        return ViewDataBinding.<ActivityMainSearchEntryBinding>inflateInternal(inflater, R.layout.activity_main_search_entry, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainSearchEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainSearchEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false attachToRoot: the result has no parent.
        return ViewDataBinding.<ActivityMainSearchEntryBinding>inflateInternal(inflater, R.layout.activity_main_search_entry, null, false, component);
    }

    public static ActivityMainSearchEntryBinding bind(@NonNull View view) {
        // Adds the default component and delegates.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainSearchEntryBinding bind(@NonNull View view, @Nullable Object component) {
        // The helper builds the binding class chosen by the layout id, and the result is cast
        // here.
        return (ActivityMainSearchEntryBinding) bind(component, view, R.layout.activity_main_search_entry);
    }
}
