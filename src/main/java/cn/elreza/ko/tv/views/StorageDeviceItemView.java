/*
 * Tile listing the device's storage volumes. refreshStorages asks the StorageManager singleton for
 * the current list. It rebuilds one StoreStatusView row per volume inside listLayout and writes
 * the count into the header. inflateLayout, run from the constructor, finds the child views,
 * builds the footer slide animations and loads the title icon. Focus changes swap the title block
 * for the animated footer title, but only once refreshStorages has added at least one row.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.download.StorageInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.storage.StorageManager;
import cn.elreza.ko.util.ImageUtils;

import java.util.List;

public class StorageDeviceItemView extends BaseCategoryView {
    private static final Logger LOGGER = Logger.getLogger(StorageDeviceItemView.class);
    private TextView titleView;

    private TextView headView;
    private LinearLayout listLayout;
    private RelativeLayout contentLayout;
    private TextView footerTitleView;
    private Animation showAnim;
    private Animation hideAnim;
    private LinearLayout titleLayout;
    public StorageDeviceItemView(Context context) {
        this(context, null, 0);
    }

    public StorageDeviceItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StorageDeviceItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int ko_storage_device_item = R.layout.ko_storage_device_item;
        inflateLayout(ko_storage_device_item);
    }
    /**
     * Relies on views found in inflateLayout, so it works only after construction; it may be
     * called again to rebuild the list.
     */
    public final void refreshStorages() {
        final List<StorageInfo> storages = StorageManager.getInstance().getStorages();
        // Old rows are removed first, so repeated refreshes do not stack duplicate rows.
        listLayout.removeAllViews();
        if (storages != null) {
            final int size = storages.size();
            // The header string gets the list size, so two volumes give a count of 2 and two rows;
            // a null list shows 0 and leaves the list empty.
            String headedTxt = getContext().getString(R.string.ko_storage_head, size);
            headView.setText(headedTxt);
            for (StorageInfo mi : storages) {
                StoreStatusView ssv = new StoreStatusView(getContext());
                ssv.setStorage(mi);
                listLayout.addView(ssv);
            }
        } else {
            String headedTxt = getContext().getString(R.string.ko_storage_head, 0);
            headView.setText(headedTxt);
        }
    }
    @Override
    protected final void inflateLayout(int animatedId) {
        super.inflateLayout(animatedId);
        contentLayout = (RelativeLayout) findViewById(R.id.storage_item_content_lyt);
        headView = (TextView) findViewById(R.id.storage_item_tv_head);
        titleView = (TextView) findViewById(R.id.storage_item_tv_title);
        listLayout = (LinearLayout) findViewById(R.id.storage_item_lyt_list);
        titleLayout = (LinearLayout) findViewById(R.id.storage_item_lyt_title);
        footerTitleView = (TextView) findViewById(R.id.storage_item_tv_footer_title);
        // The footer slides by a fixed 100 pixels rather than a dimension resource, over 200 ms,
        // keeping its end position.
        showAnim = new TranslateAnimation(0, 0, 100, 0);
        hideAnim = new TranslateAnimation(0, 0, 0, 100);
        showAnim.setDuration(200);
        hideAnim.setDuration(200);
        showAnim.setInterpolator(new AccelerateInterpolator());
        hideAnim.setInterpolator(new AccelerateInterpolator());
        showAnim.setFillAfter(true);
        hideAnim.setFillAfter(true);
        ImageView iconView = (ImageView) findViewById(R.id.storage_item_iv_title);
        // The title icon is resolved by file name through ResourceLoader and loaded into the
        // ImageView as a URI string.
        String titleIcon = ResourceLoader.getDrawableUriString("ico_setting_store.png");
        ImageUtils.getInstance().showImage(titleIcon, iconView);
    }

    @Override
    protected void onAnimationEnd() {
        super.onAnimationEnd();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFocusChanged(boolean hasFocused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(hasFocused, direction, previouslyFocusedRect);
        // With no rows, the title and footer keep their current visibility whatever the focus.
        if (listLayout.getChildCount() > 0) {
            if (hasFocused) {
                // Focus hides the title block and slides the footer title in; focus loss restores
                // the title and slides the footer out.
                titleLayout.setVisibility(View.GONE);
                footerTitleView.setVisibility(View.VISIBLE);
                footerTitleView.startAnimation(showAnim);
            } else {
                titleLayout.setVisibility(View.VISIBLE);
                footerTitleView.setVisibility(View.GONE);
                footerTitleView.startAnimation(hideAnim);
            }
        }
    }

    /**
     * Takes a resource id and applies it to the inner content layout, not to this view; it sits
     * beside View.setBackground(Drawable) as an int overload.
     */
    public void setBackground(int resId) {
        contentLayout.setBackgroundResource(resId);
    }

}
