/*
 * Keeps an incoming-call listener attached to the shared TRTCCalling instance while the user is
 * logged in, and turns each incoming invite into either a call screen or a notification. Callers
 * use startCallService and stopCallService, which send the same service an action extra.
 * onStartCommand routes that extra through onStart to IMCallHandler, which logs in to TRTCCalling
 * and adds or removes mTRTCCallingDelegate. When the delegate's onInvited fires, it looks up the
 * caller through JMessageClient. It then starts the audio, video or Q&A call activity if an
 * activity is available, or asks IMCallHandler to post a high-priority notification. The isInited
 * flag, shared by register and unregister, ties removal to a prior registration.
 */
package com.garrivex.study.ui.main.component;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;

import com.google.gson.GsonBuilder;
import com.garrivex.study.R;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.model.push.JPushCustomTypedMsg;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.helper.NotificationHelperImpl;
import com.garrivex.study.ui.chat.activity.TRTCAudioCallActivity;
import com.garrivex.study.ui.chat.activity.TRTCVideoCallActivity;
import com.garrivex.study.ui.main.activity.JgPushNotificationActivity;
import com.garrivex.study.ui.qna.activity.QnaRandomCallActivity;

import dev.droidx.app.module.im.bean.IMUserInfo;
import dev.droidx.app.module.jim.JIMUtil;
import dev.droidx.app.module.jim.bean.JIMUserInfoMapper;
import dev.droidx.app.module.trtccalling.TRTCCalling;
import dev.droidx.app.module.trtccalling.TRTCCallingDelegate;
import dev.droidx.kit.util.LogUtil;

import java.util.List;
import java.util.Map;

public class IMCallService extends Service {
    /**
     * Values of the EXTRA_KEY_ACTION extra; onStart compares the incoming action against these, so
     * any other or missing value is ignored.
     */
    private static final String EXTRA_VALUE_START_CALL_SERVICE = "start_call_service";
    private static final String EXTRA_VALUE_STOP_CALL_SERVICE = "stop_call_service";
    private static final String EXTRA_KEY_ACTION = "extra_action";

    /**
     * Asks the service to register the call delegate, creating the service if needed. Exceptions
     * from startService are swallowed, such as the IllegalStateException Android throws for
     * background starts on newer versions, so a failed start is silent.
     */
    public static void startCallService(Context context){
        try {
            Intent intent = new Intent(context, IMCallService.class);
            intent.putExtra(EXTRA_KEY_ACTION, EXTRA_VALUE_START_CALL_SERVICE);

            context.startService(intent);
        }catch (Exception ignore){
        }
    }

    /**
     * Uses startService, not stopService: the stop request is delivered as an action so the
     * running instance can remove its delegate, and the service itself is not stopped here.
     */
    public static void stopCallService(Context context){
        try {
            Intent intent = new Intent(context, IMCallService.class);
            intent.putExtra(EXTRA_KEY_ACTION, EXTRA_VALUE_STOP_CALL_SERVICE);

            context.startService(intent);
        }catch (Exception ignore){
        }
    }

    /**
     * One handler per service instance; it owns the isInited flag that onDestroy and the stop
     * action consult.
     */
    private final IMCallHandler imCallHandler = new IMCallHandler();

    protected Context context() {
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.i("IMCallService.onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i("IMCallService.onDestroy");
        // Removes the delegate from the shared TRTCCalling instance when the service goes away; a
        // failure is logged rather than rethrown.
        try {
            imCallHandler.unregisterCallDelegate();
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service: binding is not supported, so null is returned.
        return null;
    }

    @Override
    public void onStart(@Nullable Intent intent, int startId) {
        // Null intents and unknown actions are ignored, and exceptions from registration are
        // swallowed so a failing start request cannot crash the service.
        if (null != intent) {
            try {
                String action = intent.getStringExtra(EXTRA_KEY_ACTION);
                if (EXTRA_VALUE_START_CALL_SERVICE.equals(action)) {
                    imCallHandler.registerCallDelegate();
                } else if (EXTRA_VALUE_STOP_CALL_SERVICE.equals(action)) {
                    imCallHandler.unregisterCallDelegate();
                }
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // Both start entry points share one code path by delegating to onStart.
        onStart(intent, startId);

        // START_NOT_STICKY: if the process is killed, the service is not recreated until
        // startCallService is called again, so the delegate stays unregistered until then.
        return Service.START_NOT_STICKY;
    }

    /**
     * Holds the registration state and the notification logic used by the delegate when no call
     * screen can be opened.
     */
    class IMCallHandler {
        boolean isInited = false;

        protected boolean isInited() {
            return isInited;
        }

        protected void registerCallDelegate() {
            LogUtil.i("IMCallService.registerCallDelegate");

            // Nothing happens when no user is logged in, and isInited keeps its previous value.
            boolean isUserLogin = Prefs.with(context()).isUserLogin();
            if (isUserLogin) {
                UserBean userBean = UserEntityModel.with(context()).getUser();
                final String userId = Prefs.with(context()).getUid();
                // A missing cached user yields an empty signature rather than null.
                final String userSig = (null != userBean) ? userBean.getUsersign() : "";
                final int sdkAppId = 0;

                // Removing before adding means repeated start requests leave a single copy of the
                // delegate registered.
                TRTCCalling.sharedInstance(IMCallService.this.context()).removeDelegate(mTRTCCallingDelegate);
                TRTCCalling.sharedInstance(IMCallService.this.context()).addDelegate(mTRTCCallingDelegate);

                // Both login callbacks are empty, so a failed login is not reported and does not
                // undo the registration above.
                TRTCCalling.sharedInstance(IMCallService.this.context()).login(sdkAppId, userId, userSig, new TRTCCalling.ActionCallBack() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int errCode, String errorMsg) {
                    }
                });

                // Set as soon as login is requested, not when it succeeds.
                isInited = true;
            }
        }

        protected void unregisterCallDelegate() {
            LogUtil.i("IMCallService.unregisterCallDelegate");

            // Removal is skipped unless registerCallDelegate ran with a logged-in user; the
            // TRTCCalling login session is left as it is.
            if (isInited) {
                TRTCCalling.sharedInstance(IMCallService.this.context()).removeDelegate(mTRTCCallingDelegate);
                isInited = false;
            }
        }

        /**
         * Builds a JPushCustomTypedMsg with extras type custom_im and the caller's name as title,
         * then serializes it with Gson. The JSON rides in the tap intent, so the activity that
         * handles JPush notifications parses it the same way. Null caller info means no
         * notification.
         */
        protected void showNotification(int callType, IMUserInfo incomingUserInfo) {
            if (null == incomingUserInfo) return;

            JPushCustomTypedMsg.IExtras jpushExtra = new JPushCustomTypedMsg.IExtras();
            jpushExtra.type = "custom_im";
            JPushCustomTypedMsg customTypedMsg = new JPushCustomTypedMsg();
            customTypedMsg.setTitle(incomingUserInfo.userName);
            //视频通话 2  语音通话 1  问答通话 3
            if (callType == TRTCCalling.TYPE_VIDEO_CALL) {
                customTypedMsg.setContent("[视频通话]");
            } else if (callType == TRTCCalling.TYPE_AUDIO_CALL) {
                customTypedMsg.setContent("[语音通话]");
            } else if (callType == TRTCCalling.TYPE_QNA_CALL) {
                // Q&A calls reuse the video-call label; any unknown call type gets the new-message
                // label.
                customTypedMsg.setContent("[视频通话]");
            } else{
                customTypedMsg.setContent("[新消息]");
            }
            customTypedMsg.setExtras(jpushExtra);

            String pendingIntentUrl = new GsonBuilder().create().toJson(customTypedMsg);
            NotificationHelperImpl notificationHelper = NotificationHelperImpl.obtain();
            // Uses the high-priority channel, unlike the default channel JgPushMessageReceiver
            // uses for ordinary push messages.
            notificationHelper.changeChannelIdToHigh();
            // The running index doubles as the request code, e.g. 7 then 8 for two invites, so
            // each notification gets its own PendingIntent. With FLAG_UPDATE_CURRENT, a shared
            // code would overwrite the earlier notification's push_msg extra.
            int pendingIntentRequestCode = notificationHelper.getNotificationIndexAndIncrement(context());
            notificationHelper.notification(
                    context(),
                    customTypedMsg.getTitle(),
                    customTypedMsg.getContent(),
                    R.drawable.app__launcher,
                    getNotificationIntentForPush(context(), pendingIntentUrl, pendingIntentRequestCode),
                    pendingIntentRequestCode
            );
        }

        private PendingIntent getNotificationIntentForPush(Context context, String customContentString, int pendingIntentRequestCode) {
            Intent intent = new Intent(context, JgPushNotificationActivity.class);
            // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS keeps the launched JgPushNotificationActivity out
            // of the recent-tasks list.
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.putExtra("push_msg", customContentString);
            return PendingIntent.getActivity(context, pendingIntentRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * Only onInvited does work; all the other TRTCCalling events are received and ignored here.
     */
    private TRTCCallingDelegate mTRTCCallingDelegate = new TRTCCallingDelegate() {
        // Time of the previous invite. The starting value of -1 makes the first delta roughly the
        // current epoch time, so the first invite is never treated as fast.
        private long mLastInvitedMillis = -1L;

        // Returns true when this invite arrives less than 800 ms after the previous one. The
        // timestamp is updated on every call, including suppressed ones, so only the first invite
        // of a burst passes: with invites at t=0, 500 and 1000, the later two each see a delta of
        // 500 and are dropped. Math.abs keeps a backwards clock jump from producing a negative
        // delta, which would always count as fast.
        private boolean isFastInvited() {
            boolean ret = false;

            long curMillis = System.currentTimeMillis();
            long delta = Math.abs(curMillis - mLastInvitedMillis);
            if (delta < 800) {
                ret = true;
            }

            mLastInvitedMillis = curMillis;

            return ret;
        }

        @Override
        public void onInvited(final String sender, final List<String> userIdList, final boolean isFromGroup, final int callType) {
            LogUtil.i("IMCallService.onInvited");
            try {
                // Repeated invites inside the window are dropped before any lookup, so a burst
                // yields one screen or notification.
                if (isFastInvited()) return;

                // The cached user is read now, before the asynchronous lookup; its fields become
                // the local side of the call screen.
                final UserBean userBean = UserEntityModel.with(context()).getUser();

                // Fetches the sender's profile from the messaging service; the rest runs in the
                // callback. A non-zero result code or a null profile drops the invite without any
                // feedback.
                JMessageClient.getUserInfo(sender, new GetUserInfoCallback() {
                    @Override
                    public void gotResult(int i, String s, UserInfo userInfo) {
                        try {
                            LogUtil.i("IMCallService.onInvited.getUserInfo.gotResult" + i);
                            if (i == 0 && userInfo != null) {
                                // A call screen is started only when the app's root activity is
                                // alive, a top activity exists to launch from, and a cached user
                                // is present; otherwise the invite becomes a notification.
                                if (AppContext.instance().isRootActivityAlive()) {
                                    Activity activity = AppContext.instance().topActivity();
                                    if (null != activity && null != userBean) {
                                        String myUid = userBean.getIMUid();

                                        // Each of the three known call types starts its own
                                        // activity with the same local and caller fields. Any
                                        // other call type with a live activity produces neither a
                                        // screen nor a notification.
                                        if (callType == TRTCCalling.TYPE_VIDEO_CALL) {
                                            IMUserInfo incomingUserInfo = JIMUtil.convertUserInfo(userInfo);

                                            TRTCVideoCallActivity.UserInfo myInfo = new TRTCVideoCallActivity.UserInfo();
                                            myInfo.userId = myUid;
                                            myInfo.userAvatar = userBean.getAvatar();
                                            myInfo.userName = userBean.getNickname();

                                            TRTCVideoCallActivity.UserInfo incomingInfo = new TRTCVideoCallActivity.UserInfo();
                                            incomingInfo.userId = incomingUserInfo.getUserId();
                                            incomingInfo.userAvatar = incomingUserInfo.getAvatarURL();
                                            incomingInfo.userName = incomingUserInfo.getUserName();

                                            TRTCVideoCallActivity.startBeingCall(activity, myInfo, incomingInfo, null);
                                        } else if (callType == TRTCCalling.TYPE_AUDIO_CALL) {
                                            IMUserInfo incomingUserInfo = JIMUtil.convertUserInfo(userInfo);

                                            TRTCAudioCallActivity.UserInfo myInfo = new TRTCAudioCallActivity.UserInfo();
                                            myInfo.userId = myUid;
                                            myInfo.userAvatar = userBean.getAvatar();
                                            myInfo.userName = userBean.getNickname();

                                            TRTCAudioCallActivity.UserInfo incomingInfo = new TRTCAudioCallActivity.UserInfo();
                                            incomingInfo.userId = incomingUserInfo.getUserId();
                                            incomingInfo.userAvatar = incomingUserInfo.getAvatarURL();
                                            incomingInfo.userName = incomingUserInfo.getUserName();

                                            TRTCAudioCallActivity.startBeingCall(activity, myInfo, incomingInfo, null);
                                        } else if(callType == TRTCCalling.TYPE_QNA_CALL){
                                            IMUserInfo incomingUserInfo = JIMUtil.convertUserInfo(userInfo);

                                            QnaRandomCallActivity.UserInfo myInfo = new QnaRandomCallActivity.UserInfo();
                                            myInfo.userId = myUid;
                                            myInfo.userAvatar = userBean.getAvatar();
                                            myInfo.userName = userBean.getNickname();

                                            QnaRandomCallActivity.UserInfo incomingInfo = new QnaRandomCallActivity.UserInfo();
                                            incomingInfo.userId = incomingUserInfo.getUserId();
                                            incomingInfo.userAvatar = incomingUserInfo.getAvatarURL();
                                            incomingInfo.userName = incomingUserInfo.getUserName();

                                            QnaRandomCallActivity.startBeingCall(activity, myInfo, incomingInfo, null);
                                        }
                                    } else {
                                        // Falls back to a notification when the top activity or
                                        // cached user is missing; the profile is mapped with
                                        // JIMUserInfoMapper here rather than JIMUtil.
                                        imCallHandler.showNotification(callType, JIMUserInfoMapper.map(userInfo));
                                    }
                                } else {
                                    // Falls back to a notification when no root activity is alive.
                                    imCallHandler.showNotification(callType, JIMUserInfoMapper.map(userInfo));
                                }
                            }
                        } catch (Exception ignore) {
                        }
                    }
                });
            } catch (Exception ignore) {
            }
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {

        }

        @Override
        public void onUserEnter(String userId) {

        }

        @Override
        public void onUserLeave(String userId) {

        }

        @Override
        public void onReject(String userId) {
        }

        @Override
        public void onNoResp(String userId) {
        }

        @Override
        public void onLineBusy(String userId) {
        }

        @Override
        public void onCallingCancel() {

        }

        @Override
        public void onCallingTimeout() {

        }

        @Override
        public void onCallEnd() {

        }

        @Override
        public void onError(int code, String msg) {
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> userVolumes) {

        }

        @Override
        public void onUserVideoAvailable(final String userId, boolean isVideoAvailable) {
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
        }
    };
}
