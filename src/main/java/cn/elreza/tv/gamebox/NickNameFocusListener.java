/*
 * Clears the shared static VersionUtils.isUseGamePadSdk flag while the watched view has focus and
 * sets it again when focus leaves, so the flag follows that view's focus.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.ko.util.VersionUtils;

/**
 * Focus change listener
 */
final class NickNameFocusListener implements View.OnFocusChangeListener {

    NickNameFocusListener(ModifyNickNameActivity activity) {
        this.activity = activity;
    }

    final ModifyNickNameActivity activity;

    @Override
    public final void onFocusChange(View view, boolean isFocus) {
        if (isFocus) {
            VersionUtils.isUseGamePadSdk = false;
        } else {
            VersionUtils.isUseGamePadSdk = true;
        }
    }
}
