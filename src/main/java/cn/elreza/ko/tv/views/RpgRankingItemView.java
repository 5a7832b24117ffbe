/*
 * One row of an RPG ranking list, filled from a RankEntry with the avatar, name, self marker, rank
 * badge or number, and the entry's scoreA in a grouped number format. Unlike RankingItemView, the
 * row layout is inflated detached and then added as a child, and getFocusedContent returns the
 * content frame for focus display.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.bnet.bean.RankEntry;
import cn.elreza.ko.core.R;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.widget.focus.FocusContainer;
import cn.elreza.ko.widget.views.NumberView;

import com.calvilio.user.sdk.UserManager;

public final class RpgRankingItemView extends RelativeLayout implements FocusContainer {
    /**
     * The frame returned by getFocusedContent.
     */
    private FrameLayout contentLayout;
    private ImageView avatarView;
    private TextView nameView;
    private ImageView myselfView;
    private NumberView rankingNumber;
    private ImageView rankIconView;
    private TextView topHistoryView;

    public RpgRankingItemView(Context context, ViewGroup parent) {
        super(context);
        // parent only supplies layout parameters for the inflated root; the root is not attached
        // to it.
        View contentView = LayoutInflater.from(context).inflate(R.layout.ko_rpg_hall_ranking_listview_item, parent, false);
        // In the layout editor the content is never added and the view fields stay null.
        if (!isInEditMode()) {
            addView(contentView);
            this.contentLayout = (FrameLayout) findViewById(R.id.battle_hall_daily_ranking_item_lyt_content);
            this.rankingNumber = (NumberView) findViewById(R.id.battle_hall_daily_ranking_tv);
            this.avatarView = (ImageView) findViewById(R.id.battle_hall_daily_ranking_avatar_iv);
            this.nameView = (TextView) findViewById(R.id.battle_hall_daily_ranking_name_tv);
            this.myselfView = (ImageView) findViewById(R.id.battle_hall_daily_myself_iv);
            this.rankIconView = (ImageView) findViewById(R.id.battle_hall_daily_ranking_iv);
            this.topHistoryView = (TextView) findViewById(R.id.battle_hall_daily_ranking_top_history_tv);
        }
    }

    @Override
    public final View getFocusedContent() {
        // Bring the self marker above the content before handing back the content frame.
        if (this.myselfView.getVisibility() == View.VISIBLE) {
            this.myselfView.bringToFront();
            this.myselfView.requestLayout();
        }
        return this.contentLayout;
    }

    /**
     * Null input leaves the row unchanged. Ranks 1 to 3 show a badge, and other values show the
     * plain number.
     */
    public final void setRankingInfo2(RankEntry pInfo) {
        if (pInfo != null) {
            ImageUtils.getInstance().showImageFadeIn(pInfo.headImgUrl, this.avatarView, R.drawable.ko_avatar_default, 0);
            this.nameView.setText(pInfo.nickName);
            // TextUtils.equals tolerates a null userId; the login id is compared in its string
            // form.
            if (TextUtils.equals(pInfo.userId, String.valueOf(UserManager.getInstance().getLoginUserId()))) {
                this.myselfView.setVisibility(View.VISIBLE);
                this.myselfView.bringToFront();
            } else {
                this.myselfView.setVisibility(View.INVISIBLE);
            }
            int ranking = pInfo.rank.getValue();
            // The cases break instead of returning, so the score text below is set for every rank.
            switch (ranking) {
                case 1:
                    this.rankIconView.setVisibility(View.VISIBLE);
                    this.rankingNumber.setVisibility(View.INVISIBLE);
                    this.rankIconView.setImageResource(R.drawable.ko_vs_ico_no_1);
                    break;
                case 2:
                    this.rankIconView.setVisibility(View.VISIBLE);
                    this.rankingNumber.setVisibility(View.INVISIBLE);
                    ImageUtils.getInstance().showImageFromLazyRes("vs_ico_no_2.png", this.rankIconView);
                    break;
                case 3:
                    this.rankIconView.setVisibility(View.VISIBLE);
                    this.rankingNumber.setVisibility(View.INVISIBLE);
                    ImageUtils.getInstance().showImageFromLazyRes("vs_ico_no_3.png", this.rankIconView);
                    break;
                default:
                    this.rankingNumber.setVisibility(View.VISIBLE);
                    this.rankIconView.setVisibility(View.INVISIBLE);
                    this.rankingNumber.setNumber(ranking);
                    break;
            }
            // %,d groups thousands with the default locale's separator; for example, 1234567
            // becomes 1,234,567 in an English locale.
            this.topHistoryView.setText(String.format("%,d", Integer.valueOf(pInfo.scoreA.getValue())));
        }
    }
}
