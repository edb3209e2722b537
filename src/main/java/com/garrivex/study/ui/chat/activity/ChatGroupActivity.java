/*
 * Shows a one-to-one chat with the single IM user passed under the "item" extra, using the
 * JMessage client. onCreate checks the target and the login, builds the message list, its header
 * and the input bar, registers an event receiver and focuses the conversation, then loads up to
 * 200 stored messages. Outgoing text goes straight to the conversation; audio, image and video are
 * uploaded first and then sent as custom content carrying "mdata" JSON and an "mdata_type" string.
 * Incoming messages from the same user arrive through the receiver and are appended on the UI
 * thread. listData is shared by the adapter, the time resolver and both listeners, and onDestroy
 * undoes the registration and focus.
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

/**
 * Despite the class name, it only opens a single conversation keyed by the target's user id.
 */
public class ChatGroupActivity extends BaseActivity {

    /**
     * 聊天对象用户 IM 信息
     */
    IMUserInfo extraUserToChat;

    ActivityChatPairBinding dataBinding;
    /**
     * Set in onCreate from the stored single conversation or a newly created one; every send path
     * checks it for null before building a message.
     */
    Conversation conversation;
    /**
     * The input bar view model receives this instance, and takeAudioCall and takeVideoCall also
     * call its private send helpers directly.
     */
    final MyChatInputBarListener chatInputBarListener = new MyChatInputBarListener();
    ChatInputBarViewModel chatInputBarViewModel;

    final UserModel userModel = new UserModel();
    /**
     * Kept in oldest-to-newest order and handed to the adapter by reference, so each change here
     * is followed by a notifyDataSetChanged on listAdapter.
     */
    final List<Message> listData = new ArrayList<>();
    JIMChatMsgListAdapter listAdapter;
    /**
     * Final so that the same instance added to JIMEventCenter in onCreate is the one removed in
     * onDestroy.
     */
    final MyJIMMsgReceiver msgReceiver = new MyJIMMsgReceiver();
    /**
     * Header whose history link stays hidden unless a full page of 200 messages was loaded.
     */
    ListHeaderChatMsgBinding listHeaderDataBinding;
    /**
     * Decides which messages show a timestamp: run over the whole list after loading history, and
     * per message each time one is appended.
     */
    ChatMsgShowTimeResolver showTimeResolver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_pair);

        // ActionBar 启用返回按钮
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // 接收 IM 用户身份
        final Intent intent = this.getIntent();
        if (intent != null) {
            // The target must be a Parcelable IMUserInfo under "item"; onClickShowHistoryMsg
            // passes it on to the history screen under the same key.
            extraUserToChat = intent.getParcelableExtra("item");
        }
        // Finishing here skips all setup, so onDestroy later runs with conversation and
        // listAdapter still null; its null checks and try block allow for that.
        if (extraUserToChat == null) {
            // 无聊天目标
            finish();
            return;
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(extraUserToChat.getUserName());
        }

        // 读取用户信息
        userModel.refreshData(this.context());
        // refreshData has to run first so isLogin and getUser read the current profile; opening a
        // chat with oneself is refused by comparing the target id with the logged-in user.
        if (!userModel.isLogin() || userModel.userAsMine(extraUserToChat.getUserId())) {
            // 未登录或聊天对象为自己时退出
            finish();
            return;
        }

        // RecyclerView 初始化
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.context()));

        // 消息 Header 布局
        bindViewForHeader();

        // 消息时间策略
        showTimeResolver = new ChatMsgShowTimeResolver();

        // RecyclerView 设置
        listAdapter = new JIMChatMsgListAdapter(this.context(), listData);
        // Both sides are put into the adapter's user map, the own entry built from the logged-in
        // profile with the IM uid as its user id, so names and avatars are known for either
        // sender.
        listAdapter.setIMUidOfMine(userModel.getUser().getIMUid());
        listAdapter.setShowTimeResolver(showTimeResolver);
        // 写入用户信息缓存
        listAdapter.putUserBeanIntoMap(new IMUserInfo()
                .setUserId(userModel.getUser().getIMUid())
                .setUserName(userModel.getUser().getNickname())
                .setAvatarURL(userModel.getUser().getAvatar()));
        listAdapter.putUserBeanIntoMap(extraUserToChat);
        // Item clicks go to onClickItemArea, which chooses an action by message content type.
        listAdapter.setOnItemAreaClickListener((view, position, area) -> onClickItemArea(view, position, area));

        // The header is attached before setAdapter, and only if inflation produced a binding.
        if (listHeaderDataBinding != null) {
            dataBinding.recyclerView.addHeaderView(listHeaderDataBinding.getRoot());
        }
        dataBinding.recyclerView.setAdapter(listAdapter);

        // 聊天列表下拉刷新
        SwipeRefreshHelper.initSwipeRefreshLayoutStyle(dataBinding.layoutSwipeRefresh);
        // Pull-to-refresh is turned off; the layout serves only as a busy spinner, set through
        // setRefreshing while media uploads run.
        dataBinding.layoutSwipeRefresh.setEnabled(false);
        // Any touch on the content area collapses an open input panel.
        dataBinding.layoutContentWrapper.setOnTouchCallback(()-> collapseChatPanelIfNeeded());

        // 底部输入面板
        chatInputBarViewModel = new ChatInputBarViewModel(this, dataBinding.layoutIncChatInputbar, this, this.getLifecycle());
        // Text and media picked in the input bar reach MyChatInputBarListener through this
        // registration.
        chatInputBarViewModel.setChatInputBarListener(chatInputBarListener);

        // -----------------
        // 聊天消息事件
        // -----------------
        // IM 事件接收
        JIMEventCenter.instance().addReceiver(msgReceiver);

        // 设置当前聊天对象
        JIMEventCenter.instance().focusConversation(extraUserToChat.getUserId());

        // 进入单聊会话
        JMessageClient.enterSingleConversation(extraUserToChat.getUserId(), "YOUR_JMESSAGE_APP_KEY");
        // The conversation lookup falls back to creation; resetUnreadCount clears the count now,
        // and onPause and onDestroy clear it again for messages that arrive while the screen is
        // open.
        conversation = JMessageClient.getSingleConversation(extraUserToChat.getUserId());
        if (conversation == null) {
            conversation = Conversation.createSingleConversation(extraUserToChat.getUserId());
        }
        if (conversation != null) {
            conversation.resetUnreadCount();
        }

        // 加载最近历史消息
        loadHistoryMessage();

        // 聊天对象信息缓存
        saveChatTargetInfo();
    }

    private void bindViewForHeader() {
        // Inflated against the RecyclerView for layout params but not attached (false), so
        // addHeaderView in onCreate attaches it.
        this.listHeaderDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context()), R.layout.list_header_chat_msg, dataBinding.recyclerView, false);
        if (this.listHeaderDataBinding != null) {
            this.listHeaderDataBinding.tvMsgHistory.setVisibility(View.GONE);
            this.listHeaderDataBinding.tvMsgHistory.setOnClickListener(view-> onClickShowHistoryMsg(view));
        }
    }

    /**
     * Stores the target's id, name and avatar through IMUserInfoEntityModel.
     */
    private void saveChatTargetInfo() {
        if (extraUserToChat != null) {
            IMUserInfoEntityModel.with(context()).updateUserInfo(
                    extraUserToChat.getUserId(),
                    extraUserToChat.getUserName(),
                    extraUserToChat.getAvatarURL());
        }
    }

    /**
     * Reads at most 200 messages from offset 0 counted from the newest, reverses them to
     * oldest-first and replaces listData. It needs conversation, listAdapter, showTimeResolver and
     * the header binding, which is why onCreate calls it after setting them all. A null or empty
     * result leaves the list untouched. Example: with 350 stored messages the newest 200 are shown
     * oldest first and the history link appears; with 120 messages all are shown and the link
     * stays hidden.
     */
    private void loadHistoryMessage() {
        try {
            if (conversation != null) {
                List<Message> messageList = conversation.getMessagesFromNewest(0, 200);
                if (messageList != null && !messageList.isEmpty()) {
                    // 列表顺序转成: 旧 -> 新
                    Collections.reverse(messageList);

                    listData.clear();
                    listData.addAll(messageList);

                    // 消息时间是否展示策略
                    if (showTimeResolver != null) {
                        showTimeResolver.resolveShowTime(listData);
                    }

                    listAdapter.notifyDataSetChanged();
                    dataBinding.recyclerView.applyScrollToBottom();
                    // A full page means older messages may exist beyond this page; the link then
                    // opens ChatPairHistoryActivity.
                    if (messageList.size() >= 200) {
                        listHeaderDataBinding.tvMsgHistory.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    /**
     * position indexes listData directly. Text messages do nothing; custom messages parse their
     * "mdata" JSON into CustomMsgData and, by its type, play audio, preview an image or play a
     * remote video. A media message with an empty URL is ignored.
     */
    private void onClickItemArea(View view, int position, int area) {
        final Message msg = listData.get(position);
        if (msg == null) {
            return;
        }
        // 区分消息类型事件
        if (ContentType.text == msg.getContentType()) {
            // 文本点击暂无回馈
        } else if (ContentType.custom == msg.getContentType()) {
            final CustomContent customContent = (CustomContent)msg.getContent();
            // Missing content gives null data, and the click is ignored.
            final CustomMsgData customMsgData = customContent == null ? null : CustomMsgData.fromJson(customContent.getStringValue("mdata"));
            if (customMsgData != null) {
                // 自定义消息类型事件
                if (customMsgData.typeOfAudio()) {
                    if (!TextUtils.isEmpty(customMsgData.getMediaUrl())) {
                        onClickItemForAudioMsg(msg, customMsgData.getMediaUrl());
                    }
                } else if (customMsgData.typeOfImage()) {
                    if (!TextUtils.isEmpty(customMsgData.getMediaUrl())) {
                        // 图片预览
                        ImagePreviewActivity.startPreview(context(), customMsgData.getMediaUrl());
                    }
                } else if (customMsgData.typeOfVideo()) {
                     if (!TextUtils.isEmpty(customMsgData.getMediaUrl())) {
                         // 视频播放
                         VideoDisplayActivity.startDisplayRemote(context(), customMsgData.getMediaUrl(), customMsgData.getCoverUrl(), customMsgData.getWidth(), customMsgData.getHeight());
                     }
                }
            }
        }
    }

    /**
     * Toggles playback for one message. If the adapter marks it playing, the animation flag is
     * cleared and the shared player is reset; otherwise the previous listener is detached, the
     * message is marked playing, a new listener is attached and playback starts. Because the
     * player is a single shared instance, only the listener attached last gets its callbacks.
     */
    private void onClickItemForAudioMsg(@NonNull Message msg, String pathOrUrl) {
        // 音频播放
        if (listAdapter.isAudioInPlaing(msg.getId())) {
            // 停止播放动画
            listAdapter.setAudioInPlaying(msg.getId(), false);
            // 释放播放器
            DamMediaPlayer.getInstance(context()).reset();
        } else {
            // 释放旧的监听器
            DamMediaPlayer.getInstance(context()).resetPlayerListener();
            // 设置播放回调，注意控制播放动画
            listAdapter.setAudioInPlaying(msg.getId(), true);
            // Completion, error and release each clear the playing flag for this message id so its
            // animation stops; completion and error also detach the listener.
            DamMediaPlayer.getInstance(context()).setPlayerListener(new DamMediaPlayer.OnDamMediaPlayerListener() {
                @Override
                public void onPrepared() {
                }

                @Override
                public void onCompletion() {
                    if (listAdapter != null) {
                        listAdapter.setAudioInPlaying(msg.getId(), false);
                    }
                    DamMediaPlayer.getInstance(context()).releasePlayerListener();
                }

                @Override
                public boolean onError(int what, int extra) {
                    if (listAdapter != null) {
                        listAdapter.setAudioInPlaying(msg.getId(), false);
                    }
                    DamMediaPlayer.getInstance(context()).releasePlayerListener();
                    return false;
                }

                @Override
                public boolean onInfo(int what, int extra) {
                    return false;
                }

                @Override
                public void onSeekComplete() {
                }

                @Override
                public void onVideoSizeChanged(int width, int height) {
                }

                @Override
                public void onBufferingUpdate(int percent) {
                }

                @Override
                public void onRelease() {
                    try {
                        if (listAdapter != null) {
                            listAdapter.setAudioInPlaying(msg.getId(), false);
                        }
                    } catch (Exception e) {
                    }
                }
            });
            // 播放音频
            DamMediaPlayer.getInstance(context()).playAudio(pathOrUrl);
        }
    }

    /**
     * 激活语音通话，发送语音通话消息
     */
    private void takeAudioCall() {
        // Sends an audio_call custom message into the chat first, then starts
        // TRTCAudioCallActivity with the own profile as caller and the target as the only callee.
        // If getUser returns null, the message has already been sent but no call screen opens.
        chatInputBarListener.onSendChatAudioCall();
        // 跳转
        final UserBean userBean = userModel.getUser();
        if (userBean == null) {
            return;
        }
        final String userId = userBean.getIMUid();    // 我 UID
        final String userIdPair = extraUserToChat.getUserId();      // 聊天方 UID
        TRTCAudioCallActivity.UserInfo userInfo = new TRTCAudioCallActivity.UserInfo();
        userInfo.userId = userId;
        userInfo.userAvatar = userBean.getAvatar();
        userInfo.userName = userBean.getNickname();
        List<TRTCAudioCallActivity.UserInfo> listPairs = new ArrayList<>();
        TRTCAudioCallActivity.UserInfo pair = new TRTCAudioCallActivity.UserInfo();
        pair.userId = userIdPair;
        pair.userAvatar = extraUserToChat.getAvatarURL();
        pair.userName = extraUserToChat.getUserName();
        listPairs.add(pair);
        TRTCAudioCallActivity.startCallSomeone(this, userInfo, listPairs);
    }

    /**
     * 激活视频通话，发送视频通话消息
     */
    private void takeVideoCall() {
        // Same sequence as takeAudioCall, with a video_call message and TRTCVideoCallActivity.
        chatInputBarListener.onSendChatVideoCall();
        // 跳转
        final UserBean userBean = userModel.getUser();
        if (userBean == null) {
            return;
        }
        final String userId = userBean.getIMUid();    // 我 UID
        final String userIdPair = extraUserToChat.getUserId();      // 聊天方 UID
        TRTCVideoCallActivity.UserInfo userInfo = new TRTCVideoCallActivity.UserInfo();
        userInfo.userId = userId;
        userInfo.userAvatar = userBean.getAvatar();
        userInfo.userName = userBean.getNickname();
        List<TRTCVideoCallActivity.UserInfo> listPairs = new ArrayList<>();
        TRTCVideoCallActivity.UserInfo pair = new TRTCVideoCallActivity.UserInfo();
        pair.userId = userIdPair;
        pair.userAvatar = extraUserToChat.getAvatarURL();
        pair.userName = extraUserToChat.getUserName();
        listPairs.add(pair);
        TRTCVideoCallActivity.startCallSomeone(this, userInfo, listPairs);
    }

    /**
     * 必要时收起聊天面板
     */
    private void collapseChatPanelIfNeeded() {
        // The view model is null if onCreate finished early, so touches then do nothing.
        if (chatInputBarViewModel != null) {
            chatInputBarViewModel.collapsePanelIfNeeded();
        }
    }

    /**
     * Reached from the header link, which only becomes visible after a full page of 200 messages
     * loads.
     */
    private void onClickShowHistoryMsg(View view) {
        if (extraUserToChat != null) {
            Intent intent = new Intent(this.context(), ChatPairHistoryActivity.class);
            intent.putExtra("item", extraUserToChat);
            startActivity(intent);
        }
    }


    /**
     * Clearing unread here keeps messages that arrived while the chat was visible from counting as
     * unread once the user leaves.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (conversation != null) {
                conversation.resetUnreadCount();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reverses the setup done in onCreate: clears unread, leaves the conversation, removes the
     * receiver and drops the focus. The player is reset only when the adapter reports a clip
     * playing. Exceptions are logged so super.onDestroy always runs.
     */
    @Override
    public void onDestroy() {
        try {
            if (conversation != null) {
                // 未读清零
                conversation.resetUnreadCount();
            }

            // 表示离开会话
            JMessageClient.exitConversation();
            // IM事件监听
            JIMEventCenter.instance().removeReceiver(msgReceiver);
            // 取消聊天对象设置
            JIMEventCenter.instance().unfocusConversation();

            // 释放多媒体播放能力
            if (listAdapter != null && listAdapter.hasAudioInPlaying()) {
                // 释放播放器
                DamMediaPlayer.getInstance().reset();
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
        super.onDestroy();
    }

    /**
     * 输入面板事件
     */
    private class MyChatInputBarListener implements ChatInputBarListener {

        @Override
        public void onSendText(String text) {
            // Each send path stops once the activity is finishing, so nothing is added to a list
            // that is being torn down.
            if (isFinishing()) {
                return;
            }

            // Null text is dropped; an empty string is passed on to createSendTextMessage
            // unchanged.
            if (text != null && conversation != null) {
                onSendJIMMessage(conversation.createSendTextMessage(text));
            }
        }

        @Override
        public void onSendContent(PmData pmData) {
            if (isFinishing()) {
                return;
            }

            if (pmData == null || dataBinding == null) {
                return;
            }
            // Audio, image and video are uploaded through PublishMediaModel first with the spinner
            // on; on completion the uploaded URL is sent as a custom message, and on error the
            // spinner stops and a toast appears. Audio and video calls skip uploading and go
            // straight to the call methods.
            if (pmData.typeOfAudio()) {
                // 上传后方可发送
                dataBinding.layoutSwipeRefresh.setRefreshing(true);
                new PublishMediaModel(context()).setPublishCallback(new PublishMediaModel.PublishCallback() {
                    @Override
                    public boolean isPublishCanceled() {
                        // Returning false means the upload is never cancelled from here, even if
                        // the activity finishes meanwhile.
                        return false;
                    }

                    @Override
                    public void onPublishError(@NonNull PublishMediaModel model, int error, String errorString) {
                        if (dataBinding == null) {
                            return;
                        }
                        // 处理错误
                        dataBinding.layoutSwipeRefresh.setRefreshing(false);
                        DakUtil.toast(context(), "发送信息失败");
                    }

                    @Override
                    public void onPublishComplete(@NonNull PublishMediaModel model) {
                        if (dataBinding == null) {
                            return;
                        }
                        // 取消动画
                        dataBinding.layoutSwipeRefresh.setRefreshing(false);
                        PublishMediaModel.PublishPickAudioBean bean = model.getAudioProps();
                        // An empty uploaded URL sends nothing; the spinner has already been
                        // stopped.
                        if (!TextUtils.isEmpty(bean.getAudioUrl())) {
                            // 发送音频消息
                            onSendChatAudio(bean.getAudioUrl(), bean.getDuration());
                        }
                    }
                }).publishAudio(pmData.getMediaPath());
            } else if (pmData.typeOfImage()) {
                // 上传后方可发送
                dataBinding.layoutSwipeRefresh.setRefreshing(true);
                new PublishMediaModel(context()).setPublishCallback(new PublishMediaModel.PublishCallback() {
                    @Override
                    public boolean isPublishCanceled() {
                        return false;
                    }

                    @Override
                    public void onPublishError(@NonNull PublishMediaModel model, int error, String errorString) {
                        if (dataBinding == null) {
                            return;
                        }
                        // 处理错误
                        dataBinding.layoutSwipeRefresh.setRefreshing(false);
                        DakUtil.toast(context(), "发送信息失败");
                    }

                    @Override
                    public void onPublishComplete(@NonNull PublishMediaModel model) {
                        if (dataBinding == null) {
                            return;
                        }
                        // 取消动画
                        dataBinding.layoutSwipeRefresh.setRefreshing(false);
                        PublishMediaModel.PublishPickImageBean bean = model.getFirstImageProps();
                        // The image result can be null, and both null and an empty URL send
                        // nothing.
                        if (bean != null && !TextUtils.isEmpty(bean.getUrl())) {
                            // 发送图片消息
                            onSendChatImage(bean.getUrl(), bean.getWidth(), bean.getHeight());
                        }
                    }
                }).publishImage(pmData.getMediaPath());
            } else if (pmData.typeOfVideo()) {
                // 上传后方可发送
                dataBinding.layoutSwipeRefresh.setRefreshing(true);
                new PublishMediaModel(context()).setPublishCallback(new PublishMediaModel.PublishCallback() {
                    @Override
                    public boolean isPublishCanceled() {
                        return false;
                    }

                    @Override
                    public void onPublishError(@NonNull PublishMediaModel model, int error, String errorString) {
                        if (dataBinding == null) {
                            return;
                        }
                        // 处理错误
                        dataBinding.layoutSwipeRefresh.setRefreshing(false);
                        DakUtil.toast(context(), "发送信息失败");
                    }

                    @Override
                    public void onPublishComplete(@NonNull PublishMediaModel model) {
                        if (dataBinding == null) {
                            return;
                        }
                        // 取消动画
                        dataBinding.layoutSwipeRefresh.setRefreshing(false);
                        PublishMediaModel.PublishPickVideoBean bean = model.getVideoProps();
                        if (!TextUtils.isEmpty(bean.getVideoUrl())) {
                            // 发送视频消息
                            onSendChatVideo(bean.getVideoUrl(), bean.getCoverUrl(), bean.getDuration(), bean.getWidth(), bean.getHeight());
                        }
                    }
                }).publishVideo(pmData.getMediaPath());
            } else if (pmData.typeOfAudioCall()) {
                // 语音通话
                takeAudioCall();
            } else if (pmData.typeOfVideoCall()) {
                // 视频通话
                takeVideoCall();
            }
        }

        /**
         * 语音音频消息
         */
        private void onSendChatAudio(String url, int duration) {
            if (isFinishing()) {
                return;
            }

            if (!TextUtils.isEmpty(url) && conversation != null) {
                // Each custom message puts the JSON under "mdata" and the type string under
                // "mdata_type"; onClickItemArea reads the first key and the receiver filters on
                // the second.
                final CustomMsgData msgData = CustomMsgData.audio().setMediaUrl(url).setDuration(duration);
                // 用户消息内容
                final String msgDataJson = msgData.toJson();
                // 自定义消息类型
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("mdata", msgDataJson);
                stringMap.put("mdata_type", msgData.getType());
                onSendJIMMessage(conversation.createSendCustomMessage(stringMap));
            }
        }

        /**
         * 发送图片消息
         */
        private void onSendChatImage(String url, int width, int height) {
            if (isFinishing()) {
                return;
            }

            if (!TextUtils.isEmpty(url) && conversation != null) {
                // Width and height travel with the image so the list can size it before loading.
                final CustomMsgData msgData = CustomMsgData.image().setMediaUrl(url).setWidth(width).setHeight(height);
                // 用户消息内容
                final String msgDataJson = msgData.toJson();
                // 自定义消息类型
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("mdata", msgDataJson);
                stringMap.put("mdata_type", msgData.getType());
                onSendJIMMessage(conversation.createSendCustomMessage(stringMap));
            }
        }

        /**
         * 发送视频消息
         */
        private void onSendChatVideo(String url, String cover, int duration, int width,int height) {
            if (isFinishing()) {
                return;
            }

            if (!TextUtils.isEmpty(url) && conversation != null) {
                // Cover, size and duration are carried so the video can be shown and handed to
                // VideoDisplayActivity on click.
                final CustomMsgData msgData = CustomMsgData.video().setMediaUrl(url).setCoverUrl(cover).setWidth(width).setHeight(height).setDuration(duration);
                // 用户消息内容
                final String msgDataJson = msgData.toJson();
                // 自定义消息类型
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("mdata", msgDataJson);
                stringMap.put("mdata_type", msgData.getType());
                onSendJIMMessage(conversation.createSendCustomMessage(stringMap));
            }
        }

        /**
         * 发送音频通话消息
         */
        private void onSendChatAudioCall() {
            if (isFinishing()) {
                return;
            }

            if (conversation != null) {
                // Call messages carry only their type, no media.
                final CustomMsgData msgData = CustomMsgData.audioCall();
                // 用户消息内容
                final String msgDataJson = msgData.toJson();
                // 自定义消息类型
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("mdata", msgDataJson);
                stringMap.put("mdata_type", msgData.getType());
                onSendJIMMessage(conversation.createSendCustomMessage(stringMap));
            }
        }

        /**
         * 发送视频通话消息
         */
        private void onSendChatVideoCall() {
            if (isFinishing()) {
                return;
            }

            if (conversation != null) {
                final CustomMsgData msgData = CustomMsgData.videoCall();
                // 用户消息内容
                final String msgDataJson = msgData.toJson();
                // 自定义消息类型
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("mdata", msgDataJson);
                stringMap.put("mdata_type", msgData.getType());
                onSendJIMMessage(conversation.createSendCustomMessage(stringMap));
            }
        }

        /**
         * 发送 IM 消息 Message
         */
        private void onSendJIMMessage(Message message) {
            // Appends the message and scrolls to it before sending, so it appears at once. The
            // completion callback is attached before sendMessage and refreshes the list on success
            // and failure alike, so any status change shown comes from the adapter re-reading the
            // message. Null messages and a finishing or unset screen send nothing.
            if (message == null) {
                return;
            }
            if (isFinishing() || dataBinding == null || listAdapter == null) {
                return;
            }

            listData.add(message);

            if (showTimeResolver != null) {
                showTimeResolver.resolveShowTimeForNewest(message);
            }

            listAdapter.notifyDataSetChanged();
            dataBinding.recyclerView.applyScrollToBottom();

            message.setOnSendCompleteCallback(new BasicCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage) {
                    LogUtil.i("MyChatInputBarListener.gotResult: " + responseCode);
                    if (responseCode == 0) {
                        // 发送成功
                        listAdapter.notifyDataSetChanged();
                    } else {
                        // 发送失败
                        listAdapter.notifyDataSetChanged();
                    }
                }
            });

            JMessageClient.sendMessage(message);
        }
    }

    /**
     * IM 事件监听器
     */
    class MyJIMMsgReceiver implements JIMEventCenter.MsgReceiver {

        /**
         * Matches the target's user id against the sender's user name; a message from any other
         * sender, or without sender info, returns false.
         */
        private boolean isMsgFromPair(Message msg) {
            if (msg != null) {
                final UserInfo userInfo = msg.getFromUser();
                if (userInfo != null && extraUserToChat != null) {
                    return TextUtils.equals(extraUserToChat.getUserId(), userInfo.getUserName());
                }
            }
            return false;
        }

        /**
         * Returns true only for text and the five known custom types, marking them consumed;
         * anything else, or any message from another user, returns false. listData and the adapter
         * are changed inside runOnUiThread so they are only touched on the UI thread.
         */
        @Override
        public boolean onReceiveMessage(final Message msg) {
            if (isFinishing()) {
                return false;
            }

            if (!isMsgFromPair(msg)) {
                return false;
            }

            boolean messageConsumed = false;
            final MessageContent msgContent = msg.getContent();
            switch (msg.getContentType()) {
                case text:
                    messageConsumed = true;
                    runOnUiThread(new GuardedRunnable() {
                        @Override
                        public void guardedRun() {
                            listData.add(msg);
                            // 时间显示策略
                            if (showTimeResolver != null) {
                                showTimeResolver.resolveShowTimeForNewest(msg);
                            }
                            listAdapter.notifyDataSetChanged();
                            dataBinding.recyclerView.applyScrollToBottom();
                        }
                    });
                    break;
                case custom:
                    // 自定义消息类型
                    CustomContent customContent = (CustomContent)msgContent;
                    String customMsgType = customContent.getStringValue("mdata_type");
                    // Only these five "mdata_type" values are shown; any other custom type is left
                    // unconsumed and never added to the list.
                    if ("audio".equals(customMsgType)
                            || "image".equals(customMsgType)
                            || "video".equals(customMsgType)
                            || "audio_call".equals(customMsgType)
                            || "video_call".equals(customMsgType)) {
                        messageConsumed = true;
                        runOnUiThread(new GuardedRunnable() {
                            @Override
                            public void guardedRun() {
                                listData.add(msg);
                                // 时间显示策略
                                if (showTimeResolver != null) {
                                    showTimeResolver.resolveShowTimeForNewest(msg);
                                }
                                listAdapter.notifyDataSetChanged();
                                dataBinding.recyclerView.applyScrollToBottom();
                            }
                        });

                    }
                    break;
            }
            return messageConsumed;
        }
    }
}
