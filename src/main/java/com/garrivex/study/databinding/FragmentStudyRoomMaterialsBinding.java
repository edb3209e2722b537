/*
 * Exposes four views of the fragment_study_room_materials layout, namely two RelativeLayouts, a
 * SwipeRefreshLayout and an NpRecyclerView, and provides static factories that inflate the layout
 * or bind to a view already inflated from it. The forms without a component pass DataBindingUtil's
 * default component to the deprecated forms, which call ViewDataBinding with this layout's
 * resource id. A concrete subclass fills the final fields once in its constructor, and callers
 * only read them.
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

public abstract class FragmentStudyRoomMaterialsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout layoutStateEmpty;

    @NonNull
    public final android.widget.RelativeLayout layoutStateLoading;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefresh;

    @NonNull
    public final dev.droidx.widget.list.NpRecyclerView recyclerView;

    /**
     * The two RelativeLayout parameters share a type, so only their position, matched to the
     * subclass's slots 1 and 2, keeps layoutStateEmpty and layoutStateLoading from being swapped.
     */
    protected FragmentStudyRoomMaterialsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout layoutStateEmpty, android.widget.RelativeLayout layoutStateLoading, androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefresh, dev.droidx.widget.list.NpRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutStateEmpty = layoutStateEmpty;
        this.layoutStateLoading = layoutStateLoading;
        this.layoutSwipeRefresh = layoutSwipeRefresh;
        this.recyclerView = recyclerView;
    }

    /**
     * root provides layout parameters; the new view joins root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentStudyRoomMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudyRoomMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by resource id and returns the binding made for that layout.
        return ViewDataBinding.<FragmentStudyRoomMaterialsBinding>inflateInternal(inflater, R.layout.fragment_study_room_materials, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root view is detached and has no container layout
     * parameters.
     */
    @NonNull
    public static FragmentStudyRoomMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudyRoomMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStudyRoomMaterialsBinding>inflateInternal(inflater, R.layout.fragment_study_room_materials, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the default component is used.
     */
    public static FragmentStudyRoomMaterialsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudyRoomMaterialsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id given here is what ties the view to this binding class, so the cast holds.
        return (FragmentStudyRoomMaterialsBinding) bind(component, view, R.layout.fragment_study_room_materials);
    }
}
