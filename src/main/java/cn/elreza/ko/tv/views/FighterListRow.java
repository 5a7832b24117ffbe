/*
 * Shows one row of up to three fighter slots from a single inflated layout, plus a category title.
 * Each bind method picks one slot by its container id, fills its avatar and name from a Settings
 * object, and sets a click on the slot's head layout to OpenMovesListListener. That listener reads
 * the context stored here to open the fighter's moves list. The three slots share the same inner
 * view ids, so every lookup starts from the slot's own container.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.model.Settings;
import cn.elreza.ko.widget.image.RoundedImageView;
import cn.elreza.ko.widget.views.AutoZoomLinearLayout;

public final class FighterListRow extends RelativeLayout {
    /**
     * Used to load drawables and read by OpenMovesListListener, which casts it to
     * KoCoreBaseActivity, so the row must be created with such an activity as its context.
     */
    Context context;

    /**
     * Instantiates a new fighter list row.
     *
     * @param context the context
     */
    public FighterListRow(Context context) {
        this(context, (byte) 0);
    }

    /**
     * The byte parameter only separates this private constructor from the public one, and its
     * value is ignored.
     */
    private FighterListRow(Context context, byte b) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.ko_fighter_list_item, this, true);
        this.context = context;
    }

    public final void bindFirstItem(Object data) {
        // A search from the row itself would return the first slot's children for any of the
        // shared ids, so the lookup starts from this slot's container.
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.fighter_list_item_one);
        AutoZoomLinearLayout autoZoomLinearLayout = (AutoZoomLinearLayout) relativeLayout.findViewById(R.id.ko_man_moves_list_item_lyt_head);
        // Null or non-Settings data leaves the slot as inflated, and unlike the other two slots
        // its head layout keeps its focusability.
        if (data != null && data instanceof Settings) {
            Settings fighter = (Settings) data;
            RoundedImageView avatarView = (RoundedImageView) relativeLayout.findViewById(R.id.ko_man_moves_list_item_iv_head);
            TextView nameView = (TextView) relativeLayout.findViewById(R.id.ko_man_moves_list_item_tv_name);
            avatarView.setImageDrawable(ResourceLoader.getDrawable2(context, fighter.detail));
            nameView.setText(fighter.message);
            // The listener captures this fighter, so a later bind installs a new listener and does
            // not update the old one.
            autoZoomLinearLayout.setOnClickListener(new OpenMovesListListener(this, fighter));
        }
    }

    public final void setCategoryTitle(String title) {
        ((TextView) findViewById(R.id.ko_fighter_list_category_tv)).setText(title);
    }

    public final void bindSecondItem(Object data) {
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.fighter_list_item_two);
        AutoZoomLinearLayout autoZoomLinearLayout = (AutoZoomLinearLayout) relativeLayout.findViewById(R.id.ko_man_moves_list_item_lyt_head);
        if (data != null && data instanceof Settings) {
            Settings fighter = (Settings) data;
            RoundedImageView avatarView = (RoundedImageView) relativeLayout.findViewById(R.id.ko_man_moves_list_item_iv_head);
            TextView nameView = (TextView) relativeLayout.findViewById(R.id.ko_man_moves_list_item_tv_name);
            avatarView.setImageDrawable(ResourceLoader.getDrawable2(context, fighter.detail));
            nameView.setText(fighter.message);
            autoZoomLinearLayout.setOnClickListener(new OpenMovesListListener(this, fighter));
        } else {
            // An empty second or third slot is made unfocusable, so key navigation cannot land on
            // a blank tile.
            autoZoomLinearLayout.setFocusable(false);
        }
    }

    public final void bindThirdItem(Object data) {
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.fighter_list_item_three);
        AutoZoomLinearLayout autoZoomLinearLayout = (AutoZoomLinearLayout) relativeLayout.findViewById(R.id.ko_man_moves_list_item_lyt_head);
        if (data != null && data instanceof Settings) {
            Settings fighter = (Settings) data;
            RoundedImageView avatarView = (RoundedImageView) relativeLayout.findViewById(R.id.ko_man_moves_list_item_iv_head);
            TextView nameView = (TextView) relativeLayout.findViewById(R.id.ko_man_moves_list_item_tv_name);
            avatarView.setImageDrawable(ResourceLoader.getDrawable2(context, fighter.detail));
            nameView.setText(fighter.message);
            autoZoomLinearLayout.setOnClickListener(new OpenMovesListListener(this, fighter));
        } else {
            autoZoomLinearLayout.setFocusable(false);
        }
    }
}
