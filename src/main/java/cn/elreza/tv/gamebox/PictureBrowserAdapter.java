/*
 * Pager adapter for the picture browser that serves a fixed list of pre-made image views, one per
 * page, and fills each with the matching game snapshot when the pager asks for it.
 */
package cn.elreza.tv.gamebox;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.elreza.ko.core.R;
import android.support.v4.view.PagerAdapter;
import cn.elreza.ko.util.ImageUtils;

import java.util.List;

/**
 * 图片浏览适配器
 */
final class PictureBrowserAdapter extends PagerAdapter {
    final PictureBrowserActivity activity;
    /**
     * 所有图片的视图
     */
    private List<ImageView> imageViews;

    public PictureBrowserAdapter(PictureBrowserActivity pictureBrowserActivity, List imageViewList) {
        activity = pictureBrowserActivity;
        this.imageViews = imageViewList;
    }

    @Override
    public final int getCount() {

        return imageViews.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The view at position is reused and reloaded with rounded corners each time it is
        // instantiated. Precondition: getSnapshots() needs an entry for every position below
        // getCount().
        ImageView imageView = imageViews.get(position);
        ImageUtils.getInstance().showImageRounded(activity.gameInfo.getSnapshots()[position], imageView,
                R.drawable.ko_item_default_bg_big_shape,
                activity.getResources().getDimensionPixelSize(
                        R.dimen.radius8px));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(imageViews.get(position));
    }


    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, so identity comparison is enough.
        return view == object;
    }
}
