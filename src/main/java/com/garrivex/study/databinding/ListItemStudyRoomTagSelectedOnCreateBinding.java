/*
 * Gives the study room tag item shown on create one typed ShapefyTextView field, plus static
 * factories for making its binding. Inflation routes through inflateInternal with this layout's
 * resource id, and binding an existing view routes through the library bind. Every short overload
 * first fills in DataBindingUtil's default component before delegating to the deprecated one that
 * takes a component.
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

import dev.droidx.widget.view.shapefy.ShapefyTextView;

/**
 * Holds typed references to the views of R.layout.list_item_study_room_tag_selected_on_create.
 */
public abstract class ListItemStudyRoomTagSelectedOnCreateBinding extends ViewDataBinding {
  @NonNull
  public final ShapefyTextView tvTarget;

  /**
   * Only subclasses call this, passing the view they found by id. _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected ListItemStudyRoomTagSelectedOnCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapefyTextView tvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTarget = tvTarget;
  }

  @NonNull
  public static ListItemStudyRoomTagSelectedOnCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudyRoomTagSelectedOnCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root to resolve layout
    // parameters.
    return ViewDataBinding.<ListItemStudyRoomTagSelectedOnCreateBinding>inflateInternal(inflater, R.layout.list_item_study_room_tag_selected_on_create, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStudyRoomTagSelectedOnCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudyRoomTagSelectedOnCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view stays detached and its XML layout parameters are ignored.
    return ViewDataBinding.<ListItemStudyRoomTagSelectedOnCreateBinding>inflateInternal(inflater, R.layout.list_item_study_room_tag_selected_on_create, null, false, component);
  }

  public static ListItemStudyRoomTagSelectedOnCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStudyRoomTagSelectedOnCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemStudyRoomTagSelectedOnCreateBinding)bind(component, view, R.layout.list_item_study_room_tag_selected_on_create);
  }
}
