package cn.elreza.tv.gamebox;

/**
 * 更新焦点框
 */
final class ItemRefreshRunnable implements Runnable {
    final SettingUpdateStartClickListener host;

    ItemRefreshRunnable(SettingUpdateStartClickListener host) {
        this.host = host;
    }

    @Override
    public final void run() {
        // Redraws the focus frame of the update activity.
        host.activity.getFocusFrame().refresh();
    }
}
