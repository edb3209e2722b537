package testsupport;

import org.robolectric.shadows.ShadowAudioRecord;

/**
 * The device's microphone, which the host supplies: a read waits as long as its samples take to
 * record, as a real one does, and gives silence (Robolectric's own returns at once, so a recording
 * loop would spin).
 */
public final class DeviceMicrophone {

    private DeviceMicrophone() {
    }

    public static void install() {
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(size * 1000L / (2L * record.getSampleRate() * record.getChannelCount()));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
    }
}
