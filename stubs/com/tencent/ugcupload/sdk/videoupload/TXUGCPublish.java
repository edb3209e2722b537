// Stand-in for Tencent UGC upload's TXUGCPublish: "uploads" by copying the file into a local media store and returns the copy's file:// URL.
package com.tencent.ugcupload.sdk.videoupload;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class TXUGCPublish {
    private static final int STEP_BYTES = 256 * 1024;
    private static final int ERROR_PARAM = 1001;
    private static final int ERROR_COPY = 1002;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final File store;
    private TXUGCPublishTypeDef.ITXVideoPublishListener videoListener;
    private TXUGCPublishTypeDef.ITXMediaPublishListener mediaListener;
    private Upload current;

    /** The store is the app's files dir, or the temp dir when there is no context. */
    public TXUGCPublish(Context context, String customKey) {
        File root = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        store = new File(root, "ugc-media-store");
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        videoListener = listener;
    }

    public void setListener(TXUGCPublishTypeDef.ITXMediaPublishListener listener) {
        mediaListener = listener;
    }

    /** 0 when the upload starts; progress and the result follow on the main looper. */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        if (param == null || TextUtils.isEmpty(param.signature) || !readable(param.videoPath)
                || (!TextUtils.isEmpty(param.coverPath) && !readable(param.coverPath))) {
            return ERROR_PARAM;
        }
        final String id = UUID.randomUUID().toString().replace("-", "");
        final File video = new File(param.videoPath);
        final File cover = TextUtils.isEmpty(param.coverPath) ? null : new File(param.coverPath);
        start(new Upload(id, video, cover) {
            @Override
            void progress(long done, long total) {
                if (videoListener != null) {
                    videoListener.onPublishProgress(done, total);
                }
            }

            @Override
            void complete(int code, String message, String[] urls) {
                TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                result.retCode = code;
                result.descMsg = message;
                if (code == 0) {
                    result.videoId = id;
                    result.videoURL = urls[0];
                    result.coverURL = urls[1];
                }
                if (videoListener != null) {
                    videoListener.onPublishComplete(result);
                }
            }
        });
        return 0;
    }

    public int publishMedia(TXUGCPublishTypeDef.TXMediaPublishParam param) {
        if (param == null || TextUtils.isEmpty(param.signature) || !readable(param.mediaPath)) {
            return ERROR_PARAM;
        }
        final String id = UUID.randomUUID().toString().replace("-", "");
        start(new Upload(id, new File(param.mediaPath), null) {
            @Override
            void progress(long done, long total) {
                if (mediaListener != null) {
                    mediaListener.onMediaPublishProgress(done, total);
                }
            }

            @Override
            void complete(int code, String message, String[] urls) {
                TXUGCPublishTypeDef.TXMediaPublishResult result = new TXUGCPublishTypeDef.TXMediaPublishResult();
                result.retCode = code;
                result.descMsg = message;
                if (code == 0) {
                    result.mediaId = id;
                    result.mediaURL = urls[0];
                }
                if (mediaListener != null) {
                    mediaListener.onMediaPublishComplete(result);
                }
            }
        });
        return 0;
    }

    public void canclePublish() {
        if (current != null) {
            current.close();
            current = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    private static boolean readable(String path) {
        return !TextUtils.isEmpty(path) && new File(path).canRead();
    }

    private void start(Upload upload) {
        canclePublish();
        current = upload;
        handler.post(upload);
    }

    private static String extension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }

    /** Copies the files one step a main-looper turn. */
    private abstract class Upload implements Runnable {
        private final File[] sources;
        private final File[] targets;
        private final long total;
        private long done;
        private int index;
        private InputStream in;
        private OutputStream out;

        Upload(String id, File main, File cover) {
            sources = new File[]{main, cover};
            targets = new File[]{new File(store, id + extension(main)),
                    cover == null ? null : new File(store, id + "_cover" + extension(cover))};
            total = main.length() + (cover == null ? 0 : cover.length());
        }

        abstract void progress(long done, long total);

        abstract void complete(int code, String message, String[] urls);

        @Override
        public void run() {
            try {
                while (index < sources.length && sources[index] == null) {
                    index++;
                }
                if (index == sources.length) {
                    current = null;
                    String[] urls = new String[sources.length];
                    for (int i = 0; i < targets.length; i++) {
                        urls[i] = targets[i] == null ? null : Uri.fromFile(targets[i]).toString();
                    }
                    complete(0, "", urls);
                    return;
                }
                if (in == null) {
                    store.mkdirs();
                    in = new FileInputStream(sources[index]);
                    out = new FileOutputStream(targets[index]);
                }
                byte[] buffer = new byte[STEP_BYTES];
                int n = in.read(buffer);
                if (n > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    progress(done, total);
                } else {
                    close();
                    index++;
                }
                handler.post(this);
            } catch (IOException e) {
                close();
                current = null;
                complete(ERROR_COPY, String.valueOf(e.getMessage()), null);
            }
        }

        void close() {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                // the copy is given up anyway
            }
            in = null;
            out = null;
        }
    }
}
