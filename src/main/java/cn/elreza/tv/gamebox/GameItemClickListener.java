/*
 * Opens a game picked from the games list. The clicked row's GameInfo is read from the
 * GamesAdapter and logged. Depending on the shared GamesShowActivity.categoryId, the game is then
 * either shown on its detail screen or launched directly.
 */
package cn.elreza.tv.gamebox;

import android.view.View;
import android.widget.AdapterView;
import cn.elreza.ko.gm.model.GameInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.storage.GamePrepareLauncher;

/**
 * Item点击事件
 */
final class GameItemClickListener implements AdapterView.OnItemClickListener {
    final GamesShowActivity activity;

    /**
     * Item点击事件
     * 构造方法
     *
     * @param gamesShowActivity 游戏列表页面GamesShowActivity
     */
    private GameItemClickListener(GamesShowActivity gamesShowActivity) {
        this.activity = gamesShowActivity;
    }

    /**
     * The byte argument is ignored; this constructor only forwards to the private one.
     */
    GameItemClickListener(GamesShowActivity gamesShowActivity, byte b) {
        this(gamesShowActivity);
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        GameInfo item = (GameInfo) ((GamesAdapter) adapterView.getAdapter()).getItem(position);
        Logger logger = GamesShowActivity.log;
        StringBuilder sb = new StringBuilder("onItemClick ");
        sb.append(position);
        sb.append(" ");
        sb.append(item != null ? item.getChineseName() : "null");
        sb.toString();
        // A non-zero category opens the detail screen; category 0 hands the game straight to
        // GamePrepareLauncher with the activity's source mode.
        if (GamesShowActivity.categoryId != 0) {
            GamesShowActivity.launchDetail(this.activity, item);
        } else {
            GamePrepareLauncher.launchGame(this.activity, item, this.activity.sourceMode);
        }
    }
}
