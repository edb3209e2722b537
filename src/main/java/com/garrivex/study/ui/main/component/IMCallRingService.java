/*
 * Plays a looping ring tone for IM calls from a started service. The static helpers send an action
 * extra, and onStartCommand hands each intent to onStart. The two start actions differ only in the
 * speakerphone flag set on the player before it starts. Stop and pause both release the player and
 * stop the service. The inner RingPlayer owns the MediaPlayer and reads the service's audioManager
 * and focus listener to request focus before playing and to abandon it on stop.
 */
package com.garrivex.study.ui.main.component;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.garrivex.study.R;

import dev.droidx.kit.util.LogUtil;

public class IMCallRingService extends Service {
    private static final String TAG = "IMCallRingService";
    /**
     * Intent extra key; its value selects one of the four actions below.
     */
    private static final String EXTRA_KEY_ACTION = "extra_action";
    private static final String EXTRA_VALUE_START_CALL_RING = "start_call_ring";
    private static final String EXTRA_VALUE_START_BEING_CALL_RING = "start_being_call_ring";
    private static final String EXTRA_VALUE_STOP_RING = "stop_ring";
    private static final String EXTRA_VALUE_PAUSE_RING = "pause_ring";

    public static void startCallRing(Context context) {
        try {
            Intent intent = new Intent(context, IMCallRingService.class);
            intent.putExtra(EXTRA_KEY_ACTION, EXTRA_VALUE_START_CALL_RING);
            context.startService(intent);
        }catch(Exception ignored) {
        }
    }

    public static void startBeingCallRing(Context context) {
        try {
            Intent intent = new Intent(context, IMCallRingService.class);
            intent.putExtra(EXTRA_KEY_ACTION, EXTRA_VALUE_START_BEING_CALL_RING);
            context.startService(intent);
        }catch(Exception ignored) {
        }
    }

    public static void stopRing(Context context) {
        try {
            Intent intent = new Intent(context, IMCallRingService.class);
            intent.putExtra(EXTRA_KEY_ACTION, EXTRA_VALUE_STOP_RING);
            context.startService(intent);
        }catch(Exception ignored) {
        }
    }

    public static void pauseRing(Context context) {
        try {
            Intent intent = new Intent(context, IMCallRingService.class);
            intent.putExtra(EXTRA_KEY_ACTION, EXTRA_VALUE_PAUSE_RING);
            context.startService(intent);
        }catch(Exception ignored) {
        }
    }

    /**
     * Fetched in onCreate. If it is null, RingPlayer plays without requesting or abandoning audio
     * focus.
     */
    private AudioManager audioManager;
    private RingPlayer ringPlayer;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.i("IMCallRingService.onCreate");
        try {
            ringPlayer = new RingPlayer();
            audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        }catch (Exception ex) {
            LogUtil.x(ex);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i("IMCallRingService.onDestroy");
        try {
            if(ringPlayer != null) {
                // Frees the MediaPlayer and the audio focus if a ring is still playing when the
                // service is destroyed.
                ringPlayer.stopRing();
                ringPlayer = null;
            }
        }catch (Exception ex) {
            LogUtil.x(ex);
        }
    }

    @Override
    public void onStart(@Nullable Intent intent, int startId) {
        if(intent == null)
            return;
        try {
            String action = intent.getStringExtra(EXTRA_KEY_ACTION);
            if (EXTRA_VALUE_START_CALL_RING.equals(action)) {
                // Recreated here because stop and pause set the field to null before stopping the
                // service.
                if(ringPlayer == null) {
                    ringPlayer = new RingPlayer();
                }
                // startRing returns early when the tone is already playing, so a second start
                // action only updates this flag.
                ringPlayer.setUseSpeakerphoneOn(false);
                ringPlayer.startRing();
            }else if (EXTRA_VALUE_START_BEING_CALL_RING.equals(action)) {
                if(ringPlayer == null) {
                    ringPlayer = new RingPlayer();
                }
                ringPlayer.setUseSpeakerphoneOn(true);
                ringPlayer.startRing();
            }else if(EXTRA_VALUE_STOP_RING.equals(action)) {
                if(ringPlayer != null) {
                    ringPlayer.stopRing();
                    ringPlayer = null;
                }
                stopSelf();
            }else if(EXTRA_VALUE_PAUSE_RING.equals(action)) {
                if(ringPlayer != null) {
                    ringPlayer.pauseRing();
                    // Pause releases the MediaPlayer the same way stop does but does not abandon
                    // audio focus. The player is then dropped and the service stopped, so a paused
                    // ring cannot be resumed.
                    ringPlayer = null;
                }
                stopSelf();
            }
        }catch (Exception ignored) {
        }
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        onStart(intent, startId);
        // Not sticky: if the process is killed, the ring does not start again.
        return Service.START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    class RingPlayer {
        /**
         * Null until the first start and again after stop or pause release it.
         */
        MediaPlayer mediaPlayer;
        /**
         * Set only after start() runs. inPlaying() also requires a player, so a released player
         * never counts as playing.
         */
        boolean inPlaying = false;
        boolean useSpeakerphoneOn = true;

        public void setUseSpeakerphoneOn(boolean on) {
            useSpeakerphoneOn = on;
        }

        private void initRingPlayer() {
            if(audioManager != null) {
                // Focus is requested on every start, before the player is built.
                audioManager.requestAudioFocus(audioFocusChangeListener,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);
            }
            if(mediaPlayer == null) {
                // MediaPlayer.create returns a player that is already prepared, so start can
                // follow without a prepare call. Looping keeps the tone going until stop or pause.
                mediaPlayer = MediaPlayer.create(context(), R.raw.phonering);
                mediaPlayer.setLooping(true);
            }
        }

        public boolean inPlaying() {
            return mediaPlayer != null && inPlaying;
        }

        public void startRing() {
            // Repeated start requests while the tone is ringing are ignored.
            if(inPlaying())
                return;
            initRingPlayer();
            if(mediaPlayer != null) {
                mediaPlayer.start();
                inPlaying = true;
            }
        }

        public void stopRing() {
            if(mediaPlayer != null) {
                // Stop, reset and release free the native player in that order. The field is then
                // nulled so the next start builds a fresh player.
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
                if(audioManager != null) {
                    audioManager.abandonAudioFocus(audioFocusChangeListener);
                }
            }
            // Cleared even when no player existed, so inPlaying never stays true without a player.
            inPlaying = false;
        }

        public void pauseRing() {
            if(mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            inPlaying = false;
        }
    }

    /**
     * Gives the inner RingPlayer access to the service as a Context.
     */
    protected Context context() {
        return this;
    }

    /**
     * One listener instance, so the abandon call refers to the same listener that the request
     * registered.
     */
    private final AudioFocusChangeListener audioFocusChangeListener = new AudioFocusChangeListener();

    class AudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
        @Override
        public void onAudioFocusChange(int afChange) {
        }
    }
}
