/*
 * Settings page with four tiles: game manager, game pad, storage and more settings. Each resume
 * starts two count threads, whose results arrive as messages on handler and are written to the
 * game-manager tile by GameCountMessageCallback, and refreshes the storage tile. Storage changes
 * trigger the same reloads one second later, and download progress or a task reaching status 3
 * reloads the downloaded count. onCreateView must run before onResume, because it creates handler
 * and the tile views those reloads use; onDestroy drops pending messages and both listeners.
 */
package cn.elreza.ko.tv.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.BaseFragment;
import cn.elreza.ko.tv.app.FocusChangeListener;
import cn.elreza.ko.tv.storage.StorageManager;
import cn.elreza.ko.tv.views.MineItemView;
import cn.elreza.ko.tv.views.StorageDeviceItemView;

public class MySettingFragment extends BaseFragment {

    static final Logger LOG = Logger.getLogger(MySettingFragment.class);

    /**
     * Built in onCreateView on the UI thread, so count messages are handled there; every count
     * thread sends through it.
     */
    Handler handler;

    /**
     * <p> StorageView Item </p>
     */
    StorageDeviceItemView storageItem;
    /**
     * <p> GameManager Item </p>
     */
    MineItemView gameManagerItem;
    /**
     * <p> 我的操作手柄 </p>
     */
    private MineItemView gamePadItem;
    /**
     * <p> 更多设置 </p>
     */
    private MineItemView moreSettingItem;

    /**
     * Stores only the label argument.
     */
    public static MySettingFragment create(CharSequence label) {
        MySettingFragment fragment = new MySettingFragment();
        Bundle args = new Bundle();
        args.putCharSequence("label", label);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 加载游戏数量
     */
    final void loadGameCount() {
        // Each call starts a new thread. When calls overlap, each posts a result, and the last
        // message handled sets the shown value.
        new GameCountThread(this).start();
    }

    /**
     * 加载已下载的游戏数量
     */
    final void loadDownloadCount() {
        new TypedGameCountThread(this).start();
    }

    @Override
    public final void onFragmentIndexChanged(int index) {
        super.onFragmentIndexChanged(index);
        switch (index) {
            case 1: {
                if (gameManagerItem != null) {
                    gameManagerItem.requestFocus();
                }
                break;
            }
            case 2: {
                if (moreSettingItem != null) {
                    moreSettingItem.requestFocus();
                }
                break;
            }
        }
    }

    /**
     * Holds the id of the last view to gain focus; losing focus leaves it unchanged.
     */
    private int lastFocusId = 0;

    @Override
    protected final void onFocusChanged(View target, boolean focused) {
        if (focused) {
            lastFocusId = target.getId();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // SettingItemClickListener reads this field, and onDetach clears it so that later clicks
        // do nothing.
        this.activity = activity;
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ko_my_setting_fragment, container, false);

        gameManagerItem = (MineItemView) rootView.findViewById(R.id.my_setting_v_game_manager);
        gamePadItem = (MineItemView) rootView.findViewById(R.id.my_setting_v_my_game_pad);
        storageItem = (StorageDeviceItemView) rootView.findViewById(R.id.my_setting_v_storage);
        moreSettingItem = (MineItemView) rootView.findViewById(R.id.my_setting_v_more_setting);

        gameManagerItem.setTitle(R.string.ko_game_manage);
        gameManagerItem.setIconResId("ico_my_circle.png");
        gameManagerItem.setBackground(R.drawable.ko_item_bg_orange);
        gameManagerItem.setFooterTitle(getString(R.string.ko_game_manager_footer_title));

        gamePadItem.setTitle(R.string.ko_my_hand);
        gamePadItem.setIconResId("ico_set_handle.png");
        gamePadItem.setBackground(R.drawable.ko_item_bg_pink);
        gamePadItem.setFooterTitle(getString(R.string.ko_game_pad_footer_title));

        storageItem.setBackground(R.drawable.ko_item_bg_green);

        moreSettingItem.setTitle(R.string.ko_more_setting);
        moreSettingItem.setIconResId("ico_set_more_half.png");
        moreSettingItem.setBackground(R.drawable.ko_item_bg_blue);
        moreSettingItem.setFooterTitle(getString(R.string.ko_more_setting_footer_title));

        // 存储变化监听器
        StorageManager.getInstance().addListener(gameChangeListener);

        // 游戏数量消息的Handler
        handler = new Handler(new GameCountMessageCallback(this));

        GameManager.getInstance().addDownloadListener(downloadListener);

        // One listener serves all four tiles and picks the target screen by view id.
        final SettingItemClickListener clickListener = new SettingItemClickListener(this);

        gameManagerItem.setOnClickListener(clickListener);
        gamePadItem.setOnClickListener(clickListener);
        storageItem.setOnClickListener(clickListener);
        moreSettingItem.setOnClickListener(clickListener);

        rootView.setOnFocusChangeListener(new FocusChangeListener(this));

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping pending messages keeps late count results from updating tiles after destroy.
        handler.removeCallbacksAndMessages(null);
        StorageManager.getInstance().removeListener(gameChangeListener);
        GameManager.getInstance().removeDownloadListener(downloadListener);
    }

    @Override
    public void onDetach() {
        activity = null;
        super.onDetach();
    }

    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(activity, attrs, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the same three reloads as GameChangeReloadRunnable, at once rather than after the
        // delay.
        loadDownloadCount();
        loadGameCount();
        storageItem.refreshStorages();
    }

    /**
     * True by default, so both count threads exclude their one fixed game id.
     */
    protected boolean showBuiltIn = true;
    /**
     * Created with the fragment, so the same instances are added in onCreateView and removed in
     * onDestroy.
     */
    private GameChangeListener gameChangeListener = new GameChangeListener(this);
    private DownloadStateListener downloadListener = new DownloadStateListener(this);

}
