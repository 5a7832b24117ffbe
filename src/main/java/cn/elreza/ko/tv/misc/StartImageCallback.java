/*
 * Handles the start-image reply. It stores the TimeBanner array under start_entrys and starts
 * StartImageDownloadTask to save the images in a startImage folder of the image loader's cache
 * directory. Failures and business errors go only to the base callback.
 */
package cn.elreza.ko.tv.misc;

import android.content.Context;

import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.tv.model.TimeBanner;
import cn.elreza.ko.util.PrefUtils;

final class StartImageCallback extends DelegatingCallback {

    private Context context;

    public StartImageCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onFailure(int errorCode, String errorMsg) {
        super.onFailure(errorCode, errorMsg);
    }

    @Override
    public final void onSuccess(Object obj) {
        ApiResult result = (ApiResult) obj;
        if (result != null) {
            // The array is saved and handed to the task exactly as received.
            TimeBanner rangeInfos[] = (TimeBanner[]) result.data;
            PrefUtils.put(context, "start_entrys", rangeInfos);
            String cachePath = com.nostra13.universalimageloader.utils.StorageUtils.getCacheDirectory(context).getAbsolutePath() + "/startImage/";
            // The task gets this callback and the cache path, and the array is passed as the
            // single varargs element.
            new StartImageDownloadTask(this, cachePath).execute(new TimeBanner[][]{rangeInfos});
        }
    }

    @Override
    public final void onBusinessError(ApiResult result) {
        String failureMessage = "result is onResponseFailure" + result.message;
        super.onBusinessError(result);
    }
}
