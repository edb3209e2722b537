/*
 * Base class for the IM message manager, handed out as a lazily created process-wide instance that
 * instance() builds with withJIM. It keeps login and group state for subclasses, and it owns an
 * IMMessageCallback that passes every event on to the listener the app registers, posting each one
 * to the main thread. Incoming custom messages pass through onRecvC2COrGroupCustomMessage, which
 * reads the cmd envelope and picks the listener event to fire. Most operations here have empty
 * bodies, which a subclass overrides to do the real work.
 */
package dev.droidx.app.module.im.mgr;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dev.droidx.app.module.im.bean.IMMsgContract;
import dev.droidx.app.module.im.bean.IMUserInfo;
import dev.droidx.app.ui.component.GuardedRunnable;
import dev.droidx.kit.util.LogUtil;

import java.util.List;

public abstract class AbsIMMessageMgr {
    private static final String TAG = "AbsIMMessageMgr";
    /**
     * Static, so this one flag is shared by all instances instead of being kept per manager.
     */
    protected static boolean mConnectSuccess = false;
    protected boolean mLoginSuccess = false;
    protected String mSelfUserID;
    protected String mGroupID;
    protected String mSelfUserPassword;

    protected String mSelfUserSig;
    protected Context mContext;
    protected Handler mHandler;
    protected IMMessageCallback mMessageListener;
    /**
     * Assigned once, inside the synchronized block in instance().
     */
    private static AbsIMMessageMgr sInstance;

    /**
     * Uses double-checked locking. Only the first caller's context is used, and later calls ignore
     * their argument and return the same manager.
     */
    public static AbsIMMessageMgr instance(Context context) {
        if (sInstance == null) {
            synchronized (AbsIMMessageMgr.class) {
                if (sInstance == null) {
                    sInstance = withJIM(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Alternative factory for a TIMMessageMgr backend. instance() calls withJIM instead.
     */
    private static AbsIMMessageMgr withTIM(Context context) {
        return new TIMMessageMgr(context);
    }

    private static AbsIMMessageMgr withJIM(Context context) {
        return new JIMMessageMgr(context);
    }

    public boolean implWithTIM() {
        return false;
    }

    public boolean implWithJIM() {
        return false;
    }

    /**
     * Swaps the listener inside the existing wrapper, which the constructor always creates.
     * Passing null makes later events get dropped. Because the wrapper reads the listener when the
     * posted task runs, an event already posted but not yet run goes to the newest listener.
     */
    public final void setIMMessageListener(IMMessageListener listener) {
        mMessageListener.setListener(listener);
    }

    /**
     * Wraps the task with GuardedRunnable, then posts it. If there is no handler, the task is
     * logged and never runs.
     */
    public final void runOnHandlerThread(Runnable r) {
        r = GuardedRunnable.wrap(r);
        if (mHandler != null)
            mHandler.post(r);
        else {
            LogUtil.e(TAG, "runOnHandlerThread -> Handler == null");
        }
    }

    /**
     * Keeps the application context, so the long-lived instance does not hold the caller's
     * context. The handler uses the main looper, so every listener event is delivered on the main
     * thread. The wrapper starts with no listener.
     */
    protected AbsIMMessageMgr(Context context) {
        mContext = context.getApplicationContext();
        mHandler = new Handler(mContext.getMainLooper());
        mMessageListener = new IMMessageCallback(null);
    }

    /**
     * Empty default. A subclass overrides it, and every public operation down to
     * sendC2CCustomMessage does nothing in this base class.
     */
    public void createGroup(String groupID, String groupName, AbsIMMessageMgr.Callback callback) {
    }

    public void destroyGroup(String groupID, AbsIMMessageMgr.Callback callback) {
    }

    public void disableRoomReceiveMsg() {
    }

    public void enableRoomReceiveMsg() {
    }

    public void initializeWithSign(String userID, String userSig
            , Callback callback) {
    }

    public void initializeWithPassword(String userID, String userPassword
            , Callback callback) {
    }

    public void setSelfProfile(String nickName, String headPic) {}

    public void unInitialize() {
    }

    public void joinGroup(final String groupID, AbsIMMessageMgr.Callback callback) {
    }

    public void quitGroup(final String groupID, AbsIMMessageMgr.Callback callback) {
    }

    protected void login(AbsIMMessageMgr.Callback callback) {
    }

    public void logout(AbsIMMessageMgr.Callback callback) {
    }

    public void sendGroupTextMessage(@NonNull final String groupID
            , @NonNull final String message, @NonNull final String toUserID, final AbsIMMessageMgr.Callback callback) {
    }

    public void sendGroupCustomMessage(@NonNull final String msgJson, final AbsIMMessageMgr.Callback callback) {
    }

    public void sendC2CCustomMessage(@NonNull String userId, @NonNull String msg, AbsIMMessageMgr.Callback callback) {
    }

    /**
     * Fields are package-private and filled by Gson through reflection in
     * onRecvC2COrGroupCustomMessage.
     */
    public static class CommonJson<T> {
        String cmd;
        T data;
    }

    public static interface IMMessageListener {
        void onConnected();

        void onDisconnected();

        void onPusherChanged();

        void onGroupDestroyed(final String groupID);

        void onDebugLog(final String msg);

        void onGroupMemberEnter(String groupId, List<IMUserInfo> userInfos);

        void onGroupMemberExit(String groupId, IMUserInfo user);

        void onForceOffline();

        void onGroupTextMessage(String groupId, String senderID, String senderName, String senderHeadPic, String msgJson);

        void onGroupCustomMessage(String groupId, String sender, String senderName, String nick, String msgJson);

        void onC2CCustomMessage(String sender, String cmd, String msgJson);
    }

    /**
     * An inner, non-static class, so each runOnHandlerThread call posts through the enclosing
     * manager's main-thread handler. Every method checks for null inside run(), so the listener is
     * read at delivery time, not when the event is raised.
     */
    public class IMMessageCallback implements IMMessageListener {
        private IMMessageListener listener;

        public void setListener(IMMessageListener listener) {
            this.listener = listener;
        }

        public IMMessageCallback(IMMessageListener listener) {
            this.listener = listener;
        }

        @Override
        public void onGroupMemberEnter(final String groupID, final List<IMUserInfo> users) {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onGroupMemberEnter(groupID, users);
                }
            });
        }

        @Override
        public void onGroupMemberExit(final String groupID, final IMUserInfo user) {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onGroupMemberExit(groupID, user);
                }
            });
        }

        @Override
        public void onForceOffline() {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onForceOffline();
                }
            });
        }

        @Override
        public void onConnected() {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onConnected();
                }
            });
        }

        @Override
        public void onDisconnected() {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onDisconnected();
                }
            });
        }

        @Override
        public void onPusherChanged() {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onPusherChanged();
                }
            });
        }

        @Override
        public void onGroupDestroyed(final String groupID) {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onGroupDestroyed(groupID);
                }
            });
        }

        @Override
        public void onDebugLog(final String msg) {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onDebugLog("[IM] " + msg);
                }
            });
        }

        @Override
        public void onGroupTextMessage(final String groupId, final String senderID, final String senderName, final String senderHeadPic, final String msgJson) {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onGroupTextMessage(groupId, senderID, senderName, senderHeadPic, msgJson);
                }
            });
        }

        @Override
        public void onGroupCustomMessage(final String groupId, final String sender, final String senderName, final String nick, final String msgJson) {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onGroupCustomMessage(groupId, sender, senderName, nick, msgJson);
                }
            });
        }

        @Override
        public void onC2CCustomMessage(final String sender, final String cmd, final String msgJson) {

            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onC2CCustomMessage(sender, cmd, msgJson);
                }
            });
        }
    }

    /**
     * onSuccess takes any number of arguments, and their meaning depends on the operation being
     * reported.
     */
    public interface Callback {
        void onSuccess(Object... args);

        void onError(int errCode, String errInfo);
    }

    public static final class UserInfo {
        String nickName;
        String headPic;
    }

    /**
     * sender must not be null, because its userId is read before any check. Null or empty JSON is
     * skipped, and so is a missing or unknown cmd. A parse failure is only logged. For example,
     * {"cmd":"PK","data":{"n":5}} matches pk ignoring case and fires
     * onC2CCustomMessage(sender.userId, "PK", "{\"n\":5.0}"). cmd is passed on unchanged, and
     * numbers come back as doubles because data is parsed into an Object map.
     */
    protected final void onRecvC2COrGroupCustomMessage(IMUserInfo sender, String jsonObject) {
        Log.i(TAG, "im msg dump, sender id:" + sender.userId + " data:" + jsonObject);
        if(!TextUtils.isEmpty(jsonObject)) {
            try {
                // The TypeToken keeps the generic type CommonJson<Object> at runtime, so data
                // becomes a Gson map or list instead of a raw string.
                CommonJson<Object> tmp = new Gson().fromJson(jsonObject, new TypeToken<CommonJson<Object>>(){}.getType());
                if(tmp.cmd != null) {
                    if(tmp.cmd.equalsIgnoreCase(IMMsgContract.CMD_linkmic) || tmp.cmd.equalsIgnoreCase(IMMsgContract.CMD_pk)) {
                        mMessageListener.onC2CCustomMessage(sender.userId, tmp.cmd, new Gson().toJson(tmp.data));
                    } else if(tmp.cmd.equalsIgnoreCase(IMMsgContract.CMD_CustomCmdMsg)) {
                        // The group id comes from the stored mGroupID, not from the message
                        // itself.
                        mMessageListener.onGroupCustomMessage(mGroupID, sender.userId, sender.userName, sender.avatarURL, new Gson().toJson(tmp.data));
                    } else if(tmp.cmd.equalsIgnoreCase(IMMsgContract.CMD_notifyPusherChange)) {
                        mMessageListener.onPusherChanged();
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "im msg parse json error: " + e.toString());
            }
        }
    }

    /**
     * Example: printDebugLog("join %s", "g1") logs "join g1". If the format and the arguments do
     * not match, String.format throws, and the exception is passed to LogUtil.x instead of
     * reaching the caller.
     */
    protected final void printDebugLog(String format, Object ... args) {
        try {
            LogUtil.i(TAG, String.format(format, args));
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }
}
