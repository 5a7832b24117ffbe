/*
 * Shows one gamepad entry as a focusable tile with a name, a rounded icon and a tips text that
 * slides in when the tile is selected. The constructor inflates the layout and builds four 200 ms
 * animations once. Two scale the whole tile up and down around its centre, and two slide the tips
 * in and out. setGamePadEntry copies name, icon URL and tips into cached fields and touches a view
 * only when its value changed. setSelected plays the matching animations on each change of
 * selection.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.model.GamePadEntry;
import cn.elreza.ko.util.ImageUtils;

/**
 * UI layout of gamepad item
 */
public class GamePadItemView extends RelativeLayout {

    private static final Logger LOGGER = Logger.getLogger(GamePadItemView.class);
    /** Game Item's Icon */
    private ImageView iconView;

    private TextView nameView;

    /** Game Tips view, of which many game tips will be displayed */
    private TextView tipsView;

    /** Entry object have been binded */
    private GamePadEntry entry;

    private String tips;

    private String name;

    private String iconUrl;

    private Animation tipsShowAnim;

    private Animation tipsHideAnim;

    private Animation focusScaleInAnim;

    private Animation focusScaleOutAnim;

    /**
     * Scale factor for the selected state; 1.1 makes the tile 10% larger in each direction.
     */
    private float focusScale = 1.1f;

    private View focusBgView;

    private RelativeLayout focusLayout;

    /**
     * Last selection state applied, so repeated setSelected calls with the same value do nothing.
     */
    private boolean focused = false;

    public GamePadItemView(Context context) {
        super(context);
        final int res = R.layout.ko_gamepads_item;
        setFocusable(true);
        LayoutInflater.from(getContext()).inflate(res, this, true);
        nameView = (TextView) findViewById(R.id.gamepad_item_tv_name);
        iconView = (ImageView) findViewById(R.id.gamepad_item_iv_icon);
        tipsView = (TextView) findViewById(R.id.gamepad_tv_tips);
        focusLayout = (RelativeLayout) findViewById(R.id.game_item_lyt_focus);
        focusBgView = findViewById(R.id.game_item_focus_bg);
        // The tips slide by this height in pixels: show moves from animHeight below their place up
        // to 0, and hide does the reverse.
        float animHeight = this.getResources()
                .getDimension(R.dimen.gamepads_item_tips_heigth_140px);
        tipsShowAnim = new TranslateAnimation(0, 0, animHeight, 0);
        tipsHideAnim = new TranslateAnimation(0, 0, 0, animHeight);
        tipsShowAnim.setDuration(200);
        tipsHideAnim.setDuration(200);
        tipsShowAnim.setInterpolator(new AccelerateInterpolator());
        tipsHideAnim.setInterpolator(new AccelerateInterpolator());
        // fillAfter keeps the end position once the animation finishes, so the tips stay in place
        // after showing or stay shifted out after hiding.
        tipsShowAnim.setFillAfter(true);
        tipsHideAnim.setFillAfter(true);
        // Pivot at 0.5 of the tile's own width and height, so it grows and shrinks around its
        // centre.
        focusScaleInAnim = new ScaleAnimation(1.0f, focusScale, 1.0f,
                focusScale, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        focusScaleInAnim.setInterpolator(new AccelerateInterpolator());
        focusScaleInAnim.setFillAfter(true);
        focusScaleInAnim.setDuration(200);
        focusScaleInAnim.setFillEnabled(true);
        focusScaleOutAnim = new ScaleAnimation(focusScale, 1.0f, focusScale,
                1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        focusScaleOutAnim.setInterpolator(new AccelerateInterpolator());
        focusScaleOutAnim.setFillAfter(true);
        focusScaleOutAnim.setDuration(200);
        focusScaleOutAnim.setFillEnabled(true);
    }

    /**
     * Name and icon are reapplied only when the stored value does not already equal the new
     * one. Rebinding the same entry therefore skips reloading the image.
     */
    public void setGamePadEntry(GamePadEntry entry) {
        this.entry = entry;
        if (null == name || !name.equals(this.entry.name)) {
            name = this.entry.name;
            nameView.setText(name);
        }
        if (null == iconUrl || !iconUrl.equals(this.entry.iconUrl)) {
            iconUrl = this.entry.iconUrl;
            ImageUtils.getInstance().showImageRounded(iconUrl, iconView,
                    R.drawable.ko_item_default_bg_big_shape,
                    getContext().getResources().getDimensionPixelSize(R.dimen.radius8px));
        }
        // Tips follow the same change check; a changed value has every space removed and is
        // trimmed before display, so "A B " shows as "AB".
        if (null == tips || 
                !tips.equals(this.entry.tips)) {
            tips = this.entry.tips;
            tipsView.setText(tips.replaceAll(" ", "").trim());
        }
    }


    /**
     * Overridden without calling the superclass, so selection here only drives the animations and
     * visibility changes below.
     */
    @Override
    public void setSelected(boolean hasFocus) {
        if (focused != hasFocus) {
            if (hasFocus) {
                // Clearing first cancels a scale-down still running before the scale-up starts.
                clearAnimation();
                if (focusScaleInAnim != null) {
                    startAnimation(focusScaleInAnim);
                }
                tipsView.startAnimation(tipsShowAnim);
                tipsView.setVisibility(VISIBLE);
                focusBgView.setVisibility(VISIBLE);
            } else {
                if (focusScaleOutAnim != null) {
                    startAnimation(focusScaleOutAnim);
                } else {
                    clearAnimation();
                }

                tipsView.startAnimation(tipsHideAnim);
                // Visibility is set right after the slide starts; the tips become GONE while the
                // focus background becomes INVISIBLE and so keeps its space.
                tipsView.setVisibility(GONE);
                focusBgView.setVisibility(INVISIBLE);
            }
            focused = hasFocus;
        }
    }
}
