package cn.elreza.ko.tv.views;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.core.R;

/**
 * Views of one save-state slot: the slot layout found by id in the container, and its screenshot,
 * title and date views.
 */
public final class SlotViewHolder {
    public Activity activity;
    public View itemView;
    public ImageView thumbnailView;
    public TextView titleView, dateView;

    public SlotViewHolder(Activity activity, View container, int layoutId) {
        this.activity = activity;
        if (container != null) {
            itemView = container.findViewById(layoutId);
            thumbnailView = (ImageView) itemView.findViewById(R.id.screenshot);
            titleView = (TextView) itemView.findViewById(R.id.name);
            dateView = (TextView) itemView.findViewById(R.id.detail);
        }
    }
}
