/*
 * A focusable, clickable image tile built from an inflated layout; its click and focus listeners
 * read the image, animation and listener fields directly, and setActivityContent loads the tile's
 * picture.
 */
package cn.elreza.ko.tv.views;

import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.core.R;

public final class ActivityItemView extends RelativeLayout {
    private RelativeLayout contentLayout;
    ImageView imageView;
    private KoCoreBaseActivity activity;
    ActivityItemListener activityItemListener;
    Animation animation;

    public ActivityItemView(KoCoreBaseActivity activity) {
        this(activity, (char) 0);
    }

    /**
     * Runs the byte constructor, which calls the three-argument RelativeLayout constructor with no
     * attributes, then inflates and wires the view.
     */
    private ActivityItemView(KoCoreBaseActivity activity, char c) {
        this(activity, (byte) 0);
        this.activity = activity;
        // Attached to this view, so the findViewById calls below find the layout's children.
        LayoutInflater.from(activity).inflate(R.layout.ko_activity_item_layout, this, true);
        // One animation instance, restarted by the focus listener on every focus gain.
        this.animation = AnimationUtils.loadAnimation(activity, R.anim.ko_start_game_focus_anim);
        setFocusable(true);
        setClickable(true);
        this.contentLayout = (RelativeLayout) findViewById(R.id.activity_item_rly_content);
        this.imageView = (ImageView) findViewById(R.id.activity_item_iv_image);
        setOnClickListener(new ActivityItemClickListener(this, (byte) 0));
        setOnFocusChangeListener(new ActivityItemFocusListener(this, (byte) 0));
    }

    private ActivityItemView(KoCoreBaseActivity activity, byte b) {
        super(activity, null, 0);
    }

    /**
     * A null content clears the image; anything else is loaded rounded through ImageUtils.
     */
    public final void setActivityContent(String content) {
        if (content == null) {
            this.imageView.setImageDrawable(null);
        } else {
            ImageUtils.getInstance().showImageRounded(content, this.imageView, 0, 8);
        }
    }

    public final void setOnActivityItemViewListener(ActivityItemListener listener) {
        this.activityItemListener = listener;
    }
}
