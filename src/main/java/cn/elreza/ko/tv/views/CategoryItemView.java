/*
 * Displays one category tile: an icon loaded from a CategoryListEntry's iconUrl and a name label
 * that stays hidden. All constructors chain to the three-argument one, which inflates the item
 * layout through inflateLayout; setCategoryListEntry then stores the entry, tags the view with it
 * and draws the icon through touchLogger.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.tv.model.CategoryListEntry;
import cn.elreza.ko.util.ImageUtils;

public class CategoryItemView extends BaseCategoryView {
    private ImageView iconView;
    private TextView nameView;
    private CategoryListEntry categoryEntry;

    public CategoryItemView(Context context) {
        this(context, null);
    }

    public CategoryItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout(R.layout.ko_category_item);
    }

    @Override
    protected final void inflateLayout(int layoutId) {
        super.inflateLayout(layoutId);
        iconView = (ImageView) findViewById(R.id.category_item_iv_icon);
        nameView = (TextView) findViewById(R.id.category_item_tv_name);
    }

    @Override
    protected final void touchLogger() {
        if (categoryEntry != null) {
            String imageUrl = categoryEntry.iconUrl;
            ViewGroup.LayoutParams params = iconView.getLayoutParams();
            params.width = getLayoutParams().width;
            params.height = getLayoutParams().height;
            iconView.setLayoutParams(params);
            ImageUtils.getInstance().showImageRounded(imageUrl, iconView, R.drawable.ko_item_default_bg_big_shape, getContext().getResources().getDimensionPixelSize(R.dimen.radius8px));
        }
    }

    public CategoryListEntry getCategoryListEntry() {
        return categoryEntry;
    }

    public void setCategoryListEntry(CategoryListEntry entry) {
        categoryEntry = entry;
        // The entry is also stored as the view's tag, so code holding only the view can recover
        // it; a null entry clears the tag and leaves the shown icon and name untouched.
        setTag(categoryEntry);
        if (categoryEntry != null) {
            nameView.setText(categoryEntry.name);
            // The name text is filled but kept hidden.
            nameView.setVisibility(View.GONE);
            touchLogger();
        }
    }

    public void setNameTvGravity(int gravity) {
        // Replaces all padding: left, top and right become 0 and only the bottom gets the
        // dimension value.
        nameView.setPadding(0, 0, 0, getContext().getResources().getDimensionPixelSize(R.dimen.category_item_tv_name_padding_bottom_30px));
        nameView.setGravity(gravity);
    }
}
