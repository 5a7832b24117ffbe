/*
 * Handles clicks on recommendation tiles whose tag holds a GameFullInfo. With no network, or with
 * no tag, it only shows a toast. Otherwise type 1 opens a category list and type 2 opens game
 * details, and each sends its own stat. Every click that passes both checks also reports the
 * tile's position, whatever its type.
 */
package cn.elreza.ko.tv.fragments;

import android.content.Intent;
import android.view.View;

import cn.elreza.ko.gm.model.GameInfo;
import cn.elreza.ko.tv.misc.PrefKeys;
import cn.elreza.ko.tv.model.GameFullInfo;
import cn.elreza.ko.tv.report.StatRecord;
import cn.elreza.ko.tv.report.StatsReporter;
import cn.elreza.ko.util.NetworkUtils;
import cn.elreza.ko.util.ToastUtil;
import cn.elreza.tv.gamebox.GameDetailsActivity;
import cn.elreza.tv.gamebox.GamesShowActivity;

/**
 * 模块条目点击事件
 */
final class HomeClickListener implements View.OnClickListener {

    final RecommendFragment fragment;

	HomeClickListener(RecommendFragment f) {
		fragment = f;
	}

    @Override
    public final void onClick(View v) {
        // The network check comes first, so an offline click shows the toast even on a tile with
        // no tag.
        if(!NetworkUtils.isNetworkAvailable(fragment.getActivity()))
        {
            ToastUtil.show(fragment.getActivity(), 
                    2131230813);
            return;
        }
        GameFullInfo gameFullInfo = (GameFullInfo) v.getTag();
        if (gameFullInfo == null) {
        	ToastUtil.show(fragment.getActivity(), 
                    2131230810);
        	return;
        }
        // Types other than 1 and 2 open nothing but still fall through to the position report
        // below.
        switch (gameFullInfo.type.getValue()) {
            case 1: { // 分类
                Intent intent = new Intent();
                intent.setClass(fragment.getActivity(), GamesShowActivity.class);
                intent.putExtra("categoryName", gameFullInfo.name);
                // The category id and name go to the list screen as extras, and the click source
                // is marked 1.
                intent.putExtra("categoryId", gameFullInfo.id.getValue());
                intent.putExtra(PrefKeys.CLICK_GAME_FROM, 1);
                fragment.startActivity(intent);
                StatsReporter.reportCateClick(fragment.getActivity(), gameFullInfo.id.getValue());
                break;
            }
            case 2: { // 游戏
                // Games are converted to GameInfo so the details screen receives the same model
                // the game lists use, with the click source marked 0.
                GameInfo game = gameFullInfo.toGame();
                Intent intent = new Intent();
                intent.setClass(fragment.getActivity(), GameDetailsActivity.class);
                intent.putExtra(PrefKeys.BASE_A_KEY, game);
                intent.putExtra(PrefKeys.CLICK_GAME_FROM, 0);
                // Game details open through startActivityBlurred, while categories use plain
                // startActivity.
                fragment.startActivityBlurred(intent);
                StatRecord record = new StatRecord();
                record.eventType = 5;
                record.code = game.getId();
                record.status = 0;
                record.count = 0;
                StatsReporter.reportDownloadClick(fragment.getActivity(), record);
                break;
            }
            default:{
                break;
            }
        }
        // Runs for every type that reaches the switch, after any screen has been started.
        StatsReporter.reportTopClick(fragment.getActivity(), gameFullInfo.position.getValue());
    }
}
