package cn.elreza.ko.tv.model;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 游戏统计信息
 */
public class GameStats implements Serializable {
    private static final Logger logger = Logger.getLogger(GameStats.class);
    @SerializedName("gameid")
    public KOInteger gameId = new KOInteger();
    @SerializedName("gamename")
    public String gameName;
    @SerializedName("gameicon")
    public String gameIcon;
    /**
     * Counts start as default KOInteger objects, so a missing key still gives a non-null field.
     */
    @SerializedName("totalround")
    public KOInteger totalRound = new KOInteger();
    /**
     * 胜利
     */
    @SerializedName("a")
    public KOInteger valueA = new KOInteger();
    /**
     * 平局
     */
    @SerializedName("b")
    public KOInteger valueB = new KOInteger();
    /**
     * 失败
     */
    @SerializedName("c")
    public KOInteger valueC = new KOInteger();
    /**
     * 当天胜利
     */
    @SerializedName("daya")
    public KOInteger dayA = new KOInteger();
    /**
     * 当天平局
     */
    @SerializedName("dayb")
    public KOInteger dayB = new KOInteger();
    /**
     * 当天失败
     */
    @SerializedName("dayc")
    public KOInteger dayC = new KOInteger();
    /**
     * Unlike the other counts, extra has no initializer and is null when ext0 is absent.
     */
    @SerializedName("ext0")
    public KOInteger extra;
}
