/*
 * Overlays a video surface with playback controls: a subclass inflates a layout, binds its child
 * views by the VIEW_ID keys, then calls registerControlViewCallback so the bound views report taps
 * and drags. The player pushes numeric play states (0 to 5) through updatePlayState and positions
 * through updateVideoProgress, and these set which views show and where the bars sit. User input
 * goes back out through IControllerCallback as start, pause, resume, seek and control-event calls.
 * A handler message hides the panel 3 seconds after the last interaction, and it shares the play
 * state, the panel flag, the drag flags and the last duration with the rest of the class.
 */
package com.tencent.liteav.txplay.txvod.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.math.MathUtils;

import com.tencent.liteav.txplay.bean.TCPlayImageSpriteInfo;
import com.tencent.liteav.txplay.bean.TCPlayKeyFrameDescInfo;
import com.tencent.liteav.txplay.bean.TCVideoQuality;
import com.tencent.liteav.txplay.controller.IController;
import com.tencent.liteav.txplay.controller.IControllerCallback;
import com.tencent.liteav.txplay.utils.TxWeakHandler;

import dev.droidx.widget.view.Slider;

import java.util.List;

public class TxvControlView
        extends RelativeLayout
        implements IController, View.OnClickListener {
    // -------------------------------------------------------------------------
    private static final String TIME_FORMAT_DEFAULT = "%02d:%02d";
    private static final String TIME_ZERO_DEFAULT = "00:00";
    /**
     * Delay in milliseconds between the last interaction and the hide message being handled.
     */
    private static final int TIME_HIDE_CONTROL_BAR_DELAYED = 3000;
    /**
     * The only message code ControlHandler acts on; other codes are ignored.
     */
    private static final int MSG_HIDE_CONTROL_VIEW = 101;
    /**
     * Time of the last click that onClick accepted; clicks within 300 ms of it are dropped.
     */
    long mLastClickTime;
    // -------------------------------------------------------------------------
    int mCurrentPlayState = -1;
    /**
     * Last duration seen by updateVideoProgress, in the units it formats as milliseconds; it stays
     * 0 until then, and seekToByPercent ignores seeks while it is not positive.
     */
    long playerDuration;
    /**
     * Read only when the panel is shown, to decide whether the fullscreen button appears.
     */
    boolean showFullscreen;
    /**
     * Created by every constructor through init, so it is set before any listener can use it.
     */
    Handler handler;
    /**
     * May be null; every call through it checks first.
     */
    IControllerCallback mControllerCallback;
    // -------------------------------------------------------------------------
    int isControlPanelVisible = -1;

    /**
     * Keys understood by bindView, not Android resource ids.
     */
    protected static final int VIEW_ID_PLAY = 201;
    protected static final int VIEW_ID_VIDEO_COVER = 202;
    protected static final int VIEW_ID_LOADING = 203;
    protected static final int VIEW_ID_LAYOUT_VIDEO_CONTROL = 204;
    protected static final int VIEW_ID_TIME_PASS = 205;
    protected static final int VIEW_ID_TIME_TOTAL = 206;
    protected static final int VIEW_ID_DURATION = 207;
    protected static final int VIEW_ID_SEEKBAR_CONTROL = 208;
    protected static final int VIEW_ID_FULLSCREEN = 209;
    protected static final int VIEW_ID_PROGRESSBAR_INDICATOR = 210;
    protected static final int VIEW_ID_EXTENTION_CONTROLLER = 211;
    protected static final int VIEW_ID_SLIDER = 212;
    protected static final int VIEW_ID_DEBUG_PLAY_STATE = 299;

    /**
     * Any of these may stay null when the inflated layout lacks the view, so every use checks for
     * null.
     */
    View mView_play;
    ImageView mView_video_cover;
    View mView_progress_bar_loading;
    View mView_layout_video_control;
    TextView mView_time_pass;
    TextView mView_time_total;
    TextView mView_duration;
    SeekBar mView_seekbar_control;
    View mView_fullscreen;
    ProgressBar mView_progressbar_indicator;
    View mView_extension_controller;
    Slider mView_slider;
    TextView mView_debug_play_state;
    /**
     * True while the user drags; the flags freeze updateVideoProgress and keep the hide timer
     * re-arming.
     */
    boolean isSeekbarTrackingTouch;
    boolean isSliderTrackingTouch;

    // -------------------------------------------------------------------------
    public TxvControlView(Context context) {
        super(context);
        init(context);
    }

    public TxvControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TxvControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initView(context);
    }

    private void initView(Context context) {
        // Passes this view to the handler so the delayed hide message can reach back into it.
        handler = new ControlHandler(this);
    }

    /**
     * A value of -1 means no layout; otherwise the layout is inflated as children of this view. It
     * must run before bindView with resource ids, because findViewById searches only the children.
     */
    public void inflateControlLayout(int resId) {

        if (-1 != resId) {
            inflate(getContext(), resId, this);
        }
    }

    /**
     * A value of 0 or below clears the text; 90500 shows "01:30" because the seconds are
     * truncated.
     */
    public void setVideoDuration(final int millis) {
        TextView view_duration = mView_duration;
        if (view_duration != null) {
            if (millis > 0) {
                view_duration.setText(formatPlayerTimeMsec(millis));
            } else {
                view_duration.setText("");
            }
        }
    }

    /**
     * Resolves the resource id inside this view; -1 binds null, which clears the slots that are
     * type-checked.
     */
    protected void bindView(int viewId, int viewResId) {
        bindView(viewId, -1 != viewResId ? findViewById(viewResId) : null);
    }

    /**
     * Slots that need a type are set to null first and then filled only when the view has that
     * type, so a view of the wrong type leaves the slot empty. The play, loading, control layout
     * and fullscreen slots take any view, and unknown keys are ignored.
     */
    protected void bindView(int viewId, View view) {
        switch (viewId) {
            case VIEW_ID_PLAY:
                mView_play = view;
                break;
            case VIEW_ID_VIDEO_COVER:
                // Unlike the other typed slots, this one keeps its previous view when the new one
                // is not an ImageView.
                if (view instanceof ImageView) {
                    mView_video_cover = (ImageView) view;
                }
                break;
            case VIEW_ID_LOADING:
                mView_progress_bar_loading = view;
                break;
            case VIEW_ID_LAYOUT_VIDEO_CONTROL:
                mView_layout_video_control = view;
                break;
            case VIEW_ID_TIME_PASS:
                mView_time_pass = null;
                if (view instanceof TextView) {
                    mView_time_pass = (TextView) view;
                }
                break;
            case VIEW_ID_TIME_TOTAL:
                mView_time_total = null;
                if (view instanceof TextView) {
                    mView_time_total = (TextView) view;
                }
                break;
            case VIEW_ID_DURATION:
                mView_duration = null;
                if (view instanceof TextView) {
                    mView_duration = (TextView) view;
                }
                break;
            case VIEW_ID_SEEKBAR_CONTROL:
                mView_seekbar_control = null;
                if (view instanceof SeekBar) {
                    mView_seekbar_control = (SeekBar) view;
                }
                break;
            case VIEW_ID_FULLSCREEN:
                mView_fullscreen = view;
                break;
            case VIEW_ID_PROGRESSBAR_INDICATOR:
                mView_progressbar_indicator = null;
                if (view instanceof ProgressBar) {
                    mView_progressbar_indicator = (ProgressBar) view;
                }
                break;
            case VIEW_ID_EXTENTION_CONTROLLER:
                mView_extension_controller = null;
                // Only a ViewGroup is accepted, though the field is stored as a plain View.
                if (view instanceof ViewGroup) {
                    mView_extension_controller = view;
                }
                break;
            case VIEW_ID_SLIDER:
                mView_slider = null;
                if (view instanceof Slider) {
                    mView_slider = (Slider) view;
                }
                break;
            case VIEW_ID_DEBUG_PLAY_STATE:
                mView_debug_play_state = null;
                if (view instanceof TextView) {
                    mView_debug_play_state = (TextView) view;
                }
                break;
            default:
                break;
        }
    }

    public ImageView getVideoCoverView() {
        return mView_video_cover;
    }

    /**
     * Attaches listeners only to the views bound at the time of the call, so bind first. The root
     * listens too, so a tap on empty space reaches onClick.
     */
    protected void registerControlViewCallback() {
        setOnClickListener(this);
        if (mView_play != null) {
            mView_play.setOnClickListener(this);
        }
        if (mView_fullscreen != null) {
            mView_fullscreen.setOnClickListener(this);
        }
        if (mView_seekbar_control != null) {
            mView_seekbar_control.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // no impl.
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Setting the flag stops updateVideoProgress from moving the thumb under the
                    // finger, and the timer restart keeps the panel visible.
                    isSeekbarTrackingTouch = true;
                    hideControlPanelDelayed();
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The flag is cleared before the seek so progress updates resume for the new
                    // position.
                    isSeekbarTrackingTouch = false;
                    hideControlPanelDelayed();
                    onSeekbarStopTrackingTouch();
                }
            });
        }
        if (mView_slider != null) {
            mView_slider.setOnSliderChangeListener(new Slider.OnSliderChangeListener() {
                @Override
                public void onProgressChanged(Slider slider, int progress, boolean fromUser) {
                    // no impl.
                }

                @Override
                public void onStartTrackingTouch(Slider slider) {
                    isSliderTrackingTouch = true;
                    hideControlPanelDelayed();
                }

                @Override
                public void onStopTrackingTouch(Slider slider) {
                    isSliderTrackingTouch = false;
                    hideControlPanelDelayed();
                    onSliderStopTrackingTouch();
                }
            });
        }

        if (mView_progressbar_indicator != null) {
            // A view that is not clickable does not take the tap, so it passes to the parent.
            mView_progressbar_indicator.setClickable(false);
        }
        if (mView_extension_controller != null) {
            // A tap here is handled by onClick like a tap on the root, through
            // isClickOnController.
            mView_extension_controller.setOnClickListener(this);
        }
    }

    /**
     * Turns the seekbar position into a fraction of its max and seeks. Drags in states 0 and 5 are
     * ignored. The ends map exactly to 0 and 1; for example, progress 250 of max 1000 gives 0.25.
     */
    private void onSeekbarStopTrackingTouch() {
        SeekBar videoSeekbar = mView_seekbar_control;
        if (videoSeekbar == null) {
            return;
        }
        if (0 == mCurrentPlayState || 5 == mCurrentPlayState) {
            return;
        }
        final float progress = videoSeekbar.getProgress();
        final float max = videoSeekbar.getMax();
        float percent;
        if (progress == 0) {
            percent = 0.0f;
        } else if (progress == max) {
            percent = 1.0f;
        } else {
            percent = progress / max;
        }
        seekToByPercent(percent);
    }

    /**
     * Same steps as the seekbar handler, applied to the slider's progress and max.
     */
    private void onSliderStopTrackingTouch() {
        Slider videoSlider = mView_slider;
        if (videoSlider == null) {
            return;
        }
        if (0 == mCurrentPlayState || 5 == mCurrentPlayState) {
            return;
        }
        final float progress = videoSlider.getProgress();
        final float max = mView_slider.getMax();
        float percent;
        if (progress == 0) {
            percent = 0.0f;
        } else if (progress == max) {
            percent = 1.0f;
        } else {
            percent = progress / max;
        }
        seekToByPercent(percent);
    }

    /**
     * For example, duration 200000 and 0.25 give 50000 ms, clamped into [0, duration], and the
     * callback receives 50, because integer division truncates to whole seconds. Nothing happens
     * without a positive duration or a callback.
     */
    private void seekToByPercent(float percent) {
        if (playerDuration > 0L) {
            final int msec = MathUtils.clamp((int) (playerDuration * percent), 0, (int) playerDuration);
            if (mControllerCallback != null) {
                mControllerCallback.onSeekTo(msec / 1000);
            }
        }
    }

    /**
     * Only 1 counts as visible; the initial -1 reads as hidden.
     */
    public boolean isControlPanelVisible() {
        return (1 == isControlPanelVisible);
    }

    /**
     * Tries to show the panel and then syncs the indicator. The play button and spinner change
     * only when the panel really is visible, so in states 0 and 1, where showing is refused, they
     * are left as they were.
     */
    public void showControlPanel() {
        showControlPanelInside();

        updateIndicatorPanelVisibility();

        if (isControlPanelVisible()) {
            if (mView_play != null) {
                mView_play.setVisibility(VISIBLE);
            }

            if (mView_progress_bar_loading != null) {
                mView_progress_bar_loading.setVisibility(GONE);
            }
        }
    }

    /**
     * Already shown means no timer restart and no second event. In states 0 and 1 the panel never
     * shows. Each show applies the current fullscreen flag, starts the 3-second hide timer and
     * notifies the callback.
     */
    private void showControlPanelInside() {
        if (1 == isControlPanelVisible) {
            return;
        }
        if (0 == mCurrentPlayState || 1 == mCurrentPlayState) {
            return;
        }
        isControlPanelVisible = 1;
        if (mView_layout_video_control != null) {
            mView_layout_video_control.setVisibility(VISIBLE);
        }
        if (showFullscreen) {
            if (mView_fullscreen != null) {
                mView_fullscreen.setVisibility(VISIBLE);
            }
        } else {
            if (mView_fullscreen != null) {
                mView_fullscreen.setVisibility(GONE);
            }
        }
        hideControlPanelDelayed();
        notifyControlEvent(TxvGroupView.CONTROL_EVENT_SHOW_CONTROL_PANEL, 0);
    }

    /**
     * Hides the panel, syncs the indicator, then sets the center views: in state 4 the spinner
     * replaces the play button, and in any other state both are hidden.
     */
    public void hideControlPanel() {
        hideControlPanelInside();

        updateIndicatorPanelVisibility();

        if (isControlPanelVisible()) {
            return;
        }
        if (4 != mCurrentPlayState) {
            if (mView_play != null) {
                mView_play.setVisibility(GONE);
            }

            if (mView_progress_bar_loading != null) {
                mView_progress_bar_loading.setVisibility(GONE);
            }
        } else {
            if (mView_play != null) {
                mView_play.setVisibility(GONE);
            }

            if (mView_progress_bar_loading != null) {
                mView_progress_bar_loading.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Back to -1, so the next show or hide runs in full and sends its event again.
     */
    protected void resetControlPanelState() {
        isControlPanelVisible = -1;
    }

    /**
     * Removing the pending hide message stops a stale timer from firing after an explicit hide.
     * The event is sent only when the value was not already 0.
     */
    private void hideControlPanelInside() {
        if (0 == isControlPanelVisible) {
            return;
        }
        isControlPanelVisible = 0;
        if (mView_layout_video_control != null) {
            mView_layout_video_control.setVisibility(GONE);
        }
        handler.removeMessages(MSG_HIDE_CONTROL_VIEW);
        notifyControlEvent(TxvGroupView.CONTROL_EVENT_HIDE_CONTROL_PANEL, 0);
    }

    /**
     * Removing before posting keeps at most one hide message pending, so each call restarts the
     * full 3-second window. The panel's visibility is not checked here.
     */
    public void hideControlPanelDelayed() {
        if (handler != null) {
            handler.removeMessages(MSG_HIDE_CONTROL_VIEW);
            handler.sendEmptyMessageDelayed(MSG_HIDE_CONTROL_VIEW, TIME_HIDE_CONTROL_BAR_DELAYED);
        }
    }

    /**
     * The thin indicator shows only while the panel is not visible and the state is neither 0 nor
     * 1; for example, state 2 with the panel hidden shows it, and state 1 hides it.
     */
    public void updateIndicatorPanelVisibility() {
        boolean visibility = false;
        if (isControlPanelVisible()) {
            visibility = false;
        } else {
            if (0 == mCurrentPlayState || 1 == mCurrentPlayState) {
                visibility = false;
            } else {
                visibility = true;
            }
        }
        if (visibility) {
            if (mView_progressbar_indicator != null) {
                mView_progressbar_indicator.setVisibility(VISIBLE);
            }
        } else {
            if (mView_progressbar_indicator != null) {
                mView_progressbar_indicator.setVisibility(GONE);
            }
        }
    }


    /**
     * Sets the flag only; it takes effect the next time the panel is shown.
     */
    public void showFullscreen() {
        showFullscreen = true;
    }

    public void hideFullscreen() {
        showFullscreen = false;
    }

    // -------------------------------------------------------------------------
    private boolean isClickOnController(View view) {
        if (view == null) {
            return false;
        }
        if (this == view) {
            return true;
        }
        if (mView_extension_controller == view) {
            return true;
        }
        return false;
    }

    /**
     * Exceptions from the callback are caught and dropped, so the visibility change already made
     * stays in place and the caller goes on.
     */
    private void notifyControlEvent(int event, int arg0) {
        try {
            if (mControllerCallback != null) {
                mControllerCallback.onControlEvent(event, arg0);
            }
        } catch (Exception e) {
            // no impl.
        }
    }

    /**
     * State 0 calls onStart, 2 calls onPause, 3 and 5 call onResume; 1, 4 and the initial -1 do
     * nothing.
     */
    private void togglePlayState() {
        switch (mCurrentPlayState) {
            case 0:
                if (mControllerCallback != null) {
                    mControllerCallback.onStart();
                }
                break;
            case 1:
                break;
            case 2:
                if (mControllerCallback != null) {
                    mControllerCallback.onPause();
                }
                break;
            case 3:
                if (mControllerCallback != null) {
                    mControllerCallback.onResume();
                }
                break;
            case 4:
                break;
            case 5:
                if (mControllerCallback != null) {
                    mControllerCallback.onResume();
                }
                break;
        }
    }

    /**
     * True only in state 4, the state in which progress updates are skipped and the spinner is
     * shown.
     */
    public boolean isPlayerBuffering() {
        return (4 == mCurrentPlayState);
    }

    /**
     * Integer division truncates, so 59999 ms gives "00:59" and 60000 ms gives "01:00".
     */
    protected String formatPlayerTimeMsec(int millis) {
        final int totalSeconds = millis / 1000;
        final int minutes = totalSeconds / 60;
        final int seconds = totalSeconds % 60;

        return String.format(TIME_FORMAT_DEFAULT, minutes, seconds);
    }
    // -------------------------------------------------------------------------


    // === implements of IController ===========================================
    @Override
    public void setCallback(IControllerCallback callback) {
        mControllerCallback = callback;
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void updatePlayState(int playState) {
        // A repeated state returns at once, so resending it does not reset the views or the
        // progress bars.
        if (mCurrentPlayState == playState) {
            return;
        }

        mCurrentPlayState = playState;

        switch (playState) {
            // The panel is hidden first, so its own view changes run before this state sets the
            // play button and duration views.
            case 0:
                hideControlPanel();
                showBackground();
                if (mView_play != null) {
                    mView_play.setVisibility(VISIBLE);
                }
                if (mView_duration != null) {
                    mView_duration.setVisibility(VISIBLE);
                }
                if (mView_progress_bar_loading != null) {
                    mView_progress_bar_loading.setVisibility(GONE);
                }
                break;
            // Every progress view is reset to 0 here, so a new load starts from the beginning.
            case 1:
                hideControlPanel();
                showBackground();
                if (mView_play != null) {
                    mView_play.setVisibility(GONE);
                }
                if (mView_duration != null) {
                    mView_duration.setVisibility(GONE);
                }
                if (mView_progress_bar_loading != null) {
                    mView_progress_bar_loading.setVisibility(VISIBLE);
                }
                if (mView_seekbar_control != null) {
                    mView_seekbar_control.setProgress(0);
                    mView_seekbar_control.setSecondaryProgress(0);
                }
                if (mView_progressbar_indicator != null) {
                    mView_progressbar_indicator.setProgress(0);
                    mView_progressbar_indicator.setSecondaryProgress(0);
                }
                if (mView_slider != null) {
                    mView_slider.setProgress(0);
                }
                break;
            // The cover is hidden; the play button shows only while the panel is visible, and the
            // spinner is always hidden.
            case 2:
                hideBackground();
                updateIndicatorPanelVisibility();
                if (isControlPanelVisible()) {
                    if (mView_play != null) {
                        mView_play.setVisibility(VISIBLE);
                    }

                    if (mView_progress_bar_loading != null) {
                        mView_progress_bar_loading.setVisibility(GONE);
                    }
                } else {
                    if (mView_play != null) {
                        mView_play.setVisibility(GONE);
                    }

                    if (mView_progress_bar_loading != null) {
                        mView_progress_bar_loading.setVisibility(GONE);
                    }
                }

                if (mView_duration != null) {
                    mView_duration.setVisibility(GONE);
                }
                break;
            // Shows the play button and hides the spinner whether or not the panel is up; the
            // panel itself is not changed.
            case 3:
                if (mView_play != null) {
                    mView_play.setVisibility(VISIBLE);
                }

                if (mView_progress_bar_loading != null) {
                    mView_progress_bar_loading.setVisibility(GONE);
                }
                break;
            // The spinner replaces the play button; hideControlPanel and updateVideoProgress both
            // check this state.
            case 4:
                if (mView_play != null) {
                    mView_play.setVisibility(GONE);
                }

                if (mView_progress_bar_loading != null) {
                    mView_progress_bar_loading.setVisibility(VISIBLE);
                }
                break;
            // Only the stored state changes; togglePlayState and the seek handlers read it.
            case 5:
                break;
        }
    }

    /**
     * Skipped in state 4 and during a drag, and then playerDuration is not updated either. For
     * example, current 50000 and duration 200000 on a seekbar with max 1000 give progress 250, and
     * the slider's duration is set to 200.
     */
    @Override
    public void updateVideoProgress(long current, long duration) {
        if (isPlayerBuffering()) {
            return;
        }
        if (isSeekbarTrackingTouch || isSliderTrackingTouch) {
            return; // skip tracking touch.
        }
        playerDuration = duration;
        // Values are narrowed to int and treated as milliseconds from here on.
        final int durationMsec = (int) duration;
        // A position past the end or below zero is pinned to the range, so the bars never
        // overshoot.
        final int progressMsec = MathUtils.clamp((int) current, 0, durationMsec);

        // A duration of zero or below resets every text and bar to zero and returns, so the
        // divisions below never see a zero duration.
        if (durationMsec <= 0) {
            if (mView_time_pass != null) {
                mView_time_pass.setText(TIME_ZERO_DEFAULT);
            }
            if (mView_time_total != null) {
                mView_time_total.setText(TIME_ZERO_DEFAULT);
            }

            if (mView_seekbar_control != null) {
                mView_seekbar_control.setProgress(0);
                mView_seekbar_control.setSecondaryProgress(0);
            }

            if (mView_progressbar_indicator != null) {
                mView_progressbar_indicator.setProgress(0);
                mView_progressbar_indicator.setSecondaryProgress(0);
            }

            if (mView_slider != null) {
                mView_slider.setDuration(0);
                mView_slider.setProgress(0);
            }
            return;
        }

        final String sCurrentTime = formatPlayerTimeMsec(progressMsec);
        final String sTotalTime = formatPlayerTimeMsec(durationMsec);

        if (mView_time_pass != null) {
            mView_time_pass.setText(sCurrentTime);
        }
        if (mView_time_total != null) {
            mView_time_total.setText(sTotalTime);
        }

        final int percent = 0;
        final int secondaryProgress = MathUtils.clamp(percent, 0, 100);
        if (mView_seekbar_control != null) {
            final float max = mView_seekbar_control.getMax();
            // Computed in float and then truncated, so the bar never rounds up past the real
            // position.
            final float progress = ((float) progressMsec / (float) durationMsec) * max;
            final float secondProgress = ((float) secondaryProgress / 100.0f) * max;
            mView_seekbar_control.setProgress((int) progress);
            mView_seekbar_control.setSecondaryProgress((int) secondProgress);
        }

        if (mView_progressbar_indicator != null) {
            final float max = mView_progressbar_indicator.getMax();
            final float progress = ((float) progressMsec / (float) durationMsec) * max;
            final float secondProgress = ((float) secondaryProgress / 100.0f) * max;
            mView_progressbar_indicator.setProgress((int) progress);
            mView_progressbar_indicator.setSecondaryProgress((int) secondProgress);
        }

        if (mView_slider != null) {
            final float max = mView_slider.getMax();
            final float scale = ((float) progressMsec / (float) durationMsec);
            final int progress = (int) (scale * max);
            mView_slider.setProgress(progress);
            // The duration is given in whole seconds: 200000 becomes 200, and 199999 becomes 199.
            mView_slider.setDuration((int)(duration / 1000));
        }
    }

    @Override
    public void updateVideoQuality(TCVideoQuality quality) {
    }

    @Override
    public void setVideoQualityList(List<TCVideoQuality> qualityList) {
    }

    @Override
    public void updateKeyFrameDescInfo(List<TCPlayKeyFrameDescInfo> descInfos) {
    }

    @Override
    public void updateImageSpriteInfo(TCPlayImageSpriteInfo spriteInfo) {
    }

    @Override
    public void updatePlayType(int playType) {
    }

    @Override
    public void setBackground(Bitmap bitmap) {
        setBitmap(mView_video_cover, bitmap);
    }

    @Override
    public void setWatermark(Bitmap bm, float x, float y) {
    }

    @Override
    public void showBackground() {
        // Visibility is set only when it differs, so repeated calls from updatePlayState do not
        // reset an already visible cover.
        if (mView_video_cover != null) {
            if (mView_video_cover.getVisibility() != VISIBLE) {
                mView_video_cover.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void hideBackground() {
        if (mView_video_cover != null) {
            if (View.GONE != mView_video_cover.getVisibility()) {
                mView_video_cover.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void updateTitle(String title) {
    }

    @Override
    public void release() {
    }

    // =========================================================================
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    // =========================================================================
    @Override
    public void onClick(View view) {
        // Acts as a debounce: only accepted clicks update the timestamp, so with taps 200 ms apart
        // the ones at 0 and 400 ms pass and the one at 200 ms is dropped.
        if (System.currentTimeMillis() - mLastClickTime < 300) {
            return;
        }
        mLastClickTime = System.currentTimeMillis();

        // A tap on the surface hides a visible panel, and in state 3 it first resumes playback.
        // With the panel hidden, state 0 starts playback; any other state asks to show the panel,
        // which states 1 and 0 refuse.
        if (isClickOnController(view)) {
            if (isControlPanelVisible()) {
                if (3 == mCurrentPlayState) {
                    togglePlayState();
                }
                hideControlPanel();
            } else {
                if (0 != mCurrentPlayState) {
                    showControlPanel();
                } else {
                    togglePlayState();
                }
            }
        } else if (mView_play == view) {
            if (2 == mCurrentPlayState) {
                hideControlPanelDelayed();
            } else if (3 == mCurrentPlayState) {
                hideControlPanelDelayed();
            }
            togglePlayState();
        } else if (mView_fullscreen == view) {
            hideControlPanel();
            notifyControlEvent(TxvGroupView.CONTROL_EVENT_FULLSCREEN, 0);
        }
    }

    // =========================================================================
    static class ControlHandler extends TxWeakHandler<TxvControlView> {
        ControlHandler(TxvControlView ref) {
            super(ref);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                TxvControlView thiz = target();
                if (thiz == null) return;

                switch (msg.what) {
                    case MSG_HIDE_CONTROL_VIEW:
                        // Re-arming instead of hiding makes a loop that checks again every 3
                        // seconds until the state leaves 3 and no drag is active.
                        if (3 == thiz.mCurrentPlayState
                                || thiz.isSeekbarTrackingTouch
                                || thiz.isSliderTrackingTouch) {
                            // Keep the panel while paused or while tracking touch
                            thiz.hideControlPanelDelayed();
                        } else {
                            thiz.hideControlPanel();
                        }
                        break;
                }
            } catch (Exception ignored) {
            }
        }
    }

    private void setBitmap(final ImageView view, final Bitmap bitmap) {
        // Do nothing
    }
}
