/*
 * Builds a zooming settings tile by inflating ko_setting_item into itself, with a title text and a
 * rounded background image. Inflation always places the content inside this view, and a passed
 * root only resolves layout params. Outside the layout editor each tile requests the same packaged
 * background image as soon as it is inflated. The title can come from a string resource or a plain
 * string, and a drawable can be placed above it.
 */
package cn.elreza.ko.tv.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.widget.views.AutoZoomLinearLayout;

public class SettingItemView extends AutoZoomLinearLayout {

    private RelativeLayout rootLayout;
    private ImageView iconView;
    private TextView titleView;

    private View contentView;

    private Context context;
    private Activity activity;

    public SettingItemView(Context context) {
        super(context);
        attachContext(context);
        inflateView(context, this);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attachContext(context);
        inflateView(context, this);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attachContext(context);
        inflateView(context, this);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyle, ViewGroup root) {
        super(context, attrs, defStyle);
        attachContext(context);
        inflateView(context, root);
    }

    public SettingItemView(Context context, AttributeSet attrs, ViewGroup root) {
        super(context, attrs);
        attachContext(context);
        inflateView(context, root);
    }

    public SettingItemView(Context context, ViewGroup root) {
        super(context);
        attachContext(context);
        inflateView(context, root);
    }

    /**
     * activity stays null for a non-Activity context until setActivity supplies one.
     */
    private void attachContext(Context context) {
        this.context = context;
        if (context instanceof Activity) {
            activity = (Activity) this.context;
        }
    }

    private void inflateView(Context context, ViewGroup root) {
        // attachToRoot is false, so root only shapes the LayoutParams and addView always puts the
        // content in this tile.
        contentView = LayoutInflater.from(context).inflate(R.layout.ko_setting_item, root, false);
        addView(contentView);
        if (!isInEditMode()) {
            rootLayout = (RelativeLayout) contentView.findViewById(R.id.setting_item_lyt);
            iconView = (ImageView) contentView.findViewById(R.id.setting_item_iv_bg);
            titleView = (TextView) contentView.findViewById(R.id.setting_item_tv_title);

            // Resolved through ResourceLoader by file name and drawn rounded with the radius10px
            // dimension and 0 as the placeholder argument.
            String iconUrl = ResourceLoader.getDrawableUriString("bg_grid_sub.png");
            ImageUtils.getInstance().showImageRounded(iconUrl, iconView, 0, this.context.getResources().getDimensionPixelSize(R.dimen.radius10px));
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Resolved against the constructor context; unlike the String overload there is no empty
     * check.
     */
    public void setTitle(int resId) {
        String title = context.getString(resId);
        titleView.setText(title);
    }

    /**
     * Null or empty titles are ignored, so the previous text stays.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    /**
     * Places the drawable above the text at its intrinsic size and clears the other three sides;
     * passing 0 removes the top drawable as well.
     */
    public void setTitleDrawableTop(int drawableTopId) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, drawableTopId, 0, 0);
    }
}
