/*
 * Fills six fixed recommend tiles with GameInfo entries from the server and routes their clicks
 * and focus. The request carries the device hardware level and system type. RecommendGamesCallback
 * caches the resulting array in recommendGames and binds it; onResume rebinds from that cache
 * instead of requesting again, while onFragmentShow always requests again. Clicks go to
 * RecommendItemClickListener, which sends certain arena games to handleArenaGame. activity3 is set
 * in onAttach and onInflate and cleared in onDetach, so most paths need the fragment attached.
 */
package cn.elreza.ko.tv.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.BaseFragment;
import cn.elreza.ko.tv.app.FocusChangeListener;
import cn.elreza.ko.tv.app.KoCoreApplicationImpl;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.helper.DeviceHelper;
import cn.elreza.ko.tv.misc.GameApiPaths;
import cn.elreza.ko.tv.model.GameInfo;
import cn.elreza.ko.tv.storage.EmulatorPathManager;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.tv.api.ApiRequest;
import cn.elreza.ko.tv.views.RecommendItemView;
import cn.elreza.ko.util.ApkUtils;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.tv.gamebox.MainFrameActivity;

import java.io.File;
import java.util.List;

/**
 * 推荐游戏
 */
public class RecommendGamesFragment extends BaseFragment {
    /**
     * Package-visible so RecommendGamesCallback can log through it.
     */
    static final Logger LOGGER = Logger.getLogger(RecommendGamesFragment.class);

    /**
     * Slot order matches the six views looked up in onCreateView; binding and focus code assume
     * every slot is filled.
     */
    private RecommendItemView[] recommendItemViews = new RecommendItemView[6];
    /**
     * Host activity from onAttach or onInflate; null after onDetach.
     */
    Activity activity3;
    /**
     * Last focused tile, in onFocusChanged's own numbering.
     */
    private int focusedIndex = 0;
    /**
     * Set to false once requestFirstFocus has moved focus.
     */
    private boolean isFirstFocus = true;

    /**
     * Last server result; when it is non-null, onResume binds it without a request.
     */
    GameInfo[] recommendGames;

    /**
     * Stores the label under "label" in the fragment arguments, which the platform keeps across
     * recreation.
     */
    public static RecommendGamesFragment newInstance(CharSequence label) {
        RecommendGamesFragment f = new RecommendGamesFragment();
        Bundle args = new Bundle();
        args.putCharSequence("label", label);
        f.setArguments(args);
        return f;
    }

    /**
     * 启动竞技场接口
     */
    private void startGameFromKoGameBox(GameItem gameItem) {
        // Launches through an implicit intent with extras EVENT 0 and GAMEID, but only after
        // queryIntentActivities finds a handler, because startActivity with no match throws
        // ActivityNotFoundException. When no handler exists, a tip is shown on a
        // KoCoreBaseActivity host instead.
        boolean hasArenaActivity = false;
        Intent intentStartArena = new Intent();
        intentStartArena.setAction("ko.intent.action.GAME_FROM_KOGAMEBOX");
        intentStartArena.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentStartArena.putExtra("EVENT", 0);
        intentStartArena.putExtra("GAMEID", gameItem.getGameId());
        // Needs activity3, so the fragment must be attached.
        PackageManager pm = activity3.getPackageManager();
        List<ResolveInfo> apps = pm.queryIntentActivities(intentStartArena, 0);
        if (apps.size() > 0) hasArenaActivity = true;

        if (hasArenaActivity) {
            startActivity(intentStartArena);

        } else {
            Activity mainActivity = getActivity();
            if (mainActivity != null && mainActivity instanceof KoCoreBaseActivity) {
                KoCoreBaseActivity mainFrameActivity = (KoCoreBaseActivity) mainActivity;
                // The tip text is the format string filled with the host's pendingState.
                mainFrameActivity.showToolbarTip(2130838007, String.format(getString(2131362511), mainFrameActivity.pendingState));
            }
        }
    }

    /**
     * 点击进入游戏
     */
    void handleArenaGame(GameItem gameItem) {
        // A null item does nothing.
        if (gameItem != null) {
            int arenaVersion = ApkUtils.getAppVersionCode(getActivity(), "cn.elreza.ko.tv.arena");
            int tencentArenaVersion = ApkUtils.getAppVersionCode(getActivity(), "com.tencent.tmgp.koarena");

            // Either arena package at version 10 or above is enough, so versions 9 and 12 still
            // launch: the entry is reported and started directly, skipping all install handling.
            if (arenaVersion >= 10 || tencentArenaVersion >= 10) {
                // 已安装的竞技场版本号不低于10时直接启动游戏
                StatReporter.reportGameEnter(gameItem.getGameId());
                startGameFromKoGameBox(gameItem);
                return;
            }
            // 电视竞技场
            GameItem koTvArenaGame = GameManager.getInstance().getGameById(102724);


            // The arena is looked up as a game by a fixed id; if the game manager lacks it, the
            // else branch starts a download and shows the pending tip.
            if (koTvArenaGame != null) {
                LOGGER.d("perferKoTvArena koTvArenaGame status = " + koTvArenaGame.getDownloadType());
                // Default dialog texts; cases 2 and 4 swap in another title, message and positive
                // label.
                String title = getString(2131362501);
                String msg = getString(2131362506);
                String postive = getString(2131362502);
                String negtive = getString(2131362505);
                // Expected APK path is the rom directory for the arena's platform, a separator,
                // the name and .apk, so directory /r with name A gives /r/A.apk. Whether this file
                // exists decides between install and download.
                String rom = new StringBuilder(String.valueOf(EmulatorPathManager.getInstance(getActivity())
                        .getRomPath(getActivity(), koTvArenaGame.getPlatform()))).append(File.separator).append(koTvArenaGame.getName()).append(".apk").toString();
                File fileRom = new File(rom);
                boolean isApkFileDownload = fileRom.exists();
                LOGGER.d("apkFile = " + rom);
                LOGGER.d("isApkFileDownload = " + isApkFileDownload);

                // Branches on the arena entry's download type. Types 0 and 1 only show the pending
                // tip, 2 and 4 install an APK already on disk or start a download, and any other
                // value starts a download. Every branch acts only when activity3 is a
                // MainFrameActivity and does nothing otherwise.
                switch (koTvArenaGame.getDownloadType()) {
                    case 0:
                        // 点击游戏时tip提示, 游戏盒子等待下载
                        if (activity3 != null && activity3 instanceof MainFrameActivity) {
                            MainFrameActivity mainFrameActivity = (MainFrameActivity) activity3;
                            mainFrameActivity.showToolbarTip(2130838007, String.format(getString(2131362511), mainFrameActivity.pendingState));
                        }
                        break;
                    case 1:
                        // 点击游戏时tip提示, 正在下载中等待安装
                        if (activity3 != null && activity3 instanceof MainFrameActivity) {
                            MainFrameActivity mainFrameActivity = (MainFrameActivity) activity3;
                            mainFrameActivity.showToolbarTip(2130838007, String.format(getString(2131362511), mainFrameActivity.pendingState));
                        }
                        break;
                    case 2:
                        // If the arena package is installed but below version 10, the dialog
                        // switches to the alternate texts before offering the install.
                        if (ApkUtils.isInstalled(getActivity(), "cn.elreza.ko.tv.arena") && ApkUtils.getAppVersionCode(getActivity(), "cn.elreza.ko.tv.arena") < 10) {
                            // 提示竞技场需要升级
                            title = getString(2131362503);
                            msg = getString(2131362507);
                            postive = getString(2131362504);
                        }
                        if (activity3 != null && activity3 instanceof MainFrameActivity) {
                            MainFrameActivity mainActivity = (MainFrameActivity) activity3;
                            if (isApkFileDownload) {
                                mainActivity.showInstallDialog(rom, title, msg, postive, negtive);
                            } else {
                                // 启动下载
                                mainActivity.startArenaDownload();
                                // 点击游戏时tip提示, 游戏盒子等待下载
                                mainActivity.showToolbarTip(2130838007, String.format(getString(2131362511), mainActivity.pendingState));
                            }
                        }
                        break;
                    case 4:
                        if (arenaVersion >= 10) {
                            startGameFromKoGameBox(gameItem);
                        } else {
                            // 安装竞技场
                            title = getString(2131362503);
                            msg = getString(2131362507);
                            postive = getString(2131362504);
                            // With the APK on disk the install dialog opens; otherwise a download
                            // starts and the pending tip shows.
                            if (isApkFileDownload) {
                                if (activity3 != null && activity3 instanceof MainFrameActivity) {
                                    ((MainFrameActivity) activity3).showInstallDialog(rom, title, msg, postive, negtive);
                                }
                            } else {
                                // 没有文件启动下载
                                if (activity3 != null && activity3 instanceof MainFrameActivity) {
                                    MainFrameActivity mainActivity = (MainFrameActivity) activity3;
                                    mainActivity.startArenaDownload();
                                    // 点击游戏时tip提示, 游戏盒子等待下载
                                    mainActivity.showToolbarTip(2130838007, String.format(getString(2131362511), mainActivity.pendingState));
                                }
                            }
                        }
                        break;
                    default:
                        // 点击游戏时tip提示, 游戏盒子等待下载
                        if (activity3 != null && activity3 instanceof MainFrameActivity) {
                            MainFrameActivity mainFrameActivity = (MainFrameActivity) activity3;
                            mainFrameActivity.startArenaDownload();
                            mainFrameActivity.showToolbarTip(2130838007, String.format(getString(2131362511), mainFrameActivity.pendingState));
                        }
                        break;
                }
            } else {
                // 点击游戏时tip提示, 游戏盒子等待下载
                if (activity3 != null && activity3 instanceof MainFrameActivity) {
                    MainFrameActivity mainFrameActivity = (MainFrameActivity) activity3;
                    mainFrameActivity.startArenaDownload();
                    mainFrameActivity.showToolbarTip(2130838007, String.format(getString(2131362511), mainFrameActivity.pendingState));
                }
            }
        }
    }

    /**
     * 绑定推荐内容
     */
    void bindRecommendGames(GameInfo[] gameInfos) {
        // One listener serves all six tiles and reads each tile's tag on click; the byte argument
        // only selects the package-visible constructor.
        RecommendItemClickListener l = new RecommendItemClickListener(this, (byte) 0);
        recommendItemViews[0].setOnClickListener(l);
        recommendItemViews[1].setOnClickListener(l);
        recommendItemViews[2].setOnClickListener(l);
        recommendItemViews[3].setOnClickListener(l);
        recommendItemViews[4].setOnClickListener(l);
        recommendItemViews[5].setOnClickListener(l);
        // Walks the server entries in order and places each one by its position value, not by its
        // array index.
        for (int i = 0,
             length = gameInfos.length;
             i < length; i++) {
            // 低内存设备上第一个位置固定显示魂斗罗FC版
            if (KoCoreApplicationImpl.isSkyworthLowMemory(activity3) && i == 0) {
                // When the application's low-memory check passes, slot 0 gets this locally built
                // entry instead of the first server entry, whatever that entry's position.
                GameInfo gameVO = new GameInfo();
                gameVO.platform = "2";

                gameVO.downloadUrl = "http://cdn.example/roms/50/100250.nes";
                gameVO.gameCates = new String[1];
                gameVO.gameCates[0] = "动作过关";
                gameVO.gameIntro = "《魂斗罗》（Contra）是Konami于1987年至今在大型游戏机，游戏主机上推出的一系列卷轴射击游戏。魂斗罗的故事背景是根据著名恐怖片《异形（Alien）》改编，人物原型来源于著名影星施瓦辛格和史泰龙。游戏名称的含义是“具有优秀战斗能力和素质的人”，它是赋予最强战士的称呼。";
                gameVO.guideImg = "";
                gameVO.iconUrl = "/icons/50/100250_1.jpg";
                gameVO.hdImg = "/icons/50/100250_2.jpg";
                gameVO.id.setValue(100250);
                gameVO.language = "英文";
                gameVO.name = "魂斗罗FC版";
                gameVO.enName = "Contra";
                gameVO.playType.setValue(12);
                gameVO.position.setValue(0);
                gameVO.rate.setValue(3.31F);
                gameVO.numOfButton.setValue(2);
                gameVO.size.setValue(262160L);
                String[] snapshotUrls = new String[5];
                snapshotUrls[0] = "/snaps/50/100250_1.png";
                snapshotUrls[1] = "/snaps/50/100250_2.png";
                snapshotUrls[2] = "/snaps/50/100250_3.png";
                snapshotUrls[3] = "/snaps/50/100250_4.png";
                snapshotUrls[4] = "/snaps/50/100250_5.png";
                // Copies the snapshot paths into a new array of the same length.
                gameVO.snapshotUrls = new String[snapshotUrls.length];
                System.arraycopy(snapshotUrls, 0, gameVO.snapshotUrls, 0, snapshotUrls.length);
                gameVO.sourceSize.setValue(0L);
                gameVO.topImg = "/tv/rec/1411741791740.jpg";
                gameVO.bgImg = "/tv/rec/1411739178430.jpg";
                gameVO.type.setValue(2);

                // The first server entry is not bound in this case.
                recommendItemViews[0].setRecommendEntry(gameVO);
            } else {
                GameInfo gameVO = gameInfos[i];
                // Server positions start at 1. Value 6 (index 5) is skipped and value 8 (index 7)
                // goes to the last slot, so 1 fills slot 0, 6 is dropped and 8 fills slot 5. The
                // bounds check ignores any other value outside the slots, and a later entry with
                // the same position overwrites an earlier one.
                int position = gameVO.position.getValue() - 1;
                if (position == 5) continue;

                if (position == 7) position = 5;

                if (position >= 0 && position < recommendItemViews.length) {
                    recommendItemViews[position].setRecommendEntry(gameVO);
                }
            }
        }
    }

    /**
     * 推荐游戏接口请求
     */
    private void requestRecommendGames() {
        // Sends level as the hardware level, vtype fixed at 1 and stype as the system type, and
        // expects a GameInfo[] body handled by RecommendGamesCallback.
        ApiRequest recommendGamesRequest = new ApiRequest(GameApiPaths.recommendFile);
        int hardwareLevel = DeviceHelper.getHardwareLevel(activity3);
        LOGGER.d("HardwareLevel : " + hardwareLevel);
        recommendGamesRequest.put("level", String.valueOf(hardwareLevel));
        recommendGamesRequest.put("vtype", String.valueOf(1));
        recommendGamesRequest.put("stype", String.valueOf(I18NUtils.getKoSystemType(activity3)));
        LOGGER.d("recommendGamesRequest " + recommendGamesRequest);
        request(recommendGamesRequest, GameInfo[].class, new RecommendGamesCallback(this));
    }

    /**
     * 请求第一个焦点
     */
    public final void requestFirstFocus() {
        // Does nothing until onCreateView has filled slot 0.
        if (recommendItemViews[0] != null) {
            recommendItemViews[0].requestFocus();
            isFirstFocus = false;
        }
    }

    @Override
    public final void onFragmentIndexChanged(int index) {
        super.onFragmentIndexChanged(index);
        // Index 1 focuses slot 0 and index 2 focuses slot 2; other indexes leave focus alone.
        switch (index) {
            case 1: {
                if (recommendItemViews[0] != null) {
                    recommendItemViews[0].requestFocus();
                }
                break;
            }
            case 2:
                if (recommendItemViews[2] != null) {
                    recommendItemViews[2].requestFocus();
                }
                break;
        }
    }

    @Override
    protected final void onFocusChanged(View view, boolean hasFocus) {
        // Maps the focused tile's id to an index: item1 gives 0, item2 1, item3 3, item4 4, item5
        // 5 and the sixth view 2. For item3 and the sixth view this differs from their slots 2 and
        // 5 in recommendItemViews. Unknown ids give 0, and losing focus is ignored.
        if (hasFocus) {
            int id = view.getId();
            int index = 0;
            switch (id) {
                case R.id.recommend_fragment_v_item1:
                    index = 0;
                    break;
                case R.id.recommend_fragment_v_item2:
                    index = 1;
                    break;
                case R.id.recommend_fragment_v_item3:
                    index = 3;
                    break;
                case R.id.recommend_fragment_v_item4:
                    index = 4;
                    break;
                case R.id.recommend_fragment_v_item5:
                    index = 5;
                    break;
                case 2131493962:
                    index = 2;
                    break;
            }

            this.focusedIndex = index;
            // The listener is optional and receives the focused view.
            if (focusListener != null) {
                focusListener.onItemFocused(view);
            }
        }
    }

    private RecommendFocusListener focusListener;

    public final void setFocusListener(RecommendFocusListener l) {
        this.focusListener = l;
    }

    @Override
    public final void onFragmentShow() {
        // isVisible holds only while the view is attached, so getView is non-null here. Focus is
        // cleared from the tiles, then the list is fetched again on every show.
        if (isVisible()) {
            LOGGER.d("onFragmentShow");

            View v = getView();
            v.clearFocus();
            requestRecommendGames();
        }
    }

    /**
     * Milliseconds from onCreate to the end of the latest onResume.
     */
    public long loadingTime;
    public long createTimeMillis;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LOGGER.d("onActivityCreated() called");
    }

    @Override
    public void onAttach(Activity activity) {
        LOGGER.d("onInflate activity = " + activity);
        activity3 = activity;
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Taken before super.onCreate so loadingTime covers the whole span up to resume.
        createTimeMillis = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        LOGGER.d("onCreate() called");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LOGGER.d("onCreateView() called, inflater = " + inflater);
        View contentView = inflater.inflate(2130903222, container, false);
        recommendItemViews[0] = (RecommendItemView) contentView.findViewById(R.id.recommend_fragment_v_item1);
        recommendItemViews[1] = (RecommendItemView) contentView.findViewById(R.id.recommend_fragment_v_item2);
        recommendItemViews[2] = (RecommendItemView) contentView.findViewById(R.id.recommend_fragment_v_item3);
        recommendItemViews[3] = (RecommendItemView) contentView.findViewById(R.id.recommend_fragment_v_item4);
        recommendItemViews[4] = (RecommendItemView) contentView.findViewById(R.id.recommend_fragment_v_item5);
        recommendItemViews[5] = (RecommendItemView) contentView.findViewById(2131493962);

        // The layout params and the three dimension reads only feed the log lines below.
        ViewGroup.LayoutParams lp = recommendItemViews[0].getLayoutParams();
        float dimen = getResources().getDimension(R.dimen.recommend_item_tall_height_462px);
        float dimenOffset = getResources().getDimensionPixelOffset(R.dimen.recommend_item_tall_height_462px);
        float dimenSize = getResources().getDimensionPixelSize(R.dimen.recommend_item_tall_height_462px);

        LOGGER.d("lp.width = " + lp.width + "lp.height =" + lp.height);
        LOGGER.d("dimen = " + dimen + " dimenOffset =" + dimenOffset + ", dimenSize= " + dimenSize);

        // Every tile shares one FocusChangeListener built on this fragment.
        FocusChangeListener focusListener = new FocusChangeListener(this);
        for (RecommendItemView itemView : recommendItemViews) {
            itemView.setOnFocusChangeListener(focusListener);
        }

        return contentView;
    }

    @Override
    public void onDetach() {
        LOGGER.d("onDetach");
        // Cleared so the detached activity is not held; any later use of activity3 sees null.
        activity3 = null;
        super.onDetach();
    }

    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(activity, attrs, savedInstanceState);
        // Also set when the fragment is created from XML inflation.
        this.activity3 = activity;
        LOGGER.d("onInflate activity = " + activity);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {

        LOGGER.d("onResume");
        long start = System.currentTimeMillis();
        super.onResume();

        // The first resume requests the list; later resumes with a cached result rebind without a
        // request, since the tile views exist by now.
        if (this.recommendGames == null) {
            requestRecommendGames();
        } else {
            bindRecommendGames(this.recommendGames);
        }

        // Measured from onCreate, so each later resume reports a larger value; resumeTime covers
        // only this method.
        loadingTime = System.currentTimeMillis() - createTimeMillis;
        long resumeTime = System.currentTimeMillis() - start;
        LOGGER.d("loadingTime:" + loadingTime + " resumeTime:" + resumeTime);
    }
}
