/*
 * A grid cell that shows one fighter's avatar and name, sized for an AbsListView from two
 * dimension resources. setManMovesListItemViewData looks up the child views, fills them from the
 * Settings object and installs ItemFocusChangeListener. That listener zooms headLayout and moves
 * the focus frame onto it through getFocusedContent.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.model.Settings;
import cn.elreza.ko.widget.focus.FocusContainer;
import cn.elreza.ko.widget.image.RoundedImageView;
import cn.elreza.ko.widget.views.AutoZoomLinearLayout;

public final class ManMovesListItemView extends RelativeLayout implements FocusContainer {
    /**
     * Package-visible so ItemFocusChangeListener can zoom it, and null until data has been bound.
     */
    AutoZoomLinearLayout headLayout;
    public Settings data;
    private RoundedImageView avatarView;
    private TextView nameView;
    Context context;

    /**
     * Instantiates a new man moves list item view.
     *
     * @param context the context
     */
    public ManMovesListItemView(Context context) {
        this(context, (byte) 0);
    }

    private ManMovesListItemView(Context context, byte b) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.ko_man_movs_list_item, this, true);
        int width = (int) getResources().getDimension(R.dimen.battle_hall_man_list_item_width_120px);
        int height = (int) getResources().getDimension(R.dimen.battle_hall_man_list_item_height_165px);
        // The fixed width and height come from dimension resources, truncated to whole pixels by
        // the int cast.
        setLayoutParams(new AbsListView.LayoutParams(width, height));
        this.context = context;
    }

    @Override
    public final View getFocusedContent() {
        return headLayout;
    }

    public final void setManMovesListItemViewData(Settings value) {
        // A null value leaves the previous binding and listener in place, and each non-null call
        // installs a new focus listener.
        if (value != null) {
            data = value;
            headLayout = (AutoZoomLinearLayout) findViewById(R.id.ko_man_moves_list_item_lyt_head);
            avatarView = (RoundedImageView) findViewById(R.id.ko_man_moves_list_item_iv_head);
            nameView = (TextView) findViewById(R.id.ko_man_moves_list_item_tv_name);
            headLayout.setVisibility(VISIBLE);
            nameView.setVisibility(VISIBLE);
            Drawable drawable = ResourceLoader.getDrawable2(context, data.detail);
            avatarView.setImageDrawable(drawable);
            nameView.setText(data.message);
            setOnFocusChangeListener(new ItemFocusChangeListener(this));
        }
    }
}
