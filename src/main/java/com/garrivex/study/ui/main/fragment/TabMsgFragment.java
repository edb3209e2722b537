/*
 * Shows the messaging tab: a header row with the latest system notice, a list of one-to-one chat
 * conversations, and entry rows for friends, search, fans, likes and reviews. onViewCreated binds
 * the views, builds the adapter over chatConversationList, and registers an IM message receiver
 * and the event bus. The conversation list is rebuilt on resume and on each incoming IM message.
 * Single-type conversations with a target id are gathered into a swap list, profiles missing from
 * the shared user info model are fetched from the server, and only conversations with a cached
 * profile are shown. The notice text is read from preferences on resume and whenever
 * LastSystemMsgChangedEvent arrives.
 */
package com.garrivex.study.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentMainTabMsgBinding;
import com.garrivex.study.databinding.ListHeaderMainIndexMsgSystemBinding;
import com.garrivex.study.model.api.TypedMsgOfSystemBean;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.api.req.UserProfilesRequest;
import com.garrivex.study.model.api.resp.UserListResponse;
import com.garrivex.study.model.entity.model.IMUserInfoEntityModel;
import com.garrivex.study.model.event.main.LastSystemMsgChangedEvent;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.chat.activity.ChatPairActivity;
import com.garrivex.study.ui.main.activity.SystemNoticeActivity;
import com.garrivex.study.ui.main.adapter.IndexChatConversationListAdapter;
import com.garrivex.study.ui.ucenter.activity.UcenterLoginActivity;
import com.garrivex.study.ui.ucenter.activity.UserAttentionMsgActivity;
import com.garrivex.study.ui.ucenter.activity.UserFriendsActivity;
import com.garrivex.study.ui.ucenter.activity.UserLikesActivity;
import com.garrivex.study.ui.ucenter.activity.UserReviewsActivity;

import dev.droidx.app.module.im.bean.IMUserInfo;
import dev.droidx.app.module.im.bean.IMUserInfoExtra;
import dev.droidx.app.module.jim.event.JIMEventCenter;
import dev.droidx.kit.bundle.rxjava.RxDisposer;
import dev.droidx.widget.view.ViewClickBinder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabMsgFragment extends BaseFragment {
    FragmentMainTabMsgBinding dataBinding;

    ListHeaderMainIndexMsgSystemBinding listHeaderDataBinding;

    IndexChatConversationListAdapter chatConversationListAdapter;
    /**
     * Backing list owned by the adapter; it is only replaced wholesale, after profile lookups
     * finish, followed by notifyDataSetChanged.
     */
    final List<Conversation> chatConversationList = new ArrayList<>();
    /**
     * Scratch list of candidate conversations, kept as a field so the asynchronous response
     * handler can filter the same candidates the request was built from.
     */
    final List<Conversation> chatConversationSwapList = new ArrayList<>();

    IMUserInfoEntityModel userInfoEntityModel;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_tab_msg;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments();

        // Binds the already inflated layout, so fragment_main_tab_msg must be a data binding
        // layout for dataBinding to be non-null here.
        dataBinding = DataBindingUtil.bind(view);

        userInfoEntityModel = IMUserInfoEntityModel.with(context());

        dataBinding.recyclerViewChatConversation.setLayoutManager(new LinearLayoutManager(getContext()));

        // Must run after dataBinding is set, because the header is inflated against the recycler
        // view, and before addHeaderView below.
        bindViewForRoomHeader();

        chatConversationListAdapter = new IndexChatConversationListAdapter(context(), chatConversationList);
        chatConversationListAdapter.setOnItemAreaClickListener(this::onClickConversionArea);

        chatConversationListAdapter.setIMUserInfoEntityModel(userInfoEntityModel);

        if (listHeaderDataBinding != null) {
            dataBinding.recyclerViewChatConversation.addHeaderView(listHeaderDataBinding.getRoot());
        }

        dataBinding.recyclerViewChatConversation.setAdapter(chatConversationListAdapter);

        ViewClickBinder.bindClick(this::onClickView
                , dataBinding.layoutFansEntry
                , dataBinding.layoutLikeEntry
                , dataBinding.layoutFriendEntry
                , dataBinding.layoutReviewEntry
                , dataBinding.layoutSearchEntry
        );

        // Paired with removeReceiver in onDestroy; without it the receiver would keep a reference
        // to this fragment.
        JIMEventCenter.instance().addReceiver(msgReceiver);

        registerToEventBus();
    }

    private void bindViewForRoomHeader() {
        // Inflated with attachToRoot false because the recycler view itself adds the root as a
        // header view.
        listHeaderDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context())
                , R.layout.list_header_main_index_msg_system
                , dataBinding.recyclerViewChatConversation
                , false);

        listHeaderDataBinding.getRoot().setOnClickListener(this::onClickSystemNotice);
    }

    final MyJIMMsgReceiver msgReceiver = new MyJIMMsgReceiver();

    /**
     * Reloads the conversation list on every incoming message unless the host activity is
     * finishing; Boolean.FALSE is auto-unboxed, so false is returned in both cases.
     */
    class MyJIMMsgReceiver implements JIMEventCenter.MsgReceiver {
        @Override
        public boolean onReceiveMessage(Message msg) {
            if (isActivityFinishing()) {
                return Boolean.FALSE;
            }

            loadChatConversationList();
            return Boolean.FALSE;
        }
    }

    /**
     * When the user is logged out the swap list stays empty, no ids are requested, and the shown
     * list is cleared. Example: three single conversations, one with an uncached uid, leads to a
     * server request for that one id, and the shown list keeps its old contents until the response
     * arrives.
     */
    private void loadChatConversationList() {
        chatConversationSwapList.clear();

        // fetch user info from server...

        if (Prefs.with(context()).isUserLogin()) {
            // Invoked before the getUserInfoByUid lookups below, both here and after a server
            // response.
            userInfoEntityModel.loadAllUserInfo();
            List<Conversation> cl = JMessageClient.getConversationList();
            if (cl != null) {
                for (Conversation c : cl) {
                    if (c != null) {
                        // Group and other conversation types, and conversations with an empty
                        // target id, never reach the list.
                        if (ConversationType.single == c.getType()
                                && !TextUtils.isEmpty(c.getTargetId())
                                ) {
                            chatConversationSwapList.add(c);
                        }
                    }
                }
            }
        }

        List<String> requestUserIdList = new ArrayList<>();
        for (Conversation ic : chatConversationSwapList) {
            if (!TextUtils.isEmpty(ic.getTargetId())) {
                IMUserInfoExtra user = userInfoEntityModel.getUserInfoByUid(ic.getTargetId());
                // A null lookup means no cached profile, so that uid is added to the server
                // request.
                if (user == null) {
                    requestUserIdList.add(ic.getTargetId());
                }
            }
        }

        // Every candidate already has a profile, so the list is published at once without a
        // network call.
        if (requestUserIdList.isEmpty()) {
            // all user info for conversation cached ...
            chatConversationList.clear();
            chatConversationList.addAll(chatConversationSwapList);

            if (chatConversationListAdapter != null) {
                chatConversationListAdapter.notifyDataSetChanged();
            }
        } else {
            doGetConversationUserInfo(requestUserIdList);
        }
    }

    /**
     * Handle of the in-flight profile request; a new request disposes the previous handle before
     * starting another.
     */
    RxDisposer disposerConvUserInfo = null;

    private void doGetConversationUserInfo(List<String> requestUserIdList) {
        if (requestUserIdList != null && !requestUserIdList.isEmpty()) {

            if (disposerConvUserInfo != null) {
                disposerConvUserInfo.dispose();
                disposerConvUserInfo = null;
            }

            UserProfilesRequest request = new UserProfilesRequest();
            // Only the uids missing from the cache are sent, never the whole conversation list.
            request.setOuids(requestUserIdList);

            disposerConvUserInfo = RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(request, new RetrofitService.DataCallback<UserListResponse>() {
                @Override
                public void onComplete(UserListResponse resp) {
                    onResponseConversationUserInfo(resp);
                }
            });
        }
    }

    private void onResponseConversationUserInfo(UserListResponse resp) {
        // Profiles are stored only on a successful response with a list; entries without a uid are
        // skipped.
        if (resp != null && resp.isSuccess() && resp.getList() != null) {
            for (UserBean u : resp.getList()) {
                if (u != null && !TextUtils.isEmpty(u.getUid())) {
                    userInfoEntityModel.updateUserInfo(u.getUid(), u.getNickname(), u.getAvatar());
                }
            }

            userInfoEntityModel.loadAllUserInfo();
        }

        // Runs even on failure or a null response, so conversations whose profiles are still
        // unknown are dropped from the shown list rather than left visible with no name. Example:
        // 3 candidates, 1 profile fetch fails, and 2 conversations are shown.
        List<Conversation> valid = new ArrayList<>();

        for (Conversation ic : chatConversationSwapList) {
            if (ic != null && ic.getTargetId() != null) {
                IMUserInfoExtra user = userInfoEntityModel.getUserInfoByUid(ic.getTargetId());
                if (user != null) {
                    valid.add(ic);
                }
            }
        }

        chatConversationList.clear();
        chatConversationList.addAll(valid);

        if (chatConversationListAdapter != null) {
            chatConversationListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The notice header is reloaded only when peekOnResumeAgainOneshot returns false,
            // while the conversation list is reloaded on every resume.
            if (!peekOnResumeAgainOneshot()) {
                loadLastSystemMsg();
            }

            // Any exception here is swallowed, which leaves the previously shown list in place.
            loadChatConversationList();
        } catch (Exception ignored) {

        }
    }

    private void loadLastSystemMsg() {
        // Reads the notice stored as JSON under json_last_system_msg; when nothing is stored the
        // header keeps its current text.
        TypedMsgOfSystemBean sysMsg = Prefs.with(context()).readFromJson("json_last_system_msg", TypedMsgOfSystemBean.class);
        if (sysMsg != null) {
            if (listHeaderDataBinding != null) {
                listHeaderDataBinding.tvMsgIntro.setText(sysMsg.getContent());
            }
        }
    }

    private void onClickView(View v) {
        // A null view keeps -1, which matches no entry id, so nothing happens.
        int vid = -1;
        if (v != null) {
            vid = v.getId();
        }

        // Every entry first checks login and opens the login screen instead when the user is
        // logged out.
        if (dataBinding.layoutFriendEntry.getId() == vid) {
            // goto friend...
            if (!Prefs.with(context()).isUserLogin()) {
                UcenterLoginActivity.startLogin(requireActivity());
                return;
            }

            startActivity(new Intent(context(), UserFriendsActivity.class));
        } else if (dataBinding.layoutSearchEntry.getId() == vid) {
            // do friend search...
            if (!Prefs.with(context()).isUserLogin()) {
                UcenterLoginActivity.startLogin(requireActivity());
                return;
            }

            Intent intent = new Intent(context(), UserFriendsActivity.class);
            // Search reuses the friends screen, switched into search mode by the type extra.
            intent.putExtra("type", "type_search");
            startActivity(intent);
        } else if (dataBinding.layoutFansEntry.getId() == vid) {
            // goto attention msg...
            if (!Prefs.with(context()).isUserLogin()) {
                UcenterLoginActivity.startLogin(requireActivity());
                return;
            }

            startActivity(new Intent(context(), UserAttentionMsgActivity.class));
        } else if (dataBinding.layoutLikeEntry.getId() == vid) {
            // goto like users...
            if (!Prefs.with(context()).isUserLogin()) {
                UcenterLoginActivity.startLogin(requireActivity());
                return;
            }

            startActivity(new Intent(context(), UserLikesActivity.class));
        } else if (dataBinding.layoutReviewEntry.getId() == vid) {
            // goto review users...
            if (!Prefs.with(context()).isUserLogin()) {
                UcenterLoginActivity.startLogin(requireActivity());
                return;
            }

            startActivity(new Intent(context(), UserReviewsActivity.class));
        }
    }

    private void onClickSystemNotice(View v) {
        startActivity(new Intent(context(), SystemNoticeActivity.class));
    }

    private void onClickConversionArea(View v, int position, int area) {
        // The position indexes chatConversationList directly, and the click area argument is not
        // used.
        Conversation c = chatConversationList.get(position);
        if (c != null) {
            String targetId = c.getTargetId();

            // A null target id is looked up as an empty string, so a conversation without a cached
            // profile makes the click do nothing.
            IMUserInfoExtra uinfo = userInfoEntityModel.getUserInfoByUid(targetId == null ? "" : targetId);
            if (uinfo != null) {
                Intent intent = new Intent(context(), ChatPairActivity.class);
                // The chat screen receives the target id together with the cached name and avatar,
                // so it needs no profile lookup of its own.
                intent.putExtra("item", new IMUserInfo().setUserId(c.getTargetId()).setUserName(uinfo.getUserName()).setAvatarURL(uinfo.getAvatarURL()));

                startActivity(intent);
            }
        }
    }

    /**
     * Delivered on the main thread because it updates the header TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBusForLastSystemMsgChangedEvent(LastSystemMsgChangedEvent msgChangedEvent) {
        try {
            loadLastSystemMsg();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onDestroy() {
        try {
            // Exceptions are ignored so that super.onDestroy always runs.
            JIMEventCenter.instance().removeReceiver(msgReceiver);
        } catch (Exception ignored) {

        }

        super.onDestroy();
    }
}
