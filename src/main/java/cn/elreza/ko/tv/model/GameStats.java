/*
 * Per-game statistics keyed by game id, with a total round count, counters under the keys a, b and
 * c, and their same-day versions daya, dayb and dayc, all held as KOInteger wrappers.
 */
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
    public String name;
    @SerializedName("gameicon")
    public String iconUrl;
    /**
     * totalCount is read from the key "totalround".
     */
    @SerializedName("totalround")
    public KOInteger totalCount = new KOInteger();
    /**
     * 胜利
     */
    @SerializedName("a")
    public KOInteger winCount = new KOInteger();
    /**
     * 平局
     */
    @SerializedName("b")
    public KOInteger loseCount = new KOInteger();
    /**
     * 失败
     */
    @SerializedName("c")
    public KOInteger valueC = new KOInteger();
    /**
     * 当天胜利
     */
    @SerializedName("daya")
    public KOInteger todayWinCount = new KOInteger();
    /**
     * 当天平局
     */
    @SerializedName("dayb")
    public KOInteger todayLoseCount = new KOInteger();
    /**
     * 当天失败
     */
    @SerializedName("dayc")
    public KOInteger todayBestTime = new KOInteger();
    /**
     * Unlike the other counters, extra has no initial wrapper, so it stays null when "ext0" is
     * absent.
     */
    @SerializedName("ext0")
    public KOInteger extra;
}
