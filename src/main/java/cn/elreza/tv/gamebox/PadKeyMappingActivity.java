/*
 * Runs a screen that teaches the app which raw key codes a physical gamepad sends, one of ten
 * on-screen buttons at a time. onKeyUp takes key-ups only from the gamepad passed in the launch
 * extras and drops repeats for 250 ms through the handler. For each accepted key it stores the raw
 * code in padKeyCodes for the highlighted slot, marks isMapped, and takes the same code off any
 * other slot. It then calls findNextStep and updateKeyViews to move the highlight to the next free
 * slot. From six mapped slots a blinking save prompt appears, and center/enter or mapping all ten
 * calls showFinishedState, which packs the arrays into a MappingBean in saveMappingData and hands
 * them to GamePadManager. The manager is switched to mode 2 in onResume and back to mode 1 in
 * onPause.
 */
package cn.elreza.tv.gamebox;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import cn.elreza.gamepad.GamePadManager;
import cn.elreza.gamepad.OnPlayerListener;
import cn.elreza.gamepad.android.BaseActivity;
import cn.elreza.gamepad.bean.Mapping;
import cn.elreza.gamepad.bean.MappingBean;
import cn.elreza.gamepad.filter.IKeyEventFilter;
import cn.elreza.gamepad.utils.KeyCodeUtils;
import cn.elreza.gamepad.vo.GamePad;
import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.dialogs.QuitMappingDialog;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.views.FlickerView;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * KeyMappingHandler and KeyMappingPlayerListener are built with this instance, and the handler
 * carries message 257, posted 600 ms after finishing, and message 258, posted 250 ms after each
 * accepted key.
 */
public class PadKeyMappingActivity extends BaseActivity {

    private static final Logger logger = Logger.getLogger(PadKeyMappingActivity.class);
    private final static String    TAG                   = PadKeyMappingActivity.class.getSimpleName();

    /**
     * 按键图标ID
     */
    private final static int[] BUTTON_IDS = {
            R.id.pad_key_mapping_btn_b,
            R.id.pad_key_mapping_btn_a,
            R.id.pad_key_mapping_btn_x,
            R.id.pad_key_mapping_btn_y,

            R.id.pad_key_mapping_btn_select,
            R.id.pad_key_mapping_btn_start,

            R.id.pad_key_mapping_btn_l1,
            R.id.pad_key_mapping_btn_r1,

            R.id.pad_key_mapping_btn_l2,
            R.id.pad_key_mapping_btn_r2,
    };

    /**
     * Slot i is saved as a Mapping whose target code is KEY_DEFINE[i], so the order of BUTTON_IDS
     * and this table must stay aligned.
     */
    private final static int KEY_DEFINE[] = IKeyEventFilter.STAND_MAPPING_KEY_DEFINE;

    /**
     * Sizes flickerViews, padKeyCodes and isMapped, and matches the ten entries of BUTTON_IDS; the
     * save threshold keyCount + 1 - 5 evaluates to 6.
     */
    private final int keyCount = 10;

    private Context                context               = null;
    /**
     * Created here, set to null in onDestroy, and recreated on demand in showFinishedState and
     * onKeyUp before a message is posted.
     */
    private Handler                handler               = new KeyMappingHandler(this);
    /**
     * Registered in onCreate and unregistered in onDestroy with the same instance.
     */
    private OnPlayerListener       playerListener        = new KeyMappingPlayerListener(this);
    /**
     * Created on first need in onKeyUp; onDestroy cancels it only while it is showing.
     */
    private Dialog                 quitDialog            = null;

    /**
     * Created on first use by saveMappingData; saveMapping returns false while it is still null.
     */
    private MappingBean mappingBean;

    /**
     * 当前映射进度
     */
    private int step = 0;
    /**
     * 图形视图
     */
    private FlickerView[] flickerViews = null;
    /**
     * 指引
     */
    private TextView               guideText             = null;
    private TextView               padNameText           = null;

    private View                   finishedView          = null;
    private View                   contentView           = null;

    /**
     * 保存已经映射的键值
     */
    private int[] padKeyCodes = null;
    /**
     * Copied from gamePad in onCreate; the device check in onKeyUp compares identifiers rather
     * than this id.
     */
    int deviceId;
    /**
     * Read from the launch extras in onCreate and dereferenced there without a null check, so the
     * extras must carry it.
     */
    private GamePad gamePad = null;
    /**
     * 正在进行重复按键的处理
     */
    boolean processing = false;
    /**
     * 各按键是否已映射
     */
    private boolean[] isMapped = null;
    /**
     * Set true in onStart and set false again by showFinishedState; while false, key handling
     * takes the not-started branches in dispatchKeyEvent and onKeyUp.
     */
    boolean started = false;
    /**
     * Set once every slot is mapped; after that a back or escape key from another device closes
     * the screen without the quit dialog.
     */
    private boolean allMapped = false;
    /**
     * Set by updateKeyViews whenever a slot starts flickering and cleared in onResume.
     */
    private boolean needsRefresh = false;
    /**
     * Refreshed as a side effect of each checkAllMapped call; showFinishedState chooses its
     * progress text from it.
     */
    private int mappedCount = 0;
    /**
     * Shown with the blink animation once six slots are mapped, hidden again if the count drops
     * below six.
     */
    private View saveLayout;
    private TextView processText;
    private Animation blinkAnim;
    /**
     * Makes the slot 0 and 1 exchange in saveMappingData happen only once, since showFinishedState
     * can call it a second time and a second swap would undo the first.
     */
    private boolean swapped = false;


    /**
     * Inflates finishedView once and labels it with the pad's label, or its name when the label is
     * null. It then clears started and sets processing, so later key-ups are swallowed. It saves,
     * posts message 257 after 600 ms, and stops the save prompt blinking.
     */
    @SuppressLint("InflateParams")
    private void showFinishedState() {
        if (finishedView == null) {
            finishedView = getLayoutInflater().inflate(R.layout.ko_pad_key_mapping_finished_layout, null, false);
            TextView gPadNameTv = (TextView)finishedView.findViewById(R.id.pad_key_mapping_finished_tv_gpad_name);
            GamePad gPad = gamePad;
            if (gPad != null) {
                if (gPad.label != null) {
                    gPadNameTv.setText(gPad.label);
                } else {
                    gPadNameTv.setText(gPad.name);
                }
            }
        }
        // handler is null after onDestroy; recreating it keeps the delayed post from failing.
        if (handler == null) {
            handler = new KeyMappingHandler(this);
        }
        started = false;
        processing = true;
        saveMappingData();
        handler.sendEmptyMessageDelayed(257, 600);
        blinkAnim.cancel();
        // The count comes from the last checkAllMapped call: 8 or 9 slots show the finished text
        // with 90, 6 or 7 with 80, and any other count, 10 included, hides the text.
        switch (mappedCount) {
            case 8:
            case 9:
                processText.setText(getString(R.string.ko_map_finished_process, mappedCount, 90));
                break;
            case 6:
            case 7:
                processText.setText(getString(R.string.ko_map_finished_process, mappedCount, 80));
                break;
            default:
                processText.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Clears the background of a slot whose key code was taken by another slot, so it no longer
     * shows the done image. Each of the ten cases sets a null drawable, and an index outside 0..9
     * does nothing.
     */
    @SuppressLint("NewApi")
    private void resetKeyView(int index) {
        switch (index) {
            case 0:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    flickerViews[index].setBackgroundDrawable(null);
                } else {
                    flickerViews[index].setBackgroundDrawable(null);
                }
                break;

            case 1:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    flickerViews[index].setBackgroundDrawable(null);
                } else {
                    flickerViews[index].setBackgroundDrawable(null);
                }
                break;

            case 2:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    flickerViews[index].setBackgroundDrawable(null);
                } else {
                    flickerViews[index].setBackgroundDrawable(null);
                }
                break;

            case 3:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    flickerViews[index].setBackgroundDrawable(null);
                } else {
                    flickerViews[index].setBackgroundDrawable(null);
                }
                break;

            case 4:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    flickerViews[index].setBackgroundDrawable(null);
                } else {
                    flickerViews[index].setBackgroundDrawable(null);
                }
                break;

            case 5:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    flickerViews[index].setBackgroundDrawable(null);
                } else {
                    flickerViews[index].setBackgroundDrawable(null);
                }
                break;

            case 6:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    flickerViews[index].setBackgroundDrawable(null);
                } else {
                    flickerViews[index].setBackgroundDrawable(null);
                }
                break;

            case 7:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    flickerViews[index].setBackgroundDrawable(null);
                } else {
                    flickerViews[index].setBackgroundDrawable(null);
                }
                break;

            case 8:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    flickerViews[index].setBackgroundDrawable(null);
                } else {
                    flickerViews[index].setBackgroundDrawable(null);
                }
                break;

            case 9:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    flickerViews[index].setBackgroundDrawable(null);
                } else {
                    flickerViews[index].setBackgroundDrawable(null);
                }
                break;

            default:
                break;
        }
    }

    /**
     * oldIdx is the slot just mapped: it gets its done image and stops flickering. newIdx is the
     * next target: it gets its active image and starts flickering. A newIdx of -1 from
     * findNextStep matches no case, so nothing flickers. Slots 0..3 share the circle image and
     * 4..5 the menu image.
     */
    private void updateKeyViews(int oldIdx, int newIdx) {
        Drawable dr = null;
        switch (oldIdx) {
            case 0:
            case 1:
            case 2:
            case 3:
                dr = ResourceLoader.getDrawable2(this, "ico_set_gamehold_circle_done.png");
                flickerViews[oldIdx].setBackgroundDrawable(dr);
                flickerViews[oldIdx].stopFlicker();
                break;

            case 4:
            case 5:
                dr = ResourceLoader.getDrawable2(this, "ico_set_gamehold_menu_done.png");
                flickerViews[oldIdx].setBackgroundDrawable(dr);
                flickerViews[oldIdx].stopFlicker();
                break;

            case 6:
                dr = ResourceLoader.getDrawable2(this, "ico_set_gamehold_l1_done.png");
                flickerViews[oldIdx].setBackgroundDrawable(dr);
                flickerViews[oldIdx].stopFlicker();
                break;

            case 7:
                dr = ResourceLoader.getDrawable2(this, "ico_set_gamehold_r1_done.png");
                flickerViews[oldIdx].setBackgroundDrawable(dr);
                flickerViews[oldIdx].stopFlicker();
                break;

            case 8:
                dr = ResourceLoader.getDrawable2(this, "ico_set_gamehold_l2_done.png");
                flickerViews[oldIdx].setBackgroundDrawable(dr);
                flickerViews[oldIdx].stopFlicker();
                break;

            case 9:
                dr = ResourceLoader.getDrawable2(this, "ico_set_gamehold_r2_done.png");
                flickerViews[oldIdx].setBackgroundDrawable(dr);
                flickerViews[oldIdx].stopFlicker();
                break;
        }

        switch (newIdx) {
            case 0:
            case 1:
            case 2:
            case 3:
                dr = ResourceLoader.getDrawable2(this, "ico_set_gamehold_circle.png");
                flickerViews[newIdx].setBackgroundDrawable(dr);
                flickerViews[newIdx].startFlicker();
                needsRefresh = true;
                break;

            case 4:
            case 5:
                dr = ResourceLoader.getDrawable2(this, "ico_set_gamehold_menu.png");
                flickerViews[newIdx].setBackgroundDrawable(dr);
                flickerViews[newIdx].startFlicker();
                needsRefresh = true;
                break;

            case 6:
                dr = ResourceLoader.getDrawable2(this, "ico_set_gamehold_l1.png");
                flickerViews[newIdx].setBackgroundDrawable(dr);
                flickerViews[newIdx].startFlicker();
                needsRefresh = true;
                break;

            case 7:
                dr = ResourceLoader.getDrawable2(this, "ico_set_gamehold_r1.png");
                flickerViews[newIdx].setBackgroundDrawable(dr);
                flickerViews[newIdx].startFlicker();
                needsRefresh = true;
                break;

            case 8:
                dr = ResourceLoader.getDrawable2(this, "ico_set_gamehold_l2.png");
                flickerViews[newIdx].setBackgroundDrawable(dr);
                flickerViews[newIdx].startFlicker();
                needsRefresh = true;
                break;

            case 9:
                dr = ResourceLoader.getDrawable2(this, "ico_set_gamehold_r2.png");
                flickerViews[newIdx].setBackgroundDrawable(dr);
                flickerViews[newIdx].startFlicker();
                needsRefresh = true;
                break;

        }
        // The save prompt's animation restarts only when the prompt goes from hidden to visible,
        // so mapping further keys does not restart the blink.
        if (checkAllMapped()) {
            if (saveLayout.getVisibility() != View.VISIBLE) {
                saveLayout.setVisibility(View.VISIBLE);
                blinkAnim.reset();
                saveLayout.startAnimation(blinkAnim);
            }
        } else {
            saveLayout.setVisibility(View.INVISIBLE);
            blinkAnim.cancel();
        }
        // Scans isMapped and stops at the first unmapped slot; only when all ten are mapped is the
        // result set to RESULT_OK and the finished state shown.
        boolean allSlotsMapped= true;
        for (boolean slotMapped : isMapped) {
            if (!slotMapped) {
                allSlotsMapped = slotMapped;
                break;
            }
        }
        if (allSlotsMapped) {
            setResult(RESULT_OK);
            allMapped = true;
            showFinishedState();
        } else {
            // Not reached when newIdx is -1, because newIdx is -1 only when every slot is mapped,
            // so step stays within 0..9.
            step = newIdx;
        }
    }

    /**
     * Shows progress as step + 1 over keyCount, so "1/10" on a fresh screen. Puts the friendly
     * name on both name views, and makes slot 0 the flickering first target while slots 1..9 get
     * their idle images.
     */
    private void initViews(GamePad gp) {
        // 初始化进度
        String prof = (step + 1) + "/" + keyCount;
        guideText.setText(prof);

        TextView gPadNameTv = (TextView)findViewById(R.id.pad_key_mapping_finished_tv_gpad_name);
        if (gp != null) {
            // 设置手柄名称
            padNameText.setText(gp.getFriendlyName());
            // Selecting the text view lets a marquee-style name scroll if the layout enables it.
            padNameText.setSelected(true);
            gPadNameTv.setText(gp.getFriendlyName());
        }

        // 初始化未映射的视图
        Drawable dr = null;
        for (int i = 0; i < keyCount; i++) {
            switch (i) {
                case 0:
                    dr = ResourceLoader.getDrawable2(this, "ico_set_gamehold_circle.png");
                    flickerViews[i].setBackgroundDrawable(dr);
                    flickerViews[i].startFlicker();
                    break;

                case 1:
                case 2:
                case 3:
                    flickerViews[i].setBackgroundResource(R.drawable.ko_ico_set_gamehold_circle_normal);
                    break;

                case 4:
                case 5:
                    flickerViews[i].setBackgroundResource(R.drawable.ko_ico_set_gamehold_menu_normal);
                    break;

                case 6:
                    flickerViews[i].setBackgroundResource(R.drawable.ko_ico_set_gamehold_l1_normal);
                    break;

                case 7:
                    flickerViews[i].setBackgroundResource(R.drawable.ko_ico_set_gamehold_r1_normal);
                    break;

                case 8:
                    flickerViews[i].setBackgroundResource(R.drawable.ko_ico_set_gamehold_l2_normal);
                    break;

                case 9:
                    flickerViews[i].setBackgroundResource(R.drawable.ko_ico_set_gamehold_r2_normal);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Reached when the menu key arrives with repeat count 5 before the screen is started. Shows
     * the upload toast, then tries saveMapping with whatever MappingBean exists and adds a failure
     * toast if it returns false.
     */
    private void showUploadToast() {
        ToastUtils.showToast(this, R.string.ko_map_toast_map_upload);
        if (!saveMapping()) {
            ToastUtils.showToast(this, R.string.ko_map_toast_map_save_failed);
        }
    }

    /**
     * Called with step + 1 from onKeyUp, so what it shows depends on whether updateKeyViews has
     * already moved step.
     */
    private void showProgress(int prog) {
        String progress = prog + "/" + keyCount;
        guideText.setText(progress);
    }

    /**
     * 检查这个键值是否已经被映射过了
     * @param keyCode 按键值
     * @return 已映射该键值的位置，没有则返回 -1
     */
    private int findConflictIndex(int keyCode) {
        // Scans from slot 9 down to slot 0 and returns the highest mapped slot holding this code.
        // For example, with 96 stored in slot 2, pressing 96 while step is 5 returns 2. The
        // current slot itself can be returned if it was already mapped to the same code.
        for (int i = keyCount - 1; i >= 0; i--) {
            if (isMapped[i] && keyCode == padKeyCodes[i]) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Builds one raw code per entry of STAND_MAPPING_KEY_DEFINE by finding the Mapping whose ko
     * code equals that entry. A later match overwrites an earlier one, and an entry with no match
     * stays 0. The array goes to GamePadManager with the pad's device id, the UDID of the
     * application context and the pad identifier. Returns false when the bean or pad is null or
     * anything throws.
     */
    private boolean saveMapping() {
        try {
            if (mappingBean != null && gamePad != null) {
                int[] padKeyCodes = new int[IKeyEventFilter.STAND_MAPPING_KEY_DEFINE.length];
                ArrayList <Mapping> mapping = mappingBean.getMapping();
                for (int i = 0; i < padKeyCodes.length; i++) {
                    for (int j = 0; j < mapping.size(); j++) {
                        if (mapping.get(j).getKoCode() == IKeyEventFilter.STAND_MAPPING_KEY_DEFINE[i]) {
                            padKeyCodes[i] = mapping.get(j).getRawCode();
                        }
                    }
                }
                boolean isSuccess = GamePadManager.getInstance(this.getApplicationContext()).saveMapping(gamePad.deviceId, DeviceUtils.getUDID(this.context), gamePad.getIdentifier(), padKeyCodes);
                return isSuccess;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * @param idx 当前映射成功的位置
     * @return 返回下一个映射位置，全部映射完则返回 -1
     */
    private int findNextStep(int idx) {
        // Starts at idx + 1, wraps to 0 at keyCount and looks at no more than keyCount slots. For
        // example, with idx 9 and only slot 3 free, it checks 0, 1, 2, 3 and returns 3. The last
        // slot checked is idx itself, so the result is -1 only when all slots are mapped.
        int index = idx + 1;
        int i = 0;
        do {
            if (index == keyCount) {
                index = 0;
            }

            if (!isMapped[index]) {
                return index;
            }

            index += 1;
            i += 1;
        } while (i != keyCount);

        return -1;
    }

    /**
     * 统计已映射的按键数，检查是否足够保存（至少6个）
     * @return 已映射的按键数是否足够
     */
    private boolean checkAllMapped() {
        // Also stores the count in mappedCount for showFinishedState. The threshold keyCount + 1 -
        // 5 is 6, so six of ten slots are enough to save.
        int count = 0;
        for (boolean b : isMapped) {
            if (b) {
                count += 1;
            }
        }
        mappedCount = count;
        return count >= (keyCount + 1 - 5);
    }

    /**
     * When not started, the menu key is consumed and a back key closes the screen unless
     * processing is set. When started, a center/enter key-up with six or more mapped slots saves
     * and finishes instead of reaching onKeyUp. Below six, those keys pass through and can be
     * mapped like any other.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent evt) {
        int keyCode = evt.getKeyCode();
        int repeatCount = evt.getRepeatCount();
        logger.info("dispatchKeyEvent: " + evt);
        if (!started) {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                // Only the event whose repeat count is exactly 5 triggers the upload; other menu
                // repeats are just consumed.
                if (repeatCount == 5) {
                    showUploadToast();
                }
                return true;
            } else if (KeyCodeUtils.isBackKey(evt.getKeyCode()) && !started && keyCode != KeyEvent.KEYCODE_MENU && !processing) {
                // 返回上一级
                finish();
                return true;
            }
        } else {
            if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) && checkAllMapped() && evt.getAction() == KeyEvent.ACTION_UP) {
                // showFinishedState runs saveMappingData again; swapped keeps slots 0 and 1 from
                // swapping back, and the second pass overwrites the Mapping entries built by the
                // first.
                saveMappingData();
                showFinishedState();
                return true;
            }
        }
        return super.dispatchKeyEvent(evt);
    }

    @SuppressLint("InflateParams")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: the content view must be set before the FlickerViews and text views
        // are looked up, and initViews runs last because it uses all of them.
        super.onCreate(savedInstanceState);

        // The application context is used for loading animations and for the UDID passed to
        // saveMapping.
        this.context = getApplicationContext();
        final Intent startIntent = getIntent();
        Bundle bundle = startIntent.getExtras();
        gamePad = bundle.getParcelable(LaunchExtras.gamePadKey);
        deviceId = gamePad.deviceId;

        contentView = getLayoutInflater().inflate(R.layout.ko_pad_key_mapping_activity, null);

        leftInAnim = AnimationUtils.loadAnimation(context, R.anim.ko_window_left_in);
        rightOutAnim = AnimationUtils.loadAnimation(context, R.anim.ko_window_right_out);

        flickerViews = new FlickerView[keyCount];
        padKeyCodes = new int[keyCount];
        isMapped = new boolean[keyCount];

        GamePadManager.getInstance().registOnPlayerListener(playerListener);

        setContentView(contentView);

        // 初始化图形按键
        for (int i = 0; i < keyCount; i++) {
            // FlickerView i becomes slot i, so BUTTON_IDS order defines which on-screen button
            // each slot index is.
            int btnId = BUTTON_IDS[i];
            flickerViews[i] = (FlickerView) findViewById(btnId);
        }

        // 获取控件
        guideText = (TextView)findViewById(R.id.pad_key_mapping_tv_guide);
        padNameText = (TextView)findViewById(R.id.pad_key_mapping_tv_pad_name);
        saveLayout = findViewById(R.id.pad_key_mapping_layout_save_mapping);
        // Fades the save prompt between full and half opacity over one second, reversing endlessly
        // until cancelled.
        Animation anim = new AlphaAnimation(1.0f, 0.5f);
        anim.setDuration(1000);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        blinkAnim = anim;
        processText = (TextView) findViewById(R.id.pad_key_mapping_finished_tv_process);
        // 初始化视图
        initViews(gamePad);
    }

    /**
     * Drops the view and handler references, cancels the quit dialog only while it is showing, and
     * unregisters the same listener instance registered in onCreate.
     */
    @Override
    protected void onDestroy() {
         super.onDestroy();
        contentView = null;
        finishedView = null;
        flickerViews = null;
        handler = null;
        guideText = null;
        if (quitDialog != null && quitDialog.isShowing()) {
            quitDialog.cancel();
            quitDialog = null;
        }
        GamePadManager.getInstance().unregistOnPlayerListener(playerListener);
    }

    /**
     * Records one key per accepted key-up. It runs the not-started checks, skips menu and key-down
     * events, and rejects events from any other device. D-pad and unknown keys pass through,
     * repeats inside the 250 ms window are dropped, and the code is then stored in the current
     * slot.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent evt) {

        int repeatCount = evt.getRepeatCount();
        logger.info("onKeyUp: " + evt);
        if (!started) {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                if (repeatCount == 5) {
                    showUploadToast();
                }
                return true;
            } else if (KeyCodeUtils.isBackKey(evt.getKeyCode()) && !started && keyCode != KeyEvent.KEYCODE_MENU && !processing) {
                // 返回上一级
                finish();
                return true;
            }
        }
        int action = evt.getAction();
        logger.info(TAG, "handleKOKeyEvent() action     = " + action);
        logger.info(TAG, "handleKOKeyEvent() keyCode    = " + keyCode);
        logger.info(TAG, "handleKOKeyEvent() repeatCount= " + repeatCount);

        // After showFinishedState, started is false but processing is true, so this exit is
        // skipped and later keys reach the processing check and are swallowed.
        if (!started && keyCode != KeyEvent.KEYCODE_MENU && !processing) {
            finish();
            return true;
        }
        // 不处理按键菜单按键
        if (keyCode == KeyEvent.KEYCODE_MENU && action == KeyEvent.ACTION_UP && started) {
            return true;
        }

        // Key-downs are consumed so each button press is mapped once, on its key-up.
        if (action == KeyEvent.ACTION_DOWN) {
            return true;
        }

        // 保证是同一个设备
        int eventDeviceId = evt.getDeviceId();
        String gPadDescripter = gamePad.getIdentifier();
        String eventDescripter = evt.getDevice() == null ? null : GamePadManager.getInstance(getApplicationContext()).getDevice(eventDeviceId);
        logger.info(TAG, "handleKOKeyEvent() deviceId   = " + eventDeviceId);
        logger.info(TAG, "handleKOKeyEvent() eventDescripter  = " + eventDescripter);
        logger.info(TAG, "handleKOKeyEvent() gPadDescripter   = " + gPadDescripter);

        // 不是同一个手柄
        if (gPadDescripter != null && !gPadDescripter.equals(eventDescripter)) {
            // 没有用户登录，执行退出动作。
            boolean isLogined = (GamePadManager.getInstance(getApplicationContext()).getPlayer(eventDeviceId) != null);
            if (!isLogined && (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE)) {
                // 所有按键映射完之后，直接退出
                if (!allMapped) {
                    if (quitDialog == null) {
                        quitDialog = new QuitMappingDialog(PadKeyMappingActivity.this, new SetGamePadModeCallback(this));
                    }

                    if (!quitDialog.isShowing()) {
                        quitDialog.show();
                    }
                } else {
                    finish();
                    // 执行退出动画
                    overridePendingTransition(0, R.anim.ko_window_right_out);
                }
                return true;
            }

            // Any other key from the wrong device only shows a toast and is consumed, so it can
            // never be stored.
            if (GamePad.isRemoteCtrlAsGamePad(gPadDescripter)) {
                ToastUtils.showToast(this, R.string.ko_switch_to_lanscape_mode);
            } else {
                ToastUtils.showToast(this, R.string.ko_map_wrong_game_pad);
            }
            return true;
        }

        // D-pad keys are left to the framework and never mapped; they trigger the landscape-mode
        // toast when the pad is a remote control used as a gamepad.
        switch (keyCode) {
            case KeyEvent.KEYCODE_UNKNOWN:
                return true;
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT: {
                if (GamePad.isRemoteCtrlAsGamePad(gPadDescripter)) {
                    ToastUtils.showToast(this, R.string.ko_switch_to_lanscape_mode);
                }
                return super.onKeyUp(keyCode, evt);
            }
            default:
                break;
        }

        // processing stays set until something clears it, and message 258 is posted 250 ms later;
        // key-ups arriving meanwhile return here unmapped.
        if (processing) {
            return true;
        }
        processing = true;

        if (handler == null) {
            handler = new KeyMappingHandler(this);
        }
        handler.sendEmptyMessageDelayed(258, 250);

        // Slots 0..8 and slot 9 run the same recording steps. On a conflict the older slot loses
        // its flag and image, so one physical key maps to one slot. Because updateKeyViews moves
        // step first, progress shows the next slot: mapping slot 3 with slot 4 free sets step to 4
        // and shows "5/10".
        if (step >= 0 && step < keyCount - 1) {
            int conflictIdx = findConflictIndex(keyCode); // 顶替掉的索引
            if (conflictIdx != -1) {
                padKeyCodes[step] = keyCode;
                // 取消被顶替位置的映射
                isMapped[conflictIdx] = false;
                isMapped[step] = true;
                resetKeyView(conflictIdx);
                int nxtStepIdx = findNextStep(step);
                updateKeyViews(step, nxtStepIdx);
                // 更新计步器
                showProgress(step + 1);

                logger.info(TAG, "dispatchKeyEvent() nxtStepIdx = " + nxtStepIdx);
                logger.info(TAG, "dispatchKeyEvent() conflictIdx = " + conflictIdx);
            } else {
                padKeyCodes[step] = keyCode;
                isMapped[step] = true;
                int nxtStepIdx = findNextStep(step);
                // 更新计步器
                updateKeyViews(step, nxtStepIdx);
                showProgress(step + 1);

                logger.info(TAG, "dispatchKeyEvent() nxtStepIdx = " + nxtStepIdx);
                logger.info(TAG, "dispatchKeyEvent() conflictIdx = " + conflictIdx);
            }
        } else if (step == keyCount - 1) {
            int conflictIdx = findConflictIndex(keyCode);
            if (conflictIdx != -1) {
                padKeyCodes[step] = keyCode;
                // 取消被顶替位置的映射
                isMapped[conflictIdx] = false;
                isMapped[step] = true;
                resetKeyView(conflictIdx);
                int nxtStepIdx = findNextStep(step);
                // 更新计步器
                updateKeyViews(step, nxtStepIdx);
                showProgress(step + 1);
                logger.info(TAG, "dispatchKeyEvent() nxtStepIdx = " + nxtStepIdx);
                logger.info(TAG, "dispatchKeyEvent() conflictIdx = " + conflictIdx);
            } else {
                padKeyCodes[step] = keyCode;
                isMapped[step] = true;

                 // 更新计步器
                showProgress(step + 1);
                int nxtStepIdx = findNextStep(step);
                updateKeyViews(step, nxtStepIdx);

                logger.info(TAG, "dispatchKeyEvent() nxtStepIdx = " + nxtStepIdx);
                logger.info(TAG, "dispatchKeyEvent() conflictIdx = " + conflictIdx);
            }
        }
        // Dumps both per-slot arrays after every accepted key-up.
        logger.info(TAG, "dispatchKeyEvent() mPadKeyCodes = " + Arrays.toString(padKeyCodes));
        logger.info(TAG, "dispatchKeyEvent() mIsOK = " + Arrays.toString(isMapped));

        return true;
    }

    /**
     * Pending 258 and 257 messages are removed so they do not fire while the screen is paused. The
     * manager is set back to mode 1 here, matching the mode 2 set in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        Handler handler = this.handler;
        if (handler.hasMessages(258)) {
            handler.removeMessages(258);
        }
        if (handler.hasMessages(257)) {
            handler.removeMessages(257);
        }

        // 恢复默认模式
        GamePadManager.getInstance(getApplicationContext()).setMode(1);
    }

    /**
     * Sets mode 2 for as long as the screen is in the foreground; onPause restores mode 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        needsRefresh = false;
        GamePadManager.getInstance(getApplicationContext()).setMode(2);
    }

    Animation rightOutAnim, leftInAnim;
    boolean resumed = false;

    // 一个按键处理完后可以处理下一个
    final void resetContent() {
        processing = false;
    }

    /**
     * On the first call, the codes of unmapped slots are zeroed and slots 0 and 1 exchange both
     * code and flag. After that, the code captured while slot 0 was highlighted is saved against
     * KEY_DEFINE[1]. Each slot then becomes a Mapping of its raw code, or 0 when unmapped, paired
     * with KEY_DEFINE[i].
     */
    private void saveMappingData() {
        // 重定向左右键映射
        if (!swapped) {
            for (int i = 0; i < padKeyCodes.length; i++) {
                if (!isMapped[i]) {
                    padKeyCodes[i] = 0;
                }
            }
            int temp = padKeyCodes[0];
            padKeyCodes[0] = padKeyCodes[1];
            padKeyCodes[1] = temp;
            boolean tmp = isMapped[0];
            isMapped[0] = isMapped[1];
            isMapped[1] = tmp;
            swapped = true;
        }

        if (mappingBean == null) {
            mappingBean = new MappingBean();
        }
        ArrayList<Mapping> mappings = mappingBean.getMapping();
        if (mappings == null) {
            mappings = new ArrayList<Mapping>(keyCount);
            mappingBean.setMapping(mappings);
        }
        // A bean with fewer than keyCount entries gets one Mapping appended per slot; one with
        // keyCount or more has its first keyCount entries rewritten in place.
        if (mappings.size() < keyCount) {
            for (int i = 0; i < keyCount; i++) {
                if (isMapped[i]) {
                    mappings.add(new Mapping(padKeyCodes[i], KEY_DEFINE[i]));
                } else {
                    mappings.add(new Mapping(0, KEY_DEFINE[i]));
                }
            }
        } else {
            for (int i = 0; i < keyCount; i++) {
                Mapping mapping = mappings.get(i);
                if (isMapped[i]) {
                    mapping.setKoCode(KEY_DEFINE[i]);
                    mapping.setRawCode(padKeyCodes[i]);
                } else {
                    mapping.setKoCode(KEY_DEFINE[i]);
                    mapping.setRawCode(0);
                }
            }
            for (int i = keyCount; i < mappings.size(); i++) {
                mappings.remove(i);
            }
        }
        try {
            // checkAllMapped is evaluated first, so saveMapping is not attempted with fewer than
            // six mapped slots; that case and a thrown exception both show the failure toast.
            if (checkAllMapped() && saveMapping()) {
                logger.info("Keymap is save:" + mappingBean);
                ToastUtils.showToast(this, R.string.ko_map_toast_map_save_success);
            } else {
                ToastUtils.showToast(this, R.string.ko_map_toast_map_save_failed);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(this, R.string.ko_map_toast_map_save_failed);
        }
    }

    /**
     * Setting started here is what turns on the mapping path in onKeyUp and the center/enter save
     * in dispatchKeyEvent.
     */
    @Override
    protected void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
