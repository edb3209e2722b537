// Stand-in for ijkplayer's IjkMediaPlayer: no decoder here, so it plays by a clock: prepared, then it starts by itself, then completion.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.tencent.rtmp.MediaProbe;

public class IjkMediaPlayer implements IMediaPlayer {
    private static final long DEFAULT_DURATION_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnBufferingUpdateListener onBufferingUpdate;
    private OnSeekCompleteListener onSeekComplete;
    private OnVideoSizeChangedListener onVideoSizeChanged;
    private OnErrorListener onError;
    private OnInfoListener onInfo;

    private String source;
    private MediaProbe media;
    private boolean playing;
    private long positionMs;
    private long playingSince;
    private Surface surface;
    private boolean screenOnWhilePlaying;

    public synchronized void setDataSource(Context context, Uri uri) {
        source = uri == null ? null : uri.toString();
    }

    /** Prepared, size and start follow on the main looper; a missing local file gives an error. */
    public synchronized void prepareAsync() {
        final String url = source;
        handler.post(() -> {
            MediaProbe probe = url == null ? null : MediaProbe.of(url, DEFAULT_DURATION_MS, 0, 0);
            synchronized (this) {
                if (url == null || !url.equals(source)) {
                    return;
                }
                if (probe == null) {
                    if (onError != null) {
                        onError.onError(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                    }
                    return;
                }
                media = probe;
                positionMs = 0;
            }
            if (onPrepared != null) {
                onPrepared.onPrepared(this);
            }
            if (media != null && media.width > 0 && onVideoSizeChanged != null) {
                onVideoSizeChanged.onVideoSizeChanged(this, media.width, media.height, 1, 1);
            }
            if (media != null && onBufferingUpdate != null) {
                onBufferingUpdate.onBufferingUpdate(this, 100);
            }
            start();
        });
    }

    public synchronized void start() {
        if (media == null || playing) {
            return;
        }
        if (positionMs >= media.durationMs) {
            positionMs = 0;
        }
        playing = true;
        playingSince = SystemClock.uptimeMillis();
        handler.removeCallbacks(completion);
        handler.postDelayed(completion, media.durationMs - positionMs);
    }

    public synchronized void pause() {
        if (playing) {
            positionMs = getCurrentPosition();
            playing = false;
            handler.removeCallbacks(completion);
        }
    }

    private void complete() {
        synchronized (this) {
            if (!playing) {
                return;
            }
            playing = false;
            positionMs = media.durationMs;
        }
        if (onCompletion != null) {
            onCompletion.onCompletion(this);
        }
    }

    public synchronized void seekTo(long ms) {
        if (media == null) {
            return;
        }
        positionMs = Math.max(0, Math.min(ms, media.durationMs));
        playingSince = SystemClock.uptimeMillis();
        if (playing) {
            handler.removeCallbacks(completion);
            handler.postDelayed(completion, media.durationMs - positionMs);
        }
        handler.post(() -> {
            if (onSeekComplete != null) {
                onSeekComplete.onSeekComplete(this);
            }
        });
    }

    public synchronized long getCurrentPosition() {
        if (media == null) {
            return 0;
        }
        return playing ? Math.min(media.durationMs, positionMs + SystemClock.uptimeMillis() - playingSince) : positionMs;
    }

    public synchronized long getDuration() {
        return media == null ? 0 : media.durationMs;
    }

    /** Back to idle: pending callbacks are dropped. */
    public synchronized void reset() {
        handler.removeCallbacksAndMessages(null);
        source = null;
        media = null;
        playing = false;
        positionMs = 0;
    }

    /** The end of the player; no decoder is held here, so it is as reset. */
    public synchronized void release() {
        reset();
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        screenOnWhilePlaying = screenOn;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdate = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekComplete = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChanged = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }
}
