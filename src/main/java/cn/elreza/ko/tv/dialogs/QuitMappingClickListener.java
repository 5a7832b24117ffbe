/*
 * Shared click handler for the three buttons of QuitMappingDialog, told apart by view id. Each
 * branch cancels the dialog first; feedback then reports control map status and shows a toast, and
 * finish also closes the activity if it still exists.
 */
package cn.elreza.ko.tv.dialogs;

import android.app.Activity;
import android.view.View;

import cn.elreza.ko.core.R;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.util.ToastUtils;

final class QuitMappingClickListener implements View.OnClickListener {

    final QuitMappingDialog dialog;

    /**
     * 构造一个QuitMappingClickListener
     * 
     * @param dialog 退出映射对话框
     */
    private QuitMappingClickListener(QuitMappingDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The byte argument is not read; it only gives the dialog a package-visible constructor.
     */
    QuitMappingClickListener(QuitMappingDialog dialog, byte quitMappingclicklistener) {
        this(dialog);
    }

    @Override
    public final void onClick(View view) {
        int viewid = view.getId();
        if (viewid == R.id.pad_key_mapping_unfinished_dialog_cancel_container) { // 取消容器点击事件
            dialog.cancel();
        } else if (viewid == R.id.pad_key_mapping_unfinished_dialog_feedback_container) { // 反馈容器点击事件
            dialog.cancel();
            StatReporter.reportControlMapStatus(dialog.getContext());
            ToastUtils.showToast(dialog.getContext(), R.string.ko_map_toast_upload_ok);
        } else if (viewid == R.id.pad_key_mapping_unfinished_dialog_finish_container) {
            dialog.cancel();
            // The activity is held weakly, so it may have been collected; in that case only the
            // dialog closes.
            Activity activity = dialog.mWeakRefActivity.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
