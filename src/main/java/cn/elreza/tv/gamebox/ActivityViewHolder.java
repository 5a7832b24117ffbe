package cn.elreza.tv.gamebox;

import android.support.v7.widget.bi;

import cn.elreza.ko.tv.views.ActivityItemView;

/**
 * Holds a typed reference to the item view so binding needs no cast.
 */
final class ActivityViewHolder extends bi {
    public ActivityItemView activityView;

    public ActivityViewHolder(ActivityItemView itemView) {
        super(itemView);
        this.activityView = itemView;
    }
}
