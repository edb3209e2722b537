/*
 * Process-wide singleton that holds one slot each for the feature-click, hold-press and volume
 * listeners, so parts of the input bar can reach each other's callbacks without holding direct
 * references. Each setter or register call replaces the previous listener, and each unregister
 * call sets its slot to null. destroy drops the instance, so the next instance() call creates a
 * fresh one with every slot empty.
 */
package dev.droidx.im.model;

import androidx.annotation.NonNull;

import dev.droidx.im.listener.PmVolumeListener;
import dev.droidx.widget.view.HoldPressLayout;

public class ChatInputBarCenter {

    public static ChatInputBarCenter sInstance = null;

    PmVolumeListener pmVolumeListener;

    HoldPressLayout.OnHoldPressListener pmHoldPressListener;

    /**
     * The instance is checked both outside and inside the class lock, so only the first caller
     * creates it and later calls skip locking once it exists.
     */
    public static @NonNull
    ChatInputBarCenter instance() {
        if (null == sInstance) {
            synchronized (ChatInputBarCenter.class) {
                if (null == sInstance) {
                    sInstance = new ChatInputBarCenter();
                }
            }
        }
        return sInstance;
    }

    public static void destroy() {
        synchronized (ChatInputBarCenter.class) {
            sInstance = null;
        }
    }

    private ChatInputBarCenter() {
    }
/*------------------------ chat input bar listener ------------------------*/

    FeatureListener featureListener = null;

    public void setFeatureListener(FeatureListener listener) {
        featureListener = listener;
    }

    /**
     * Returns null until setFeatureListener is called; the feature grid checks for that before
     * calling it.
     */
    public FeatureListener getChatInputBarListener() {
        return featureListener;
    }

/*------------------------ chat hold press listener ------------------------*/

    public void registerOnHoldPressListener(HoldPressLayout.OnHoldPressListener listener) {
        pmHoldPressListener = listener;
    }

    public HoldPressLayout.OnHoldPressListener getHoldPressListener() {
        return pmHoldPressListener;
    }

    public void unregisterOnHoldPressListener() {
        pmHoldPressListener = null;
    }

/*------------------------ chat voice listener ------------------------*/

    public void registerVolumeListener(PmVolumeListener listener) {
        pmVolumeListener = listener;
    }

    public PmVolumeListener getPmVolumeListener() {
        return pmVolumeListener;
    }

    public void unregisterVolumeListener() {
        pmVolumeListener = null;
    }

    /*------------------------ chat input bar listener ------------------------*/
    public interface FeatureListener {
        void onClickFeature(String action);
    }
}
