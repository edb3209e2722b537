/*
 * Gives code typed handles to four views of the list_item_main_index_chat_conversation layout: a
 * NetworkCircleImageView, two TextViews and a ShapefyFrameLayout. Callers get an instance from
 * inflate, which builds the view tree from the layout, or from bind, which wraps a view tree
 * already built from it. Both routes resolve to a concrete subclass through ViewDataBinding. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated ones that do the work.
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

import dev.droidx.app.ui.widget.NetworkCircleImageView;
import dev.droidx.widget.view.shapefy.ShapefyFrameLayout;

/**
 * Holds typed references to the views of R.layout.list_item_main_index_chat_conversation.
 */
public abstract class ListItemMainIndexChatConversationBinding extends ViewDataBinding {
  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final TextView tvMsgIntro;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ShapefyFrameLayout vHasNew;

  /**
   * Subclasses pass views already cast from their mapped array. Each one is stored once in a final
   * field, so these references stay fixed for the life of the binding.
   */
  protected ListItemMainIndexChatConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkCircleImageView ivFigure, TextView tvMsgIntro, TextView tvUserName, ShapefyFrameLayout vHasNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFigure = ivFigure;
    this.tvMsgIntro = tvMsgIntro;
    this.tvUserName = tvUserName;
    this.vHasNew = vHasNew;
  }

  @NonNull
  public static ListItemMainIndexChatConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMainIndexChatConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the returned
    // binding's root is not yet added to that parent.
    return ViewDataBinding.<ListItemMainIndexChatConversationBinding>inflateInternal(inflater, R.layout.list_item_main_index_chat_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMainIndexChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMainIndexChatConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach build the tree detached, without any parent layout
    // parameters.
    return ViewDataBinding.<ListItemMainIndexChatConversationBinding>inflateInternal(inflater, R.layout.list_item_main_index_chat_conversation, null, false, component);
  }

  public static ListItemMainIndexChatConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMainIndexChatConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the matching concrete class; the cast to this
    // abstract type follows.
    return (ListItemMainIndexChatConversationBinding)bind(component, view, R.layout.list_item_main_index_chat_conversation);
  }
}
