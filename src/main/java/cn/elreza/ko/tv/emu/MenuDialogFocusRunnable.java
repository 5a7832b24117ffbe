/*
 * Gives initial focus to one EmuMenuDialog button picked by menuConfig: 0 setting, 1 quit, 2
 * continue. Other values focus nothing.
 */
package cn.elreza.ko.tv.emu;

final class MenuDialogFocusRunnable implements Runnable {
    final EmuMenuDialog dialog;

    MenuDialogFocusRunnable(EmuMenuDialog dialog) {
        this.dialog = dialog;
    }

    public final void run() {
        // Must come first, because requestFocus fails on a view that is not focusable.
        dialog.setViewsFocusableTrue();
        switch(dialog.menuConfig) {
            case 0:
                this.dialog.mSetting.requestFocus();
                break;
            case 1:
                this.dialog.mQuit.requestFocus();
                break;
            case 2:
                this.dialog.mContinue.requestFocus();
        }

    }
}
