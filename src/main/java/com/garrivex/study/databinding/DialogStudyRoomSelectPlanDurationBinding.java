/*
 * Exposes the four views of the dialog_study_room_select_plan_duration layout as typed final
 * fields: two wheel views, a cancel text view and a confirm text view. The concrete binding finds
 * them by id and passes them to the protected constructor in a fixed order: first wheel, second
 * wheel, cancel, confirm. Static inflate overloads create the tree and binding, and bind overloads
 * wrap a tree already inflated. The short overloads add DataBindingUtil's default component and
 * forward to the @Deprecated forms that call ViewDataBinding.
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

public abstract class DialogStudyRoomSelectPlanDurationBinding extends ViewDataBinding {
    @NonNull
    public final com.contrarywind.view.WheelView layoutWheelHour;

    @NonNull
    public final com.contrarywind.view.WheelView layoutWheelMinute;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final dev.droidx.widget.view.shapefy.ShapefyTextView tvConfirm;

    /**
     * Parameter order must match the argument order in the concrete binding's constructor. Because
     * both wheels share a type, swapping them would still compile but bind each field to the
     * other's view.
     */
    protected DialogStudyRoomSelectPlanDurationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.contrarywind.view.WheelView layoutWheelHour, com.contrarywind.view.WheelView layoutWheelMinute, android.widget.TextView tvCancel, dev.droidx.widget.view.shapefy.ShapefyTextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutWheelHour = layoutWheelHour;
        this.layoutWheelMinute = layoutWheelMinute;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogStudyRoomSelectPlanDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogStudyRoomSelectPlanDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogStudyRoomSelectPlanDurationBinding>inflateInternal(inflater, R.layout.dialog_study_room_select_plan_duration, root, attachToRoot, component);
    }

    @NonNull
    public static DialogStudyRoomSelectPlanDurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogStudyRoomSelectPlanDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the tree is returned detached.
        return ViewDataBinding.<DialogStudyRoomSelectPlanDurationBinding>inflateInternal(inflater, R.layout.dialog_study_room_select_plan_duration, null, false, component);
    }

    public static DialogStudyRoomSelectPlanDurationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogStudyRoomSelectPlanDurationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the concrete binding; the cast expects it to be this type.
        return (DialogStudyRoomSelectPlanDurationBinding) bind(component, view, R.layout.dialog_study_room_select_plan_duration);
    }
}
