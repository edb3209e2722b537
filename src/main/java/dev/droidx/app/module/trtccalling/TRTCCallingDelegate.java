package dev.droidx.app.module.trtccalling;

import java.util.List;
import java.util.Map;

/**
 * Listener registered through TRTCCalling.addDelegate(). The callType in onInvited uses the
 * TRTCCalling TYPE_ constants.
 */
public interface TRTCCallingDelegate {
    void onError(int code, String msg);

    /**
     * 收到呼叫邀请
     *
     * @param sponsor {@link String} 主叫方用户ID
     * @param userIds {@link List} 所有被叫用户列表，单人为1个
     * @param isFromGroup {@link Boolean} TRUE：被叫群组成员 FALSE：被叫一对一用户
     * @param callType {@link Integer} 呼叫电话类型 TYPE_AUDIO_CALL、TYPE_VIDEO_CALL
     */
    void onInvited(String sponsor, List<String> userIds, boolean isFromGroup, int callType);

    void onGroupCallInviteeListUpdate(List<String> userIdList);

    void onUserEnter(String userId);

    void onUserLeave(String userId);

    void onReject(String userId);

    void onNoResp(String userId);

    void onLineBusy(String userId);

    void onCallingCancel();


    void onCallingTimeout();

    void onCallEnd();

    /**
     * 通话过程中，有用户接听音频
     *
     * @param userId {@link String} 用户ID
     * @param isAccept {@link Boolean} TRUE：接听 FALSE：拒接
     */
    void onUserAudioAvailable(String userId, boolean isAccept);

    /**
     * 通话过程中，有用户接听视频
     *
     * @param userId {@link  String} 用户ID
     * @param isVideoAvailable {@link Boolean} TRUE：视频可画面 FALSE：视频不可画面
     */
    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    void onUserVoiceVolume(Map<String, Integer> volumeMap);
}
