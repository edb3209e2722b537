package dev.droidx.app.module.trtcliveroom;

/**
 * Value types of the live room.
 */
public class TRTCLiveRoomDef {

    public static class TRTCLiveRoomConfig {
        public boolean useCDNFirst;
        public String cdnPlayDomain;

        public TRTCLiveRoomConfig(boolean useCDNFirst, String cdnPlayDomain) {
            this.useCDNFirst = useCDNFirst;
            this.cdnPlayDomain = cdnPlayDomain;
        }
    }

    /**
     * Room information handed to TRTCLiveRoomDelegate.onRoomInfoChange.
     */
    public static class TRTCLiveRoomInfo {
    }

    /**
     * A room member as the delegate sees it.
     */
    public static class TRTCLiveUserInfo {
        public String userId;
        public String userName;
    }
}
