/*
 * A RelativeLayout panel for a two-player match: each player slot shows a name, wins, losses, a
 * rating progress bar, an avatar and a P1/P2 logo, and the panel also has a spinning loading
 * indicator, a center countdown image and a colored hint text. Every constructor stores the
 * context and then calls initViews, which looks up all child views into arrays indexed by slot 0
 * or 1. updatePlayerStatus fills or hides slots from the round's user list. The loading flag is
 * shared by showLoading and stopLoading, so the animation starts only once per loading period and
 * is cleared only while loading.
 */
package cn.elreza.ko.tv.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.bnet.level.ScoreFormatter;
import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOInteger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.widget.image.RoundedImageView;

import com.calvilio.user.sdk.UserManager;

public class BNetPlayerStatusView extends RelativeLayout {

    private static final Logger logger = Logger.getLogger(BNetPlayerStatusView.class);

    /**
     * Sets the length of every per-player array, and updatePlayerStatus only accepts a users array
     * of exactly this length.
     */
    private static final int PLAYER_COUNT = 2;

    private TextView hintView;

    private Context context;
    private Activity activity;
    /**
     * True from the first showLoading or startLoading call until stopLoading; it keeps repeated
     * showLoading calls from restarting the radar animation.
     */
    private boolean loading = false;
    private ImageView loadingView;
    private ImageView contentView;
    /**
     * Each per-player array holds slot 0 for the player_1 views and slot 1 for the player_2 views,
     * matching the layout ids looked up in initViews.
     */
    private RelativeLayout[] playerStatusLayouts;
    private ImageView[] playerLogos;
    private RoundedImageView[] playerIcons;
    private TextView[] playerNames;
    private TextView[] playerWins;
    private TextView[] playerLosses;
    private BNetLevelInfoProgressBar[] ratingPoints;

    public BNetPlayerStatusView(Context context) {
        super(context);
        storeContext(context);
        initViews(context, this);
    }

    public BNetPlayerStatusView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        storeContext(context);
        initViews(context, this);
    }

    public BNetPlayerStatusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        storeContext(context);
        initViews(context, this);
    }

    /**
     * Keeps the context for string and animation lookups; activity is assigned only when the
     * context is an Activity and otherwise stays null.
     */
    private void storeContext(Context ctx) {
        this.context = ctx;
        if (ctx instanceof Activity) {
            activity = (Activity) ctx;
        }
    }

    /**
     * Inflates the layout directly into this view with attachToRoot true, so findViewById on this
     * view reaches the inflated children.
     */
    private void initViews(Context ctx, ViewGroup rootView) {
        LayoutInflater.from(ctx).inflate(R.layout.ko_battle_player_status_view, rootView, true);
        setBackgroundColor(getResources().getColor(R.color.ko_transparent));
        // In the layout editor preview, inflation and the transparent background still apply, but
        // every field below stays unset.
        if (isInEditMode()) {
            return;
        }
        hintView = (TextView) findViewById(R.id.bnet_player_status_tv_hint);

        loadingView = (ImageView) findViewById(R.id.bnet_player_status_iv_loading);
        contentView = (ImageView) findViewById(R.id.bnet_player_status_iv_content);
        // The center image starts as the "vs" text; showLoading can switch it to the countdown
        // text later.
        ImageUtils.getInstance().showImageFromLazyRes("vs_ico_countdown_text_vs.png", contentView);

        Drawable loadingDrawable = ResourceLoader.getDrawable2(this.context, "vs_ico_countdown_loading.png");
        loadingView.setImageDrawable(loadingDrawable);

        // init player status view items
        int playerCount = PLAYER_COUNT;
        playerStatusLayouts = new RelativeLayout[playerCount];
        playerLogos = new ImageView[playerCount];
        playerIcons = new RoundedImageView[playerCount];
        playerNames = new TextView[playerCount];
        playerWins = new TextView[playerCount];
        playerLosses = new TextView[playerCount];

        // Index 0 is wired to the player 1 ids and index 1 to the player 2 ids; updatePlayerStatus
        // relies on this when it maps seat numbers to slots.
        playerStatusLayouts[0] = (RelativeLayout) findViewById(R.id.bnet_player_status_lyt_player_1_status);
        playerStatusLayouts[1] = (RelativeLayout) findViewById(R.id.bnet_player_status_lyt_player_2_status);

        playerLogos[0] = (ImageView) findViewById(R.id.bnet_player_status_iv_player_1_logo);
        ImageUtils.getInstance().showImageFromLazyRes("vs_ico_p1.png", playerLogos[0]);
        playerLogos[1] = (ImageView) findViewById(R.id.bnet_player_status_iv_player_2_logo);
        ImageUtils.getInstance().showImageFromLazyRes("vs_ico_p2.png", playerLogos[1]);

        playerIcons[0] = (RoundedImageView) findViewById(R.id.bnet_player_status_iv_player_1_icon);
        playerIcons[1] = (RoundedImageView) findViewById(R.id.bnet_player_status_iv_player_2_icon);

        playerNames[0] = (TextView) findViewById(R.id.bnet_player_status_tv_player_1_name);
        playerNames[1] = (TextView) findViewById(R.id.bnet_player_status_tv_player_2_name);

        playerWins[0] = (TextView) findViewById(R.id.bnet_player_status_tv_player_1_win);
        playerWins[1] = (TextView) findViewById(R.id.bnet_player_status_tv_player_2_win);

        playerLosses[0] = (TextView) findViewById(R.id.bnet_player_status_tv_player_1_loss);
        playerLosses[1] = (TextView) findViewById(R.id.bnet_player_status_tv_player_2_loss);

        ratingPoints = new BNetLevelInfoProgressBar[playerCount];
        ratingPoints[0] = (BNetLevelInfoProgressBar) findViewById(R.id.bnet_player_status_ratingpoints_player1);
        ratingPoints[1] = (BNetLevelInfoProgressBar) findViewById(R.id.bnet_player_status_ratingpoints_player2);
    }

    /**
     * Starts the loading animation if it is not running yet, then shows the
     * "vs" text or, when {@code vs} is false, the countdown text.
     */
    public final synchronized void showLoading(boolean vs) {
        // The animation is loaded and started only on the false-to-true transition; the flag is
        // set even when loadingView is null.
        if (!loading) {
            loading = true;
            Context ctx = context;
            ImageView img = loadingView;
            if (img != null) {
                img.clearAnimation();
                Animation anim = AnimationUtils.loadAnimation(ctx, cn.elreza.ko.core.R.anim.ko_radar);
                img.setAnimation(anim);
                anim.startNow();
                img.setVisibility(View.VISIBLE);
            }
        }
        // Runs on every call, even while already loading, so callers can switch between the "vs"
        // and countdown images without restarting the animation.
        if (vs) {
            ImageUtils.getInstance().showImageFromLazyRes("vs_ico_countdown_text_vs.png", contentView);
        } else {
            ImageUtils.getInstance().showImageFromLazyRes("vs_ico_countdown_text_6.png", contentView);
        }
    }

    public final void updatePlayerStatus(RoundUserInfo[] users) {
        // A null array or one whose length is not 2 leaves every slot as it was.
        if (users == null || users.length != PLAYER_COUNT) {
            return;
        }
        for (int i = 0; i < users.length; i++) {
            RoundUserInfo user = users[i];
            // Compares the logged-in user info with this entry; a match later shows the formatted
            // "me" name built from the logged-in nickname instead of user.nickName.
            boolean isSelf = UserManager.getInstance().getLoginUserInfo().equals(user);
            if (user != null) {
                logger.dd("updatePlayerStatus, player[%s]: %s", user.seatIndex, user.nickName);
                // seatIndex is 1-based: seat 1 maps to slot 0 and seat 2 to slot 1. An entry with
                // any other seat, such as 0 or 3, is skipped, so its slot is neither filled nor
                // hidden.
                int playerIndex = user.seatIndex - 1;
                // show portrait
                if (playerIndex >= 0 && playerIndex < PLAYER_COUNT) {
                    String myNick = UserManager.getInstance().getLoginUserNickName();
                    playerNames[playerIndex].setText(isSelf ? String.format(context.getString(R.string.ko_bnet_player_me_name),
                            myNick) : user.nickName);
                    // Wins come from dayScoreA and losses from dayScoreB, each passed through
                    // ScoreFormatter.
                    playerWins[playerIndex].setText(ScoreFormatter.formatScore(user.dayScoreA));
                    playerLosses[playerIndex].setText(ScoreFormatter.formatScore(user.dayScoreB));

                    // extend0 is converted with KOInteger.valueOf before it reaches the rating
                    // progress bar.
                    ratingPoints[playerIndex].updateScore(KOInteger.valueOf(user.extend0));

                    String userIconUrl = user.headUrl;
                    if (playerIndex >= 0 && playerIndex < PLAYER_COUNT && !TextUtils.isEmpty(userIconUrl)) {
                        // The avatar URL is headUrl followed by "_200-200" and then the extension
                        // that FileSystemUtils extracts from headUrl. An empty or null headUrl
                        // skips loading, so the icon keeps its previous image.
                        StringBuffer buf = new StringBuffer(userIconUrl);
                        String ext = FileSystemUtils.getExtension(userIconUrl);
                        buf.append("_200-200").append(ext);
                        ImageUtils.getInstance().showImageFadeIn(buf.toString(), playerIcons[playerIndex], R.drawable.ko_avatar_default);
                    }

                    if (playerIndex >= 0 && playerIndex < PLAYER_COUNT) {
                        playerIcons[playerIndex].setVisibility(View.VISIBLE);
                        playerStatusLayouts[playerIndex].setVisibility(View.VISIBLE);
                        playerLogos[playerIndex].setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // A null entry hides the slot at its position i in the array, not at a seat index.
                hidePlayer(i);
            }
        }
    }

    /**
     * Hides the icon, status layout and logo with GONE; an index outside 0..1 is ignored.
     */
    private void hidePlayer(int playerIndex) {
        if (playerIndex < 0 || playerIndex >= PLAYER_COUNT) {
            return;
        }
        playerIcons[playerIndex].setVisibility(GONE);
        playerStatusLayouts[playerIndex].setVisibility(GONE);
        playerLogos[playerIndex].setVisibility(GONE);
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final void hideAllPlayers() {
        for (int i = 0; i < PLAYER_COUNT; i++) {
            hidePlayer(i);
        }
    }

    /**
     * Always shows the "vs" image, because it passes true to showLoading.
     */
    public final synchronized void startLoading() {
        showLoading(true);
    }

    /**
     * Clears the animation and hides the indicator only if loading was set, so calling it twice is
     * harmless; the center image is left unchanged.
     */
    public final synchronized void stopLoading() {
        if (loading) {
            loading = false;
            View img = loadingView;
            if (img != null) {
                img.clearAnimation();
                img.setVisibility(GONE);
            }
        }
    }

    /**
     * The two setHintOrange overloads and the two setHintYellow overloads differ only in
     * background shape and text source; the int forms resolve a string resource through the stored
     * context. Each makes the hint visible, and none of them hides it again.
     */
    public void setHintOrange(int resId) {
        hintView.setBackgroundResource(R.drawable.ko_bnet_shape_orange);
        hintView.setText(context.getString(resId));
        hintView.setVisibility(VISIBLE);
    }

    public void setHintOrange(String text) {
        hintView.setBackgroundResource(R.drawable.ko_bnet_shape_orange);
        hintView.setText(text);
        hintView.setVisibility(VISIBLE);
    }

    public void setHintYellow(int resId) {
        hintView.setBackgroundResource(R.drawable.ko_bnet_shape_yellow_green);
        hintView.setText(context.getString(resId));
        hintView.setVisibility(VISIBLE);
    }

    public void setHintYellow(String text) {
        hintView.setBackgroundResource(R.drawable.ko_bnet_shape_yellow_green);
        hintView.setText(text);
        hintView.setVisibility(VISIBLE);
    }
}
