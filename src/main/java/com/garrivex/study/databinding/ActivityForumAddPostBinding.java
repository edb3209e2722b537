/*
 * Gives typed, final access to the views of the activity_forum_add_post layout, together with the
 * static inflate and bind entry points for that layout. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads funnel into
 * ViewDataBinding.bind. DataBindingUtil then returns the concrete subclass that fills these fields
 * from the view tree. Forms without a component argument substitute
 * DataBindingUtil.getDefaultComponent() before forwarding.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.MdfToolbar;
import dev.droidx.widget.view.shapefy.ShapefyTextView;

public abstract class ActivityForumAddPostBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPostContent;

  @NonNull
  public final ImageView ivPickImage;

  @NonNull
  public final ImageView ivPickVideo;

  @NonNull
  public final FrameLayout layoutMediaContainer;

  @NonNull
  public final CoordinatorLayout layoutRootCoordinator;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MdfToolbar toolbar;

  @NonNull
  public final ShapefyTextView toolbarRightButton;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the views handed over by the subclass. Each field is final and non-null, so callers can
   * use it without checks once the binding exists.
   */
  protected ActivityForumAddPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editPostContent, ImageView ivPickImage, ImageView ivPickVideo,
      FrameLayout layoutMediaContainer, CoordinatorLayout layoutRootCoordinator,
      NestedScrollView scrollView, MdfToolbar toolbar, ShapefyTextView toolbarRightButton,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPostContent = editPostContent;
    this.ivPickImage = ivPickImage;
    this.ivPickVideo = ivPickVideo;
    this.layoutMediaContainer = layoutMediaContainer;
    this.layoutRootCoordinator = layoutRootCoordinator;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarRightButton = toolbarRightButton;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * returned root view.
   */
  @NonNull
  public static ActivityForumAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Common target of the parent-taking overloads; component becomes the binding component of the
   * result.
   */
  @Deprecated
  @NonNull
  public static ActivityForumAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForumAddPostBinding>inflateInternal(inflater, R.layout.activity_forum_add_post, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityForumAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForumAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForumAddPostBinding>inflateInternal(inflater, R.layout.activity_forum_add_post, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating; the view must be the root of this layout.
   */
  public static ActivityForumAddPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForumAddPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes DataBindingUtil produced a binding for this layout id.
    return (ActivityForumAddPostBinding)bind(component, view, R.layout.activity_forum_add_post);
  }
}
