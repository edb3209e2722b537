// Stand-in for Baidu capture's LiveConfig (camera and video size settings).
package com.baidu.cloud.mediastream.config;

public class LiveConfig {
    public final int cameraOrientation;
    public final int outputOrientation;
    public final int cameraId;
    public final int videoWidth;
    public final int videoHeight;

    private LiveConfig(Builder b) {
        cameraOrientation = b.cameraOrientation;
        outputOrientation = b.outputOrientation;
        cameraId = b.cameraId;
        videoWidth = b.videoWidth;
        videoHeight = b.videoHeight;
    }

    public static class Builder {
        private int cameraOrientation;
        private int outputOrientation;
        private int cameraId;
        private int videoWidth = 720;
        private int videoHeight = 1280;

        public Builder setCameraOrientation(int orientation) {
            cameraOrientation = orientation;
            return this;
        }

        public Builder setOutputOrientation(int orientation) {
            outputOrientation = orientation;
            return this;
        }

        public Builder setCameraId(int id) {
            cameraId = id;
            return this;
        }

        public Builder setVideoWidth(int width) {
            videoWidth = width;
            return this;
        }

        public Builder setVideoHeight(int height) {
            videoHeight = height;
            return this;
        }

        public LiveConfig build() {
            return new LiveConfig(this);
        }
    }
}
