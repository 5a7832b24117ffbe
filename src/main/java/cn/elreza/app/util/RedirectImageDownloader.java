/*
 * Image downloader that follows HTTP 3xx redirects by hand, reconnecting to each Location header.
 * It then returns the body as a buffered stream that carries the content length.
 */
package cn.elreza.app.util;

import android.content.Context;

import cn.elreza.ko.log.Logger;

import com.nostra13.universalimageloader.core.assist.ContentLengthInputStream;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * 支持重定向的ImageDownloader
 */
public class RedirectImageDownloader extends BaseImageDownloader {
    private static final Logger logger = Logger.getLogger(RedirectImageDownloader.class);

    private static final int MAX_REDIRECT_COUNT = 2;

    /**
     * Instantiates a new redirect image downloader.
     *
     * @param context the context
     */
    public RedirectImageDownloader(Context context) {
        super(context);
    }

    @Override
    protected final InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
        HttpURLConnection conn = createConnection(imageUri, extra);
        int redirectCount = 0;
        // At most two redirects are followed. If the third response is still 3xx, that response's
        // body is read as is. Each replaced connection is disconnected first.
        while ((conn.getResponseCode() / 100) == 3 && redirectCount < MAX_REDIRECT_COUNT) {
            String location = conn.getHeaderField("Location");
            conn.disconnect();
            conn = createConnection(location, extra);
            redirectCount++;
        }
        InputStream imageStream;
        try {
            imageStream = conn.getInputStream();
        } catch (IOException e) {
            // On failure the error stream is closed so its body is released, then the exception is
            // rethrown to the loader.
            IoUtils.closeSilently(conn.getErrorStream());
            throw e;
        }
        // Uses a 32 KB buffer; getContentLength is -1 when no length is sent.
        return new ContentLengthInputStream(new BufferedInputStream(imageStream, 32 * 1024), conn.getContentLength());
    }
}
