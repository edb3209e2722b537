/*
 * Declares typed handles for the thirteen views of the activity_material_publish layout. These are
 * a coordinator root, a toolbar with its title and right-hand button, a nested scroll view, a text
 * editor, a media container frame, two row layouts each with a selection text, and two image
 * views. Instances come either from the static inflate overloads, which build the tree from
 * R.layout.activity_material_publish, or from bind, which wraps an existing root. The overloads
 * without a component substitute DataBindingUtil's default component and forward, so all
 * construction ends in ViewDataBinding's inflateInternal or bind, and the concrete subclass
 * supplies the views.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityMaterialPublishBinding extends ViewDataBinding {
    @NonNull
    public final EditText editPostContent;
    @NonNull
    public final ImageView ivPickImage;
    @NonNull
    public final ImageView ivPickVideo;
    @NonNull
    public final FrameLayout layoutMediaContainer;
    @NonNull
    public final LinearLayout layoutPoint;
    @NonNull
    public final CoordinatorLayout layoutRootCoordinator;
    @NonNull
    public final LinearLayout layoutTopic;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MdfToolbar toolbar;
    @NonNull
    public final ShapefyTextView toolbarRightButton;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvPointSel;
    @NonNull
    public final TextView tvTopicSel;
    /**
     * The parameters come in alphabetical order of field name, not in layout order. A subclass
     * must pass each view in exactly this position, because two TextView pairs and two ImageView
     * pairs share a type, so the compiler cannot catch a swap.
     */
    protected ActivityMaterialPublishBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText editPostContent, ImageView ivPickImage, ImageView ivPickVideo,
        FrameLayout layoutMediaContainer, LinearLayout layoutPoint, CoordinatorLayout layoutRootCoordinator,
        LinearLayout layoutTopic, NestedScrollView scrollView, MdfToolbar toolbar,
        ShapefyTextView toolbarRightButton, TextView toolbarTitle, TextView tvPointSel,
        TextView tvTopicSel) {
        // Hands the root and observed-field count to ViewDataBinding before the view handles are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.editPostContent = editPostContent;
        this.ivPickImage = ivPickImage;
        this.ivPickVideo = ivPickVideo;
        this.layoutMediaContainer = layoutMediaContainer;
        this.layoutPoint = layoutPoint;
        this.layoutRootCoordinator = layoutRootCoordinator;
        this.layoutTopic = layoutTopic;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.toolbarRightButton = toolbarRightButton;
        this.toolbarTitle = toolbarTitle;
        this.tvPointSel = tvPointSel;
        this.tvTopicSel = tvTopicSel;
    }
    @NonNull
    public static ActivityMaterialPublishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so the caller needs no component of its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMaterialPublishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root. When it is false, root, if
        // given, only provides layout parameters.
        return ViewDataBinding.<ActivityMaterialPublishBinding>inflateInternal(inflater, R.layout.activity_material_publish, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMaterialPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMaterialPublishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Builds a detached tree with no parent. Its root is not added anywhere until the caller
        // places it.
        return ViewDataBinding.<ActivityMaterialPublishBinding>inflateInternal(inflater, R.layout.activity_material_publish, null, false, component);
    }
    public static ActivityMaterialPublishBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMaterialPublishBinding bind(@NonNull View view, @Nullable Object component) {
        // The downcast holds only when view is the root of an activity_material_publish layout,
        // since the layout id passed to bind is fixed.
        return (ActivityMaterialPublishBinding)bind(component, view, R.layout.activity_material_publish);
    }
}
