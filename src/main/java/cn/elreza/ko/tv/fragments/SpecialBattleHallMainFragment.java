/*
 * Battle-hall main panel that keeps a BNetDownloadButton in step with the game download and the
 * native-library load, fills the player's score panel, and hosts the online-player list as a child
 * fragment. Download and library events (onProgress, onRatioProgress, onExtractStart, onSizeKnown,
 * onSuccess, onTaskUpdated, onGameStatusUpdated) all lead into updateDownloadState or
 * showDownloadProgress. Either of these can swap the progress bar for the start button once the
 * game and the libraries are both ready. onResume rebuilds the button from GameManager,
 * NativeLibManager and the application caches; onPause removes the child fragments and marks a
 * refresh pending.
 */
package cn.elreza.ko.tv.fragments;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.emulator.model.NativeLib;
import cn.elreza.ko.bnet.level.ScoreFormatter;
import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.app.KoCoreApplicationImpl;
import cn.elreza.ko.tv.misc.BattleHallViews;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.misc.ServerUrls;
import cn.elreza.ko.tv.views.BNetDownloadButton;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.widget.views.NumberView;
import cn.elreza.tv.gamebox.DownLoadWebActivity;

import java.text.DecimalFormat;
import java.util.HashMap;

public class SpecialBattleHallMainFragment extends BattleHallFragment {

    final static Logger logger = Logger.getLogger(SpecialBattleHallMainFragment.class);

    View floatingView;

    /**
     * Set by onPause; on the next onResume a delayed RefreshRunnable is posted instead of asking
     * for the ranking at once.
     */
    boolean refreshPending = false;

    private HallButtonClickListener buttonClickListener = new HallButtonClickListener(this, (byte) 0);
    private HallFocusChangeListener focusChangeListener = new HallFocusChangeListener(this, (byte) 0);

    private View personIcon;
    private NumberView personNumberView;

    /**
     * Id of the view that refresh and setUserVisibleHint give focus back to; 0 or less means there
     * is nothing to restore.
     */
    int lastFocusId;

    BNetDownloadButton downloadButton;
    
    /**
     * Set in onResume when the game is ready but the native libraries are neither ready nor
     * downloading, while the button offers to load them.
     */
    boolean libsLoading;

    private BattleHallOnlinePersonFragment onlinePersonFragment;

    private BattleHallCountDownFragment countDownFragment;

    private View rootView;
    /**
     * bindViews sets this to false; updateMyInfo sets it back to true once the root view is
     * cached.
     */
    private boolean personInfoReady = true;
    private DecimalFormat percentFormat = new DecimalFormat("##0.00");


    /**
     * type picks the label: 0 is ko_game_downloading, 1 is ko_loading_libs_act_tip1 and 2 is
     * ko_loading_unziping_so, and any other type leaves the bar unchanged. Whatever the type, the
     * start button replaces the bar once the game and the native libraries are both ready, so the
     * last progress event of either load can end in the start state.
     */
    private void showDownloadProgress(float percent, int type) {
        if (downloadButton != null) {
            switch (type) {
                case 0:
                    downloadButton.updateProgress(percent, getString(R.string.ko_game_downloading));
                    break;
                case 1:
                    downloadButton.updateProgress(percent, getString(R.string.ko_loading_libs_act_tip1));
                    break;
                case 2:
                    downloadButton.updateProgress(percent, getString(R.string.ko_loading_unziping_so));
                    break;
                default:
                    break;
            }
            if (GameManager.getInstance().isGameReady(gameId) && hallActivity != null
                    && NativeLibManager.getInstance().isNativeLibsReady(hallActivity)) {
                downloadButton.showStartButton();
            }
        }
    }

    /**
     * Opens the web download page for a game, passing a main and a spare search url, the game
     * itself, category 0 and the click-source value 7.
     */
    static void openDownloadPage(SpecialBattleHallMainFragment fragment, GameItem game) {
        Intent it = new Intent(fragment.getActivity(), DownLoadWebActivity.class);
        String downUrl = ServerUrls.buildSearchUrl(game);
        String urlIp = ServerUrls.buildSecondarySearchUrl(game);
        it.putExtra(LaunchExtras.weburlKey, downUrl);
        it.putExtra(LaunchExtras.spareWeburlKey, urlIp);
        it.putExtra(LaunchExtras.rootKeyA, game);
        it.putExtra(LaunchExtras.categoryIdKey, 0);
        it.putExtra(LaunchExtras.clickGameFromKey, 7);
        fragment.startActivityWithIntent(it);
    }

    /**
     * The button view is refreshed even for null (onDownloadFailed passes null), but only a
     * non-null item goes on to the progress logic.
     */
    private void updateDownloadState(GameItem item) {
        if (downloadButton != null) {
            downloadButton.updateBtnView(item);
        }
        if (item == null) {
            return;
        }

        Activity act = getActivity();
        int focusId = 0;
        if (act != null) {
            View focus = act.getCurrentFocus();
            if (focus != null) {
                focusId = focus.getId();
            }
        }
        Task task = item.getTask();
        // status 5 is used when no task exists.
        int currentStatus = task == null ? 5 : task.getStatus();
        // Only status 1 draws progress; every other status, including the 5 used when there is no
        // task, keeps what updateBtnView showed.
        switch (currentStatus) {
            case 1:
                if (task != null) {
                    long currentLen = task.getDownloadedSize();
                    long fileSize = task.getFileSize();
                    // If the download button had focus before the redraw, focus is requested again
                    // on its download part.
                    if (focusId == R.id.battle_hall_main_downloading_button) {
                        downloadButton.requestDownloadFocus();
                    }
                    // This is float division: 25 of 100 bytes gives 25.0, and a fileSize of 0
                    // gives Infinity or NaN instead of an exception.
                    float percent = currentLen * 100.0F / fileSize;
                    showDownloadProgress(percent, 0);
                }
                break;
            default:
                break;
        }
    }
    
    private void showDownloadingState() {
        if (downloadButton != null) {
            downloadButton.showDownloadingState();
        }
    }
    
    @Override
    public final void onExtractStart() {
        // Events can arrive after the activity is gone or finishing; in that case nothing is
        // drawn.
        if (getActivity() != null && !getActivity().isFinishing()) {
            showDownloadProgress(100, 1); // extract --> 100%
        }
    }
    
    @Override
    public final void onRatioProgress(double progress) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // The ratio goes to the bar unchanged apart from narrowing to float, with the unzip
            // label (type 2).
            showDownloadProgress((float)progress, 2);
        }
    }

    @Override
    public final void onProgress(float percent) {
        super.onProgress(percent);
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Library-load progress uses label type 1.
            showDownloadProgress(percent, 1);
        }
    }

    @Override
    protected final void onGameStatusUpdated(int status, GameItem gi) {
        super.onGameStatusUpdated(status, gi);
        updateDownloadState(gi);
    }

    @Override
    public final void onError(int errno, String msg) {
        super.onError(errno, msg);
    }
    
    @Override
    public final void onSizeKnown(long size) {
        super.onSizeKnown(size);
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Once the size is known, the button switches to its downloading state.
            showDownloadingState();
        }
    }

    @Override
    protected final void bindViews(View v) {
        super.bindViews(v);
        // Every view found here is used at once without a null check, so the layout must contain
        // each of these ids.
        personNumberView = v.findViewById(R.id.battle_hall_title_bar_number_person_tv);
        personIcon = v.findViewById(R.id.battle_hall_title_bar_number_person_iv);
        downloadButton = v.findViewById(R.id.battle_hall_main_BNetDownloadButton);
        // One click listener serves the download button, the start button and the personal info
        // panel, and one focus listener serves the button and that panel.
        downloadButton.setDownloadClickListener(buttonClickListener);
        downloadButton.setStartBtnClickListener(buttonClickListener);
        downloadButton.setBtnFocusChangedListene(focusChangeListener);
        
        View personalInfoLayout = v.findViewById(R.id.battle_hall_personal_info_layout);
        // The panel starts out not focusable; FocusPersonalInfoRunnable is handed the panel 800 ms
        // later on the handler.
        personalInfoLayout.setFocusable(false);
        personalInfoLayout.setOnClickListener(buttonClickListener);
        personalInfoLayout.setOnFocusChangeListener(focusChangeListener);

        floatingView = v.findViewById(R.id.battle_hall_personal_info_floating_view);
        floatingView.setVisibility(View.INVISIBLE);
        handler.postDelayed(new FocusPersonalInfoRunnable(this, personalInfoLayout), 800);
        // 先标记为未准备好，等拉取完数据后再标记为准备好
        personInfoReady = false;

        ImageView logoIv = v.findViewById(R.id.battle_hall_title_bar_logo_iv);
        // The header image uri comes from ResourceLoader, and the image is faded into the logo
        // view.
        String url = ResourceLoader.getDrawableUriString(BattleHallViews.getHeaderImage());
        ImageUtils.getInstance().showImageFadeIn(url, logoIv, 0);
    }

    @Override
    public final void updateMyInfo(RoundUserInfo userInfo) {
        super.updateMyInfo(userInfo);
        // rootView is cached in onCreateView; before that, this call only reaches super.
        if (rootView != null) {
            View v = rootView;
            TextView totalHistoryCountTv = v.findViewById(R.id.battle_hall_personal_info_total_history_count_tv);
            TextView totalTodayCountTv = v.findViewById(R.id.battle_hall_personal_info_total_today_count_tv);
            TextView winCountTv = v.findViewById(R.id.battle_hall_personal_info_win_count_tv);
            TextView loseCountTv = v.findViewById(R.id.battle_hall_personal_info_lose_count_tv);
            if (userInfo != null) {
                // The two counts are formatted through string resources, and the two scores are
                // set directly as ScoreFormatter text. A null userInfo leaves the texts as they
                // were but still marks the panel ready.
                winCountTv.setText(getString(R.string.ko_total_chanlle_history, ScoreFormatter.formatScore(userInfo.totalRound)));
                loseCountTv.setText(getString(R.string.ko_total_win_history, ScoreFormatter.formatScore(userInfo.scoreB)));
                // 历史总分
                totalHistoryCountTv.setText(ScoreFormatter.formatScore(userInfo.scoreA));
                totalTodayCountTv.setText(ScoreFormatter.formatScore(userInfo.dayScoreA));
            }
            personInfoReady = true; // 已经准备好了
        }
    }

    @Override
    protected final void onTaskUpdated(GameItem gi) {
        super.onTaskUpdated(gi);
        updateDownloadState(gi);
    }

    @Override
    public final void onSuccess(NativeLib[] libs) {
        super.onSuccess(libs);
        if (getActivity() != null && !getActivity().isFinishing()) {
            // The libraries are loaded, so the button is rebuilt from the current game and may now
            // show start.
            GameItem gi = GameManager.getInstance().getGameById(gameId);
            if (gi != null) {
                updateDownloadState(gi);
            }
        }
    }

    @Override
    public final void setRankNumber(int rankNumber) {
        if (personNumberView != null) {
            personNumberView.setNumber(rankNumber);
        }
    }

    @Override
    public final void refresh() {
        // Focus returns to the remembered view only when its id is positive and the view is found
        // in the current tree; only then is the hall state cleared.
        if (lastFocusId > 0) {
            View rootView = getView();
            if (rootView != null) {
                View lastFocusView = rootView.findViewById(lastFocusId);
                if (lastFocusView != null) {
                    lastFocusView.requestFocus();
                    // clear the state.
                    hallActivity.clearHallState();
                }
            }
        }
    }

    @Override
    protected final void startLoading() {
        super.startLoading();
    }

    @Override
    protected final void stopLoading() {
        super.stopLoading();
    }
    
    @Override
    protected final void onDownloadFailed() {
        super.onDownloadFailed();
        // Passing null resets the button view and skips the progress logic.
        updateDownloadState(null);
    }

    @Override
    protected final void onStartLoading() {
        super.onStartLoading();
        // The start button appears when the game and libraries are both ready. The rank icon and
        // number then become visible, and the online-player list is placed in the content
        // container.
        if (GameManager.getInstance().isGameReady(gameId)
                && NativeLibManager.getInstance().isNativeLibsReady(hallActivity)) {
            downloadButton.showStartButton();
        }
        personIcon.setVisibility(View.VISIBLE);
        personNumberView.setVisibility(View.VISIBLE);
        if (onlinePersonFragment == null) {
            // Built once with this fragment as its hall and then reused: onPause removes it, and
            // the next onStartLoading puts the same instance back with replace.
            onlinePersonFragment = BaseListFragment.create(gameId, BattleHallOnlinePersonFragment.class, this);
        }
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        BattleHallOnlinePersonFragment fragment = onlinePersonFragment;
        // The animations are set before replace so that they apply to it.
        ft.setCustomAnimations(R.animator.ko_left_in, R.animator.ko_left_out);
        ft.replace(R.id.battle_hall_content_container_layout, fragment);
        ft.commit();
    }

    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ko_rpg_hall_main_fragment, container, false);
        // Cached for updateMyInfo, which fills the score panel from it.
        this.rootView = v; // cache here.
        bindViews(v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both child fragments are removed in a single transaction. refreshPending then makes the
        // next onResume refresh after a delay.
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (onlinePersonFragment != null) {
            ft.remove(onlinePersonFragment);
        }
        if (countDownFragment != null) {
            ft.remove(countDownFragment);
        }
        ft.commit();
        refreshPending = true;
    }
    private int resumeCount;
    @Override
    public void onResume() {
        super.onResume();
        resumeCount = 0;
        int id = gameId;
        // A null game, one GameManager does not know, reaches only the branches that do not need
        // it.
        GameItem g = GameManager.getInstance().getGameById(id);
        updateDownloadState(g);
        // The application-wide game cache and startCount, read only in the branch where the game
        // is not ready.
        HashMap<Integer, GameItem> gc = ((KoCoreApplicationImpl)KoCoreApplicationImpl.getInstance()).gameCache;
        int count = ((KoCoreApplicationImpl)KoCoreApplicationImpl.getInstance()).startCount;
        // When the game is ready, only the native libraries can still be missing. This fragment
        // registers as a library callback in both sub-cases so the library events reach it. A
        // running load has its progress drawn; otherwise the button offers to load the libraries.
        if (GameManager.getInstance().isGameReady(gameId)) {
            if (!NativeLibManager.getInstance().isNativeLibsReady(hallActivity)) {
                boolean downloading = NativeLibManager.getInstance().isDownloading();
                if (downloading) {
                    NativeLibManager.getInstance().addCallback(this);
                    showDownloadingState();
                    showDownloadProgress(NativeLibManager.getInstance().getProgress(), 1);
                } else {
                    NativeLibManager.getInstance().addCallback(this);
                    libsLoading = true;
                    downloadButton.showDownloadButton();
                    downloadButton.setDownloadBtnText(getString(R.string.ko_loading_libs_btn_tips));
                }
            }
        } else {
            // When the game is not ready and startCount equals this game id, library progress is
            // shown while a library download runs. Otherwise the game task's share is shown; for
            // example, 30 of 120 bytes gives 25.0.
            if (count == id) {
                NativeLibManager.getInstance().addCallback(this);
                showDownloadingState();
                if (NativeLibManager.getInstance().isDownloading()) {
                    showDownloadProgress(NativeLibManager.getInstance().getProgress(), 1);
                } else {
                    if (g != null) {
                        Task task = g.getTask();
                        if (task != null) {
                            float percent = task.getDownloadedSize() * 100.0F / task.getFileSize();
                            showDownloadProgress(percent, 0);
                        }
                    }
                }
                
            } else if (g != null) {
                downloadButton.showDownloadingState();
                showDownloadProgress(0, 0);
                Task task = g.getTask();
                if (task != null) {
                    long currentLen = task.getDownloadedSize();
                    if (currentLen == 0) {
                        downloadButton.showWaitingView();
                    } else {
                        float percent = currentLen * 100.0F / task.getFileSize();
                        showDownloadProgress(percent, 0);
                    }
                }
            } else if (!gc.isEmpty() && gc.containsKey(gameId)) {
                downloadButton.showWaitingView();
            }
        }
        // After a pause, the refresh is posted 1000 ms later; otherwise the ranking is requested
        // at once.
        if (refreshPending) {
            handler.postDelayed(new RefreshRunnable(this), 1000);
        } else {
            requestMyRanking();
            refreshPending = false;
        }
        paused = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The same focus restore as refresh, done when the fragment becomes visible to the user.
        if (isVisibleToUser && lastFocusId > 0) {
            View rootView = getView();
            if (rootView != null) {
                View lastFocusView = rootView.findViewById(lastFocusId);
                if (lastFocusView != null) {
                    lastFocusView.requestFocus();
                    // clear the state.
                    hallActivity.clearHallState();
                }
            }
        }
    }

}
