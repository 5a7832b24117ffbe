/*
 * Each call starts a new thread that makes one blocking HTTP exchange, then posts exactly one
 * callback to a Handler that all calls share.
 */
package cn.elreza.gamepad.mapping;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a url-encoded form on a worker thread. The reply body (HTTP 200) goes to onSuccess, any
 * other outcome to onFail; both run on the main thread.
 */
public final class MappingHttpClient {

    /**
     * Built once on the main looper, so callbacks run there whichever thread called request.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MappingHttpClient() {
    }

    public static void request(final MappingCallback callback, final String url, final String formData) {
        new Thread("gpMapping") {
            @Override
            public void run() {
                String body = null;
                String error = null;
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    // Connecting and reading each wait at most 10 seconds before throwing, which
                    // ends in onFail.
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    // Closing the output stream ends the request body before the status is read.
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(formData.getBytes("UTF-8"));
                    }
                    int code = conn.getResponseCode();
                    if (code == HttpURLConnection.HTTP_OK) {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        try (InputStream in = conn.getInputStream()) {
                            byte[] buf = new byte[4096];
                            for (int n; (n = in.read(buf)) != -1; ) {
                                bytes.write(buf, 0, n);
                            }
                        }
                        // The body is decoded only after all bytes have arrived, so a multibyte
                        // character split across two chunks stays whole.
                        body = bytes.toString("UTF-8");
                    } else {
                        // A status other than 200, for example 404, becomes the message "http
                        // 404", and the body is not read.
                        error = "http " + code;
                    }
                } catch (Exception e) {
                    // String.valueOf turns an exception with no message into the text "null"
                    // rather than passing null on.
                    error = String.valueOf(e.getMessage());
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                // A non-null result means success; otherwise message carries the failure text.
                final String result = body;
                final String message = error;
                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFail(message);
                        }
                    }
                });
            }
        }.start();
    }
}
