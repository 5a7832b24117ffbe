/*
 * Extends the SDK user record with per-player game figures read from JSON, including day scores
 * and the current and previous rank. Every JSON-mapped field starts as an empty KOInteger, so
 * readers still get an object when the server omits a key.
 */
package cn.elreza.ko.bnet.bean;

import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;
import com.calvilio.engine.sdk.bean.UserInfoEntry;

import java.io.Serializable;

public class RoundUserInfo extends UserInfoEntry implements Serializable {

    @SerializedName("totalRound")
    public KOInteger totalRound = new KOInteger();
    @SerializedName("a")
    public KOInteger scoreA = new KOInteger();
    @SerializedName("b")
    public KOInteger scoreB = new KOInteger();
    @SerializedName("c")
    public KOInteger scoreC = new KOInteger();
    @SerializedName("daya")
    public KOInteger dayScoreA = new KOInteger();
    @SerializedName("dayb")
    public KOInteger dayScoreB = new KOInteger();
    @SerializedName("dayc")
    public KOInteger dayScoreC = new KOInteger();
    @SerializedName("ext0")
    public KOInteger extend0 = new KOInteger();
    @SerializedName("rank")
    public KOInteger rank = new KOInteger(); // 排名
    @SerializedName("lastrank")
    public KOInteger lastRank = new KOInteger(); // 上次排名

    /**
     * transient keeps isWinner, seatIndex and isOnline out of both Gson and Java serialization, so
     * they are never read from JSON and start as false or 0.
     */
    public transient boolean isWinner;
    public transient int seatIndex;
    public transient boolean isOnline;
}
