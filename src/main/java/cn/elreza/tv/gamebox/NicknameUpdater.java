/*
 * Runnable that puts the logged-in user's nickname from UserManager into the nickname text view of
 * the activity held by the listener.
 */
package cn.elreza.tv.gamebox;

import com.calvilio.user.sdk.UserManager;

final class NicknameUpdater implements Runnable {
    final AccountUserInfoChangeListener holder;

    NicknameUpdater(final AccountUserInfoChangeListener holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.holder.activity.nicknameText.setText(UserManager.getInstance().getLoginUserNickName());
    }
}
