/*
 * Holds one ActivityItemView row and exposes it typed, so binding avoids casting itemView.
 */
package cn.elreza.tv.gamebox;

import android.support.v7.widget.RecyclerView;

import cn.elreza.ko.tv.views.ActivityItemView;

final class ActivityViewHolder extends RecyclerView.ViewHolder {
    public ActivityItemView activityView;

    public ActivityViewHolder(ActivityItemView itemView) {
        super(itemView);
        this.activityView = itemView;
    }
}
