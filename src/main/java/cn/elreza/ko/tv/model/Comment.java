/*
 * Holds a single comment string that Gson reads from the key "comment".
 */
package cn.elreza.ko.tv.model;

import cn.elreza.ko.log.Logger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Comment implements Serializable {
    private static final Logger logger = Logger.getLogger(Comment.class);

    @SerializedName("comment")
    public String comment;
}
