/*
 * Match report record: sequence id, game id as a string, score string, game mode, comment text and
 * two rates stored as KOFloat.
 */
package cn.elreza.ko.tv.model;

import android.annotation.SuppressLint;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOFloat;
import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 战报结果
 */
public class MatchResult implements Serializable {
    @SuppressLint("unused")
    private static final Logger logger = Logger.getLogger(MatchResult.class);
    /**
     * 序列号
     */
    @SerializedName("seqid")
    public KOInteger seqId = new KOInteger();
    /**
     * 游戏id
     */
    @SerializedName("gameid")
    public String gameId;
    /**
     * 胜负
     */
    @SerializedName("score")
    public String score;
    /**
     * 游戏模式
     */
    @SerializedName("type")
    public KOInteger type = new KOInteger();
    /**
     * 评语
     */
    @SerializedName("comment")
    public String comment;
    /**
     * p1Rate and p2Rate read the keys "p1rate" and "p2rate" and start as non-null KOFloat objects.
     */
    @SerializedName("p1rate")
    public KOFloat p1Rate = new KOFloat();
    @SerializedName("p2rate")
    public KOFloat p2Rate = new KOFloat();

}
