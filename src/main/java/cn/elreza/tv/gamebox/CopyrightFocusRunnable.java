package cn.elreza.tv.gamebox;

/**
 * Puts the focus back on the confirm button once the screen is shown.
 */
final class CopyrightFocusRunnable implements Runnable {

    final SettingCopyrightActivity activity;

    CopyrightFocusRunnable(SettingCopyrightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.confirmButton.requestFocus();
    }
}
