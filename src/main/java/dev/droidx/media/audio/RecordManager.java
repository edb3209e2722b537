/*
 * Runs one microphone recording at a time through a shared singleton. start() stores a new session
 * token, reports RECORDING and hands the work to a worker thread; stop() clears the token so the
 * worker's read loop ends. The worker keeps all PCM in memory while posting loudness levels, then
 * writes the file, with a WAV header unless PCM is chosen, and returns it. Errors and the result
 * (null after a failure) are posted to the main thread, where FINISH and IDLE surround the result.
 * Format and folder are read when start() runs, so changes apply to the next recording.
 */
package dev.droidx.media.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import dev.droidx.media.audio.recorder.RecordConfig;
import dev.droidx.media.audio.recorder.listener.RecordFftDataListener;
import dev.droidx.media.audio.recorder.listener.RecordResultListener;
import dev.droidx.media.audio.recorder.listener.RecordSoundSizeListener;
import dev.droidx.media.audio.recorder.listener.RecordStateListener;

/**
 * Records the microphone (16-bit mono PCM) on a worker thread into a file of the configured
 * format in the configured folder. While recording it reports the loudness; after stop() it
 * reports the file. Listeners are called on the main thread.
 */
public class RecordManager {
    /**
     * Also names the worker thread.
     */
    private static final String TAG = "RecordManager";
    /**
     * Eager singleton, so every caller shares one config, one session and one set of listeners.
     */
    private static final RecordManager INSTANCE = new RecordManager();

    public enum RecordState {
        IDLE,
        RECORDING,
        FINISH
    }

    /**
     * Every callback from the worker is posted here, so listeners run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final RecordConfig config = new RecordConfig();
    /**
     * The running recording's token; null when idle.
     */
    private volatile Object session;
    /**
     * Set by init(); when true, one info line is logged per written file.
     */
    private boolean showLog;

    private RecordSoundSizeListener soundSizeListener;
    private RecordResultListener resultListener;
    private RecordStateListener stateListener;
    private RecordFftDataListener fftDataListener;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the folder only when none is set yet, so a folder from changeRecordDir() made before
     * init() is kept.
     */
    public void init(Context context, boolean showLog) {
        this.showLog = showLog;
        if (config.getRecordDir() == null) {
            config.setRecordDir(new File(context.getCacheDir(), "record").getAbsolutePath());
        }
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        config.setFormat(format);
    }

    /**
     * start() needs a folder from here or from init(), since newRecordFile() builds a File from
     * it.
     */
    public void changeRecordDir(String recordDir) {
        config.setRecordDir(recordDir);
    }

    /**
     * Listeners are read when each posted callback runs, so setting or clearing one also affects
     * callbacks already queued.
     */
    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        soundSizeListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordFftDataListener(RecordFftDataListener listener) {
        fftDataListener = listener;
    }

    /**
     * Starts a recording unless one is running.
     */
    public void start() {
        // While a token is set, start() does nothing.
        if (session != null) {
            return;
        }
        // A fresh token for this recording; the worker loops only while session still holds it.
        final Object mySession = new Object();
        session = mySession;
        // File, format and rate are taken on the calling thread, so later config changes do not
        // touch this recording.
        final File target = newRecordFile();
        final RecordConfig.RecordFormat format = config.getFormat();
        final int sampleRate = config.getSampleRate();
        // RECORDING is reported at once on the caller's thread, unlike the posted callbacks.
        notifyState(RecordState.RECORDING);
        new Thread(new Runnable() {
            @Override
            public void run() {
                File result = null;
                // On any failure an error is posted and result stays null, so the result listener
                // still gets onResult(null) between FINISH and IDLE.
                try {
                    result = record(mySession, target, format, sampleRate);
                } catch (Exception e) {
                    notifyError(String.valueOf(e));
                }
                notifyResult(result);
            }
        }, TAG).start();
    }

    /**
     * Ends the recording; the file is reported once it is written.
     */
    public void stop() {
        // Only clears the token: the worker sees it after its current read, then writes the file
        // and posts the result, so the file arrives after this returns.
        session = null;
    }

    private File newRecordFile() {
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        File dir = new File(config.getRecordDir());
        // The result of mkdirs() is not checked; a folder that cannot be made surfaces later when
        // the file is opened.
        dir.mkdirs();
        return new File(dir, name + config.getFormat().getExtension());
    }

    private File record(Object mySession, File target, RecordConfig.RecordFormat format, int sampleRate) throws IOException {
        int minBuffer = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // At least a tenth of a second of 16-bit samples: at 16000 Hz that is 16000 / 10 * 2 =
        // 3200 bytes, unless the device minimum is larger.
        int bufferSize = Math.max(minBuffer, sampleRate / 10 * 2);
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // All audio stays in memory until the loop ends, because the WAV header needs the total
        // length before the data.
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        try {
            audioRecord.startRecording();
            byte[] buffer = new byte[bufferSize];
            // Ends once stop() or a newer start() has replaced this token.
            while (session == mySession) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                // A read of 0 just loops again; a negative code ends the recording through the
                // finally block and is reported as an error.
                if (read > 0) {
                    pcm.write(buffer, 0, read);
                    // One loudness value per buffer, about ten a second with the tenth-second
                    // buffer.
                    notifySoundSize(soundSize(buffer, read));
                } else if (read < 0) {
                    throw new IOException("AudioRecord.read: " + read);
                }
            }
        } finally {
            // Clears the token only if it is still this one, so a failed read frees start()
            // without wiping a newer session.
            if (session == mySession) {
                session = null;
            }
            // Errors from stop() are ignored so that release() still runs.
            try {
                audioRecord.stop();
            } catch (Exception ignore) {
            }
            audioRecord.release();
        }
        // The file is written only after the microphone is released; a write failure also ends in
        // an error and a null result.
        OutputStream out = new FileOutputStream(target);
        try {
            // Every format but PCM gets the WAV header, so MP3 and WAV files hold the same bytes.
            if (format != RecordConfig.RecordFormat.PCM) {
                out.write(wavHeader(pcm.size(), sampleRate));
            }
            pcm.writeTo(out);
        } finally {
            out.close();
        }
        if (showLog) {
            Log.i(TAG, "recorded " + target + " (" + pcm.size() + " bytes)");
        }
        return target;
    }

    /**
     * Loudness of 16-bit little-endian samples: the RMS level in dB above 1, scaled to 0..100
     * (full scale, about 90 dB, gives 100).
     */
    static int soundSize(byte[] buffer, int length) {
        // An odd last byte is not counted; fewer than two bytes give 0.
        int samples = length / 2;
        if (samples == 0) {
            return 0;
        }
        double sum = 0;
        for (int i = 0; i + 1 < length; i += 2) {
            // The low byte is masked to unsigned while the high byte keeps its sign, giving the
            // signed 16-bit sample.
            short sample = (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8));
            sum += sample * (double) sample;
        }
        double rms = Math.sqrt(sum / samples);
        // An RMS of 1 or less counts as silence, which also keeps log10 away from 0.
        double db = rms > 1 ? 20 * Math.log10(rms) : 0;
        // Example: an RMS of 1000 gives 60 dB, and 60 * 100 / 90.3 rounds to 66; full scale, about
        // 90.3 dB, gives 100.
        return (int) Math.min(100, Math.round(db * 100 / 90.3));
    }

    /**
     * The 44-byte RIFF header of a 16-bit mono PCM WAV file holding dataLength bytes.
     */
    static byte[] wavHeader(int dataLength, int sampleRate) {
        // Two bytes per sample in mono, so 16000 Hz gives 32000 bytes a second.
        int byteRate = sampleRate * 2;
        // All fields are little-endian: the RIFF size (data plus the 36 header bytes after it), a
        // 16-byte fmt chunk, format 1 (PCM), 1 channel, sample rate, byte rate, block align 2, 16
        // bits per sample, then the data size.
        return new byte[]{
                'R', 'I', 'F', 'F', (byte) (dataLength + 36), (byte) ((dataLength + 36) >> 8),
                (byte) ((dataLength + 36) >> 16), (byte) ((dataLength + 36) >> 24),
                'W', 'A', 'V', 'E', 'f', 'm', 't', ' ', 16, 0, 0, 0, 1, 0, 1, 0,
                (byte) sampleRate, (byte) (sampleRate >> 8), (byte) (sampleRate >> 16), (byte) (sampleRate >> 24),
                (byte) byteRate, (byte) (byteRate >> 8), (byte) (byteRate >> 16), (byte) (byteRate >> 24),
                2, 0, 16, 0, 'd', 'a', 't', 'a', (byte) dataLength, (byte) (dataLength >> 8),
                (byte) (dataLength >> 16), (byte) (dataLength >> 24)
        };
    }

    private void notifySoundSize(final int size) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                RecordSoundSizeListener listener = soundSizeListener;
                if (listener != null) {
                    listener.onSoundSize(size);
                }
            }
        });
    }

    /**
     * Runs on the main thread so the result listener is called between the FINISH and IDLE
     * reports.
     */
    private void notifyResult(final File result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyState(RecordState.FINISH);
                RecordResultListener listener = resultListener;
                if (listener != null) {
                    listener.onResult(result);
                }
                notifyState(RecordState.IDLE);
            }
        });
    }

    /**
     * Calls the listener on the current thread: start()'s caller for RECORDING, the main thread
     * for FINISH and IDLE.
     */
    private void notifyState(RecordState newState) {
        RecordStateListener listener = stateListener;
        if (listener != null) {
            listener.onStateChange(newState);
        }
    }

    /**
     * The worker posts this before notifyResult() on the same handler, so onError reaches the
     * listener before onResult(null).
     */
    private void notifyError(final String error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                RecordStateListener listener = stateListener;
                if (listener != null) {
                    listener.onError(error);
                }
            }
        });
    }
}
