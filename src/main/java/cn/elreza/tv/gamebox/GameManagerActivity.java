/*
 * Lists the games known to GameManager on a TV screen, either as a sorted, focusable list or as an
 * empty-state panel with a button back home. onCreate wires the views and registers a download
 * listener and a storage listener, which onDestroy removes again. onResume rebuilds the list
 * through refreshGameList, and download progress later reaches visible rows through
 * startArenaDownload and updateVisibleGameItems. Those two methods map adapter positions onto
 * on-screen child views, so they depend on gameAdapter already being set by refreshGameList. Row
 * actions open a details screen or a confirm dialog for deleting a game or cancelling its
 * download.
 */
package cn.elreza.tv.gamebox;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.dialogs.PromptDialog;
import cn.elreza.ko.tv.misc.IntentExtras;
import cn.elreza.ko.tv.storage.StorageManager;
import cn.elreza.ko.tv.views.GameManagerItemView;
import cn.elreza.ko.tv.views.KoButton;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.ToastUtils;

import java.util.Collections;
import java.util.List;

public class GameManagerActivity extends KoCoreBaseActivity {

    static final Logger LOG = Logger.getLogger(GameManagerActivity.class);

    /**
     * Both listeners are created with the activity, so the same instances can be removed in
     * onDestroy after being added in onCreate.
     */
    private DownloadTaskListener gameManagerListener = new DownloadTaskListener(this, (byte) 0);
    private DelayedRetryCallback statusListener = new DelayedRetryCallback(this);
    RelativeLayout emptyContainer;
    ListView gameListView;
    KoButton goHomeButton;
    List<GameItem> games;
    GameListAdapter2 gameAdapter;
    /**
     * Restored from the saved state bundle; it reads 0 when the key was never saved.
     */
    int selectedPosition;
    GameManagerItemView operationTips;
    private boolean showAllGames = true;

    /**
     * True only while the toolbar exists and is shown; the operation tips use the inverse to
     * decide whether their options are visible.
     */
    final boolean applyBackground() {
        return this.toolBar != null && this.toolBar.shown;
    }

    final void refreshGameList() {
        // When showAllGames is set, one fixed id is passed for exclusion; otherwise the exclusion
        // array is empty.
        int[] excludeIds = showAllGames ? new int[]{102724} : new int[]{};
        if (games != null) {
            List<GameItem> gameList = GameManager.getInstance().getGamesExcludingIds(excludeIds);
            // If a list is already loaded and the fresh list has the same size, nothing is
            // rebuilt, so changes that keep the count the same do not re-sort or re-bind.
            if (games.size() == gameList.size()) {
                return;
            }
            games = gameList;
        } else {
            games = GameManager.getInstance().getGamesExcludingIds(excludeIds);
        }
        // A null or empty result shows the empty panel and moves focus to the home button, so the
        // remote still has a target.
        if (games != null && games.size() > 0) {
            // The list is sorted before the adapter is built, so adapter positions follow the
            // comparator's order.
            Collections.sort(games, new GameStatusComparator(this, (byte) 0));
            gameAdapter = new GameListAdapter2(GameManagerActivity.this, GameManagerActivity.this, games);
            gameListView.setAdapter(gameAdapter);
            emptyContainer.setVisibility(View.GONE);
            gameListView.setVisibility(View.VISIBLE);
        } else {
            emptyContainer.setVisibility(View.VISIBLE);
            gameListView.setVisibility(View.GONE);
            goHomeButton.requestFocus();
        }
    }

    /**
     * Cuts the text after the last dot: "race.apk" becomes "race". A dot at index 0 (".cfg") or no
     * dot leaves the string unchanged, and null or empty is returned as given.
     */
    private static String stripExtension(String s) {
        if (!TextUtils.isEmpty(s)) {
            int pos = s.lastIndexOf(".");
            if (pos > 0)
                return s.substring(0, pos);
        }
        return s;
    }

    static void showToastMessage(GameManagerActivity activity, int resId) {
        ToastUtils.showToast(activity, resId);
    }

    static void openGameDetails(GameManagerActivity activity, GameItem gameItem) {
        Intent intent = new Intent();
        intent.setClass(activity, GameDetailsActivity.class);
        intent.putExtra(IntentExtras.EXTRA_GAME_ITEM, gameItem);
        intent.putExtra(IntentExtras.EXTRA_SOURCE, 3);
        activity.launchActivity(intent);
    }

    // action 1 asks to delete the game, action 2 asks to cancel its download
    static void showGameActionDialog(GameManagerActivity activity, GameItem gameItem, int action) {
        // Any action other than 1 or 2 leaves an empty message and a delete-style confirm, since
        // isCancelDownload stays false.
        boolean isCancelDownload = false;
        String message = "";
        switch (action) {
            case 1:
                message = activity.getString(R.string.ko_delete_the_game, stripExtension(gameItem.getLocalizedName(activity)));
                break;
            case 2:
                message = activity.getString(R.string.ko_cancel_the_game_download, stripExtension(gameItem.getLocalizedName(activity)));
                isCancelDownload = true;
                break;
            default:
                break;
        }
        PromptDialog dialog = new PromptDialog(activity, R.style.PromptDialog);
        dialog.setMessage(message);
        dialog.addCancelButton(R.string.ko_cancel, new DismissDialogListener(activity, dialog));
        dialog.addConfirmButton(R.string.ko_confirm, new UninstallClickListener(activity, gameItem, isCancelDownload));
        activity.showDialog(dialog, true);
        // initView runs after showDialog has shown the dialog.
        dialog.initView();
    }

    public final void startArenaDownload(GameItem gameItem) {
        // The adapter position is turned into a child index among the visible rows. For example,
        // position 7 with first visible 5 gives child 2. A negative result means the row is
        // scrolled above the screen.
        int position = gameAdapter.updateItem(gameItem) - gameListView.getFirstVisiblePosition();
        if (position >= 0) {
            GameManagerItemView view = (GameManagerItemView) gameListView.getChildAt(position);
            // getChildAt returns null when the index is past the visible children, so rows below
            // the screen are skipped; the adapter alone holds their update.
            if (view != null) {
                view.updateInstalling(gameItem);
            }
        }
    }

    public final void updateVisibleGameItems(List<GameItem> updateItems) {
        // The first visible position is read once, so every item in the batch is mapped against
        // the same scroll offset.
        int theFirstVisiblePosition = gameListView.getFirstVisiblePosition();
        if (updateItems == null
                || updateItems.isEmpty()) {
            return;
        }

        for (GameItem update : updateItems) {
            if (update == null) {
                continue;
            }
            int position = gameAdapter.updateItem(update) - theFirstVisiblePosition;
            if (position >= 0) {
                GameManagerItemView view = (GameManagerItemView) gameListView.getChildAt(position);
                if (view != null) {
                    view.updateState(update);
                }
            }
        }
    }

    @Override
    protected final boolean handleToolBarKey(KeyEvent event){
        // show operation footer on ToolBar action.
        boolean handled = super.handleToolBarKey(event);
        // Footer options are shown only while the toolbar is hidden.
        if (operationTips != null) {
            operationTips.setOptionVisible(!applyBackground());
        }
        return handled;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Repeated events from a held key are consumed, so holding a direction moves focus one
        // step, not continuously.
        if (event.getRepeatCount() > 0) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected final AdapterView<?> getFocusedAdapterView() {
        return gameListView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_game_manager_activity);

        GameManager.getInstance().addDownloadListener(gameManagerListener);
        gameListView = (ListView) findViewById(R.id.game_manager_activity_lv_list);
        gameListView.setItemsCanFocus(true);
        gameListView.setOnItemSelectedListener(new GameItemSelectedListener(this, (byte) 0));
        emptyContainer = (RelativeLayout) findViewById(R.id.empty_game_lyt_container);
        goHomeButton = (KoButton) findViewById(R.id.empty_game_bt_go_home);
        goHomeButton.setOnClickListener(new HomeClickListener(this, (byte) 0));
        StorageManager.getInstance().addListener(statusListener);
        // The footer image is loaded but starts hidden.
        footerView = (ImageView) findViewById(R.id.operation_iv_tips);
        footerView.setVisibility(View.GONE);
        ImageUtils.getInstance().showImageFromLazyRes("ico_operation_footer_type_2.png", footerView);

        ImageView emptyGameIcn = (ImageView) findViewById(R.id.empty_game_iv_icon);
        ImageUtils.getInstance().showImageFromLazyRes("ico_none_face.png", emptyGameIcn);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GameManager.getInstance().removeDownloadListener(gameManagerListener);
        StorageManager.getInstance().removeListener(statusListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        selectedPosition = savedInstanceState.getInt("currentSelectedItemPosition");
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshGameList();
        // The 600 ms delay gives the refreshed list time to lay out before the saved focus is
        // restored, and only when a focus id was recorded.
        if (focusId != 0 && getWindow().getDecorView() != null) {
            new Handler().postDelayed(new GameResumeFocusTask(this), 600L);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Skipped if the list was never created, so restoring then yields position 0.
        if (gameListView != null) {
            outState.putInt("currentSelectedItemPosition", gameListView.getSelectedItemPosition());
        }
    }
}
