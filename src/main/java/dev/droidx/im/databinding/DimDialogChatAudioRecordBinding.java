/*
 * Declares typed handles to the four id-bearing views of the audio record dialog layout, and
 * static entry points that build them either by inflating that layout or by binding a view already
 * inflated from it. Each overload without a component argument passes the default component from
 * DataBindingUtil to its deprecated counterpart. Every path ends in ViewDataBinding with the
 * dim_dialog_chat_audio_record layout id. The concrete subclass fills the four view fields from
 * its constructor.
 */
package dev.droidx.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dev.droidx.im.R;
import dev.droidx.im.view.PmVolumeView;

public abstract class DimDialogChatAudioRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPmMic;

  @NonNull
  public final TextView tvPmTips;

  @NonNull
  public final PmVolumeView vPmMic;

  @NonNull
  public final View vPmTimeout;

  /**
   * Called by the subclass with the views it found in the layout; _localFieldCount is the number
   * of observable fields the binding tracks.
   */
  protected DimDialogChatAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPmMic, TextView tvPmTips, PmVolumeView vPmMic, View vPmTimeout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPmMic = ivPmMic;
    this.tvPmTips = tvPmTips;
    this.vPmMic = vPmMic;
    this.vPmTimeout = vPmTimeout;
  }

  @NonNull
  public static DimDialogChatAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DimDialogChatAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is left for
    // the caller to add.
    return ViewDataBinding.<DimDialogChatAudioRecordBinding>inflateInternal(inflater, R.layout.dim_dialog_chat_audio_record, root, attachToRoot, component);
  }

  @NonNull
  public static DimDialogChatAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DimDialogChatAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new root is detached and has no
    // container for its own layout attributes.
    return ViewDataBinding.<DimDialogChatAudioRecordBinding>inflateInternal(inflater, R.layout.dim_dialog_chat_audio_record, null, false, component);
  }

  public static DimDialogChatAudioRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DimDialogChatAudioRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a dim_dialog_chat_audio_record
    // layout.
    return (DimDialogChatAudioRecordBinding)bind(component, view, R.layout.dim_dialog_chat_audio_record);
  }
}
