package dev.droidx.media.helper;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

/**
 * Reads the chosen properties of a local audio or video file: say which with the inflate*
 * calls, then getMetaProps(path).
 */
public class MediaMetaHelper {

    /**
     * duration in milliseconds, width and height in pixels (rotation applied), the first frame;
     * each is left 0 or null when not asked for or not known.
     */
    public static class MetaProps {
        public int duration;
        public int width;
        public int height;
        public Bitmap videoFrameDefault;
    }

    private boolean inflateDuration;
    private boolean inflateSize;
    private boolean inflateVideoFrameDefault;

    public MediaMetaHelper inflateDuration() {
        inflateDuration = true;
        return this;
    }

    public MediaMetaHelper inflateSize() {
        inflateSize = true;
        return this;
    }

    public MediaMetaHelper inflateVideoFrameDefault() {
        inflateVideoFrameDefault = true;
        return this;
    }

    /**
     * @return null when the path is empty or the file cannot be read as media
     */
    public MetaProps getMetaProps(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            MetaProps props = new MetaProps();
            if (inflateDuration) {
                props.duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            }
            if (inflateSize) {
                int width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                int height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                int rotation = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                boolean turned = rotation == 90 || rotation == 270;
                props.width = turned ? height : width;
                props.height = turned ? width : height;
            }
            if (inflateVideoFrameDefault) {
                props.videoFrameDefault = retriever.getFrameAtTime(0);
            }
            return props;
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
