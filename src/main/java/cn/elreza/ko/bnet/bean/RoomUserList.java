/*
 * Room player list read from JSON: a count under "usernum" and RoundUserInfo players under
 * "userlist"; neither field has a default, so a missing key leaves it null.
 */
package cn.elreza.ko.bnet.bean;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// 房间玩家列表
public class RoomUserList implements Serializable {

    private static final Logger logger = Logger.getLogger(RoomUserList.class);
    @SerializedName("usernum")
    public KOInteger userNum;
    @SerializedName("userlist")
    public RoundUserInfo[] users;
}
