/*
 * Abstract binding for activity_test_study_room_opts that exposes four TextViews and static ways
 * to obtain it. The inflate overloads create the view tree from that layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a tree that already exists. A
 * concrete subclass looks up the views and hands them to the protected constructor, which stores
 * them in final fields.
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

public abstract class ActivityTestStudyRoomOptsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCreateChatroom;

    @NonNull
    public final android.widget.TextView tvCreateRoom;

    @NonNull
    public final android.widget.TextView tvDestroyChatroom;

    @NonNull
    public final android.widget.TextView tvDestroyRoom;

    /**
     * Parameters arrive in the order the subclass reads them from its slot array, and each is kept
     * as given. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityTestStudyRoomOptsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCreateChatroom, android.widget.TextView tvCreateRoom, android.widget.TextView tvDestroyChatroom, android.widget.TextView tvDestroyRoom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCreateChatroom = tvCreateChatroom;
        this.tvCreateRoom = tvCreateRoom;
        this.tvDestroyChatroom = tvDestroyChatroom;
        this.tvDestroyRoom = tvDestroyRoom;
    }

    /**
     * Delegates with DataBindingUtil's default component. root may be null, and attachToRoot
     * decides whether the new view is added to it.
     */
    @NonNull
    public static ActivityTestStudyRoomOptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTestStudyRoomOptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTestStudyRoomOptsBinding>inflateInternal(inflater, R.layout.activity_test_study_room_opts, root, attachToRoot, component);
    }

    /**
     * Parent-less inflation: passes a null root and attachToRoot false to inflateInternal.
     */
    @NonNull
    public static ActivityTestStudyRoomOptsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTestStudyRoomOptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTestStudyRoomOptsBinding>inflateInternal(inflater, R.layout.activity_test_study_room_opts, null, false, component);
    }

    /**
     * The view must come from activity_test_study_room_opts, since the result of bind(component,
     * view, layoutId) is cast to this type.
     */
    public static ActivityTestStudyRoomOptsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTestStudyRoomOptsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTestStudyRoomOptsBinding) bind(component, view, R.layout.activity_test_study_room_opts);
    }
}
