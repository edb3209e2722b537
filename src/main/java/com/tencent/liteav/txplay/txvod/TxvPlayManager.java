/*
 * Keeps one process-wide controller for whichever TXVodPlayer is currently active, so other code
 * can pause, stop, seek or query it without holding the player itself. The active player is
 * wrapped in TxPlayerCompat, which holds it and an optional TxPlayerTurnCallback only weakly. The
 * wrapper routes turn-off, pause, seek and preparing checks through that callback when one is
 * present, and otherwise falls back to the player's own methods where it has one. Registering a
 * different player turns the previous one off first. Separately, a listener list is fanned out by
 * TxEventNotifier, which whoever drives playback calls to report start, stop and progress.
 */
package com.tencent.liteav.txplay.txvod;

import com.tencent.liteav.txplay.txvod.listener.TxPlayerEventCallback;
import com.tencent.rtmp.TXVodPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TxvPlayManager {

    /**
     * Marked volatile so the double-checked lazy creation in obtain publishes a fully built
     * instance to other threads.
     */
    private static volatile TxvPlayManager sInstance;
    /**
     * Wrapper of the single active player; it is null when none is registered, after stop, or
     * after the active player is unregistered.
     */
    private TxPlayerCompat txPlayerCompat;

    /**
     * Listeners kept in registration order; TxEventNotifier reads this list, which is why that
     * notifier is an inner rather than a static class.
     */
    private List<TxPlayerEventCallback> txPlayerEventCallbacks = new ArrayList<>();
    private TxEventNotifier txEventNotifier = new TxEventNotifier();


    /**
     * The unsynchronized first check keeps later calls lock-free, and the second check inside the
     * lock stops two threads that both saw null from each creating an instance.
     */
    public static TxvPlayManager obtain() {
        if (sInstance == null) {
            synchronized (TxvPlayManager.class) {
                if (sInstance == null) {
                    sInstance = new TxvPlayManager();
                }
            }
        }
        return sInstance;
    }

    private TxvPlayManager() {}

    public void registerEventCallback(TxPlayerEventCallback callback) {
        // Null and already-present listeners (compared by equals) are ignored, so a listener sits
        // in the list at most once and hears each event once.
        if (callback != null && !txPlayerEventCallbacks.contains(callback)) {
            txPlayerEventCallbacks.add(callback);
        }
    }

    public void unregisterEventCallback(TxPlayerEventCallback callback) {
        if (callback != null) {
            txPlayerEventCallbacks.remove(callback);
        }
    }


    public TxEventNotifier eventNotifier() {
        return txEventNotifier;
    }

    public void registerVodPlayer(TXVodPlayer vodPlayer, TxPlayerTurnCallback callback) {
        try {
            // Players are compared by identity. If the old player has been garbage collected,
            // player() is null and differs from a non-null argument, so turnOff runs but finds
            // nothing to stop.
            if (txPlayerCompat != null && txPlayerCompat.player() != vodPlayer) {
                //如果TXVodPlayer不一样 必须停止当前播放
                txPlayerCompat.turnOff();
            }
            // Registering the same player again keeps it playing but replaces the wrapper, so the
            // new callback takes effect. Passing null leaves nothing registered after the old
            // player is turned off.
            txPlayerCompat = null;
            if (vodPlayer != null) {
                txPlayerCompat = new TxPlayerCompat(vodPlayer,callback);
            }
        } catch (Exception e) {
        }
    }

    public void unregisterVodPlayer(TXVodPlayer vodPlayer) {
        try {
            // The player is forgotten only if it is the active one, and it is not stopped; stop is
            // the call that halts playback.
            if (vodPlayer != null && txPlayerCompat != null) {
                if (txPlayerCompat.player() == vodPlayer) {
                    txPlayerCompat = null;
                }
            }
        } catch (Exception e) {
        }
    }

    public void pause() {
        try {
            if (txPlayerCompat != null) {
                txPlayerCompat.turnPause();
            }
        } catch (Exception e) {
        }
    }


    public void stop() {
        try {
            if (txPlayerCompat != null) {
                // This turns the player off through the callback or stopPlay, then drops the
                // wrapper so later calls do nothing.
                txPlayerCompat.turnOff();
                txPlayerCompat = null;
            }
        } catch (Exception e) {
        }
    }


    public void seekTo(int time) {
        try {
            if (txPlayerCompat != null) {
                // Seeking only happens through TxPlayerTurnCallback; with no callback, or once it
                // is collected, this does nothing.
                txPlayerCompat.seekTo(time);
            }
        } catch (Exception e) {
        }
    }


    public boolean isPlaying() {
        try {
            if (txPlayerCompat != null) {
                return txPlayerCompat.isPlaying();
            }
        } catch (Exception e) {
        }
        return false;
    }


    public boolean isPlayerPreparing() {
        try {
            if (txPlayerCompat != null) {
                // This returns false without a callback, since only the callback can tell whether
                // the player is preparing.
                return txPlayerCompat.isPreparing();
            }
        } catch (Exception e) {
        }
        return false;
    }

    public boolean checkPlayerAlive(TXVodPlayer vodPlayer) {
        boolean result = false;
        if (vodPlayer != null) {
            try {
                if (txPlayerCompat != null) {
                    // The result is true only when the given player is the exact instance still
                    // held by the wrapper, and false once its weak reference is cleared.
                    if (vodPlayer == txPlayerCompat.player()) {
                        result = true;
                    }
                }
            } catch (Exception e) {
            }
        }
        return result;
    }

    public int getPlayerTime(){
        int playerTime = 0;
        try {
            // With no registered player the call fails inside the try, and the method returns 0.
            playerTime = txPlayerCompat.getPlayerTime();
        } catch (Exception e) {
        }
        return playerTime;
    }
    //===================TXPlayerEvent Callback - independent=======================


    public class TxEventNotifier {
        public void notifyPlayerStart() {
            try {
                if (txPlayerEventCallbacks != null) {
                    // Each listener runs in its own try, so one that throws does not stop the rest
                    // from being notified. Listeners are called in registration order on the
                    // caller's thread.
                    for (TxPlayerEventCallback callback : txPlayerEventCallbacks) {
                        try {
                            callback.onTxPlayerStart();
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        public void notifyPlayerStop() {
            try {
                if (txPlayerEventCallbacks != null) {
                    for (TxPlayerEventCallback callback : txPlayerEventCallbacks) {
                        try {
                            callback.onTxPlayerStop();
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        public void notifyUpdateVideoProgress(long currentTime, long totalTime) {
            try {
                if (txPlayerEventCallbacks != null) {
                    for (TxPlayerEventCallback callback : txPlayerEventCallbacks) {
                        try {
                            // The times are passed through unchanged; no unit or range is checked
                            // here.
                            callback.onTxUpdateVideoProgress(currentTime, totalTime);
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }
    //===================TXPlayerEvent Callback=======================

    public static class TxPlayerCompat {
        /**
         * These are weak references, so the wrapper never keeps the player or callback alive. Once
         * either is collected, the operations that need it do nothing or return false or 0.
         */
        private WeakReference<TXVodPlayer> vodPlayerRef;
        private WeakReference<TxPlayerTurnCallback> playerTurnCallbackRef;

        private TxPlayerCompat(TXVodPlayer vodPlayer, TxPlayerTurnCallback playerTurnCallback) {
            vodPlayerRef = new WeakReference<>(vodPlayer);
            playerTurnCallbackRef = new WeakReference<>(playerTurnCallback);
        }

        public TXVodPlayer player() {
            return vodPlayerRef != null ? vodPlayerRef.get() : null;
        }

        public TxPlayerTurnCallback callback() {
            return playerTurnCallbackRef != null ? playerTurnCallbackRef.get() : null;
        }

        public void turnOff() {
            try {
                if(player() != null){
                    // A present callback fully replaces the default stopPlay(false), and the
                    // player is handed to it so it can act on that instance.
                    if(callback() != null){
                        callback().onTxVodPlayerTurnOff(player());
                    }else{
                        player().stopPlay(false);
                    }
                }
            } catch (Exception e) {
            }
        }

        public boolean isPlaying() {
            try {
                if (player() != null) {
                    return player().isPlaying();
                }
            } catch (Exception e) {
            }
            return false;
        }

        public boolean isPreparing() {
            try {
                if (player() != null ) {
                    if(callback() != null){
                        return callback().checkTxVodPlayerPreparing(player());
                    }
                }
            } catch (Exception e) {
            }
            return false;
        }

        public int getPlayerTime(){
            int playerTime = 0;
            try {
                // Time is reported only while the player is playing; a paused or stopped player
                // gives 0.
                if (player() != null && isPlaying()) {
                    // The cast drops the fraction, so 12.7 becomes 12, and the max turns any
                    // negative reading into 0.
                    playerTime = (int)player().getCurrentPlaybackTime();
                    playerTime = Math.max(playerTime, 0);
                }
            } catch (Exception e) {
            }
            return playerTime;
        }

        public void turnPause() {
            try {
                if (player() != null) {
                    // As with turnOff, a present callback replaces the player's own pause.
                    if(callback() != null){
                        callback().onTxVodPlayerTurnPause(player());
                    }else{
                        player().pause();
                    }
                }
            } catch (Exception e) {
            }
        }

        public void seekTo(int time) {
            try {
                if (player() != null ) {
                    if(callback() != null){
                        callback().onTxVodPlayerSeekTo(player(),time);
                    }
                }
            } catch (Exception e) {
            }
        }

    }
    //===================TXVodPlayer Compat=======================

    public interface TxPlayerTurnCallback {
        /**
         * Called instead of stopPlay(false) whenever the manager turns this player off.
         */
        void onTxVodPlayerTurnOff(TXVodPlayer player);

        void onTxVodPlayerTurnPause(TXVodPlayer player);

        /**
         * This is the only route for seeking; time arrives unchanged from the manager's seekTo.
         */
        void onTxVodPlayerSeekTo(TXVodPlayer player, int time);

        /**
         * Its answer becomes the manager's isPlayerPreparing result while this callback is set.
         */
        boolean checkTxVodPlayerPreparing(TXVodPlayer player);
    }


}
