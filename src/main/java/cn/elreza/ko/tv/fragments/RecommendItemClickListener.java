/*
 * Handles a click on a recommend tile by reading the GameInfo stored as the view's tag and
 * dispatching on its type. Type 1 opens the game list of a category and type 3 opens a special
 * page. Type 2 opens game details or, for three game ids on three tiles, the arena flow in
 * RecommendGamesFragment.handleArenaGame. Activities start through the owning fragment and each
 * path reports stats; a missing tag shows a toast instead.
 */
package cn.elreza.ko.tv.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.model.CategoryInfo;
import cn.elreza.ko.tv.model.GameInfo;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.tv.stats.StatsEvent;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.tv.gamebox.GameDetailsActivity;
import cn.elreza.tv.gamebox.GamesShowActivity;
import cn.elreza.tv.gamebox.SpecialDetailsActivity;

/**
 * 推荐点击监听器
 */
final class RecommendItemClickListener implements View.OnClickListener {
    final RecommendGamesFragment owner;

    private RecommendItemClickListener(RecommendGamesFragment recommendGamesFragment) {
        owner = recommendGamesFragment;
    }

    /**
     * The byte parameter is ignored; it only opens the private constructor to the package.
     */
    RecommendItemClickListener(RecommendGamesFragment recommendGamesFragment, byte b) {
        this(recommendGamesFragment);
    }

    @Override
    public final void onClick(View view) {
        GameInfo gv = (GameInfo) view.getTag();
        if (null != gv) {
            // Unknown type values start nothing but still report the top click below.
            switch (gv.type.getValue()) {
                // 分类
                case 1: {
                    Intent intent = new Intent();
                    intent.setClass(owner.activity3, GamesShowActivity.class);
                    intent.putExtra("categoryName", gv.name);
                    intent.putExtra("categoryId", gv.id.getValue());
                    // clickGameFromKey is 1 for a category launch, while game details pass 0.
                    intent.putExtra(LaunchExtras.clickGameFromKey, 1);
                    owner.startActivity(intent);
                    StatReporter.reportCateClick(owner.activity3, gv.id.getValue());
                }
                break;
                // 游戏
                case 2: {
                    Activity mActivity = owner.activity3;
                    GameItem gameItem = gv.toGame();
                    // 指定推荐位上的竞技场游戏走竞技场启动流程
                    if (((view.getId() == R.id.recommend_fragment_v_item1)
                            || (view.getId() == R.id.recommend_fragment_v_item2)
                            || (view.getId() == 2131493962))
                            && (gameItem != null && (gameItem.getGameId() == 100011 ||
                            gameItem.getGameId() == 101923 ||
                            gameItem.getGameId() == 101926))) {
                        // Applies only to item1, item2 or the sixth view with game id 100011,
                        // 101923 or 101926. Without a network a toast shows and neither the arena
                        // flow nor the top-click report runs.
                        if (!NetWorkManager.getInstance().hasNetwork()) {
                            ToastUtils.showToast(owner.activity3, 2131361879);
                            return;
                        }
                        owner.handleArenaGame(gameItem);
                        return;
                    }

                    if (mActivity != null) {
                        Intent intent = new Intent();
                        intent.setClass(mActivity, GameDetailsActivity.class);
                        intent.putExtra(LaunchExtras.rootKeyA, gameItem);
                        intent.putExtra(LaunchExtras.clickGameFromKey, 0);
                        owner.startActivityWithIntent(intent);

                        // Download-click event values are 5, the game id, 0 and 0.
                        StatsEvent ge = new StatsEvent();
                        ge.firstValue = 5;
                        ge.secondValue = gameItem.getGameId();
                        ge.thirdValue = 0;
                        ge.fourthValue = 0;
                        StatReporter.reportDownloadClick(owner.activity3, ge);
                    }
                }
                break;
                // 专题
                case 3: {
                    if (gv != null) {
                        // The special page gets a CategoryInfo with the entry's hd image as
                        // background and the same id holder object as the entry.
                        CategoryInfo category = new CategoryInfo();
                        category.bgImg = gv.hdImg;
                        category.id = gv.id;
                        Intent intent = new Intent();
                        intent.putExtra(LaunchExtras.specialKey, category);
                        intent.setClass(owner.activity3, SpecialDetailsActivity.class);
                        owner.startActivity(intent);
                        StatReporter.reportCateClick(owner.activity3, category.id.getValue());
                    }
                }
                break;
            }
            // Reached for types 1 and 3, unknown types and the non-arena type 2 path; it reports
            // the entry's position value.
            StatReporter.reportTopClick(owner.activity3, gv.position.getValue());
        } else {
            ToastUtils.showToast(owner.activity3, 2131362010);
        }
    }
}
