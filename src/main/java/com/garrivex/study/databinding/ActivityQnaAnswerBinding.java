/*
 * Gives typed handles to the activity_qna_answer layout: two picker images, a swipe-to-refresh
 * container, a rich text editor, a toolbar button and a subject text. Static methods either
 * inflate the layout or attach to a view already inflated from it. Each overload lacking a
 * component argument forwards with DataBindingUtil's default component. Only the component-taking
 * overloads name the layout resource.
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

public abstract class ActivityQnaAnswerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPickImage;

    @NonNull
    public final android.widget.ImageView ivPickVideo;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefresh;

    /**
     * The field name richEidtor follows the view id rich_eidtor used by the subclass, so renaming
     * one without the other breaks the lookup.
     */
    @NonNull
    public final dev.droidx.app.ui.widget.richeditor.MRichTextEditor richEidtor;

    @NonNull
    public final dev.droidx.widget.view.shapefy.ShapefyTextView toolbarRightButton;

    @NonNull
    public final android.widget.TextView tvSubject;

    /**
     * The subclass passes the six views in the order of its bindings array, indexes 1 to 6, with a
     * local field count of 0.
     */
    protected ActivityQnaAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPickImage, android.widget.ImageView ivPickVideo, androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefresh, dev.droidx.app.ui.widget.richeditor.MRichTextEditor richEidtor, dev.droidx.widget.view.shapefy.ShapefyTextView toolbarRightButton, android.widget.TextView tvSubject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPickImage = ivPickImage;
        this.ivPickVideo = ivPickVideo;
        this.layoutSwipeRefresh = layoutSwipeRefresh;
        this.richEidtor = richEidtor;
        this.toolbarRightButton = toolbarRightButton;
        this.tvSubject = tvSubject;
    }

    /**
     * Forwards to the four-argument form with the default component.
     */
    @NonNull
    public static ActivityQnaAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent, when given, supplies layout parameters; the view is added to it only when
     * attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ActivityQnaAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQnaAnswerBinding>inflateInternal(inflater, R.layout.activity_qna_answer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQnaAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach, so the returned root must be added to a hierarchy by the caller.
     */
    @NonNull
    @Deprecated
    public static ActivityQnaAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityQnaAnswerBinding>inflateInternal(inflater, R.layout.activity_qna_answer, null, false, component);
    }

    public static ActivityQnaAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id is fixed to activity_qna_answer, so the view must come from it; the result is
     * cast to this class.
     */
    @Deprecated
    public static ActivityQnaAnswerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQnaAnswerBinding) bind(component, view, R.layout.activity_qna_answer);
    }
}
