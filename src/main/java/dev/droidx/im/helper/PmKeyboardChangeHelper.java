/*
 * Detects the soft keyboard opening and closing by watching how the visible window height of a
 * view changes on each global layout pass. A register method stores the view weakly, sets the
 * height threshold from the screen density and adds a layout listener. Each layout pass compares
 * the current visible height with the last accepted one; when it shrinks or grows by more than the
 * threshold, keyboardVisible flips and the listener is notified once for that change. unregister
 * removes the layout listener again.
 */
package dev.droidx.im.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import dev.droidx.im.listener.PmKeyboardChangeListener;

import java.lang.ref.WeakReference;

public class PmKeyboardChangeHelper {

    /**
     * Fallback threshold in pixels, kept when the dp conversion yields zero or throws.
     */
    private static final int SOFT_KEY_BOARD_MIN_HEIGHT_PX = 200;
    /**
     * Converted to pixels at registration; at density 3.0 it becomes 336 px.
     */
    private static final int SOFT_KEY_BOARD_MIN_HEIGHT_DP = 112;    // 56 + 56

    /**
     * Held weakly so the helper does not keep the view alive; once the reference is cleared,
     * layout handling and unregister do nothing.
     */
    private WeakReference<View> watchView;
    private ViewTreeObserver.OnGlobalLayoutListener vtoListener;
    private PmKeyboardChangeListener keyboardListener;

    /**
     * Reused on every layout pass to receive the visible display frame.
     */
    private Rect rect = new Rect();
    /**
     * Baseline height; 0 means nothing has been measured yet, and it only moves when a change
     * exceeds the threshold.
     */
    private int lastVisibleHeight = 0;
    private boolean keyboardVisible = false;
    private int keyboardMinHeight = SOFT_KEY_BOARD_MIN_HEIGHT_PX;

    public PmKeyboardChangeHelper(PmKeyboardChangeListener listener) {
        keyboardListener = listener;
    }

    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    // 监听 fragment view
    public void registerFragment(Fragment fragment) {
        try {
            // getView() is null before the fragment's view exists, and registerView then returns
            // without watching anything.
            registerView(fragment.getView());
        } catch (Exception e) {
        }
    }

    // 监听Activity content view
    public void registerActivity(Activity activity) {
        try {
            registerView(activity.getWindow().getDecorView().findViewById(android.R.id.content));
        } catch (Exception e) {
        }
    }

    public void registerView(View view) {
        if (null == view) {
            return;
        }
        try {
            watchView = new WeakReference<>(view);
            resetKeyboardHeightWithDp(view.getContext());
            vtoListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    handleGlobalLayout();
                }
            };
            view.getViewTreeObserver().addOnGlobalLayoutListener(vtoListener);
        } catch (Exception ignore) {
        }
    }

    private void resetKeyboardHeightWithDp(Context context) {
        try {
            int keyboardMinHeightDp = dp2px(context, SOFT_KEY_BOARD_MIN_HEIGHT_DP);
            if (keyboardMinHeightDp > 0) {
                keyboardMinHeight = keyboardMinHeightDp;
            }
        } catch (Exception e) {
        }
    }

    private int dp2px(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 112 dp at density 2.75 gives 308 + 0.5 = 308.5,
        // which truncates to 308.
        return (int) (dp * scale + 0.5F);
    }

    private void handleGlobalLayout() {
        try {
            if (null != watchView && null != watchView.get()) {
                watchView.get().getWindowVisibleDisplayFrame(rect);
                int currentVisibleHeight = rect.height();
                if (currentVisibleHeight <= 0) {
                    return;
                }
                // The first measured height only sets the baseline, since there is nothing yet to
                // compare it with.
                if (0 == lastVisibleHeight) {
                    lastVisibleHeight = currentVisibleHeight;
                    return;
                }
                if (lastVisibleHeight == currentVisibleHeight) {
                    return;
                }
                // With a threshold of 336, a drop from 2000 to 1200 is 800, so the keyboard counts
                // as shown and 1200 becomes the baseline; a later rise back to 2000 marks it
                // hidden. Changes of 336 or less leave the state and baseline untouched, so later
                // heights are still measured against the old baseline.
                if (lastVisibleHeight - currentVisibleHeight > keyboardMinHeight) {
                    if (!keyboardVisible) {
                        keyboardVisible = true;
                        notifyKeyboardChanged();
                    }
                    lastVisibleHeight = currentVisibleHeight;
                } else if (currentVisibleHeight - lastVisibleHeight > keyboardMinHeight) {
                    if (keyboardVisible) {
                        keyboardVisible = false;
                        notifyKeyboardChanged();
                    }
                    lastVisibleHeight = currentVisibleHeight;
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Called only on an actual state change, and reports the new value.
     */
    private void notifyKeyboardChanged() {
        try {
            if (null != keyboardListener) {
                keyboardListener.onKeyboardChanged(keyboardVisible);
            }
        } catch (Exception ignore) {
        }
    }

    public void unregister() {
        try {
            // The fields are cleared only when the view is still reachable; if the view has
            // already been collected, they are left as they are.
            if (null != vtoListener && null != watchView && null != watchView.get()) {
                watchView.get().getViewTreeObserver().removeOnGlobalLayoutListener(vtoListener);
                watchView = null;
                vtoListener = null;
            }
        } catch (Exception ignore) {
        }
    }

}
