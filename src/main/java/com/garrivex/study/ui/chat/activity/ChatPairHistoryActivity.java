/*
 * Shows the stored one-to-one chat history with a single JMessage user passed in the launch
 * intent. onCreate checks the partner and the login, builds the adapter with both participants'
 * profiles, finds or creates the conversation and then loads every message once, with
 * pull-to-refresh turned off. Tapping an audio, image or video message either plays the audio
 * through the shared DamMediaPlayer or opens a preview screen. onDestroy resets the player if a
 * clip is still marked as playing.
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
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityChatPairHistoryBinding;
import com.garrivex.study.databinding.ListHeaderChatMsgBinding;
import com.garrivex.study.model.biz.UserModel;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.chat.adapter.JIMChatMsgListAdapter;
import com.garrivex.study.ui.chat.model.ChatMsgShowTimeResolver;
import com.garrivex.study.ui.main.activity.ImagePreviewActivity;
import com.garrivex.study.ui.main.activity.VideoDisplayActivity;

import dev.droidx.app.module.im.bean.IMUserInfo;
import dev.droidx.app.module.jim.bean.CustomMsgData;
import dev.droidx.kit.util.LogUtil;
import dev.droidx.media.player.DamMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 聊天记录 activity
 */
public class ChatPairHistoryActivity extends BaseActivity {

    /* 数据 */

    final List<Message> listData = new ArrayList<Message>();
    /**
     * Refreshed in onCreate; it supplies the logged-in user's IM uid, nickname and avatar to the
     * adapter.
     */
    final UserModel userModel = new UserModel();

    /* 列表 */

    JIMChatMsgListAdapter listAdapter;

    /* 视图绑定 */

    ActivityChatPairHistoryBinding dataBinding;
    /**
     * Filled by bindViewForHeader; if inflation gives no binding it stays null and no header is
     * added.
     */
    ListHeaderChatMsgBinding listHeaderDataBinding;

    /**
     * Chat partner read from the "item" extra; the activity finishes when it is missing.
     */
    IMUserInfo extraUserToChat;
    /**
     * Passed to the adapter too; loadHistoryMessage runs it over the list before each refresh.
     */
    ChatMsgShowTimeResolver showTimeResolver;
    /**
     * Single conversation with the partner; it is created locally when JMessageClient has none
     * yet.
     */
    Conversation conversation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_pair_history);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Intent extraIntent = getIntent();
        if (extraIntent != null) {
            // The partner arrives as a Parcelable IMUserInfo under "item"; without it the activity
            // finishes before any list setup.
            extraUserToChat = extraIntent.getParcelableExtra("item");
        }

        /* fix the target user to chat */
        if (extraUserToChat == null) {
            finish();
            return;
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(extraUserToChat.getUserName());
        }

        /* JIM */
        userModel.refreshData(context());
        // refreshData has to run first so these checks see the current login. The screen closes
        // when no user is logged in or when the partner id is the user's own.
        if (!userModel.isLogin() || userModel.userAsMine(extraUserToChat.getUserId())) {
            finish();
            return;
        }

        /* 显示 */
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context()));

        /* header */
        bindViewForHeader();
        // Created before the adapter so that the same resolver can be handed to it.
        showTimeResolver = new ChatMsgShowTimeResolver();

        /* 适配器 */
        listAdapter = new JIMChatMsgListAdapter(context(), this.listData);
        listAdapter.setIMUidOfMine(userModel.getUser().getIMUid());
        listAdapter.setShowTimeResolver(showTimeResolver);

        // Both participants are registered: the current user, built from the local profile with
        // the IM uid as user id, and the partner from the intent.
        listAdapter.putUserBeanIntoMap(new IMUserInfo()
                                               .setUserId(userModel.getUser().getIMUid())
                                               .setUserName(userModel.getUser().getNickname())
                                               .setAvatarURL(userModel.getUser().getAvatar()));

        listAdapter.putUserBeanIntoMap(extraUserToChat);
        // Item-area taps are routed to onClickItemArea along with the tapped position.
        listAdapter.setOnItemAreaClickListener((view, position, area) -> onClickItemArea(view, position, area));

        /* set adapter */
        if (listHeaderDataBinding != null) {
            dataBinding.recyclerView.addHeaderView(listHeaderDataBinding.getRoot());
        }
        dataBinding.recyclerView.setAdapter(listAdapter);

        SwipeRefreshHelper.initSwipeRefreshLayoutStyle(dataBinding.layoutSwipeRefresh);
        // Given the shared style but disabled, since the whole history is loaded in a single call.
        dataBinding.layoutSwipeRefresh.setEnabled(false);

        // Looks up the conversation by the partner's user id; the fallback creates one, so
        // conversation is non-null before loading.
        this.conversation = JMessageClient.getSingleConversation(extraUserToChat.getUserId());
        if (this.conversation == null) {
            this.conversation = Conversation.createSingleConversation(extraUserToChat.getUserId());
        }

        loadHistoryMessage();
    }

    private void bindViewForHeader() {
        // Inflated against the RecyclerView but not attached (false); addHeaderView in onCreate
        // does the attaching.
        listHeaderDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context()), R.layout.list_header_chat_msg, dataBinding.recyclerView, false);

        if (listHeaderDataBinding != null) {
            // The header's history label is hidden on this screen.
            listHeaderDataBinding.tvMsgHistory.setVisibility(View.GONE);
        }
    }

    private void loadHistoryMessage() {

        try {

            if (conversation != null) {

                // Requests every message from offset 0, newest first; Integer.MAX_VALUE as the
                // count puts no cap on the result.
                List<Message> messageList = conversation.getMessagesFromNewest(0, Integer.MAX_VALUE);

                // A null or empty result leaves the current list as it is instead of clearing it.
                if (messageList != null && !messageList.isEmpty()) {
                    // Reversed to oldest-first, so [m3, m2, m1] becomes [m1, m2, m3] and the
                    // newest message sits at the bottom, where the list is then scrolled.
                    Collections.reverse(messageList);

                    listData.clear();
                    listData.addAll(messageList);

                    if (showTimeResolver != null) {
                        // Runs on the final oldest-first list, before the adapter is notified.
                        showTimeResolver.resolveShowTime(listData);
                    }

                    listAdapter.notifyDataSetChanged();
                    dataBinding.recyclerView.applyScrollToBottom();
                }
            }
        }catch (Exception e) {
            // Any failure from the SDK or the list update is only logged, and the screen keeps
            // whatever it already shows.
            LogUtil.x(e);
        }
    }

    private void onClickItemArea(View view, int position, int area) {
        Message message = listData.get(position);
        if (message == null) return;

        // Text messages have no tap action; only custom messages carry media.
        if (ContentType.text == message.getContentType()) {
            return;
        }else {
            if (ContentType.custom == message.getContentType()) {
                CustomContent customContent = (CustomContent) message.getContent();
                if (customContent != null) {
                    // The media description is JSON under the "mdata" key; if fromJson returns
                    // null, the tap does nothing.
                    CustomMsgData data = CustomMsgData.fromJson(customContent.getStringValue("mdata"));
                    if (data != null) {
                        // Each media type needs a non-empty URL. Audio toggles playback here,
                        // while image and video open their own activities, and the video call also
                        // passes the cover URL and the size.
                        if (data.typeOfAudio()) {
                            if (!TextUtils.isEmpty(data.getMediaUrl())) {
                                onClickItemForAudioMsg(message, data.getMediaUrl());
                            }
                        }else if (data.typeOfImage()) {
                            if (!TextUtils.isEmpty(data.getMediaUrl())) {
                                ImagePreviewActivity.startPreview(context(), data.getMediaUrl());
                            }
                        }else if (data.typeOfVideo()) {
                            if (!TextUtils.isEmpty(data.getMediaUrl())) {
                                VideoDisplayActivity.startDisplayRemote(context(), data.getMediaUrl(), data.getCoverUrl(), data.getWidth(), data.getHeight());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 音频消息播放
     *
     * @param msg      消息
     * @param audioUrl 音频地址
     */
    private void onClickItemForAudioMsg(@NonNull Message msg, String audioUrl) {
        // Tapping a clip that is playing stops it by clearing its flag and resetting the shared
        // player. Otherwise the old listener is reset, this message is marked as playing, a new
        // listener is installed and only then does playback start.
        if (listAdapter.isAudioInPlaing(msg.getId())) {
            // 播放中，停止播放
            listAdapter.setAudioInPlaying(msg.getId(), false);
            DamMediaPlayer.getInstance(context()).reset();
        }else {

            // 重置监听
            DamMediaPlayer.getInstance(context()).resetPlayerListener();
            listAdapter.setAudioInPlaying(msg.getId(), true);

            // 设置播放监听
            DamMediaPlayer.getInstance(context()).setPlayerListener(new DamMediaPlayer.OnDamMediaPlayerListener() {
                @Override
                public void onCompletion() {
                    // On completion or error the flag is cleared and the listener released; the
                    // null check covers callbacks that arrive after the adapter is gone.
                    if (listAdapter != null) {
                        listAdapter.setAudioInPlaying(msg.getId(), false);
                    }
                    // 音频播放资源释放
                    DamMediaPlayer.getInstance(context()).releasePlayerListener();
                }

                @Override
                public void onRelease() {
                    // Release only clears the flag, and any exception raised while doing so is
                    // ignored.
                    try {
                        if (listAdapter != null) {
                            listAdapter.setAudioInPlaying(msg.getId(), false);
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public boolean onError(int what, int extra) {
                    if (listAdapter != null) {
                        listAdapter.setAudioInPlaying(msg.getId(), false);
                    }
                    // 音频播放资源释放
                    DamMediaPlayer.getInstance(context()).releasePlayerListener();
                    return false;
                }

                @Override
                public boolean onInfo(int what, int extra) {
                    return false;
                }

                @Override
                public void onPrepared() {

                }

                @Override
                public void onBufferingUpdate(int percent) {

                }

                @Override
                public void onVideoSizeChanged(int width, int height) {

                }

                @Override
                public void onSeekComplete() {

                }
            });

            // Started after the listener is set, so every callback for this clip reaches that
            // listener.
            DamMediaPlayer.getInstance(context()).playAudio(audioUrl);
        }
    }

    @Override
    public void onDestroy() {

        try {
            // 销毁监听；释放资源
            if (listAdapter != null && listAdapter.hasAudioInPlaying()) {
                // Resets only when this screen still has a clip marked as playing; any exception
                // is logged so that super.onDestroy still runs.
                DamMediaPlayer.getInstance().reset();
            }
        }catch (Exception e) {
            LogUtil.x(e);
        }

        super.onDestroy();
    }
}
