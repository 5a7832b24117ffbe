/*
 * Handles clicks on the recommendation page's more item by opening GamesShowActivity and then
 * reporting the click to StatsReporter.
 */
package cn.elreza.ko.tv.fragments;

import android.content.Intent;
import android.view.View;

import cn.elreza.ko.tv.misc.PrefKeys;
import cn.elreza.ko.tv.report.StatsReporter;
import cn.elreza.tv.gamebox.GamesShowActivity;
import cn.elreza.ko.core.R;

/**
 * 首页查看更多点击事件
 */
final class RecommendMoreClickListener implements View.OnClickListener {
    final RecommendFragment fragment;

    RecommendMoreClickListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // 跳到游戏页面
        Intent intent = new Intent();
        intent.setClass(this.fragment.getActivity(), GamesShowActivity.class);
        // Sends the installed_games title as categoryName and START_GAME_FROM set to 2.
        intent.putExtra("categoryName", this.fragment.getString(R.string.installed_games));
        intent.putExtra(PrefKeys.START_GAME_FROM, 2);
        // The report is sent after startActivity returns, with the fixed value 7.
        this.fragment.startActivity(intent);
        // Stats + 1
        StatsReporter.reportTopClick(this.fragment.getActivity(), 7);
    }
}
