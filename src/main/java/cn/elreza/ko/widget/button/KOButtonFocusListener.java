package cn.elreza.ko.widget.button;

import android.view.View;

/**
 * The button, not its TextView, takes focus; this marks the text selected while the button is
 * focused so a selector text colour follows the focus.
 */
final class KOButtonFocusListener implements View.OnFocusChangeListener {
    final KOButton button;

    KOButtonFocusListener(KOButton button) {
        this.button = button;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (button.textView != null) {
            button.textView.setSelected(hasFocus);
        }
    }
}
