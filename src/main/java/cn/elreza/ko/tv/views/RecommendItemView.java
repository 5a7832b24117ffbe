/*
 * Shows the top image of one GameInfo in a focusable zooming image view. setRecommendEntry stores
 * the entry as the view tag and loads its topImg into this view with rounded corners, reporting
 * the load to imageLoadCallback. That callback starts as a RecommendItemImageListener built with
 * this view and can be replaced before an entry is bound.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.model.GameInfo;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.widget.views.ZoomImageView;

public class RecommendItemView extends ZoomImageView {


    static final Logger logger = Logger.getLogger(RecommendItemView.class);

    private GameInfo recommendEntry;

    private RecommendItemImageListener imageLoadCallback = new RecommendItemImageListener(this, (byte) 0);


    public RecommendItemView(Context context) {
        this(context, null, 0);
    }

    public RecommendItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Focusable in touch mode as well, so on touch input the first tap moves focus to this
        // view.
        setFocusableInTouchMode(true);
        setFocusable(true);
    }

    public GameInfo getRecommendEntry() {
        return recommendEntry;
    }

    public void setOnImageLoadCallback(RecommendItemImageListener imageLoadCallback) {
        this.imageLoadCallback = imageLoadCallback;
    }

    public void setRecommendEntry(GameInfo recommendEntry) {
        this.recommendEntry = recommendEntry;
        setTag(this.recommendEntry);

        if (this.recommendEntry != null) {
            String iconUrl = this.recommendEntry.topImg;
            // The view must already have layout params; its own width and height are written back
            // before the image is requested.
            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = getLayoutParams().width;
            params.height = getLayoutParams().height;
            setLayoutParams(params);
            // A null or empty topImg skips the load and leaves the image the view already shows.
            if (!TextUtils.isEmpty(iconUrl)) {
                int radius = getResources().getDimensionPixelSize(R.dimen.radius8px);
                ImageUtils.getInstance().showImageRounded(iconUrl, this, R.drawable.ko_item_default_bg_big_shape, false, imageLoadCallback, radius);
            }
        }
    }
}
