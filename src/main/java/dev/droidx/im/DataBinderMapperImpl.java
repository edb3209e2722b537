/*
 * Maps this module's two data-binding layouts to their binding classes and back. getDataBinder
 * checks the root view's tag against the expected "layout/<name>_0" value before it builds the
 * binding. getLayoutId turns such a tag back into the layout id.
 */
package dev.droidx.im;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.droidx.im.databinding.DimDialogChatAudioRecordBindingImpl;
import dev.droidx.im.databinding.DimFragmentChatInputFeatureGroupBindingImpl;

/**
 * Data-binding mapper of the dev.droidx.im module: its two dim_* layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A missing tag on either known layout throws before any binding is built; other layout
        // ids fall through to the null return.
        if (layoutId == R.layout.dim_dialog_chat_audio_record || layoutId == R.layout.dim_fragment_chat_input_feature_group) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        if (layoutId == R.layout.dim_dialog_chat_audio_record) {
            // Example: layoutId dim_dialog_chat_audio_record with tag
            // "layout/dim_dialog_chat_audio_record_0" yields a
            // DimDialogChatAudioRecordBindingImpl; any other tag throws below.
            if ("layout/dim_dialog_chat_audio_record_0".equals(tag)) {
                return new DimDialogChatAudioRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dim_dialog_chat_audio_record is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dim_fragment_chat_input_feature_group) {
            if ("layout/dim_fragment_chat_input_feature_group_0".equals(tag)) {
                return new DimFragmentChatInputFeatureGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dim_fragment_chat_input_feature_group is invalid. Received: " + tag);
        }
        // Null tells the caller this mapper does not know the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Binding from several root views is not supported here; the result is null for every
        // layout id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/dim_dialog_chat_audio_record_0".equals(tag)) {
            return R.layout.dim_dialog_chat_audio_record;
        }
        if ("layout/dim_fragment_chat_input_feature_group_0".equals(tag)) {
            return R.layout.dim_fragment_chat_input_feature_group;
        }
        // 0 marks a tag that names neither layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0 has a name, "_all"; every other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
