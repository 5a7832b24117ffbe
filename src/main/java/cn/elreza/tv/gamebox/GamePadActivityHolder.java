/*
 * Carries a final reference to a MyGamePadActivity and stores nothing else.
 */
package cn.elreza.tv.gamebox;

/**
 * Activity holder
 */
final class GamePadActivityHolder {
    final MyGamePadActivity activity;

    GamePadActivityHolder(MyGamePadActivity activity) {
        this.activity = activity;
    }
}
