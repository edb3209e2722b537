/*
 * Sends GET and POST requests over HttpURLConnection and returns the response body, or null on any
 * failure. Every request goes through openHttpURLConnection, which sets the timeouts and disables
 * automatic redirects. For HTTPS it also installs a socket factory that is created once and
 * shared, plus the default hostname verifier. getBytes follows 301/302/303 redirects by calling
 * itself. get decodes the result of getBytes with the platform default charset. Exceptions are
 * logged and never thrown to the caller.
 */
package dev.droidx.kit.bundle.http;

import android.text.TextUtils;

import dev.droidx.kit.util.IOUtil;
import dev.droidx.kit.util.LogUtil;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class PostMan {
    public static final     String TAG                    = "PostMan";
    /**
     * Both timeouts are in milliseconds: 5 s to connect and 10 s to read.
     */
    public final static     int    DEFAULT_CONNECT_TIMEOUT = 5000;
    public final static     int    DEFAULT_SOCKET_TIMEOUT  = 10000;
    /**
     * Shared by every HTTPS connection; initSecureTLS sets it on first use while holding the class
     * lock.
     */
    private static          SSLSocketFactory sslSocketFactory;

    public String get(String url) {
        String result = null;
        try {
            byte[] responseData = getBytes(url);
            if (responseData != null) {
                result = new String(responseData);
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
        return result;
    }

    public byte[] getBytes(String url) {
        byte[] result = null;
        try {
            // If opening fails this is null; the next call then throws NullPointerException, which
            // is caught below, so the method returns null.
            HttpURLConnection httpConnection = openHttpURLConnection(url);
            httpConnection.setRequestMethod("GET");
            httpConnection.setDoOutput(false);
            httpConnection.setDoInput(true);
            httpConnection.connect();
            // getResponseCode sends the request and reads the status line; only exactly 200 counts
            // as success, so 204 or 206 go to the error branch.
            int responseCode = httpConnection.getResponseCode();
            if (responseCode == 200) {
                InputStream is = httpConnection.getInputStream();
                result = IOUtil.convertInputStreamToBytes(is);
                IOUtil.closeQuietly(is);
            } else {
                LogUtil.i(TAG + ".get error:" + responseCode);
                try {
                    // getInputStream throws IOException for codes of 400 and above, hence the
                    // inner try.
                    IOUtil.closeQuietly(httpConnection.getInputStream());
                } catch (Exception ignored) {}
                
                // redirect
                if (301 == responseCode || 302 == responseCode || 303 == responseCode) {
                    String newUrl = httpConnection.getHeaderField("Location");
                    if (!TextUtils.isEmpty(newUrl)) {
                        // Each hop recurses with a new connection; a redirect loop ends only when
                        // the stack overflows.
                        result = getBytes(newUrl);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.x(e);
        } catch (StackOverflowError e) {
            LogUtil.i(TAG + ".get error: too many redirects");
        }
        return result;
    }

    public String post(String url, String data) {
        String result = null;
        HttpURLConnection httpConnection = null;
        try {
            httpConnection = openHttpURLConnection(url);
            httpConnection.setRequestMethod("POST");
            httpConnection.setDoOutput(true);
            httpConnection.setDoInput(true);

            // setDoOutput must be called before connect(), because the request settings are fixed
            // once the connection opens.
            httpConnection.connect();
            // post data
            BufferedOutputStream out = new BufferedOutputStream(httpConnection.getOutputStream());
            // getBytes() encodes with the platform default charset; a null data throws
            // NullPointerException, which is caught, and the method returns null.
            out.write(data.getBytes());
            out.flush();
            out.close();
            // receive response data
            int responseCode = httpConnection.getResponseCode();
            if (responseCode == 200) {
                InputStream in  = httpConnection.getInputStream();
                byte[]      buf = IOUtil.convertInputStreamToBytes(in);
                result = new String(buf);
                IOUtil.closeQuietly(in);
            } else {
                LogUtil.i(TAG + ".post error:" + responseCode);
                try {
                    IOUtil.closeQuietly(httpConnection.getInputStream());
                } catch (Exception ignored) {}
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
        return result;
    }

    /**
     * Returns null if the URL is malformed or openConnection throws; the class-level lock
     * serialises callers along with initSecureTLS.
     */
    public static synchronized HttpURLConnection openHttpURLConnection(String urlString) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(urlString);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(DEFAULT_CONNECT_TIMEOUT);
            conn.setReadTimeout(DEFAULT_SOCKET_TIMEOUT);
            // Turning this off lets getBytes see the 3xx code and handle the Location header
            // itself.
            conn.setInstanceFollowRedirects(false);
            conn.setUseCaches(false);

            if (conn instanceof HttpsURLConnection) {
                initSecureTLS();
                ((HttpsURLConnection) conn).setSSLSocketFactory(sslSocketFactory);
                ((HttpsURLConnection) conn).setHostnameVerifier(getDefaultVerifier());
            }
        } catch (Exception ignored) {
        }
        return conn;
    }

    private static HostnameVerifier getDefaultVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    // 使用系统默认的证书校验创建 SSLSocketFactory
    private static synchronized void initSecureTLS() throws IOException {
        // The factory is created only once; later calls reuse it.
        if (sslSocketFactory == null) {
            try {
                SSLContext context = SSLContext.getInstance("SSL");
                // Passing null key managers and null trust managers makes the context use the
                // platform's default key material and trusted certificates.
                context.init(null, null, new SecureRandom());
                sslSocketFactory = context.getSocketFactory();
            } catch (Exception ignored) {
            }
        }
    }
    
}
