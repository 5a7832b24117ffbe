package cn.elreza.input;

/**
 * Receives a player's key input from PlayerListenerImpl: ordinary keys through doEvent, and the
 * menu gesture (MENU or BACK released, START held) through onOpenMenu.
 */
public interface KeyEventHandler {

    void doEvent(int playerId, int keyCode, int action);

    void onOpenMenu(int playerId, int keyCode, int action);
}
