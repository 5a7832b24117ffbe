package cn.elreza.tv.gamebox;

/**
 * Gives the player listener access to the gamepad screen while it is alive; the screen clears it
 * in onDestroy.
 */
final class ItemNavigator {

    final MyGamePadActivity activity;

    private ItemNavigator(MyGamePadActivity activity) {
        this.activity = activity;
    }

    ItemNavigator(MyGamePadActivity activity, byte b) {
        this(activity);
    }
}
