/*
 * Report payload for the server, with all fields as plain strings that Gson writes under
 * snake_case keys such as "product_id" and "lang_id".
 */
package cn.elreza.ko.tv.model;

import cn.elreza.ko.log.Logger;

import com.google.gson.annotations.SerializedName;

/**
 * 服务器数据上报
 */
public class ReportParams {
    private static final Logger logger = Logger.getLogger(ReportParams.class);
    @SerializedName("product_id")
    public String productId;
    @SerializedName("version")
    public String version;
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("time")
    public String time;
    @SerializedName("date")
    public String date;
    @SerializedName("game_id")
    public String gameId;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("type_id")
    public String typeId;
    @SerializedName("other_id")
    public String otherId;
    /**
     * extend2 maps to "extend_2"; fields left null are dropped from Gson output unless
     * serializeNulls is enabled.
     */
    @SerializedName("extend_2")
    public String extend2;
    @SerializedName("lang_id")
    public String langId;
    @SerializedName("channel")
    public String channel;
    @SerializedName("mac")
    public String mac;
}
