/*
 * Handles the three QuitDialog buttons by view id. Every listed button cancels the dialog first,
 * and views with any other id are ignored.
 */
package cn.elreza.ko.tv.dialog;

import android.app.Activity;
import android.view.View;

import cn.elreza.ko.core.R;
import cn.elreza.ko.tv.report.StatsReporter;
import cn.elreza.ko.util.ToastUtil;

final class QuitClickListener implements View.OnClickListener {
    final QuitDialog dialog;

    private QuitClickListener(QuitDialog dialog) {
        this.dialog = dialog;
    }

    QuitClickListener(QuitDialog dialog, byte b) {
        this(dialog);
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.quit_dialog_btn_personal_center:
                this.dialog.cancel();
                return;
            case R.id.quit_dialog_btn_quit_app:
                this.dialog.cancel();
                // The dialog holds the activity only weakly, so the activity may already be gone;
                // in that case only the dialog closes.
                Activity activity = this.dialog.activityRef.get();
                if (activity != null) {
                    activity.finish();
                }
                return;
            case R.id.quit_dialog_btn_controls:
                this.dialog.cancel();
                // Reports a control-map stat with code 3 and shows a coming-soon toast; no
                // controls screen is opened.
                StatsReporter.reportControlMapStatusUp(this.dialog.getContext(), 3);
                ToastUtil.showToast(this.dialog.getContext(), R.string.coming_soon_to_be_continued);
                return;
            default:
                return;
        }
    }
}
