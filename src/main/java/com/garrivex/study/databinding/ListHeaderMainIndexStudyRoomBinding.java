/*
 * Declares the binding type for the study-room header in the main index list. It exposes six views
 * of list_header_main_index_study_room: four LinearLayouts, a ShapefyLinearLayout and a
 * TdRecyclerView. The protected constructor stores each view once in a public final field, so
 * callers reach the views directly after inflate or bind. The static overloads differ only in how
 * the parent and the binding component are supplied. All of them end in the library with this
 * layout id and cast the result to this type.
 */
package com.garrivex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public abstract class ListHeaderMainIndexStudyRoomBinding extends ViewDataBinding {

    /**
     * Parameters are in alphabetical order of the field names, and the concrete subclass must
     * follow that order when it passes views from its slot array.
     */
    protected ListHeaderMainIndexStudyRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutCreateRoom
        , android.widget.LinearLayout layoutFastJoinRoom
        , android.widget.LinearLayout layoutPhaseContainer
        , dev.droidx.widget.view.shapefy.ShapefyLinearLayout layoutSearchEntry
        , android.widget.LinearLayout layoutSectionRecommend
        , dev.droidx.widget.list.TdRecyclerView recyclerViewPhase
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCreateRoom = layoutCreateRoom;
        this.layoutFastJoinRoom = layoutFastJoinRoom;
        this.layoutPhaseContainer = layoutPhaseContainer;
        this.layoutSearchEntry = layoutSearchEntry;
        this.layoutSectionRecommend = layoutSectionRecommend;
        this.recyclerViewPhase = recyclerViewPhase;
    }

    @NonNull
    public final android.widget.LinearLayout layoutCreateRoom;
    @NonNull
    public final android.widget.LinearLayout layoutFastJoinRoom;
    @NonNull
    public final android.widget.LinearLayout layoutPhaseContainer;
    @NonNull
    public final dev.droidx.widget.view.shapefy.ShapefyLinearLayout layoutSearchEntry;
    @NonNull
    public final android.widget.LinearLayout layoutSectionRecommend;
    @NonNull
    public final dev.droidx.widget.list.TdRecyclerView recyclerViewPhase;

    @NonNull
    public static ListHeaderMainIndexStudyRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, which can be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListHeaderMainIndexStudyRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root supplies layout parameters for the inflated view, and attachToRoot
        // decides whether the view is also added to it.
        return (ListHeaderMainIndexStudyRoomBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_header_main_index_study_room, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListHeaderMainIndexStudyRoomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListHeaderMainIndexStudyRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the result is detached and gets its parent-derived layout
        // parameters only once a caller adds it to a parent.
        return (ListHeaderMainIndexStudyRoomBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_header_main_index_study_room, null, false, bindingComponent);
    }
    public static ListHeaderMainIndexStudyRoomBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view from this layout using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListHeaderMainIndexStudyRoomBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The library's static bind looks up the binding for this layout id, and the cast assumes
        // that binding derives from this type.
        return (ListHeaderMainIndexStudyRoomBinding)bind(bindingComponent, view, R.layout.list_header_main_index_study_room);
    }
}
