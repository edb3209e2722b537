/*
 * Loads, measures, transforms and saves Android bitmaps. Loading turns a file or content URI into
 * a filesystem path, then reads only the image bounds. From those bounds it picks a power-of-two
 * sample size against a maximum dimension and decodes a second time with that size. The
 * orientation helpers turn MediaStore or EXIF data into a degree value that rotate accepts. rotate
 * and resize each draw into a new bitmap and recycle their input, so callers must switch to the
 * returned object.
 */
package dev.droidx.kit.util;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap相关处理类
 */
public class BitmapUtil {



    /**
     * 默认最大尺寸
     */
    public static final int MAX_DIM = 1080;


    /**
     * uri 加载图片
     *
     * @param context
     * @param uri
     * @return
     */
    public static Bitmap decodeImage(Context context, Uri uri) {

        // Content URIs without a readable data column resolve to an empty path, so this returns
        // null rather than opening a stream on the URI.
        String path = getPathFromUri(context, uri);
        if (!TextUtils.isEmpty(path)) {
            return decodeImage(path);
        }

        return null;
    }



    public static Bitmap decodeImage(String path) {
        return decodeImage(path, MAX_DIM);
    }

    /**
     * 适当缩放尺寸加载图片
     *
     * @param path
     * @param maxDim
     * @return
     */
    public static Bitmap decodeImage(String path, int maxDim) {

        Bitmap bitmap = null;
        BitmapFactory.Options options = null;

        options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight without allocating pixels; the stream
        // is closed and a new one opened afterwards because this read consumes it.
        options.inJustDecodeBounds = true;

        //
        BufferedInputStream bis = null;
        try {
            bis = new BufferedInputStream(new FileInputStream(
                    path));
            BitmapFactory.decodeStream(bis, null, options);

        } catch (Exception e) {
            return null;

        } finally {
            IOUtil.closeQuietly(bis);
        }

        //
        int w = options.outWidth;
        int h = options.outHeight;

        options.inJustDecodeBounds = false;
        // inScaled false keeps density scaling off so only inSampleSize changes the size; RGB_565
        // stores two bytes per pixel and has no alpha.
        options.inScaled = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        int beScale = 1;
        // The loop halves w before its test but doubles beScale only after it, so beScale is
        // always a power of two and stays 1 when neither side exceeds maxDim. Example with maxDim
        // 1080 and a 4000x3000 image: the first pass gives w=2000, which fails the test, so h
        // becomes 1500 and beScale 2. The second pass gives w=1000 and 1500/2=750, both below
        // 1080, so it breaks with beScale 2 and decodes about 2000x1500.
        if (w > maxDim || h > maxDim) {

            while (true) {
                w /= 2;

                if (w < maxDim && h / 2 < maxDim) {
                    break;
                }
                h /= 2;
                beScale *= 2;
            }
        }

        //
        options.inSampleSize = beScale;

        //
        try {
            bis = new BufferedInputStream(new FileInputStream(path));
            bitmap = BitmapFactory.decodeStream(bis, null, options);

        } catch (Exception e) {
            return null;

        } finally {
            IOUtil.closeQuietly(bis);
        }

        return bitmap;
    }


    /**
     * 获取图片尺寸
     *
     * @param path
     * @return
     */
    public static Point getImageSize(String path) {

        // Only the header bounds are read; null is returned only when opening or reading throws,
        // otherwise the Point holds whatever outWidth and outHeight the decoder left.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        //
        BufferedInputStream bis = null;
        try {
            bis = new BufferedInputStream(new FileInputStream(path));
            BitmapFactory.decodeStream(bis, null, options);
            int w = options.outWidth;
            int h = options.outHeight;

            Point size = new Point();
            size.x = w;
            size.y = h;

            return size;

        } catch (Exception e) {

        } finally {
            IOUtil.closeQuietly(bis);
        }

        return null;
    }


    /**
     * 获取uri对应的本地path, 只能获取本地文件content uri
     *
     * @param context
     * @param uri
     * @return
     */
    public static String getPathFromUri(Context context, Uri uri) {

        // The empty string, not null, means "no path" for a null URI, for schemes other than file
        // and content, and for content rows without a usable data column.
        String ret = "";
        if (uri == null) {
            return ret;
        }

        // The resolver is fetched before the scheme check, so a null context throws even for file
        // URIs.
        ContentResolver cr = context.getContentResolver();

        if ("file".equals(uri.getScheme())) {
            return uri.getPath();

        } else if ("content".equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                String[] selects = {MediaStore.MediaColumns.DATA,
                        MediaStore.MediaColumns.DISPLAY_NAME};

                // 查询写入数据库的 _data _display_name
                cursor = cr.query(uri, selects, null, null, null);
                // Only the first row's DATA column is used; DISPLAY_NAME is requested but never
                // read, and query errors are swallowed, leaving the empty result.
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor
                            .getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index != -1) {
                        String path = cursor.getString(index);
                        if (!TextUtils.isEmpty(path)) {
                            ret = path;
                        }
                    }
                }

            } catch (Exception e) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return ret;
    }


    /**
     * 保存自定义质量
     *
     * @param bmp
     * @param file
     * @param quality
     * @return
     */
    public static boolean saveIntoFile(Bitmap bmp, File file, int quality) {

        if (bmp == null)
            return false;

        boolean ret = false;

        BufferedOutputStream fos = null;

        try {

            // An existing file is deleted and recreated so the JPEG replaces its contents rather
            // than appending to them.
            if (file.exists()) {
                file.delete();
            }
            file.getParentFile().mkdirs();
            file.createNewFile();

            fos = new BufferedOutputStream(new FileOutputStream(file));

            // ret reflects only that no IOException was thrown; the boolean returned by compress
            // is not consulted.
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            ret = true;

        } catch (IOException e) {
            ret = false;

        } finally {
            IOUtil.closeQuietly(fos);
        }

        return ret;
    }

    /**
     * 按指定质量压缩为JPEG数据
     *
     * @param bmp
     * @param quality
     * @return
     */
    public static byte[] getBitmapData(Bitmap bmp, int quality) {
        byte[] data = null;

        ByteArrayOutputStream bos = null;

        try {
            bos = new ByteArrayOutputStream();
            // A null bitmap or a compress error is caught here, leaving data null.
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            data = bos.toByteArray();

        } catch (Exception e) {
        } finally {
            IOUtil.closeQuietly(bos);
        }
        return data;
    }

    /**
     * 旋转
     *
     * @param bitmap
     * @param degrees
     * @return
     */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {

        // Multiples of 360, including 0 and -360, return the same object without recycling it.
        if (degrees % 360 == 0) {
            return bitmap;
        }

        // Only exactly 90 and 270 swap the output sides; other angles such as -90 or 180 keep the
        // source dimensions.
        boolean flipWidthAndHeight = degrees == 90 || degrees == 270;
        int width = bitmap.getWidth();
        int w = flipWidthAndHeight ? bitmap.getHeight() : width;
        int height = bitmap.getHeight();
        int h = flipWidthAndHeight ? width : height;

        Bitmap newBitmap = Bitmap.createBitmap(w, h, bitmap.getConfig());
        Canvas canvas = new Canvas(newBitmap);
        Matrix matrix = new Matrix();

        // The translation centres the source in the output canvas, then the rotation turns it
        // about the output centre. Example: 400x300 rotated 90 gives a 300x400 canvas, a
        // translation of (-50, 50) that moves the source centre (200,150) to (150,200), then a
        // 90-degree turn about (150, 200).
        matrix.preTranslate((w - width) / 2f, (h - height) / 2f);
        matrix.postRotate(degrees, newBitmap.getWidth() / 2f,
                newBitmap.getHeight() / 2);

        canvas.drawBitmap(bitmap, matrix, null);
        // The input is recycled, so callers must use only the returned bitmap.
        bitmap.recycle();

        return newBitmap;
    }

    /**
     * set scale to larger or smaller, bitmap will recycled, dont use old bitmap
     *
     * @param bmp
     * @param w
     * @param h
     * @return
     */
    public static Bitmap resize(Bitmap bmp, int w, int h) {

        int width = bmp.getWidth();
        int height = bmp.getHeight();
        // A zero target side or an unchanged size returns the input untouched and not recycled.
        if (w == 0 || h == 0 || (w == width && h == height)) {
            return bmp;
        }
        // Example: 200x100 resized to 100x100 scales x by 0.5 and y by 1.0.
        float scaleWidth = ((float) w) / width;
        float scaleHeight = ((float) h) / height;
        Bitmap newBmp = Bitmap.createBitmap(w, h, bmp.getConfig());
        Canvas canvas = new Canvas(newBmp);
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        canvas.drawBitmap(bmp, matrix, null);
        bmp.recycle();
        bmp = newBmp;
        return bmp;
    }

    /**
     * get orientation
     *
     * @param contentResolver
     * @param uri
     * @return
     */
    public static int getOrientationFromContentUri(
            ContentResolver contentResolver, Uri uri) {

        // Content URIs read the MediaStore orientation degrees from the first row, file URIs fall
        // back to EXIF, and any other scheme yields 0.
        int orientation = 0;

        if ("content".equals(uri.getScheme())) {
            Cursor cursor = contentResolver.query(uri, new String[]{"orientation"}, null, null, null);
            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    orientation = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.ORIENTATION));
                }
                cursor.close();
            }

        } else if ("file".equals(uri.getScheme())) {
            orientation = getExifOrientation(uri.getPath());
        }

        return orientation;
    }

    /**
     * 获取文件exif参数中的orientation参数
     *
     * @param filepath
     * @return
     */
    @TargetApi(5)
    public static int getExifOrientation(String filepath) {
        int degree = 0;
        ExifInterface exif = null;

        try {
            // A failed EXIF read leaves exif null, so the method returns 0.
            exif = new ExifInterface(filepath);

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        if (exif != null) {

            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, -1);

            if (orientation != -1) {

                // Only the three pure rotation codes map to degrees; normal, flipped, transposed
                // and unknown orientations all give 0.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degree = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degree = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degree = 270;
                        break;
                }
            }
        }

        return degree;
    }
}
