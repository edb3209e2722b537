/*
 * Glide-based image utilities. They detect a local file's format from its header bytes, read its
 * decoded pixel size, and measure, format and clear the disk cache. getDiskCacheSize sums the
 * image_manager_disk_cache folder under the app cache directory with getFolderSize. It then turns
 * the byte count into a KB/MB/GB string through getFormatSize and calcKiloDicimalSize. Most
 * methods swallow exceptions and return null or an empty string instead.
 */
package dev.droidx.app.module.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.request.FutureTarget;
import com.garrivex.study.module.glide.GlideApp;

import dev.droidx.kit.util.IOUtil;

import java.io.File;
import java.io.FileInputStream;

public class GlideImageHelper {

    /**
     * Short format names returned by getImageType.
     */
    public static final String JPG = "jpg";
    public static final String PNG = "png";
    public static final String GIF = "gif";
    public static final String WEBP = "webp";

    public static String getImageType(String imageUri) {
        FileInputStream isBm = null;
        try {
            File file = new File(imageUri);
            // Missing paths and directories give null without a stream being opened.
            isBm = file.exists() && file.isFile() ? new FileInputStream(file) : null;
            if (isBm == null) {
                return null;
            }
            DefaultImageHeaderParser parser = new DefaultImageHeaderParser();
            // Glide's parser reads the header bytes. Alpha and non-alpha PNG and WebP variants
            // each map to one name, and any other type gives null.
            ImageHeaderParser.ImageType type = parser.getType(isBm);
            if (type == ImageHeaderParser.ImageType.JPEG) {
                return JPG;
            } else if (type == ImageHeaderParser.ImageType.PNG_A
                    || type == ImageHeaderParser.ImageType.PNG) {
                return PNG;
            } else if (type == ImageHeaderParser.ImageType.GIF) {
                return GIF;
            } else if (type == ImageHeaderParser.ImageType.WEBP_A
                    || type == ImageHeaderParser.ImageType.WEBP) {
                return WEBP;
            }
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every path, including the early null return.
            IOUtil.closeQuietly(isBm);
        }
    }

    public static Point getImageSize(Context context, String path) {
        try {
            File file = new File(path);
            if (!file.exists() || !file.isFile()) {
                return null;
            }
            // submit() has Glide load and decode the full bitmap, and get() blocks until it
            // finishes, so this must run off the main thread.
            FutureTarget<Bitmap> target = GlideApp.with(context).asBitmap().load(Uri.fromFile(new File(path))).submit();
            try {
                Bitmap bitmap = target.get();
                if (bitmap != null) {
                    return new Point(bitmap.getWidth(), bitmap.getHeight());
                }
            } finally {
                // Hands the bitmap back to Glide; only its width and height were kept.
                GlideApp.with(context).clear(target);
            }
        } catch (Exception e) {
        }
        return null;
    }

    public static String getDiskCacheSize(Context context) {
        String ImageCacheSize = "";
        try {
            long size = getFolderSize(new File(concatFilePath(context.getCacheDir().getAbsolutePath(), "image_manager_disk_cache")));
            // Sizes under 1 MB give an empty string. For example, 900 KB gives 0 from
            // calcSizeInMB.
            if (calcSizeInMB(size) > 0) {
                ImageCacheSize = getFormatSize(size);
            }
        } catch (Exception e) {
        }
        return ImageCacheSize;
    }

    // 注意:这里必须是放backgoud thread执行
    public static void clearDiskCacheSize(Context context) {
        try {
            Glide.get(context).clearDiskCache();
        } catch (Exception e) {
        }
    }

    public static String concatFilePath(String folder, String file) {
        StringBuilder filePath = new StringBuilder(folder);
        // Adds a separator only when missing, so "/data/cache/" and "/data/cache" with "x" both
        // give "/data/cache/x".
        if (!folder.endsWith(File.separator)) {
            filePath.append(File.separator);
        }
        filePath.append(file);
        return filePath.toString();
    }

    private static long getFolderSize(File folder) throws Exception {
        long folderSize = 0;
        try {
            File[] fileList = folder.listFiles();
            // listFiles gives null for a missing or unreadable folder. The resulting exception is
            // caught and that folder counts as 0 bytes.
            int fileSize = fileList.length;
            for (int i = 0; i < fileSize; i++) {
                File file = fileList[i];
                // Recurses into subfolders and adds plain files by length.
                folderSize += (file.isDirectory()) ? getFolderSize(file) : file.length();
            }
        } catch (Exception e) {
        }
        return folderSize;
    }

    // 注意:这里必须是放backgoud thread执行
    private static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        try {
            File file = new File(filePath);
            // Children are deleted first so the directory can be empty when it is checked below.
            if (file.isDirectory()) {// 如果下面还有文件
                File files[] = file.listFiles();
                for (File fi : files) {
                    deleteFolderFile(fi.getAbsolutePath(), true);
                }
            }
            if (deleteThisPath) {
                if (!file.isDirectory()) {// 如果是文件，删除
                    file.delete();
                } else {// 目录
                    // A directory is removed only when its listing is empty, which happens when
                    // every child deletion succeeded.
                    if (file.listFiles().length == 0) {// 目录下没有文件或者目录，删除
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Picks the largest unit with a count of at least 1 and formats the value one unit down
     * through calcKiloDicimalSize. For example, 5,767,168 bytes is 5632 KB, so
     * calcKiloDicimalSize(5632) gives "5.50" and the result is 5.50MB. Under 1 KB, or 1 TB and
     * above, gives an empty string.
     */
    private static String getFormatSize(long size) {
        long kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "";
        }
        long megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            String formatKiloByte = calcKiloDicimalSize(size);
            return !TextUtils.isEmpty(formatKiloByte) ? formatKiloByte + "KB" : formatKiloByte;
        }
        long gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            String formatMegaByte = calcKiloDicimalSize(kiloByte);
            return !TextUtils.isEmpty(formatMegaByte) ? formatMegaByte + "MB" : formatMegaByte;
        }
        long teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            String formatGigaByte = calcKiloDicimalSize(megaByte);
            return !TextUtils.isEmpty(formatGigaByte) ? formatGigaByte + "GB" : formatGigaByte;
        }
        return "";
    }

    private static String calcKiloDicimalSize(long size) {
        int integerPart = (int) (size / 1024);
        // Hundredths are truncated, not rounded. For example, 1535 gives integer 1 and
        // 511/1024·100 = 49.9, which becomes 49, so "1.49".
        int decimalPart = (int) ((size % 1024) / 1024F * 100);
        String decimal = null;
        // Returns null below 1024; getFormatSize's unit checks keep its arguments at 1024 or more.
        if (integerPart > 0) {
            // A zero fraction drops the decimals, so 2048 gives "2".
            decimal = decimalPart > 0 ? String.format("%d.%02d", integerPart, decimalPart) : "" + integerPart;
        }
        return decimal;
    }

    private static long calcSizeInMB(long size) {
        // Integer division drops partial megabytes.
        return size / (1024 * 1024);
    }
}
