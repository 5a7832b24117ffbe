/*
 * Shows one GameBrief as a tile: a name chosen by system language, the title, an online date
 * rewritten into a shorter pattern, and a rounded icon. The constructors inflate the layout and
 * look up the child views in initLayout, which must run before setNewGameListEntry uses them.
 * Binding an entry fills the texts and then calls loadIcon. Gaining focus slides the online label
 * up into view, and losing focus hides it.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.model.GameBrief;
import cn.elreza.ko.util.FormatUtils;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.ko.util.ImageUtils;

public class NewGameItemView extends BaseCategoryView {


    private static final Logger logger = Logger.getLogger(NewGameItemView.class);

    private ImageView iconView;

    private TextView titleView;//标题

    private TextView nameView;//游戏名

    private TextView onlineView;

    private Animation showAnimation;

    private Animation hideAnimation;

    private GameBrief newGameListEntry;

    public NewGameItemView(Context context) {
        this(context, null, 0);
    }

    public NewGameItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the layout is inflated exactly once per instance.
     */
    public NewGameItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(R.layout.ko_new_game_item_layout);
    }

    @Override
    protected final void initLayout(int layoutResId) {
        super.initLayout(layoutResId);
        iconView = (ImageView) findViewById(R.id.new_game_item_tv_icon);
        titleView = (TextView) findViewById(R.id.new_game_tv_title);
        nameView = (TextView) findViewById(R.id.new_game_tv_name);
        onlineView = (TextView) findViewById(R.id.new_game_tv_online);

        Context context = getContext();
        // With h as this dimension in pixels, showAnimation moves the label from h below its place
        // up to its place and hideAnimation does the reverse, each over 200 ms.
        int height = context.getResources().getDimensionPixelSize(R.dimen.new_game_item_online_height_120px);
        showAnimation = new TranslateAnimation(0, 0, height, 0);
        hideAnimation = new TranslateAnimation(0, 0, 0, height);
        showAnimation.setDuration(200);
        hideAnimation.setDuration(200);
        showAnimation.setInterpolator(new AccelerateInterpolator());
        hideAnimation.setInterpolator(new AccelerateInterpolator());
        // fillAfter keeps the end offset after the animation finishes, so the label does not jump
        // back to its starting offset.
        showAnimation.setFillAfter(true);
        hideAnimation.setFillAfter(true);
    }

    @Override
    protected final void loadIcon() {
        if (newGameListEntry != null) {
            String iconUrl = newGameListEntry.iconUrl;
            ViewGroup.LayoutParams params = iconView.getLayoutParams();
            params.width = getLayoutParams().width;
            params.height = getLayoutParams().height;
            iconView.setLayoutParams(params);
            int radius = getResources().getDimensionPixelSize(R.dimen.radius8px);
            ImageUtils.getInstance().showImageRounded(iconUrl, iconView, R.drawable.ko_item_default_bg_big_shape, radius);
        }
    }

    public GameBrief getNewGameListEntry() {
        return newGameListEntry;
    }

    @Override
    protected void onAnimationEnd() {
        super.onAnimationEnd();
    }

    @Override
    protected void onAnimationStart() {
        super.onAnimationStart();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // On loss of focus the label becomes GONE in the same step as the hide animation starts;
        // on gain it becomes visible before sliding up.
        if (gainFocus) {
            onlineView.setVisibility(VISIBLE);
            onlineView.startAnimation(showAnimation);
        } else {
            onlineView.setVisibility(GONE);
            onlineView.startAnimation(hideAnimation);
        }
    }

    /**
     * The entry is also stored as the view tag for getTag(); a null entry clears the tag and
     * leaves the previous texts and icon on screen.
     */
    public void setNewGameListEntry(GameBrief newGameListEntry) {
        this.newGameListEntry = newGameListEntry;
        setTag(this.newGameListEntry);
        if (this.newGameListEntry != null) {
            // Chinese systems show name, all others show enName.
            if (I18NUtils.isChineseSystem(getContext())) {
                nameView.setText(this.newGameListEntry.name);
            } else {
                nameView.setText(this.newGameListEntry.enName);
            }
            titleView.setText(this.newGameListEntry.title);
            String fromFormat = getResources().getString(R.string.ko_data_format_ymd);
            String toFormat = getResources().getString(R.string.ko_data_format_md);
            // The online value is read with the ymd pattern resource, rewritten with the md
            // pattern, and then inserted into the ko_online_time format string.
            String onlineDate = FormatUtils.changeDataFormat(this.newGameListEntry.online, fromFormat, toFormat);
            String onlineText = getContext().getString(R.string.ko_online_time, onlineDate);
            onlineView.setText(onlineText);
            loadIcon();
        }
    }
}
