package cn.elreza.app.util;

import android.content.Context;

import cn.elreza.ko.log.Logger;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * 支持重定向的ImageDownloader
 */
public class RedirectImageDownloader extends com.a.a.b.d.a_2 {
    private static final Logger logger = Logger.getLogger(RedirectImageDownloader.class);

    private static final int MAX_REDIRECT_COUNT = 2;

    /**
     * Instantiates a new redirect image downloader.
     *
     * @param context the context
     */
    public RedirectImageDownloader(Context context) {
        super(context, (byte) 0);
    }

    @Override
    protected final InputStream a(String imageUri) throws IOException {
        HttpURLConnection conn = b(imageUri);
        int redirectCount = 0;
        // Follows at most two 3xx responses. After that, the current response is read as it is.
        while ((conn.getResponseCode() / 100) == 3 && redirectCount < MAX_REDIRECT_COUNT) {
            String location = conn.getHeaderField("Location");
            conn = b(location);
            redirectCount++;
        }
        InputStream imageStream;
        try {
            imageStream = conn.getInputStream();
        } catch (IOException e) {
            com.a.a.c.c.a(conn.getErrorStream());
            throw e;
        }
        // Uses a 32 KB buffer. The content length is passed on, and HttpURLConnection reports -1
        // when the server omits it.
        return new com.a.a.b.a.a_2(new BufferedInputStream(imageStream, 32 * 1024), conn.getContentLength());
    }
}
