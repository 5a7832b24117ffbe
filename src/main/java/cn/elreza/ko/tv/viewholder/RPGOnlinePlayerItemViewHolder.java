/*
 * Online-player row for the RPG list that adds a best-score field to the base avatar and name.
 * onInit binds that field after the parent's views, onFillData shows scoreA through
 * ScoreFormatter, and onResetData shows "--".
 */
package cn.elreza.ko.tv.viewholder;

import android.view.View;
import android.widget.TextView;

import cn.elreza.ko.bnet.level.ScoreFormatter;
import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.widget.list.KOBaseViewHolder;
import cn.elreza.ko.widget.list.ViewHolderListAdapter;

/**
 * 在线用户
 */

public class RPGOnlinePlayerItemViewHolder extends OnlinePlayerItemViewHolder {
    private static final Logger LOG = Logger.getLogger(RPGOnlinePlayerItemViewHolder.class);
    public TextView historyMaxScoreTv;

    public RPGOnlinePlayerItemViewHolder(ViewHolderListAdapter<RoundUserInfo, ? extends KOBaseViewHolder<?>> adapter) {
        super(adapter);
    }

    @Override
    protected void onInit(View rootView) {
        super.onInit(rootView);
        historyMaxScoreTv = (TextView) rootView.findViewById(R.id.online_person_history_max_score_tv);
    }

    @Override
    protected void onResetData() {
        super.onResetData();
        historyMaxScoreTv.setText("--");
    }

    @Override
    protected void onFillData(int position, RoundUserInfo data) {
        super.onFillData(position, data);
        // scoreA is used here as the best score, while the KOF holder reads the same field as its
        // win count.
        String historyMaxScore = ScoreFormatter.formatScore(data.scoreA);
        historyMaxScoreTv.setText(historyMaxScore);
    }

    @Override
    public void onClick(View v) {

    }
}
