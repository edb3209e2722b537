/*
 * Adapts the JMessage chat-room SDK to the AbsIMMessageMgr contract, keeping credentials, login
 * flags and the current room id in state inherited from the base class. Login with the stored
 * credentials falls back to registering the user and logging in again when the SDK reports the
 * account missing. Joining enters the chat room through ChatRoomManager and registers the inner
 * listener with JMessageClient; quitting leaves and unregisters it. Sends target the room id last
 * stored in mGroupID, so a successful joinGroup must come before any send. Incoming room events
 * are dropped unless enableReceiveMsg is set, then filtered by room id and handed to
 * mMessageListener or the base custom-message handler.
 */
package dev.droidx.app.module.im.mgr;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.jpush.im.android.api.ChatRoomManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.event.ChatRoomMessageEvent;
import cn.jpush.im.android.api.model.ChatRoomInfo;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.garrivex.study.R;

import dev.droidx.app.module.im.bean.IMUserInfo;
import dev.droidx.app.module.im.bean.IMUserInfoExtra;
import dev.droidx.app.module.jim.JIMConst;
import dev.droidx.kit.util.LogUtil;

import java.util.List;

class JIMMessageMgr extends AbsIMMessageMgr {

    private static final String TAG = "JIMMessageMgr";

    /**
     * One instance is used for every register and unregister call, so quitGroup removes exactly
     * the receiver that joinGroup added.
     */
    final MLiveRoomSimpleJIMMsgListener mSimpleListener = new MLiveRoomSimpleJIMMsgListener();
    /**
     * Starts false, so messages arriving after joinGroup are discarded until enableRoomReceiveMsg
     * is called.
     */
    boolean enableReceiveMsg = false;

    public JIMMessageMgr(Context context) {
        super(context);
    }

    @Override
    public void initializeWithPassword(final String userID, final String password, final Callback callback) {
        // Both values are stored in fields before the handler-thread work because login and
        // doRegister read the fields, not arguments.
        if (!TextUtils.isEmpty(userID) && !TextUtils.isEmpty(password)) {
            mSelfUserID = userID;
            mSelfUserPassword = password;

            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    // The SDK error text is replaced by a generic login-failure string, while the
                    // numeric errCode is passed through unchanged.
                    login(new Callback() {
                        @Override
                        public void onError(int errCode, String errInfo) {
                            printDebugLog("login failed: %s(%d)", errInfo, errCode);
                            mLoginSuccess = false;

                            callback.onError(errCode, mContext.getString(R.string.mlvb_im_login_fail));
                        }

                        @Override
                        public void onSuccess(Object... args) {
                            printDebugLog("login success");

                            // The same flags are already set on login's own success path; setting
                            // them here again leaves the result unchanged.
                            mLoginSuccess = true;
                            mConnectSuccess = true;
                            callback.onSuccess();
                        }
                    });
                }
            });

        } else {
            mMessageListener.onDebugLog(mContext.getString(R.string.mlvb_parameter_error_hint));
            if (callback != null) {
                callback.onError(-1, mContext.getString(R.string.mlvb_parameter_error));
            }
        }
    }

    @Override
    public void unInitialize() {
        // Context and handler are cleared first; logout only calls JMessageClient and resets
        // mLoginSuccess, so it does not need either.
        this.mContext = null;
        this.mHandler = null;

        logout(null);
    }

    @Override
    public void joinGroup(final String groupId, final Callback callback) {
        // Every room and send operation refuses to run before a successful login, reporting -1
        // instead of reaching the SDK.
        if (!mLoginSuccess) {
            mMessageListener.onDebugLog(mContext.getString(R.string.mlvb_im_no_init_hint));
            if (callback != null) {
                callback.onError(-1, mContext.getString(R.string.mlvb_im_no_init));
            }
            return;
        }

        runOnHandlerThread(new Runnable() {
            @Override
            public void run() {
                // groupId must be a decimal long; Long.parseLong throws NumberFormatException
                // otherwise, and that happens on the handler thread, not in the caller.
                ChatRoomManager.enterChatRoom(Long.parseLong(groupId), new RequestCallback<Conversation>() {
                    @Override
                    public void gotResult(int code, String errInfo, Conversation conversation) {
                        if (code == 0) {
                            // The receiver is registered only after the room is entered, so
                            // ChatRoomMessageEvent delivery starts from this point.
                            JMessageClient.registerEventReceiver(mSimpleListener);
                            printDebugLog(mContext.getString(R.string.mlvb_join_group_suceess), groupId);
                            mGroupID = groupId;
                            callback.onSuccess();

                        } else if (code == JIMConst.ERROR_851003) {
                            JMessageClient.registerEventReceiver(mSimpleListener);
                            printDebugLog(mContext.getString(R.string.mlvb_join_group_suceess), groupId);
                            mGroupID = groupId;
                            callback.onSuccess();

                        } else {
                            printDebugLog(mContext.getString(R.string.mlvb_join_group_fail), groupId, errInfo, code);
                            callback.onError(code, errInfo);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void quitGroup(final String groupId, final Callback callback) {
        if (!mLoginSuccess) {
            mMessageListener.onDebugLog(mContext.getString(R.string.mlvb_im_no_init_hint));
            if (callback != null) {
                callback.onError(-1, mContext.getString(R.string.mlvb_im_no_init));
            }
            return;
        }

        runOnHandlerThread(new Runnable() {
            @Override
            public void run() {
                ChatRoomManager.leaveChatRoom(Long.parseLong(groupId), new BasicCallback() {
                    @Override
                    public void gotResult(int code, String errInfo) {
                        if (code == 0) {
                            JMessageClient.unRegisterEventReceiver(mSimpleListener);
                            printDebugLog(mContext.getString(R.string.mlvb_group_quit_success), groupId);
                            // Quitting stores the left room's id as well, so mGroupID keeps that
                            // value instead of being cleared.
                            mGroupID = groupId;
                            callback.onSuccess();

                        } else if (code == JIMConst.ERROR_852001) {
                            JMessageClient.unRegisterEventReceiver(mSimpleListener);
                            printDebugLog(mContext.getString(R.string.mlvb_group_quit_success), groupId);
                            mGroupID = groupId;
                            callback.onSuccess();

                        } else {
                            printDebugLog(mContext.getString(R.string.mlvb_group_quit_fail), groupId, errInfo, code);
                            callback.onError(code, errInfo);
                        }
                    }
                });
            }
        });
    }

    /**
     * The body is empty and the callback is never invoked.
     */
    @Override
    public void sendC2CCustomMessage(@NonNull String peerUserId, @NonNull String content, Callback callback) {
        // ROOM 没有单发的概念
    }

    @Override
    public void sendGroupTextMessage(@NonNull final String toGroupId, @NonNull final String userId, @NonNull final String msg, final Callback callback) {
        // The target room comes from mGroupID set by joinGroup; toGroupId and userId are not read
        // anywhere in this method.
        if (!mLoginSuccess) {
            mMessageListener.onDebugLog(mContext.getString(R.string.mlvb_im_no_init));
            if (callback != null) {
                callback.onError(-1, mContext.getString(R.string.mlvb_im_no_init));
            }
            return;
        }

        runOnHandlerThread(new Runnable() {
            @Override
            public void run() {
                // If no room has been joined, mGroupID cannot be parsed and the send aborts with
                // an exception on the handler thread.
                final long roomId = Long.parseLong(mGroupID);
                // An existing local conversation for the room is reused; one is created only when
                // the SDK has none.
                Conversation conversation = JMessageClient.getChatRoomConversation(roomId);
                if (conversation == null) {
                    conversation = Conversation.createChatRoomConversation(roomId);
                }

                Message message = conversation.createSendTextMessage(msg);
                // The completion callback is attached before sendMessage so the asynchronous
                // result is reported to the caller.
                message.setOnSendCompleteCallback(new BasicCallback() {
                    @Override
                    public void gotResult(int code, String content) {
                        if (code == 0) {
                            printDebugLog(mContext.getString(R.string.mlvb_group_send_success));
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } else {
                            printDebugLog(mContext.getString(R.string.mlvb_group_send_fail_hint_s_d), mGroupID, content, code);
                            if (callback != null) {
                                callback.onError(code, content);
                            }
                        }
                    }
                });
                JMessageClient.sendMessage(message);
            }
        });

    }

    @Override
    public void sendGroupCustomMessage(@NonNull final String msg, final Callback callback) {
        if (!mLoginSuccess) {
            mMessageListener.onDebugLog(mContext.getString(R.string.mlvb_im_no_init));
            if (callback != null) {
                callback.onError(-1, mContext.getString(R.string.mlvb_im_no_init));
            }
            return;
        }

        runOnHandlerThread(new Runnable() {
            @Override
            public void run() {
                final long roomId = Long.parseLong(mGroupID);
                Conversation conversation = JMessageClient.getChatRoomConversation(roomId);
                if (conversation == null) {
                    conversation = Conversation.createChatRoomConversation(roomId);
                }

                // The payload travels as a single string under the key "mdata", the same key
                // processMessageReceived reads back.
                CustomContent cc = new CustomContent();
                cc.setStringValue("mdata", msg);

                Message message = conversation.createSendMessage(cc);
                message.setOnSendCompleteCallback(new BasicCallback() {
                    @Override
                    public void gotResult(int code, String content) {
                        if (code == 0) {
                            printDebugLog(mContext.getString(R.string.mlvb_group_send_success));
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } else {
                            printDebugLog(mContext.getString(R.string.mlvb_group_send_fail_hint_s_d), mGroupID, content, code);
                            if (callback != null) {
                                callback.onError(code, content);
                            }
                        }
                    }
                });
                JMessageClient.sendMessage(message);
            }
        });
    }

    @Override
    public boolean implWithJIM() {
        // Always true, marking this manager as the JMessage-based implementation.
        return true;
    }


    @Override
    public void disableRoomReceiveMsg() {
        // Only flips the flag checked by the listener; room membership and receiver registration
        // stay unchanged.
        enableReceiveMsg = false;
    }

    @Override
    public void enableRoomReceiveMsg() {
        enableReceiveMsg = true;
    }

    @Override
    public void setSelfProfile(final String userName, final String userAvatar) {
        try {
            // Name and avatar are stored as JSON in the user extras under "json_infos", the key
            // the listener reads to fill sender details.
            cn.jpush.im.android.api.model.UserInfo myInfo = JMessageClient.getMyInfo();
            if (myInfo != null) {
                IMUserInfoExtra extra = new IMUserInfoExtra(userName, userAvatar);
                myInfo.setUserExtras("json_infos", extra.toJson());

                // Only the extras field is updated, and the result is just logged, so callers get
                // no completion signal.
                JMessageClient.updateMyInfo(cn.jpush.im.android.api.model.UserInfo.Field.extras, myInfo, new BasicCallback() {
                    public void gotResult(int responseCode, String responseMessage) {
                        LogUtil.i(TAG, "setSelfProfile.gotResult: responseCode: " + responseCode + "responseMessage: " + responseMessage);
                    }
                });
            }

        } catch (Exception e) {
        }

    }

    @Override
    protected void login(final Callback cb) {
        // Credentials come from initializeWithPassword; without them the attempt ends with a -1
        // error before calling the SDK.
        if (TextUtils.isEmpty(mSelfUserID) || TextUtils.isEmpty(mSelfUserPassword)) {
            if (cb != null) {
                cb.onError(-1, mContext.getString(R.string.mlvb_no_user_id));
            }
            return;
        }

        JMessageClient.login(mSelfUserID, mSelfUserPassword, new BasicCallback() {
            @Override
            public void gotResult(int code, String desc) {
                if (code == 0) {
                    printDebugLog("login success");

                    mLoginSuccess = true;
                    mConnectSuccess = true;
                    if (cb != null) {
                        cb.onSuccess();
                    }

                } else if (code == JIMConst.ERROR_801003) {
                    // 用户不存在
                    runOnHandlerThread(new Runnable() {
                        @Override
                        public void run() {
                            // Registration is posted to the handler thread, and doRegister calls
                            // login again with the same cb. Example: a new user gets 801003,
                            // register returns 0, the second login returns 0, and cb.onSuccess
                            // fires once.
                            doRegister(cb);
                        }
                    });

                } else {
                    printDebugLog("login failed: %s(%d)", desc, code);

                    mLoginSuccess = false;
                    if (cb != null) {
                        cb.onError(code, mContext.getString(R.string.mlvb_im_login_fail));
                    }
                }
            }
        });
    }

    /**
     * A successful registration is followed by a login, which sets the flags and reports the
     * result.
     */
    protected void doRegister(final Callback cb) {
        JMessageClient.register(mSelfUserID, mSelfUserPassword, new BasicCallback() {
            @Override
            public void gotResult(int code, String desc) {
                if (code == 0) {
                    printDebugLog("register success");

                    // The follow-up login sets mLoginSuccess and mConnectSuccess and reports to
                    // cb; a failed registration reports directly.
                    login(cb);

                } else {
                    printDebugLog("register failed: %s(%d)", desc, code);

                    mLoginSuccess = false;
                    if (cb != null) {
                        cb.onError(code, mContext.getString(R.string.mlvb_im_login_fail));
                    }
                }
            }
        });
    }

    @Override
    public void logout(Callback callback) {
        // When not logged in this returns without calling the callback.
        if (!mLoginSuccess) {
            return;
        }

        // Only mLoginSuccess is reset; mConnectSuccess keeps its previous value.
        JMessageClient.logout();
        mLoginSuccess = false;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Chat rooms are not created or destroyed here; both methods leave the callback uncalled.
     */
    @Override
    public void createGroup(String groupId, String groupName, Callback callback) {
    }

    @Override
    public void destroyGroup(String groupId, Callback callback) {
    }

    /**
     * JMessageClient delivers ChatRoomMessageEvent to a registered receiver's public
     * onEventMainThread method on the main thread.
     */
    public class MLiveRoomSimpleJIMMsgListener {
        public void onEventMainThread(ChatRoomMessageEvent event) {
            try {
                LogUtil.i(TAG + ".onReceiveMsg(ChatRoomMessageEvent");
                if (!enableReceiveMsg) {
                    LogUtil.i(TAG + ".enableReceiveMsg not");
                    return;
                }

                // One event may carry several messages; a null list is skipped.
                List<Message> messages = event.getMessages();
                if (messages != null) {
                    for (Message message : messages) {
                        // Each message has its own try block so a failure on one does not stop the
                        // rest of the batch.
                        try {
                            processMessageReceived(message);

                        } catch (Exception e) {
                            LogUtil.x(e);
                        }
                    }
                }

            } catch (Exception e) {
                LogUtil.x(e);
            }
        }

        private void processMessageReceived(Message message) {
            // mGroupID is read per message, so events from a room other than the one last joined
            // or left are logged and dropped.
            final long roomId = Long.parseLong(mGroupID);
            // The target is cast to ChatRoomInfo, which holds because only chat-room events reach
            // this receiver.
            ChatRoomInfo chatRoom = (ChatRoomInfo) message.getTargetInfo();
            long id = chatRoom.getRoomID();
            if (id != roomId) {
                LogUtil.i(String.format("processMessageReceived roomId not equals: %d-%d", roomId, id));
                return;
            }

            cn.jpush.im.android.api.model.UserInfo user = message.getFromUser();

            // Sender name and avatar come from the "json_infos" extra written by setSelfProfile;
            // when it yields null both fields become empty strings.
            IMUserInfoExtra extra = IMUserInfoExtra.fromJson(user.getExtra("json_infos"));

            IMUserInfo info = new IMUserInfo();
            info.userId = user.getUserName();
            info.userName = extra != null ? extra.getUserName() : "";
            info.avatarURL = extra != null ? extra.getAvatarURL() : "";

            // Only text and custom content are forwarded; any other content type is ignored.
            if (ContentType.text == message.getContentType()) {
                TextContent textContent = (TextContent) message.getContent();
                String text = textContent.getText();

                mMessageListener.onGroupTextMessage(mGroupID, info.userId, info.userName, info.avatarURL, text);

            } else if (ContentType.custom == message.getContentType()) {
                CustomContent cc = (CustomContent) message.getContent();
                String customData = cc.getStringValue("mdata");
                // Custom messages without an "mdata" value, or with an empty one, are not
                // forwarded.
                if (!TextUtils.isEmpty(customData)) {
                    onRecvGroupCustomMessage(info, customData);
                }
            }
        }

        /**
         * Group custom messages go to the base-class handler shared with one-to-one custom
         * messages.
         */
        public void onRecvGroupCustomMessage(IMUserInfo user, String text) {
            onRecvC2COrGroupCustomMessage(user, text);
        }
    }

}
