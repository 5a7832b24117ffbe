/*
 * Finds and holds the screenshot, name and detail views of one list row, together with the owning
 * activity.
 */
package cn.elreza.ko.tv.views;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;

/**
 *
 * Unified Item View Holder
 *
 */
public final class ItemViewHolder {


	public Activity activity;
	public LinearLayout layout;
	public ImageView screenshotView;
	public TextView nameView, detailView;

	/**
	 *
	 * @param convertView
	 * @param layoutId
	 */
	public ItemViewHolder(Activity activity, View convertView, int layoutId) {

		this.activity = activity;
        // With a null convertView, every view field stays null. The view with layoutId must be a
        // LinearLayout, and the three child views are searched for only inside it.
        if (convertView != null) {

            layout = (LinearLayout) convertView.findViewById(layoutId);

            screenshotView = (ImageView) layout.findViewById(R.id.screenshot);
            nameView = (TextView) layout.findViewById(R.id.name);

            detailView = (TextView) layout.findViewById(R.id.detail);
        }
	}
}
