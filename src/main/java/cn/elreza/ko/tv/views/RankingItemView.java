/*
 * One row of a battle ranking list. The constructor inflates the row layout into itself and caches
 * its child views. Either setRankingInfo, fed a UserStats, or setRankingInfo2, fed a RankEntry,
 * then fills the avatar, name, results, level, trend arrow, self marker and rank badge. The two
 * setters differ mainly in how they derive the win rate, score, level and trend. getFocusedContent
 * hands the focus system the inner content frame.
 */
package cn.elreza.ko.tv.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.bnet.bean.RankEntry;
import cn.elreza.ko.bnet.bean.UserStats;
import cn.elreza.ko.bnet.level.LevelManager;
import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.widget.focus.FocusContainer;
import cn.elreza.ko.widget.views.NumberView;

import com.calvilio.user.sdk.UserManager;

public class RankingItemView extends RelativeLayout implements FocusContainer {
    private static final Logger LOGGER = Logger.getLogger(RankingItemView.class);
    private Activity activity;
    private ImageView avatarView;
    private Context context;
    private FrameLayout contentLayout;
    private NumberView levelView;
    private TextView loseView;
    private ImageView myselfView;
    private TextView nameView;
    private ImageView rankIconView;
    private NumberView rankingNumber;
    private ImageView tagView;
    private TextView winsRateView;
    private TextView winsScoreView;
    private TextView winsView;

    public RankingItemView(Context context) {
        super(context);
        this.context = context;
        // activity stays null when the context is not an Activity.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
        LayoutInflater.from(context).inflate(R.layout.ko_battle_hall_ranking_listview_item, this, true);
        // In the layout editor the child lookups are skipped, so all view fields stay null there.
        if (!isInEditMode()) {
            this.contentLayout = (FrameLayout) findViewById(R.id.battle_hall_daily_ranking_item_lyt_content);
            this.rankingNumber = (NumberView) findViewById(R.id.battle_hall_daily_ranking_tv);
            this.avatarView = (ImageView) findViewById(R.id.battle_hall_daily_ranking_avatar_iv);
            this.nameView = (TextView) findViewById(R.id.battle_hall_daily_ranking_name_tv);
            this.winsView = (TextView) findViewById(R.id.battle_hall_daily_ranking_wins_tv);
            this.loseView = (TextView) findViewById(R.id.battle_hall_daily_ranking_lose_tv);
            this.winsRateView = (TextView) findViewById(R.id.battle_hall_daily_ranking_wins_rate_tv);
            this.winsScoreView = (TextView) findViewById(R.id.battle_hall_daily_ranking_wins_score_tv);
            this.tagView = (ImageView) findViewById(R.id.battle_hall_daily_ranking_tag_iv);
            this.myselfView = (ImageView) findViewById(R.id.battle_hall_daily_myself_iv);
            this.rankIconView = (ImageView) findViewById(R.id.battle_hall_daily_ranking_iv);
            this.levelView = (NumberView) findViewById(R.id.battle_hall_daily_ranking_level_nv);
            // Fake bold draws the name thicker without needing a bold typeface.
            this.nameView.getPaint().setFakeBoldText(true);
        }
    }

    /**
     * Raises the self marker above its siblings before returning the content frame, so the marker
     * is not drawn under the focused content.
     */
    @Override
    public View getFocusedContent() {
        if (this.myselfView.getVisibility() == View.VISIBLE) {
            this.myselfView.bringToFront();
            this.myselfView.requestLayout();
        }
        return this.contentLayout;
    }

    /**
     * Null input leaves the row as it was. The level code and win rate come ready-made from
     * UserStats.
     */
    public void setRankingInfo(UserStats pInfo) {
        if (pInfo != null) {
            ImageUtils.getInstance().showImageFadeIn(pInfo.figureUrl, this.avatarView, R.drawable.ko_avatar_default, 0);
            this.nameView.setText(pInfo.nickName);
            this.winsView.setText(String.valueOf(pInfo.winTotal.getValue()));
            this.loseView.setText(String.valueOf(pInfo.losedTotal.getValue()));
            // victories is passed as-is to the format string.
            this.winsRateView.setText(getResources().getString(R.string.ko_wins_total_rate, pInfo.victories));
            this.winsScoreView.setText(getResources().getString(R.string.ko_wins_total_score, Integer.valueOf(pInfo.levelScore.getValue())));
            this.levelView.setNumber(pInfo.levelCode.getValue());
            // Flag 0 shows no trend, 1 shows up and 2 shows down; any other value keeps whatever
            // icon the view showed before, which matters if the same row is filled again.
            int flag = pInfo.isFlag.getValue();
            switch (flag) {
                case 0:
                    this.tagView.setImageResource(R.drawable.ko_vs_ico_ranking_none);
                    break;
                case 1:
                    this.tagView.setImageResource(R.drawable.ko_vs_ico_ranking_up);
                    break;
                case 2:
                    this.tagView.setImageResource(R.drawable.ko_vs_ico_ranking_down);
                    break;
            }
            // Only an isSelf value of 1 marks the row as the logged-in user's.
            if (pInfo.isSelf.getValue() == 1) {
                this.myselfView.setVisibility(View.VISIBLE);
                this.myselfView.bringToFront();
            } else {
                this.myselfView.setVisibility(View.INVISIBLE);
            }
            // Ranks 1 to 3 get a badge icon with the number hidden; rank 1 uses a bundled
            // drawable, while 2 and 3 are loaded by file name through ImageUtils. Any other value,
            // including 0 or negatives, shows the number; for example, rank 7 shows 7.
            int ranking = pInfo.ranking.getValue();
            switch (ranking) {
                case 1:
                    this.rankIconView.setVisibility(View.VISIBLE);
                    this.rankingNumber.setVisibility(View.INVISIBLE);
                    this.rankIconView.setImageResource(R.drawable.ko_vs_ico_no_1);
                    return;
                case 2:
                    this.rankIconView.setVisibility(View.VISIBLE);
                    this.rankingNumber.setVisibility(View.INVISIBLE);
                    ImageUtils.getInstance().showImageFromLazyRes("vs_ico_no_2.png", this.rankIconView);
                    return;
                case 3:
                    this.rankIconView.setVisibility(View.VISIBLE);
                    this.rankingNumber.setVisibility(View.INVISIBLE);
                    ImageUtils.getInstance().showImageFromLazyRes("vs_ico_no_3.png", this.rankIconView);
                    return;
                default:
                    this.rankingNumber.setVisibility(View.VISIBLE);
                    this.rankIconView.setVisibility(View.INVISIBLE);
                    this.rankingNumber.setNumber(ranking);
                    return;
            }
        }
    }

    /**
     * Same layout as setRankingInfo, but computed from a RankEntry: scoreA and scoreB are shown as
     * wins and losses, and extend0 as the score.
     */
    public void setRankingInfo2(RankEntry pInfo) {
        if (pInfo != null) {
            ImageUtils.getInstance().showImageFadeIn(pInfo.headImgUrl, this.avatarView, R.drawable.ko_avatar_default, 0);
            this.nameView.setText(pInfo.nickName);
            this.winsView.setText(String.valueOf(pInfo.scoreA.getValue()));
            this.loseView.setText(String.valueOf(pInfo.scoreB.getValue()));
            // scoreC joins the denominator but is not shown on its own.
            int game_count = pInfo.scoreA.getValue() + pInfo.scoreB.getValue();
            int total_game_count = pInfo.scoreC.getValue() + game_count;
            // Win rate as a percentage of all games: with scoreA 30, scoreB 10 and scoreC 10, the
            // total is 50 and the rate is 60.00. A total of 0 gives 0 rather than dividing by
            // zero.
            float rate = total_game_count != 0 ? 100.0f * pInfo.scoreA.getValue() / total_game_count : 0.0f;
            // String.format without a locale uses the default locale, so the decimal separator may
            // not be a dot.
            this.winsRateView.setText(getResources().getString(R.string.ko_wins_rate, String.format("%.2f", Float.valueOf(rate))));
            this.winsScoreView.setText(getResources().getString(R.string.ko_wins_score, Integer.valueOf(pInfo.extend0.getValue())));
            // The level is derived from the score through LevelManager rather than read from the
            // entry.
            this.levelView.setNumber(LevelManager.getLevelCode(pInfo.extend0.getValue()));
            // A lastRank of 0 is treated as new to the list and gets the up arrow.
            if (pInfo.lastRank.getValue() == 0) {
                this.tagView.setImageResource(R.drawable.ko_vs_ico_ranking_up);
            } else {
                // diff is the current rank minus the previous one, so a smaller rank number shows
                // as up: rank 3 after 5 gives -2 and the up icon, and rank 5 after 3 gives 2 and
                // the down icon.
                int diff = pInfo.rank.getValue() - pInfo.lastRank.getValue();
                if (diff < 0) {
                    this.tagView.setImageResource(R.drawable.ko_vs_ico_ranking_up);
                } else if (diff > 0) {
                    this.tagView.setImageResource(R.drawable.ko_vs_ico_ranking_down);
                } else if (diff == 0) {
                    this.tagView.setImageResource(R.drawable.ko_vs_ico_ranking_none);
                }
            }
            // The self marker compares the entry's userId text with the login id turned into a
            // string; TextUtils.equals also accepts nulls.
            if (TextUtils.equals(pInfo.userId, String.valueOf(UserManager.getInstance().getLoginUserId()))) {
                this.myselfView.setVisibility(View.VISIBLE);
                this.myselfView.bringToFront();
            } else {
                this.myselfView.setVisibility(View.INVISIBLE);
            }
            // Same badge rules as in setRankingInfo.
            int ranking = pInfo.rank.getValue();
            switch (ranking) {
                case 1:
                    this.rankIconView.setVisibility(View.VISIBLE);
                    this.rankingNumber.setVisibility(View.INVISIBLE);
                    this.rankIconView.setImageResource(R.drawable.ko_vs_ico_no_1);
                    return;
                case 2:
                    this.rankIconView.setVisibility(View.VISIBLE);
                    this.rankingNumber.setVisibility(View.INVISIBLE);
                    ImageUtils.getInstance().showImageFromLazyRes("vs_ico_no_2.png", this.rankIconView);
                    return;
                case 3:
                    this.rankIconView.setVisibility(View.VISIBLE);
                    this.rankingNumber.setVisibility(View.INVISIBLE);
                    ImageUtils.getInstance().showImageFromLazyRes("vs_ico_no_3.png", this.rankIconView);
                    return;
                default:
                    this.rankingNumber.setVisibility(View.VISIBLE);
                    this.rankIconView.setVisibility(View.INVISIBLE);
                    this.rankingNumber.setNumber(ranking);
                    return;
            }
        }
    }
}
