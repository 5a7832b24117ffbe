package cn.elreza.emulator.arc;

/**
 * A scene or character change of the FBA core: the scene and one value per player. The screens
 * read it under several names, which copyToAliases fills from sceneId and player1 to player4.
 */
public class GameSceneInfo {
    public int sceneId;
    public int player1;
    public int player2;
    public int player3;
    public int player4;

    public int sceneType;
    public int state;
    public int mode;
    public int count1;
    public int count2;
    public int count3;
    public int count4;
    public int seatA;
    public int seatB;
    public int number;

    final void copyToAliases() {
        sceneType = state = mode = sceneId;
        count1 = seatA = number = player1;
        count2 = seatB = player2;
        count3 = player3;
        count4 = player4;
    }

    @Override
    public String toString() {
        return "GameSceneInfo{scene=" + sceneId + ", P1=" + player1 + ", P2=" + player2 + ", P3=" + player3
                + ", P4=" + player4 + "}";
    }
}
