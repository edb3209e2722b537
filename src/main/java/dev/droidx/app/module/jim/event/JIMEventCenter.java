/*
 * Receives JMessage SDK chat-message and command-notification events, posts them to the main
 * thread, and offers each one to the registered receivers in the order they were added, stopping
 * at the first that returns true. A chat message that no receiver consumes becomes a system
 * notification, unless the study do-not-disturb switch is on while studying, or the sender is the
 * focused conversation. A command payload is parsed into a bean and dispatched the same way, with
 * no fallback. Events arrive only after register(). destroy() unregisters, clears the receivers
 * and the per-sender notification indexes, and drops posts still pending.
 */
package dev.droidx.app.module.jim.event;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.CommandNotificationEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.GsonBuilder;
import com.garrivex.study.R;
import com.garrivex.study.model.push.JPushCustomTypedMsg;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.helper.NotificationHelperImpl;
import com.garrivex.study.ui.main.activity.JgPushNotificationActivity;
import com.garrivex.study.ui.main.component.AppContext;

import dev.droidx.app.module.im.bean.IMUserInfo;
import dev.droidx.app.module.jim.bean.JIMTransMsgBean;
import dev.droidx.app.module.jim.bean.JIMUserInfoMapper;
import dev.droidx.app.module.jim.call.JIMCallManager;
import dev.droidx.app.ui.component.GuardedRunnable;
import dev.droidx.kit.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * >>>> IM消息及透传消息的监听回调
 *
 * 1. 分发到子监听
 * 2. 未被消费的消息走全局的通知策略 [学习中免打扰/当前会话不通知]
 */
public class JIMEventCenter {
    private static JIMEventCenter sInstance;
    /**
     * Field initializers run before this body, so the switch starts as true and is then
     * overwritten from prefs. If the read throws, it stays true.
     */
    private JIMEventCenter() {
        updateSwitchNtfStudyNoDisturb();
    }

    /**
     * The second null check inside the lock keeps two threads that both saw null from each
     * building an instance.
     */
    public static JIMEventCenter instance() {
        if (sInstance == null) {
            synchronized (JIMEventCenter.class) {
                if (sInstance == null) {
                    sInstance = new JIMEventCenter();
                }
            }
        }
        return sInstance;
    }

    /**
     * After this, the next instance() call builds a fresh center, which rereads the do-not-disturb
     * preference.
     */
    public static void destroy() {
        synchronized (JIMEventCenter.class) {
            if (sInstance != null) {
                sInstance.onDestroy();
                sInstance = null;
            }
        }
    }

    public void register() {
        try {
            // The flag makes repeated calls no-ops, so neither the SDK receiver nor the call
            // manager is registered twice.
            if (hasRegistered) {
                return;
            }
            JMessageClient.registerEventReceiver(this);
            // The result of this SDK call is ignored.
            JMessageClient.setNoDisturbGlobal(1, new BasicCallback() {
                @Override
                public void gotResult(int status, String desc) {

                }
            });
            // This is set only after both SDK calls return. If either throws, the flag stays false
            // and a later register() retries.
            hasRegistered = true;
            JIMCallManager.instance().registerIntoEventCenter();
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    public void unregister() {
        try {
            if (!hasRegistered) {
                return;
            }
            JMessageClient.unRegisterEventReceiver(this);
            hasRegistered = false;
            JIMCallManager.instance().unregisterFromEventCenter();
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    public void focusConversation(String uid) {
        this.conversationWatcher.focusConversation(uid);
    }

    public void unfocusConversation() {
        this.conversationWatcher.unfocusConversation();
    }

    /**
     * Unregistering first stops new events from being posted. Removing all callbacks then drops
     * runnables that were already queued but have not run.
     */
    private void onDestroy() {
        try {
            unregister();
            msgReceivers.clear();
            transMsgReceivers.clear();
            imNotificationHandler.onDestroy();
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    /**
     * Null and equal receivers are ignored. Add order is dispatch priority.
     */
    public void addReceiver(MsgReceiver receiver) {
        if (receiver == null) {
            return;
        }
        if (msgReceivers.contains(receiver)) {
            return;
        }
        msgReceivers.add(receiver);
    }

    public void removeReceiver(MsgReceiver receiver) {
        if (receiver == null) {
            return;
        }
        msgReceivers.remove(receiver);
    }

    public void addTransReceiver(TransMsgReceiver receiver) {
        if (receiver == null) {
            return;
        }
        if (transMsgReceivers.contains(receiver)) {
            return;
        }
        transMsgReceivers.add(receiver);
    }

    public void removeTransReceiver(TransMsgReceiver receiver) {
        if (receiver == null) {
            return;
        }
        transMsgReceivers.remove(receiver);
    }

    /**
     * The SDK calls this after register(). Only the message is captured here; receivers and
     * notification run later on the main thread.
     */
    public void onEvent(MessageEvent event) {
        if (event == null) {
            return;
        }
        try {
            final Message msg = event.getMessage();
            if (msg != null) {
                runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        processMessage(msg);
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    /**
     * Null events and empty payloads are dropped before posting.
     */
    public void onEvent(CommandNotificationEvent event) {
        if (event == null) {
            return;
        }
        try {
            final String transMsg = event.getMsg();
            if (!TextUtils.isEmpty(transMsg)) {
                runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        processTransMessage(transMsg);
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    private void processMessage(Message message) {
        boolean consumed = false;
        // A receiver that throws is logged and counts as not consuming, so later receivers still
        // get the message.
        for (MsgReceiver receiver : msgReceivers) {
            try {
                if (receiver.onReceiveMessage(message)) {
                    consumed = true;
                    break;
                }
            } catch (Exception e) {
                LogUtil.x(e);
            }
        }

        if (!consumed) if (message != null) {
            // Suppression needs both flags. With the switch on and studying, nothing is shown;
            // with the switch on and not studying, the notification goes ahead.
            if (isNtfStudyNoDisturb && isInStudyState) {
                /** do nothing */
            } else {
                UserInfo sender = message.getFromUser();
                // A null or empty focused id never matches, so a sender with a null user name
                // still counts as unfocused.
                boolean callUi = sender != null && this.conversationWatcher.isConversationFocused(sender.getUserName());
                // Messages without a sender are never notified.
                if (sender != null && !callUi) {
                    imNotificationHandler.notification(message);
                }
            }
        }
    }

    /**
     * The payload is parsed once and the same bean is handed to each receiver. If no receiver
     * returns true, it is simply dropped.
     */
    private void processTransMessage(String rawMsg) {
        JIMTransMsgBean transMsg = JIMTransMsgBean.fromJson(rawMsg);
        for (TransMsgReceiver receiver : transMsgReceivers) {
            try {
                if (receiver.onReceiveTransSingleMessage(transMsg)) {
                    break;
                }
            } catch (Exception e) {
                LogUtil.x(e);
            }
        }
    }

    /**
     * The handler is bound to the main looper, so all dispatch runs on the main thread in post
     * order.
     */
    private void runOnUIThread(Runnable r) {
        r = GuardedRunnable.wrap(r);
        handler.post(r);
    }

    /**
     * Can be called again to pick up a changed preference. If the read throws, the previous value
     * stays.
     */
    public void updateSwitchNtfStudyNoDisturb() {
        try {
            boolean isNtfStudyNoDisturb = Prefs.with(AppContext.instance().getAppContext()).getSwitchNtfStudyNoDisturb();
            this.isNtfStudyNoDisturb = isNtfStudyNoDisturb;
        } catch (Exception ignore) {

        }
    }

    public void updateInStudyState(boolean isInStudying) {
        this.isInStudyState = isInStudying;
    }

    final List<MsgReceiver> msgReceivers = new ArrayList<>();
    final List<TransMsgReceiver> transMsgReceivers = new ArrayList<>();

    /**
     * Default used until the preference is read successfully.
     */
    boolean isNtfStudyNoDisturb = true;
    boolean isInStudyState = false;

    boolean hasRegistered = false;
    final ConversationWatcher conversationWatcher = new ConversationWatcher();

    final IMNotificationHandler imNotificationHandler = new IMNotificationHandler();
    final android.os.Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Holds at most one focused user id. Focusing another uid replaces it.
     */
    public class ConversationWatcher {
        private String focusChatToUid;
        public void focusConversation(String uid) {
            focusChatToUid = uid;
        }

        public void unfocusConversation() {
            focusChatToUid = null;
        }

        public boolean isConversationFocused(String uid) {
            if (!TextUtils.isEmpty(focusChatToUid)
                && TextUtils.equals(focusChatToUid, uid)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Turns an unconsumed message into a notification. It keeps one notification index per sender
     * id, which is used both as the notification index and as the PendingIntent request code.
     */
    private class IMNotificationHandler {
        final HashMap<String, Integer> ntfUidVsIndexMap = new HashMap<>();
        private void notification(Message message) {
            if (message == null) {
                return;
            }

            IMUserInfo fromUser = JIMUserInfoMapper.map(message.getFromUser());
            String fromUserId = null;
            String fromUserName = null;
            if (fromUser != null) {
                fromUserId = fromUser.userId;
                fromUserName = fromUser.userName;
            }

            String hint = null;
            MessageContent content = message.getContent();

            // Text messages use their text. Custom messages map mdata_type to a label. Call types,
            // unknown custom types and other content types leave the hint null, so nothing is
            // shown.
            switch (message.getContentType()) {
                case text: {
                    TextContent textContent = (TextContent) message.getContent();
                    hint = textContent != null ? textContent.getText() : null;
                }
                    break;
                case custom: {
                    // The custom branch assumes the content is a CustomContent.
                    String customType = ((CustomContent) content).getStringValue("mdata_type");
                    if ("audio".equals(customType)) {
                        hint = "[语音]";
                    } else if ("image".equals(customType)) {
                        hint = "[图片]";
                    } else if ("video".equals(customType)) {
                        hint = "[视频]";
                    } else if ("audio_call".equals(customType)
                        || "video_call".equals(customType)) {
                        /** [通话忽略] */
                        hint = null;
                    }
                }
                    break;
                default:break;
            }

            if (hint == null) {
                return;
            }

            // A notification needs a sender id, a sender name and non-empty text. For example, a
            // text message whose text is "" passes the null check but stops at the last check.
            if (TextUtils.isEmpty(fromUserId)) {
                return;
            }

            if (TextUtils.isEmpty(fromUserName)) {
                return;
            }

            if (TextUtils.isEmpty(hint)) {
                return;
            }

            // The payload is serialized with Gson and passed to the tap intent as the push_msg
            // extra.
            JPushCustomTypedMsg customMsg = new JPushCustomTypedMsg();
            JPushCustomTypedMsg.IExtras extras = new JPushCustomTypedMsg.IExtras();
            extras.type = "custom_im";
            customMsg.setTitle(fromUserName);
            customMsg.setContent(hint);
            customMsg.setExtras(extras);
            final String jpushMsg = new GsonBuilder().create().toJson(customMsg);

            final NotificationHelperImpl ntfHelper = NotificationHelperImpl.obtain();
            ntfHelper.changeChannelIdToHigh();

            // Asked before posting, so the notification and its PendingIntent share the same
            // index.
            final int ntfIdx = queryNotifycationIndex(fromUserId, ntfHelper);
            ntfHelper.notification(AppContext.instance().getAppContext(),
                fromUserName, hint, R.drawable.app__launcher, getNotificationIntentForPush(AppContext.instance().getAppContext(), jpushMsg, ntfIdx),
                ntfIdx);
        }

        /**
         * Example: the first message from u1 takes the helper's next index, say 5, and stores u1
         * -> 5. Later messages from u1 return 5 without incrementing. A message from u2 then gets
         * a new index. An empty uid always gets a fresh index and is never stored.
         */
        private int queryNotifycationIndex(String uid, final NotificationHelperImpl ntfHelper) {
            Integer ntfIndex = null;
            if (!TextUtils.isEmpty(uid) && ntfUidVsIndexMap.containsKey(uid)) {
                ntfIndex = ntfUidVsIndexMap.get(uid);
            }
            if (ntfIndex == null) {
                ntfIndex = ntfHelper.getNotificationIndexAndIncrement(AppContext.instance().getAppContext());
                if (!TextUtils.isEmpty(uid)) {
                    ntfUidVsIndexMap.put(uid, ntfIndex);
                }
            }
            return ntfIndex;
        }

        /**
         * With FLAG_UPDATE_CURRENT and the per-sender request code, a later message from the same
         * sender replaces the extras of that sender's existing PendingIntent instead of creating a
         * new one.
         */
        private PendingIntent getNotificationIntentForPush(Context context, String jpushNtfMsg, int requestCode) {
            Intent intent = new Intent(context, JgPushNotificationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.putExtra("push_msg", jpushNtfMsg);
            return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        /**
         * The map is cleared only here, so the indexes last for the life of the center.
         */
        private void onDestroy() {
            try {
                ntfUidVsIndexMap.clear();
            } catch (Exception e) {
                LogUtil.x(e);
            }
        }
    }

    /**
     * Returning true stops later receivers and also suppresses the fallback notification.
     */
    public interface MsgReceiver {
        boolean onReceiveMessage(Message msg);
    }

    /**
     * Returning true only stops later receivers; there is no fallback for command payloads.
     */
    public interface TransMsgReceiver {
        boolean onReceiveTransSingleMessage(JIMTransMsgBean msg);
    }
}
