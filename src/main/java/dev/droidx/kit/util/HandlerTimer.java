/*
 * Runs one-shot, repeating and countdown timers on a Handler by posting one delayed message code
 * and re-posting it from handleMessage. startPeriod and start fire an expiry after a delay, and
 * startPeriod can then repeat at a fixed interval. startTick counts down a total duration,
 * reporting the time left at each interval and then expiring. Every start calls stop first, which
 * cancels the previous run's pending message, and each next delay subtracts the time spent in
 * listener callbacks.
 */
package dev.droidx.kit.util;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 在handler的handleMessage()中中转一次后执行相应的任务
 */
public class HandlerTimer extends Handler {
    private final static int MSG_TIMER_TICK = 101;

    /**
     * 起止时间
     */
    private long lastStartMillis = 0;
    /**
     * Both timestamps come from elapsedRealtime; in repeating mode they are reset at each expiry
     * to the next interval's window, and in countdown mode lastStopMillis is the final deadline.
     */
    private long lastStopMillis = 0;
    // 时间间隔
    private int timerIntervalMillis;

    /**
     * Starts true so messages and checks are ignored until a start call arms the timer.
     */
    private boolean isStop = true;
    /**
     * True only for repeating startPeriod runs; countdown and one-shot runs leave it false and
     * take the remaining-time branch in handleTimerTick.
     */
    private boolean timerInPeriod;

    private OnTimerListener timerListener;
    private OnTimerTickListener timerTickListener;

    public interface OnTimerListener {

        void onTimerExpired();
    }

    public interface OnTimerTickListener {

        void onTimerTick(long millisLeft);

        void onTimerExpired();
    }

    /**
     * 带到期回调
     *
     * @param listener
     */
    public HandlerTimer(OnTimerListener listener) {
        // Each constructor sets one listener; the notify methods call whichever is non-null.
        timerListener = listener;
    }

    /**
     * 带循环回调
     *
     * @param tickListener
     */
    public HandlerTimer(OnTimerTickListener tickListener) {
        timerTickListener = tickListener;
    }

    /**
     * 定时起动一次
     *
     * @param millis 要执行的时间长度 , 单位:毫秒
     */
    public void start(int millis) {
        // A zero tick makes timerInPeriod false, so the single fire takes the countdown branch and
        // expires once.
        startPeriod(millis, 0);
    }

    /**
     * 延迟起动一次之后, 循环起动
     * <p>
     * 如: 设置参数startPeriod(5000, 1000), 则首次到期在 +5000ms后, 然后再每 +1000ms到期一次,
     * 直到手动结束(重新设置参数会中断上次设置)
     *
     * @param periodMillis 首次延迟时间 单位毫秒, 须 >0
     * @param tickMillis   循环间隔时间 单位毫秒, 为0时只执行一次
     */
    public void startPeriod(int periodMillis, int tickMillis) {
        try {
            stop();

            // Validation runs after stop, so an invalid call still cancels a running timer.
            if (periodMillis <= 0 || tickMillis < 0) {
                return;
            }

            timerInPeriod = tickMillis > 0;
            timerIntervalMillis = tickMillis;

            lastStartMillis = SystemClock.elapsedRealtime();
            lastStopMillis = lastStartMillis + periodMillis;

            isStop = false;
            // Handler delays count uptimeMillis, which pauses in deep sleep, while the deadlines
            // here count elapsedRealtime, which does not, so a message can arrive later than
            // lastStopMillis suggests.
            sendEmptyMessageDelayed(MSG_TIMER_TICK, periodMillis);

        } catch (Exception e) {
        }
    }

    /**
     * 在总时长内按间隔回调剩余时间, 到期后回调结束
     *
     * @param durationMillis 总时间
     * @param periodMillis   每次循环时间
     */
    public void startTick(int durationMillis, int periodMillis) {
        try {
            stop();

            // Same cancel-then-validate order as startPeriod; the interval must be positive
            // because it also serves as the first delay.
            if (durationMillis <= 0 || periodMillis <= 0) {
                return;
            }

            timerInPeriod = false;
            timerIntervalMillis = periodMillis;

            //
            lastStartMillis = SystemClock.elapsedRealtime();
            lastStopMillis = lastStartMillis + durationMillis;

            //
            isStop = false;
            // Example: startTick(5000, 1000) first fires at about +1000 and reports roughly 4000
            // ms left.
            sendEmptyMessageDelayed(MSG_TIMER_TICK, periodMillis);

        } catch (Exception e) {
        }

    }

    public void stop() {
        try {
            if (isStop) {
                return;
            }
            isStop = true;

            // Zeroing the interval also stops handleTimerTick from re-posting when a listener
            // calls stop from inside onTimerExpired.
            timerIntervalMillis = 0;
            lastStartMillis = 0;
            lastStopMillis = 0;

            timerInPeriod = false;
            removeMessages(MSG_TIMER_TICK);

        } catch (Exception e) {
        }
    }

    /**
     * 检查是否正常, 如果应该执行却没有执行则手动执行一次
     */
    public void checkAlive() {
        try {
            if (isStop) {
                return;
            }

            // Only repeating runs are checked; one-shot and countdown timers are never forced.
            if (!timerInPeriod || timerIntervalMillis <= 0) {
                return;
            }

            long now = SystemClock.elapsedRealtime();
            // A repeating timer counts as stalled once its current deadline is passed by more than
            // a full interval. Example: with interval 1000 and deadline T, a check at T+1500 drops
            // the pending message and fires at once.
            if (now - lastStopMillis > timerIntervalMillis) {
                removeMessages(MSG_TIMER_TICK);
                handleTimerTick();
            }

        } catch (Exception e) {
        }
    }

    /**
     * 查看计时器是否是存活状态(已启动未结束)
     *
     * @return
     */
    public boolean isAlive() {

        return !isStop;
    }


    /**
     * 获取计时已经经过了多少毫秒
     * <p>
     * 计时器未启动或已停止 都将返回-1
     *
     * @return
     */
    public long timerMillisPass() {

        try {
            if (!isStop) {

                long now = SystemClock.elapsedRealtime();
                // In repeating mode lastStartMillis moves to each expiry, so this measures time
                // since the latest expiry, not since the start call.
                return now - lastStartMillis;
            }

        } catch (Exception e) {
        }

        return -1;
    }


    /**
     * 处理计时间隔
     */
    private void handleTimerTick() {

        try {
            long now = 0;

            if (timerInPeriod) {
                // The new window begins before the listener runs, so callback time is charged
                // against the next interval.
                lastStartMillis = SystemClock.elapsedRealtime();
                lastStopMillis = lastStartMillis + timerIntervalMillis;
                notifyExpireEvent();
                // Stays true unless a repost is made below.
                isStop = true;

                //
                if (timerIntervalMillis > 0) {
                    // 中转耗费时间
                    long passTime = 0;
                    long intervalTime = timerIntervalMillis;
                    now = SystemClock.elapsedRealtime();
                    // Example: interval 1000 and a 30 ms callback give a next delay of 970; a
                    // callback longer than the interval gives 0, so it fires again immediately.
                    passTime = now - lastStartMillis;
                    if (passTime > 0) {
                        intervalTime -= passTime;
                        if (intervalTime < 0) {
                            intervalTime = 0;
                        }
                    }

                    isStop = false;
                    sendEmptyMessageDelayed(MSG_TIMER_TICK, intervalTime);
                }

            } else {
                // Countdown branch: millisPeriod is the time left before the final deadline.
                long millisPeriod = lastStopMillis
                        - SystemClock.elapsedRealtime();

                if (millisPeriod <= 0) {
                    notifyExpireEvent();
                    isStop = true;

                } else {
                    //
                    long beforeTime = SystemClock.elapsedRealtime();

                    notifyTickEvent(millisPeriod);
                    // A listener that called stop inside onTimerTick ends this pass without
                    // re-posting.
                    if (isStop) {
                        return;
                    }

                    // 如果每次循环时间 > 0
                    if (timerIntervalMillis > 0) {

                        // 中转耗费时间
                        long passTime = 0;
                        long intervalTime = timerIntervalMillis;

                        //
                        now = SystemClock.elapsedRealtime();
                        passTime = now - beforeTime;

                        // With less than one interval left, the next message aims at the deadline
                        // itself: 300 ms left and a 20 ms callback schedule 280 ms, and that fire
                        // then expires.
                        if (millisPeriod < timerIntervalMillis) {
                            intervalTime = millisPeriod - passTime;
                            if (intervalTime < 0) {
                                intervalTime = 0;
                            }

                        } else {
                            // 回调耗时超过间隔时, 补足到下一个间隔
                            intervalTime = timerIntervalMillis - passTime;
                            // Whole intervals are added until the delay is non-negative, skipping
                            // missed ticks. Example: interval 1000 and a 2500 ms callback give
                            // -1500, then -500, then 500.
                            while (intervalTime < 0) {
                                intervalTime += timerIntervalMillis;
                            }
                        }

                        //
                        isStop = false;
                        sendEmptyMessageDelayed(MSG_TIMER_TICK, intervalTime);

                    } else {
                        // Reached only with a non-positive interval, as in a one-shot run from
                        // start whose single fire found time still left.
                        notifyExpireEvent();
                        isStop = true;
                    }
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * 回调执行结束
     */
    private void notifyExpireEvent() {

        try {
            if (timerListener != null) {
                timerListener.onTimerExpired();
            }

            if (timerTickListener != null) {
                timerTickListener.onTimerExpired();
            }

        } catch (Exception e) {
        }
    }

    /**
     * 回调剩余时间
     *
     * @param leftMillis
     */
    private void notifyTickEvent(long leftMillis) {
        try {
            if (timerTickListener != null) {
                timerTickListener.onTimerTick(leftMillis);
            }

        } catch (Exception e) {
        }
    }

    /**
     * 接受消息
     */
    @Override
    public void handleMessage(Message msg) {
        try {
            // Messages that arrive after stop are ignored here, in addition to being removed by
            // stop.
            if (isStop) {
                return;
            }

            if (msg.what == MSG_TIMER_TICK) {
                handleTimerTick();
            }

        } catch (Exception e) {
        }
    }
}
