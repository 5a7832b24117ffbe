/*
 * Holds the five view references of one result row; outside this class only the byte constructor
 * is reachable.
 */
package cn.elreza.ko.tv.fragments;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 结果Item的实体
 */
final class ResultItemViewHolder {
    public ImageView badge;
    public TextView title;
    public TextView subtitle;
    public TextView summary;
    public ImageView icon;

    private ResultItemViewHolder() {}

    ResultItemViewHolder(byte b) {
        this();
    }
}
