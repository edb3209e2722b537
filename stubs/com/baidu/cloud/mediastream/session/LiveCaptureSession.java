// Stand-in for Baidu capture's LiveCaptureSession: no camera here; a recording is written as a small MP4 (header only) of the recorded length.
package com.baidu.cloud.mediastream.session;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.baidu.cloud.gpuimage.basefilters.GPUImageFilter;
import com.baidu.cloud.mediastream.config.LiveConfig;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class LiveCaptureSession {
    public interface CaptureErrorListener {
        void onError(int errorCode, String errorMsg);
    }

    private static final int ERROR_WRITE = -1;
    private static final int TIMESCALE = 1000;

    private final LiveConfig config;
    private CaptureErrorListener errorListener;
    private SurfaceHolder surfaceHolder;
    private List<GPUImageFilter> filters;
    private int cameraId;
    private String muxerPath;
    private long startedAt = -1;
    private long recordedMs;

    public LiveCaptureSession(Context context, LiveConfig config) {
        this.config = config;
        this.cameraId = config.cameraId;
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
        surfaceHolder = holder;
    }

    public void setCaptureErrorListener(CaptureErrorListener listener) {
        errorListener = listener;
    }

    /**
     * The filters are only kept and never applied, because no frames pass through this stub.
     */
    public void setGPUImageFilters(List<GPUImageFilter> filters) {
        this.filters = filters;
    }

    /**
     * Opens no camera or microphone here, unlike the Baidu session, which sets up its capture
     * devices.
     */
    public void setupDevice() {
    }

    public void focusToPoint(int x, int y) {
    }

    public void switchCamera(int cameraId) {
        this.cameraId = cameraId;
    }

    public void resume() {
    }

    public void pause() {
    }

    public void release() {
        startedAt = -1;
    }

    public void configMp4Muxer(String outputPath) {
        muxerPath = outputPath;
        recordedMs = 0;
    }

    /**
     * Only notes the start time for the recorded length, with no frames captured or encoded,
     * unlike the Baidu session, which starts capturing.
     */
    public void start() {
        startedAt = SystemClock.uptimeMillis();
    }

    public void stop() {
        if (startedAt >= 0) {
            recordedMs += SystemClock.uptimeMillis() - startedAt;
            startedAt = -1;
        }
    }

    /** Writes the file: an MP4 header (ftyp, moov with mvhd and one video tkhd) that gives its length and size. */
    public void destroyMp4Muxer() {
        if (muxerPath == null) {
            return;
        }
        File file = new File(muxerPath);
        muxerPath = null;
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(16);
            out.writeBytes("ftypisom");
            out.writeInt(0);
            out.writeInt(8 + 108 + 8 + 92);
            out.writeBytes("moov");
            out.writeInt(108);
            out.writeBytes("mvhd");
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(TIMESCALE);
            out.writeInt((int) recordedMs);
            out.writeInt(0x00010000);
            out.writeShort(0x0100);
            out.write(new byte[10]);
            writeMatrix(out);
            out.write(new byte[24]);
            out.writeInt(2);
            out.writeInt(8 + 92);
            out.writeBytes("trak");
            out.writeInt(92);
            out.writeBytes("tkhd");
            out.writeInt(3);
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(1);
            out.writeInt(0);
            out.writeInt((int) recordedMs);
            out.write(new byte[16]);
            writeMatrix(out);
            out.writeInt(config.videoWidth << 16);
            out.writeInt(config.videoHeight << 16);
        } catch (IOException e) {
            if (errorListener != null) {
                errorListener.onError(ERROR_WRITE, String.valueOf(e.getMessage()));
            }
        }
    }

    private static void writeMatrix(DataOutputStream out) throws IOException {
        int[] identity = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int v : identity) {
            out.writeInt(v);
        }
    }

    /** A grey frame of the video size: there is no camera image. */
    public Bitmap getScreenShot() {
        Bitmap bitmap = Bitmap.createBitmap(config.videoWidth, config.videoHeight, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        return bitmap;
    }
}
