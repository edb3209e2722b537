package dev.droidx.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import dev.droidx.kit.util.LogUtil;
import dev.droidx.media.player.impl.IMediaPlayerProxy;
import dev.droidx.media.player.impl.IjkMediaPlayerProxy;

import java.util.concurrent.atomic.AtomicInteger;

public class DamMediaPlayer {

    public static final int PLAY_TYPE_AUDIO = 0;
    public static final int PLAY_TYPE_VIDEO = 1;

    private static final int MSG_MAIN_ONPREPARED = 101;
    private static final int MSG_MAIN_ONVIDEOSIZECHANGED = 102;
    private static final int MSG_MAIN_ONBUFFERINGUPDATE = 103;
    private static final int MSG_MAIN_ONCOMPLETION = 104;
    private static final int MSG_MAIN_ONSEEKCOMPLETE = 105;
    private static final int MSG_MAIN_ONERROR = 106;
    private static final int MSG_MAIN_ONINFO = 107;
    private static final int MSG_MAIN_ONRELEASE = 108;
    private static final int MSG_MAIN_ON_PAUSE_OSD = 109;

    private static final int MSG_THREAD_PREPARE = 201;
    private static final int MSG_THREAD_RESET = 205;
    private static final int MSG_THREAD_TERMINATE = 206;

    private static DamMediaPlayer sInstance;

    private AtomicInteger atomicInteger = new AtomicInteger();

    private Context context;

    private IMediaPlayerProxy mediaPlayer;

    private Surface videoSurface;
    private int mediaType;
    private String mediaUrl;

    private OnDamMediaPlayerListener playerListener;

    private HandlerThread handlerThread;
    private Handler threadHandler;
    private Handler mainHandler;

    private PlayerToken playerTokenCurrent;

    private int videoWidth;
    private int videoHeight;
    private int bufferPercent;
    private int errorWhat;
    private int errorExtra;
    private int infoWhat;
    private int infoExtra;

    /**
     * Shared by both getInstance overloads, so at most one player and one worker thread exist
     * until destroy().
     */
    private DamMediaPlayer(Context context) {

        setContext(context);

        // 初始化线程句柄
        handlerThread = new HandlerThread("DsyMediaPlayer_Thread");
        handlerThread.start();
        threadHandler = new MyThreadHandler(handlerThread.getLooper());
        // The no-argument Handler binds to the looper of the thread that builds the instance, so
        // the first getInstance call decides where listener callbacks are delivered.
        mainHandler = new MyMainHandler();

        mediaPlayer = new IjkMediaPlayerProxy();

        initPlayerCallback();
    }

    public static DamMediaPlayer getInstance() {
        if (null == sInstance) {
            synchronized (DamMediaPlayer.class) {
                if (null == sInstance) {
                    // Starts without a context; a later setContext or getInstance(Context) call
                    // fills it in before playback.
                    sInstance = new DamMediaPlayer(null);
                }
            }
        }
        return sInstance;
    }

    public static DamMediaPlayer getInstance(Context context) {
        if (null == sInstance) {
            synchronized (DamMediaPlayer.class) {
                if (null == sInstance) {
                    // Once the instance exists, the context passed here is ignored.
                    sInstance = new DamMediaPlayer(context);
                }
            }
        }
        return sInstance;
    }

    public static void destroy() {
        if (null != sInstance) {
            synchronized (DamMediaPlayer.class) {
                if (null != sInstance) {
                    // Termination runs later on the worker thread, while sInstance is cleared at
                    // once, so the next getInstance builds a fresh player and thread.
                    sInstance.destroySafely();
                    sInstance = null;
                }
            }
        }
    }

    public void setContext(Context ctx) {
        // Only the first non-null context is kept, stored as the application context.
        if (null == context && null != ctx) {
            context = ctx.getApplicationContext();
        }
    }

    public void setPlayerListener(OnDamMediaPlayerListener playerListener) {
        // Replacing a different listener gives the old one onRelease first; setting the same
        // listener again sends no callback.
        if (null != this.playerListener && this.playerListener != playerListener) {
            resetPlayerListener();
        }
        this.playerListener = playerListener;
    }

    public void releasePlayerListener() {
        this.playerListener = null;
    }

    public void releasePlayerListener(OnDamMediaPlayerListener listener) {
        if (this.playerListener == listener) {
            this.playerListener = null;
        }
    }

    public OnDamMediaPlayerListener getPlayerListener() {
        return playerListener;
    }

    public void resetPlayerListener() {
        if (null != playerListener) {
            // Exceptions from onRelease are swallowed so the listener is still cleared.
            try {
                playerListener.onRelease();
            } catch (Exception e) {

            }
            playerListener = null;
        }
    }

    private void initPlayerCallback() {
        try {
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // error codes 38 / -38 are not reported to the listener
                    if (38 != what && -38 != what) {
                        // Callback values are kept in fields and read on the main thread when the
                        // message is handled.
                        errorWhat = what;
                        errorExtra = extra;
                        sendMainMessage(MSG_MAIN_ONERROR);
                    }
                    return true;
                }
            });

            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    bufferPercent = percent;
                    sendMainMessage(MSG_MAIN_ONBUFFERINGUPDATE);
                }
            });

            mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    infoWhat = what;
                    infoExtra = extra;
                    sendMainMessage(MSG_MAIN_ONINFO);
                    return false;
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    sendMainMessage(MSG_MAIN_ONCOMPLETION);
                }
            });

            mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                    videoWidth = width;
                    videoHeight = height;
                    sendMainMessage(MSG_MAIN_ONVIDEOSIZECHANGED);
                }
            });

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    sendMainMessage(MSG_MAIN_ONPREPARED);
                }
            });

            mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mp) {
                    sendMainMessage(MSG_MAIN_ONSEEKCOMPLETE);
                }
            });

        } catch (Exception ignore) {
        }
    }

    private IMediaPlayerProxy getMediaPlayer() {
        return mediaPlayer;
    }

    private String getUrl() {
        return mediaUrl;
    }

    public PlayerToken playVideo(Surface surface, String url) {
        mediaUrl = url;
        videoSurface = surface;
        mediaType = PLAY_TYPE_VIDEO;
        // The worker reads mediaUrl, videoSurface and mediaType when the prepare runs, not when it
        // is queued, so two quick play calls both prepare the latest url.
        sendThreadMessage(MSG_THREAD_PREPARE);
        // Each play call makes a new token; earlier tokens then fail isPlayerTokenAvailable.
        return createPlayerToken();
    }

    public PlayerToken playAudio(String url) {
        mediaUrl = url;
        videoSurface = null;
        mediaType = PLAY_TYPE_AUDIO;
        sendThreadMessage(MSG_THREAD_PREPARE);
        return createPlayerToken();
    }

    public void start() {
        // Runs on the calling thread, not the worker, so it can run before a queued prepare has
        // finished.
        mediaPlayer.start();
    }

    public void pause() {
        mediaPlayer.pause();
    }

    public void resumeOsa() {
        mediaPlayer.start();
        if (null != mainHandler) {
            // Cancels the delayed release from pauseOsd if resumed within its 300 ms window.
            mainHandler.removeMessages(MSG_MAIN_ON_PAUSE_OSD);
        }
    }

    public void pauseOsd() {
        mediaPlayer.pause();
        // Unless resumeOsa cancels it, the listener gets onRelease after 300 ms and is dropped.
        sendMainMessageDelayed(MSG_MAIN_ON_PAUSE_OSD, 300);
    }

    public void seekTo(int position) {
        mediaPlayer.seekTo(position);
    }

    public void reset() {
        // The listener is released right away, before the queued player reset runs.
        resetPlayerListener();
        sendThreadMessage(MSG_THREAD_RESET);
    }

    public void setSurface(Surface surface) {
        videoSurface = surface;
        // A null surface only clears the field; the player keeps its current surface.
        if (null != videoSurface) {
            mediaPlayer.setSurface(videoSurface);
        }
    }

    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    private void sendMainMessage(int msgId) {
        try {
            if (null != mainHandler) {
                // Only the newest message of each id stays queued: buffering updates of 40 then 60
                // before delivery give a single onBufferingUpdate(60).
                mainHandler.removeMessages(msgId);
                mainHandler.sendEmptyMessage(msgId);
            }
        } catch (Exception ignore) {

        }
    }

    private void sendMainMessageDelayed(int msgId, long delay) {
        try {
            if (null != mainHandler) {
                mainHandler.removeMessages(msgId);
                mainHandler.sendEmptyMessageDelayed(msgId, delay);
            }
        } catch (Exception ignore) {

        }
    }

    private void sendThreadMessage(int msgId) {
        try {
            if (null != threadHandler) {
                // No dedup here, so every prepare, reset or terminate request runs in order on the
                // worker thread.
                threadHandler.sendEmptyMessage(msgId);
            }
        } catch (Exception ignore) {

        }
    }

    public boolean isPlayerTokenAvailable(PlayerToken playerToken) {
        // False when either token is null.
        return (null != playerTokenCurrent && null != playerToken && playerTokenCurrent.equals(playerToken));
    }

    private PlayerToken createPlayerToken() {
        playerTokenCurrent = PlayerToken.create(atomicInteger);
        return playerTokenCurrent;
    }

    private void destroySafely() {
        try {
            if (null != threadHandler) {
                threadHandler.sendEmptyMessage(MSG_THREAD_TERMINATE);
            }
        } catch (Exception ignore) {

        }
    }

    private void handleMainHandlerMessage(Message msg) {
        switch (msg.what) {
            case MSG_MAIN_ONPREPARED:
                if (null != playerListener) {
                    playerListener.onPrepared();
                }
                break;
            case MSG_MAIN_ONVIDEOSIZECHANGED:
                if (null != playerListener) {
                    playerListener.onVideoSizeChanged(videoWidth, videoHeight);
                }
                break;
            case MSG_MAIN_ONBUFFERINGUPDATE:
                if (null != playerListener) {
                    playerListener.onBufferingUpdate(bufferPercent);
                }
                break;
            case MSG_MAIN_ONCOMPLETION:
                if (null != playerListener) {
                    playerListener.onCompletion();
                }
                break;
            case MSG_MAIN_ONSEEKCOMPLETE:
                if (null != playerListener) {
                    playerListener.onSeekComplete();
                }
                break;
            case MSG_MAIN_ONERROR:
                if (null != playerListener) {
                    playerListener.onError(errorWhat, errorExtra);
                }
                break;
            case MSG_MAIN_ONINFO:
                if (null != playerListener) {
                    playerListener.onInfo(infoWhat, infoExtra);
                }
                break;
            case MSG_MAIN_ONRELEASE:
            // A delayed pause-OSD message releases the listener the same way as a release message.
            case MSG_MAIN_ON_PAUSE_OSD:
                if (null != playerListener) {
                    playerListener.onRelease();
                    playerListener = null;
                }
                break;
        }
    }

    public static interface OnDamMediaPlayerListener {
        void onPrepared();

        void onVideoSizeChanged(int width, int height);

        void onBufferingUpdate(int percent);

        void onCompletion();

        void onSeekComplete();

        boolean onError(int what, int extra);

        boolean onInfo(int what, int extra);

        void onRelease();
    }

    /**
     * Tokens compare only by index; the first from an instance is 0, the next 1.
     */
    public static class PlayerToken {
        private int tokenIndex = -1;

        private PlayerToken(int index) {
            tokenIndex = index;
        }

        public static PlayerToken create(AtomicInteger atomicInteger) {
            return new PlayerToken(atomicInteger.getAndIncrement());
        }

        public boolean equals(PlayerToken playerToken) {
            return (null != playerToken && playerToken.tokenIndex == this.tokenIndex);
        }
    }

    class MyMainHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            try {
                handleMainHandlerMessage(msg);
            } catch (Exception e) {

            }
        }
    }

    class MyThreadHandler extends Handler {
        public MyThreadHandler(Looper looper) {
            super(looper);
        }

        private void doPreparePlayer() {
            try {

                // Puts the player back to idle whatever state the previous playback left it in,
                // before a new data source is set.
                mediaPlayer.reset();
                // Audio playback never sets a surface.
                if (PLAY_TYPE_VIDEO == mediaType) {
                    if (null != videoSurface) {
                        mediaPlayer.setSurface(videoSurface);
                    }
                }
                mediaPlayer.setDataSource(context, Uri.parse(mediaUrl));
                // Completion is reported later through the onPrepared callback.
                mediaPlayer.prepareAsync();

            } catch (Exception e) {
                // A failure here is logged and reported to the listener through onError.
                LogUtil.x(e);
                errorWhat = MediaPlayer.MEDIA_ERROR_UNKNOWN;
                errorExtra = 0;
                sendMainMessage(MSG_MAIN_ONERROR);
            }
        }

        private void doResetPlayer() {
            try {
                mediaPlayer.reset();
            } catch (Exception e) {

            }
        }

        private void doTerminate() {
            try {
                if (null != mediaPlayer) {
                    // After this, mediaPlayer is null for the rest of this instance's life.
                    mediaPlayer.release();
                    mediaPlayer = null;
                }

                if (null != handlerThread) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        // Available from API 18; lets messages already due finish, while quit
                        // drops everything still queued.
                        handlerThread.quitSafely();
                    } else {
                        handlerThread.quit();
                    }
                    handlerThread = null;
                }
                // Later thread messages become no-ops since sendThreadMessage checks for null.
                threadHandler = null;
            } catch (Exception e) {

            }
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case MSG_THREAD_PREPARE:
                        doPreparePlayer();
                        break;
                    case MSG_THREAD_RESET:
                        doResetPlayer();
                        break;
                    case MSG_THREAD_TERMINATE:
                        doTerminate();
                        break;
                }
            } catch (Exception e) {

            }
        }
    }
}
