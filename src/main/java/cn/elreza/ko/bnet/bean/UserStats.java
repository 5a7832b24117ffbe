/*
 * A player's profile and level statistics read from snake_case JSON keys. The four level fields
 * start as empty KOInteger objects. winTotal, losedTotal, ranking, isFlag and isSelf have no
 * default, so each is null whenever the server leaves its key out and must be checked before use.
 * victories is kept as a raw string.
 */
package cn.elreza.ko.bnet.bean;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserStats implements Serializable {
    private static final Logger logger = Logger.getLogger(UserStats.class);

    @SerializedName("nick_name")
    public String nickName;
    @SerializedName("figure_url")
    public String figureUrl;
    @SerializedName("win_total")
    public KOInteger winTotal;
    @SerializedName("losed_total")
    public KOInteger losedTotal;
    @SerializedName("ranking")
    public KOInteger ranking;
    @SerializedName("level_score")
    public KOInteger levelScore = new KOInteger();
    @SerializedName("level_code")
    public KOInteger levelCode = new KOInteger();
    @SerializedName("level_min_score")
    public KOInteger levelMinScore = new KOInteger();
    @SerializedName("level_max_score")
    public KOInteger levelMaxScore = new KOInteger();
    @SerializedName("victories")
    public String victories; // 战绩
    @SerializedName("is_flag")
    public KOInteger isFlag;
    @SerializedName("is_self")
    public KOInteger isSelf; // 是否自己
}
