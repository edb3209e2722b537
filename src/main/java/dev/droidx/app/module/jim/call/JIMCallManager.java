/*
 * Sends and receives call signals (dialing, sponsor cancel, accept, reject, line busy, hangup) as
 * transparent single-user IM commands, and passes received signals on to one external listener.
 * The invite and signal factories return an IMCall builder. Its execute() serializes a
 * CustomIMCallData into a JIMTransMsgBean and sends it through JMessageClient. Incoming commands
 * reach MyTransMsgReceiver once registerIntoEventCenter has run; they are parsed, dispatched by
 * action and relayed through MyIMCallListener. The singleton shares userInfoMap for filling sender
 * and target users, plus a single dial timeout on a main-thread handler. Data whose isGroupCall()
 * is true is skipped both by execute() and on receipt.
 */
package dev.droidx.app.module.jim.call;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import dev.droidx.app.module.im.bean.IMUserInfo;
import dev.droidx.app.module.jim.JIMCallback;
import dev.droidx.app.module.jim.bean.CustomIMCallData;
import dev.droidx.app.module.jim.bean.JIMTransMsgBean;
import dev.droidx.app.module.jim.event.JIMEventCenter;
import dev.droidx.app.module.trtccalling.TRTCCalling;
import dev.droidx.app.module.trtccalling.impl.base.CallModel;
import dev.droidx.app.ui.component.GuardedRunnable;
import dev.droidx.kit.bundle.model.MapVisitor;
import dev.droidx.kit.util.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IM 来电功能
 */
public class JIMCallManager {

    /**
     * Kept as a field so that unregisterFromEventCenter removes the same instance that
     * registerIntoEventCenter added.
     */
    final MyTransMsgReceiver transMsgReceiver = new MyTransMsgReceiver() ;

    /**
     * The only pending dial timeout. postTimeoutTask replaces it, and clearTimeoutTask removes it
     * from the handler and nulls it.
     */
    Runnable timeoutTask = null ;
    /**
     * Bound to the main looper, so timeout runnables run on the main thread whatever thread called
     * execute().
     */
    final Handler handler = new Handler( Looper.getMainLooper() ) ;
    /**
     * This relay is always present, so processIMCallData and notifyInvitationTimeout can call it
     * before any external listener is set.
     */
    final MyIMCallListener imCallListener = new MyIMCallListener() ;
    /**
     * User id to profile lookup used by execute() to fill the message's to and from users. An id
     * with no entry gives null for that field.
     */
    final HashMap<String,IMUserInfo> userInfoMap = new HashMap<>() ;

    // an static singleton .
    private static JIMCallManager sInstance = null ;
    /**
     * Creates the instance on first use, taking the class lock only while sInstance is still null.
     */
    public static JIMCallManager instance () {
        if ( sInstance == null ) {
            synchronized ( JIMCallManager.class ) {
                if ( sInstance == null ) {
                    sInstance = new JIMCallManager() ;
                }
            }
        }

        return sInstance ;
    }

    /**
     * Private, so instances come only from instance().
     */
    private JIMCallManager () {}

    // ========================================================
    public void addUserInfo ( String userId , IMUserInfo userInfo ) {
        // A null id or null info is ignored. A repeated id replaces the earlier profile.
        if ( userId != null && userInfo != null )
            userInfoMap.put( userId , userInfo ) ;
    }

    public void removeUserInfo ( String userId ) {
        if ( userId != null )
            userInfoMap.remove( userId ) ;
    }

    public void clearUserInfo () {
        userInfoMap.clear() ;
    }

    // ========================================================================================
    public void setImCallListener ( IMCallListener imCallListener ) {
        // A null argument is ignored, so this method can replace the external listener but cannot
        // clear it.
        if ( imCallListener != null )
            this.imCallListener.setIMCallListener( imCallListener );
    }

    /**
     * Incoming call signals are handled only after this registration.
     */
    public void registerIntoEventCenter () {
        JIMEventCenter.instance().addTransReceiver( transMsgReceiver );
    }

    public void unregisterFromEventCenter () {
        JIMEventCenter.instance().removeTransReceiver( transMsgReceiver );

        // Removes every callback and message posted to this handler, which includes a pending dial
        // timeout.
        handler.removeCallbacksAndMessages( null );
    }

    // ========================================================================================
    private void clearTimeoutTask () {
        // The null check lets this be called repeatedly, for example once per invited id on
        // cancel.
        if ( timeoutTask != null ) {
            handler.removeCallbacks( timeoutTask );

            timeoutTask = null ;
        }
    }

    private void postTimeoutTask ( Runnable task , int duration ) {
        // Clearing first keeps at most one timeout pending. A null task or a duration of zero or
        // less only cancels the old one.
        clearTimeoutTask();

        if ( null != task && duration > 0 ) {
            timeoutTask = task ;
            // The duration is in seconds. For example, 30 becomes a 30000 ms delay.
            handler.postDelayed( timeoutTask , duration * 1000 );
        }
    }

    // ========================================================================================
    public IMCall inviteAudio ( String toId , int timeoutSeconds , JIMCallback imCallback ) {
        // Action codes follow these builders: dialing for an invite, then sponsor cancel, accept,
        // reject, line busy and hangup.
        return new IMCallImpl( imCallback )
                .takeAudioCall()
                .setAction( CustomIMCallData.CALL_ACTION_DIALING )
                .setInvitedId( toId )
                .setTimeoutSeconds( timeoutSeconds )
        ;
    }

    /**
     * Same as inviteAudio but with video call data. Like every factory here, it only builds the
     * request, and nothing is sent until execute().
     */
    public IMCall inviteVideo ( String toId , int timeoutSeconds , JIMCallback imCallback ) {
        return new IMCallImpl( imCallback )
                .takeVideoCall()
                .setAction( CustomIMCallData.CALL_ACTION_DIALING )
                .setInvitedId( toId )
                .setTimeoutSeconds( timeoutSeconds )
                ;
    }

    /**
     * Same dialing setup with QnA call data, which the receiver maps to call type "3".
     */
    public IMCall inviteQna ( String toId , int timeoutSeconds , JIMCallback imCallback ) {
        return new IMCallImpl( imCallback )
                .takeQnaCall()
                .setAction( CustomIMCallData.CALL_ACTION_DIALING )
                .setInvitedId( toId )
                .setTimeoutSeconds( timeoutSeconds )
        ;
    }

    /**
     * Sets the group id and appends the whole list. execute() sends only when the data's
     * isGroupCall() is false.
     */
    public IMCall inviteAudioInGroup ( String groupId , List<String> idList , int timeoutSeconds , JIMCallback imCallback ) {
        return new IMCallImpl( imCallback )
                .takeAudioCall()
                .setAction( CustomIMCallData.CALL_ACTION_DIALING )
                .setGroupId( groupId )
                .setInvitedList( idList )
                .setTimeoutSeconds( timeoutSeconds )
        ;
    }

    /**
     * The target goes into the invited list, so execute() takes the list path and clears the dial
     * timeout. The call id is whatever setCallId supplies.
     */
    public IMCall cancel ( String toId , JIMCallback imCallback ) {
        return new IMCallImpl( imCallback )
                .takeIMCallSignal()
                .setAction( CustomIMCallData.CALL_ACTION_SPONSOR_CANCEL )
                .setInvitedId( toId )
        ;
    }

    /**
     * Uses receiverId rather than the invited list, so execute() sends exactly one message, and
     * only if toId is non-empty.
     */
    public IMCall accept ( String toId , JIMCallback imCallback ) {
        return new IMCallImpl( imCallback )
                .takeIMCallSignal()
                .setAction( CustomIMCallData.CALL_ACTION_ACCEPT )
                .setReceiverId( toId )
        ;
    }

    // 不接入
    public IMCall reject ( String toId , JIMCallback imCallback ) {
        // Single-receiver signal like accept. The sender's side leaves the timeout alone; the
        // receiver clears its own timeout on getting it.
        return new IMCallImpl( imCallback )
                .takeIMCallSignal()
                .setAction( CustomIMCallData.CALL_ACTION_REJECT )
                .setReceiverId( toId )
        ;
    }

    /**
     * Sent when the local side is already in a call; the caller receives onInvitationLineBusy.
     */
    public IMCall lineBusy ( String toId , JIMCallback imCallback ) {
        return new IMCallImpl( imCallback )
                .takeIMCallSignal()
                .setAction( CustomIMCallData.CALL_ACTION_LINE_BUSY )
                .setReceiverId( toId )
        ;
    }

    /**
     * Ends an established call; the peer receives onInvitationEnd and clears its timeout.
     */
    public IMCall hangup ( String toId , JIMCallback imCallback ) {
        return new IMCallImpl( imCallback )
                .takeIMCallSignal()
                .setAction( CustomIMCallData.CALL_ACTION_HANGUP )
                .setReceiverId( toId )
        ;
    }

    // ========================================================================================
    private class MyMsgReceiver implements JIMEventCenter.MsgReceiver {
        /**
         * Returns false for every message, so it claims none.
         */
        @Override
        public boolean onReceiveMessage ( Message msg ) {

            return false ;
        }
    }

    /**
     * Handles transparent single-user messages from JIMEventCenter. Only call-signal messages are
     * consumed.
     */
    private class MyTransMsgReceiver implements JIMEventCenter.TransMsgReceiver {

        @Override
        public boolean onReceiveTransSingleMessage ( JIMTransMsgBean transMsg ) {
            // A single-element flag; it becomes true only when a call-signal message is processed.
            final boolean [] caught = new boolean [] { false } ;

            if ( transMsg != null ) {
                String json = transMsg.getMdata() ;
                // Messages of any other type return false and stay unclaimed.
                if ( transMsg.mtypeOfIMCallSignal() ) {
                    // Parses the payload. processIMCallData ignores a null result, but the message
                    // still counts as consumed.
                    processIMCallData( CustomIMCallData.fromJson( json ) ,
                            transMsg.getFromUser() , transMsg.getExtras() ) ;
                    caught[0] = true ;
                }
            }

            return caught[0] ;
        }

        // ================================================================
        private void processIMCallData ( CustomIMCallData imCallData , IMUserInfo from , Map<String ,String> extras ) {
            if ( null != imCallData ) {
                imCallData.getType() ;
                // Group-call data falls through with no callback.
                if ( ! imCallData.isGroupCall() ) {
                    // C2C 消息处理 .
                    switch ( imCallData.getAction() ) {
                        // A new invitation needs a known sender and a positive room id; otherwise
                        // it is dropped without notice.
                        case CustomIMCallData.CALL_ACTION_DIALING : {
                            // 媒体数据！收到呼叫通知的请求返回到 imCallListener 中进行后续的流程通知
                            int roomId = imCallData.getRoomId() ;
                            if ( null != from && roomId > 0 ) {
                                Map<String , String> params = new HashMap<>() ;
                                // Call types map to "1" for audio, "2" for video and "3" for QnA.
                                // Any other type leaves the call-type key out of params.
                                if ( imCallData.typeOfAudioCall() ) {
                                    params.put( CallModel.SIGNALING_EXTRA_KEY_CALL_TYPE
                                            , "1" ) ;
                                } else if ( imCallData.typeOfVideoCall() ) {
                                    params.put( CallModel.SIGNALING_EXTRA_KEY_CALL_TYPE
                                            , "2" ) ;
                                } else if ( imCallData.typeOfQnaCall() ) {
                                    params.put( CallModel.SIGNALING_EXTRA_KEY_CALL_TYPE
                                            , "3" ) ;
                                }
                                // The room id is passed as a decimal string, for example 1205
                                // becomes "1205".
                                params.put( CallModel.SIGNALING_EXTRA_KEY_ROOM_ID , roomId + "" ) ;
                                if ( null != extras && ! extras.isEmpty() ) {
                                    // Copies each incoming extra into the map that TRTCCalling
                                    // returns for this room. These extras are not put into the
                                    // params given to the listener.
                                    Map<String, String> roomExtras = TRTCCalling.sharedInstance( null ).roomExtras( roomId );
                                    new MapVisitor.Builder()
                                            .create( new MapVisitor<String, String>() {
                                                @Override
                                                public void onNext(String s1, String s2) {
                                                    roomExtras.put( s1, s2 );
                                                }
                                            } )
                                            .visit( extras );
                                }
                                // The listener gets the call id, the sender's user id as inviter,
                                // the group id, the invited list and params.
                                imCallListener.onReceiveNewInvitation( imCallData.getCallId()
                                        , from.getUserId()
                                        , imCallData.getGroupId()
                                        , imCallData.getInvitedList()
                                        , params ) ;
                            }
                            break ;
                        }
                        // The dial timeout is cleared even when the sender is unknown.
                        case CustomIMCallData.CALL_ACTION_ACCEPT : {
                            if ( null != from ) {
                                imCallListener.onInviteeAccepted( imCallData.getCallId() ,
                                        from.getUserId() ) ;
                            }

                            clearTimeoutTask();
                            break ;
                        }
                        case CustomIMCallData.CALL_ACTION_REJECT : {
                            if ( null != from ) {
                                imCallListener.onInviteeRejected( imCallData.getCallId() ,
                                        from.getUserId() ) ;
                            }

                            clearTimeoutTask();
                            break ;
                        }
                        // Unlike the other handled actions, cancel leaves any pending timeout in
                        // place.
                        case CustomIMCallData.CALL_ACTION_SPONSOR_CANCEL : {
                            if ( null != from ) {
                                imCallListener.onInvitationCancelled( imCallData.getCallId() ,
                                        from.getUserId() ) ;
                            }

                            break ;
                        }
                        case CustomIMCallData.CALL_ACTION_HANGUP : {
                            if ( null != from ) {
                                imCallListener.onInvitationEnd( imCallData.getCallId() ,
                                        from.getUserId() ) ;
                            }

                            clearTimeoutTask();
                            break ;
                        }
                        case CustomIMCallData.CALL_ACTION_LINE_BUSY : {
                            if ( null != from ) {
                                imCallListener.onInvitationLineBusy( imCallData.getCallId() ,
                                        from.getUserId() ) ;
                            }

                            clearTimeoutTask();
                            break ;
                        }
                        // Unknown action codes are ignored, but the message was still counted as
                        // consumed.
                        default : {
                            break ;
                        }
                    }
                }
            }
        }
    }

    // ========================================================================================
    public interface IMCall {
        /**
         * A take method picks the data kind and must come first: the call id, room, group, invited
         * and action setters write into that data and do nothing while it is null.
         */
        IMCall takeAudioCall () ;
        IMCall takeVideoCall () ;
        IMCall takeIMCallSignal () ;
        IMCall takeQnaCall () ;

        /**
         * Stored on the builder itself, not in the data, and used only by the single-receiver
         * actions.
         */
        IMCall setReceiverId ( String id ) ;
        IMCall setCallId ( String callId ) ;
        IMCall setRoomId ( int roomId ) ;
        IMCall setGroupId ( String groupId ) ;
        IMCall setInvitedId ( String id ) ;
        IMCall setInvitedList ( List<String> idList ) ;
        /**
         * Stored on the builder. It takes effect only for dialing, and only when greater than
         * zero.
         */
        IMCall setTimeoutSeconds ( int seconds ) ;
        IMCall setAction ( int action ) ;
        /**
         * Returns the generated call id for dialing; null for the other actions.
         */
        String execute () ;
    }

    /**
     * One-shot request builder. Its callback is only told when nothing could be sent.
     */
    private class IMCallImpl implements IMCall {
        JIMCallback imCallback ;
        int timeoutSeconds ;
        CustomIMCallData imCallData ;
        String receiverId ;

        /**
         * A timeout of zero means no dial timeout is posted unless setTimeoutSeconds changes it.
         */
        private IMCallImpl ( JIMCallback cb ) {
            this.imCallback = cb ;
            this.timeoutSeconds = 0 ;
        }

        @Override
        public IMCall takeAudioCall () {
            // Replaces any earlier data, discarding values set before this call. The same holds
            // for the other take methods.
            this.imCallData = CustomIMCallData.audioCall() ;
            return this ;
        }

        @Override
        public IMCall takeVideoCall () {
            this.imCallData = CustomIMCallData.videoCall() ;
            return this ;
        }

        @Override
        public IMCall takeIMCallSignal () {
            this.imCallData = CustomIMCallData.imCallSignal() ;
            return this ;
        }

        @Override
        public IMCall takeQnaCall () {
            this.imCallData = CustomIMCallData.qnaCall() ;
            return this ;
        }

        @Override
        public IMCall setReceiverId ( String id ) {
            this.receiverId = id ;
            return this ;
        }

        @Override
        public IMCall setCallId ( String callId ) {
            if ( null != imCallData ) {
                imCallData.setCallId( callId ) ;
            }

            return this ;
        }

        @Override
        public IMCall setRoomId ( int roomId ) {
            if ( null != imCallData ) {
                imCallData.setRoomId( roomId ) ;
            }

            return this ;
        }

        @Override
        public IMCall setGroupId ( String groupId ) {
            if ( null != imCallData ) {
                imCallData.setGroupId( groupId );
            }

            return this ;
        }

        @Override
        public IMCall setInvitedId ( String id ) {
            if ( null != imCallData ) {
                // Appends to the list, so calling it twice targets both ids.
                imCallData.getInvitedList().add( id ) ;
            }

            return this ;
        }

        @Override
        public IMCall setInvitedList ( List<String> idList ) {
            if ( null != imCallData && null != idList ) {
                // Adds to the existing entries instead of replacing them. A null list is ignored.
                imCallData.getInvitedList().addAll( idList ) ;
            }

            return this ;
        }

        @Override
        public IMCall setTimeoutSeconds ( int seconds ) {
            this.timeoutSeconds = seconds ;
            return this ;
        }

        @Override
        public IMCall setAction ( int action ) {
            if ( null != imCallData ) {
                imCallData.setAction( action );
            }

            return this ;
        }

        /**
         * Joins the initiator with the last 8 digits of the current millisecond time. For a
         * 13-digit time such as 1234567890123, substring(5) gives "67890123", so the result is the
         * initiator id, "-", "67890123". A null initiator gives "".
         */
        private String genRandomCallId ( String iniciatorId ) {
            String ret = "" ;
            if ( null != iniciatorId ) {
                try {
                    String val = "" + System.currentTimeMillis() ;
                    if ( val.length() > 8 ) {
                        val = val.substring( (val.length() - 8) ) ;
                    }

                    ret = iniciatorId + "-" + val ;
                } catch ( Exception e ) {

                }
            }

            return ret ;
        }

        @Override
        public String execute() {
            // Set once any message is handed to JMessageClient; if it stays false,
            // imCallback.onError runs.
            boolean requested = false ;
            String callId = null ;

            if ( null != imCallData && ! imCallData.isGroupCall() ) {
                UserInfo info = JMessageClient.getMyInfo() ;
                // Uses the logged-in user's user name as the local id. When it is null, the call
                // id is "" and no timeout is posted.
                final String myId = null != info ? info.getUserName() : null ;
                // Dialing and sponsor cancel go to every id in the invited list. Accept, reject,
                // hangup and line busy go to the single receiverId.
                if ( CustomIMCallData.CALL_ACTION_DIALING == imCallData.getAction() ||
                        CustomIMCallData.CALL_ACTION_SPONSOR_CANCEL == imCallData.getAction()
                ) {
                    // 可复用呼叫信息 .
                    if ( CustomIMCallData.CALL_ACTION_DIALING == imCallData.getAction() ) {
                        // Each dialing execute() makes a fresh id and writes it into the data
                        // before the data is serialized.
                        callId = genRandomCallId( myId ) ;
                        imCallData.setCallId( callId );
                    }
                    // Effectively final copy so the timeout runnable can capture it.
                    final String callIdFinal = callId ;

                    // 单个呼叫或取消
                    for ( String invitedId : imCallData.getInvitedList() ) {
                        // but ... 我还是重新构建消息
                        JIMTransMsgBean transMsg = JIMTransMsgBean.imCallSignal() ;
                        // Ids missing from userInfoMap leave these user fields null.
                        transMsg.setToUser( userInfoMap.get( invitedId ) ) ;
                        transMsg.setFromUser( userInfoMap.get( myId ) ) ;
                        // The same data is serialized for every invitee, so they all receive one
                        // call id.
                        transMsg.setMdata( imCallData.toJson() ) ;
                        if ( CustomIMCallData.CALL_ACTION_DIALING == imCallData.getAction() ) {
                            // Outgoing invitations carry TRTCCalling's extras for the data's room.
                            // The receiver copies them into its own room extras when it handles
                            // dialing.
                            Map<String ,String> extras = TRTCCalling.sharedInstance( null ).roomExtras( imCallData.getRoomId() ) ;
                            if ( ! extras.isEmpty() ) {
                                new MapVisitor.Builder()
                                        .create( new MapVisitor<String ,String>() {
                                            @Override
                                            public void onNext(String s1, String s2) {
                                                transMsg.getExtras().put( s1 , s2 ) ;
                                            }
                                        } )
                                        .visit( extras ) ;
                            }
                        }

                        LogUtil.i( "JMessageClient.sendSingleTransCommand-DIALINGorSPONSOR_CANCEL: " + invitedId );
                        // The send callback is null, so the outcome of the send does not reach
                        // imCallback.
                        JMessageClient.sendSingleTransCommand( invitedId ,
                                "YOUR_JPUSH_APP_KEY" , transMsg.toJson() , null );

                        // 定义超时清理功能
                        if ( CustomIMCallData.CALL_ACTION_DIALING == imCallData.getAction() ) {
                            if ( !TextUtils.isEmpty( callIdFinal ) ) {
                                // The runnable captures the list object itself, not a snapshot of
                                // its ids.
                                List<String> invitedList = imCallData.getInvitedList() ;
                                // postTimeoutTask clears the previous task each time, so only the
                                // one posted last can fire. With three invitees and 30 seconds,
                                // two tasks are removed and one fires 30 s after the third send.
                                postTimeoutTask( new GuardedRunnable() {
                                    @Override
                                    public void guardedRun() {
                                        notifyInvitationTimeout( callIdFinal , invitedList ) ;
                                    }
                                } , timeoutSeconds );
                            }
                        } else if ( CustomIMCallData.CALL_ACTION_SPONSOR_CANCEL == imCallData.getAction() ) {
                            // Cancel stops the pending dial timeout. The repeats for later ids
                            // find nothing left to clear.
                            clearTimeoutTask();
                        }

                        // Set on each send. An empty invited list leaves it false.
                        requested |= true ;
                    }
                } else if ( CustomIMCallData.CALL_ACTION_ACCEPT == imCallData.getAction() ||
                        CustomIMCallData.CALL_ACTION_REJECT == imCallData.getAction() ||
                        CustomIMCallData.CALL_ACTION_HANGUP == imCallData.getAction() ||
                        CustomIMCallData.CALL_ACTION_LINE_BUSY == imCallData.getAction() ) {
                    // 单个对象
                    if ( ! TextUtils.isEmpty( receiverId ) ) {
                        // Reached only with a non-empty receiverId. An empty one sends nothing and
                        // leads to onError.
                        JIMTransMsgBean transMsg = JIMTransMsgBean.imCallSignal() ;
                        transMsg.setToUser( userInfoMap.get( receiverId ) ) ;
                        transMsg.setFromUser( userInfoMap.get( myId ) ) ;
                        transMsg.setMdata( imCallData.toJson() ) ;

                        // Accept, reject, hangup and line busy do not touch the local timeout on
                        // the sending side.
                        JMessageClient.sendSingleTransCommand( receiverId , "YOUR_JPUSH_APP_KEY" , transMsg.toJson() , null );
                        requested |= true ;
                    }
                }
            }

            // Covers null data, group-call data, an empty invited list, an empty receiverId or an
            // action code not handled above. Sends that were made are not reported through
            // imCallback.
            if ( ! requested && imCallback != null ) {
                imCallback.onError( -1 , "no msg to send" ) ;
            }

            // Null for every action except dialing. For dialing it is "" when the local user id
            // was null.
            return callId ;
        }
    }

    // ========================================================================================
    private void notifyInvitationTimeout ( String callId , List<String> idList ) {
        // Runs on the main thread, from the handler's timeout runnable.
        imCallListener.onInvitationTimeout( callId , idList );
    }

    /**
     * Forwards each event to outCallback when one is set, and drops it otherwise. Being static, it
     * holds no reference to the manager.
     */
    private static class MyIMCallListener implements IMCallListener {
        IMCallListener outCallback = null ;

        public void setIMCallListener ( IMCallListener listener ) {
            outCallback = listener ;
        }

        @Override
        public void onReceiveNewInvitation(String callId,
                                           String inviter,
                                           String groupId,
                                           List<String> inviteeList,
                                           Map<String, String> extras) {
            if ( null != outCallback ) {
                outCallback.onReceiveNewInvitation( callId , inviter , groupId , inviteeList , extras ) ;
            }
        }

        @Override
        public void onInviteeAccepted(String callId, String invitee) {
            if ( null != outCallback ) {
                outCallback.onInviteeAccepted( callId , invitee ) ;
            }
        }

        @Override
        public void onInviteeRejected(String callId, String invitee) {
            if ( null != outCallback ) {
                outCallback.onInviteeRejected( callId , invitee );
            }
        }

        @Override
        public void onInvitationCancelled(String callId, String inviter) {
            if ( null != outCallback ) {
                outCallback.onInvitationCancelled( callId , inviter );
            }
        }

        @Override
        public void onInvitationTimeout(String callId , List<String> inviteeList) {
            if ( null != outCallback ) {
                outCallback.onInvitationTimeout( callId , inviteeList );
            }
        }

        @Override
        public void onInvitationLineBusy(String callId, String invitee) {
            if ( null != outCallback ) {
                outCallback.onInvitationLineBusy( callId , invitee );
            }
        }

        @Override
        public void onInvitationEnd(String callId, String invitee) {
            if ( null != outCallback ) {
                outCallback.onInvitationEnd( callId , invitee );
            }
        }
    }

    // ========================================================================================
    public interface IMCallListener {
        /**
         * Callback set for call signalling. Apart from the timeout, each callback carries the call
         * id and the id of the user who sent the signal.
         */
        void onReceiveNewInvitation(String callId,
                                    String inviter,
                                    String groupId,
                                    List<String> inviteeList,
                                    Map<String, String> extras) ;

        void onInviteeAccepted(String callId, String invitee) ;

        void onInviteeRejected(String callId, String invitee) ;

        void onInvitationCancelled(String callId, String inviter);

        /**
         * Carries the whole invited list of the dial request, not a single user.
         */
        void onInvitationTimeout(String callId , List<String> inviteeList) ;

        void onInvitationLineBusy(String callId, String invitee);

        void onInvitationEnd(String callId, String invitee);
    }
}
