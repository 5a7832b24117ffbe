/*
 * Per-user score record read from the JSON keys scorea, scoreb, scorec, status and ext0, with the
 * user id held as a KOInteger rather than a string. Every field starts as an empty KOInteger, so a
 * missing key still leaves a usable object.
 */
package cn.elreza.ko.bnet.bean;

import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoundUserScore implements Serializable {

    @SerializedName("userid")
    public KOInteger userId = new KOInteger();// 用户id
    @SerializedName("status")
    public KOInteger status = new KOInteger();
    @SerializedName("scorea")
    public KOInteger scoreA = new KOInteger();// 分数a
    @SerializedName("scoreb")
    public KOInteger scoreB = new KOInteger();// 分数b
    @SerializedName("scorec")
    public KOInteger scoreC = new KOInteger();// 分数c
    @SerializedName("ext0")
    public KOInteger extend0 = new KOInteger();// 扩展0
}
