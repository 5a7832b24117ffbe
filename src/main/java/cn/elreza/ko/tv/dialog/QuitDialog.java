/*
 * Quit menu shown over an activity with three buttons: personal center, controls and quit app.
 * Their clicks go to one shared QuitClickListener and their focus changes to one shared
 * QuitFocusListener. The layout and listeners are set up on every onStart and the click listeners
 * are removed in onStop, so a dialog that is shown again is wired anew. The activity is held
 * through a WeakReference, so the open dialog does not stop it from being garbage collected.
 */
package cn.elreza.ko.tv.dialog;

import android.app.Activity;
import android.view.View;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.core.R;

import java.lang.ref.WeakReference;

public class QuitDialog extends KoDialog {
    private static final Logger LOG = Logger.getLogger(QuitDialog.class);

    private View.OnClickListener buttonListener = new QuitClickListener(this, (byte) 0);
    private View.OnFocusChangeListener focusListener = new QuitFocusListener(this, (byte) 0);
    WeakReference<Activity> activityRef = null;

    public QuitDialog(Activity activity) {
        super(activity);
        activityRef = new WeakReference<>(activity);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Goes through KoDialog's show flow, while the content is placed each time the dialog
        // starts.
        setContentView(R.layout.dialog_quit);
        findViewById(R.id.quit_dialog_btn_personal_center).setOnClickListener(this.buttonListener);
        findViewById(R.id.quit_dialog_btn_controls).setOnClickListener(this.buttonListener);
        findViewById(R.id.quit_dialog_btn_quit_app).setOnClickListener(this.buttonListener);
        findViewById(R.id.quit_dialog_btn_personal_center).setOnFocusChangeListener(this.focusListener);
        findViewById(R.id.quit_dialog_btn_controls).setOnFocusChangeListener(this.focusListener);
        findViewById(R.id.quit_dialog_btn_quit_app).setOnFocusChangeListener(this.focusListener);
        findViewById(R.id.quit_dialog_icon_personal_center).requestFocus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only the click listeners are cleared; the focus listeners stay until the next onStart
        // sets them again.
        findViewById(R.id.quit_dialog_btn_personal_center).setOnClickListener(null);
        findViewById(R.id.quit_dialog_btn_controls).setOnClickListener(null);
        findViewById(R.id.quit_dialog_btn_quit_app).setOnClickListener(null);
    }
}
