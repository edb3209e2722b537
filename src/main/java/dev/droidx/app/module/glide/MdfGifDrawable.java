/*
 * Wraps a Glide GifDrawable so that starting, stopping, looping and end-of-animation callbacks
 * follow this class's own GifAssistant state instead of the wrapped drawable's built-in playback.
 * Drawing, sizes, frame data and paint settings are forwarded to the wrapped source. Playback
 * advances by subscribing this object as a frame callback on the source's internal frame loader,
 * which GifDrawableReflecter finds by reflection. Each onFrameReady then invalidates, counts a
 * loop whenever the last frame is reached, and stops and notifies listeners once the assistant's
 * loop limit is hit. Visibility changes pause and resume frame delivery without losing the started
 * state, and recycle cuts off both reflection and callbacks.
 */
package dev.droidx.app.module.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Modifier for GifDrawable apply Gif animation start and stop
 */
public class MdfGifDrawable extends GifDrawable {
    Context context;
    /**
     * The wrapped drawable that owns the frame data and does the actual drawing; this object only
     * decides when frames are delivered.
     */
    GifDrawable source;
    /**
     * Reused output rect for Gravity.apply in onBoundsChange, then written into the source's
     * destRect field.
     */
    Rect sourceDestRect;

    /**
     * Set to null by recycle, so every reflective call below first checks it for null.
     */
    GifDrawableReflecter gifReflect;
    GifAssistant gifAssistant;
    /**
     * Tracks whether this object is registered with the frame loader, so subscribe and unsubscribe
     * each run once per transition rather than on every start or stop.
     */
    boolean isFrameCallbackSubscribed;
    boolean isFrameReadyOneshot;

    public MdfGifDrawable(Context context, GifDrawable source) {
        // The base state gets no decoder and a zero target size; frame counts, buffers and drawing
        // are all taken from source instead.
        super(context, null,
                source.getFrameTransformation(),
                0, 0,
                source.getFirstFrame());

        this.context = context;
        this.source = source;
        this.sourceDestRect = new Rect();
        this.gifReflect = new GifDrawableReflecter();
        this.gifAssistant = new GifAssistant(this);
        this.isFrameCallbackSubscribed = false;

        // Don't use default mechanism
        this.source.setLoopCount(GifDrawable.LOOP_FOREVER);
        // The source is left looping forever so its loader keeps producing frames, and the real
        // limit is enforced here: one pass by default, with auto-play so start() begins playback.
        this.gifAssistant.setLoopCount(1);
        this.gifAssistant.setAutoPlay(true);
    }

    /**
     * True only when the reflecter found every field and method it needs; MdfGifTransformation
     * uses this to decide whether to swap the wrapper in.
     */
    public boolean reflectInvokeEnabled() {
        return gifReflect != null ? gifReflect.reflectInvokeEnabled : false;
    }

    public GifAssistant assistant() {
        return gifAssistant;
    }

    /**
     * Ignored once recycled or while already running. Resetting loopCount lets a restart play the
     * full loop limit again, and when hidden it only marks the animation started so that
     * setVisible(true) resumes it later.
     */
    private void applyStart() {
        try {
            if (gifAssistant.isRecycled) {
                return;
            }
            if (gifAssistant.isRunning) {
                return;
            }
            isFrameReadyOneshot = false;
            gifAssistant.isStarted = true;
            gifAssistant.loopCount = 0;
            if (gifAssistant.isVisible) {
                applyStartRunning();
            }
        } catch (Exception e) { }
    }

    /**
     * Clearing isStarted here, unlike applyStopRunning, keeps a later setVisible(true) from
     * resuming playback.
     */
    private void applyStop() {
        try {
            if (gifAssistant.isRecycled) {
                return;
            }
            if (!gifAssistant.isRunning && !gifAssistant.isStarted) {
                return;
            }
            isFrameReadyOneshot = false;
            gifAssistant.isStarted = false;
            applyStopRunning();
        } catch (Exception e) { }
    }

    /**
     * Rewinds the source to its first frame through a stop, startFromFirstFrame, stop sequence,
     * then restarts playback under this class's control.
     */
    private void applyFrameToStart() {
        try {
            applyStop();
            try {
                source.stop();
                source.startFromFirstFrame();
                source.stop();
            } catch (Exception e) { }
            applyStart();
            isFrameReadyOneshot = true;
        } catch (Exception e) { }
    }

    /**
     * A single-frame image only needs a redraw, so it is never marked running and never subscribes
     * to the frame loader.
     */
    private void applyStartRunning() {
        if (gifAssistant.isRecycled) {
            return;
        }

        if (getFrameCount() == 1) {
            invalidateSelf();
        } else if (!gifAssistant.isRunning) {
            gifAssistant.isRunning = true;
            try {
                if (gifReflect != null && !isFrameCallbackSubscribed) {
                    gifReflect.invokeReflectSubscribe(this);
                    isFrameCallbackSubscribed = true;
                }
            } catch (Exception e) { }
            invalidateSelf();
        }
    }

    /**
     * Leaves isStarted untouched, so this also serves as the pause used when the drawable becomes
     * hidden.
     */
    private void applyStopRunning() {
        gifAssistant.isRunning = false;
        try {
            if (gifReflect != null && isFrameCallbackSubscribed) {
                gifReflect.invokeReflectUnsubscribe(this);
                isFrameCallbackSubscribed = false;
            }
        } catch (Exception e) { }
    }

    /**
     * These queries go to source because the base state was built without a decoder.
     */
    @Override
    public int getSize() {
        return source.getSize();
    }

    @Override
    public Bitmap getFirstFrame() {
        return source.getFirstFrame();
    }

    @Override
    public void setFrameTransformation(Transformation<Bitmap> frameTransformation, Bitmap firstFrame) {
        source.setFrameTransformation(frameTransformation, firstFrame);
    }

    @Override
    public Transformation<Bitmap> getFrameTransformation() {
        return source.getFrameTransformation();
    }

    @Override
    public ByteBuffer getBuffer() {
        return source.getBuffer();
    }

    @Override
    public int getFrameCount() {
        return source.getFrameCount();
    }

    @Override
    public int getFrameIndex() {
        return source.getFrameIndex();
    }

    /**
     * With autoPlay off, the view's call to start() is ignored, and playback begins only through
     * assistant().startAnimation().
     */
    @Override
    public void start() {
        try {
            if (gifAssistant.autoPlay) {
                applyStart();
            }
        } catch (Exception e) { }
    }

    @Override
    public void stop() {
        try {
            applyStop();
        } catch (Exception e) { }
    }

    /**
     * Hiding stops frame delivery but keeps the started flag; showing again resumes only if
     * playback had been started. The base implementation still runs for its return value.
     */
    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        try {
            gifAssistant.isVisible = visible;
            if (!visible) {
                applyStopRunning();
            } else if (gifAssistant.isStarted) {
                applyStartRunning();
            }
        } catch (Exception e) { }
        return super.setVisible(visible, restart);
    }

    @Override
    public int getIntrinsicWidth() {
        return source.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return source.getIntrinsicHeight();
    }

    /**
     * Reports the assistant's flag, not the source's, since the source loops forever on its own.
     */
    @Override
    public boolean isRunning() {
        return gifAssistant.isRunning;
    }

    /**
     * Clearing the source's applyGravity flag before writing destRect keeps the rect written here.
     * Gravity.FILL stretches the intrinsic size to the whole bounds, so bounds of 0,0,200,100 give
     * a destRect of 0,0,200,100 whatever the GIF's size.
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        try {
            if (gifReflect != null) {
                gifReflect.invokeReflectApplyGravity();
                gifReflect.invokeReflectDestRect(bounds);
            }
        } catch (Exception e) { }
    }

    /**
     * A failed draw is swallowed, leaving that frame blank rather than crashing the view.
     */
    @Override
    public void draw(@NonNull Canvas canvas) {
        try {
            source.draw(canvas);
        } catch (Exception e) { }
    }

    @Override
    public void setAlpha(int alpha) {
        source.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        source.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return source.getOpacity();
    }

    /**
     * Called by the frame loader once this object is subscribed. With no Drawable.Callback
     * attached, for example after the view goes away, playback stops. Example: with a limit of 1
     * on a 10-frame GIF, reaching frame index 9 makes loopCount 1, which meets the limit, so
     * playback stops and the listeners hear onAnimationEnd.
     */
    @Override
    public void onFrameReady() {
        try {
            if (getCallback() == null) {
                applyStop();
                invalidateSelf();
                return;
            }
            invalidateSelf();
            if (getFrameIndex() == getFrameCount() - 1) {
                gifAssistant.loopCount++;
            }
            if (gifAssistant.maxLoopCount != LOOP_FOREVER
                    && gifAssistant.loopCount >= gifAssistant.maxLoopCount) {
                // Stopped before listeners are notified, so they can call startAnimation() again.
                applyStop();
                assistant().notifyAnimationEndToListeners();
            }
        } catch (Exception e) { }
    }

    /**
     * Marking the assistant recycled makes applyStart and applyStop return early from now on, and
     * nulling gifReflect makes later bounds changes skip reflection.
     */
    @Override
    public void recycle() {
        try {
            source.recycle();
            gifReflect = null;
            gifAssistant.isRecycled = true;
            gifAssistant.clearAnimationCallbacks();
        } catch (Exception e) { }
    }

    @Override
    public void startFromFirstFrame() {
        // Disable default mechanism
        // do nothing
    }

    @Override
    public void setLoopCount(int loopCount) {
        // Disable default mechanism
        // do nothing
    }

    /**
     * Listeners must be registered through assistant().registerAnimationCallback; the base
     * versions here are ignored.
     */
    @Override
    public void registerAnimationCallback(@NonNull AnimationCallback callback) {
        // Disable default mechanism
        // do nothing
    }

    @Override
    public boolean unregisterAnimationCallback(@NonNull AnimationCallback callback) {
        // Disable default mechanism
        // do nothing
        return false;
    }

    @Override
    public void clearAnimationCallbacks() {
        // Disable default mechanism
        // do nothing
    }

    /**
     * Returning null offers no shared state from which a copy of this drawable could be built.
     */
    @Override
    public ConstantState getConstantState() {
        // Disable default mechanism
        // do nothing
        return null;
    }

    /**
     * Resolves the source's internal handles once, at construction. Each invoke method checks its
     * handle for null, so a partial lookup turns those calls into no-ops.
     */
    class GifDrawableReflecter {
        boolean reflectInvokeEnabled;
        Field sourceFieldApplyGravity;
        Field sourceFieldDestRect;
        Object obj_state;
        Object obj_frameLoader;
        Method frameLoaderMethod_subscribe;
        Method frameLoaderMethod_unsubscribe;

        public GifDrawableReflecter() {
            reflectInvokeEnabled = false;
            sourceFieldApplyGravity = null;
            sourceFieldDestRect = null;
            obj_state = null;
            obj_frameLoader = null;
            frameLoaderMethod_subscribe = null;
            frameLoaderMethod_unsubscribe = null;

            this.reflectInvokeEnabled = reflectMethodAndField();
        }

        protected void invokeReflectApplyGravity() throws Exception {
            if (sourceFieldApplyGravity != null) {
                sourceFieldApplyGravity.set(source, false);
            }
        }

        /**
         * Writes the same sourceDestRect instance into the source each time, so later bounds
         * changes update it in place.
         */
        protected void invokeReflectDestRect(Rect rect) throws Exception {
            if (sourceFieldDestRect != null) {
                Gravity.apply(Gravity.FILL,
                        getIntrinsicWidth(), getIntrinsicHeight(),
                        rect, sourceDestRect);
                sourceFieldDestRect.set(source, sourceDestRect);
            }
        }

        protected void invokeReflectSubscribe(Object frameCallback) throws Exception {
            if (obj_frameLoader != null && frameLoaderMethod_subscribe != null) {
                frameLoaderMethod_subscribe.invoke(obj_frameLoader, frameCallback);
            }
        }

        protected void invokeReflectUnsubscribe(Object frameCallback) throws Exception {
            if (obj_frameLoader != null && frameLoaderMethod_unsubscribe != null) {
                frameLoaderMethod_unsubscribe.invoke(obj_frameLoader, frameCallback);
            }
        }

        /**
         * Any lookup failure, such as a missing field, becomes false instead of an exception.
         */
        private boolean reflectMethodAndField() {
            boolean ret = false;
            try {
                if (!reflectRegisterFrameCallback()) {
                    return false;
                }

                ret = true;
            } catch (Exception e) { }
            return ret;
        }

        /**
         * Follows the chain source, then its state field, then that object's frameLoader field,
         * then the loader's subscribe and unsubscribe methods. Fields are looked up on the runtime
         * class of source. Returns true only when all six handles are non-null.
         */
        public boolean reflectRegisterFrameCallback() throws Exception {
            Class sourceGifDrawClass = source.getClass();
            if (sourceFieldApplyGravity == null) {
                sourceFieldApplyGravity = sourceGifDrawClass.getDeclaredField("applyGravity");
                sourceFieldApplyGravity.setAccessible(true);
            }
            if (sourceFieldDestRect == null) {
                sourceFieldDestRect = sourceGifDrawClass.getDeclaredField("destRect");
                sourceFieldDestRect.setAccessible(true);
            }
            Field statefield = sourceGifDrawClass.getDeclaredField("state");
            statefield.setAccessible(true);
            obj_state = statefield.get(source);
            if (obj_state != null) {
                Field frameLoaderfield = obj_state.getClass().getDeclaredField("frameLoader");
                frameLoaderfield.setAccessible(true);
                obj_frameLoader = frameLoaderfield.get(obj_state);
            }
            if (obj_frameLoader != null) {
                boolean subFound = false;
                boolean unsubFound = false;
                // Methods are matched by name alone, and the loop stops as soon as both names have
                // been seen.
                Method[] methods = obj_frameLoader.getClass().getDeclaredMethods();
                for (Method m : methods) {
                    if (m.getName().equals("subscribe")) {
                        frameLoaderMethod_subscribe = m;
                        subFound = true;
                    }
                    if (m.getName().equals("unsubscribe")) {
                        frameLoaderMethod_unsubscribe = m;
                        unsubFound = true;
                    }
                    if (subFound && unsubFound) {
                        break;
                    }
                }
                if (frameLoaderMethod_subscribe != null) {
                    frameLoaderMethod_subscribe.setAccessible(true);
                }
                if (frameLoaderMethod_unsubscribe != null) {
                    frameLoaderMethod_unsubscribe.setAccessible(true);
                }
            }
            return sourceFieldApplyGravity != null
                    && sourceFieldDestRect != null
                    && obj_state != null
                    && obj_frameLoader != null
                    && frameLoaderMethod_subscribe != null
                    && frameLoaderMethod_unsubscribe != null;
        }
    }

    /**
     * Public control handle for playback and listeners. It holds the drawable weakly, so keeping
     * the assistant does not keep the drawable alive, and once the drawable is collected its calls
     * do nothing.
     */
    public static class GifAssistant {
        private boolean isStarted;
        private boolean isRunning;
        private boolean isVisible = true;
        private boolean isRecycled;
        private int loopCount;
        /**
         * Checked against LOOP_FOREVER in onFrameReady; the MdfGifDrawable constructor sets it to
         * 1.
         */
        private int maxLoopCount = -1;
        private boolean autoPlay = false;
        private List<AnimationCallback> animationCallbacks;
        private WeakReference<MdfGifDrawable> gifRef;

        public GifAssistant(MdfGifDrawable drawable) {
            gifRef = new WeakReference<>(drawable);
        }

        public void startAnimation() {
            if (gifRef.get() != null) {
                gifRef.get().applyStart();
            }
        }

        public void stopAnimation() {
            if (gifRef.get() != null) {
                gifRef.get().applyStop();
            }
        }

        public void setLoopCount(int maxLoopCount) {
            this.maxLoopCount = maxLoopCount;
        }

        public void setAutoPlay(boolean start) {
            this.autoPlay = start;
        }

        /**
         * A null callback is ignored and the list is created on first use. Adding the same
         * callback twice means it is notified twice.
         */
        public void registerAnimationCallback(@NonNull AnimationCallback callback) {
            if (callback != null) {
                if (animationCallbacks == null) {
                    animationCallbacks = new ArrayList<>();
                }
                animationCallbacks.add(callback);
            }
        }

        /**
         * Removes one occurrence and returns false if nothing was ever registered.
         */
        public boolean unregisterAnimationCallback(@NonNull AnimationCallback callback) {
            return animationCallbacks != null && callback != null && animationCallbacks.remove(callback);
        }

        public void clearAnimationCallbacks() {
            if (animationCallbacks != null) {
                animationCallbacks.clear();
            }
        }

        /**
         * The drawable passed to listeners comes from the weak reference and may be null. An
         * exception from one listener ends notification for the listeners after it.
         */
        private void notifyAnimationEndToListeners() {
            try {
                if (animationCallbacks != null) {
                    int size = animationCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        animationCallbacks.get(i).onAnimationEnd(gifRef.get());
                    }
                }
            } catch (Exception e) { }
        }
    }
}
