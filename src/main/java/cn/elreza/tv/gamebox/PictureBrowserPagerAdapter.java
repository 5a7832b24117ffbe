/*
 * Pager adapter for PictureBrowserActivity that shows a prebuilt list of ImageViews, one per page.
 * Each view is loaded with the screenshot URL at the same index in the activity's gameInfo. Views
 * are added to and removed from the pager container as pages come and go, and each page's key
 * object is its own view.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.elreza.ko.util.ImageLoader;

import java.util.List;

final class PictureBrowserPagerAdapter extends PagerAdapter {

    final PictureBrowserActivity activity;

    private List<ImageView> images;

    public PictureBrowserPagerAdapter(PictureBrowserActivity activity, List images) {

        this.activity = activity;
        this.images = images;
    }

    @Override
    public final int getCount() {

        return this.images.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup parent, int position) {

        ImageView imageView = this.images.get(position);
        // The same position indexes both the image list and the screenshot array, so the array
        // needs at least as many entries as the list.
        ImageLoader.getInstance().displayImage(this.activity.gameInfo.getScreenshots()[position], imageView, R.drawable.default_screenshot_place_holder,
                this.activity.getResources().getDimensionPixelSize(R.dimen.picture_browser_image_default_height));
        parent.addView(imageView);
        return imageView;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object object) {

        viewGroup.removeView(this.images.get(position));
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {

        // Page keys are the views themselves, so identity comparison matches a page to its view.
        return view == object;
    }
}
