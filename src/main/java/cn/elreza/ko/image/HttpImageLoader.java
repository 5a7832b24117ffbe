package cn.elreza.ko.image;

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
 * {@link HttpURLConnection} based image downloader that follows up to two redirects.
 */
public class HttpImageLoader extends BaseImageDownloader {

	private final static Logger logger = Logger.getLogger(HttpImageLoader.class);
	
	
	public HttpImageLoader(Context context) {
		super(context);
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
	protected final InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {

		HttpURLConnection conn = createConnection(imageUri, extra);

		int redirectCount = 0;
		while (conn.getResponseCode() / 100 == 3 && redirectCount < 2) {
			String location = conn.getHeaderField("Location");
			conn.disconnect();
			conn = createConnection(location, extra);
			redirectCount++;
		}

		InputStream imageStream;
		try {
			imageStream = conn.getInputStream();
		} catch (IOException e) {
			IoUtils.readAndCloseStream(conn.getErrorStream());
			throw e;
		}
		return new ContentLengthInputStream(new BufferedInputStream(imageStream, 32 * 1024), conn.getContentLength());
	}

}
