/*
 * Holds one leaderboard row that Gson fills from JSON, mapping short keys such as "a", "b", "c",
 * "ext0" and "daya" onto readable field names. Because the class has a no-argument constructor,
 * the field initializers run before decoding, so each numeric field is still a KOInteger when its
 * key is missing, while the string fields stay null.
 */
package cn.elreza.ko.bnet.bean;

import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

public class RankEntry {

    @SerializedName("nickname")
    public String nickName;
    @SerializedName("rank")
    public KOInteger rank = new KOInteger();
    @SerializedName("gameid")
    public KOInteger gameId = new KOInteger();
    @SerializedName("userid")
    public String userId;
    @SerializedName("headimgurl")
    public String headImgUrl;
    @SerializedName("lastrank")
    public KOInteger lastRank = new KOInteger();
    @SerializedName("a")
    public KOInteger scoreA = new KOInteger();
    @SerializedName("b")
    public KOInteger scoreB = new KOInteger();
    @SerializedName("c")
    public KOInteger scoreC = new KOInteger();
    @SerializedName("ext0")
    public KOInteger extend0 = new KOInteger();
    @SerializedName("daya")
    public KOInteger dayScoreA = new KOInteger(); // 当日积分

    public RankEntry() {
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        // Prints rank, userId, nickName, gameId, headImgUrl, lastRank, the three scores and
        // extend0 in that order; dayScoreA is not printed, and a null string field appears as
        // null.
        buff
                .append("{rank,userid,nickname,gameid,headimgurl,lastRank,totalRound,a,b,c,extend_0,scoreTopToday} = {")
                .append(rank.getValue()).append(",").append(userId)
                .append(",").append(nickName).append(",").append(gameId.getValue())
                .append(",").append(headImgUrl).append(",")
                .append(lastRank.getValue())
                .append(",").append(scoreA.getValue()).append(",")
                .append(scoreB.getValue())
                .append(",").append(scoreC.getValue())
                .append(",").append(extend0.getValue()).append("}");
        return buff.toString();
    }
}
