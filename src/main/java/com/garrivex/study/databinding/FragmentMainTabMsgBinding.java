/*
 * Declares the typed views of the fragment_main_tab_msg layout: a toolbar and its title, five
 * entry layouts, and a conversation list. The static inflate and bind methods hand the layout id
 * to ViewDataBinding and cast what it returns. They rely on that id resolving to a subclass of
 * this type, whose constructor call decides which view fills which field.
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

/**
 * All eight view fields are final, marked non-null and assigned only in the constructor.
 */
public abstract class FragmentMainTabMsgBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout layoutFansEntry;
    @NonNull
    public final android.widget.LinearLayout layoutFriendEntry;
    @NonNull
    public final android.widget.LinearLayout layoutLikeEntry;
    @NonNull
    public final android.widget.LinearLayout layoutReviewEntry;
    @NonNull
    public final dev.droidx.widget.view.shapefy.ShapefyLinearLayout layoutSearchEntry;
    @NonNull
    public final dev.droidx.widget.list.NpRecyclerView recyclerViewChatConversation;
    @NonNull
    public final dev.droidx.app.ui.widget.MdfToolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;

    /**
     * Arguments are positional; the four LinearLayouts share a type, so a subclass that swaps two
     * of them still compiles but fills the wrong fields.
     */
    protected FragmentMainTabMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutFansEntry, android.widget.LinearLayout layoutFriendEntry, android.widget.LinearLayout layoutLikeEntry, android.widget.LinearLayout layoutReviewEntry, dev.droidx.widget.view.shapefy.ShapefyLinearLayout layoutSearchEntry, dev.droidx.widget.list.NpRecyclerView recyclerViewChatConversation, dev.droidx.app.ui.widget.MdfToolbar toolbar, android.widget.TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFansEntry = layoutFansEntry;
        this.layoutFriendEntry = layoutFriendEntry;
        this.layoutLikeEntry = layoutLikeEntry;
        this.layoutReviewEntry = layoutReviewEntry;
        this.layoutSearchEntry = layoutSearchEntry;
        this.recyclerViewChatConversation = recyclerViewChatConversation;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static FragmentMainTabMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainTabMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates under root, attaching only when attachToRoot is true.
        return (FragmentMainTabMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_tab_msg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainTabMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainTabMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached and the caller
        // must add it to a container.
        return (FragmentMainTabMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_tab_msg, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view from fragment_main_tab_msg instead of inflating a new tree.
     */
    public static FragmentMainTabMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainTabMsgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding by layout id; the cast holds only for a view inflated from
        // fragment_main_tab_msg.
        return (FragmentMainTabMsgBinding)bind(bindingComponent, view, R.layout.fragment_main_tab_msg);
    }
}
