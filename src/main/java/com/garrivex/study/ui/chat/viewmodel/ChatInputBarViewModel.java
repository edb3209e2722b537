/*
 * Drives a chat input bar that is always in one of four modes: idle, keyboard text entry,
 * hold-to-record audio, or an open feature panel. Button clicks go through onClickView to
 * setControlState, which redraws the bar for the new mode, records it, then undoes the old mode's
 * side effect by hiding the soft keyboard or removing the panel fragment. Text, picked images and
 * videos, recorded audio and call requests all leave through the ChatInputBarListener set by
 * setChatInputBarListener. The ChatInputBarCenter singleton is shared state: it routes feature
 * clicks in, hands out the hold-press and volume listeners, and is destroyed in onDestroy.
 * Keyboard visibility callbacks reopen a feature panel that was held back while the keyboard was
 * still up.
 */
package com.garrivex.study.ui.chat.viewmodel;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.garrivex.study.R;
import com.garrivex.study.databinding.LayoutIncludeChatInputBarBinding;
import com.garrivex.study.ui.publish.helper.PublishPicker;

import dev.droidx.app.ui.view.MBaseView;
import dev.droidx.im.dialog.ChatAudioRecordFragment;
import dev.droidx.im.fragment.ChatInputFeatureGroupFragment;
import dev.droidx.im.helper.PmKeyboardChangeHelper;
import dev.droidx.im.listener.ChatInputBarListener;
import dev.droidx.im.listener.PmKeyboardChangeListener;
import dev.droidx.im.listener.PmVolumeListener;
import dev.droidx.im.model.ChatInputBarCenter;
import dev.droidx.im.model.PmData;
import dev.droidx.kit.app.BaseContractViewModel;
import dev.droidx.kit.util.DakUtil;
import dev.droidx.kit.util.FileUtil;
import dev.droidx.kit.util.LogUtil;
import dev.droidx.kit.util.RxPermissionsHelper;
import dev.droidx.media.audio.RecordManager;
import dev.droidx.media.audio.recorder.RecordConfig;
import dev.droidx.media.audio.recorder.listener.RecordResultListener;
import dev.droidx.media.audio.recorder.listener.RecordSoundSizeListener;
import dev.droidx.widget.view.HoldPressLayout;
import dev.droidx.widget.view.ViewClickBinder;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

/**
 * 底部输入工具栏 ViewModel
 */
public class ChatInputBarViewModel extends BaseContractViewModel<LayoutIncludeChatInputBarBinding, MBaseView> implements PmKeyboardChangeListener {
    // 操作状态
    private static final int STATE_IDLE = 0x01;
    /**
     * The state codes are distinct and nonzero. controlState starts at 0, which matches none of
     * them, so the first setControlState(STATE_IDLE) is not skipped by the same-state check.
     */
    private static final int STATE_KEYBOARD = 0x02;
    private static final int STATE_AUDIO = 0x03;
    private static final int STATE_FEATURE = 0x04;

    // 区域tag
    private static final String FRAGMENT_TAG_CHAT_FEATURE_GROUP = "fragment_tag_chat_feature_group";

    /**
     * Receives every outgoing message. It may be null, and each send checks for that before
     * calling it. onDestroy clears it.
     */
    private ChatInputBarListener inputBarListener;

    // 操作状态
    private int controlState;

    // 输入文本监控
    private PmTextWatcher textWatcher;

    // 键盘切换事件监听
    private PmKeyboardChangeHelper pmkChangeHelper;

    // 语音录制
    private AudioRecordHelper audioRecordHelper;

    // 是否收起了功能面板
    private boolean isFeaturePanelCollapse;

    public ChatInputBarViewModel(Context context, LayoutIncludeChatInputBarBinding dataBinding, MBaseView view, Lifecycle lifecycle) {
        super(context, dataBinding, view, lifecycle);
    }

    /**
     * setControlState(STATE_IDLE) runs before pmkChangeHelper exists. This works because the
     * helper is only read when the old state is keyboard, and it cannot be keyboard yet.
     * AudioRecordHelper is built last because its constructor needs the binding and reads the
     * saved "path" entry.
     */
    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        // 初始化状态
        setControlState(STATE_IDLE);

        // 设置按钮点击事件
        ViewClickBinder.bindClick(this::onClickView,
                requireDataBinding().layoutChatInputIdle,
                requireDataBinding().ivChatAudio,
                requireDataBinding().ivChatKeyboard,
                requireDataBinding().ivChatActionMore,
                requireDataBinding().tvChatActionSend,
                requireDataBinding().layoutChatInputbarWrapper
        );

        // 输入有内容时显示“发送”按钮
        textWatcher = new PmTextWatcher();
        // After this, the watcher swaps the "more" and "send" buttons as text changes, but only
        // while the bar is in keyboard mode.
        requireDataBinding().editorChatInput.setTextWatcherOnce(textWatcher);

        // Feature taps from the shared center arrive in onClickFeature. onDestroy detaches this
        // callback again.
        ChatInputBarCenter.instance().setFeatureListener(this::onClickFeature);

        // Keyboard show and hide events come back through onKeyboardChanged. onDestroy unregisters
        // the helper.
        pmkChangeHelper = new PmKeyboardChangeHelper(this);

        activity();

        // 语音录制
        audioRecordHelper = new AudioRecordHelper(savedInstanceState);
    }

    public void setChatInputBarListener(ChatInputBarListener listener) {
        inputBarListener = listener;
    }

    /**
     * The old mode is read before controlState is overwritten, because cleanup at the end depends
     * on it. The order is: redraw for the new mode, store it, then clean up the old one. Any
     * exception is logged and the state may stay unchanged.
     */
    private void setControlState(int state) {
        try {
            // Re-entering the current mode does nothing. For example, tapping the keyboard icon
            // while already in keyboard mode neither redraws nor hides the keyboard.
            if (controlState == state) {
                return;
            }
            boolean isInKeyboard = inControlState(STATE_KEYBOARD);
            boolean isInFeature = inControlState(STATE_FEATURE);
            // The collapse flag becomes true only on keyboard → feature while the soft keyboard is
            // still visible. Example: while typing, the user taps "more". The bar enters feature
            // mode with the panel hidden, the keyboard is hidden below, and
            // onKeyboardChanged(false) then expands the panel.
            isFeaturePanelCollapse = false;
            if (isInKeyboard
                    && STATE_FEATURE == state) {
                isFeaturePanelCollapse = pmkChangeHelper.isKeyboardVisible();
            }
            switch (state) {
                case STATE_IDLE:
                    updateLayoutInIdle();
                    break;
                case STATE_KEYBOARD:
                    updateLayoutInKeyboard();
                    break;
                case STATE_AUDIO:
                    updateLayoutInAudio();
                    break;
                case STATE_FEATURE:
                    updateLayoutInFeature();
                    break;
            }

            // This is stored before cleanup so that inControlState already reports the new mode
            // during the keyboard hide and fragment removal below.
            controlState = state;

            // 收起键盘
            if (isInKeyboard) {
                // Leaving keyboard mode always hides the soft keyboard, whichever mode comes next.
                if (context() != null && dataBinding() != null) {
                    DakUtil.hideSoftInputFromWindow(requireContext(), requireDataBinding().editorChatInput);
                }
            } else if (isInFeature) {
                // Leaving feature mode always drops the panel fragment, even when the panel was
                // collapsed and no fragment is attached; in that case removal is a no-op.
                removeFeatureGroupFragment();
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    public boolean inControlState(int state) {
        return controlState == state;
    }

    /**
     * Idle shows the tappable placeholder with the audio and "more" icons, and hides the text
     * editor, the record area, the divider and the panel.
     */
    private void updateLayoutInIdle() {
        if (dataBinding() == null) {
            return;
        }

        requireDataBinding().ivChatAudio.setVisibility(View.VISIBLE);
        requireDataBinding().ivChatKeyboard.setVisibility(View.GONE);
        requireDataBinding().ivChatActionMore.setVisibility(View.VISIBLE);
        requireDataBinding().tvChatActionSend.setVisibility(View.GONE);

        requireDataBinding().layoutChatInputIdle.setVisibility(View.VISIBLE);
        requireDataBinding().layoutChatInputAudio.setVisibility(View.GONE);
        requireDataBinding().layoutChatInputText.setVisibility(View.GONE);
        requireDataBinding().vChatDividerInputbar.setVisibility(View.GONE);
        requireDataBinding().layoutChatFeatureGroup.setVisibility(View.GONE);
    }

    /**
     * Shows the editor, focuses it, puts the cursor at the end and raises the soft keyboard.
     */
    private void updateLayoutInKeyboard() {
        if (dataBinding() == null) {
            return;
        }

        requireDataBinding().ivChatAudio.setVisibility(View.VISIBLE);
        requireDataBinding().ivChatKeyboard.setVisibility(View.GONE);
        // The current text decides which right-hand button shows. Example: with "hi" in the
        // editor, "more" is hidden, "send" is shown, and the cursor goes to position 2.
        // PmTextWatcher keeps this in sync after that.
        boolean hasInput = !TextUtils.isEmpty(requireDataBinding().editorChatInput.getText());
        requireDataBinding().ivChatActionMore.setVisibility(hasInput ? View.GONE : View.VISIBLE);
        requireDataBinding().tvChatActionSend.setVisibility(hasInput ? View.VISIBLE : View.GONE);

        requireDataBinding().layoutChatInputIdle.setVisibility(View.GONE);
        requireDataBinding().layoutChatInputAudio.setVisibility(View.GONE);
        requireDataBinding().layoutChatInputText.setVisibility(View.VISIBLE);

        requireDataBinding().vChatDividerInputbar.setVisibility(View.GONE);
        requireDataBinding().layoutChatFeatureGroup.setVisibility(View.GONE);

        //弹出输入框并设置焦点在输入框
        requireDataBinding().editorChatInput.requestFocus();
        // 光标移到文本末尾
        try {
            String inputInput = requireDataBinding().editorChatInput.getText().toString();
            if (!TextUtils.isEmpty(inputInput)) {
                requireDataBinding().editorChatInput.setSelection(inputInput.length());
            }
        } catch (Exception e) {
            // ignored
        }

        //弹出键盘
        if (context() != null) {
            DakUtil.showSoftInputFromWindow(requireContext(), requireDataBinding().editorChatInput);
        }
    }

    /**
     * The keyboard icon takes the place of the audio icon so the user can switch back. The
     * hold-to-record area replaces the text editor.
     */
    private void updateLayoutInAudio() {
        if (dataBinding() == null) {
            return;
        }

        requireDataBinding().ivChatAudio.setVisibility(View.GONE);
        requireDataBinding().ivChatKeyboard.setVisibility(View.VISIBLE);
        requireDataBinding().ivChatActionMore.setVisibility(View.VISIBLE);
        requireDataBinding().tvChatActionSend.setVisibility(View.GONE);

        requireDataBinding().layoutChatInputIdle.setVisibility(View.GONE);
        requireDataBinding().layoutChatInputAudio.setVisibility(View.VISIBLE);
        requireDataBinding().layoutChatInputText.setVisibility(View.GONE);
        requireDataBinding().vChatDividerInputbar.setVisibility(View.GONE);
        requireDataBinding().layoutChatFeatureGroup.setVisibility(View.GONE);
    }

    /**
     * Shows the same button row as idle. Whether the panel shows depends on
     * isFeaturePanelCollapse, which setControlState sets before calling this.
     */
    private void updateLayoutInFeature() {
        if (dataBinding() == null) {
            return;
        }

        requireDataBinding().ivChatAudio.setVisibility(View.VISIBLE);
        requireDataBinding().ivChatKeyboard.setVisibility(View.GONE);
        requireDataBinding().ivChatActionMore.setVisibility(View.VISIBLE);
        requireDataBinding().tvChatActionSend.setVisibility(View.GONE);

        requireDataBinding().layoutChatInputIdle.setVisibility(View.VISIBLE);
        requireDataBinding().layoutChatInputAudio.setVisibility(View.GONE);
        requireDataBinding().layoutChatInputText.setVisibility(View.GONE);

        updateFeatureLayoutInFeature();
    }

    /**
     * Called from setControlState, from the "more" button and from onKeyboardChanged. When
     * collapsed, it hides the divider and panel and removes the fragment; otherwise it shows both
     * and attaches the fragment.
     */
    private void updateFeatureLayoutInFeature() {
        if (dataBinding() == null) {
            return;
        }

        if (isFeaturePanelCollapse) {
            // 收起面板区域
            requireDataBinding().vChatDividerInputbar.setVisibility(View.GONE);
            requireDataBinding().layoutChatFeatureGroup.setVisibility(View.GONE);
            removeFeatureGroupFragment();
        } else {
            requireDataBinding().vChatDividerInputbar.setVisibility(View.VISIBLE);
            requireDataBinding().layoutChatFeatureGroup.setVisibility(View.VISIBLE);
            showFeatureGroupFragment();
        }
    }

    /**
     * Reuses a fragment already registered under the tag, otherwise creates one, then replaces the
     * panel container's contents with it. The host activity must be a FragmentActivity for the
     * cast. commitAllowingStateLoss lets the commit proceed even after the activity's state has
     * been saved.
     */
    private void showFeatureGroupFragment() {
        if (activity() == null
                || dataBinding() == null
                || isFinishing()
        ) {
            return;
        }

        FragmentActivity activity = (FragmentActivity) requireActivity();
        ChatInputFeatureGroupFragment fragment = (ChatInputFeatureGroupFragment) activity.getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_CHAT_FEATURE_GROUP);
        if (fragment == null) {
            fragment = new ChatInputFeatureGroupFragment();
        }
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(requireDataBinding().layoutChatFeatureGroup.getId(), fragment, FRAGMENT_TAG_CHAT_FEATURE_GROUP)
                .commitAllowingStateLoss();
    }

    /**
     * Removal happens only if a fragment with the tag exists, so repeated calls are harmless.
     */
    private void removeFeatureGroupFragment() {
        if (activity() == null
                || isFinishing()) {
            return;
        }

        FragmentActivity activity = (FragmentActivity) requireActivity();
        ChatInputFeatureGroupFragment fragment = (ChatInputFeatureGroupFragment) activity.getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_CHAT_FEATURE_GROUP);
        if (fragment != null) {
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * 收缩面板、按钮区域
     */
    public void collapsePanelIfNeeded() {
        try {
            if (isFinishing()
                    || dataBinding() == null
                    || context() == null
            ) {
                return;
            }

            // Feature mode falls back to idle, which removes the panel through setControlState.
            // Keyboard mode keeps its state and only clears focus and hides a visible keyboard.
            // Idle and audio modes are left alone.
            if (inControlState(STATE_FEATURE)) {
                setControlState(STATE_IDLE);
            } else if (inControlState(STATE_KEYBOARD)) {
                if (pmkChangeHelper.isKeyboardVisible()) {
                    // 收起键盘
                    requireDataBinding().editorChatInput.clearFocus();
                    DakUtil.hideSoftInputFromWindow(requireContext(), requireDataBinding().editorChatInput);
                }
            }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Empty input is ignored. Exceptions from the listener are swallowed, so the editor is still
     * cleared afterwards.
     */
    private void onPmSendTextClick() {
        if (dataBinding() == null) {
            return;
        }

        String strInput = requireDataBinding().editorChatInput.getText().toString();
        if (!TextUtils.isEmpty(strInput)) {
            // 发送文本消息
            try {
                if (inputBarListener != null) {
                    inputBarListener.onSendText(strInput);
                }
            } catch (Exception e) {
                // ignored
            }

            // 清空输入框，方便继续输入
            requireDataBinding().editorChatInput.setText("");
        }
    }

    /**
     * Dispatches on four fixed feature keys; any other key is ignored. Image and video picks leave
     * the panel open. Call requests send a call-type PmData and then collapse the panel.
     */
    private void onClickFeature(String feature) {
        if ("image_gallery".equals(feature)) {
            // 图库
            new PublishPicker()
                    .setPickImageCallback(new PublishPicker.PickImageCallback() {
                        @Override
                        public void onPickImages(List<String> images) {
                            if (images == null || images.isEmpty()) {
                                return;
                            }
                            // Only the first picked image is sent. A null or empty list sends
                            // nothing.
                            onPickImageResult(images.get(0));
                        }

                        @Override
                        public void onCaptureImage(String image) {
                            onPickImageResult(image);
                        }
                    })
                    .pickImageStatic()
                    .startImagePicker(activity(), 1);
        } else if ("video_gallery".equals(feature)) {
            // 视频选择
            new PublishPicker()
                    .setPickVideoCallback(new PublishPicker.PickVideoCallback() {
                        @Override
                        public void onPickVideo(String video) {
                            onPickVideoResult(video);
                        }

                        @Override
                        public void onCaptureVideo(String videoFile, String videoThumb) {
                            // Only the captured video file is forwarded; the thumbnail path is not
                            // used.
                            onPickVideoResult(videoFile);
                        }
                    })
                    .startVideoPicker(activity());
        } else if ("audio_call".equals(feature)) {
            // 语音呼叫
            try {
                if (inputBarListener != null) {
                    inputBarListener.onSendContent(PmData.obtain(PmData.TYPE_AUDIO_CALL));
                }
            } catch (Exception e) {
                // ignored
            }
            collapsePanelIfNeeded();
        } else if ("video_call".equals(feature)) {
            // 视频呼叫
            try {
                if (inputBarListener != null) {
                    inputBarListener.onSendContent(PmData.obtain(PmData.TYPE_VIDEO_CALL));
                }
            } catch (Exception e) {
                // ignored
            }
            collapsePanelIfNeeded();
        }
    }

    /**
     * An empty or null path sends nothing. Otherwise an image PmData carrying the file path goes
     * to the listener, and failures are logged.
     */
    private void onPickImageResult(String imageFile) {
        if (!TextUtils.isEmpty(imageFile)) {
            try {
                if (inputBarListener != null) {
                    inputBarListener.onSendContent(PmData.obtain(PmData.TYPE_IMAGE).setMediaPath(imageFile));
                }
            } catch (Exception e) {
                LogUtil.x(e);
            }
        }
    }

    /**
     * Same as the image path above, but builds a video-type PmData.
     */
    private void onPickVideoResult(String videoFile) {
        if (!TextUtils.isEmpty(videoFile)) {
            try {
                if (inputBarListener != null) {
                    inputBarListener.onSendContent(PmData.obtain(PmData.TYPE_VIDEO).setMediaPath(videoFile));
                }
            } catch (Exception e) {
                LogUtil.x(e);
            }
        }
    }

    /**
     * Maps each bound view id to a mode change. layoutChatInputbarWrapper is bound above but
     * matches no branch, so its clicks do nothing here. A null binding returns before any branch
     * runs.
     */
    private void onClickView(View v) {
        try {
            int vId = v.getId();
            if (dataBinding() == null) {
                return;
            }
            if (requireDataBinding().layoutChatInputIdle.getId() == vId) {
                // 空闲输入状态下点击输入区域
                setControlState(STATE_KEYBOARD);
            } else if (requireDataBinding().ivChatAudio.getId() == vId) {
                // 进入语音输入模式
                setControlState(STATE_AUDIO);
            } else if (requireDataBinding().ivChatKeyboard.getId() == vId) {
                // 切换键盘输入状态
                setControlState(STATE_KEYBOARD);
            } else if (requireDataBinding().ivChatActionMore.getId() == vId) {
                // The "more" button has three outcomes. In feature mode with the panel held back,
                // it expands the panel without changing state. In feature mode with the panel
                // open, it switches to keyboard mode. In any other mode, it enters feature mode.
                if (inControlState(STATE_FEATURE)) {
                    if (isFeaturePanelCollapse) {
                        isFeaturePanelCollapse = false;
                        updateFeatureLayoutInFeature();
                    } else {
                        setControlState(STATE_KEYBOARD);
                    }
                } else {
                    setControlState(STATE_FEATURE);
                }
            } else if (requireDataBinding().tvChatActionSend.getId() == vId) {
                // 发送消息
                onPmSendTextClick();
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Everything is torn down before super.onDestroy: the listener, the center's feature callback,
     * the center itself, the keyboard helper and the recorder. Exceptions are swallowed so the
     * superclass call still runs.
     */
    @Override
    public void onDestroy() {
        try {
            inputBarListener = null;
            ChatInputBarCenter.instance().setFeatureListener(null);
            ChatInputBarCenter.destroy();

            if (pmkChangeHelper != null) {
                pmkChangeHelper.unregister();
                pmkChangeHelper = null;
            }
            if (audioRecordHelper != null) {
                audioRecordHelper.onDestroy();
                audioRecordHelper = null;
            }
        } catch (Exception e) {
            // ignored
        }

        super.onDestroy();
    }

    /**
     * Only a keyboard-hidden event in feature mode with a held-back panel matters. It clears the
     * flag and reveals the panel, completing the keyboard → feature switch started in
     * setControlState.
     */
    @Override
    public void onKeyboardChanged(boolean visible) {
        if (!visible && inControlState(STATE_FEATURE)) {
            if (isFeaturePanelCollapse) {
                isFeaturePanelCollapse = false;
                updateFeatureLayoutInFeature();
            }
        }
    }

    /**
     * Listens to hold gestures on the record area. Start checks permissions, starts the recorder
     * and shows the recording dialog. Stop ends recording, and the resulting file is sent from
     * onResult. Cancel ends recording and deletes the file. Every gesture is also forwarded to the
     * center's hold-press listener when one is set.
     */
    class AudioRecordHelper implements HoldPressLayout.OnHoldPressListener {

        private static final String FRAGMENT_TAG_CHAT_AUDIO_RECORD = "fragment_tag_chat_audio_record";

        private RecordManager mAudioRecordManager;
        /**
         * mAudioRecordStarted tells onDestroy whether a recording must be stopped.
         * mAudioRecordCanceled is read later by the recorder callbacks to decide between sending
         * and deleting.
         */
        private boolean mAudioRecordStarted;
        private boolean mAudioRecordCanceled;
        private String strExtraPmPath;
        /**
         * Set only once both permissions are confirmed. Until then, every press re-checks
         * permissions and stop and cancel events are ignored.
         */
        private boolean hasCheckRecordPermission;

        /**
         * Needs a non-null binding, since it registers itself on the record area right away. A
         * saved "path" entry, if present, becomes the base recording directory.
         */
        public AudioRecordHelper(Bundle bundle) {
            if (bundle != null) {
                strExtraPmPath = bundle.getString("path");
            }

            requireDataBinding().layoutChatInputAudio.registerOnHoldPressListener(this);
        }

        /**
         * Wraps the finished file's absolute path in an audio-type PmData and sends it. A null
         * file sends nothing.
         */
        private void onPmAudioComplete(File audioFile) {
            try {
                if (audioFile != null) {
                    if (inputBarListener != null) {
                        inputBarListener.onSendContent(PmData.obtain(PmData.TYPE_AUDIO).setMediaPath(audioFile.getAbsolutePath()));
                    }
                }
            } catch (Exception e) {
                LogUtil.x(e);
            }
        }

        /**
         * Volume levels go to whatever PmVolumeListener the center currently holds, if any.
         */
        private void notifyPmVolumeChanged(int volume) {
            PmVolumeListener listener = ChatInputBarCenter.instance().getPmVolumeListener();
            if (listener != null) {
                listener.onPmVolumeChanged(volume);
            }
        }

        /**
         * The manager is configured once per helper, on first use: MP3 format, the recording
         * directory and two callbacks. Both callbacks read mAudioRecordCanceled when they fire,
         * not when they were registered.
         */
        private RecordManager getAudioRecordManager() {
            if (mAudioRecordManager == null) {
                mAudioRecordManager = RecordManager.getInstance();
                mAudioRecordManager.init(requireContext(), true);
                mAudioRecordManager.changeFormat(RecordConfig.RecordFormat.MP3);
                mAudioRecordManager.changeRecordDir(getAudioFullPath());
                mAudioRecordManager.setRecordSoundSizeListener(new RecordSoundSizeListener() {
                    @Override
                    public void onSoundSize(int soundSize) {
                        try {
                            if (mAudioRecordCanceled) {
                                return;
                            }
                            notifyPmVolumeChanged(soundSize);
                        } catch (Exception e) {
                            // ignored
                        }
                    }
                });
                mAudioRecordManager.setRecordResultListener(new RecordResultListener() {
                    @Override
                    public void onResult(File result) {
                        try {
                            // A recording that ends after a cancel is deleted instead of sent.
                            // Delete errors are ignored.
                            if (mAudioRecordCanceled) {
                                if (result != null) {
                                    try {
                                        // 取消的情况下清理掉
                                        result.delete();
                                    } catch (Exception e) {
                                        // ignored
                                    }
                                }
                                return;
                            }

                            if (result != null) {
                                LogUtil.i("AudioRecordManager.onResult: " + result.getAbsolutePath());
                                onPmAudioComplete(result);
                            }
                        } catch (Exception e) {
                            // ignored
                        }
                    }
                });
            }

            return mAudioRecordManager;
        }

        /**
         * The result is written back into strExtraPmPath, so each call appends another
         * "record/audio" segment. Example: with no saved path, the first call yields the external
         * cache dir joined with "chat", then "record/audio". In the shown code this runs once,
         * during manager setup.
         */
        private String getAudioFullPath() {
            if (TextUtils.isEmpty(strExtraPmPath)) {
                strExtraPmPath = FileUtil.getExternalCacheDir(requireContext());
                strExtraPmPath = FileUtil.concatPath(strExtraPmPath, "chat");
            }
            strExtraPmPath = FileUtil.concatPath(strExtraPmPath, "record/audio");
            return strExtraPmPath;
        }

        /**
         * Shows the recording dialog under its tag, reusing an existing instance if there is one.
         * Skipped when the activity is finishing or absent.
         */
        private void showAudioRecordFragment() {
            if (isFinishing()) {
                return;
            }

            if (activity() == null) {
                return;
            }

            FragmentActivity activity = (FragmentActivity) requireActivity();
            ChatAudioRecordFragment fragment = (ChatAudioRecordFragment) activity.getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_CHAT_AUDIO_RECORD);
            if (fragment == null) {
                fragment = new ChatAudioRecordFragment();
            }
            fragment.show(activity.getSupportFragmentManager(), FRAGMENT_TAG_CHAT_AUDIO_RECORD);
        }

        /**
         * Dismisses with state loss allowed, so dismissal can still happen after the activity's
         * state is saved.
         */
        private void dismissAudioRecordFragment() {
            if (isFinishing()) {
                return;
            }

            if (activity() == null) {
                return;
            }

            FragmentActivity activity = (FragmentActivity) requireActivity();
            ChatAudioRecordFragment fragment = (ChatAudioRecordFragment) activity.getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_CHAT_AUDIO_RECORD);
            if (fragment != null) {
                fragment.dismissAllowingStateLoss();
            }
        }

        /**
         * Unregisters the hold listener and stops a recording still in progress. It then clears
         * all four recorder listeners, because the manager instance comes from getInstance() and
         * these callbacks refer back to this helper.
         */
        public void onDestroy() {
            try {
                if (dataBinding() != null) {
                    requireDataBinding().layoutChatInputAudio.clearOnHoldPressListener();
                }

                if (mAudioRecordManager != null) {
                    if (mAudioRecordStarted) {
                        mAudioRecordManager.stop();
                    }

                    mAudioRecordManager.setRecordSoundSizeListener(null);
                    mAudioRecordManager.setRecordResultListener(null);
                    mAudioRecordManager.setRecordStateListener(null);
                    mAudioRecordManager.setRecordFftDataListener(null);
                    mAudioRecordManager = null;
                }
            } catch (Exception e) {
                // ignored
            }
        }

        /**
         * Requests storage and microphone access. A denial shows a toast. A grant does not start
         * recording; the next press passes the check in onHoldPressStart.
         */
        private void requestPermissions() {
            RxPermissionsHelper.with(requireActivity()).rxPermissions()
                    .request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO
                    )
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (!aBoolean) {
                                DakUtil.toast(context(), requireContext().getString(R.string.runtime_permission_failed));
                            }
                        }
                    });
        }

        @Override
        public void onHoldPressStart() {
            // If permissions are missing, the first press only requests them and returns before
            // recording starts. The flag is then still false, so the matching stop or cancel event
            // is ignored too.
            if (!hasCheckRecordPermission) {
                if (activity() == null) {
                    return;
                }

                if (!RxPermissionsHelper.with(requireActivity()).isGranted(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO
                        )
                ) {
                    requestPermissions();
                    return;
                }

                hasCheckRecordPermission = true;
            }

            HoldPressLayout.OnHoldPressListener listener = ChatInputBarCenter.instance().getHoldPressListener();
            if (listener != null) {
                listener.onHoldPressStart();
            }

            // The cancel flag is reset before start so a previous cancel cannot make this
            // recording's result be deleted.
            mAudioRecordCanceled = false;
            getAudioRecordManager().start();
            mAudioRecordStarted = true;

            showAudioRecordFragment();
        }

        @Override
        public void onHoldPressOutside() {
            HoldPressLayout.OnHoldPressListener listener = ChatInputBarCenter.instance().getHoldPressListener();
            if (listener != null) {
                listener.onHoldPressOutside();
            }
        }

        @Override
        public void onHoldPressInside() {
            HoldPressLayout.OnHoldPressListener listener = ChatInputBarCenter.instance().getHoldPressListener();
            if (listener != null) {
                listener.onHoldPressInside();
            }
        }

        @Override
        public void onHoldPressStop(long holdTime) {
            // Ignoring the release here covers a press that returned early for permissions, so
            // stop is never sent for a recording that was never started.
            if (!hasCheckRecordPermission) {
                return;
            }

            HoldPressLayout.OnHoldPressListener listener = ChatInputBarCenter.instance().getHoldPressListener();
            if (listener != null) {
                listener.onHoldPressStop(holdTime);
            }

            // The flag is cleared before stopping so that onResult sends the file rather than
            // deleting it.
            mAudioRecordCanceled = false;
            getAudioRecordManager().stop();
            mAudioRecordStarted = false;

            dismissAudioRecordFragment();
        }

        @Override
        public void onHoldPressWillTimeout(int remainTime) {
            HoldPressLayout.OnHoldPressListener listener = ChatInputBarCenter.instance().getHoldPressListener();
            if (listener != null) {
                listener.onHoldPressWillTimeout(remainTime);
            }
        }

        @Override
        public void onHoldPressCancel() {
            if (!hasCheckRecordPermission) {
                return;
            }

            HoldPressLayout.OnHoldPressListener listener = ChatInputBarCenter.instance().getHoldPressListener();
            if (listener != null) {
                listener.onHoldPressCancel();
            }

            // The flag is set before stop, so when onResult fires it deletes the file instead of
            // sending it.
            mAudioRecordCanceled = true;
            getAudioRecordManager().stop();
            mAudioRecordStarted = false;

            dismissAudioRecordFragment();
        }

        @Override
        public void onHoldPressTap() {
            HoldPressLayout.OnHoldPressListener listener = ChatInputBarCenter.instance().getHoldPressListener();
            if (listener != null) {
                listener.onHoldPressTap();
            }
        }
    }

    /**
     * Only onTextChanged does anything. It repeats the button choice from updateLayoutInKeyboard
     * whenever the editor text changes.
     */
    class PmTextWatcher implements TextWatcher {

        public PmTextWatcher() {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                if (isFinishing()) {
                    return;
                }

                // Outside keyboard mode the button row belongs to another mode, so text changes,
                // including the clear after sending, leave it untouched.
                if (!inControlState(STATE_KEYBOARD)) {
                    return;
                }

                if (dataBinding() == null) {
                    return;
                }

                // Reads the editor's full current text; an empty editor brings back "more" and
                // hides "send".
                String strInput = requireDataBinding().editorChatInput.getText().toString();
                if (!TextUtils.isEmpty(strInput)) {
                    requireDataBinding().ivChatActionMore.setVisibility(View.GONE);
                    requireDataBinding().tvChatActionSend.setVisibility(View.VISIBLE);
                } else {
                    requireDataBinding().ivChatActionMore.setVisibility(View.VISIBLE);
                    requireDataBinding().tvChatActionSend.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // ignored
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
