// Stand-in for LiteAV's TXVodPlayer: no decoder here, so it plays by a clock and fires the player events on the main looper.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays no media: the position is the uptime clock times the rate, so progress, end and loop
 * events arrive as LiteAV sends them, but no frames or sound exist.
 */
public class TXVodPlayer {
    private static final long PROGRESS_INTERVAL_MS = 500;
    private static final long DEFAULT_DURATION_MS = 10000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private int renderMode;
    private boolean autoPlay = true;
    private boolean loop;
    private boolean mute;
    private float rate = 1f;
    private float startTimeSeconds;
    private String token;
    private int bitrateIndex;

    private MediaProbe media;
    private boolean prepared;
    private boolean firstFrameSent;
    private boolean playing;
    private long positionMs;
    private long playingSince;

    /**
     * The context is ignored.
     */
    public TXVodPlayer(Context context) {
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /**
     * The view is kept but never drawn into; render mode, mute, token and bitrate index are
     * likewise only stored.
     */
    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setStartTime(float seconds) {
        startTimeSeconds = seconds;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setBitrateIndex(int index) {
        bitrateIndex = index;
    }

    public void setRate(float rate) {
        positionMs = position();
        playingSince = SystemClock.uptimeMillis();
        this.rate = rate;
    }

    /** 0 when the url is taken; the events follow on the main looper. */
    public int startPlay(String url) {
        stopPlay(true);
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        // Unlike LiteAV, a remote url is never fetched and plays as 10 seconds at 720 by 1280, and
        // a missing local file fails with PLAY_ERR_NET_DISCONNECT.
        final MediaProbe probe = MediaProbe.of(url, DEFAULT_DURATION_MS, 720, 1280);
        handler.post(() -> {
            if (probe == null) {
                Bundle param = new Bundle();
                param.putString(TXLiveConstants.EVT_MSG, "cannot open " + url);
                fire(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, param);
                return;
            }
            media = probe;
            prepared = true;
            positionMs = Math.max(0, Math.min((long) (startTimeSeconds * 1000), media.durationMs));
            fire(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, new Bundle());
            if (autoPlay) {
                begin();
            }
        });
        return 0;
    }

    private void begin() {
        playing = true;
        playingSince = SystemClock.uptimeMillis();
        if (!firstFrameSent) {
            firstFrameSent = true;
            fire(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, new Bundle());
        }
        fire(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
    }

    private void tick() {
        if (!playing) {
            return;
        }
        long position = position();
        if (position >= media.durationMs) {
            positionMs = media.durationMs;
            playing = false;
            fireProgress();
            fire(TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
            if (loop && prepared) {
                positionMs = 0;
                begin();
            }
            return;
        }
        fireProgress();
        handler.postDelayed(tick, Math.min(PROGRESS_INTERVAL_MS, (long) ((media.durationMs - position) / rate) + 1));
    }

    private long position() {
        if (!playing) {
            return positionMs;
        }
        long now = positionMs + (long) ((SystemClock.uptimeMillis() - playingSince) * rate);
        return media == null ? now : Math.min(now, media.durationMs);
    }

    private void fireProgress() {
        if (media == null) {
            return;
        }
        Bundle param = new Bundle();
        param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) position());
        param.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, (int) media.durationMs);
        fire(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, param);
    }

    private void fire(int event, Bundle param) {
        if (listener != null) {
            listener.onPlayEvent(this, event, param);
        }
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        media = null;
        prepared = false;
        firstFrameSent = false;
        playing = false;
        positionMs = 0;
        return 0;
    }

    public void pause() {
        if (playing) {
            positionMs = position();
            playing = false;
            handler.removeCallbacks(tick);
        }
    }

    public void resume() {
        if (prepared && !playing && positionMs < media.durationMs) {
            begin();
        }
    }

    public int seek(int seconds) {
        if (!prepared) {
            return -1;
        }
        positionMs = Math.max(0, Math.min(seconds * 1000L, media.durationMs));
        playingSince = SystemClock.uptimeMillis();
        if (!playing) {
            handler.post(this::fireProgress);
        }
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public float getCurrentPlaybackTime() {
        return prepared ? position() / 1000f : 0;
    }

    public float getDuration() {
        return prepared ? media.durationMs / 1000f : 0;
    }

    public int getWidth() {
        return prepared ? media.width : 0;
    }

    public int getHeight() {
        return prepared ? media.height : 0;
    }

    /** A single stream here: no bitrates to choose from. */
    public List<TXBitrateItem> getSupportedBitrates() {
        return new ArrayList<>();
    }

    /** The frame is blank: nothing is decoded. */
    public void snapshot(final TXLivePlayer.ITXSnapshotListener listener) {
        handler.post(() -> listener.onSnapshot(prepared
                ? Bitmap.createBitmap(media.width, media.height, Bitmap.Config.ARGB_8888) : null));
    }
}
