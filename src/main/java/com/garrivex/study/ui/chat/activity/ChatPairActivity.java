/*
 * Shows a one-to-one chat with the user passed in the launching intent, backed by a JMessage
 * single conversation. On creation it checks the target and the login, builds the message list and
 * input bar, registers a receiver with the event center and loads up to the 200 newest stored
 * messages, oldest first. The shared listData list is the adapter's data: history, local sends and
 * received messages all replace or append entries in it, resolve timestamp flags and then refresh
 * the adapter. Media sends upload the file first and then send a custom message whose map carries
 * the JSON payload under mdata and its type under mdata_type, the keys the receiver and tap
 * handler read back. onDestroy undoes the registrations made in onCreate.
 */
package com.garrivex.study.ui.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityChatPairBinding;
import com.garrivex.study.databinding.ListHeaderChatMsgBinding;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.biz.UserModel;
import com.garrivex.study.model.entity.model.IMUserInfoEntityModel;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.chat.adapter.JIMChatMsgListAdapter;
import com.garrivex.study.ui.chat.model.ChatMsgShowTimeResolver;
import com.garrivex.study.ui.chat.viewmodel.ChatInputBarViewModel;
import com.garrivex.study.ui.main.activity.ImagePreviewActivity;
import com.garrivex.study.ui.main.activity.VideoDisplayActivity;
import com.garrivex.study.ui.publish.model.PublishMediaModel;

import dev.droidx.app.module.im.bean.IMUserInfo;
import dev.droidx.app.module.jim.bean.CustomMsgData;
import dev.droidx.app.module.jim.event.JIMEventCenter;
import dev.droidx.app.ui.component.GuardedRunnable;
import dev.droidx.im.listener.ChatInputBarListener;
import dev.droidx.im.model.PmData;
import dev.droidx.kit.util.DakUtil;
import dev.droidx.kit.util.LogUtil;
import dev.droidx.media.player.DamMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatPairActivity extends BaseActivity {

    /**
     * One listener instance, given to the input bar view model and also called directly by the
     * call methods to post a call record message before a call starts.
     */
    final MyChatInputBarListener    chatInputBarListener = new MyChatInputBarListener();

    ActivityChatPairBinding     dataBinding;
    ListHeaderChatMsgBinding    listHeaderDataBinding;

    /**
     * Chat partner read from the intent extra item; onCreate finishes the activity when it is
     * missing, so later code treats it as set.
     */
    IMUserInfo extraUserToChat;

    /**
     * The same list instance is handed to the adapter, so every change here must be followed by a
     * notify call on the adapter; it is kept oldest first so the newest message sits at the
     * bottom.
     */
    final List<Message>             listData = new ArrayList<>();
    final UserModel                 userModel = new UserModel();
    /**
     * Registered with the event center in onCreate and removed in onDestroy.
     */
    final MyJIMMsgReceiver          msgReceiver = new MyJIMMsgReceiver();

    /**
     * Single conversation with the partner; it may stay null if neither lookup nor creation
     * returns one, and every sender checks for that.
     */
    Conversation                    conversation;
    /**
     * Marks which messages show a timestamp; the whole list is resolved after history loads, and
     * each new message is resolved on its own when appended.
     */
    ChatMsgShowTimeResolver showTimeResolver;
    JIMChatMsgListAdapter listAdapter;
    ChatInputBarViewModel chatInputBarViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_pair);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Intent appLinkIntent = getIntent();
        if (null != appLinkIntent) {
            extraUserToChat = appLinkIntent.getParcelableExtra("item");
        }

        // Without a target there is nothing to chat with, so the screen closes before any view or
        // listener is set up.
        if (null == extraUserToChat) {
            finish();
            return;
        }
        if (null != getSupportActionBar()) {
            getSupportActionBar().setTitle(extraUserToChat.getUserName());
        }

        userModel.refreshData(context());
        // Closes when nobody is logged in or when the target is the logged-in user, so a chat with
        // oneself is never opened.
        if (!userModel.isLogin() || userModel.userAsMine(extraUserToChat.getUserId())) {
            finish();
            return;
        }

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context()));
        bindViewForHeader();

        showTimeResolver = new ChatMsgShowTimeResolver();

        // The adapter is given listData itself and the local IM uid, which lets it tell sent rows
        // from received ones.
        listAdapter = new JIMChatMsgListAdapter(context(), listData);
        listAdapter.setIMUidOfMine(userModel.getUser().getIMUid());
        listAdapter.setShowTimeResolver(showTimeResolver);
        // Both participants go into the adapter's user map so each row can look up a name and
        // avatar; the local entry is built from the profile, with the IM uid as its id.
        listAdapter.putUserBeanIntoMap(new IMUserInfo()
                            .setUserId(userModel.getUser().getIMUid())
                            .setUserName(userModel.getUser().getNickname())
                            .setAvatarURL(userModel.getUser().getAvatar()));
        listAdapter.putUserBeanIntoMap(extraUserToChat);
        listAdapter.setOnItemAreaClickListener(
                (area, position, areaId) -> onClickItemArea(area, position, areaId));

        // The header is added before setAdapter so the recycler view wraps the adapter with it.
        if (null != listHeaderDataBinding) {
            dataBinding.recyclerView.addHeaderView(listHeaderDataBinding.getRoot());
        }
        dataBinding.recyclerView.setAdapter(listAdapter);

        SwipeRefreshHelper.initSwipeRefreshLayoutStyle(dataBinding.layoutSwipeRefresh);
        // Pull-to-refresh is turned off; the layout's refreshing spinner serves only as a progress
        // indicator while media uploads.
        dataBinding.layoutSwipeRefresh.setEnabled(false);
        // Touching the message area folds an open input bar panel.
        dataBinding.layoutContentWrapper.setOnTouchCallback(() -> collapseChatPanelIfNeeded());

        chatInputBarViewModel = new ChatInputBarViewModel(this, dataBinding.layoutIncChatInputbar,
                this, getLifecycle());
        chatInputBarViewModel.setChatInputBarListener(chatInputBarListener);

        // Registration and focus on the partner's id are both undone in onDestroy.
        JIMEventCenter.instance().addReceiver(msgReceiver);
        JIMEventCenter.instance().focusConversation(extraUserToChat.getUserId());

        // Enters the partner's single conversation in the JMessage client; onDestroy pairs this
        // with exitConversation.
        JMessageClient.enterSingleConversation(extraUserToChat.getUserId(), "YOUR_JMESSAGE_APP_KEY");
        // Reuses a stored conversation if one exists, otherwise creates one, then clears its
        // unread count since the user is now viewing it.
        conversation = JMessageClient.getSingleConversation(extraUserToChat.getUserId());
        if (null == conversation) {
            conversation = Conversation.createSingleConversation(extraUserToChat.getUserId());
        }
        if (null != conversation) {
            conversation.resetUnreadCount();
        }

        // History is loaded only after the adapter and header exist, because loading writes to
        // both.
        loadHistoryMessage();
        saveChatTargetInfo();
    }

    //绑定历史记录入口
    private void bindViewForHeader() {
        // Inflated without attaching to the recycler view, since onCreate adds the root as a
        // header itself. The history entry stays hidden until loadHistoryMessage finds a full
        // page.
        listHeaderDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context()),
                R.layout.list_header_chat_msg, dataBinding.recyclerView, false);
        if (null != listHeaderDataBinding) {
            listHeaderDataBinding.tvMsgHistory.setVisibility(View.GONE);
            listHeaderDataBinding.tvMsgHistory.setOnClickListener(view -> onClickShowHistoryMsg(view));
        }
    }

    /**
     * Caches the partner's id, name and avatar in local storage, keyed by the user id.
     */
    private void saveChatTargetInfo() {
        if (null != extraUserToChat) {
            IMUserInfoEntityModel.with(context())
                    .updateUserInfo(
                            extraUserToChat.getUserId(),
                            extraUserToChat.getUserName(),
                            extraUserToChat.getAvatarURL()
                    );
        }
    }

    /**
     * Replaces listData with up to 200 newest stored messages. The SDK returns them newest first,
     * so they are reversed to put the newest at the bottom: messages 200, 199 ... 1 become 1 ...
     * 200. An empty result leaves the list untouched, and any exception is logged with the list as
     * it was.
     */
    private void loadHistoryMessage() {
        try {
            if (null != conversation) {
                List<Message> historyList = conversation.getMessagesFromNewest(0, 200);
                if (null != historyList && !historyList.isEmpty()) {
                    Collections.reverse(historyList);

                    listData.clear();
                    listData.addAll(historyList);
                    if (null != showTimeResolver) {
                        showTimeResolver.resolveShowTime(listData);
                    }
                    listAdapter.notifyDataSetChanged();
                    dataBinding.recyclerView.applyScrollToBottom();

                    // A full page means older messages may exist, so the history entry is shown:
                    // 200 returned shows it, 150 returned leaves it hidden.
                    if (historyList.size() >= 200) {
                        listHeaderDataBinding.tvMsgHistory.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    /**
     * Handles taps on a message row. Text messages do nothing; for custom messages the mdata JSON
     * is parsed and, when it holds a non-empty media URL, audio toggles playback, images open the
     * preview and videos open the remote player with cover and size. Unparsable data or other
     * types do nothing.
     */
    private void onClickItemArea(View itemAreaView, int position, int areaId) {
        Message message = listData.get(position);
        if (null == message) {
            return;
        }
        if (ContentType.text != message.getContentType()) {
            if (ContentType.custom == message.getContentType()) {
                CustomContent customContent = (CustomContent) message.getContent();
                if (null != customContent) {
                    String customData = customContent.getStringValue("mdata");
                    CustomMsgData msgData = CustomMsgData.fromJson(customData);
                    if (null != msgData) {
                        if (msgData.typeOfAudio()) {
                            if (!TextUtils.isEmpty(msgData.getMediaUrl())) {
                                onClickItemForAudioMsg(message, msgData.getMediaUrl());
                            }
                        } else if (msgData.typeOfImage()) {
                            if (!TextUtils.isEmpty(msgData.getMediaUrl())) {
                                ImagePreviewActivity.startPreview(context(), msgData.getMediaUrl());
                            }
                        } else if (msgData.typeOfVideo()) {
                            if (!TextUtils.isEmpty(msgData.getMediaUrl())) {
                                VideoDisplayActivity.startDisplayRemote(context(),
                                        msgData.getMediaUrl(), msgData.getCoverUrl(),
                                        msgData.getWidth(), msgData.getHeight());
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Toggles playback for one message. If it is marked playing, the mark is cleared and the
     * shared player is reset. Otherwise the previous listener is reset, the message is marked
     * playing and a new listener clears that mark when playback completes, fails or the player is
     * released; then the URL is played.
     */
    private void onClickItemForAudioMsg(@NonNull Message msg, String audioUrl) {
        if (listAdapter.isAudioInPlaing(msg.getId())) {
            listAdapter.setAudioInPlaying(msg.getId(), false);
            DamMediaPlayer.getInstance(context()).reset();
        } else {
            DamMediaPlayer.getInstance(context()).resetPlayerListener();
            listAdapter.setAudioInPlaying(msg.getId(), true);
            DamMediaPlayer.getInstance(context()).setPlayerListener(new DamMediaPlayer.OnDamMediaPlayerListener() {
                @Override
                public void onBufferingUpdate(int percent) {
                }
                @Override
                public void onPrepared() {
                }
                @Override
                public void onSeekComplete() {
                }
                @Override
                public void onCompletion() {
                    // Playback finished: clear the row's mark and drop this listener so it does
                    // not fire for a later audio.
                    if (null != listAdapter) {
                        listAdapter.setAudioInPlaying(msg.getId(), false);
                    }
                    DamMediaPlayer.getInstance(context()).releasePlayerListener();
                }
                @Override
                public boolean onInfo(int what, int extra) {
                    return false;
                }
                @Override
                public boolean onError(int what, int extra) {
                    // A failure is handled like completion, so the row stops showing as playing.
                    if (null != listAdapter) {
                        listAdapter.setAudioInPlaying(msg.getId(), false);
                    }
                    DamMediaPlayer.getInstance(context()).releasePlayerListener();
                    return false;
                }
                @Override
                public void onVideoSizeChanged(int width, int height) {
                }

                @Override
                public void onRelease() {
                    try {
                        if (null != listAdapter) {
                            listAdapter.setAudioInPlaying(msg.getId(), false);
                        }
                    } catch (Exception e) {
                    }
                }
            });
            DamMediaPlayer.getInstance(context()).playAudio(audioUrl);
        }
    }

    /**
     * Posts an audio-call record message into the chat, then opens the call screen with the local
     * user as caller and the partner as the only invitee. The record is posted before the profile
     * check, so it is sent even when the profile is missing and no call starts.
     */
    private void takeAudioCall() {
        chatInputBarListener.onSendChatAudioCall();
        //call
        UserBean mineUser = userModel.getUser();
        if (null == mineUser) {
            return;
        }
        String callerUid = mineUser.getIMUid();
        String calleeUid = extraUserToChat.getUserId();
        //create caller
        TRTCAudioCallActivity.UserInfo caller = new TRTCAudioCallActivity.UserInfo();
        caller.userId = callerUid;
        caller.userAvatar = mineUser.getAvatar();
        caller.userName = mineUser.getNickname();
        //create callees
        List<TRTCAudioCallActivity.UserInfo> inviteeList = new ArrayList<>();
        TRTCAudioCallActivity.UserInfo invitee = new TRTCAudioCallActivity.UserInfo();
        invitee.userId = calleeUid;
        invitee.userAvatar = extraUserToChat.getAvatarURL();
        invitee.userName = extraUserToChat.getUserName();
        inviteeList.add(invitee);
        //start call
        TRTCAudioCallActivity.startCallSomeone(this, caller, inviteeList);
    }
    /**
     * Same sequence as the audio call, with a video-call record and the video call screen.
     */
    private void takeVideoCall() {
        chatInputBarListener.onSendChatVideoCall();
        //call
        UserBean mineUser = userModel.getUser();
        if (null == mineUser) {
            return;
        }
        String callerUid = mineUser.getIMUid();
        String calleeUid = extraUserToChat.getUserId();
        //create caller
        TRTCVideoCallActivity.UserInfo caller = new TRTCVideoCallActivity.UserInfo();
        caller.userId = callerUid;
        caller.userAvatar = mineUser.getAvatar();
        caller.userName = mineUser.getNickname();
        //create callees
        List<TRTCVideoCallActivity.UserInfo> inviteeList = new ArrayList<>();
        TRTCVideoCallActivity.UserInfo invitee = new TRTCVideoCallActivity.UserInfo();
        invitee.userId = calleeUid;
        invitee.userAvatar = extraUserToChat.getAvatarURL();
        invitee.userName = extraUserToChat.getUserName();
        inviteeList.add(invitee);
        //start call
        TRTCVideoCallActivity.startCallSomeone(this, caller, inviteeList);
    }

    /**
     * The touch callback is installed before the view model is created, hence the null check.
     */
    private void collapseChatPanelIfNeeded() {
        if (null != chatInputBarViewModel) {
            chatInputBarViewModel.collapsePanelIfNeeded();
        }
    }

    /**
     * Opens the full history screen for the same partner, passing it under the same item extra
     * that onCreate reads.
     */
    private void onClickShowHistoryMsg(View view) {
        if (null != extraUserToChat) {
            Intent chatHistoryIntent = new Intent(context(), ChatPairHistoryActivity.class);
            chatHistoryIntent.putExtra("item", extraUserToChat);
            startActivity(chatHistoryIntent);
        }
    }

    /**
     * Clears the unread count when leaving, so messages that arrived while the chat was on screen
     * are not counted as unread.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (null != conversation) {
                conversation.resetUnreadCount();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Cleans up what onCreate set: unread count, conversation exit, receiver removal and unfocus.
     * Failures are logged so that super.onDestroy still runs afterwards.
     */
    @Override
    public void onDestroy() {
        try {
            if (null != conversation) {
                conversation.resetUnreadCount();
            }
            JMessageClient.exitConversation();
            JIMEventCenter.instance().removeReceiver(msgReceiver);
            JIMEventCenter.instance().unfocusConversation();

            // The shared player is reset only when a row here is marked playing, so audio started
            // elsewhere is left alone.
            if (null != listAdapter && listAdapter.hasAudioInPlaying()) {
                DamMediaPlayer.getInstance().reset();
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
        super.onDestroy();
    }

    class MyJIMMsgReceiver implements JIMEventCenter.MsgReceiver {

        /**
         * A message counts as from the partner when the sender's user name equals the partner's
         * user id; a null message, sender or partner gives false. Messages sent by the local user
         * therefore never match.
         */
        private boolean isMsgFromPair(Message msg) {
            if (null != msg) {
                UserInfo info = msg.getFromUser();
                if (null != info && extraUserToChat != null) {
                    return TextUtils.equals(extraUserToChat.getUserId(),
                            info.getUserName());
                }
            }
            return false;
        }

        @Override
        public boolean onReceiveMessage(Message message) {
            if (isFinishing()) {
                return false;
            }
            if (!isMsgFromPair(message)) {
                return false;
            }

            final MessageContent msgContent = message.getContent();
            boolean receiveMsgByChat = false;
            switch (message.getContentType()) {
                case text:
                    receiveMsgByChat = true;
                    runOnUiThread(new GuardedRunnable() {
                        @Override
                        public void guardedRun() {
                            listData.add(message);
                            if (null != showTimeResolver) {
                                showTimeResolver.resolveShowTimeForNewest(message);
                            }
                            listAdapter.notifyDataSetChanged();
                            dataBinding.recyclerView.applyScrollToBottom();
                        }
                    });
                    break;
                case custom:
                    // The type is read from the mdata_type key, which the send methods below also
                    // write.
                    String cumType = ((CustomContent)msgContent).getStringValue("mdata_type");
                    if ("audio".equals(cumType)
                            || "image".equals(cumType)
                            || "video".equals(cumType)
                            || "audio_call".equals(cumType)
                            || "video_call".equals(cumType)) {
                        receiveMsgByChat = true;
                        runOnUiThread(new GuardedRunnable() {
                            @Override
                            public void guardedRun() {
                                listData.add(message);
                                if (null != showTimeResolver) {
                                    showTimeResolver.resolveShowTimeForNewest(message);
                                }
                                listAdapter.notifyDataSetChanged();
                                dataBinding.recyclerView.applyScrollToBottom();
                            }
                        });
                    }
                    break;
            }

            return receiveMsgByChat;
        }
    }

    /**
     * Input bar callbacks: text is sent directly, media is uploaded before sending, and calls post
     * a record and then start the call.
     */
    private class MyChatInputBarListener implements ChatInputBarListener {

        @Override
        public void onSendText(String text) {
            if (isFinishing()) {
                return;
            }
            // Only null text is rejected here; an empty string still goes on to be sent.
            if (null == text || conversation == null) {
                return;
            }
            //新建一条文本消息
            Message message = conversation.createSendTextMessage(text);
            onSendJIMMessage(message);
        }

        @Override
        public void onSendContent(PmData pmData) {
            if (isFinishing() || null == pmData || null == dataBinding) {
                return;
            }
            // Each media type follows the same steps: show the spinner, upload the local file,
            // hide the spinner in both outcomes, then send a custom message with the uploaded URL
            // or show a toast on failure. The upload is never cancelled.
            if (pmData.typeOfAudio()) {
                dataBinding.layoutSwipeRefresh.setRefreshing(true);
                new PublishMediaModel(context())
                        .setPublishCallback(new PublishMediaModel.PublishCallback() {
                            @Override
                            public boolean isPublishCanceled() {
                                return false;
                            }
                            @Override
                            public void onPublishComplete(@NonNull PublishMediaModel model) {
                                // Rechecked when the upload returns, before the spinner is
                                // touched.
                                if (null == dataBinding) {
                                    return;
                                }
                                dataBinding.layoutSwipeRefresh.setRefreshing(false);
                                PublishMediaModel.PublishPickAudioBean pickAudioBean = model.getAudioProps();
                                // An empty URL means nothing is sent and no error is shown.
                                if (!TextUtils.isEmpty(pickAudioBean.getAudioUrl())) {
                                    onSendChatAudio(pickAudioBean.getAudioUrl(), pickAudioBean.getDuration());
                                }
                            }

                            @Override
                            public void onPublishError(@NonNull PublishMediaModel model, int code, String error) {
                                if (null == dataBinding) {
                                    return;
                                }
                                dataBinding.layoutSwipeRefresh.setRefreshing(false);
                                DakUtil.toast(context(), "发送信息失败");
                            }
                        })
                        .publishAudio(pmData.getMediaPath());
            } else if (pmData.typeOfImage()) {
                dataBinding.layoutSwipeRefresh.setRefreshing(true);
                new PublishMediaModel(context())
                        .setPublishCallback(new PublishMediaModel.PublishCallback() {
                            @Override
                            public boolean isPublishCanceled() {
                                return false;
                            }
                            @Override
                            public void onPublishComplete(@NonNull PublishMediaModel model) {
                                if (null == dataBinding) {
                                    return;
                                }
                                dataBinding.layoutSwipeRefresh.setRefreshing(false);
                                PublishMediaModel.PublishPickImageBean pickImageBean = model.getFirstImageProps();
                                // The image path also guards against no image props being
                                // returned.
                                if (null != pickImageBean && !TextUtils.isEmpty(pickImageBean.getUrl())) {
                                    onSendChatImage(pickImageBean.getUrl(), pickImageBean.getWidth(), pickImageBean.getHeight());
                                }
                            }

                            @Override
                            public void onPublishError(@NonNull PublishMediaModel model, int code, String error) {
                                if (null == dataBinding) {
                                    return;
                                }
                                dataBinding.layoutSwipeRefresh.setRefreshing(false);
                                DakUtil.toast(context(), "发送信息失败");
                            }
                        })
                        .publishImage(pmData.getMediaPath());
            } else if (pmData.typeOfVideo()) {
                dataBinding.layoutSwipeRefresh.setRefreshing(true);
                new PublishMediaModel(context())
                        .setPublishCallback(new PublishMediaModel.PublishCallback() {
                            @Override
                            public boolean isPublishCanceled() {
                                return false;
                            }
                            @Override
                            public void onPublishComplete(@NonNull PublishMediaModel model) {
                                if (null == dataBinding) {
                                    return;
                                }
                                dataBinding.layoutSwipeRefresh.setRefreshing(false);
                                PublishMediaModel.PublishPickVideoBean pickVideoBean = model.getVideoProps();
                                if (!TextUtils.isEmpty(pickVideoBean.getVideoUrl())) {
                                    onSendChatVideo(pickVideoBean.getVideoUrl(), pickVideoBean.getCoverUrl(),
                                            pickVideoBean.getDuration(), pickVideoBean.getWidth(), pickVideoBean.getHeight());
                                }
                            }
                            @Override
                            public void onPublishError(@NonNull PublishMediaModel model, int code, String error) {
                                if (null == dataBinding) {
                                    return;
                                }
                                dataBinding.layoutSwipeRefresh.setRefreshing(false);
                                DakUtil.toast(context(), "发送信息失败");
                            }
                        })
                        .publishVideo(pmData.getMediaPath());
            } else if (pmData.typeOfAudioCall()) {
                takeAudioCall();
            } else if (pmData.typeOfVideoCall()) {
                takeVideoCall();
            }
        }

        /**
         * Builds the audio payload, stores its JSON under mdata and its type under mdata_type so
         * both the tap handler and the receiver can read it, then sends.
         */
        private void onSendChatAudio(String audioUrl, int duration) {
            if (isFinishing() || TextUtils.isEmpty(audioUrl)
                    || conversation == null) {
                return;
            }
            CustomMsgData customMsgData = CustomMsgData.audio()
                    .setMediaUrl(audioUrl)
                    .setDuration(duration);

            //新建一条自定义消息
            String customContent = customMsgData.toJson();
            Map<String, String> extra = new HashMap<>();
            extra.put("mdata", customContent);
            extra.put("mdata_type", customMsgData.getType());
            Message message = conversation.createSendCustomMessage(extra);

            onSendJIMMessage(message);
        }
        /**
         * Same layout as audio, with the image width and height carried in the payload.
         */
        private void onSendChatImage(String imageUrl, int width, int height) {
            if (isFinishing() || TextUtils.isEmpty(imageUrl)
                    || conversation == null) {
                return;
            }
            CustomMsgData customMsgData = CustomMsgData.image()
                    .setMediaUrl(imageUrl)
                    .setWidth(width)
                    .setHeight(height);

            //新建一条自定义消息
            String customContent = customMsgData.toJson();
            Map<String, String> extra = new HashMap<>();
            extra.put("mdata", customContent);
            extra.put("mdata_type", customMsgData.getType());
            Message message = conversation.createSendCustomMessage(extra);

            onSendJIMMessage(message);
        }
        /**
         * The video payload also carries cover and size, which the tap handler passes on to the
         * video player.
         */
        private void onSendChatVideo(String videoUrl, String coverUrl, int duration, int width, int height) {
            if (isFinishing() || TextUtils.isEmpty(videoUrl)|| conversation == null) {
                return;
            }
            CustomMsgData customMsgData = CustomMsgData.video()
                    .setMediaUrl(videoUrl)
                    .setCoverUrl(coverUrl)
                    .setWidth(width)
                    .setHeight(height)
                    .setDuration(duration);

            //新建一条自定义消息
            String customContent = customMsgData.toJson();
            Map<String, String> extra = new HashMap<>();
            extra.put("mdata", customContent);
            extra.put("mdata_type", customMsgData.getType());
            Message message = conversation.createSendCustomMessage(extra);

            onSendJIMMessage(message);
        }
        /**
         * A call record carries no media, only its type.
         */
        private void onSendChatAudioCall() {
            if (isFinishing()) {
                return;
            }
            if (conversation == null) {
                return;
            }
            CustomMsgData customMsgData = CustomMsgData.audioCall();

            //新建一条自定义消息
            String customContent = customMsgData.toJson();
            Map<String, String> extra = new HashMap<>();
            extra.put("mdata", customContent);
            extra.put("mdata_type", customMsgData.getType());
            Message message = conversation.createSendCustomMessage(extra);

            onSendJIMMessage(message);
        }
        private void onSendChatVideoCall() {
            if (isFinishing()) {
                return;
            }
            if (conversation == null) {
                return;
            }
            CustomMsgData customMsgData = CustomMsgData.videoCall();

            //新建一条自定义消息
            String customContent = customMsgData.toJson();
            Map<String, String> extra = new HashMap<>();
            extra.put("mdata", customContent);
            extra.put("mdata_type", customMsgData.getType());
            Message message = conversation.createSendCustomMessage(extra);

            onSendJIMMessage(message);
        }
        /**
         * Appends the message to the list and scrolls to it before sending, so it appears at once.
         * The send callback only refreshes the adapter, the same way whatever the status, letting
         * rows show the updated message.
         */
        private void onSendJIMMessage(Message message) {
            if (null == message) {
                return;
            }
            // Senders can run after the activity starts finishing or before setup completes, so
            // nothing is added then.
            if (isFinishing() || null == dataBinding || null == listAdapter) {
                return;
            }
            listData.add(message);
            if (null != showTimeResolver) {
                showTimeResolver.resolveShowTimeForNewest(message);
            }
            listAdapter.notifyDataSetChanged();
            dataBinding.recyclerView.applyScrollToBottom();

            message.setOnSendCompleteCallback(new BasicCallback() {
                @Override
                public void gotResult(int status, String desc) {
                    LogUtil.i("MyChatInputBarListener.gotResult: " + status);
                    if (status == 0) {
                        listAdapter.notifyDataSetChanged();
                    } else {
                        listAdapter.notifyDataSetChanged();
                    }
                }
            });
            // The callback is attached before sendMessage, so the result is never reported without
            // it.
            JMessageClient.sendMessage(message);
        }

    }
}
