/*
 * Typed access to the activity_ucenter_user_friends layout, exposing ten views as public final
 * fields. They are a ColorfyImageView and an ImageView, two RelativeLayout bars, two
 * SwipeRefreshLayout and NpRecyclerView pairs, a TextView and an EditText. Inflate and bind
 * overloads pass this layout's resource id to ViewDataBinding and return the concrete subclass as
 * this type. That subclass finds the views and supplies them through the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityUcenterUserFriendsBinding extends ViewDataBinding {
    @NonNull
    public final dev.droidx.widget.view.ColorfyImageView ivNavBack;

    @NonNull
    public final android.widget.ImageView ivNavSearch;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefresh;

    /**
     * Shares its type with layoutSwipeRefresh, so code using the two must pick by field name; the
     * compiler cannot catch a mix-up.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefreshSearch;

    @NonNull
    public final android.widget.RelativeLayout layoutToolbarDisplay;

    @NonNull
    public final android.widget.RelativeLayout layoutToolbarSearch;

    @NonNull
    public final dev.droidx.widget.list.NpRecyclerView recyclerView;

    @NonNull
    public final dev.droidx.widget.list.NpRecyclerView recyclerViewSearch;

    @NonNull
    public final android.widget.TextView toolbarCancel;

    /**
     * The only text input among the exposed views.
     */
    @NonNull
    public final android.widget.EditText toolbarEditor;

    /**
     * Parameters follow the fields' alphabetical order and are assigned by position. Three pairs
     * share a type (SwipeRefreshLayout, RelativeLayout, NpRecyclerView), so a caller that swaps
     * two of them would still compile but wire the wrong views.
     */
    protected ActivityUcenterUserFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount, dev.droidx.widget.view.ColorfyImageView ivNavBack, android.widget.ImageView ivNavSearch, androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefresh, androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefreshSearch, android.widget.RelativeLayout layoutToolbarDisplay, android.widget.RelativeLayout layoutToolbarSearch, dev.droidx.widget.list.NpRecyclerView recyclerView, dev.droidx.widget.list.NpRecyclerView recyclerViewSearch, android.widget.TextView toolbarCancel, android.widget.EditText toolbarEditor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNavBack = ivNavBack;
        this.ivNavSearch = ivNavSearch;
        this.layoutSwipeRefresh = layoutSwipeRefresh;
        this.layoutSwipeRefreshSearch = layoutSwipeRefreshSearch;
        this.layoutToolbarDisplay = layoutToolbarDisplay;
        this.layoutToolbarSearch = layoutToolbarSearch;
        this.recyclerView = recyclerView;
        this.recyclerViewSearch = recyclerViewSearch;
        this.toolbarCancel = toolbarCancel;
        this.toolbarEditor = toolbarEditor;
    }

    @NonNull
    public static ActivityUcenterUserFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUcenterUserFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUcenterUserFriendsBinding>inflateInternal(inflater, R.layout.activity_ucenter_user_friends, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUcenterUserFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUcenterUserFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the caller must add the returned root itself.
        return ViewDataBinding.<ActivityUcenterUserFriendsBinding>inflateInternal(inflater, R.layout.activity_ucenter_user_friends, null, false, component);
    }

    public static ActivityUcenterUserFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUcenterUserFriendsBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows ViewDataBinding's bind result for an existing root of this layout to this type.
        return (ActivityUcenterUserFriendsBinding) bind(component, view, R.layout.activity_ucenter_user_friends);
    }
}
