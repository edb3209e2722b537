/*
 * Declares a typed handle to the feature grid in the chat input feature group layout, and static
 * entry points that build it either by inflating that layout or by binding a view already inflated
 * from it. Each overload without a component argument passes the default component from
 * DataBindingUtil to its deprecated counterpart. All of them reach ViewDataBinding with the
 * dim_fragment_chat_input_feature_group layout id.
 */
package dev.droidx.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dev.droidx.im.R;
import dev.droidx.widget.list.NoScrollGridView;

public abstract class DimFragmentChatInputFeatureGroupBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollGridView gridViewPmFeature;

  /**
   * Called by the subclass with the grid it found in the layout; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected DimFragmentChatInputFeatureGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoScrollGridView gridViewPmFeature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridViewPmFeature = gridViewPmFeature;
  }

  @NonNull
  public static DimFragmentChatInputFeatureGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DimFragmentChatInputFeatureGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is left for
    // the caller to add.
    return ViewDataBinding.<DimFragmentChatInputFeatureGroupBinding>inflateInternal(inflater, R.layout.dim_fragment_chat_input_feature_group, root, attachToRoot, component);
  }

  @NonNull
  public static DimFragmentChatInputFeatureGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DimFragmentChatInputFeatureGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new root is detached and has no
    // container for its own layout attributes.
    return ViewDataBinding.<DimFragmentChatInputFeatureGroupBinding>inflateInternal(inflater, R.layout.dim_fragment_chat_input_feature_group, null, false, component);
  }

  public static DimFragmentChatInputFeatureGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DimFragmentChatInputFeatureGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a
    // dim_fragment_chat_input_feature_group layout.
    return (DimFragmentChatInputFeatureGroupBinding)bind(component, view, R.layout.dim_fragment_chat_input_feature_group);
  }
}
