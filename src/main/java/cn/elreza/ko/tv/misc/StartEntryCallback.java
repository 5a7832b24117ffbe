/*
 * Saves the start-screen banner list from the server into shared preferences under "start_entrys".
 * It then starts a background task that caches each banner image in the startImage folder of the
 * cache directory. Errors and failures go to the base class unchanged.
 */
package cn.elreza.ko.tv.misc;

import android.content.Context;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.model.TimeBanner;
import cn.elreza.ko.util.SharedPreferenceUtils;

import java.io.File;

final class StartEntryCallback extends SimpleRequestCallback {
    private Context context;

    public StartEntryCallback(Context ctx) {

        context = ctx;

    }

    @Override
    public final void onRequestError(final int code, final String reason) {

        super.onRequestError(code, reason);

    }
    @Override
    public final void onResponseFailure(final Response data) {

        String str = "result is onResponseFailure" + data.message;

        super.onResponseFailure(data);

    }
    @Override
    public final void onResponseSucceed(Object data) {
        Response response = (Response)data;
        if (response !=null ) {

            TimeBanner[] timeBanner = (TimeBanner[])response.data;
            // The list is saved before any image is fetched, so it is stored even while images are
            // still downloading.
            SharedPreferenceUtils.setObject(context, "start_entrys", timeBanner);
            // The true argument asks universal-image-loader for the external cache directory when
            // one is available.
            File baseDirFile = com.nostra13.universalimageloader.utils.StorageUtils.getCacheDirectory(context, true);
            String folderPath = baseDirFile.getAbsolutePath() + "/startImage/";
            StartImageDownloadTask startImageDownloadTask = new StartImageDownloadTask(this, folderPath);
			// The array is wrapped in a 2-D array because execute takes varargs; doInBackground
			// reads element 0.
			startImageDownloadTask.execute(new TimeBanner[][]{timeBanner});

        }

    }
}
