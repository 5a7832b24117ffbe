/*
 * A focusable tile that can show a title, an icon with a caption, an avatar with a nickname, a
 * header and a footer caption that slides in on focus. The constructor calls inflateLayout, which
 * inflates the layout, caches the child views, builds the slide animations and loads the small
 * avatar image. The setters fill and reveal views only for non-empty input. Apart from setAvatar
 * hiding the plain icon, none of them hides a view again. setAvatar and setIconResId both set the
 * icon layout's bottom padding, so the later call decides it.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.widget.image.RoundedImageView;

public class MineItemView extends BaseCategoryView {

    private static final Logger logger = Logger.getLogger(MineItemView.class);

    private TextView titleText;
    private ImageView iconView;
    private TextView iconText;
    private TextView headText;
    private TextView contentText;
    private TextView footerText;
    private LinearLayout iconLayout;
    private RelativeLayout nicknameLayout;
    private RoundedImageView avatarView;
    private RelativeLayout avatarLayout;
    private RelativeLayout contentLayout;

    /**
     * Set at most once to a non-empty value by setFooterTitle; while it is non-empty, focus
     * changes show and hide the footer.
     */
    private String footerTitle;
    private String title;
    private String iconTitle;
    private String iconResName;

    /**
     * One pair of animations is built once and reused on every focus change.
     */
    private Animation showAnimation;
    private Animation hideAnimation;

    public MineItemView(Context context) {
        this(context, null);
    }

    public MineItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout(R.layout.ko_mine_item);
    }

    @Override
    protected final void inflateLayout(int layoutResId) {
        // The parent's inflation runs first so the lookups below find the inflated children.
        super.inflateLayout(layoutResId);
        contentLayout = (RelativeLayout) this.findViewById(R.id.mine_item_content_lyt);
        titleText = (TextView) this.findViewById(R.id.mine_item_tv_title);
        iconText = (TextView) this.findViewById(R.id.mine_item_tv_icon);
        iconView = (ImageView) this.findViewById(R.id.mine_item_iv_icon);
        iconLayout = (LinearLayout) this.findViewById(R.id.mine_item_lyt_icon);
        nicknameLayout = (RelativeLayout) this.findViewById(R.id.mine_item_lyt_nickname);
        avatarLayout = (RelativeLayout) this.findViewById(R.id.mine_item_lyt_avatar);
        avatarView = (RoundedImageView) this.findViewById(R.id.mine_item_iv_avatar);
        headText = (TextView) this.findViewById(R.id.mine_item_tv_head);
        contentText = (TextView) this.findViewById(R.id.mine_item_tv_content);
        footerText = (TextView) this.findViewById(R.id.mine_item_tv_footer_title);

        // Show slides from 100 pixels below to rest and hide slides from rest to 100 pixels below,
        // each over 200 ms with acceleration. Fill-after holds the final offset.
        showAnimation = new TranslateAnimation(0.0f, 0.0f, 100.0f, 0.0f);
        hideAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 100.0f);
        showAnimation.setDuration(200);
        hideAnimation.setDuration(200);
        showAnimation.setInterpolator(new AccelerateInterpolator());
        hideAnimation.setInterpolator(new AccelerateInterpolator());
        showAnimation.setFillAfter(true);
        hideAnimation.setFillAfter(true);

        // The small avatar image is loaded once here, not by any setter.
        ImageView smallAvatarView = (ImageView) this.findViewById(R.id.mine_item_iv_small_avatar);
        String uriStr = ResourceLoader.getDrawableUriString("ico_my_user_small.png");
        ImageUtils.getInstance().showImage(uriStr, smallAvatarView);
    }

    @Override
    protected final void touchLogger() {
        super.touchLogger();
    }

    @Override
    protected void onFocusChanged(boolean gainFoucs, int direction,
                                  Rect previouslyFrocusedRect) {
        // Does nothing while no footer title is set. On both gain and loss, the visibility change
        // happens before the slide animation starts.
        super.onFocusChanged(gainFoucs, direction, previouslyFrocusedRect);
        if (!TextUtils.isEmpty(footerTitle)) {
            if (gainFoucs) {
                footerText.setVisibility(View.VISIBLE);
				footerText.startAnimation(showAnimation);
            } else {
                footerText.setVisibility(View.GONE);
				footerText.startAnimation(hideAnimation);
            }
        }
    }

    /**
     * Null or empty does nothing. Otherwise the plain icon is hidden, the avatar loads with a
     * fade-in, and the icon layout gets the bottom-padding dimension.
     */
    public void setAvatar(String avatarUrl) {
        if (!TextUtils.isEmpty(avatarUrl)) {
            iconView.setVisibility(View.GONE);
            ImageUtils.getInstance().showImageFadeIn(avatarUrl, avatarView, 0, true);
            avatarLayout.setVisibility(View.VISIBLE);
            int paddingSize = 0;
            paddingSize = getResources().getDimensionPixelSize(R.dimen.mine_item_lyt_icon_padding_bottom_90px);
            iconLayout.setPadding(0, 0, 0, paddingSize);
        }
    }

    public void setBackground(int resid) {
        contentLayout.setBackgroundResource(resid);
    }

    /**
     * Replaces the footer view that setFooterTitle and focus handling write to. Call it before
     * setFooterTitle, which fills whichever view is current then.
     */
    public void setFooterTitelTv(TextView tv) {
        footerText = tv;
    }

    public void setFooterTitle(String title) {
        // Only the first non-empty title sticks, and later calls are ignored. A null or empty call
        // leaves footerTitle empty, so a later call can still set it.
        if (TextUtils.isEmpty(footerTitle)) {
            footerTitle = title;
            footerText.setText(footerTitle);
        }
    }

    public void setHead(String headStr) {
        headText.setText(headStr);
    }

    public void setIconDrawable(Drawable drawable) {
        // Null keeps the current image.
        if (drawable != null) {
            iconView.setImageDrawable(drawable);
        }
    }

    public void setIconResId(String iconResName) {
        this.iconResName = iconResName;
        ViewGroup.LayoutParams iconlp = iconView.getLayoutParams();
        // The name is stored even when empty, but only a non-empty name changes the view. The
        // three listed names get the taller height dimension and zero bottom padding; any other
        // name keeps its height and gets the padding dimension.
        if (!TextUtils.isEmpty(this.iconResName)) {
            int paddingSize = 0;
            if (this.iconResName.equals("ico_my_handle_half.png") || this.iconResName.equals("ico_my_more_half.png") || this.iconResName.equals("ico_my_user.png")) {
                iconlp.height = getResources().getDimensionPixelSize(R.dimen.mine_item_tv_icon_height_200px);
            } else {
                paddingSize = getResources().getDimensionPixelSize(R.dimen.mine_item_lyt_icon_padding_bottom_90px);
            }
            iconLayout.setPadding(0, 0, 0, paddingSize);
            iconView.setLayoutParams(iconlp);

            iconView.setVisibility(View.VISIBLE);
            String uriStr = ResourceLoader.getDrawableUriString(this.iconResName);
            ImageUtils.getInstance().showImage(uriStr, iconView);
        }
    }

    public void setIconTitle(String iconTitle) {
        this.iconTitle = iconTitle;
        // Stored even when empty; only a non-empty caption is shown.
        if (!TextUtils.isEmpty(this.iconTitle)) {
            iconText.setVisibility(View.VISIBLE);
            iconText.setText(this.iconTitle);
        }
    }

    public void setNicknameLyt(String nickname) {
        // Empty nicknames leave the nickname layout as it was.
        if (!TextUtils.isEmpty(nickname)) {
            contentText.setText(nickname);
            nicknameLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(int titleId) {
        // Ids of zero or below are ignored; positive ids are resolved to a string and passed to
        // the String overload.
        if (titleId > 0) {
            setTitle(getContext().getString(titleId));
        }
    }

    public void setTitle(String title) {
        // Stored even when empty; only a non-empty title makes the title view visible.
        this.title = title;
        if (!TextUtils.isEmpty(this.title)) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(this.title);
        }
    }

}
