/*
 * Grid tile for a CategoryInfo entry, built on BaseCategoryView. Each constructor runs
 * inflateLayout with the special-item layout, which finds the child views and prepares slide
 * animations for the name. setSpecialEntry stores the entry as the view's tag, copies its name and
 * icon URL, and calls touchLogger. touchLogger sizes the icon to the tile and loads it. The name
 * slides in on focus and out on focus loss, but only when a title is set.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.tv.model.CategoryInfo;
import cn.elreza.ko.util.ImageUtils;

/**
 * Special model item view for gridview
 */
public class SpecialItemView extends BaseCategoryView {

    private ImageView iconView;

    private KoTextView moreCountView;

    private TextView nameView;

    private ImageView newTagView;

    private CategoryInfo entry;

    private String iconUrl;

    private String title;

    private Animation showAnim;

    private Animation hideAnim;

    public SpecialItemView(Context context) {
        super(context);
        int ko_special_item = R.layout.ko_special_item;
        inflateLayout(ko_special_item);
    }

    public SpecialItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int ko_special_item = R.layout.ko_special_item;
        inflateLayout(ko_special_item);
    }

    public SpecialItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int ko_special_item = R.layout.ko_special_item;
        inflateLayout(ko_special_item);
    }

    @Override
    protected final void inflateLayout(int animatedId) {
        super.inflateLayout(animatedId);
        iconView = (ImageView) findViewById(R.id.special_item_tv_icon);
        moreCountView = (KoTextView) findViewById(R.id.special_tv_more_count);
        nameView = (TextView) findViewById(R.id.special_tv_name);
        newTagView = (ImageView) findViewById(R.id.special_item_iv_new_tag);
        // The new-tag image is fixed here; later code changes only its visibility.
        newTagView.setImageResource(R.drawable.ko_ico_game_new_tag);
        int height = getContext().getResources().getDimensionPixelSize(R.dimen.new_game_item_online_height_120px);
        // The name slides between height pixels below its place and its place, over 200 ms,
        // keeping its end position afterwards.
        showAnim = new TranslateAnimation(0, 0, height, 0);
        hideAnim = new TranslateAnimation(0, 0, 0, height);
        showAnim.setDuration(200);
        hideAnim.setDuration(200);
        showAnim.setInterpolator(new AccelerateInterpolator());
        hideAnim.setInterpolator(new AccelerateInterpolator());
        showAnim.setFillAfter(true);
        hideAnim.setFillAfter(true);
    }

    @Override
    protected final void touchLogger() {
        // Does nothing while the icon URL is null or empty, so the new tag also keeps its previous
        // visibility.
        if (!TextUtils.isEmpty(iconUrl)) {
            ViewGroup.LayoutParams params = iconView.getLayoutParams();
            // Copies this tile's layout width and height to the icon, so layout params must
            // already be set on both before an icon URL is applied.
            params.width = getLayoutParams().width;
            params.height = getLayoutParams().height;
            iconView.setLayoutParams(params);
            ImageUtils.getInstance().showImageRounded(iconUrl, iconView, R.drawable.ko_item_default_bg_big_shape,
                    getResources().getDimensionPixelSize(R.dimen.radius8px));
            // The new tag shows only for a non-null entry whose selected flag is true.
            if (entry != null && entry.selected) {
                newTagView.setVisibility(View.VISIBLE);
            } else {
                newTagView.setVisibility(View.GONE);
            }
        }
    }

    public CategoryInfo getSpecialEntry() {
        return entry;
    }

    @Override
    protected void onFocusChanged(boolean hasFocused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(hasFocused, direction, previouslyFocusedRect);
        // Without a title nothing changes on focus, so an empty name never slides in.
        if (!TextUtils.isEmpty(title)) {
            if (hasFocused) {
                nameView.setVisibility(View.VISIBLE);
                nameView.startAnimation(showAnim);
            } else {
                nameView.setVisibility(View.GONE);
                nameView.startAnimation(hideAnim);
            }
        }
    }


    /**
     * Sets the icon without an entry and reloads it at once; a later setSpecialEntry with a
     * non-null entry overwrites this URL.
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        touchLogger();
    }

    /**
     * Shows the number as plain decimal text.
     */
    public void setMoreCount(int moreCount) {
        moreCountView.setText(String.valueOf(moreCount));
    }

    public void setSpecialEntry(CategoryInfo specialEntry) {
        entry = specialEntry;
        // The entry becomes the view's tag even when null; for null the previous title, icon URL
        // and name text stay as they were.
        this.setTag(entry);
        if (entry != null) {
            title = entry.name;
            iconUrl = entry.iconUrl;
            nameView.setText(title);
            touchLogger();
        }
    }

}
