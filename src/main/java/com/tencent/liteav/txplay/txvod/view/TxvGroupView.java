/*
 * Hosts a TXCloudVideoView and a TxvControlView, creates one TXVodPlayer on demand, and plays
 * video on demand from a plain URL or a SuperPlayerModel. A numeric play state is kept here and
 * pushed to the control view on every change. The SDK callbacks (the VOD and live onPlayEvent)
 * turn player events into state changes, progress updates and control events, which reach an
 * optional IControlEventCallback through the inner controller callback. The player is registered
 * with TxvPlayManager before each start and unregistered in stopPlay, so the manager can stop,
 * pause or seek it through TxPlayerTurnCallback. A handler stops playback shortly after the view
 * leaves its window, unless it is attached again first.
 */
package com.tencent.liteav.txplay.txvod.view;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.CallSuper;

import com.tencent.liteav.txplay.R;
import com.tencent.liteav.txplay.SuperPlayerModel;
import com.tencent.liteav.txplay.bean.TCVideoQuality;
import com.tencent.liteav.txplay.controller.IControllerCallback;
import com.tencent.liteav.txplay.net.TCLogReport;
import com.tencent.liteav.txplay.protocol.IPlayInfoProtocol;
import com.tencent.liteav.txplay.protocol.TCPlayInfoParams;
import com.tencent.liteav.txplay.protocol.TCPlayInfoProtocolV2;
import com.tencent.liteav.txplay.protocol.TCPlayInfoProtocolV4;
import com.tencent.liteav.txplay.txvod.TxvPlayManager;
import com.tencent.liteav.txplay.txvod.util.TXVodLog;
import com.tencent.liteav.txplay.utils.TCNetWatcher;
import com.tencent.liteav.txplay.utils.TCVideoQualityUtil;
import com.tencent.liteav.txplay.utils.TxWeakHandler;
import com.tencent.liteav.txplay.view.TCDanmuView;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXBitrateItem;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Subclasses only have to supply getControlLayoutId. They can also bind extra views into the
 * control window and override onUpdateVideoProgress or updatePlayState.
 */
public abstract class TxvGroupView extends RelativeLayout implements ITXVodPlayListener, ITXLivePlayListener,
        TxvPlayManager.TxPlayerTurnCallback {
    private static final String TAG = "TxvGroupView.Devkit";

    /**
     * These codes go to IControlEventCallback.onControlEvent. Inside this class, only 304 to 307
     * are raised, all from the VOD onPlayEvent. The isControlEventOf helpers test for 301 and 304.
     */
    public static final int CONTROL_EVENT_FULLSCREEN            = 301;
    public static final int CONTROL_EVENT_SHOW_CONTROL_PANEL    = 302;
    public static final int CONTROL_EVENT_HIDE_CONTROL_PANEL    = 303;
    public static final int CONTROL_EVENT_RECV_FIRST_I_FRAME    = 304;
    public static final int CONTROL_EVENT_PLAY_BEGIN            = 305;
    public static final int CONTROL_EVENT_LOADING_END           = 306;
    public static final int CONTROL_EVENT_PLAY_PROGRESS         = 307;
    public static final int CONTROL_EVENT_ERROR                 = 308;
    public static final int CONTROL_EVENT_COMPLETE              = 309;

    // Ps: [201, 300]为控制模块Id(具体内容见TxvControlView)
    protected static final int VIEW_ID_PLAY                     = 201;
    /**
     * These ids are passed to bindView, which hands them to the control window together with a
     * layout resource or an existing view.
     */
    protected static final int VIEW_ID_VIDEO_COVER              = 202;
    protected static final int VIEW_ID_LOADING                  = 203;
    protected static final int VIEW_ID_LAYOUT_VIDEO_CONTROL     = 204;
    protected static final int VIEW_ID_TIME_PASS                = 205;
    protected static final int VIEW_ID_TIME_TOTAL               = 206;
    protected static final int VIEW_ID_DURATION                 = 207;
    protected static final int VIEW_ID_SEEKBAR_CONTROL          = 208;
    protected static final int VIEW_ID_FULLSCREEN               = 209;
    protected static final int VIEW_ID_PROGRESSBAR_INDICATOR    = 210;
    protected static final int VIEW_ID_EXTENTION_CONTROLLER     = 211;
    protected static final int VIEW_ID_SLIDER                   = 212;
    protected static final int VIEW_ID_DEBUG_PLAY_STATE         = 299;

    /**
     * Message code for the deferred stop scheduled in onDetachedFromWindow and cancelled in
     * onAttachedToWindow.
     */
    private static final int  MSG_STOP_AFTER_DETACHED           = 101;
    /**
     * Delay in milliseconds, because it is passed to Handler.sendEmptyMessageDelayed.
     */
    private static final int  TIME_STOP_AFTER_DETACHED_DELAYED  = 300;

    /**
     * A GroupHandler created at the end of initView. Its target() can return null, and
     * handleMessage checks for that before touching the view.
     */
    private Handler handler;
    /**
     * Render mode given to the player when initVodPlayer creates it. It stays 0 until one of the
     * setRenderType methods changes it, and those methods also push the new value to a player that
     * already exists.
     */
    private int                 mRenderType                     = 0;
    /**
     * Start offset in seconds. playVodURLInternal reads it only once: it clamps it to at least 0,
     * hands it to the player, then resets it to 0, so a value from setStartTime affects only the
     * next start.
     */
    private int                 mPlayerStartTime                = 0;
    private TCNetWatcher mWatcher;
    /**
     * URL that play() starts. setVideoUrl changes it, and stops the current playback when it
     * replaces a different non-null URL.
     */
    protected  String           mVideoUrl;
    /**
     * Applied again before each start only when true. A false value is sent to the player only
     * through setPlayerMute itself.
     */
    private boolean             mPlayerMute                     = false;
    /**
     * Like mPlayerMute, this is applied again in playVodURLInternal only when true.
     */
    private boolean             mPlayerLoop                     = false;
    /**
     * When true, PLAY_END stops the player and the state returns to 0. When false, the state
     * becomes 5, which lets the controller's onResume replay the last URL.
     */
    private boolean             mStopOnPlayEnd                  = true;
    private int                 mCurrentPlayMode                = 1;
    /**
     * Set to 1 by initView. resume, pause, seeking and most controller actions do something only
     * while it equals 1.
     */
    private int                 mCurrentPlayType;
    // 播放状态: -1 未设置, 0 空闲, 1 准备, 2 播放, 3 暂停, 4 加载, 5 结束
    private int                 mCurrentPlayState               = -1;
    /**
     * Built by playWithModel when the model carries a videoId (V4) or a videoIdV2 (V2). It
     * supplies the token and the resolution names used when the player starts and when it is
     * prepared.
     */
    private IPlayInfoProtocol   mCurrentProtocol;
    private OnSuperPlayerViewCallback mPlayerViewCallback;
    /**
     * Start timestamp in milliseconds. The value -1 means nothing is waiting to be reported.
     */
    private long                mReportLiveStartTime            = -1;
    /**
     * Set in playWithModel just before a URL starts. reportPlayTime turns it into whole seconds
     * and then resets it to -1.
     */
    private long                mReportVodStartTime             = -1;
    private int                 mSeekPos;
    private boolean             mIsPlayWithFileId;
    /**
     * Set when the URL contains ".m3u8". It turns on bitrate-list handling in the PREPARED event.
     */
    private boolean             mIsMultiBitrateStream;
    /**
     * Cleared before each start and set after the first bitrate choice, so the default bitrate is
     * picked only once per start.
     */
    private boolean             mDefaultQualitySet;
    /**
     * Cleared before each start and by PREPARED, and set by the first I-frame. PLAY_BEGIN,
     * LOADING_END and PLAY_LOADING are acted on only after it is set, so no playing or loading
     * state is shown before the first picture.
     */
    private boolean             mHasRecvFirstIFrame;
    private boolean             mLockScreen                     = false;
    private boolean             mChangeHWAcceleration;
    private IControlEventCallback mControlEventCallback;
    private TxvControlView mControllerWindow;
    private TCDanmuView         mDanmuView;
    private TXCloudVideoView    mTXCloudVideoView;
    private TXVodPlayer   mVodPlayer;
    /**
     * Last URL passed to playVodURLInternal. The controller's onResume replays it after the video
     * has ended.
     */
    private String              mCurrentPlayVideoURL;
    private final int           OP_SYSTEM_ALERT_WINDOW          = 24;

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }

    public abstract int getControlLayoutId();

    public TxvGroupView(Context context) {
        super(context);
        initView(context);
    }

    public TxvGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TxvGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs from every constructor, after the instance field initialisers. That is why
     * mControllerCallback is already non-null when it is handed to setCallback. getControlLayoutId
     * is called while the subclass constructor has not yet run, so an override must not rely on
     * the subclass's own fields.
     */
    private void initView(Context context) {
        inflate(context, R.layout.txv_layout_inc_video_group, this);
        mTXCloudVideoView           = findViewById(R.id.cloud_video_view);
        mControllerWindow           = findViewById(R.id.layout_vod_control);
        mControllerWindow.setCallback(mControllerCallback);
        int controlLayoutId         = getControlLayoutId();
        // -1 means the subclass supplies no extra control layout, so the control window keeps only
        // what the group layout inflated.
        if (-1 != controlLayoutId) {
            mControllerWindow.inflateControlLayout(controlLayoutId);
        }
        // Marks this view as VOD (type 1) and also tells the control window. Without it, the
        // type-1 checks in resume, pause and the controller callback would block every action.
        updatePlayType(1);
        handler = new GroupHandler(this);
    }

    protected void bindView(int id, int resId) {
        if (null != mControllerWindow) {
            mControllerWindow.bindView(id, resId);
        }
    }

    /**
     * Same as the resource-id version, but binds a view the caller has already created.
     */
    protected void bindView(int id, View view) {
        if (null != mControllerWindow) {
            mControllerWindow.bindView(id, view);
        }
    }

    protected void registerControlViewCallback() {
        if (null != mControllerWindow) {
            mControllerWindow.registerControlViewCallback();
        }
    }

    public void setVideoDuration(int duration) {
        if (null != mControllerWindow) {
            mControllerWindow.setVideoDuration(duration);
        }
    }

    public void setStopOnPlayEnd(boolean stopOnPlayEnd) {
        mStopOnPlayEnd = stopOnPlayEnd;
    }

    public interface IControlEventCallback {
        public abstract void onControlEvent(int event, int param);
    }

    public void setControlEventCallback(IControlEventCallback callback) {
        mControlEventCallback = callback;
    }

    /**
     * Goes through mControllerCallback.onControlEvent, which forwards to mControlEventCallback if
     * one is set. Any exception thrown by that listener is swallowed, so a bad listener cannot
     * break event handling.
     */
    private void notifyControlEvent(int event, int param) {
        try {
            if (null != mControllerCallback) {
                mControllerCallback.onControlEvent(event, param);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Creates the player only once. Later calls return early, so render mode and listener are set
     * here just at creation. Later changes are applied by the setters and by playVodURLInternal.
     */
    private void initVodPlayer(Context context) {
        if (null != mVodPlayer) {
            return;
        }
        mVodPlayer = new TXVodPlayer(context);
        mVodPlayer.setRenderMode(mRenderType);
        mVodPlayer.setVodListener(this);
    }

    /**
     * 填充模式（等比例，填不满）
     *
     * 执行该接口后，如果视频宽高比不等于view宽高比，则视频画面左右或上下会有黑边
     */
    public void setRenderTypeFitCenter() {
        try {
            // Does nothing when this mode is already selected. If no player exists yet, the mode
            // is only stored, and initVodPlayer applies it later.
            if (TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION != mRenderType) {
                mRenderType = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
                if (null != mVodPlayer) {
                    mVodPlayer.setRenderMode(mRenderType);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 填充模式（等比例，填满）
     *
     * 执行该接口后，如果视频宽高比不等于view宽高比，则视频画面的左右或上下会有部分被裁剪掉
     */
    public void setRenderTypeCenterCrop() {
        try {
            // Same pattern as setRenderTypeFitCenter: the mode is stored, and it is sent to the
            // player right away only if one already exists.
            if (mRenderType != TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN) {
                mRenderType = TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN;
                if (null != mVodPlayer) {
                    mVodPlayer.setRenderMode(mRenderType);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 设置播放器静音
     * @param mute true:静音，false:正常
     */
    public void setPlayerMute(boolean mute) {
        try {
            mPlayerMute = mute;
            if (null != mVodPlayer) {
                mVodPlayer.setMute(mute);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 设置播放器循环播放
     * @param isLoop true:循环播放，false:正常
     */
    public void setPlayerLoop(boolean isLoop) {
        try {
            mPlayerLoop = isLoop;
            if (null != mVodPlayer) {
                mVodPlayer.setLoop(isLoop);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 设定播放URL。
     * @param videoUrl 播放链接
     */
    public void setVideoUrl(String videoUrl) {
        // Stops playback only when a non-null URL is replaced by a different one. Setting the
        // first URL, or the same URL again, leaves playback running. In every case nothing is
        // started until play() is called.
        if (null != mVideoUrl && !mVideoUrl.equals(videoUrl)) {
            try {
                stopPlay();
            } catch (Exception e) {
            }
        }
        mVideoUrl = videoUrl;
    }

    /**
     * 获取播放URL。
     */
    public String getVideoUrl() {
        return mVideoUrl;
    }

    /**
     * 获取视频分辨率-宽。
     */
    public int getVideoWidth() {
        int videoWidth = 0;
        try {
            // Returns 0 when there is no player or the state is idle (0). Math.max turns any
            // negative value from the SDK into 0.
            if (null != mVodPlayer && !isPlayerIdle()) {
                videoWidth = mVodPlayer.getWidth();
                videoWidth = Math.max(videoWidth, 0);
            }
        } catch (Exception e) {
        }
        return videoWidth;
    }

    /**
     * 获取视频分辨率-高。
     */
    public int getVideoHeight() {
        int videoHeight = 0;
        try {
            // Same guards as getVideoWidth: 0 without a player, 0 when idle, and no negative
            // values.
            if (null != mVodPlayer && !isPlayerIdle()) {
                videoHeight = mVodPlayer.getHeight();
                videoHeight = Math.max(videoHeight, 0);
            }
        } catch (Exception e) {
        }
        return videoHeight;
    }

    /**
     * 设定播放起始时间。
     *
     * 进入会按照URL链接，并根据setStartTime设定的起始时间开始播放，单位秒
     * @param startTime 起始时间 单位：秒。
     */
    public void setStartTime(int startTime) {
        mPlayerStartTime = startTime;
    }

    /**
     * 获取当前播放时间。
     */
    public int getPlayerTime() {
        int playerTime = 0;
        try {
            // Also returns 0 after the video has ended (state 5). The (int) cast drops any
            // fraction, so 12.8 seconds becomes 12.
            if (null != mVodPlayer && !isPlayerIdle() && !isPlayerEnd()) {
                playerTime = (int) mVodPlayer.getCurrentPlaybackTime();
                playerTime = Math.max(playerTime, 0);
            }
        } catch (Exception e) {
        }
        return playerTime;
    }

    /**
     * 获取播放总时间。
     */
    public int getPlayerDuration() {
        int playerDuration = 0;
        try {
            // The (int) cast truncates the duration the same way; 0 without a player or while
            // idle.
            if (null != mVodPlayer && !isPlayerIdle()) {
                playerDuration = (int) mVodPlayer.getDuration();
                playerDuration = Math.max(playerDuration, 0);
            }
        } catch (Exception e) {
        }
        return playerDuration;
    }

    /**
     * 播放seek。
     * @param progress 进度 单位：秒。
     */
    public void seekTo(int progress) {
        try {
            // Seeks with no check of the play state. The call is ignored only when no player has
            // been created yet.
            if (null != mVodPlayer) {
                mVodPlayer.seek(progress);
            }
        } catch (Exception e) {
        }
    }
    /**
     * Returns null until the control window exists. In practice it is set during construction.
     */
    public ImageView getVideoCoverView() {
        if (null != mControllerWindow) {
            return mControllerWindow.getVideoCoverView();
        }
        return null;
    }
    /**
     * 开始播放
     */
    public void play() {
        TXVodLog.d(TAG, "play");
        // If mVideoUrl is null or empty, playWithModel stops any current playback and then returns
        // without starting anything.
        playWithUrl(mVideoUrl);
    }

    public boolean isPlayerIdle() {
        return 0 == mCurrentPlayState;
    }

    public boolean isPlayerEnd() {
        return 5 == mCurrentPlayState;
    }

    public boolean isPlayerPlaying() {
        return 2 == mCurrentPlayState;
    }

    public boolean isPlayerPause() {
        return 3 == mCurrentPlayState;
    }

    public void playWithUrl(String url) {
        SuperPlayerModel model      = new SuperPlayerModel();
        model.url                   = url;
        playWithModel(model);
    }

    public void playWithModel(SuperPlayerModel model) {
        // Stopping first unregisters the old player session and sets the state to 0, so every path
        // below starts from a clean state.
        stopPlay();
        initVodPlayer(getContext());
        TCPlayInfoParams params     = new TCPlayInfoParams();
        params.appId                = model.appId;
        if (model.videoId != null) {
            params.fileId           = model.videoId.fileId;
            params.videoId          = model.videoId;
            mCurrentProtocol        = new TCPlayInfoProtocolV4(params);
        } else if (model.videoIdV2 != null) {
            params.fileId           = model.videoIdV2.fileId;
            params.videoIdV2        = model.videoIdV2;
            mCurrentProtocol        = new TCPlayInfoProtocolV2(params);
        }

        if (model.videoId == null && model.videoIdV2 == null) {
            List<TCVideoQuality> list = new ArrayList<>();
            String playUrl = null;

            // Builds a quality list from multiURLs and picks the entry at playDefaultIndex. With
            // three URLs and playDefaultIndex 1, the second URL plays. playDefaultIndex must lie
            // inside the list, because list.get below throws otherwise.
            if (model.multiURLs != null && !model.multiURLs.isEmpty()) {
                int i = 0;

                for (SuperPlayerModel.SuperPlayerURL superPlayerURL : model.multiURLs) {
                    if (i == model.playDefaultIndex) {
                        playUrl                       = superPlayerURL.url;
                    }
                    final TCVideoQuality playQuality = new TCVideoQuality(i, superPlayerURL.qualityName, superPlayerURL.url);
                    list.add(playQuality);
                    ++i;
                }

                TCVideoQuality defaultQuality       = list.get(model.playDefaultIndex);
            } else if (!TextUtils.isEmpty(model.url)) {
                playUrl                             = model.url;
            }

            // No usable URL: the method returns, and the view stays idle (state 0) as stopPlay
            // left it.
            if (TextUtils.isEmpty(playUrl)) {
                return;
            }
            mReportVodStartTime             = System.currentTimeMillis();
            // The render view must be attached before startPlay in playVodURLInternal, so the
            // first frames have a surface to draw on.
            mVodPlayer.setPlayerView(mTXCloudVideoView);
            playVodURLInternal(playUrl);
            try {
                TxvPlayManager.obtain().eventNotifier().notifyPlayerStart();
            } catch (Exception e) {
            }
            // Resets the progress shown by the subclass, the control window and the manager's
            // listeners to 0 of 0 before the first PLAY_PROGRESS event arrives.
            updateVideoProgress(0, 0);
        }
    }

    private void playVodURLInternal(String url) {
        // Guards the replay path in the controller's onResume, which passes mCurrentPlayVideoURL;
        // that field may still be null.
        if (null == url || "".equals(url)) {
            return;
        }
        mCurrentPlayVideoURL        = url;
        if (url.contains(".m3u8")) {
            mIsMultiBitrateStream   = true;
        }
        if (null != mVodPlayer) {
            mDefaultQualitySet      = false;
            // A negative start time such as -5 is clamped to 0. The field is then reset to 0 so
            // the offset is used for this start only.
            mPlayerStartTime        = Math.max(mPlayerStartTime, 0);
            mVodPlayer.setStartTime(mPlayerStartTime);
            mPlayerStartTime        = 0;
            mVodPlayer.setAutoPlay(true);
            if (mPlayerMute) {
                mVodPlayer.setMute(mPlayerMute);
            }
            if (mPlayerLoop) {
                mVodPlayer.setLoop(mPlayerLoop);
            }
            // The listener is attached again because stopPlay detaches it. Without this, a reused
            // player would send no events after a stop.
            mVodPlayer.setVodListener(this);
            // A token from the current protocol is passed on. Otherwise null is set, so no token
            // carries over from an earlier model to a plain URL.
            if(mCurrentProtocol != null && mCurrentProtocol.getToken() != null) {
                TXVodLog.d(TAG, "TOKEN: set");
                mVodPlayer.setToken(mCurrentProtocol.getToken());
            } else {
                mVodPlayer.setToken(null);
            }

            mHasRecvFirstIFrame         = false;
            // Registers with the manager before starting, so it can stop, pause or seek this
            // player through the TxPlayerTurnCallback methods.
            TxvPlayManager.obtain().registerVodPlayer(mVodPlayer, this);

            // A return value of 0 means the start was accepted. On any other result the play state
            // is left as it was.
            if (mVodPlayer.startPlay(url) == 0) {//播放连接
                // Successful
                updatePlayState(1);//准备播放
                if (null != mDanmuView && mDanmuView.isPrepared()
                        && mDanmuView.isPaused()) {//弹幕已经准备好并且暂停状态
                    mDanmuView.resume();
                }
                TXVodLog.d(TAG, "playVodURL mCurrentPlayState:" + mCurrentPlayState);
            }
        }
        // This path is a URL start, so reportPlayTime later reports the file-id flag as 0.
        mIsPlayWithFileId           = false;
    }

    /**
     * Each of the three consumers has its own try block, so one that throws does not stop the
     * others from being updated. Values from PLAY_PROGRESS are in milliseconds.
     */
    private void updateVideoProgress(long curr, long duration) {
        try {
            onUpdateVideoProgress(curr, duration);
        } catch (Exception e) {
        }
        try{
            mControllerWindow.updateVideoProgress(curr, duration);
        } catch (Exception e) {
        }
        try {
            TxvPlayManager.obtain().eventNotifier().notifyUpdateVideoProgress(curr, duration);
        } catch (Exception e) {
        }
    }

    /**
     * Hook for subclasses. It receives the same current-position and duration values as the
     * control window, and the default does nothing.
     */
    protected void onUpdateVideoProgress(long curr, long duration) {
    }

    private void updatePlayType(int playType) {
        mCurrentPlayType            = playType;
        if (null != mControllerWindow) {
            mControllerWindow.updatePlayType(playType);
        }
    }

    protected void updatePlayStateToIdle() {
        updatePlayStateToIdle(false);
    }

    /**
     * With reset set, -1 is pushed before 0, so the control window receives both states in that
     * order instead of only 0.
     */
    protected void updatePlayStateToIdle(boolean reset) {
        if (reset) {
            updatePlayState(-1);
        }
        updatePlayState(0);
    }

    /**
     * 重置控制面板状态
     */
    protected void resetControlPanelState() {
        if (null != mControllerWindow) {
            mControllerWindow.resetControlPanelState();
        }
    }

    public void showFullscreen() {
        if (null != mControllerWindow) {
            mControllerWindow.showFullscreen();
        }
    }

    public void hideFullscreen() {
        if (null != mControllerWindow) {
            mControllerWindow.hideFullscreen();
        }
    }

    /**
     * The control window is used without a null check; this relies on initView having found it.
     * Overrides must call super, or the stored state and the control window would fall out of
     * sync.
     */
    @CallSuper
    protected void updatePlayState(int state) {
        mCurrentPlayState           = state;
        mControllerWindow.updatePlayState(mCurrentPlayState);
    }

    /**
     * 恢复播放
     */
    public void resume() {
        try {
            // Sets the state to 2 even when no player exists, as long as the view is of type 1.
            if (mCurrentPlayType == 1) {
                if (mVodPlayer != null) {
                    mVodPlayer.resume();
                }
                if (null != mDanmuView && mDanmuView.isPrepared()
                        && mDanmuView.isPaused()) {
                    mDanmuView.resume();
                }
                updatePlayState(2);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        try {
            if (mCurrentPlayType == 1) {
                if (mVodPlayer != null) {
                    mVodPlayer.pause();
                }
                // Danmu is paused whenever it is prepared, while resume restarts it only if it is
                // also paused.
                if (null != mDanmuView && mDanmuView.isPrepared()) {
                    mDanmuView.pause();
                }
                updatePlayState(3);
                // The control panel is shown on pause, so the play control is visible for
                // resuming.
                if (null != mControllerWindow) {
                    mControllerWindow.showControlPanel();
                }
            }
        } catch (Exception e) {
        }
    }

    public void resetPlayer() {
        // Releases the danmu view and clears the field, so later resume and pause calls skip it.
        if (null != mDanmuView) {
            mDanmuView.release();
            mDanmuView = null;
        }

        stopPlay();
    }

    /**
     * The listener is detached before stopping, so no late SDK events change the state after this
     * point. The player object is kept so initVodPlayer can reuse it. The state is set to 0 even
     * when no player was ever created.
     */
    private void stopPlay() {
        if (null != mVodPlayer) {
            mVodPlayer.setVodListener(null);
            mVodPlayer.stopPlay(false);
            TxvPlayManager.obtain().unregisterVodPlayer(mVodPlayer);
            try {
                TxvPlayManager.obtain().eventNotifier().notifyPlayerStop();
            } catch (Exception e) {
            }
        }
        if (null != mWatcher) {
            mWatcher.stop();
        }
        updatePlayState(0);
    }

    private void reportPlayTime() {
        if (mReportLiveStartTime != -1) {
            // Integer division gives whole seconds: a session of 125400 ms is reported as 125. The
            // start time is then reset to -1, so each session is reported only once.
            long playDuration       = (System.currentTimeMillis() - mReportLiveStartTime) / 1000;
            TCLogReport.getInstance().uploadLogs("superlive", playDuration,0);
            mReportLiveStartTime    = -1;
        }
        if (mReportVodStartTime != -1) {
            long playDuration       = (System.currentTimeMillis() - mReportVodStartTime) / 1000;
            TCLogReport.getInstance().uploadLogs("supervod", playDuration, mIsPlayWithFileId ? 1 : 0);
            mReportVodStartTime     = -1;
        }
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        mPlayerViewCallback         = callback;
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        try {
            switch (event) {
                case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED:
                    TXVodLog.d(TAG, "onPlayEvent.PLAY_EVT_VOD_PLAY_PREPARED");
                    mHasRecvFirstIFrame = false;
                    updatePlayState(1);
                    // Only multi-bitrate (m3u8) streams get a bitrate list. An empty or null list
                    // returns right away.
                    if (mIsMultiBitrateStream) {
                        List<TXBitrateItem> bitrates = mVodPlayer.getSupportedBitrates();
                        if (bitrates == null || bitrates.size() == 0) {
                            return;
                        }
                        // Sorting relies on TXBitrateItem's natural order. The last item after
                        // sorting becomes the default bitrate, and only once per start, guarded by
                        // mDefaultQualitySet.
                        Collections.sort(bitrates);
                                /* update quality list */
                        List<TCVideoQuality> vodQualitylist             = new ArrayList<>();
                        int size = bitrates.size();
                        List<String> resolutions = null;
                        if (mCurrentProtocol != null) {
                            resolutions                                 = mCurrentProtocol.getResolutionNameList();
                        }
                        for (int i = 0; i < size; ++i) {
                            TXBitrateItem bitrate                       = bitrates.get(i);
                            TCVideoQuality quality                      = null;
                            // Resolution names from the protocol are used when it supplies them.
                            // Otherwise each quality is named from its position i in the sorted
                            // list.
                            if (resolutions != null) {
                                quality                                 = TCVideoQualityUtil.convertToVideoQuality(bitrate, mCurrentProtocol.getResolutionNameList());
                                vodQualitylist.add(quality);
                            } else {
                                quality                                 = TCVideoQualityUtil.convertToVideoQuality(bitrate, i);
                                vodQualitylist.add(quality);
                            }
                        }
                        if (!mDefaultQualitySet) {
                            mVodPlayer.setBitrateIndex(bitrates.get(bitrates.size() - 1).index);
                            mDefaultQualitySet = true;
                        }
                    }
                    break;
                case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                    // Both values are in milliseconds, and they are passed unchanged to
                    // updateVideoProgress.
                    final int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);
                    final int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS);
                    updateVideoProgress(progress, duration);
                    notifyControlEvent(CONTROL_EVENT_PLAY_PROGRESS, 0);
                    break;
                case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                    TXVodLog.d(TAG, "onPlayEvent.PLAY_EVT_RCV_FIRST_I_FRAME");
                    mHasRecvFirstIFrame = true;
                    updatePlayState(2);
                    notifyControlEvent(CONTROL_EVENT_RECV_FIRST_I_FRAME, 0);
                    break;
                case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                    TXVodLog.d(TAG, "onPlayEvent.PLAY_EVT_PLAY_BEGIN");
                    // PLAY_BEGIN counts only after the first I-frame has arrived. Before that, the
                    // state stays 1 and no event is raised.
                    if (mHasRecvFirstIFrame) {
                        updatePlayState(2);
                        notifyControlEvent(CONTROL_EVENT_PLAY_BEGIN, 0);
                    }
                    break;
                case TXLiveConstants.PLAY_EVT_VOD_LOADING_END:
                    TXVodLog.d(TAG, "onPlayEvent.PLAY_EVT_VOD_LOADING_END");
                    if (mHasRecvFirstIFrame) {
                        notifyControlEvent(CONTROL_EVENT_LOADING_END, 0);
                    }
                    break;
                case TXLiveConstants.PLAY_EVT_PLAY_END:
                    TXVodLog.d(TAG, "onPlayEvent.PLAY_EVT_PLAY_END");
                    // This is where mStopOnPlayEnd chooses between idle (0, via stopPlay) and
                    // ended (5).
                    if (mStopOnPlayEnd) {
                        stopPlay();
                    } else {
                        updatePlayState(5);
                    }
                    break;
                case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                    TXVodLog.d(TAG, "onPlayEvent.PLAY_EVT_PLAY_LOADING");
                    // Only a video that has already shown a picture and is in state 2 moves to
                    // loading (4). Loading during start-up or while paused is ignored.
                    if (mHasRecvFirstIFrame && mCurrentPlayState == 2) {
                        updatePlayState(4);
                    }
                    break;
                default:
                    break;
            }

            // Negative event codes are the SDK's error codes. The player is stopped and the SDK's
            // message is shown in a toast.
            if (event < 0) {
                stopPlay();
                Toast.makeText(getContext(), param.getString(TXLiveConstants.EVT_MSG), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {

    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        if (event != TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            TXVodLog.d(TAG, "TXLivePlayer onPlayEvent event: " + event + ", " + param.getString(TXLiveConstants.EVT_MSG));
        }
        if (event == TXLiveConstants.PLAY_ERR_STREAM_SWITCH_FAIL) {
            Toast.makeText(getContext() , "清晰度切换失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disconnect and end both stop the player and then set the state to 5. This overrides the
        // 0 set by stopPlay, so the ended state is what the controls see.
        if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT || event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            stopPlay();
            updatePlayState(5);
            if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
                Toast.makeText(getContext() , "网络不给力,点击重试", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext() , param.getString(TXLiveConstants.EVT_MSG), Toast.LENGTH_SHORT).show();
            }
            return;
        } else if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
            updatePlayState(2);
            return;
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            updatePlayState(2);

            if (mWatcher != null) {
                mWatcher.exitLoading();
            }
            return;
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING || event == TXLiveConstants.PLAY_WARNING_RECONNECT) {
            updatePlayState(4);

            if (mWatcher != null) {
                mWatcher.enterLoading();
            }
            return;
        }

        if (event == TXLiveConstants.PLAY_EVT_STREAM_SWITCH_SUCC) {
            Toast.makeText(getContext() , "清晰度切换成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only modes 1 and 3 are handled; any other value is ignored. Mode 3 also tells
     * mPlayerViewCallback that float-window play is starting. Both modes reach the controller
     * callback's onSwitchPlayMode, whose body here is empty.
     */
    public void requestPlayMode(int playMode) {
        if (playMode == 1) {
            if (null != mControllerCallback) {
                mControllerCallback.onSwitchPlayMode(1);
            }
        } else if (playMode == 3) {
            if (mPlayerViewCallback != null) {
                mPlayerViewCallback.onStartFloatWindowPlay();
            }
            if (null != mControllerCallback) {
                mControllerCallback.onSwitchPlayMode(3);
            }
        }
    }

    /**
     * On API 19 and above, calls AppOpsManager.checkOp through reflection with the calling uid and
     * this package. It returns true only for MODE_ALLOWED. When reflection fails, the error is
     * logged and true is returned, as it is below API 19.
     */
    private boolean checkOp(Context context, int op) {
        final int version = Build.VERSION.SDK_INT;
        if (version >= 19) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Method method = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                int property = (Integer) method.invoke(manager, op,
                        Binder.getCallingUid(), context.getPackageName());
                if (AppOpsManager.MODE_ALLOWED == property) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                TXVodLog.e(TAG, Log.getStackTraceString(e));
            }
        } else {
            return true;
        }
        return true;
    }

    private void showSnapshotWindow(Bitmap bitmap) {

    }

    public int getPlayMode() {
        return mCurrentPlayMode;
    }

    public int getPlayState() {
        return mCurrentPlayState;
    }

    public void release() {
        // Stops playback before the control window is released, so no player event reaches a
        // released window.
        stopPlay();
        if (null != mControllerWindow) {
            mControllerWindow.release();
        }
    }

    public void snapshot(final TXLivePlayer.ITXSnapshotListener callback) {
        try {
            if (null != mVodPlayer) {
                // The user's listener is wrapped, so a null listener is tolerated and its
                // exceptions are swallowed. Without a player, the listener is never called.
                mVodPlayer.snapshot(new TXLivePlayer.ITXSnapshotListener() {
                    @Override
                    public void onSnapshot(Bitmap bmp) {
                        try {
                            if (null != callback) {
                                callback.onSnapshot(bmp);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        try {
            release();
        } catch (Exception e) {
            TXVodLog.e(TAG, Log.getStackTraceString(e));
        } catch (Error e) {
            TXVodLog.e(TAG, Log.getStackTraceString(e));
        }
    }

    public boolean isControlEventOfFullscreen(int event) {
        return CONTROL_EVENT_FULLSCREEN == event;
    }

    public boolean isControlEventOfRecvFirstIFrame(int event) {
        return CONTROL_EVENT_RECV_FIRST_I_FRAME == event;
    }

    protected boolean isPlayStateOfPlaying(int playState) {
        return 2 == playState;
    }

    private void rotateScreenOrientation(int orientation) {
    }

    @Override
    public void onTxVodPlayerTurnOff(TXVodPlayer who) {
        stopPlay();
    }

    @Override
    public void onTxVodPlayerTurnPause(TXVodPlayer who) {
        pause();
    }

    @Override
    public void onTxVodPlayerSeekTo(TXVodPlayer who, int progress) {
        // Same type-1 check as the controller's seek; the state is not checked.
        if (mCurrentPlayType == 1) {
            if (null != mVodPlayer) {
                mVodPlayer.seek(progress);
            }
        }
    }

    @Override
    public boolean checkTxVodPlayerPreparing(TXVodPlayer who) {
        TXVodLog.d(TAG, "checkTxVodPlayerPreparing");
        // The state counts as preparing only at 1, which is set after startPlay succeeds or on
        // PREPARED.
        return 1 == mCurrentPlayState;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Stopping is delayed rather than done at once, so a quick detach and reattach keeps
            // playing. Reattaching after 100 ms cancels the message; staying detached for 300 ms
            // stops playback. Any earlier message is removed first, so only one stop is ever
            // pending.
            if ((mCurrentPlayState != 0)
                    && (null != handler)) {
                handler.removeMessages(MSG_STOP_AFTER_DETACHED);
                handler.sendEmptyMessageDelayed(MSG_STOP_AFTER_DETACHED, TIME_STOP_AFTER_DETACHED_DELAYED);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            if (null != handler) {
                // Cancels a stop that was scheduled when the view detached, so playback continues
                // after a reattach within the 300 ms delay.
                handler.removeMessages(MSG_STOP_AFTER_DETACHED);
            }

        } catch (Exception e) {
        }
    }

    static class GroupHandler extends TxWeakHandler<TxvGroupView> {

        GroupHandler(TxvGroupView owner) {
            super(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                TxvGroupView view   = target();
                if (null == view) {
                    return;
                }

                // The state is checked again because playback may already have stopped during the
                // delay, which avoids a second stopPlay and a second stop notification.
                boolean play        = (msg.what == MSG_STOP_AFTER_DETACHED);
                if (play) {
                    if (view.mCurrentPlayState != 0) {
                        view.stopPlay();
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Receives the user actions from TxvControlView. It is also the route notifyControlEvent uses
     * to reach mControlEventCallback.
     */
    private IControllerCallback mControllerCallback
            = new IControllerCallback() {
        @Override
        public void onStart() {
            if (mCurrentPlayType == 1) {
                // Starts play() only from the idle state (0). In any other state, a start tap does
                // nothing here.
                if (mCurrentPlayState == 0) {
                    play();
                }
            }
        }

        @Override
        public void onPause() {
            if (mCurrentPlayType == 1) {
                pause();
            }
        }

        @Override
        public void onResume() {
            // After the end (5), the last URL is restarted on the existing player, with no
            // stopPlay first. From paused (3), playback resumes instead. Other states are ignored.
            if (mCurrentPlayState == 5) {
                if (mCurrentPlayType == 1) {
                    playVodURLInternal(mCurrentPlayVideoURL);
                }
            } else if (mCurrentPlayState == 3) {
                if (mCurrentPlayType == 1) {
                    resume();
                }
            }
        }

        @Override
        public void onResumeLive() {

        }

        @Override
        public void onSeekTo(int position) {
            // Passes the control's seek position straight to the player, without converting it.
            if (mCurrentPlayType == 1
                    && null != mVodPlayer) {
                mVodPlayer.seek(position);
            }
        }

        @Override
        public void onDanmuToggle(boolean checked) {
            if (null != mDanmuView) {
                mDanmuView.toggle(checked);
            }
        }

        @Override
        public void onSnapshot() {

        }

        @Override
        public void onQualityChange(TCVideoQuality quality) {

        }

        @Override
        public void onSpeedChange(float speedLevel) {
            // The chosen speed level goes to setRate unchanged, and only once a player exists.
            if (null != mVodPlayer) {
                mVodPlayer.setRate(speedLevel);
            }
        }

        @Override
        public void onHWAccelerationToggle(boolean checked) {

        }

        @Override
        public void onBackPressed(int mode) {

        }

        @Override
        public void onMirrorToggle(boolean isMirror) {

        }

        @Override
        public void onSwitchPlayMode(int playMode) {

        }

        @Override
        public void onFloatPositionChange(int xp, int yp) {

        }

        @Override
        public void onControlEvent(int event, int param) {
            // Forwards to the listener set by setControlEventCallback; if none is set, nothing
            // happens.
            if (null != mControlEventCallback) {
                mControlEventCallback.onControlEvent(event, param);
            }
        }
    };
}
