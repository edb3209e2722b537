// Stand-in for Tencent UGC upload's TXUGCPublish: sends the file, with the upload signature, to the app's own server (the replacement backend's /ugc/upload) and returns the URL it is served at.
package com.tencent.ugcupload.sdk.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * Uploads by HTTP POST to /ugc/upload on the host in the system property study.api.host, not to
 * Tencent Cloud VOD; the signature goes in the Authorization header, and the url in the server's
 * JSON answer is the result.
 */
public class TXUGCPublish {
    private static final int STEP_BYTES = 64 * 1024;
    private static final int ERROR_PARAM = 1001;
    private static final int ERROR_UPLOAD = 1002;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener videoListener;
    private TXUGCPublishTypeDef.ITXMediaPublishListener mediaListener;
    private volatile Upload current;

    /**
     * The context and custom key are ignored.
     */
    public TXUGCPublish(Context context, String customKey) {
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
        File cover = TextUtils.isEmpty(param.coverPath) ? null : new File(param.coverPath);
        start(new Upload(param.signature, new File(param.videoPath), cover) {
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
                    // The video id is a random local one, not an id the server assigns.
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
        start(new Upload(param.signature, new File(param.mediaPath), null) {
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
        current = null;
    }

    private static boolean readable(String path) {
        return !TextUtils.isEmpty(path) && new File(path).canRead();
    }

    private void start(Upload upload) {
        current = upload;
        new Thread(upload, "ugc-upload").start();
    }

    /** Sends the files one after another on its own thread; reports on the main looper while it is the current upload. */
    private abstract class Upload implements Runnable {
        private final String signature;
        private final File[] files;
        private final long total;
        private long done;

        Upload(String signature, File main, File cover) {
            this.signature = signature;
            files = new File[]{main, cover};
            total = main.length() + (cover == null ? 0 : cover.length());
        }

        abstract void progress(long done, long total);

        abstract void complete(int code, String message, String[] urls);

        private void report(Runnable r) {
            handler.post(() -> {
                if (current == this) {
                    r.run();
                }
            });
        }

        @Override
        public void run() {
            String[] urls = new String[files.length];
            try {
                for (int i = 0; i < files.length; i++) {
                    urls[i] = files[i] == null ? null : send(files[i]);
                }
                report(() -> {
                    current = null;
                    complete(0, "", urls);
                });
            } catch (IOException | RuntimeException e) {
                report(() -> {
                    current = null;
                    complete(ERROR_UPLOAD, String.valueOf(e.getMessage()), null);
                });
            }
        }

        private String send(File file) throws IOException {
            String name = file.getName();
            String ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.'));
            String host = System.getProperty("study.api.host", "http://api.service.example");
            HttpURLConnection con = (HttpURLConnection) new URL(host + "/ugc/upload?ext=" + ext).openConnection();
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setRequestProperty("Authorization", signature);
            con.setFixedLengthStreamingMode(file.length());
            try (InputStream in = new FileInputStream(file); OutputStream out = con.getOutputStream()) {
                byte[] buffer = new byte[STEP_BYTES];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (current != this) {
                        throw new IOException("canceled");
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    long sent = done;
                    report(() -> progress(sent, total));
                }
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = con.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            JsonObject answer = JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
            if (!"0".equals(answer.get("ret").getAsString())) {
                throw new IOException(answer.get("msg").getAsString());
            }
            return answer.get("url").getAsString();
        }
    }
}
