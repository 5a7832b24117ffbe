/*
 * Gson-mapped game controller description whose display name prefers the descriptor text and falls
 * back to the controller name.
 */
package cn.elreza.ko.gp.vo;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public final class DeviceInfo {

    /**
     * 品牌名称
     */
    @SerializedName("brandName")
    public String brandName;
    
    /**
     * 手柄类型
     */
    @SerializedName("name")
    public String name;
    
    /**
     * 手柄标签
     */
    @SerializedName("label")
    public String label;
    
    /**
     * 描述
     */
    @SerializedName("descriptor")
    public String descriptor;
    
    /**
     * Returns descriptor unless it is null or empty; the fallback name may itself be null.
     */
    public final String getDisplayName() {
        if (TextUtils.isEmpty(this.descriptor)) {
            return this.name;
        }
        return descriptor;
    }
}
