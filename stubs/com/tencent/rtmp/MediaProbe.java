// Helper of the player stand-ins (TXVodPlayer, IjkMediaPlayer): finds a media source and reads an MP4's duration and size.
package com.tencent.rtmp;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

public final class MediaProbe {
    public long durationMs;
    public int width;
    public int height;

    private MediaProbe(long durationMs, int width, int height) {
        this.durationMs = durationMs;
        this.width = width;
        this.height = height;
    }

    /**
     * A local file (path or file:// url) must exist and gives its MP4 header values where it has
     * them; any other source, which is not fetched here, gets the defaults. Null: no such file.
     */
    public static MediaProbe of(String url, long defaultDurationMs, int defaultWidth, int defaultHeight) {
        MediaProbe probe = new MediaProbe(defaultDurationMs, defaultWidth, defaultHeight);
        String path = url.startsWith("/") ? url : url.startsWith("file:") ? Uri.parse(url).getPath() : null;
        if (path == null) {
            return probe;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long pos = 0;
            while (pos + 8 <= in.length()) {
                in.seek(pos);
                long size = in.readInt() & 0xffffffffL;
                int type = in.readInt();
                if (size < 8) {
                    break;
                }
                if (type == box("moov") && size < (1 << 24)) {
                    byte[] moov = new byte[(int) size - 8];
                    in.readFully(moov);
                    probe.read(ByteBuffer.wrap(moov));
                    break;
                }
                pos += size;
            }
        } catch (IOException | RuntimeException e) {
            // not an MP4 that can be read: the defaults stay
        }
        return probe;
    }

    private static int box(String name) {
        return ByteBuffer.wrap(name.getBytes()).getInt();
    }

    private void read(ByteBuffer b) {
        while (b.remaining() >= 8) {
            int start = b.position();
            int size = b.getInt();
            int type = b.getInt();
            if (size < 8 || size - 8 > b.remaining()) {
                return;
            }
            if (type == box("trak")) {
                ByteBuffer inner = b.slice();
                inner.limit(size - 8);
                read(inner);
            } else if (type == box("mvhd")) {
                int version = b.get(b.position()) & 0xff;
                long timescale = version == 1 ? b.getInt(b.position() + 20) : b.getInt(b.position() + 12);
                long duration = version == 1 ? b.getLong(b.position() + 24) : b.getInt(b.position() + 16) & 0xffffffffL;
                if (timescale > 0) {
                    durationMs = duration * 1000 / timescale;
                }
            } else if (type == box("tkhd")) {
                int sizeAt = b.position() + size - 8 - 8;
                int w = b.getInt(sizeAt) >>> 16;
                int h = b.getInt(sizeAt + 4) >>> 16;
                if (w > 0 && h > 0) {
                    width = w;
                    height = h;
                }
            }
            b.position(start + size);
        }
    }
}
