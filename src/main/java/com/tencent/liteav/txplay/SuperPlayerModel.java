package com.tencent.liteav.txplay;

import java.util.List;

/**
 * What the player is to play: a plain url, several urls of different quality, or a video id of
 * the vendor's cloud (appId with videoId or videoIdV2).
 */
public class SuperPlayerModel {
    public int appId;
    public String url;
    public SuperPlayerVideoId videoId;
    public SuperPlayerVideoIdV2 videoIdV2;
    public List<SuperPlayerURL> multiURLs;
    public int playDefaultIndex;

    public static class SuperPlayerURL {
        public String qualityName;
        public String url;

        public SuperPlayerURL() {
        }

        public SuperPlayerURL(String url, String qualityName) {
            this.url = url;
            this.qualityName = qualityName;
        }
    }

    public static class SuperPlayerVideoId {
        public String fileId;
    }

    public static class SuperPlayerVideoIdV2 {
        public String fileId;
    }
}
