package testsupport;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The device's media store, which the host supplies: it lists the image and video files it is
 * given (the picker reads their paths and types). Tests give it files they make; the launcher gives
 * it the files of the folder named by -Dgallery.
 */
public class DeviceMediaStore extends ContentProvider {

    public static final List<String> FILES = new ArrayList<>();

    /**
     * Lists these files as the device's media. The host decodes no video, so each video gets a
     * plain grey first frame (its cover) and that frame's size.
     */
    public static void install(List<String> files) {
        FILES.clear();
        FILES.addAll(files);
        for (String path : files) {
            if (!"video/mp4".equals(mime(path))) continue;
            Bitmap frame = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
            ShadowMediaMetadataRetriever.addFrame(path, 0, frame);
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        }
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
    }

    /** The files of a folder, in name order, that are images or videos. */
    public static List<String> folder(String dir) {
        List<String> files = new ArrayList<>();
        File[] list = dir == null ? null : new File(dir).listFiles();
        if (list != null) {
            Arrays.sort(list);
            for (File f : list) if (mime(f.getPath()) != null) files.add(f.getAbsolutePath());
        }
        return files;
    }

    static String mime(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".mp4")) return "video/mp4";
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The files whose type is one of the selection's arguments. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE});
        for (String path : FILES) {
            if (args == null || Arrays.asList(args).contains(mime(path))) c.addRow(new Object[]{path, mime(path)});
        }
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
