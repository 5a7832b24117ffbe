/*
 * User profile with id, name and avatar URL as strings; toString gives a brace-wrapped summary.
 */
package cn.elreza.ko.tv.model;

import cn.elreza.ko.log.Logger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfo implements Serializable {
    private static final Logger logger = Logger.getLogger(UserInfo.class);
    @SerializedName("user_id")
    public String userId;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_head")
    public String userHead;

    @Override
    public String toString() {
        StringBuffer infoBuffer = new StringBuffer();
        // For example, id "7", name "n" and head "h.png" give {id:7,name:n,head_url:h.png}; null
        // fields print as null.
        infoBuffer.append("{id:").append(userId).append(",name:").append(userName).append(",head_url:").append(userHead).append("}");
        return infoBuffer.toString();
    }
}
