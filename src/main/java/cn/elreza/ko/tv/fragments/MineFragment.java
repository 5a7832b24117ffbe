/*
 * Builds the Mine page: a storage item and four item views for installed games, game management,
 * gamepads and settings, each opening its own screen through one shared click listener. Game
 * counts are loaded on background threads started in onStart, which report back through the
 * handler created in onCreateView, and MineHandlerCallback writes them onto the game-management
 * item. Storage and download listeners are registered when the view is created and removed when it
 * is destroyed. selectedIndex records the last focused item, and getLayoutResId turns it back into
 * that item's view id.
 */
package cn.elreza.ko.tv.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.FocusChangeForwarder;
import cn.elreza.ko.tv.app.TvBaseFragment;
import cn.elreza.ko.tv.storage.StorageManager;
import cn.elreza.ko.tv.views.HasFocusViewRelativeLayout;
import cn.elreza.ko.tv.views.MineItemView;
import cn.elreza.ko.tv.views.StorageDeviceItemView;
import cn.elreza.ko.core.R;

/**
 * 我的页面
 */
public class MineFragment extends TvBaseFragment {

    private static final Logger logger = Logger.getLogger(MineFragment.class);

    /**
     * Slots 0-3 hold installed games, game management, gamepads and settings; the storage item is
     * kept apart in storageItem, so slot numbers differ from selectedIndex above 1.
     */
    MineItemView[] itemViews = new MineItemView[4]; // UI View

    StorageDeviceItemView storageItem; // 存储空间
    /**
     * Focus order: 0 installed games, 1 storage, 2 game management, 3 gamepads, 4 settings;
     * written only when an item gains focus.
     */
    private int selectedIndex = 0;
    /**
     * Kept in fields so onDestroyView can remove the exact instances that onCreateView registered.
     */
    private DelayedRefreshListener statusListener = new DelayedRefreshListener(this);
    private InstalledGamesTaskCallback downloadListener = new InstalledGamesTaskCallback(this, (byte) 0);
    /**
     * Created in onCreateView on the main thread, so messages from the counting threads are
     * handled there; the threads started in onStart rely on it already existing.
     */
    Handler handler;

    /**
     * 查询全部游戏数量
     */
    final void loadGameCount() {
        new GameCountThread(this).start();
    }

    /**
     * 按状态查询游戏数量
     */
    final void loadInstalledGames() {
        // The thread touches no views; its result arrives later as a what=1 message on handler.
        new GameListThread(this).start();
    }

    public static MineFragment newInstance(CharSequence label) {
        MineFragment mineFragment = new MineFragment();
        Bundle bundle = new Bundle();
        bundle.putCharSequence("label", label);
        mineFragment.setArguments(bundle);
        return mineFragment;
    }

    @Override
    public final int getLayoutResId() {
        int i = 0;
        // Maps selectedIndex back to a view id: 0 and 1 map directly, higher values shift down by
        // one into itemViews, e.g. 4 gives itemViews[3] (settings). Returns 0 if the matching view
        // has not been created yet.
        if (this.selectedIndex == 0 && this.itemViews[0] != null) {
            i = this.itemViews[0].getId();
        } else if (this.selectedIndex == 1 && this.storageItem != null) {
            i = this.storageItem.getId();
        } else if (this.selectedIndex > 1 && this.itemViews[this.selectedIndex - 1] != null) {
            i = this.itemViews[this.selectedIndex - 1].getId();
        }
        return i;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Every findViewById below expects the fragment_mine layout to contain all five item ids.
        HasFocusViewRelativeLayout view = new HasFocusViewRelativeLayout(
                getActivity(),
                container,
                R.layout.fragment_mine,
                1000.0F,
                600.0F
        );
        this.itemViews[0] = (MineItemView) view.findViewById(R.id.itemView_gamelist);
        this.storageItem = (StorageDeviceItemView) view.findViewById(R.id.itemView_storagedevice);
        this.itemViews[1] = (MineItemView) view.findViewById(R.id.itemView_gamemanage);
        this.itemViews[2] = (MineItemView) view.findViewById(R.id.itemView_gamepad);
        this.itemViews[3] = (MineItemView) view.findViewById(R.id.itemView_setting);

        // 已安装游戏的项
        this.itemViews[0].setTitle(getString(R.string.installed_games));
        this.itemViews[0].setIconDrawable(getResources().getDrawable(R.drawable.bg_installed_games));
        this.itemViews[0].setBackground(R.drawable.bg_category_item);

        // 存储
        this.storageItem.setBackground(R.drawable.bg_storage_item);

        // 游戏管理
        this.itemViews[1].setTitle(getString(R.string.game_management));
        this.itemViews[1].setIconDrawable(getResources().getDrawable(R.drawable.bg_game_manage));
        this.itemViews[1].setBackground(R.drawable.bg_category_item_3);
        this.itemViews[1].setFooterTitle(getString(R.string.downloader));

        // 我的游戏手柄
        this.itemViews[2].setTitle(getString(R.string.game_pad_game));
        this.itemViews[2].setIconDrawable(getResources().getDrawable(R.drawable.bg_game_pads));
        this.itemViews[2].setBackground(R.drawable.bg_category_item_4);

        // 设置
        this.itemViews[3].setTitle(getString(R.string.setting));
        this.itemViews[3].setIconDrawable(getResources().getDrawable(R.drawable.bg_feedback_item_1));
        this.itemViews[3].setBackground(R.drawable.bg_feedback_item_2);

        // 存储监听,存储状态发生变化回调
        StorageManager.getInstance().addListener(this.statusListener);
        // new Handler,在回调中使用到
        this.handler = new Handler(new MineHandlerCallback(this, (byte) 0));
        // 游戏下载监听
        GameManager.getInstance().addDownloadListener(this.downloadListener);

        // 点击和焦点变化
        View.OnClickListener itemClickListener = new MineItemClickListener(this, (byte) 0);
        // One listener instance serves all five items and dispatches on the clicked view's id.
        this.itemViews[0].setOnClickListener(itemClickListener); // 已安装游戏
        this.storageItem.setOnClickListener(itemClickListener); // 存储空间
        this.itemViews[1].setOnClickListener(itemClickListener); // 下载管理
        this.itemViews[2].setOnClickListener(itemClickListener); // 我的手柄
        this.itemViews[3].setOnClickListener(itemClickListener); // 系统设置

        // 焦点变化
        view.setOnFocusChangeListener(new FocusChangeForwarder(this));
        return view;
    }

    @Override
    public final void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(activity, attrs, savedInstanceState);
    }

    @Override
    protected final void onFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            // Any id not listed falls back to 0; losing focus leaves selectedIndex as it was.
            int selIndex = 0;
            switch (v.getId()) {
                case R.id.itemView_gamelist: // 已安装游戏
                    selIndex = 0;
                    break;
                case R.id.itemView_storagedevice: // 存储
                    selIndex = 1;
                    break;
                case R.id.itemView_gamemanage: // 游戏管理
                    selIndex = 2;
                    break;
                case R.id.itemView_gamepad:
                    selIndex = 3;
                    break;
                case R.id.itemView_setting:
                    selIndex = 4;
                    break;
            }
            this.selectedIndex = selIndex;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Counts and the storage display reload on every start, not only the first; the handler is
        // already in place because onCreateView runs before onStart.
        loadInstalledGames();
        loadGameCount();
        this.storageItem.refreshStorages();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        // Unregisters the same listener instances added in onCreateView, so each created view has
        // one matching registration and removal.
        super.onDestroyView();
        // 移除存储监听
        StorageManager.getInstance().removeListener(this.statusListener);
        // 移除下载监听
        GameManager.getInstance().removeDownloadListener(this.downloadListener);
    }
}
