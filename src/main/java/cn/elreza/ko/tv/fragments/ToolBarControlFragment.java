/*
 * Builds a TV top toolbar whose items open the games, storage, gamepad and search screens, each
 * click also reporting a user-status code to StatReporter. onCreateView inflates the layout and
 * wires the visible items to one shared ToolBarClickListener and one ToolBarFocusListener, which
 * slides a shared background view under whichever item gains focus. onResume plays the slide-in
 * animation and parks focus on a placeholder view, and FirstFocusRunnable moves focus to the
 * search item 800 ms later. onDetach strips focusability and nulls searchItem, which other methods
 * test as the detached marker.
 */
package cn.elreza.ko.tv.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.animation.AnimatorSet;
import android.widget.LinearLayout;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.tv.app.BaseFragment;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.tv.views.ToolBarItemView;
import cn.elreza.tv.gamebox.GamesShowActivity;
import cn.elreza.tv.gamebox.MyGamePadActivity;
import cn.elreza.tv.gamebox.SearchGameActivity;
import cn.elreza.tv.gamebox.StorageSpacesActivity;

public class ToolBarControlFragment extends BaseFragment {

    static final Logger logger = Logger.getLogger(ToolBarControlFragment.class);

    /**
     * Set in onAttach and used as the Context for loading animations, building intents and
     * starting activities, so those calls need the fragment to be attached first.
     */
    public Activity activity4;

    private View rootView;
    private Animation rightInAnim;
    private Animation topAlphaOutAnim;
    private Animation topOutInAnim;
    private LinearLayout toolbarLayout;
    private View netLine;
    ToolBarItemView netItem;
    ToolBarItemView myGamesItem;
    ToolBarItemView storageItem;
    ToolBarItemView gamepadItem;
    ToolBarItemView searchItem;

    private ToolBarClickListener clickListener;

    private final int durationMs = 300;
    private final int stateIdle = 0;
    private final int stateActive = 1;

    View focusBgView;
    View firstFocusView;
    /**
     * Bound to the looper of the thread that constructs the fragment; it carries the delayed
     * FirstFocusRunnable.
     */
    private Handler handler = new Handler();

    private FirstFocusRunnable firstFocusRunnable;
    private boolean enabled = true;
    /**
     * The current focus-background animation; ToolBarFocusListener stops it and replaces it on
     * every focus gain.
     */
    AnimatorSet focusAnimator;
    /**
     * Duration in ms of a slide from one item to another; the slide-in from the screen edge uses
     * 150 ms instead.
     */
    int focusDuration = 200;
    /**
     * 0 until the first focus gain after onResume, then 1; while it is 0 the focus background
     * enters from the right screen edge.
     */
    int focusState = 0;

    private ToolBarFocusListener focusListener = new ToolBarFocusListener(this);
    /**
     * When true, onResume skips parking focus on the placeholder; set by lockFocus and cleared in
     * onDestroy.
     */
    private boolean focusLocked = false;
    /**
     * Never reassigned in this class, so the net item stays hidden, without listeners and
     * unfocusable.
     */
    private boolean useSimpleMenu = true;

    public ToolBarControlFragment() {
    }

    public static ToolBarControlFragment newInstance() {
        return new ToolBarControlFragment();
    }

    public final void lockFocus() {
        focusLocked = true;
    }

    /**
     * Returns 5 for the net item, 4 for my games, 3 for storage, 2 for gamepad, 1 for search, 0
     * for the placeholder, and -1 when nothing there is focused or searchItem is null after
     * onDetach.
     */
    public final int getFocusedIndex() {
        int result = -1;
        if (searchItem != null) {
            if (netItem.isFocused()) {
                result = 5;
            } else if (myGamesItem.isFocused()) {
                result = 4;
            } else if (storageItem.isFocused()) {
                result = 3;
            } else if (gamepadItem.isFocused()) {
                result = 2;
            } else if (searchItem.isFocused()) {
                result = 1;
            } else if (firstFocusView.isFocused()) {
                result = 0;
            }
        }
        return result;
    }

    /**
     * Removes the pending FirstFocusRunnable so focus stays on the placeholder; it does nothing
     * before onCreateView because the runnable is still null then.
     */
    public final void cancelFirstFocus() {
        if (firstFocusRunnable != null) {
            handler.removeCallbacks(firstFocusRunnable);
        }
    }

    public final void hideFocusBg() {
        if (focusBgView != null) {
            focusBgView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * True when any toolbar item or the placeholder holds focus; false while any checked view is
     * null, as after onDetach nulls searchItem.
     */
    public final boolean isToolbarFocused() {
        return searchItem != null && storageItem != null && gamepadItem != null
                && firstFocusView != null && myGamesItem != null
                && (searchItem.isFocused() || storageItem.isFocused() || gamepadItem.isFocused()
                || firstFocusView.isFocused() || netItem.isFocused() || myGamesItem.isFocused());
    }

    /**
     * Only the search item receives focus; the other items are just made focusable so directional
     * navigation can reach them. Does nothing once searchItem is null.
     */
    public final void requestToolbarFocus() {
        if (searchItem != null) {
            searchItem.setFocusable(true);
            searchItem.requestFocus();
            storageItem.setFocusable(true);
            gamepadItem.setFocusable(true);
            myGamesItem.setFocusable(true);
            if(!useSimpleMenu)
                netItem.setFocusable(true);
        }
    }

    /**
     * Each start method opens its activity and reports its own user-status code: 3 here, 2 for
     * storage, 1 for gamepad and 0 for search.
     */
    public final void startGamesActivity() {
        Intent intent = new Intent(activity4, GamesShowActivity.class);
        activity4.startActivity(intent);
        StatReporter.reportUserStatus(activity4, 3);
    }

    protected static void onNetItemClick() {
    }

    protected final void startStorageActivity() {
        Intent intent = new Intent(activity4, StorageSpacesActivity.class);
        activity4.startActivity(intent);
        StatReporter.reportUserStatus(activity4, 2);
    }

    protected final void startGamePadActivity() {
        Intent intent = new Intent(activity4, MyGamePadActivity.class);
        activity4.startActivity(intent);
        StatReporter.reportUserStatus(activity4, 1);
    }

    protected final void startSearchActivity() {
        Intent intent = new Intent(activity4, SearchGameActivity.class);
        activity4.startActivity(intent);
        StatReporter.reportUserStatus(activity4, 0);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity4 = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The animations are loaded with activity4 as context, so onAttach must already have run;
        // their durations are set here: 800 ms slide-in, 500 ms alpha-out, 800 ms out-in.
        rootView = inflater.inflate(R.layout.ko_toolbar_control_fragment, container, false);
        rightInAnim = AnimationUtils.loadAnimation(activity4, R.anim.ko_right_in);
        rightInAnim.setDuration(800);
        topAlphaOutAnim = AnimationUtils.loadAnimation(activity4, R.anim.ko_top_alpha_out);
        topAlphaOutAnim.setDuration(500);
        topOutInAnim = AnimationUtils.loadAnimation(activity4, R.anim.ko_top_out_in_self);
        topOutInAnim.setDuration(800);
        toolbarLayout = (LinearLayout) rootView.findViewById(R.id.toolbar_fragment_toolbar);
        clickListener = new ToolBarClickListener(this);

        netItem = (ToolBarItemView) rootView.findViewById(R.id.toolbar_item_net);
        netLine = rootView.findViewById(R.id.toolbar_item_net_line);
        // Hidden by default; only the non-simple menu below makes it and its divider visible.
        this.netItem.setVisibility(View.GONE);
        ToolBarControlFragment fragment = this;
        // The icon and label follow the network type: 0 uses the black internet icon with the
        // ko_no_net string, 1 the internet icon with the wired string, and 2 to 5 the Wi-Fi icon
        // with the current SSID; any other value leaves the item unset.
        switch (NetWorkManager.getInstance().getCurrentNetWorkType()) {
            case 0:
                fragment.netItem.setIconAndText("icon_internet_black.png", getString(R.string.ko_no_net));
                break;
            case 1:
                fragment.netItem.setIconAndText("icon_internet.png", getString(R.string.ko_wired_network));
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                WifiManager wifiManager = (WifiManager) fragment.activity4.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // getSSID wraps UTF-8 names in double quotes, so a name returned as "Home" with
                // its quotes becomes Home; every quote is removed, not only the outer pair.
                fragment.netItem.setIconAndText("icon_toptools_wifi.png", wifiInfo.getSSID().replaceAll("\"", ""));
                break;
        }

        if(!useSimpleMenu){
            this.netLine.setVisibility(View.VISIBLE);
            this.netItem.setVisibility(View.VISIBLE);
            fragment.netItem.setOnFocusChangeListener(focusListener);
            fragment.netItem.setOnClickListener(clickListener);
        }

        // Each remaining item shares the single click and focus listeners, which tell items apart
        // by view identity.
        myGamesItem = (ToolBarItemView) rootView.findViewById(R.id.toolbar_item_my_games);
        myGamesItem.setOnClickListener(clickListener);
        myGamesItem.setOnFocusChangeListener(focusListener);
        myGamesItem.setIconAndText("icon_toptools_mygames.png", getString(R.string.ko_my_game));

        storageItem = (ToolBarItemView) rootView.findViewById(R.id.toolbar_item_storage);
        storageItem.setOnClickListener(clickListener);
        storageItem.setOnFocusChangeListener(focusListener);
        storageItem.setIconAndText("icon_toptools_usb.png", getString(R.string.ko_toolbar_storage));

        gamepadItem = (ToolBarItemView) rootView.findViewById(R.id.toolbar_item_handle);
        gamepadItem.setOnClickListener(clickListener);
        gamepadItem.setIconAndText("icon_toptools_handle.png", getString(R.string.ko_toolbar_gamepad));
        gamepadItem.setOnFocusChangeListener(focusListener);

        searchItem = (ToolBarItemView) rootView.findViewById(R.id.toolbar_item_search);
        searchItem.setOnClickListener(clickListener);
        searchItem.setIconAndText("icon_toptools_search.png", getString(R.string.ko_toolbar_search));
        searchItem.setOnFocusChangeListener(focusListener);
        // focusBgView is the moving highlight and firstFocusView the placeholder that holds focus
        // during the entry animation; onResume and both listeners read these fields.
        focusBgView = rootView.findViewById(R.id.toolbar_tv_focus_bg);
        firstFocusView = rootView.findViewById(R.id.toolbar_tv_frist_focus_view);
        firstFocusRunnable = new FirstFocusRunnable(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the lock so the next onResume of this instance parks focus on the placeholder
        // again.
        this.focusLocked = false;
    }

    @Override
    public void onDetach() {
        // Focus is cleared before each item is made unfocusable, so no detached item keeps focus;
        // the net item is touched only when the non-simple menu made it focusable.
        if (searchItem.isFocused()){
            searchItem.clearFocus();
        }
        searchItem.setFocusable(false);
        if (storageItem.isFocused()){
            storageItem.clearFocus();
        }
        storageItem.setFocusable(false);
        if (gamepadItem.isFocused()){
            gamepadItem.clearFocus();
        }
        gamepadItem.setFocusable(false);
        if (myGamesItem.isFocused()){
            myGamesItem.clearFocus();
        }
        myGamesItem.setFocusable(false);
        if(!useSimpleMenu){
            if (netItem.isFocused()){
                netItem.clearFocus();
            }
            netItem.setFocusable(false);
        }
        firstFocusView.clearFocus();
        firstFocusView.setFocusable(false);


        toolbarLayout.setVisibility(View.GONE);

        focusBgView.setVisibility(View.GONE);
        rootView.setVisibility(View.GONE);
        // Nulling searchItem marks the fragment detached for getFocusedIndex, isToolbarFocused and
        // requestToolbarFocus; onResume looks it up again from rootView.
        searchItem = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores searchItem after an onDetach, which needs rootView from an earlier
        // onCreateView.
        if(searchItem == null){
            searchItem = (ToolBarItemView) rootView.findViewById(R.id.toolbar_item_search);
        }

        //动画
        toolbarLayout.setVisibility(View.VISIBLE);
        toolbarLayout.startAnimation(rightInAnim);
        // Focus waits on the placeholder while the 800 ms slide-in plays, and FirstFocusRunnable
        // hands it to the search item after the same 800 ms.
        if (!focusLocked) {
            firstFocusView.setFocusable(true);
            firstFocusView.requestFocus();
            handler.postDelayed(firstFocusRunnable, 800l);
        }
        // Resetting to 0 makes the next focus gain slide the highlight in from the screen edge.
        focusState = 0;
    }

    public final boolean isSimpleMenu() {
        return useSimpleMenu;
    }
}
