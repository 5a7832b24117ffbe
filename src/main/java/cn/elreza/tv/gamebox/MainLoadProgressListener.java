/*
 * Turns launch progress callbacks into MainActivity's loading UI. Type 0 shows 0.00% and arms the
 * timeout. Type 3 updates the text and bar for progress that does not fall, and re-arms the
 * timeout. Type 4 either finishes loading or shows a network error. Because the activity is held
 * weakly, callbacks that arrive after it is gone do nothing.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.ko.core.R;
import cn.elreza.ko.resource.ResourceLoader;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

/**
 * 进度回调
 */
final class MainLoadProgressListener implements cn.elreza.ko.tv.misc.LoadProgressListener {
    /**
     * Highest progress shown so far; a value below it is ignored, so the bar never moves
     * backwards.
     */
    private float lastProgress;
    /**
     * Leading space and two decimals: 37.5 formats as " 37.50", so the label ends like " 37.50%".
     */
    private DecimalFormat percentFormat = new DecimalFormat(" ##0.00");
    private WeakReference<MainActivity> activityRef;

    public MainLoadProgressListener(MainActivity mainActivity) {
        this.activityRef = new WeakReference<MainActivity>(mainActivity);
        this.lastProgress = 0.0f;
    }

    private void updateProgress(float progress, MainActivity mainActivity) {
        // At 100 with a start image, the loading widgets are hidden instead of updated, which
        // leaves the image in view.
        if (progress == 100.0f && mainActivity.hasStartImage) {
            mainActivity.loadStatusText.setVisibility(View.INVISIBLE);
            mainActivity.loadProgressBar.setVisibility(View.INVISIBLE);
            mainActivity.loadTimeText.setVisibility(View.INVISIBLE);
            return;
        }
        mainActivity.loadStatusText.setText(new StringBuilder(String.valueOf(mainActivity.getString(R
                .string.ko_data_loading))).append(this.percentFormat.format(progress)).append("%").toString());
        mainActivity.loadProgressBar.setProgress(progress);
    }

    @Override
    public final void notifyProgress(int type, int retCode, float progress, String message) {
        MainActivity mainActivity = this.activityRef.get();
        if (mainActivity != null) {
            switch (type) {
                case 0:
                    mainActivity.loadStatusText.setText(new StringBuilder(String.valueOf(mainActivity.getString(R
                            .string.ko_data_loading))).append(" 0.00%").toString());
                    mainActivity.scheduleTimeout();
                    return;
                case 3:
                    // Equal values also pass, so repeated progress still re-arms the timeout.
                    if (this.lastProgress <= progress) {
                        this.lastProgress = progress;
                        updateProgress(progress, mainActivity);
                        mainActivity.scheduleTimeout();
                        return;
                    }
                    return;
                case 4:
                    // retCode -1 counts as failure only when resources are not already ready;
                    // otherwise loading completes. Removing pending message 6 stops MainHandler
                    // from also acting on it after onLoadFinished.
                    if (retCode != -1 || ResourceLoader.isResourceReady(mainActivity)) {
                        updateProgress(100.0f, mainActivity);
                        mainActivity.handler.removeMessages(6);
                        mainActivity.onLoadFinished();
                        return;
                    }
                    // Gives detail text such as "step:4 status:-1 progress:12.5".
                    String format = "step:" + type + " status:" + retCode + " progress:" + progress;
                    mainActivity.showNetworkError(message, format);
                    return;
                default:
                    return;
            }
        }
    }
}
