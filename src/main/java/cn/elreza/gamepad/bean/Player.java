package cn.elreza.gamepad.bean;

import cn.elreza.gamepad.vo.GamePad;

/**
 * A pad that has sent input: its player id and the pad it plays with.
 */
public class Player {

    public int id;

    public GamePad gamePad;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public GamePad getGamePad() {
        return gamePad;
    }

    public void setGamePad(GamePad gamePad) {
        this.gamePad = gamePad;
    }

    @Override
    public String toString() {
        return "Player{id=" + id + ", gamePad=" + (gamePad != null ? gamePad.name : null) + "}";
    }
}
