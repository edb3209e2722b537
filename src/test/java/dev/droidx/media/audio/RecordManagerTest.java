/*
 * Exercises the RecordManager singleton in two ways. A short real recording must hand exactly one
 * file, inside the chosen folder, to the result listener. The static loudness measure must read
 * zero for silence and more than 80 for a loud square wave.
 */
package dev.droidx.media.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import dev.droidx.media.audio.recorder.RecordConfig;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Voice messages: hold to record, release to get the file; the loudness drives the record UI. */
@RunWith(RobolectricTestRunner.class)
public class RecordManagerTest {

    @Test
    public void stopReportsAWavFileInTheChosenFolder() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "chat/record/audio");
        final List<File> results = new ArrayList<>();
        RecordManager manager = RecordManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication(), false);
        manager.changeFormat(RecordConfig.RecordFormat.MP3);
        manager.changeRecordDir(dir.getAbsolutePath());
        manager.setRecordResultListener(results::add);

        manager.start();
        // Lets recording run for about 100 ms before it is stopped.
        Thread.sleep(100);
        manager.stop();
        // The result is delivered through the main looper, so each round idles it after 20 ms. It
        // stops once a file arrives, or after 100 rounds, about 2 s.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, results.size());
        File file = results.get(0);
        assertNotNull(file);
        assertEquals(dir, file.getParentFile());
        byte[] bytes = Files.readAllBytes(file.toPath());
        assertEquals("RIFF", new String(bytes, 0, 4, "US-ASCII"));
        // Bytes 40 to 43 of a 44-byte WAV header hold the data chunk size, little-endian. It must
        // equal the count of bytes after the header.
        int dataLength = (bytes[40] & 0xff) | (bytes[41] & 0xff) << 8 | (bytes[42] & 0xff) << 16 | (bytes[43] & 0xff) << 24;
        assertEquals(bytes.length - 44, dataLength);
    }

    @Test
    public void loudnessRisesWithTheSignal() {
        byte[] silence = new byte[320];
        byte[] loud = new byte[320];
        for (int i = 0; i < loud.length; i += 2) {
            // Samples switch between +16000 and -16000 every 10 samples (20 bytes), making a
            // square wave. Each sample is stored low byte first.
            short sample = (short) (i % 40 < 20 ? 16000 : -16000);
            loud[i] = (byte) sample;
            loud[i + 1] = (byte) (sample >> 8);
        }
        assertEquals(0, RecordManager.soundSize(silence, silence.length));
        assertTrue(RecordManager.soundSize(loud, loud.length) > 80);
    }
}
