/*
 * Declares seven typed view handles for the classic study room display layout, with static
 * factories. The handles cover an app bar, a swipe-refresh container, a recycler view, a close
 * icon and three text views. All inflate and bind overloads end in ViewDataBinding calls keyed by
 * R.layout.fragment_study_room_classic_display, and the ones without a component supply
 * DataBindingUtil.getDefaultComponent(). The constructor receives views already found in the
 * inflated tree and fixes them in final fields.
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

public abstract class FragmentStudyRoomClassicDisplayBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout layoutAppBar;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefresh;

    @NonNull
    public final dev.droidx.widget.list.NpRecyclerView recyclerView;

    @NonNull
    public final dev.droidx.widget.view.ColorfyImageView toolbarClose;

    @NonNull
    public final android.widget.TextView tvBlackBoardRoomStatus;

    @NonNull
    public final android.widget.TextView tvBlackBoardSlogan;

    @NonNull
    public final android.widget.TextView tvBlackBoardUserStatus;

    /**
     * Parameters are stored in the order received, and the subclass must keep that order; the
     * three TextView parameters could be swapped without a compile error.
     */
    protected FragmentStudyRoomClassicDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout layoutAppBar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefresh, dev.droidx.widget.list.NpRecyclerView recyclerView, dev.droidx.widget.view.ColorfyImageView toolbarClose, android.widget.TextView tvBlackBoardRoomStatus, android.widget.TextView tvBlackBoardSlogan, android.widget.TextView tvBlackBoardUserStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAppBar = layoutAppBar;
        this.layoutSwipeRefresh = layoutSwipeRefresh;
        this.recyclerView = recyclerView;
        this.toolbarClose = toolbarClose;
        this.tvBlackBoardRoomStatus = tvBlackBoardRoomStatus;
        this.tvBlackBoardSlogan = tvBlackBoardSlogan;
        this.tvBlackBoardUserStatus = tvBlackBoardUserStatus;
    }

    @NonNull
    public static FragmentStudyRoomClassicDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so callers need not use the
        // deprecated overload that takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudyRoomClassicDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStudyRoomClassicDisplayBinding>inflateInternal(inflater, R.layout.fragment_study_room_classic_display, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStudyRoomClassicDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudyRoomClassicDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root's layout params are not resolved
        // against any container.
        return ViewDataBinding.<FragmentStudyRoomClassicDisplayBinding>inflateInternal(inflater, R.layout.fragment_study_room_classic_display, null, false, component);
    }

    public static FragmentStudyRoomClassicDisplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudyRoomClassicDisplayBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the lookup builds the matching binding class for a view
        // already inflated from that layout; the cast narrows the general ViewDataBinding result.
        return (FragmentStudyRoomClassicDisplayBinding) bind(component, view, R.layout.fragment_study_room_classic_display);
    }
}
