/*
 * Fetches an update package on a worker thread and then hands it to the system installer.
 * onHandleIntent declines a start that has no url, or that arrives while a download runs, which
 * lets AsyncIntentService complete it at once. Otherwise a worker thread downloads the file, posts
 * the install to the main thread, clears the busy flag and reports the start complete.
 */
package dev.droidx.app.ui.component;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import dev.droidx.kit.util.LogUtil;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the client update from the "url" extra into the app's cache folder and then opens
 * the system installer on it (through the FileProvider "&lt;package&gt;.fileprovider").
 */
public class DownloadApkService extends AsyncIntentService {
    public static final String EXTRA_KEY_URL = "url";

    private final AtomicBoolean downloading = new AtomicBoolean(false);

    public DownloadApkService() {
        super("DownloadApkService");
    }

    @Override
    protected boolean onHandleIntent(Intent intent, final int startId) {
        final String url = intent != null ? intent.getStringExtra(EXTRA_KEY_URL) : null;
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // One download at a time: a start during a running download gets false and is completed at
        // once, while the first keeps going.
        if (!downloading.compareAndSet(false, true)) {
            return false;
        }
        new Thread(new GuardedRunnable() {
            @Override
            protected void guardedRun() {
                try {
                    // Fixed name in the cache directory, so each download overwrites the previous
                    // file.
                    final File apk = download(url, new File(getCacheDir(), "update.apk"));
                    // The install starts an activity, so it is posted to the main thread instead
                    // of running on the worker.
                    runOnUIThread(new GuardedRunnable() {
                        @Override
                        protected void guardedRun() {
                            install(apk);
                        }
                    });
                } catch (Exception e) {
                    LogUtil.x(e);
                }
                // Reached whether the download succeeded or threw an Exception, so the busy flag
                // is cleared and the start reported complete in both cases.
                downloading.set(false);
                notifyComplete(startId);
            }
        }, "DownloadApkService").start();
        return true;
    }

    private File download(String url, File target) throws Exception {
        // execute blocks until the response arrives, which is why download runs only on the worker
        // thread.
        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        try {
            // A non-success status or a missing body throws, so no install is posted for it.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IllegalStateException("download failed: " + response.code());
            }
            InputStream in = response.body().byteStream();
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end of the stream, which ends the copy.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
            return target;
        } finally {
            // Closing the response releases the connection even when the copy fails.
            response.close();
        }
    }

    private void install(File apk) {
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
