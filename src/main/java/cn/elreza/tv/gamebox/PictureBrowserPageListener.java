/*
 * Keeps the page indicator dots of PictureBrowserActivity in step with the ViewPager, lighting the
 * dot of the selected page and dimming the rest.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

final class PictureBrowserPageListener implements ViewPager.OnPageChangeListener {

    final PictureBrowserActivity activity;

    private ImageView[] dots;

    public PictureBrowserPageListener(PictureBrowserActivity activity, ImageView[] dots) {

        this.activity = activity;
        this.dots = dots;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {

        // Each dot is reset to off and the selected one then set on. With 4 dots and position 2,
        // dots 0, 1 and 3 end off and dot 2 on. A position past the array lights none.
        for (int i = 0; i < this.dots.length; i++) {

            this.dots[i].setImageResource(R.drawable.point_off);

            if (position == i)
                this.dots[i].setImageResource(R.drawable.point_on);
        }
    }

    @Override
    public final void onPageScrolled(int offset, float positionOffset, int positionOffsetPixels) {
    }
}
