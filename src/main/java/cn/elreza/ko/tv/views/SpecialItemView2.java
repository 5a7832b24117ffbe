/*
 * Shows one special category as a focusable tile with a rounded icon and a hidden title.
 * setSpecialEntry stores the CategoryInfo and reloads the title or the icon only when the value
 * differs from the last one shown. setFocusBgVisable plays a 1.1x scale animation about the centre
 * and toggles the focus frame.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.model.CategoryInfo;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.widget.focus.FocusContainer;

public class SpecialItemView2 extends RelativeLayout implements FocusContainer{

	private static final Logger LOGGER = Logger.getLogger(SpecialItemView2.class);
    private float scale = 1.1f;

    private CategoryInfo specialEntry;
    private String title;
    private String imageUrl;
    private ImageView iconView;
    private TextView nameView;
    private View focusBackground;
    private Animation enterAnimation;
    private Animation exitAnimation;
    
    /**
     * @param context 上下文
     */
    public SpecialItemView2(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.ko_specials_item_layout, this, true);
        setFocusable(true);
        iconView = (ImageView) findViewById(R.id.special_item_tv_icon);
        nameView = (TextView) findViewById(R.id.special_tv_name);
        // The title stays hidden, but setSpecialEntry still sets its text.
        nameView.setVisibility(View.GONE);
        focusBackground = findViewById(R.id.special_focus_bg);
        // Both animations pivot on the tile centre and last 200 ms; fill-after holds the end scale
        // until the next animation.
        enterAnimation = new ScaleAnimation(1.0f, scale, 1.0f, scale, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        enterAnimation.setInterpolator(new AccelerateInterpolator());
        enterAnimation.setFillAfter(true);
        enterAnimation.setDuration(200);
        enterAnimation.setFillEnabled(true);
        exitAnimation = new ScaleAnimation(scale, 1.0f, scale, 1.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        exitAnimation.setInterpolator(new AccelerateInterpolator());
        exitAnimation.setFillAfter(true);
        exitAnimation.setDuration(200);
        exitAnimation.setFillEnabled(true);
    }
    
    /**
     * 获取当前聚焦View
     * @return
     */
    @Override
    public View getFocusedContent(){
        return iconView;
    }

    public CategoryInfo getSpecialEntry() {
        return specialEntry;
    }
    
    /**
     * 设置焦点背景图片的可见性
     * @param visible 是否可见
     */
    public void setFocusBgVisable(boolean visible) {

        if (visible) {
        	// Clearing first drops a running exit animation, so the enter scale starts from normal
        	// size.
        	this.clearAnimation();
            if (null != enterAnimation) {
                this.startAnimation(enterAnimation);
            }
            focusBackground.setVisibility(VISIBLE);
            
        } else {
            if (null != exitAnimation) {
                this.startAnimation(exitAnimation);
            } else {
            	this.clearAnimation();
            }
            // INVISIBLE keeps the frame's space, so the layout does not shift.
            focusBackground.setVisibility(INVISIBLE);
        }
    }
    
    /**
     * 设置专题频道信息
     * @param channel 专题频道信息
     */
    public void setSpecialEntry(CategoryInfo channel) {
        specialEntry = channel;
        // A null channel clears the stored entry but leaves the last title and icon on screen.
        if (specialEntry != null) {
            // The entry's name and iconUrl must be non-null or equals throws. On the first call
            // title is null, so the text is set at least once.
            if (!specialEntry.name.equals(title)) {
                title = specialEntry.name;
                nameView.setText(title);
            }
            if (!specialEntry.iconUrl.equals(imageUrl)) {
                imageUrl = specialEntry.iconUrl;
                // Rounded by the radius8px dimension; the placeholder shows until loading ends.
                ImageUtils.getInstance().showImageRounded(imageUrl, iconView, R.drawable.ko_ico_game_normal, getResources().getDimensionPixelSize(R.dimen.radius8px));
            }
        }
    }
}
