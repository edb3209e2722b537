/*
 * Shows OkHttp usage for a blocking GET, an asynchronous GET, a form POST and a streamed file
 * download. Each method gets its client from HttpHelper.buildHttpClient and builds a Request from
 * a URL. The blocking calls read the status, message, body and headers only on success, and close
 * the body when the call fails. The download copies the body to disk in fixed-size chunks. It
 * closes the file stream and the response body in nested finally blocks.
 */
package dev.droidx.kit.bundle.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

// 发起GET请求 P.S: 当在 'MainThread' 调用同步请求时, 会抛出 { android.os.NetworkOnMainThreadException }
class OkHttpGuide {
    public void httpGet() throws Exception {
        OkHttpClient client = HttpHelper.buildHttpClient();
        {
            Request  req  = new Request.Builder().url("http://www.baidu.com").build();
            // execute() blocks the calling thread until the response headers arrive, and throws
            // IOException on a network failure.
            Response resp = client.newCall(req).execute();
            // isSuccessful() is true for codes 200–299; closing the body on other codes releases
            // the underlying connection.
            if (!resp.isSuccessful()) {
                resp.body().close();
            } else {
                int    code = resp.code();
                String msg  = resp.message();
                // string() reads the whole body into memory and closes it, so the body can be
                // consumed only once.
                String data = resp.body().string();
                Headers headers = resp.headers();
                // Headers are read by position, so a header name that repeats shows up as separate
                // entries.
                for (int i = 0, l = headers.size(); i < l; i++) {
                    String name = headers.name(i);
                    String value = headers.value(i);
                }
                // contentLength() returns -1 when the length is not known.
                long cLen = resp.body().contentLength();
            }
        }
        // 异步请求
        {
            Request req = new Request.Builder().url("http://www.baidu.com").build();
            // enqueue() returns at once; the callbacks run later on OkHttp's dispatcher thread,
            // not on the caller's thread.
            client.newCall(req).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                }
            });
        }
    }

    // 发起POST请求
    public void httpPost() throws Exception {
        OkHttpClient client = HttpHelper.buildHttpClient();
        // 提交表单参数,类似 application/x-www-form-urlencoded
        {
            // FormBody encodes the added pairs as application/x-www-form-urlencoded.
            FormBody.Builder bodyBuilder = new FormBody.Builder();
            bodyBuilder.add("key", "value");
            // RequestBody.create pairs a raw JSON string with its media type; the request below
            // sends the form body instead.
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
            Request  req  = new Request.Builder().url("http://www.baidu.com/api.php").post(bodyBuilder.build()).build();
            Response resp = client.newCall(req).execute();
            boolean isOk = resp.isSuccessful();
            if (isOk) {
                int    code = resp.code();
                String msg  = resp.message();
                String data = resp.body().string();
            } else {
                resp.body().close();
            }
        }
    }

    // 下载文件
    public void httpDownload() throws Exception {
        final Request  req  = new Request.Builder().url("http://www.baidu.com/guide.mp4").build();
        // execute() sits outside the try, so if it throws there is no response to close.
        final Response resp = HttpHelper.buildHttpClient().newCall(req).execute();
        try {
            if (resp.isSuccessful()) {
                int    code = resp.code();
                String msg  = resp.message();
                InputStream is      = resp.body().byteStream();
                File        saveDir = new File("dir");
                File        file    = new File(saveDir, "guide.mp4");
                // The relative path resolves against the process working directory;
                // FileOutputStream throws FileNotFoundException if "dir" does not exist.
                FileOutputStream fos     = new FileOutputStream(file);
                try {
                    // An 8 KB buffer keeps memory bounded for any file size: a 20000-byte body is
                    // written as 8192, 8192 and 3616 bytes, since only readLen bytes are written
                    // each time.
                    byte[]           buffer  = new byte[8192];
                    int              readLen = 0;
                    while ((readLen = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, readLen);
                    }
                    fos.flush();
                } finally {
                    // The file stream is closed even if reading or writing throws partway through.
                    fos.close();
                }
            }
        } finally {
            // The outer finally releases the response body on both the success and failure paths.
            resp.body().close();
        }
    }
}
