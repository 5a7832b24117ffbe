/*
 * A RelativeLayout for one row of a match result screen. The row shows a player-number icon,
 * avatar, id, colored score, rank text, an optional highest-score line, and "me" and winner
 * markers. Constructors store the context and inflate the row; updateResult then fills it for a
 * player slot 0 to 3, and setLevelResultPlayerEmpty switches the row to its "no player" look
 * instead. Per-slot icons, score colors and frame drawables come from three parallel static arrays
 * indexed by that slot.
 */
package cn.elreza.ko.tv.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.util.ImageUtils;

public class BNetResultItemView extends RelativeLayout {

    /**
     * These three arrays are parallel and hold four entries each, so playerIndex must be in 0..3.
     * For example, index 1 selects vs_ico_p2_big.png, the p2 font color and frame shape 2.
     */
    private static final String[] playerIconImages = new String[]{
            "vs_ico_p1_big.png",
            "vs_ico_p2_big.png",
            "vs_ico_p3_big.png",
            "vs_ico_p4_big.png",
    };

    private static final int[] fontColors = new int[]{
            R.color.ko_bnet_result_font_p1,
            R.color.ko_bnet_result_font_p2,
            R.color.ko_bnet_result_font_p3,
            R.color.ko_bnet_result_font_p4,
    };

    private static final int[] frameDrawables = new int[]{
            R.drawable.ko_bnet_result_item_frame_shap1,
            R.drawable.ko_bnet_result_item_frame_shap2,
            R.drawable.ko_bnet_result_item_frame_shap3,
            R.drawable.ko_bnet_result_item_frame_shap4,
    };

    private Context context;
    private Activity activity;

    private RelativeLayout itemLayout;

    private TextView meLabel;
    private TextView playerIdView;
    private View winnerBg;
    private TextView scoreView;
    private TextView levelRankView;
    private ImageView avatarView;
    private View playerIndexIcon;

    private TextView noPlayerView;

    private TextView highestScoreView;
    private View winnerBadge;

    public BNetResultItemView(Context context) {
        super(context);
        storeContext(context);
        initViews(context, this);
    }

    public BNetResultItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        storeContext(context);
        initViews(context, this);
    }

    public BNetResultItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        storeContext(context);
        initViews(context, this);
    }

    private void storeContext(Context ctx) {
        this.context = ctx;
        if (ctx instanceof Activity) {
            activity = (Activity) ctx;
        }
    }

    /**
     * Inflates into this view; in the layout editor preview it returns before any child lookup, so
     * every field stays unset.
     */
    private void initViews(Context ctx, ViewGroup rootView) {
        LayoutInflater.from(ctx).inflate(R.layout.ko_bnet_result_item, rootView, true);
        if (isInEditMode()) {
            return;
        }

        meLabel = (TextView) findViewById(R.id.bnet_result_item_tv_me);
        playerIdView = (TextView) findViewById(R.id.bnet_result_item_tv_id);
        scoreView = (TextView) findViewById(R.id.bnet_result_item_tv_score);
        levelRankView = (TextView) findViewById(R.id.bnet_result_item_tv_level_rank);

        avatarView = (ImageView) findViewById(R.id.bnet_result_item_iv_avatar);
        playerIndexIcon = findViewById(R.id.bnet_result_item_player_index_icon);
        // The index icon starts with the player 1 image until updateResult or
        // setLevelResultPlayerEmpty picks one for the slot.
        ImageUtils.getInstance().showImageAsBackground(ResourceLoader.getDrawableUriString("vs_ico_p1_big.png"), playerIndexIcon);

        noPlayerView = (TextView) findViewById(R.id.bnet_result_item_tv_no_player);
        winnerBg = findViewById(R.id.bnet_result_item_player_winner_bg);
        ImageUtils.getInstance().showImageAsBackground(ResourceLoader.getDrawableUriString("vs_pic_result_title_winner.png"), winnerBg);

        highestScoreView = (TextView) findViewById(R.id.bnet_result_item_tv_hightest_score);
        winnerBadge = findViewById(R.id.bnet_result_item_player_winner_bg);
        ImageUtils.getInstance().showImageAsBackground(ResourceLoader.getDrawableUriString("vs_pic_result_title_winner.png"), winnerBadge);

        itemLayout = (RelativeLayout) findViewById(R.id.bnet_result_item_rlt);
    }

    /**
     * 兼容今日最高排名0的UI
     */
    public final void updateResult(boolean needHighestScore, boolean me, int playerIndex, String playerId, String score, int rank, String iconPath, boolean winner, String highestScore) {
        // Every resource lookup in this method goes through activity, which storeContext sets only
        // for an Activity context.
        ImageUtils.getInstance().showImageAsBackground(ResourceLoader.getDrawableUriString(playerIconImages[playerIndex]), playerIndexIcon);
        // The "me" label and winnerBg are toggled opposite each other: only one of them is
        // visible.
        if (!me) {
            meLabel.setVisibility(View.GONE);
            winnerBg.setVisibility(View.VISIBLE);
        } else {
            meLabel.setVisibility(View.VISIBLE);
            winnerBg.setVisibility(View.GONE);
        }
        // Loads iconPath with rounded corners whose radius is the radius8px dimension, using the
        // default avatar drawable when the image is not available.
        ImageUtils.getInstance().showImageRounded(iconPath, avatarView, R.drawable.ko_avatar_default, (int) activity.getResources().getDimension(R.dimen.radius8px));

        playerIdView.setText(playerId);
        itemLayout.setBackgroundResource(frameDrawables[playerIndex]);

        scoreView.setTextColor(activity.getResources().getColor(fontColors[playerIndex]));
        scoreView.setText(activity.getString(R.string.ko_bnet_result_score, score));

        if (winner) {
            winnerBadge.setVisibility(View.VISIBLE);
        } else {
            winnerBadge.setVisibility(View.GONE);
        }
        // With needHighestScore, the highest-score line is shown and the rank uses the "today
        // rank" string. Otherwise the highest-score line is hidden and the plain level-rank string
        // gets the raw int.
        if (needHighestScore) {
            highestScoreView.setVisibility(View.VISIBLE);
            highestScoreView.setText(activity.getString(R.string.ko_bnet_result_history_heightest, highestScore));
            // Rank 0 is shown as "--" and any other rank as its digits, so rank 7 becomes "7".
            String value=rank==0?"--":rank+"";
            levelRankView.setText(activity.getString(R.string.ko_bnet_result_level_today_rank, value));

        } else {
            levelRankView.setText(activity.getString(R.string.ko_bnet_result_level_rank, rank));
            highestScoreView.setVisibility(View.GONE);
        }

    }


    /**
     * Keeps the slot's player-number icon but makes the result frame invisible while still taking
     * up layout space, then shows the "no player" text and hides both winner views.
     */
    public void setLevelResultPlayerEmpty(int playerIndex) {
        ImageUtils.getInstance().showImageAsBackground(ResourceLoader.getDrawableUriString(playerIconImages[playerIndex]), playerIndexIcon);
        itemLayout.setVisibility(View.INVISIBLE);
        noPlayerView.setVisibility(View.VISIBLE);
        winnerBg.setVisibility(View.GONE);
        winnerBadge.setVisibility(View.GONE);
    }

}
