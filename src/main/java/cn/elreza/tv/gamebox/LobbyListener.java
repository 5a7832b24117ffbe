/*
 * Callbacks that BattleHallNetCallback sends to observers when the lobby is entered or left.
 */
package cn.elreza.tv.gamebox;

public interface LobbyListener {

    void onLobbyEntered();

    void onLobbyLeft();
}
