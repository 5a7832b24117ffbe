/*
 * Click handler for the library loading screen. If NativeLibManager is not downloading and the
 * network is good, it clears the failed flag and starts the download with the application's native
 * lib config and the activity's emulatorListener. On a bad network it only shows a toast. While a
 * download runs, a click finishes the activity.
 */
package cn.elreza.tv.gamebox;

import android.content.Context;
import android.view.View;

import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.ko.core.R;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.tv.app.KoCoreApplicationImpl;
import cn.elreza.ko.util.ToastUtils;

/**
 * 加载库文件界面点击监听器：未在下载时开始下载，下载中则关闭界面。
 */
final class StartClickListener implements View.OnClickListener {
    final LoadingLibsProgressActivity activity;

    StartClickListener(LoadingLibsProgressActivity loadingLibsProgressActivity) {
        this.activity = loadingLibsProgressActivity;
    }

    @Override
    public final void onClick(View v) {
        if (!NativeLibManager.getInstance().isDownloading()) {
            // 非下载状态
            if (NetWorkManager.getInstance().isNetworkGood()) {
                // Clearing the failed flag first keeps an earlier failure from carrying into the
                // new attempt.
                this.activity.setLoadFailed(false);
                NativeLibManager.getInstance()
                        .startDownload(this.activity, KoCoreApplicationImpl.getInstance().getNativeLibConfig(), this.activity.emulatorListener);
            } else {
                // 网络异常时直接给用户提示
                Context context = this.activity.getApplicationContext();
                ToastUtils.showToast(context, R.string.ko_network_not_available);
            }
        } else {
            // 下载中
            this.activity.finish();
        }
    }
}
