/*
 * Mirrors the focus of each QuitDialog button onto the selected state of the icon inside it, so
 * the icon's drawable state shows which button has focus. For example, when
 * quit_dialog_btn_quit_app gains focus its quit_app icon is set selected, and when it loses focus
 * the icon is cleared. A null view, or a view with any other id, is left unchanged.
 */
package cn.elreza.ko.tv.dialog;

import android.view.View;

import cn.elreza.ko.core.R;

final class QuitFocusListener implements View.OnFocusChangeListener {
    final QuitDialog dialog;

    private QuitFocusListener(QuitDialog dialog) {
        this.dialog = dialog;
    }

    QuitFocusListener(QuitDialog dialog, byte b) {
        this(dialog);
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        if (view != null) {
            int viewId = view.getId();
            if (focused) {
                switch (viewId) {
                    case R.id.quit_dialog_btn_personal_center:
                        // findViewById is called on the button itself, so the icon must be the
                        // button or sit inside the button's view tree.
                        view.findViewById(R.id.quit_dialog_icon_personal_center).setSelected(true);
                        return;
                    case R.id.quit_dialog_btn_quit_app:
                        view.findViewById(R.id.quit_dialog_icon_quit_app).setSelected(true);
                        return;
                    case R.id.quit_dialog_btn_controls:
                        view.findViewById(R.id.quit_dialog_icon_controls).setSelected(true);
                        return;
                    default:
                        return;
                }
            } else {
                // Uses the same id-to-icon pairs as the focused branch, with the selection
                // cleared.
                switch (viewId) {
                    case R.id.quit_dialog_btn_personal_center:
                        view.findViewById(R.id.quit_dialog_icon_personal_center).setSelected(false);
                        return;
                    case R.id.quit_dialog_btn_quit_app:
                        view.findViewById(R.id.quit_dialog_icon_quit_app).setSelected(false);
                        return;
                    case R.id.quit_dialog_btn_controls:
                        view.findViewById(R.id.quit_dialog_icon_controls).setSelected(false);
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
