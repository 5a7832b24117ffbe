/*
 * Gson-mapped platform command with an event id, a command id and a background image URL; it does
 * not implement Serializable, so it cannot go through Java serialization.
 */
package cn.elreza.ko.tv.model;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

/**
 * 平台指令
 */
public class EventCommand {
    private static final Logger logger = Logger.getLogger(EventCommand.class);
    /**
     * The keys "eventID" and "commandID" must match case exactly for Gson to fill these.
     */
    @SerializedName("eventID")
    public KOInteger eventId = new KOInteger();
    /**
     * 命令类型
     */
    @SerializedName("commandID")
    public KOInteger commandId = new KOInteger();
    /**
     * 背景图
     */
    @SerializedName("background")
    public String background;


}
