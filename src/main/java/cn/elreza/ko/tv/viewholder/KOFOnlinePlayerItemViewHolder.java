/*
 * Row holder for the KOF online-player list that adds win and loss counts to the base holder's
 * avatar and name. onInit binds the two count views and sets three fixed icons. onFillData formats
 * scoreA as wins and scoreB as losses. onResetData puts "--" back in both. Each override calls
 * super first, so the avatar and name are handled before the extra fields.
 */
package cn.elreza.ko.tv.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.bnet.level.ScoreFormatter;
import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.widget.list.KOBaseViewHolder;
import cn.elreza.ko.widget.list.ViewHolderListAdapter;

/**
 * KOF在线玩家信息
 */

public class KOFOnlinePlayerItemViewHolder extends OnlinePlayerItemViewHolder {
    private static final Logger LOG = Logger.getLogger(KOFOnlinePlayerItemViewHolder.class);
    public TextView winsCountTv;
    public TextView loseCountTv;

    public KOFOnlinePlayerItemViewHolder(ViewHolderListAdapter<RoundUserInfo, ? extends KOBaseViewHolder<?>> adapter) {
        super(adapter);
    }

    @Override
    protected void onFillData(int position, RoundUserInfo data) {
        super.onFillData(position, data);
        // scoreA is shown as wins and scoreB as losses, both passed through ScoreFormatter.
        String winsCount = ScoreFormatter.formatScore(data.scoreA);
        String loseCount = ScoreFormatter.formatScore(data.scoreB);
        winsCountTv.setText(winsCount);
        loseCountTv.setText(loseCount);
    }

    @Override
    protected void onInit(View rootView) {
        // super.onInit must run first because the parent's onFillData and onResetData use avatarIv
        // and playerNameTv, which it binds.
        super.onInit(rootView);
        winsCountTv = (TextView) rootView.findViewById(R.id.online_person_wins_count_tv);
        loseCountTv = (TextView) rootView.findViewById(R.id.online_person_lose_count_tv);
        ImageView winsIv = (ImageView) rootView.findViewById(R.id.online_person_iv_win);
        ImageView loseIv = (ImageView) rootView.findViewById(R.id.online_person_iv_lose);
        ImageView onlineIv = (ImageView) rootView.findViewById(R.id.online_person_iv_online);
        // The icons never change per row, so they are set once at init instead of on every fill.
        winsIv.setImageResource(R.drawable.ko_vs_ico_win);
        loseIv.setImageResource(R.drawable.ko_vs_ico_lose);
        onlineIv.setImageResource(R.drawable.ko_vs_ico_online);
    }

    @Override
    protected void onResetData() {
        super.onResetData();
        winsCountTv.setText("--");
        loseCountTv.setText("--");
    }

    @Override
    public void onClick(View v) {

    }
}
