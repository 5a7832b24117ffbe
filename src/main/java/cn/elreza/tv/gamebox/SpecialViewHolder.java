/*
 * RecyclerView holder for one special row, keeping the row typed as SpecialItemView2; this
 * itemView field hides ViewHolder's own itemView, both naming the same view.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.ko.tv.views.SpecialItemView2;

/**
 * ViewHolder
 */
final class SpecialViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {
    SpecialItemView2 itemView;

    public SpecialViewHolder(SpecialsShowActivity activity, View view) {
        super(view);
        this.activity = activity;
        itemView = (SpecialItemView2)view;
    }

    final SpecialsShowActivity activity;
}
