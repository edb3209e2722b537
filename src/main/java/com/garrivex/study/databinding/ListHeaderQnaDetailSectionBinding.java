/*
 * Declares the binding type for the Q&A detail section header. It exposes ten views of
 * list_header_qna_detail_section: two network image views, a nine-grid layout, a
 * PercentFrameLayout, a PercentAdjustLayout, four TextViews and a ShapefyTextView. The protected
 * constructor stores each view once in a public final field. The static inflate and bind overloads
 * create instances by calling the library with this layout id and casting the result. The
 * overloads without a component argument supply the default component, and the deprecated ones
 * take it explicitly.
 */
package com.garrivex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public abstract class ListHeaderQnaDetailSectionBinding extends ViewDataBinding {

    /**
     * The ten view parameters are in alphabetical order of their field names, and a subclass must
     * pass its mapped views in exactly this order. Five of them are TextViews, so a swap among
     * those would still compile but point the fields at the wrong views.
     */
    protected ListHeaderQnaDetailSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , dev.droidx.app.ui.widget.NetworkCircleImageView ivFigure
        , dev.droidx.app.ui.widget.NetworkCornerImageView ivVideoCover
        , dev.droidx.widget.view.NineGridLayout layoutImageGrid
        , androidx.percentlayout.widget.PercentFrameLayout layoutVideoContainer
        , dev.droidx.widget.view.PercentAdjustLayout layoutVideoPercent
        , android.widget.TextView tvNoReviewTips
        , dev.droidx.widget.view.shapefy.ShapefyTextView tvOptFollow
        , android.widget.TextView tvPostContent
        , android.widget.TextView tvPostInfoTip
        , android.widget.TextView tvUserName
    ) {
        // Forwards the observable-field count to ViewDataBinding; the views are then stored
        // exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFigure = ivFigure;
        this.ivVideoCover = ivVideoCover;
        this.layoutImageGrid = layoutImageGrid;
        this.layoutVideoContainer = layoutVideoContainer;
        this.layoutVideoPercent = layoutVideoPercent;
        this.tvNoReviewTips = tvNoReviewTips;
        this.tvOptFollow = tvOptFollow;
        this.tvPostContent = tvPostContent;
        this.tvPostInfoTip = tvPostInfoTip;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public final dev.droidx.app.ui.widget.NetworkCircleImageView ivFigure;
    @NonNull
    public final dev.droidx.app.ui.widget.NetworkCornerImageView ivVideoCover;
    @NonNull
    public final dev.droidx.widget.view.NineGridLayout layoutImageGrid;
    /**
     * PercentFrameLayout from androidx.percentlayout can size its children as percentages of its
     * own size.
     */
    @NonNull
    public final androidx.percentlayout.widget.PercentFrameLayout layoutVideoContainer;
    @NonNull
    public final dev.droidx.widget.view.PercentAdjustLayout layoutVideoPercent;
    @NonNull
    public final android.widget.TextView tvNoReviewTips;
    @NonNull
    public final dev.droidx.widget.view.shapefy.ShapefyTextView tvOptFollow;
    @NonNull
    public final android.widget.TextView tvPostContent;
    @NonNull
    public final android.widget.TextView tvPostInfoTip;
    @NonNull
    public final android.widget.TextView tvUserName;

    @NonNull
    public static ListHeaderQnaDetailSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component and behaves like the deprecated overload below when
        // given that component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListHeaderQnaDetailSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent supplies layout parameters for the inflated root, and attachToRoot decides
        // whether the view is also added to it.
        return (ListHeaderQnaDetailSectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_header_qna_detail_section, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListHeaderQnaDetailSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListHeaderQnaDetailSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the inflated view has no parent-derived layout parameters until a
        // caller adds it somewhere.
        return (ListHeaderQnaDetailSectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_header_qna_detail_section, null, false, bindingComponent);
    }
    public static ListHeaderQnaDetailSectionBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from list_header_qna_detail_section, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListHeaderQnaDetailSectionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the library returning a binding of this type for this layout id.
        return (ListHeaderQnaDetailSectionBinding)bind(bindingComponent, view, R.layout.list_header_qna_detail_section);
    }
}
