/*
 * Compresses and decompresses zlib data with java.util.zip, either between byte arrays or to and
 * from streams. The array versions hand back their input, not null, when deflating or inflating
 * fails. The stream versions print errors and keep whatever was produced. Each method ends its own
 * Deflater or Inflater to free its native memory.
 */
package dev.droidx.kit.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class ZLibUtil {
    public static byte[] compress(byte[] input) {
        Deflater compresser = new Deflater();
        compresser.reset();
        compresser.setInput(input);
        // finish() marks the input as complete, so finished() turns true once every compressed
        // byte has been drained into buf.
        compresser.finish();
        // on failure the input is returned unchanged
        byte[] output = input;
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length);
        try {
            byte[] buf = new byte[BUFFER_SIZE];
            while (!compresser.finished()) {
                //压缩并将压缩后的内容输出到字节输出流bos中
                int i = compresser.deflate(buf);
                bos.write(buf, 0, i);
            }
            output = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        compresser.end();
        return output;
    }

    /**
     * Writes the deflated form of input into os. finish() emits the remaining data and the zlib
     * trailer without closing os, so the caller can keep using the stream.
     */
    public static void compress(byte[] input, OutputStream os) {

        Deflater deflater = new Deflater();
        DeflaterOutputStream dos = new DeflaterOutputStream(os, deflater);

        try {

            dos.write(input, 0, input.length);

            dos.finish();

            dos.flush();

        } catch (IOException e) {

            e.printStackTrace();

        } finally {
            deflater.end();
        }

    }

    private static final int BUFFER_SIZE = 8192;

    public static byte[] decompress(byte[] input) {
        if (input == null) {
            return null;
        }
        Inflater decompresser = new Inflater();
        decompresser.reset();
        decompresser.setInput(input);
        // on failure the input is returned unchanged
        byte[] output = input;
        ByteArrayOutputStream o = new ByteArrayOutputStream(input.length);
        try {
            byte[] buf = new byte[BUFFER_SIZE];
            while (!decompresser.finished()) {
                int i = decompresser.inflate(buf);
                // A zero-byte inflate that needs more input or a dictionary cannot make progress.
                // Throwing here ends what would otherwise be an endless loop, and the caller gets
                // the original input back.
                if (i == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                    throw new IOException("incomplete zlib data");
                }
                o.write(buf, 0, i);
            }
            output = o.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                o.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        decompresser.end();
        return output;
    }

    /**
     * Reads until the inflater reports the end of data and returns the gathered bytes. After a
     * read error, the output collected so far is returned.
     */
    public static byte[] decompress(InputStream is) {

        Inflater inflater = new Inflater();
        InflaterInputStream iis = new InflaterInputStream(is, inflater);

        ByteArrayOutputStream o = new ByteArrayOutputStream();
        try {
            int i = 0;
            byte[] buf = new byte[BUFFER_SIZE];
            while ((i = iis.read(buf, 0, buf.length)) > 0) {
                o.write(buf, 0, i);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            inflater.end();
        }

        return o.toByteArray();
    }
}
