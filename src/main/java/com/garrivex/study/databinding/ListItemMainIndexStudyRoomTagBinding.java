/*
 * Exposes the one TextView tvTarget of the list_item_main_index_study_room_tag layout. Instances
 * come either from the inflate overloads, which build a view tree from that layout, or from bind,
 * which wraps a view already built from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that call ViewDataBinding.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

/**
 * Holds typed references to the views of R.layout.list_item_main_index_study_room_tag.
 */
public abstract class ListItemMainIndexStudyRoomTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTarget;

  /**
   * The subclass supplies tvTarget cast from bindings slot 1, and it is kept in a final field for
   * the binding's lifetime.
   */
  protected ListItemMainIndexStudyRoomTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTarget = tvTarget;
  }

  @NonNull
  public static ListItemMainIndexStudyRoomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMainIndexStudyRoomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every instance from this method wraps the same layout.
    return ViewDataBinding.<ListItemMainIndexStudyRoomTagBinding>inflateInternal(inflater, R.layout.list_item_main_index_study_room_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMainIndexStudyRoomTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMainIndexStudyRoomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ListItemMainIndexStudyRoomTagBinding>inflateInternal(inflater, R.layout.list_item_main_index_study_room_tag, null, false, component);
  }

  public static ListItemMainIndexStudyRoomTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMainIndexStudyRoomTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMainIndexStudyRoomTagBinding)bind(component, view, R.layout.list_item_main_index_study_room_tag);
  }
}
