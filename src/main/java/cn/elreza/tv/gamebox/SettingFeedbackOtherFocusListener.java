package cn.elreza.tv.gamebox;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * When the submit button takes focus, the soft keyboard of the text fields is closed.
 */
final class SettingFeedbackOtherFocusListener implements View.OnFocusChangeListener {

    final SettingFeedbackOtherActivity activity;

    SettingFeedbackOtherFocusListener(SettingFeedbackOtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
