/*
 * Fetches the list of supported gamepads from a remote API and shows it in a four-column grid.
 * onCreate builds the grid, shows a loading indicator that can be cancelled, and sends the request
 * with GamePadListCallback. That callback is expected to call onGamepadsLoaded, which hides the
 * loading indicator. It then shows a toast for a null or empty result, or binds the adapter and
 * focuses the grid.
 */
package cn.elreza.tv.gamebox;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.GridLayoutManager;
import android.view.ViewGroup;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.model.GamePadEntry;
import cn.elreza.ko.tv.api.ApiRequest;
import cn.elreza.ko.util.ToastUtils;

import java.util.List;

public class GamePadSupportedListActivity extends KoCoreBaseActivity{

    static final Logger LOG = Logger.getLogger(GamePadSupportedListActivity.class);
    private RecyclerView gamepadListView;
    private Handler handler = new Handler();
    private GamePadListAdapter gamepadAdapter;
    private String noFocusTag;
    private GridLayoutManager layoutManager;
    GamePadEntry[] gamepads;

    protected final void onGamepadsLoaded(List<GamePadEntry> gamepadEntries) {
        hideLoading();
        // Null and empty are treated the same: no adapter is set, so the grid stays empty.
        if(gamepadEntries == null || gamepadEntries.isEmpty()) {
            ToastUtils.showToast(this, R.string.ko_no_supported_gamepads);
        } else {
            gamepadAdapter = new GamePadListAdapter(this, this, gamepadEntries);
            gamepadListView.setAdapter(gamepadAdapter);
            gamepadListView.requestFocus();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_supported_gamepads_show_activity);
        noFocusTag = getResources().getString(R.string.ko_no_focus_tag);
        gamepadListView = (RecyclerView) findViewById(R.id.supported_gamepads_gv_files);
        layoutManager = new GridLayoutManager(this, 4);
        gamepadListView.setLayoutManager(layoutManager);

        // Child cells get focus before the grid itself, which takes focus only when no cell
        // accepts it.
        gamepadListView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        gamepadListView.setTag(noFocusTag);
        showCancelableLoading(new FinishOnCancelListener(this));
        requestWithOptions(new ApiRequest("game_adaptercontrol.fcg"), GamePadEntry[].class,
                new GamePadListCallback(this), 1, 0);
    }

    @Override
    protected void onDestroy() {
        // Pending handler work is dropped before teardown so no posted task runs on a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    @SuppressLint("NewApi")
    protected void onResume() {
        super.onResume();

    }
}
