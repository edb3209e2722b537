/*
 * A text-view button that enforces a 60-second cooldown after an SMS code is sent. start() marks
 * the view selected and unclickable, shows the resend label with the seconds left, starts a
 * HandlerTimer that ticks every second, and records the send time in a static field. onTimerTick
 * rewrites the countdown, and onTimerExpired calls stop(), which restores the send label and
 * clickability. Because the send time is static and taken from elapsedRealtime, a new instance can
 * resume the remaining countdown through updateStateFromLastSendEvent.
 */
package com.garrivex.study.ui.ucenter.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.garrivex.study.R;

import dev.droidx.kit.util.HandlerTimer;

public class SendSmsCodeView extends AppCompatTextView implements HandlerTimer.OnTimerTickListener {

    /**
     * 发送验证码间隔
     */
    private static final int SEND_SMS_CODE_INTERVAL_MILLIS = 60 * 1000;

    /**
     * Shared by all instances. Any value <= 0 means no cooldown is pending; otherwise it holds
     * SystemClock.elapsedRealtime at the last send, so wall-clock changes do not affect it.
     */
    private static long lastSendSmsCodeMillis = -1;
    HandlerTimer handlerTimer;
    /**
     * Checked in onTimerTick so a tick arriving after stop() cannot overwrite the send label.
     */
    boolean isRunning = false;

    public SendSmsCodeView(Context context) {
        super(context);
        myInit(context, null);
    }

    public SendSmsCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        myInit(context, attrs);
    }

    private void myInit(Context context, AttributeSet attrs) {
        setWillNotDraw(false);
        isRunning = false;
    }

    private void ensureHandlerTimer() {
        if (handlerTimer == null) {
            handlerTimer = new HandlerTimer(this);
        }
    }

    /**
     * 更新发送按钮状态，主要用户根据两个验证码之间间隔控制
     * 根据上次发送验证码的时间恢复当前发送按钮状态
     */
    public void updateStateFromLastSendEvent() {
        try {
            if (lastSendSmsCodeMillis <= 0) {
                stop();
                return;
            }
            long currentElapsedMillis = SystemClock.elapsedRealtime();
            // Example: sent at 100000 ms and now 130500 ms gives a diff of 30500, a remainder of
            // 29500, a label showing (29), and a timer running 29500 ms more.
            long diffMillis = Math.abs(currentElapsedMillis - lastSendSmsCodeMillis);
            if (diffMillis >= SEND_SMS_CODE_INTERVAL_MILLIS) {
                // Cooldown over: the shared timestamp is cleared so later calls take the early
                // return above.
                lastSendSmsCodeMillis = -1;
                stop();
                return;
            }
            long remainMillis = SEND_SMS_CODE_INTERVAL_MILLIS - diffMillis;
            isRunning = true;
            setSelected(true);
            setClickable(false);
            setText(getResources().getString(R.string.resend_sms_code) + String.format("(%d)", remainMillis / 1000));
            ensureHandlerTimer();
            if (handlerTimer != null) {
                // remainMillis is under 60000 here, so the int cast keeps its value.
                handlerTimer.startTick((int) remainMillis, 1000);
            }
        } catch (Exception ignore) {
        }
    }

    public void start() {
        try {
            isRunning = true;
            setSelected(true);
            setClickable(false);
            setText(getResources().getString(R.string.resend_sms_code) + String.format("(%d)", SEND_SMS_CODE_INTERVAL_MILLIS / 1000));
            ensureHandlerTimer();
            if (handlerTimer != null) {
                handlerTimer.startTick(SEND_SMS_CODE_INTERVAL_MILLIS, 1000);
                // Recorded only once the timer exists, so updateStateFromLastSendEvent resumes
                // from the moment the countdown really began.
                lastSendSmsCodeMillis = SystemClock.elapsedRealtime();
            }
        } catch (Exception ignore) {
        }
    }

    public void stop() {
        try {
            isRunning = false;
            setSelected(false);
            setClickable(true);
            setText(getResources().getString(R.string.send_sms_code));
            if (handlerTimer != null) {
                handlerTimer.stop();
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            if (handlerTimer != null) {
                handlerTimer.stop();
                // Dropped so ensureHandlerTimer builds a new timer on the next start. The static
                // send time survives, so a later view can restore the countdown.
                handlerTimer = null;
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onTimerTick(final long remainMillis) {
        if (!isRunning) {
            return;
        }
        // Integer division truncates, so 59400 ms shows 59.
        final int sec = (int) (remainMillis / 1000);
        setText(getResources().getString(R.string.resend_sms_code) + String.format("(%d)", sec));
    }

    @Override
    public void onTimerExpired() {
        stop();
    }
}
