/*
 * Shows a three-button dialog, cancel, feedback and finish, laid out when the dialog starts.
 * onStart sets the layout, attaches one shared click listener and one shared focus listener to all
 * three containers and focuses the cancel label; onStop removes the click listeners again. The
 * activity to finish is held through a weak reference so the dialog does not keep it alive. Every
 * dismiss, including one caused by cancel, also notifies an optional extra listener.
 */
package cn.elreza.ko.tv.dialogs;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.stats.StatReporter;

import java.lang.ref.WeakReference;

/**
 * 退出映射对话框
 */
public class QuitMappingDialog extends KoTvBaseDialog {

    private static final Logger LOG = Logger.getLogger(QuitMappingDialog.class);

    private ExtraDialogDismissListener mExtraDialogDismissListener;

    /**
     * Created with this dialog in a field initializer; one instance serves all three buttons.
     */
    private View.OnClickListener mBtnClickListener = new QuitMappingClickListener(this, (byte) 0);
    /**
     * 按钮Focus监听
     */
    private View.OnFocusChangeListener mBtnFocusChangeListener = new QuitMappingFocusListener(this, (byte) 0);

    /**
     * 要退出的Activity
     */
    WeakReference<Activity> mWeakRefActivity = null;

    public QuitMappingDialog(Activity activity) {
        super(activity, R.style.PromptDialog);
        // 设置需要退出的Activity
        mWeakRefActivity = new WeakReference<Activity>(activity);
        // No extra listener, so dismiss only closes the dialog.
        mExtraDialogDismissListener = null;
    }

    public QuitMappingDialog(Activity activity, ExtraDialogDismissListener extraDialogDismissListener) {
        super(activity, R.style.PromptDialog);

        // 设置需要退出的Activity
        mWeakRefActivity = new WeakReference<Activity>(activity);
        mExtraDialogDismissListener = extraDialogDismissListener;
    }

    /**
     * Clears only the click listeners; focus listeners stay. findViewById works here because
     * onStart set the layout before any stop.
     */
    private void cleanUI() {
        findViewById(R.id.pad_key_mapping_unfinished_dialog_cancel_container).setOnClickListener(null);
        findViewById(R.id.pad_key_mapping_unfinished_dialog_feedback_container).setOnClickListener(null);
        findViewById(R.id.pad_key_mapping_unfinished_dialog_finish_container).setOnClickListener(null);
    }

    private void setupUI() {
        findViewById(R.id.pad_key_mapping_unfinished_dialog_cancel_container).setOnClickListener(mBtnClickListener);
        findViewById(R.id.pad_key_mapping_unfinished_dialog_feedback_container)
                .setOnClickListener(mBtnClickListener);
        findViewById(R.id.pad_key_mapping_unfinished_dialog_finish_container).setOnClickListener(mBtnClickListener);

        findViewById(R.id.pad_key_mapping_unfinished_dialog_cancel_container).setOnFocusChangeListener(
                mBtnFocusChangeListener);
        findViewById(R.id.pad_key_mapping_unfinished_dialog_feedback_container).setOnFocusChangeListener(
                mBtnFocusChangeListener);
        findViewById(R.id.pad_key_mapping_unfinished_dialog_finish_container).setOnFocusChangeListener(
                mBtnFocusChangeListener);
    }

    private void uploadAppContext() {
        StatReporter.reportControlMapStatus(getContext());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Called after super.dismiss; Dialog.cancel also goes through dismiss, so button clicks
        // reach this too.
        if (mExtraDialogDismissListener != null) {
            mExtraDialogDismissListener.onDismiss();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Layout and listeners are set again on each start, matching the cleanup done in onStop.
        setContentView(R.layout.ko_pad_key_mapping_unfinished_mapping_dialog);
        setupUI();
        // Initial focus is requested on the cancel label rather than on its container.
        findViewById(R.id.pad_key_mapping_unfinished_dialog_cancel_tv).requestFocus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        cleanUI();
    }

    @Override
    protected boolean useBuiltInFocusManager() {
        return true;
    }

}
