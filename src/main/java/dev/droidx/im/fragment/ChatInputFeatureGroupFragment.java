/*
 * Shows a grid of four chat input features (image gallery, video gallery, audio call, video call)
 * and forwards the action string of a tapped item to the feature listener held by the
 * ChatInputBarCenter singleton. onViewCreated binds the layout, builds the item list, hands it to
 * the grid adapter and registers this fragment as the grid's click listener. A click maps its
 * position back to the list, compares the item's action with the PmConst constants and calls the
 * matching handler. Nothing happens when no listener is set.
 */
package dev.droidx.im.fragment;

import static dev.droidx.im.model.PmConst.ACTION_AUDIO_CALL;
import static dev.droidx.im.model.PmConst.ACTION_IMAGE_GALLERY;
import static dev.droidx.im.model.PmConst.ACTION_VIDEO_CALL;
import static dev.droidx.im.model.PmConst.ACTION_VIDEO_GALLERY;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import dev.droidx.im.R;
import dev.droidx.im.adapter.ChatInputFeatureGridAdapter;
import dev.droidx.im.databinding.DimFragmentChatInputFeatureGroupBinding;
import dev.droidx.im.model.ChatInputBarCenter;
import dev.droidx.im.model.PmFeature;
import dev.droidx.kit.app.RxCompatFragment;

import java.util.ArrayList;
import java.util.List;

public class ChatInputFeatureGroupFragment extends RxCompatFragment implements AdapterView.OnItemClickListener {

    /**
     * Holds the grid items in display order; a grid position indexes straight into this list, so
     * its order must match what the adapter shows.
     */
    private List<PmFeature> gridData;
    private ChatInputFeatureGridAdapter gridAdapter;
    private DimFragmentChatInputFeatureGroupBinding dataBinding;

    public ChatInputFeatureGroupFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dim_fragment_chat_input_feature_group;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments();
        dataBinding = DataBindingUtil.bind(view);

        gridData = new ArrayList<>();
        // The adapter receives this list while it is still empty; fillFeatureGridData then adds
        // the items to the same list object that was passed in.
        gridAdapter = new ChatInputFeatureGridAdapter(context(), gridData);
        fillFeatureGridData();
        dataBinding.gridViewPmFeature.setAdapter(gridAdapter);
        dataBinding.gridViewPmFeature.setOnItemClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Clears before adding the four items, so calling it again does not duplicate entries. It
     * needs gridData, which is only created in onViewCreated.
     */
    public void fillFeatureGridData() {
        gridData.clear();
        gridData.add(new PmFeature(ACTION_IMAGE_GALLERY, "图片", R.drawable.icon_chat_action_image));
        gridData.add(new PmFeature(ACTION_VIDEO_GALLERY, "视频", R.drawable.icon_chat_action_video));
        gridData.add(new PmFeature(ACTION_AUDIO_CALL, "语音通话", R.drawable.icon_chat_action_live_audio));
        gridData.add(new PmFeature(ACTION_VIDEO_CALL, "视频通话", R.drawable.icon_chat_action_live_video));
    }

    /**
     * Reads the listener from the singleton on every call, so the handlers use whichever listener
     * was set most recently, or do nothing if none is set.
     */
    private ChatInputBarCenter.FeatureListener featureListener() {
        return ChatInputBarCenter.instance().getChatInputBarListener();
    }

    private void handleClickImageGallery() {
        if (featureListener() != null) {
            featureListener().onClickFeature(ACTION_IMAGE_GALLERY);
        }
    }

    private void handleClickVideoGallery() {
        if (featureListener() != null) {
            featureListener().onClickFeature(ACTION_VIDEO_GALLERY);
        }
    }

    private void handleClickAudioCall() {
        if (featureListener() != null) {
            featureListener().onClickFeature(ACTION_AUDIO_CALL);
        }
    }

    private void handleClickVideoCall() {
        if (featureListener() != null) {
            featureListener().onClickFeature(ACTION_VIDEO_CALL);
        }
    }

    // 子面板item点击事件响应
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any exception from the lookup, such as a position outside the list, is caught and the
        // click is dropped; an action that matches none of the four constants is ignored.
        try {
            PmFeature feature = gridData.get(position);
            if (ACTION_IMAGE_GALLERY.equals(feature.getAction())) {
                handleClickImageGallery();
            } else if (ACTION_VIDEO_GALLERY.equals(feature.getAction())) {
                handleClickVideoGallery();
            } else if (ACTION_AUDIO_CALL.equals(feature.getAction())) {
                handleClickAudioCall();
            } else if (ACTION_VIDEO_CALL.equals(feature.getAction())) {
                handleClickVideoCall();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
