/*
 * Shows the connected game pads as up to four slots plus a recommended-pad item, and opens key
 * mapping or the supported-pad list from them. In onResume the activity registers its listeners
 * with GamePadManager when the SDK path is enabled, then rebuilds the shared gamePads list with
 * refreshPadList and renders it with updateItems. onPause unregisters the same listeners. Static
 * helpers take the activity as a parameter so listener and handler objects can reach its private
 * state. handleKOKeyEvent arms a one-second delayed handler message when DPAD_UP is pressed on an
 * occupied slot, and cancels it when the key is released.
 */
package cn.elreza.tv.gamebox;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elreza.gamepad.GamePadManager;
import cn.elreza.gamepad.OnGamePadListener;
import cn.elreza.gamepad.OnPlayerListener;
import cn.elreza.gamepad.bean.Player;
import cn.elreza.gamepad.vo.GamePad;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.misc.IntentKeys;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.VersionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyGamePadActivity extends KoCoreBaseActivity {

    static final Logger logger = Logger.getLogger(MyGamePadActivity.class);
    private Animation bottomInAnimation;

    HorizontalScrollView scrollView = null;

    /**
     * Indices 0 to 3 are pad slots and index 4 is the recommended-pad item; onCreate fills them
     * from the ids my_game_pad_item_idx0 to my_game_pad_item_idx4.
     */
    private View[] items = new View[5];
    /**
     * setGamePadMode sets visibility for indices 0 to 3 only; container 4 is hidden once in
     * onCreate.
     */
    private LinearLayout[] itemContainers = new LinearLayout[5];
    /**
     * Filled in onCreate from ids ending in "_up_tips_tv_hint", using the same slot numbering as
     * items.
     */
    private TextView[] itemUpTips = new TextView[5];
    private LinearLayout footerLayout;
    private ImageView virtualNoPadImage;
    Animation zoomInAnimation;
    Animation zoomOutAnimation;
    /**
     * Set in handleKOKeyEvent when DPAD_UP is released on slot 2 or 3 while that slot holds a pad.
     */
    int lastFocusedId;

    ItemNavigator itemNavigator = new ItemNavigator(this, (byte) 0);
    private OnPlayerListener playerListener = new GamePadPlayerListener(this);
    private View.OnFocusChangeListener focusListener = new GamePadFocusListener2(this);
    private View.OnClickListener clickListener = new GamePadClickListener(this);

    private Animation.AnimationListener zoomInListener = new ScrollFocusAnimationListener(this, (byte) 0);

    private Animation.AnimationListener zoomOutListener = new ScrollFocusAnimationListener(this, (byte) 0);
    /**
     * Cleared when a DPAD_UP press arms the delayed message and set again when that key is
     * released, so the release takes the cancel branch in handleKOKeyEvent.
     */
    boolean canNavigateUp = true;

    private View unactivedContainer;
    /**
     * Created in onCreate; handleKOKeyEvent posts and removes message 257 on it.
     */
    Handler handler;
    /**
     * Stays true while a DPAD_UP press is armed, so repeated ACTION_DOWN events for the held key
     * go to the base class and do not post the message again.
     */
    private boolean longPressHandled = false;
    /**
     * Set in onPause and before another screen is launched, and reset in onResume;
     * openSupportedList checks it so quick repeated menu presses open only one screen.
     */
    private boolean isPaused = false;

    /**
     * Cleared and refilled in place by refreshPadList, so every holder of this reference sees the
     * current pads; its size also decides which slots react to DPAD_UP.
     */
    List<GamePad> gamePads = new ArrayList<GamePad>();
    /**
     * Only the first updateItems call moves focus to slot 0; later refreshes keep the user's
     * focus.
     */
    private boolean initialFocusPending = true;

    /**
     * Ids of zero or below are ignored (View.NO_ID is -1), and an id with no matching view is
     * skipped instead of throwing.
     */
    static void startZoomInAnimation(MyGamePadActivity activity, int viewId) {
        if (viewId > 0) {
            View view = activity.findViewById(viewId);
            if (view != null) {
                view.startAnimation(activity.zoomInAnimation);
            }
        }
    }

    static void startZoomOutAnimation(MyGamePadActivity activity, int viewId) {
        if (viewId > 0) {
            View view = activity.findViewById(viewId);
            if (view != null) {
                view.startAnimation(activity.zoomOutAnimation);
            }
        }
    }

    /**
     * A null pad does nothing. isPaused is set before the launch so a menu press during the
     * transition cannot also open the supported list.
     */
    static void openKeyMapping(MyGamePadActivity activity, GamePad pad) {
        if (pad != null) {
            Intent intent = new Intent();
            intent.setClass(activity, PadKeyMappingActivity.class);
            intent.putExtra(IntentKeys.KEY_GAME_PAD, pad);
            activity.isPaused = true;
            activity.launchActivity(intent);
            activity.overridePendingTransition(R.anim.ko_window_left_in, 0);
        }
    }

    /**
     * Static entry point that lets helper objects holding the activity re-render the slots with a
     * given list.
     */
    static void refreshItems(MyGamePadActivity activity, List list) {
        activity.updateItems(list);
    }

    final void checkItemIndex(int itemId) {
        int index;
        if (itemId == R.id.my_game_pad_item_idx0) {
            index = 0;
        } else if (itemId == R.id.my_game_pad_item_idx1) {
            index = 1;
        } else if (itemId == R.id.my_game_pad_item_idx2) {
            index = 2;
        } else if (itemId == R.id.my_game_pad_item_idx3) {
            index = 3;
        } else {
            index = -1;
        }
        if (index != -1 && gamePads != null && gamePads.size() <= index) {
        }
    }

    /**
     * On the SDK path each current player's pad gets that player's id and brand name, then the
     * list is sorted by GamePad's own ordering. Otherwise the base class list is copied in.
     */
    final void refreshPadList() {
        if (VersionUtils.isShouldUseGamePadSdk()) {
            List<GamePad> padList = gamePads;
            padList.clear();
            for (Player player : GamePadManager.getInstance(this.getApplicationContext()).getCurrentPlayerList()) {
                GamePad pad = player.getGamePad();
                // bindGamePadItem shows playerId plus one, so player 0 is labelled as player 1.
                pad.playerId = player.id;
                pad.name = player.getGamePad().brandName;
                gamePads.add(pad);
                logger.d("mGamePadLists :" + player.id);
            }
            Collections.sort(gamePads);
        } else {
            gamePads.clear();
            gamePads.addAll(getGamePadList());
        }
    }

    /**
     * Does nothing while isPaused is true, which covers the time between a launch and the next
     * onResume.
     */
    private void openSupportedList() {
        if (!isPaused) {
            Intent intent = new Intent();
            intent.setClass(this, GamePadSupportedListActivity.class);
            startActivity(intent);
            isPaused = true;
        }
    }

    private static void clearReferences(Object... objs) {
        if (objs != null) {
            for (int i = 0; i < objs.length; i++) {
                objs[i] = null;
            }
        }
    }

    /**
     * Builds each resource name as prefix, index and optional suffix, then resolves it in the
     * app's package. For example, index 2 with suffix "_container" gives
     * "my_game_pad_item_idx2_container". The array length sets how many lookups are made.
     */
    private void findViewsByName(Object[] views, String type, String namePrefix, String nameSuffix) {
        Resources resources = getResources();
        for (int i = 0; i < views.length; i++) {
            if (nameSuffix != null) {
                views[i] = findViewById(resources.getIdentifier(namePrefix + i + nameSuffix, type, getPackageName()));
            } else {
                views[i] = findViewById(resources.getIdentifier(namePrefix + i, type, getPackageName()));
            }
        }
    }

    /**
     * Renders a slot as a disabled placeholder that asks the user to use the virtual pad. It hides
     * the no-virtual-pad background and the no-mapping tag.
     */
    private static void showUnavailableItem(View item) {
        TextView tipsView = (TextView) item.findViewById(R.id.my_game_pad_item_tips);
        ImageView iconView = (ImageView) item.findViewById(R.id.my_game_pad_item_pic);
        TextView playerView = (TextView) item.findViewById(R.id.my_game_pad_item_player);
        TextView padTypeView = (TextView) item.findViewById(R.id.my_game_pad_item_pad_type);
        View bg = item.findViewById(R.id.my_game_pad_item_bg);
        View unsupportedBg = item.findViewById(R.id.my_game_pad_item_no_virtual_pad_bg);
        View unsupportedTag = item.findViewById(R.id.my_game_pad_item_no_mapping_tv);
        item.setVisibility(View.VISIBLE);
        tipsView.setText("");
        iconView.setImageResource(R.drawable.ko_ico_my_gamepad_disable);
        playerView.setText(R.string.ko_please_use_virtual_game_pad);
        padTypeView.setText(R.string.ko_no_game_pad);
        bg.setBackgroundResource(R.drawable.ko_light_darker_grey);
        unsupportedBg.setVisibility(View.GONE);
        unsupportedTag.setVisibility(View.INVISIBLE);
    }

    /**
     * Renders a slot that asks for a USB or Bluetooth pad. It leaves the no-virtual-pad background
     * as it is, so callers set it themselves.
     */
    private static void showNoGamePadItem(View item) {
        TextView tipsView = (TextView) item.findViewById(R.id.my_game_pad_item_tips);
        ImageView iconView = (ImageView) item.findViewById(R.id.my_game_pad_item_pic);
        TextView playerView = (TextView) item.findViewById(R.id.my_game_pad_item_player);
        TextView padTypeView = (TextView) item.findViewById(R.id.my_game_pad_item_pad_type);
        View bg = item.findViewById(R.id.my_game_pad_item_bg);
        View unsupportedTag = item.findViewById(R.id.my_game_pad_item_no_mapping_tv);
        item.setVisibility(View.VISIBLE);
        tipsView.setText("");
        ImageUtils.getInstance().showImageFromLazyRes("ico_my_handle_disable.png", iconView);
        playerView.setText(R.string.ko_please_use_usb_bluetooth_game_pad);
        padTypeView.setText(R.string.ko_no_game_pad);
        bg.setBackgroundResource(R.drawable.ko_light_darker_grey);
        unsupportedTag.setVisibility(View.INVISIBLE);
    }

    /**
     * A null pad makes the slot INVISIBLE, which keeps its layout space. A virtual pad gets no
     * tip. A physical pad in a supported mode gets a white tip inviting key mapping. A physical
     * pad in an unsupported mode gets an orange tip asking for a mode change and a blank player
     * label.
     */
    private void bindGamePadItem(View item, GamePad pad) {
        if (pad != null) {
            item.setVisibility(View.VISIBLE);
            TextView tipsView = (TextView) item.findViewById(R.id.my_game_pad_item_tips);
            ImageView iconView = (ImageView) item.findViewById(R.id.my_game_pad_item_pic);
            TextView playerView = (TextView) item.findViewById(R.id.my_game_pad_item_player);
            TextView padTypeView = (TextView) item.findViewById(R.id.my_game_pad_item_pad_type);
            View bg = item.findViewById(R.id.my_game_pad_item_bg);
            View unsupportedTag = item.findViewById(R.id.my_game_pad_item_no_mapping_tv);
            String msg = getText(R.string.ko_player).toString();
            boolean isVirtual = pad.isVirtual;
            // Appends the one-based player number to the localized label; for example, playerId 1
            // gives the label followed by "2".
            String playerName = msg + (pad.playerId + 1);
            if (isVirtual) {
                tipsView.setText("");
                ImageUtils.getInstance().showImageFromLazyRes("ico_my_gamepad.png", iconView);
                playerView.setText(playerName);
            } else {
                if (pad.isModeSupported) {
                    tipsView.setTextColor(getResources().getColor(R.color.ko_font_white));
                    tipsView.setText(R.string.ko_press_to_mapping_key);
                    playerView.setText(playerName);
                } else {
                    tipsView.setTextColor(getResources().getColor(R.color.ko_orange));
                    tipsView.setText(R.string.ko_pls_change_mode_of_game_pad);
                    playerView.setText("");
                }
                ImageUtils.getInstance().showImageFromLazyRes("ico_my_handle.png", iconView);
            }
            padTypeView.setText(pad.getFriendlyName());
            // The no-mapping tag appears only for physical pads with no matched key map; virtual
            // pads never show it.
            if (!pad.isVirtual && !pad.hasMatchedKeyMap()) {
                unsupportedTag.setVisibility(View.VISIBLE);
            } else {
                unsupportedTag.setVisibility(View.INVISIBLE);
            }
            bg.setBackgroundResource(R.drawable.ko_purple_blue_shape);
        } else {
            item.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * There are three cases. With two or more pads, each pad is bound to its slot and the slot
     * count equals the pad count. With one pad, slot 0 shows it and slot 1 shows a virtual-pad or
     * physical-pad prompt, so two slots are shown. With no pads, slot 0 and slot 1 both show
     * prompts. The footer is shown only on a Chinese-language system.
     */
    private void updateItems(List<GamePad> gamePads) {
        boolean isChineseSystem = I18NUtils.isChineseSystem(this);
        if (isChineseSystem) {
            footerLayout.setVisibility(View.VISIBLE);
        } else {
            footerLayout.setVisibility(View.GONE);
        }
        unactivedContainer = findViewById(R.id.my_game_pad_item_unactived_container);
        if (gamePads != null && gamePads.size() != 0) {
            int padSize = gamePads.size();
            if (padSize >= 2) {
                for (int i = 0; i < padSize; i++) {
                    GamePad pad = gamePads.get(i);
                    // When a real second pad fills slot 1, the no-virtual-pad background left over
                    // from a prompt state is hidden.
                    if (i == 1) {
                        items[1].findViewById(R.id.my_game_pad_item_no_virtual_pad_bg).setVisibility(View.GONE);
                    }
                    // Binding stops at items.length, but setGamePadMode shows at most four
                    // containers, so a fifth pad would only reach the recommended item.
                    if (i >= items.length) {
                        break;
                    }
                    bindGamePadItem(items[i], pad);
                }
                setGamePadMode(padSize);
            } else {
                GamePad pad = gamePads.get(0);
                boolean isVirtualPad = pad.isVirtual;
                logger.d("isVirtual:" + isVirtualPad);
                // A single virtual pad leads to a prompt for a physical pad in slot 1; a single
                // physical pad leads to the virtual-pad placeholder.
                if (isVirtualPad) {
                    bindGamePadItem(items[0], pad);
                    showNoGamePadItem(items[1]);
                    if (items[1].hasFocus()) {
                        items[1].findViewById(R.id.my_game_pad_item_no_virtual_pad_bg).setVisibility(View.GONE);
                    }
                    setGamePadMode(padSize + 1);
                } else {
                    bindGamePadItem(items[0], pad);
                    showUnavailableItem(items[1]);
                    logger.d("mItems[1].hasFocus(): " + items[1].hasFocus());
                    // The no-virtual-pad background follows slot 1's focus at render time; the
                    // focus listener presumably updates it as focus moves.
                    if (items[1].hasFocus()) {
                        items[1].findViewById(R.id.my_game_pad_item_no_virtual_pad_bg).setVisibility(View.VISIBLE);
                    } else {
                        items[1].findViewById(R.id.my_game_pad_item_no_virtual_pad_bg).setVisibility(View.GONE);
                    }
                    setGamePadMode(padSize + 1);
                }
            }
        } else {
            showNoGamePadItem(items[0]);
            showUnavailableItem(items[1]);
            if (items[1].hasFocus()) {
                items[1].findViewById(R.id.my_game_pad_item_no_virtual_pad_bg).setVisibility(View.VISIBLE);
            } else {
                items[1].findViewById(R.id.my_game_pad_item_no_virtual_pad_bg).setVisibility(View.GONE);
            }
            setGamePadMode(2);
        }
        // Runs after the slots are bound so the focus request lands on a visible view.
        if (initialFocusPending) {
            initialFocusPending = false;
            items[0].requestFocus();
        }
        // The focused-state image is loaded by locale, with the same bundled drawable as a
        // fallback.
        if (isChineseSystem) {
            ImageUtils.getInstance().showImageFadeIn("http://cdn.example/public/ico_my_gamepad_disable_foc_1.png",
                    virtualNoPadImage, R.drawable.ko_ico_my_gamepad_disable_foc);
        } else {
            ImageUtils.getInstance().showImageFadeIn(
                    "http://cdn.example/public/ico_my_gamepad_disable_foc_1_en_us.png",
                    virtualNoPadImage, R.drawable.ko_ico_my_gamepad_disable_foc);
        }
        // Called last because it may hide container 0 and move focus to the inactive-pad panel,
        // which would undo the slot rendering if done earlier.
        updateGamePadCount();
    }

    /**
     * Shows the first mode containers among indices 0 to 3. For example, mode 3 makes containers
     * 0, 1 and 2 visible and container 3 GONE.
     */
    private void setGamePadMode(int mode) {
        for (int i = 0; i <= 3; i++) {
            if (i < mode) {
                itemContainers[i].setVisibility(View.VISIBLE);
            } else {
                itemContainers[i].setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        logger.d("onCreate");
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, and the animations must be loaded
        // before the helpers that start them can run.
        setContentView(R.layout.ko_my_game_pad_activity);
        handler = new GamePadMessageHandler(this);
        bottomInAnimation = AnimationUtils.loadAnimation(this, R.anim.ko_bottom_in_self);
        bottomInAnimation.setDuration(80L);
        zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.ko_zoom_in);
        zoomInAnimation.setAnimationListener(zoomInListener);
        zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.ko_zoom_out);
        zoomOutAnimation.setAnimationListener(zoomOutListener);
        // Fills items, itemContainers and itemUpTips by index, so slot i in each array refers to
        // the same pad position.
        findViewsByName(items, "id", "my_game_pad_item_idx", null);
        findViewsByName(itemContainers, "id", "my_game_pad_item_idx", "_container");
        findViewsByName(itemUpTips, "id", "my_game_pad_item_idx", "_up_tips_tv_hint");
        // The recommended item has fixed text and icon; updateItems never rebinds it.
        View item = items[4];
        TextView playerView = (TextView) item.findViewById(R.id.my_game_pad_item_player);
        TextView padTypeView = (TextView) item.findViewById(R.id.my_game_pad_item_pad_type);
        ImageView iconView = (ImageView) item.findViewById(R.id.my_game_pad_item_pic);
        playerView.setText(R.string.ko_check_recommend_game_pad);
        padTypeView.setText(R.string.ko_recommend_game_pad);
        iconView.setImageResource(R.drawable.ko_ico_game_done_tag);
        // Each of the five items shares one focus listener and one click listener, which tell the
        // items apart by view id.
        for (int i = 0; i < items.length; i++) {
            items[i].setOnFocusChangeListener(focusListener);
            items[i].setOnClickListener(clickListener);
        }
        footerLayout = (LinearLayout) findViewById(R.id.pad_key_mapping_lyt_footer);
        ((LinearLayout) findViewById(R.id.my_game_pad_item_idx4_container)).setVisibility(View.GONE);
        scrollView = (HorizontalScrollView) findViewById(R.id.my_game_pad_h_scroll_view);
        virtualNoPadImage = (ImageView) findViewById(R.id.my_game_pad_list_item_virtual_no_pad_focused_imageview);
    }

    @Override
    protected void onDestroy() {
        logger.d("onDestroy");
        super.onDestroy();
        clearReferences(focusListener, clickListener, itemNavigator, scrollView, zoomInListener, zoomOutListener,
                zoomInAnimation, zoomOutAnimation);
        for (int i = 0; i < items.length; i++) {
            items[i].setOnClickListener(null);
        }
        Object[] refs = {items, null};
        clearReferences(refs);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        switch (keyCode) {
        case KeyEvent.KEYCODE_DPAD_UP:
            final View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                checkItemIndex(currentFocus.getId());
            }
            break;
        default:
            break;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    /**
     * The menu key is consumed here to open the supported-pad list; every other key goes to the
     * base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        logger.d("onKeyDown keyCode name = " + KeyEvent.keyCodeToString(keyCode));
        boolean isConsumed = true;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            openSupportedList();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return isConsumed;
    }

    @Override
    protected void onStart() {
        logger.d("onStart");
        super.onStart();
    }

    /**
     * isPaused is cleared first so openSupportedList works again, and listeners are registered
     * before the list is rebuilt so changes during the refresh are not missed.
     */
    @Override
    protected void onResume() {
        logger.d("onResume");
        super.onResume();
        isPaused = false;
        if (VersionUtils.isShouldUseGamePadSdk()) {
            logger.d("registed playerListener2");
            GamePadManager.getInstance(this.getApplicationContext()).registOnPlayerListener(playerListener);
            GamePadManager.getInstance(this.getApplicationContext()).registOnGamePadListener(gamePadListener);
        }
        refreshPadList();
        updateItems(gamePads);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        logger.d("onSaveInstanceState");
        super.onSaveInstanceState(outState);
    }

    /**
     * Unregisters the same two listeners onResume registered, only on the SDK path where they were
     * added.
     */
    @Override
    protected void onPause() {
        logger.d("onPause");
        super.onPause();
        isPaused = true;
        if (VersionUtils.isShouldUseGamePadSdk()) {
            logger.d("unregisted playerListener2");
            GamePadManager.getInstance(this.getApplicationContext()).unregistOnPlayerListener(playerListener);
            GamePadManager.getInstance(this.getApplicationContext()).unregistOnGamePadListener(gamePadListener);
        }
    }

    /**
     * Releases the focused-state bitmap while hidden; onResume calls updateItems, which loads it
     * again.
     */
    @Override
    protected void onStop() {
        logger.d("onStop");
        super.onStop();
        virtualNoPadImage.setImageBitmap(null);
    }

    @Override
    public void finish() {
        logger.d("finish");
        super.finish();
    }

    /**
     * The inactive-pad panel is shown only when there is at least one inactive pad and the current
     * player list is null or empty. When shown, it takes focus unless slot 1 has it, and container
     * 0 is hidden.
     */
    protected final void updateGamePadCount() {
        boolean showInactivePanel = true;
        if (GamePadManager.getInstance().getCurrentUnaliveGamepadList().size() <= 0
                || (GamePadManager.getInstance().getCurrentPlayerList() != null && GamePadManager.getInstance()
                        .getCurrentPlayerList().length > 0)) {
            showInactivePanel = false;
        }
        if (showInactivePanel) {
            unactivedContainer.setVisibility(View.VISIBLE);
            if (!items[1].hasFocus()) {
                unactivedContainer.requestFocus();
            }
            findViewById(R.id.my_game_pad_item_idx0_container).setVisibility(View.GONE);
        } else {
            unactivedContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Field initializers run in source order before the constructor body, so this is set before
     * onResume uses it.
     */
    private OnGamePadListener gamePadListener = new GamePadStateListener(this);

    @Override
    protected final int getActivityAnimRes() {
        return 0;
    }

    /**
     * Example: with focus on slot 2 and three pads, pressing DPAD_UP clears canNavigateUp, sets
     * longPressHandled and posts message 257 after 1000 ms. Repeated down events then go to the
     * base class, and releasing the key resets both flags and removes the message. With only two
     * pads the press on slot 2 is consumed without arming anything.
     */
    @Override
    public boolean handleKOKeyEvent(KOKeyEvent kOKeyEvent) {
        final int action = kOKeyEvent.action;
        final int keyCode = kOKeyEvent.keyCode;

        logger.d("handleKOKeyEvent() action = " + action);
        logger.d("handleKOKeyEvent() keyCode = " + keyCode);
        logger.d("handleKOKeyEvent() keyCode name = " + KeyEvent.keyCodeToString(keyCode));

        View view;
        int itemCount;
        if (action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                openSupportedList();
                return true;
            }

            // Keys other than DPAD_UP, and repeats of an already armed DPAD_UP, are left to the
            // base class.
            if (keyCode != KeyEvent.KEYCODE_DPAD_UP || this.longPressHandled) {
                return super.handleKOKeyEvent(kOKeyEvent);
            }
            view = this.getCurrentFocus();
            if (view != null) {
                final int id = view.getId();
                itemCount = this.gamePads == null ? 0 : this.gamePads.size();
                if (id == R.id.my_game_pad_item_idx0) {
                    if (itemCount > 0) {
                        this.canNavigateUp = false;
                        this.longPressHandled = true;
                        // If the key is released within a second, the release branch removes this
                        // message before it is delivered.
                        this.handler.sendEmptyMessageDelayed(257, 1000L);
                    }
                    return true;
                }
                if (id == R.id.my_game_pad_item_idx1) {
                    if (itemCount > 1) {
                        this.canNavigateUp = false;
                        this.longPressHandled = true;
                        this.handler.sendEmptyMessageDelayed(257, 1000L);
                    }
                    return true;
                }
                if (id == R.id.my_game_pad_item_idx2) {
                    if (itemCount > 2) {
                        this.canNavigateUp = false;
                        this.longPressHandled = true;
                        this.handler.sendEmptyMessageDelayed(257, 1000L);
                    }
                    return true;
                }
                if (id == R.id.my_game_pad_item_idx3) {
                    if (itemCount > 3) {
                        this.canNavigateUp = false;
                        this.longPressHandled = true;
                        this.handler.sendEmptyMessageDelayed(257, 1000L);
                    }
                    return true;
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && !this.canNavigateUp) {
            this.canNavigateUp = true;
            this.longPressHandled = false;
            this.handler.removeMessages(257);
            return super.handleKOKeyEvent(kOKeyEvent);
        }

        // Reached by DPAD_UP actions that were not armed, and by down events whose focus is on
        // none of the four slots. A focused slot consumes the event, and the flags are reset only
        // when that slot holds a pad.
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            view = this.getCurrentFocus();
            if (view != null) {
                final int currentFocusId = view.getId();
                itemCount = this.gamePads == null ? 0 : this.gamePads.size();
                if (currentFocusId == R.id.my_game_pad_item_idx0) {
                    if (itemCount > 0) {
                        this.canNavigateUp = true;
                        this.longPressHandled = false;
                    }
                    return true;
                }
                if (currentFocusId == R.id.my_game_pad_item_idx1) {
                    if (itemCount > 1) {
                        this.canNavigateUp = true;
                        this.longPressHandled = false;
                    }
                    return true;
                }
                if (currentFocusId == R.id.my_game_pad_item_idx2) {
                    if (itemCount > 2) {
                        this.canNavigateUp = true;
                        this.longPressHandled = false;
                        this.lastFocusedId = R.id.my_game_pad_item_idx2;
                    }
                    return true;
                }
                if (currentFocusId == R.id.my_game_pad_item_idx3) {
                    if (itemCount > 3) {
                        this.canNavigateUp = true;
                        this.longPressHandled = false;
                        this.lastFocusedId = R.id.my_game_pad_item_idx3;
                    }
                    return true;
                }
            }
        }
        // Every event not consumed above, including DPAD_UP with no focused view, goes to the base
        // class.
        return super.handleKOKeyEvent(kOKeyEvent);
    }
}
