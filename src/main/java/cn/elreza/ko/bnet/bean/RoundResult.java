/*
 * One round's result read from JSON: the round number, three scores and the players as
 * RoundUserInfo, each left null when its key is missing.
 */
package cn.elreza.ko.bnet.bean;

import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 每局的对局结果
 */
public class RoundResult implements Serializable {
    /**
     * 第几局
     */
    @SerializedName("roundid")
    public KOInteger roundId;
    @SerializedName("a")
    public KOInteger scoreA;
    @SerializedName("b")
    public KOInteger scoreB;
    @SerializedName("c")
    public KOInteger scoreC;
    @SerializedName("userlist")
    public RoundUserInfo[] users;

    @Override
    public String toString() {
        // Each KOInteger is formatted through its own toString, and a missing one prints as null;
        // the users array is not included.
        return String.format("roundId:%s, scoreA:%s, scoreB:%s, scoreC:%s", roundId, scoreA, scoreB, scoreC);
    }
}
