/*
 * Tile that shows a banner entry's name, icon and description. The description slides in when the
 * tile is selected and slides out when it is deselected. The constructor inflates the layout,
 * which finds the child views and builds both animations, so they exist before any setter runs.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.core.R;
import cn.elreza.ko.tv.model.BannerInfo;
import cn.elreza.ko.util.ImageLoader;

public class GamePadEntryView extends InflatedZoomLayout {
    private static final Logger logger = Logger.getLogger(GamePadEntryView.class);

    private BannerInfo entry;
    private TextView nameView;
    private ImageView iconView;
    private TextView descView;
    private boolean selected = false;
    private Animation slideInAnimation;
    private Animation slideOutAnimation;

    public GamePadEntryView(Context context) {
        super(context);

        inflateLayout(R.layout.content_item_gamepad_entry);
    }

    @Override
    protected final void inflateLayout(int layoutId) {
        super.inflateLayout(layoutId);

        nameView = (TextView) this.findViewById(R.id.entry_item_name);
        iconView = (ImageView) this.findViewById(R.id.entry_item_icon);
        descView = (TextView) this.findViewById(R.id.entry_item_desc);

        // Both animations move the description by its configured height over 200 ms, either up
        // from below into place or back down. They fill after, so the end position stays once the
        // animation ends.
        float descHeight = getResources().getDimension(R.dimen.entry_desc_height);
        slideInAnimation = new TranslateAnimation(0, 0, descHeight, 0);
        slideOutAnimation = new TranslateAnimation(0, 0, 0, descHeight);

        slideInAnimation.setDuration(200);
        slideOutAnimation.setDuration(200);
        slideInAnimation.setInterpolator(new AccelerateInterpolator());
        slideOutAnimation.setInterpolator(new AccelerateInterpolator());
        slideInAnimation.setFillAfter(true);
        slideOutAnimation.setFillAfter(true);
    }

    /**
     * Reports the icon's size rather than the whole tile's.
     */
    @Override
    public int getViewHeight() {
        return iconView.getHeight();
    }

    @Override
    public int getViewWidth() {
        return iconView.getWidth();
    }

    public void setGamePadEntry(BannerInfo entry) {
        // The new entry is compared by reference, so passing the same instance again skips the
        // rebinding and the image reload.
        if (this.entry == null || this.entry != entry) {
            this.entry = entry;
            nameView.setText(this.entry.name);
            // All spaces are removed from the description before it is shown.
            descView.setText(this.entry.info.replaceAll(" ", "").trim());
            ImageLoader.getInstance().loadImage(this.entry.imageUrl, iconView, R.drawable.default_pad_gm, getContext().getResources().getDimensionPixelSize(R.dimen.gamepad_entry_icon_w_h));
        }
    }

    @Override
    public void setSelected(boolean select) {
        // A call with the current state does nothing, so the animation does not replay.
        if (selected != select) {
            if (select) {
                descView.startAnimation(slideInAnimation);
                descView.setVisibility(VISIBLE);
            } else {
                descView.startAnimation(slideOutAnimation);
                descView.setVisibility(GONE);
            }
            selected = select;
        }
    }
}
