/*
 * Lets the user remap the ten game pad buttons of the pad passed in the intent. onCreate loads
 * that pad's saved map by identifier and fills the button labels, currentKeyCodes and keyMapped.
 * handleKOKeyEvent takes non-navigation keys from the same pad and assigns the code to the focused
 * button, blanking any other slot that already held it. onPause, only if something changed, writes
 * one entry per slot and saves it through GamePadManager, then shows a toast and reports whether
 * the map is new and complete. onStart and onStop install and clear a window background taken from
 * a shared bitmap cache.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.elreza.ko.gp.GamePadManager;
import cn.elreza.ko.gp.config.PadType;
import cn.elreza.ko.gp.vo.GamePad;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.gp.vo.KOKeyMap;
import cn.elreza.ko.gp.vo.KOKeyMapEntry;
import cn.elreza.ko.gp.vo.KOMotionEvent;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.BaseActivity;
import cn.elreza.ko.tv.misc.BitmapCache;
import cn.elreza.ko.tv.misc.Constants;
import cn.elreza.ko.tv.stats.StatsReporter;
import cn.elreza.ko.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * *****************************************************************
 * 游戏手柄高级设置
 * *****************************************************************
 */
public class AdvancedSettingInMappingActivity extends BaseActivity {

    static final Logger logger = Logger.getLogger(AdvancedSettingInMappingActivity.class);
    /**
     * Slot count, matching the lengths of defaultKeyCodes and keyViewIds.
     */
    int keyCount = 10;
    private GamePadManager gamePadHelper;
    private View defaultButton;
    /**
     * Slot i's target code. It is written as targetKeyCode on save and used as the label when
     * slots are reset.
     */
    static final int[] defaultKeyCodes = {
            KeyEvent.KEYCODE_BUTTON_B, KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_X, KeyEvent.KEYCODE_BUTTON_Y,
            KeyEvent.KEYCODE_BUTTON_SELECT, KeyEvent.KEYCODE_BUTTON_START, KeyEvent.KEYCODE_BUTTON_L1, KeyEvent.KEYCODE_BUTTON_R1,
            KeyEvent.KEYCODE_BUTTON_L2, KeyEvent.KEYCODE_BUTTON_R2
    };

    private int deviceId;
    boolean keyMapChanged;
    private GamePad gamePad = null;
    private String gamePadName = null;
    private View.OnClickListener clickListener = new AdvancedSettingClickListener(this, (byte) 0);
    /**
     * -1 marks a slot cleared by a conflict. Slots start at 0, and onPause treats -1 and 0 as
     * unmapped.
     */
    int[] currentKeyCodes = null;
    private KOKeyMap keyMap = null;
    private Context appContext = null;

    /**
     * Slot i's button, so defaultKeyCodes[i], keyViewIds[i], currentKeyCodes[i] and keyMapped[i]
     * all describe one slot.
     */
    static final int[] keyViewIds = {
            R.id.btn_a, R.id.btn_b, R.id.btn_x, R.id.btn_y,
            R.id.btn_lb, R.id.btn_rb, R.id.btn_lt, R.id.btn_rt,
            R.id.btn_zql, R.id.btn_zqr
    };
    /**
     * Set from the loaded map and recomputed on each save; allKeysMapped reads it to choose the
     * stats status.
     */
    private boolean[] keyMapped = null;

    /**
     * Restores every label and currentKeyCodes entry to the defaults. Example label:
     * KEYCODE_BUTTON_A becomes BUTTON_A. It sets neither keyMapped nor keyMapChanged.
     */
    static void resetToDefaultKeys(AdvancedSettingInMappingActivity activity) {
        for (int i = 0; i < activity.keyCount; i++) {
            TextView textView = (TextView) activity.findViewById(keyViewIds[i]);
            int keyCode = defaultKeyCodes[i];
            if (keyCode != -1) {
                textView.setText(KeyEvent.keyCodeToString(keyCode).substring("KEYCODE_".length()));
                activity.currentKeyCodes[i] = keyCode;
            } else {
                textView.setText(Constants.UNMAPPED_KEY_TEXT);
                activity.currentKeyCodes[i] = Constants.UNMAPPED_KEY_CODE;
            }
        }
    }

    /**
     * Linear scan for the first slot holding keyCode, or -1 if there is none. Used to find the
     * slot that would conflict with a new assignment.
     */
    private int indexOfKeyCode(int keyCode) {
        for (int i = 0; i < this.keyCount; i++) {
            if (keyCode == this.currentKeyCodes[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected final boolean isStatisticsEnabled() {
        return false;
    }

    @Override
    public final int getPageId() {
        return 0;
    }

    @Override
    protected final int getPageType() {
        return 0;
    }

    /**
     * Maps a button id to its slot index, or -1 when the view is not one of the ten key buttons.
     */
    private int indexOfViewId(int viewId) {
        int[] ids = keyViewIds;
        for (int i = 0; i < this.keyCount; i++) {
            if (viewId == ids[i]) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Status 1 is a complete new map, 2 a complete updated map, and 3 an incomplete map; any other
     * value is reported as 3.
     */
    private void showKeyMapResult(int resultStatus) {
        switch (resultStatus) {
            case 1:
                StatsReporter.reportKeyMapResult(this.appContext, 1);
                return;
            case 2:
                StatsReporter.reportKeyMapResult(this.appContext, 2);
                return;
            case 3:
                StatsReporter.reportKeyMapResult(this.appContext, 3);
                return;
            default:
                StatsReporter.reportKeyMapResult(this.appContext, 3);
                return;
        }
    }

    private boolean allKeysMapped() {
        boolean[] mapped = this.keyMapped;
        for (boolean isMapped : mapped) {
            if (!isMapped) {
                return false;
            }
        }
        return true;
    }

    /**
     * Static setter that always returns true.
     */
    static boolean markKeyMapChanged(AdvancedSettingInMappingActivity activity) {
        activity.keyMapChanged = true;
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.appContext = getApplicationContext();
        this.gamePadHelper = GamePadManager.getInstance();
        // The GamePad extra is required; without extras this line throws.
        this.gamePad = (GamePad) getIntent().getExtras().getParcelable(Constants.EXTRA_GAME_PAD);
        this.deviceId = this.gamePad.deviceId;
        // An empty string stands in for a missing identifier, so equals in handleKOKeyEvent is
        // never called on null.
        this.gamePadName = this.gamePad.getIdentifier() == null ? "" : this.gamePad.getIdentifier();
        this.currentKeyCodes = new int[this.keyCount];
        this.keyMapped = new boolean[this.keyCount];
        setContentView(R.layout.mapping_layout_inlator);
        this.defaultButton = findViewById(R.id.btn_default);
        this.defaultButton.setOnClickListener(this.clickListener);

        String identifier = this.gamePad.getIdentifier();
        // The loaded map is kept only in this local. keyMap stays null until the first save, so
        // that save builds a fresh map and counts as new.
        KOKeyMap kMap = PadType.loadKeyMap(getApplicationContext(), identifier);
        if (!(kMap == null || kMap.entries == null)) {
            List<KOKeyMapEntry> entries = kMap.entries;
            int size = entries.size();
            // Bounded by all three lengths, so a longer saved list fills only the first ten slots.
            for (int i = 0; i < size && i < keyViewIds.length && i < this.keyCount; i++) {
                KOKeyMapEntry entry = entries.get(i);
                int keyCode = entry.sourceKeyCode;
                TextView textView = (TextView) findViewById(keyViewIds[i]);
                // Zero or negative saved codes stay unmapped, leaving keyMapped false and
                // currentKeyCodes at 0.
                if (keyCode <= 0) {
                    textView.setText(Constants.UNMAPPED_KEY_TEXT);
                } else if (KeyEvent.keyCodeToString(keyCode) == null) {
                    textView.setText(Constants.UNMAPPED_KEY_TEXT);
                } else if (KeyEvent.keyCodeToString(keyCode) == null) {
                    textView.setText(Constants.UNMAPPED_KEY_TEXT);
                } else {
                    this.keyMapped[i] = true;
                    this.currentKeyCodes[i] = keyCode;
                    textView.setText(KeyEvent.keyCodeToString(keyCode).substring("KEYCODE_".length()));
                }
            }
        }
    }

    /**
     * 处理键盘事件
     */
    @Override
    public final boolean handleKOKeyEvent(KOKeyEvent keyEvent) {
        // Events without a source, and below events with action 0, go to the base handler; only
        // other actions assign keys.
        if (keyEvent == null || keyEvent.source == 0) {
            return super.handleKOKeyEvent(keyEvent);
        }
        int action = keyEvent.action;
        int keyCode = keyEvent.keyCode;
        if (action == 0) {
            return super.handleKOKeyEvent(keyEvent);
        }
        switch (keyCode) {
            // D-pad keys keep moving focus between buttons and cannot be mapped.
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                return super.handleKOKeyEvent(keyEvent);
            default:
                int eventDeviceId = keyEvent.deviceId;
                String identifier = keyEvent.gamePad == null ? null : keyEvent.gamePad.getIdentifier();
                if (eventDeviceId == Integer.MIN_VALUE) {
                    return super.handleKOKeyEvent(keyEvent);
                }
                // An event is accepted if either the device id or the pad identifier matches;
                // events from other pads are passed on.
                if (eventDeviceId != this.deviceId && !this.gamePadName.equals(identifier)) {
                    return super.handleKOKeyEvent(keyEvent);
                }
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                    case KeyEvent.KEYCODE_ESCAPE:
                        // Back and Escape are always consumed, but they close the screen only for
                        // a pad whose name is a placeholder.
                        if (GamePad.isPlaceholderName(this.gamePadName)) {
                            finish();
                        }
                        return true;
                    case KeyEvent.KEYCODE_MENU:
                        return true;
                    default:
                        View view = getCurrentFocus();
                        // With the default button focused the key is not consumed, so it can reach
                        // the button.
                        if (view == this.defaultButton) {
                            return false;
                        }
                        int keyConflictIndex = indexOfKeyCode(keyCode);
                        // Conflict handling: if slot 2 holds BUTTON_X and X is pressed on slot 0,
                        // slot 2 becomes -1 with a blank label and slot 0 takes X, so no code sits
                        // in two slots.
                        if (keyConflictIndex != -1) {
                            this.currentKeyCodes[keyConflictIndex] = -1;
                            ((TextView) findViewById(keyViewIds[keyConflictIndex])).setText("");
                        }
                        Button button = (Button) view;
                        String currentKeyName = KeyEvent.keyCodeToString(keyCode);
                        int selectedIdx = indexOfViewId(view.getId());
                        if (selectedIdx < this.currentKeyCodes.length && keyCode != 0) {
                            this.currentKeyCodes[selectedIdx] = keyCode;
                            button.setText(currentKeyName.substring("KEYCODE_".length()));
                        }
                        // Set even when no slot was assigned, so the next onPause writes the map.
                        this.keyMapChanged = true;
                        return true;
                }
        }
    }

    /**
     * 处理摇杆事件
     */
    @Override
    public final boolean handleKOMotionEvent(KOMotionEvent motionEvent) {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        View button = findViewById(R.id.btn_default);
        button.setOnClickListener(null);
        button.setOnFocusChangeListener(null);
        this.gamePadHelper = null;
        this.clickListener = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the pad manager while this screen is hidden; onResume undoes it.
        this.gamePadHelper.setPaused(true);
        if (this.keyMapChanged) {
            boolean isNewMap;
            if (this.keyMap == null) {
                this.keyMap = new KOKeyMap();
                isNewMap = true;
            } else {
                isNewMap = false;
            }
            KOKeyMap kMap = this.keyMap;
            List<KOKeyMapEntry> entries = kMap.entries;
            if (entries == null) {
                List<KOKeyMapEntry> arrayList = new ArrayList<>(this.keyCount);
                isNewMap = true;
                kMap.entries = arrayList;
                entries = arrayList;
            }
            int size = entries.size();
            // A missing or short list gets keyCount new entries. A full list has its first
            // keyCount entries rewritten in place.
            if (size < this.keyCount) {
                for (int i = 0; i < this.keyCount; i++) {
                    // -1 (cleared by a conflict) and 0 (never set) are both saved as
                    // UNMAPPED_KEY_CODE. Any other code becomes the entry's source, with the
                    // slot's default code as its target.
                    if (this.currentKeyCodes[i] != -1 && this.currentKeyCodes[i] != 0) {
                        this.keyMapped[i] = true;
                        entries.add(new KOKeyMapEntry(defaultKeyCodes[i], this.currentKeyCodes[i]));
                    } else {
                        this.keyMapped[i] = false;
                        entries.add(new KOKeyMapEntry(defaultKeyCodes[i], Constants.UNMAPPED_KEY_CODE));
                    }
                }
            } else {
                for (int i = 0; i < this.keyCount; i++) {
                    KOKeyMapEntry entry = entries.get(i);
                    if (this.currentKeyCodes[i] != -1 && this.currentKeyCodes[i] != 0) {
                        this.keyMapped[i] = true;
                        entry.targetKeyCode = defaultKeyCodes[i];
                        entry.sourceKeyCode = this.currentKeyCodes[i];
                    } else {
                        this.keyMapped[i] = false;
                        entry.targetKeyCode = defaultKeyCodes[i];
                        entry.sourceKeyCode = Constants.UNMAPPED_KEY_CODE;
                    }
                }
                for (int i = this.keyCount; i < size; i++) {
                    entries.remove(i);
                }
            }
            // A failed save is logged, and the toast and stats are skipped.
            try {
                GamePadManager.getInstance().saveGamePadKeyMap(this, this.gamePad.getIdentifier(), this.keyMap);
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("saveGamePadKeyMap failed: ", e);
                return;
            }
            ToastUtils.show(this.appContext, R.string.gb_auto_save_mapping_ok);
            // Example: all ten slots mapped and the map created during this pause reports status
            // 1; the same complete map saved again later reports 2.
            if (allKeysMapped()) {
                if (isNewMap) {
                    showKeyMapResult(1);
                } else {
                    showKeyMapResult(2);
                }
            } else {
                showKeyMapResult(3);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.gamePadHelper.setPaused(false);
        // Cleared on each resume, so only edits made after it trigger a save.
        this.keyMapChanged = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reuses the bitmap cached under MyGamePadActivity's simple name; the default drawable is
        // the background when none is cached.
        Bitmap bitmap = BitmapCache.getInstance().getBitmap(MyGamePadActivity.class.getSimpleName());
        if (bitmap == null) {
            getWindow().getDecorView().setBackgroundResource(R.drawable.default_bg);
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        getWindow().getDecorView().setBackground(drawable);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dropping the background on stop releases the window's reference to the cached bitmap
        // drawable.
        getWindow().getDecorView().setBackground(null);
    }
}
