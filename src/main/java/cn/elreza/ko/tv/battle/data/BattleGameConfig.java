package cn.elreza.ko.tv.battle.data;

/**
 * Battle kinds of the online games.
 */
public final class BattleGameConfig {

    /**
     * 1 for the level mode (RPG) games, 三国 101923 and 西游 101926, played in up to four seats; 0 for
     * the 1v1 fighting games such as KOF97 (100011).
     */
    public static int getBattleGameType(int gameId) {
        switch (gameId) {
            case 101923:
            case 101926:
                return 1;
            default:
                return 0;
        }
    }
}
