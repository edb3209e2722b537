/*
 * Static helpers move bytes between streams, byte arrays and files, with readBytesFromFile reusing
 * convertInputStreamToBytes and closeQuietly releasing the streams the other methods open
 * themselves. Failures are swallowed: the readers return null, writeStreamToFile returns false and
 * the void writers return silently. The file writers delete and recreate the destination, parent
 * directories included, before writing, except that writeStringToFile keeps an existing file when
 * appending.
 */
package dev.droidx.kit.util;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public class IOUtil {

    private static final int BUFFER_SIZE = 8192;

    /**
     * Reads in 8192-byte chunks until read returns 0 or -1, and leaves the passed stream open.
     * Because bb is only set after the loop, an exception mid-read discards the partial bytes and
     * returns null.
     */
    public static byte[] convertInputStreamToBytes(InputStream is) {
        if (is == null) {
            return null;
        }

        ByteArrayOutputStream bos = null;
        byte[] bb = null;
        try {
            byte[] buffer = new byte[BUFFER_SIZE];
            bos = new ByteArrayOutputStream();
            int count = -1;
            while ((count = is.read(buffer, 0, buffer.length)) > 0) {
                bos.write(buffer, 0, count);
            }
            bb = bos.toByteArray();
            return bb;
        } catch (Exception ignored) {

        } finally {
            closeQuietly(bos);
        }
        return bb;
    }

    public static InputStream bytesToInputStream(byte[] bytes) {
        if (bytes != null) {
            try {
                return new ByteArrayInputStream(bytes);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * Accepts null and swallows close errors, so the writers can call it in finally even after
     * their own explicit close.
     */
    public static void closeQuietly(Closeable c) {
        try {
            if (c == null)
                return;
            c.close();
        } catch (Exception e) {
        }
    }

    /**
     * Returns true only after the whole stream is copied, flushed and closed; the input stream
     * stays with the caller. A null dst, or a dst with no parent directory, ends in the caught
     * exception and returns false.
     */
    public static boolean writeStreamToFile(InputStream in, File dst) {
        boolean succ = false;

        BufferedOutputStream writer = null;
        try {
            if (dst.exists()) {
                dst.delete();
            }
            dst.getParentFile().mkdirs();
            dst.createNewFile();
            writer = new BufferedOutputStream(new FileOutputStream(dst));
            byte[] buf = new byte[BUFFER_SIZE];
            int c = 0;
            while ((c = in.read(buf)) != -1) {
                writer.write(buf, 0, c);
            }
            writer.flush();
            writer.close();
            succ = true;
        } catch (Exception e) {
        } finally {
            closeQuietly(writer);
        }

        return succ;
    }

    /**
     * Uses the same replace-then-write sequence as writeStreamToFile but reports nothing. Null
     * data fails in the caught exception only after dst has already been deleted and recreated
     * empty.
     */
    public static void writeBytesToFile(byte[] data, File dst) {
        BufferedOutputStream writer = null;
        try {
            if (dst.exists()) {
                dst.delete();
            }

            dst.getParentFile().mkdirs();
            dst.createNewFile();

            writer = new BufferedOutputStream(new FileOutputStream(dst));
            writer.write(data);
            writer.flush();
            writer.close();
        } catch (Exception e) {
        } finally {
            closeQuietly(writer);
        }
    }

    public static void writeStringToFile(String str, File dst, boolean append) {
        BufferedOutputStream writer = null;
        try {
            // Deletion happens only when not appending, so append mode keeps existing content and
            // creates the file only when it is missing.
            if (dst.exists() && !append) {
                dst.delete();
            }

            if (!dst.exists()) {
                dst.getParentFile().mkdirs();
                dst.createNewFile();
            }

            writer = new BufferedOutputStream(new FileOutputStream(dst, append));
            // Text is always encoded as UTF-8 regardless of the platform default.
            byte[] b = str.getBytes("UTF-8");
            writer.write(b, 0, b.length);
            writer.close();
            writer.flush();
        } catch (Exception e) {
        } finally {
            closeQuietly(writer);
        }
    }

    public static byte[] readBytesFromFile(File dst) {
        byte[] data = null;
        InputStream fis = null;
        try {
            // A null path, a missing file or a directory returns null before any stream is opened.
            if (dst == null || !dst.exists() || !dst.isFile()) {
                return null;
            }

            fis = new FileInputStream(dst);
            data = convertInputStreamToBytes(fis);
        } catch (Exception e) {
            data = null;
        } finally {
            closeQuietly(fis);
        }
        return data;
    }
}
