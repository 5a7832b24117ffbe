package cn.elreza.tv.gamebox;

/**
 * 更新焦点框
 */
final class ItemRefreshRunnable implements Runnable {
    final SettingUpdateStartListener host;

    ItemRefreshRunnable(SettingUpdateStartListener host) {
        this.host = host;
    }

    @Override
    public final void run() {
        // Redraws the focus frame for the last key code recorded by the update activity.
        host.updateActivity.focusFrame.update(host.updateActivity.lastKeyCode);
    }
}
