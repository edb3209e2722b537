/*
 * Turns a press on the view into a hold-press gesture and reports its phases to registered
 * listeners. Every touch is intercepted; ACTION_DOWN clears pending timers and flags and posts a
 * check that, after 300 ms of holding, marks the press as long, records its start time and posts a
 * will-timeout warning and a hard timeout. Moves compare the touch point with the view bounds
 * widened by the touch slop, and UP or CANCEL ends the gesture as a stop, cancel or tap. The
 * posted runnables and the touch handler share the flag fields, and removeAllCheckTask runs before
 * each new gesture and on detach so stale timers cannot fire.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import dev.droidx.kit.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class HoldPressLayout extends FrameLayout {
    //长按定时器
    private MCheckForLongPress mCheckForLongPress;
    //长按开启计时
    private long mLongPressStartMillis;
    //已经长按
    private boolean mHasLongPressed;
    //长按判断时间（单位：毫秒）
    private final static int LONG_PRESS_MIN_MILLIS = 300;
    //长按超时（单位：毫秒）
    private final static int LONG_PRESS_TIMEOUT_MILLIS = 3*60*1000;

    //长按超时定时器
    private MCheckForLongPressTimeout mCheckForLongPressTimeout;
    //长按超时(毫秒) (长按超过此时间时不会再继续响应动作)
    private long mLongPressTimeoutMillis;
    //已经长按超时
    private boolean mHasLongPressTimeout;
    //长按将要超时
    private MCheckForLongPressWillTimeout mCheckForLongPressWillTimeout;
    //长按将要超时提前秒数
    private int mLongPressWillTimeoutSeconds;

    //事件的触点在View内
    private boolean mTouchEventInside;
    //长按已经取消
    private boolean mHasLongPressCanceled;

    //触发误差
    private int mTouchSlop;

    //事件类型
    private final static int EVENT_TYPE_LP_START = 1;
    private final static int EVENT_TYPE_LP_OUTSIDE = 2;
    private final static int EVENT_TYPE_LP_INSIDE = 3;
    private final static int EVENT_TYPE_LP_STOP = 4;
    private final static int EVENT_TYPE_LP_WILL_TIMEOUT = 5;
    private final static int EVENT_TYPE_LP_CANCEL = 6;
    private final static int EVENT_TYPE_LP_TAP = 7;

    /**
     * Callbacks for one gesture: either a lone tap, or onHoldPressStart followed by any number of
     * Outside/Inside pairs, possibly onHoldPressWillTimeout, and then onHoldPressStop or
     * onHoldPressCancel. A press that leaves the widened bounds before 300 ms produces no callback
     * at all.
     */
    public static interface OnHoldPressListener{
        void onHoldPressStart();//长按开始
        void onHoldPressStop(long duration);//长按结束(松手)
        void onHoldPressOutside();//触点在View外面
        void onHoldPressInside();//触点在View里面
        void onHoldPressWillTimeout(int seconds);//长按将要超时,覆盖此接口以实现提醒等功能
        void onHoldPressCancel();//长按取消(松手时触点不在View内)
        void onHoldPressTap();//未被判定为长按的正常点击
    }

    /**
     * Listeners are called in registration order; a listener registered twice is kept twice and
     * called twice, and an exception from one listener is swallowed so the rest still run.
     */
    private List<OnHoldPressListener> holdPressListenerList;

    public HoldPressLayout(Context context) {
        super(context);
        myInit(context, null);
    }

    public HoldPressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        myInit(context, attrs);
    }

    /**
     * Sets the hold limit to three minutes (180000 ms) and the warning lead to 5 seconds, so the
     * warning fires 175000 ms after the hold begins; the touch slop comes from ViewConfiguration,
     * scaled for the display.
     */
    private void myInit(Context context, AttributeSet attributeSet){
        holdPressListenerList = new ArrayList<>();
        //设置默认长按超时
        mLongPressTimeoutMillis = LONG_PRESS_TIMEOUT_MILLIS;
        mLongPressWillTimeoutSeconds = 5;
        mTouchSlop = getTouchSlop();
    }

    public void registerOnHoldPressListener(OnHoldPressListener onHoldPressListener){
        holdPressListenerList.add(onHoldPressListener);
    }

    /**
     * Removes only the first entry identical (==) to the argument, so a listener registered twice
     * stays registered once; an unknown listener is ignored.
     */
    public void unregisterOnHoldPressListener(OnHoldPressListener onHoldPressListener){
        for (int i = 0; i < holdPressListenerList.size(); i++){
            if (holdPressListenerList.get(i) == onHoldPressListener){
                holdPressListenerList.remove(i);
                break;
            }
        }
    }

    public void clearOnHoldPressListener(){
        if(holdPressListenerList != null){
            holdPressListenerList.clear();
        }
    }

    //dp转成px,用于适配问题
    private int dp2px(int dp){
        return (int) (dp*getResources().getDisplayMetrics().density+0.5f);
    }

    //触摸误差
    private int getTouchSlop() {
        return ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Returning true for every event routes all touches to onTouchEvent, so child views never
     * receive them.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //因为是独占事件,所以此处直接拦截即可
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            float pointX = event.getX();
            float pointY = event.getY();

            switch (event.getAction()){
                // Each DOWN starts a fresh gesture: timers left from an earlier gesture are
                // removed before the flags are reset, then the 300 ms check is posted. Returning
                // true keeps the MOVE and UP events of this gesture coming here.
                case MotionEvent.ACTION_DOWN:
                    LogUtil.i("HoldPressLayout.ACTION_DOWN");
                    //请求不要干扰此事件
                    requestDisallowInterceptTouchEvent(true);
                    //需要移除所有检查任务(重新检查)
                    removeAllCheckTask();
                    //重置所有触摸状态
                    resetAllTouchState();
                    //发起长按检测(检测是否为长按)
                    mCheckForLongPress = new MCheckForLongPress();
                    postDelayed(mCheckForLongPress, LONG_PRESS_MIN_MILLIS);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    //已经长按超时,无须记录后续触点信息
                    if (mHasLongPressTimeout){
                        return false;
                    }
                    // An Inside event fires only on re-entry, because mTouchEventInside starts
                    // true and becomes false only after an exit during a long press.
                    if(mdfPointInView(pointX, pointY, mTouchSlop)){
                        if(!mTouchEventInside){
                            notifyLongPressEvent(EVENT_TYPE_LP_INSIDE);
                            mTouchEventInside = true;
                        }
                    }else{
                        // Leaving the bounds after the long press began reports Outside and keeps
                        // the gesture alive; leaving before it began removes the pending 300 ms
                        // check, so no start, stop or tap follows, and mTouchEventInside stays
                        // true.
                        if(mTouchEventInside){
                            //触点不再View内,发起一个移动出View事件
                            if (mHasLongPressed){
                                mTouchEventInside = false;
                                notifyLongPressEvent(EVENT_TYPE_LP_OUTSIDE);
                            }else{
                                mHasLongPressCanceled = true;
                                removeAllCheckTask();
                                return false;
                            }
                        }
                    }
                    return true;
                // UP and CANCEL are handled alike. Timers are removed first so the hold limit
                // cannot fire after release. A long press ends as Stop when released inside the
                // widened bounds and as Cancel otherwise; a release before 300 ms is a tap.
                // Gestures already timed out or cancelled report nothing more.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    LogUtil.i("HoldPressLayout.ACTION_UP");
                    //移除所有检查任务
                    removeAllCheckTask();
                    //已经长按超时或已取消,无须处理后续触点信息
                    if (mHasLongPressTimeout || mHasLongPressCanceled){
                        return false;
                    }
                    if (mHasLongPressed){
                        //此时已经不是在长按过程中，而是长按结束过程了
                        if(mdfPointInView(pointX, pointY, mTouchSlop)){
                            //触点任然还在View内
                            notifyLongPressEvent(EVENT_TYPE_LP_STOP);
                        }else{
                            //触点离开View后,算作取消
                            notifyLongPressEvent(EVENT_TYPE_LP_CANCEL);
                        }
                    }else{
                        //如果未被判定为长按的正常点击
                        notifyLongPressEvent(EVENT_TYPE_LP_TAP);
                    }
                    return true;
                default:
                    return true;
            }
        }catch (Exception e){
            // An exception while handling an event still consumes it.
            return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the timers before detaching keeps the posted runnables from running and
        // notifying listeners after the view has left the window.
        removeAllCheckTask();
        super.onDetachedFromWindow();
    }

    //移除所有任务
    private void removeAllCheckTask(){
        //长按检测
        if (mCheckForLongPress != null) {
            // Each runnable field is nulled after removal, and the runnables null their own field
            // when they run, so a non-null field marks a callback posted and not yet run.
            removeCallbacks(mCheckForLongPress);
            mCheckForLongPress = null;
        }

        //长按将要超时
        if (mCheckForLongPressWillTimeout != null) {
            removeCallbacks(mCheckForLongPressWillTimeout);
            mCheckForLongPressWillTimeout = null;
        }

        //长按超时
        if (mCheckForLongPressTimeout != null) {
            removeCallbacks(mCheckForLongPressTimeout);
            mCheckForLongPressTimeout = null;
        }
    }

    //重置所有触摸状态
    private void resetAllTouchState(){
        mHasLongPressed = false;
        mHasLongPressTimeout = false;
        // The touch starts inside the view, so the first exit during a long press reports Outside.
        mTouchEventInside = true;
        mHasLongPressCanceled = false;
    }

    //长按事件通知接口方法
    private void notifyLongPressEvent(int eventType){
        // Maps the event type to the matching listener method and calls it on each listener in
        // list order; an unknown type does nothing. Each call has its own try so one failing
        // listener does not stop the others.
        try {
            switch (eventType){
                case EVENT_TYPE_LP_START://长按
                    LogUtil.i("HoldPressLayout.EVENT_TYPE_LP_START");
                    for (int i = 0; i < holdPressListenerList.size(); i++){
                        try {
                            holdPressListenerList.get(i).onHoldPressStart();
                        }catch (Exception e){
                        }
                    }
                    break;
                case EVENT_TYPE_LP_OUTSIDE://触点移动到View外,可能需要停止操作或其他...
                    LogUtil.i("HoldPressLayout.EVENT_TYPE_LP_OUTSIDE");
                    for (int i = 0; i < holdPressListenerList.size(); i++){
                        try {
                            holdPressListenerList.get(i).onHoldPressOutside();
                        }catch (Exception e){
                        }
                    }
                    break;
                case EVENT_TYPE_LP_INSIDE://触点移动进入View内,可能需要恢复操作或其他...
                    LogUtil.i("HoldPressLayout.EVENT_TYPE_LP_INSIDE");
                    for (int i = 0; i < holdPressListenerList.size(); i++){
                        try {
                            holdPressListenerList.get(i).onHoldPressInside();
                        }catch (Exception e){
                        }
                    }
                    break;
                case EVENT_TYPE_LP_STOP://长按结束
                    // Duration counts from the moment the 300 ms check fired, not from
                    // ACTION_DOWN: releasing 2300 ms after DOWN gives about 2000. Both readings
                    // use elapsedRealtime, so wall-clock changes do not affect it.
                    long duration = SystemClock.elapsedRealtime()-mLongPressStartMillis;
                    LogUtil.i("HoldPressLayout.EVENT_TYPE_LP_STOP("+duration);
                    for (int i = 0; i < holdPressListenerList.size(); i++){
                        try {
                            holdPressListenerList.get(i).onHoldPressStop(duration);
                        }catch (Exception e){
                        }
                    }
                    break;
                case EVENT_TYPE_LP_WILL_TIMEOUT://长按将要超时
                    LogUtil.i("HoldPressLayout.EVENT_TYPE_LP_WILL_TIMEOUT");
                    for (int i = 0; i < holdPressListenerList.size(); i++){
                        try {
                            holdPressListenerList.get(i).onHoldPressWillTimeout(mLongPressWillTimeoutSeconds);
                        }catch (Exception e){
                        }
                    }
                    break;
                case EVENT_TYPE_LP_CANCEL://长按取消
                    LogUtil.i("HoldPressLayout.EVENT_TYPE_LP_CANCEL");
                    for (int i = 0; i < holdPressListenerList.size(); i++){
                        try {
                            holdPressListenerList.get(i).onHoldPressCancel();
                        }catch (Exception e){
                        }
                    }
                    break;

                case EVENT_TYPE_LP_TAP://未被判定为长按的正常点击
                    LogUtil.i("HoldPressLayout.EVENT_TYPE_LP_TAP");
                    for (int i = 0; i < holdPressListenerList.size(); i++){
                        try {
                            holdPressListenerList.get(i).onHoldPressTap();
                        }catch (Exception e){
                        }
                    }
                    break;
            }
        }catch (Exception e){}
    }

    //VIEW的移动事件坐标点是否还在VIEW内(miss为容错误差)
    public boolean mdfPointInView(float inX, float inY, float miss){
        // Coordinates are relative to the view. With width 100 and miss 8, x from -8 up to but not
        // including 108 counts as inside; y is tested the same way against the height.
        return inX >= -miss && inY >= -miss
                && inX < ((getRight() - getLeft()) + miss)
                && inY < ((getBottom() - getTop()) + miss);
    }

    //长按超时定时器
    private final class MCheckForLongPressTimeout implements Runnable {
        @Override
        public void run() {
            try {
                // The hold reached the limit: the flag makes later MOVE and UP events return
                // false, and STOP is reported now with a duration near the limit, wherever the
                // touch point is.
                mCheckForLongPressTimeout = null;
                mHasLongPressTimeout = true;
                notifyLongPressEvent(EVENT_TYPE_LP_STOP);
            }catch (Exception e){}
        }
    }

    //长按将要超时检测定时器(通知上层处理)
    private final class MCheckForLongPressWillTimeout implements Runnable {
        @Override
        public void run() {
            try {
                mCheckForLongPressWillTimeout = null;
                // Runs mLongPressWillTimeoutSeconds before the hard limit and passes that number
                // of seconds to the listeners.
                notifyLongPressEvent(EVENT_TYPE_LP_WILL_TIMEOUT);
            }catch (Exception e){}
        }
    }

    //发起长按检测(检测是否为长按)
    private final class MCheckForLongPress implements Runnable {
        @Override
        public void run() {
            try {
                mCheckForLongPress = null;
                // Runs 300 ms after DOWN unless UP, CANCEL or an early exit removed it. Both
                // timers are posted before START is reported, so listeners see a hold whose timers
                // are already armed.
                mHasLongPressed = true;

                //记录长按开始的时间
                mLongPressStartMillis = SystemClock.elapsedRealtime();

                //发起长按超时检测
                mCheckForLongPressTimeout = new MCheckForLongPressTimeout();
                postDelayed(mCheckForLongPressTimeout, mLongPressTimeoutMillis);

                // The warning delay is the limit minus the lead: 180000 - 5*1000 = 175000 ms. When
                // the lead is not shorter than the limit, no warning is posted.
                long willDetectDelay = mLongPressTimeoutMillis-(mLongPressWillTimeoutSeconds*1000);
                if (willDetectDelay>0){
                    //发起长按即将超时检测
                    mCheckForLongPressWillTimeout = new MCheckForLongPressWillTimeout();
                    postDelayed(mCheckForLongPressWillTimeout, mLongPressTimeoutMillis
                            - (mLongPressWillTimeoutSeconds * 1000));
                }

                //通知长按已经开始了
                notifyLongPressEvent(EVENT_TYPE_LP_START);
            }catch (Exception e){}
        }
    }

}
