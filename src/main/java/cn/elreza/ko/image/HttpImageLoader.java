package cn.elreza.ko.image;

import android.content.Context;

import cn.elreza.ko.log.Logger;

import com.a.a.b.a.a_2;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * {@link HttpURLConnection} based image downloader that follows up to two redirects.
 */
public class HttpImageLoader extends com.a.a.b.d.a {

	private final static Logger logger = Logger.getLogger(HttpImageLoader.class);
	
	
	public HttpImageLoader(Context context) {
		super(context, (byte) 0);
	}

	/**
	 * Retrieves {@link InputStream} of image by URI (image is located on the network).
	 * 
	 * @param imageUri
	 *            Image URI
	 * @return {@link InputStream} of image
	 * @throws IOException
	 *             if some I/O error occurs during network request or if no InputStream could be created for URL.
	 */
	@Override
	protected final InputStream a(String imageUri) throws IOException {

		HttpURLConnection conn = b(imageUri);

		int redirectCount = 0;
		while (conn.getResponseCode() / 100 == 3 && redirectCount < 2) {
			conn = b(conn.getHeaderField("Location"));
			redirectCount++;
		}

		InputStream imageStream;
		try {
			imageStream = conn.getInputStream();
		} catch (IOException e) {
			com.a.a.c.c.a(conn.getErrorStream());
			throw e;
		}
		return new a_2(new BufferedInputStream(imageStream, 32 * 1024), conn.getContentLength());
	}

}
