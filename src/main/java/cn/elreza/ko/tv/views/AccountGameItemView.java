/*
 * Renders one row of an account's per-game statistics in a list. The constructor inflates the row
 * layout into this view and gives it list-item layout params of a fixed height. bind then takes a
 * GameStats entry and fills the icon, name, score and counter views. The entry's game id picks one
 * of two presentations. One shows total and today's win and lose counts plus a win rate. The other
 * reuses the same count fields and views with different icons and strings, and ends with an
 * hours-and-minutes time. The public showBottomLine flag is read at the end of bind, so it must be
 * set before bind is called.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.bnet.level.ScoreFormatter;
import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.model.GameStats;
import cn.elreza.ko.util.ImageUtils;

import java.text.DecimalFormat;

public class AccountGameItemView extends RelativeLayout {

    private static final Logger LOGGER = Logger
            .getLogger(AccountGameItemView.class);
    
    /** Setting Item's Icon */
    private ImageView iconView;

    // 头一场游戏or成就、今日胜、今日负
    private ImageView winTodayView;
    private ImageView loseTodayView;

    // 胜、负、胜率
    private TextView winCountView;
    private TextView loseCountView;
    private TextView winRateView;

    /** Setting Item's Title */
    private TextView nameView;

    // 总分
    private TextView totalScoreView;

    /** Entry object to be binded */
    private GameStats entry;

    /**
     * Read only at the end of bind to show or hide the bottom divider; changing it later has no
     * effect until the next bind.
     */
    public boolean showBottomLine = false;

    private Context context;

    View headerLine;

    View bottomLine;

    /**
     * Misc Setting Item constructor for grid gameGridView
     * 
     * @param context
     */
    public AccountGameItemView(Context context) {
        this(context, null, 0);
    }

    /**
     * Private, so the only way in is the one-argument constructor, which passes null attributes
     * and style 0.
     */
    private AccountGameItemView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        int ko_account_setting_games_list_item = R.layout.ko_account_setting_games_list_item;
        // Inflates with attachToRoot true, so the layout's views become children of this
        // RelativeLayout and can be found with findViewById below and in bind.
        LayoutInflater.from(context).inflate(
                ko_account_setting_games_list_item, this, true);

        int ko_view_dimen_202px = R.dimen.ko_view_dimen_202px;
        int item_Height = (int) this.getResources().getDimension(
                ko_view_dimen_202px);
        // AbsListView.LayoutParams suit a child of a list or grid adapter view; width fills the
        // parent and height is the 202px dimension resolved to pixels and truncated to int.
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT,
                item_Height));
        this.context = context;

        // Focusable so the row itself can receive key-driven focus, which the listener set below
        // is given.
        setFocusable(true);

        headerLine = findViewById(R.id.account_setting_game_list_item_view_header_line);
        bottomLine = findViewById(R.id.account_setting_game_list_item_view_bottom_line);

        // The listener is handed this row itself.
        setOnFocusChangeListener(new ItemFocusListener(this));

    }

    /**
     * Binds the given object to this item
     * 
     * @param item
     */
    public final void bind(Object item) {
        // Any other type, including null, is ignored and leaves the row showing whatever an
        // earlier bind set.
        if (item instanceof GameStats) {
            this.entry = (GameStats) item;
            // Child views are looked up again on every bind; they come from the layout inflated in
            // the constructor.
            iconView = (ImageView) findViewById(R.id.account_setting_game_list_item_iv_icon);
            winTodayView = (ImageView) findViewById(R.id.account_setting_game_list_item_iv_today_win);
            loseTodayView = (ImageView) findViewById(R.id.account_setting_game_list_item_iv_today_lose);
            nameView = (TextView) findViewById(R.id.account_setting_game_list_item_tv_name);
            totalScoreView = (TextView) findViewById(R.id.account_setting_game_list_item_tv_total_score);
            winCountView = (TextView) findViewById(R.id.account_setting_game_list_item_tv_today_win_nums);
            loseCountView = (TextView) findViewById(R.id.account_setting_game_list_item_tv_today_lose_nums);
            winRateView = (TextView) findViewById(R.id.account_setting_game_list_item_tv_win_rate);
            // A null name clears the text rather than keeping a name from an earlier bind.
            if (entry.name != null) {
                nameView.setText(entry.name);
            } else {
                nameView.setText("");
            }

            // Both branches call showImageRounded with the same placeholder drawable and the 8px
            // corner radius; the else branch passes null as the URL.
            if (this.entry.iconUrl != null) {
                ImageUtils.getInstance().showImageRounded(this.entry.iconUrl,
                        iconView, R.drawable.ko_item_default_bg_big_shape,
                        (int) getResources().getDimension(R.dimen.radius8px));
            } else {
                ImageUtils
                        .getInstance()
                        .showImageRounded(
                                null,
                                iconView,
                                R.drawable.ko_item_default_bg_big_shape,
                                (int) getResources().getDimension(
                                        R.dimen.radius8px));
            }

            // Mode 100011 shows win/lose counts, other modes show best records
            if (entry.gameId.getValue() == 100011) {
                // Win mode: the two ImageViews get the win-today and lose-today marks as
                // backgrounds, replacing icons the other branch may have set on an earlier bind.
                int ko_vs_ico_mark_win_today = R.drawable.ko_vs_ico_mark_win_today;
                winTodayView.setBackgroundResource(ko_vs_ico_mark_win_today);

                int ko_vs_ico_mark_lose_today = R.drawable.ko_vs_ico_mark_lose_today;
                loseTodayView
                        .setBackgroundResource(ko_vs_ico_mark_lose_today);

                int ko_my_account_level_mode_battle_info_6 = R.string.ko_my_account_level_mode_battle_info_6;
                String totalWinTxt = ScoreFormatter.formatScore(entry.winCount);
                String totalLoseTxt = ScoreFormatter.formatScore(entry.loseCount);
                // The string resource takes two arguments: formatted total wins, then total
                // losses.
                this.totalScoreView.setText(context.getString(
                        ko_my_account_level_mode_battle_info_6, totalWinTxt,
                        totalLoseTxt));

                String todayWinTxt = ScoreFormatter.formatScore(entry.todayWinCount);
                this.winCountView.setText(todayWinTxt);

                String todayLoseTxt = ScoreFormatter.formatScore(entry.todayLoseCount);
                this.loseCountView.setText(todayLoseTxt);
                // The win rate is computed from the raw integer values, not from the formatted
                // strings.
                int winCnt = entry.winCount.getValue();
                int totalCnt = entry.totalCount.getValue();
                // 胜率

                int ko_my_account_fight_mode_battle_info_7 = R.string.ko_my_account_fight_mode_battle_info_7;
                // A zero or negative total skips the division and shows a fixed 0.00%, so no
                // Infinity or NaN reaches the text.
                if (totalCnt > 0) {
                    // Multiplying by 100.0f first makes this float arithmetic; 7 wins of 9 games
                    // gives 77.777…, which the 0.00 pattern formats as 77.78 before the % is
                    // appended.
                    float winRate = (winCnt * 100.0f) / totalCnt;
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");

                    this.winRateView
                            .setText(context.getString(
                                    ko_my_account_fight_mode_battle_info_7,
                                    decimalFormat.format(winRate) + "%"));
                } else {
                    this.winRateView
                            .setText(context.getString(
                                    ko_my_account_fight_mode_battle_info_7,
                                    "0.00%"));
                }

            } else {
                // Other ids: best-history and best-today icons replace the win and lose marks on
                // the same two ImageViews.
                int ko_vs_ico_best_history = R.drawable.ko_vs_ico_best_history;
                winTodayView.setBackgroundResource(ko_vs_ico_best_history);

                int ko_vs_ico_best_today_wo3k = R.drawable.ko_vs_ico_best_today_wo3k;
                loseTodayView
                        .setBackgroundResource(ko_vs_ico_best_today_wo3k);

                int ko_my_account_level_mode_battle_info_8 = R.string.ko_my_account_level_mode_battle_info_8;
                // In this mode totalCount fills the first and loseCount the second argument of the
                // battle_info_8 string, while winCount and todayWinCount go to the two counter
                // views.
                String bestTxt = ScoreFormatter
                        .formatScore(entry.totalCount);
                String unBeaten = ScoreFormatter
                        .formatScore(entry.loseCount);
                totalScoreView.setText(context.getString(
                        ko_my_account_level_mode_battle_info_8, bestTxt,
                        unBeaten));

                String historyBestText = ScoreFormatter
                        .formatScore(entry.winCount);
                winCountView.setText(historyBestText);

                String leastText = ScoreFormatter.formatScore(entry.todayWinCount);
                loseCountView.setText(leastText);

                // A missing todayBestTime counts as 0, which shows as 0 hours and 0 minutes.
                int todayBestTime = 0;
                if (entry.todayBestTime != null) {
                    todayBestTime = entry.todayBestTime.getValue();
                }
                // Treats the value as seconds: 3725 gives hours 3725 / 3600 = 1 and mins (3725 -
                // 3600) / 60 = 2; leftover seconds are dropped.
                int hours = todayBestTime / 3600;
                int mins = (todayBestTime - hours * 3600) / 60;
                int ko_my_account_fight_mode_battle_info_9 = R.string.ko_my_account_fight_mode_battle_info_9;
                this.winRateView.setText(context.getString(
                        ko_my_account_fight_mode_battle_info_9, hours, mins));
            }
            // GONE rather than INVISIBLE, so a hidden divider takes no space in the row.
            if (showBottomLine) {
                bottomLine.setVisibility(View.VISIBLE);
            } else {
                bottomLine.setVisibility(View.GONE);
            }
        }
    }

}
