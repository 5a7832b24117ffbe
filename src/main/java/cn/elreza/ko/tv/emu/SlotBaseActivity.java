/*
 * Shows three save slots for the game passed in the launch intent, either to save (mode 1) or to
 * load (mode 2). onCreate fills every slot with its file, modification time and picture: for PSP
 * from EmulatorCallbackHolder's slot list, for other platforms from files under the emulator
 * states path. A click builds a ConfigItem with the slot's file name and index. Non-PSP saves and
 * all loads pass it to EmulatorCallbackHolder and at once restart the platform's main activity
 * with FLAG_ACTIVITY_CLEAR_TOP. PSP resumes the game and restarts it after a delay through
 * slotHandler, and a PSP save carries its item only in the intent.
 */
package cn.elreza.ko.tv.emu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.emulator.base.EmulatorUtils;
import cn.elreza.emulator.model.ConfigItem;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreSubProcessActivity;
import cn.elreza.ko.tv.helper.RoundedImageLoader;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.views.ItemViewHolder;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;

/**
 * 存档Activity
 */
@SuppressLint("SimpleDateFormat")
public class SlotBaseActivity extends KoCoreSubProcessActivity implements View.OnClickListener {

    /**
     * LOG
     */
    private static final Logger LOG6 = Logger.getLogger(SlotBaseActivity.class);


    /**
     * 日期格式化
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private GameItem game;
    /**
     * Rebuilt on each save click; the same item goes into the relaunch intent as an extra.
     */
    ConfigItem saveState;

    /**
     * 游戏存档相关数据
     */
    /* 存档数据标题 */
    protected TextView titleView;
    /* 存档数据的父LinearLayout */
    protected View slotsLayout;
    /* 存档数据ItemView holder array */
    protected ItemViewHolder[] slotViews = new ItemViewHolder[3];
    /* 存档数据控件ID array */
    protected int[] slotLayoutIds = new int[]{R.id.state_slot_layout1, R.id.state_slot_layout2, R.id.state_slot_layout3};

    /* 存档状File array */
    protected File[] slotFiles = new File[3];
    /* 存档截图File array */
    protected File[] screenshotFiles = new File[3];
    /* PSP各存档位是否已有存档 */
    protected boolean[] slotUsed = new boolean[3];
    protected Intent launchIntent;
    /* save or load local game mode: 1 存档, 2 读档 */
    protected int mode;
    protected String statesPath;
    /**
     * File name without its last extension, or null when the name has no dot.
     */
    String gameBaseName = null;
    private WeakActivityHandler slotHandler;

    @Override
    public final int getDefaultBackgroundRes() {
        // 0 is not a valid resource ID.
        return 0;
    }

    /**
     * 根据不同的模拟器平台启动不同的模拟器类
     */
    private Intent createLaunchIntent(int platform) {
        Intent intent = new Intent();
        // Default target, kept for any platform number not listed below; platform 7, for example,
        // opens FbaMainActivity.
        intent.setClass(this, FbaMainActivity.class);
        // 平台编号: 2=FC, 3=SFC, 4=GBA, 6=PSP, 0/1/5走FBA
        switch (platform) {
            case 0:
            case 1:
            case 5: {
                intent.setClass(this, FbaMainActivity.class);
                break;
            }
            case 2: {
                intent.setClass(this, FcMainActivity.class);
                break;
            }
            case 3: {
                intent.setClass(this, SFcMainActivity.class);
                break;
            }
            case 4: {
                intent.setClass(this, GbaMainActivity.class);
                break;
            }
            case 6: {
                intent.setClass(this, PspMainActivity.class);
                break;
            }
        }
        return intent;
    }

    @Override
    public void onClick(View v) {
        // A view whose ID is not in slotLayoutIds leaves -1, and the click is ignored.
        int clickedIndex = -1;
        for (int i = 0; i < slotLayoutIds.length; i++) {
            if (v.getId() == slotLayoutIds[i]) {
                clickedIndex = i;
            }
        }
        if (clickedIndex != -1) {
            if (mode == 1) {
                // 进行存档逻辑
                saveState = new ConfigItem();
                // The name prefers the slot file, then the screenshot file, then a newly built
                // screenshot path; for PSP slotFiles is never set, so only the second or third
                // case applies.
                if (slotFiles[clickedIndex] != null) {
                    saveState.setName(slotFiles[clickedIndex].toString());
                } else if (screenshotFiles[clickedIndex] != null) {
                    saveState.setName(screenshotFiles[clickedIndex].toString());
                } else {
                    saveState.setName(EmulatorUtils.getShotCutPicPath(statesPath, gameBaseName, clickedIndex));
                }
                saveState.setKind(clickedIndex);
                // The relaunch intent carries the mode and the save item;
                // PspMainActivity.onNewIntent reads both.
                Intent intent = new Intent(createLaunchIntent(game.getPlatform()));
                intent.putExtra(LaunchExtras.slotModeAltKey, mode);
                intent.putExtra(LaunchExtras.slotSaveFileKey, saveState);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // PSP skips the saveState call: it shows a loading view, resumes the game, and
                // hands the intent to SlotSaveSuccessRunnable 3000 ms later.
                if (game.getPlatform() == 6) {
                    // PSP: 恢复游戏后延时返回
                    showLoadingView();
                    EmulatorCallbackHolder.getInstance().resumeGame();
                    slotHandler.postDelayed(new SlotSaveSuccessRunnable(this, intent), 3000);
                } else {
                    // Other platforms save before the main activity starts again, then this screen
                    // closes; the transition call follows finish.
                    EmulatorCallbackHolder.getInstance().saveState(saveState);
                    startActivity(intent);
                    finish();
                    ToastUtils.showToast(SlotBaseActivity.this, R.string.ko_save_success);
                    overridePendingTransition(R.anim.ko_window_right_in, R.anim.ko_window_right_out);
                }
            } else if (mode == 2) {
                // 进行加载逻辑
                if ((slotFiles[clickedIndex] != null && slotFiles[clickedIndex].exists()) || game.getPlatform() == 6) {

                    // The slot list is indexed by slot, so a false entry shows the no-archive
                    // toast and nothing is loaded.
                    if (game.getPlatform() == 6
                            && !EmulatorCallbackHolder.getInstance().getSlotList()[clickedIndex]) {
                        String noarchive = this.getString(R.string.ko_notarchive);
                        ToastUtils.showToast(this, noarchive, Toast.LENGTH_SHORT);
                    } else {
                        ConfigItem loadItem = new ConfigItem();
                        // If neither file is set, the item gets only its slot index.
                        if (slotFiles[clickedIndex] != null) {
                            loadItem.setName(slotFiles[clickedIndex].toString());
                        } else if (screenshotFiles[clickedIndex] != null) {
                            loadItem.setName(screenshotFiles[clickedIndex].toString());
                        }
                        loadItem.setKind(clickedIndex);
                        // The load request is sent before the main activity starts again, on every
                        // platform; unlike a save, the intent carries no slot item.
                        EmulatorCallbackHolder.getInstance().loadState(loadItem);
                        Intent intent = createLaunchIntent(game.getPlatform());
                        intent.putExtra(LaunchExtras.slotModeAltKey, mode);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        if (game.getPlatform() == 6) {
                            // PSP: 恢复游戏后延时返回
                            EmulatorCallbackHolder.getInstance().resumeGame();
                            // PSP resumes the game first and returns 2000 ms later through
                            // SlotLoadSuccessRunnable.
                            slotHandler.postDelayed(new SlotLoadSuccessRunnable(this, intent), 2000);
                        } else {
                            startActivity(intent);
                            finish();
                            ToastUtils.showToast(SlotBaseActivity.this, R.string.ko_load_success);
                            overridePendingTransition(R.anim.ko_window_right_in, R.anim.ko_window_right_out);
                        }
                    }

                } else {
                    String noarchive = this.getString(R.string.ko_notarchive);
                    ToastUtils.showToast(this, noarchive, Toast.LENGTH_SHORT);
                }
            }
        }

    }

    /**
     * init local Sdcard slots
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ko_state_slot);
        this.slotHandler = new WeakActivityHandler(this);
        launchIntent = getIntent();
        // The game item must be present, since its platform and file name are read below without
        // null checks.
        game = (GameItem) launchIntent.getSerializableExtra(LaunchExtras.rootKeyA);
        // Mode defaults to 0, which leaves the title unchanged and makes onClick ignore every slot
        // click.
        mode = launchIntent.getIntExtra(LaunchExtras.slotModeKey, 0);
        titleView = (TextView) findViewById(R.id.titleTv);
        if (mode == 1) {
            titleView.setText(R.string.ko_save_archive);
        } else if (mode == 2) {
            titleView.setText(R.string.ko_read_archive);
        }
        slotsLayout = findViewById(R.id.stateSlotsLl);

        statesPath = EmulatorUtils.getEmuStatesPath(this, game.getPlatform());
        // lastIndexOf keeps everything before the final dot, so "game.v1.zip" gives "game.v1".
        int index = game.getFileName().lastIndexOf(".");
        if (index != -1) {
            gameBaseName = game.getFileName().substring(0, index);
        }
        // init ui
        View slotsParent = slotsLayout;
        String statesPath = this.statesPath;
        for (int i = 0; i < slotViews.length; i++) {
            slotViews[i] = new ItemViewHolder(this, slotsParent, slotLayoutIds[i]);
            // Labels count from 1, so index 0 shows as slot 1.
            slotViews[i].nameView.setText(getString(R.string.ko_slot_nth, i + 1));
            // 设置OnClickListener
            slotViews[i].layout.setOnClickListener(this);
            // 加载数据
            if (game.getPlatform() == 6) {
                // PSP的存档逻辑
                slotUsed = EmulatorCallbackHolder.getInstance().getSlotList();
                if (slotUsed[i]) {
                    // A used slot with no base name gets neither a date nor a picture here.
                    if (gameBaseName != null) {
                        screenshotFiles[i] = new File(EmulatorUtils.getShotCutPicPath(
                                EmulatorUtils.getEmuStatesPath(this, game.getPlatform()), gameBaseName, i));
                        // Without a screenshot file, the slot shows the game's icon URL through
                        // RoundedImageLoader.
                        if (screenshotFiles[i].exists()) {
                            slotViews[i].detailView.setText(DATE_FORMAT.format(screenshotFiles[i].lastModified()));
                            Bitmap bitmap = ImageUtils.loadBitmap(screenshotFiles[i].getPath());
                            slotViews[i].screenshotView.setImageBitmap(bitmap);
                        }else {
                            RoundedImageLoader.showRoundedImage(game.getIconUrl(), slotViews[i].screenshotView, R.drawable.ko_item_default_bg_big_shape);
                        }
                    }
                } else {
                    // 没有文件，修改时间描述设置为空，设置截图为默认截图
                    slotViews[i].detailView.setText(getString(R.string.ko_slot_empty));
                    slotViews[i].screenshotView.setImageResource(R.drawable.ko_pic_file_default);
                }
            } else {
                // 其他模拟器
                switch (game.getPlatform()) {
                    case 0:
                    case 1:
                    case 5: {
                        if (gameBaseName != null) {
                            slotFiles[i] = new File(EmulatorUtils.getSlotFilePath(statesPath, gameBaseName, i));
                            screenshotFiles[i] = new File(EmulatorUtils.getShotCutPicPath(statesPath, gameBaseName, i));
                        }
                        break;
                    }
                    case 2:
                    case 3: {
                        // Platforms 2 and 3 prefer the screenshot path as the slot file and fall
                        // back to the slot path when it does not exist; the picture is later read
                        // from inside that file.
                        slotFiles[i] = new File(EmulatorUtils.getShotCutPicPath(statesPath, gameBaseName, i));
                        if (!slotFiles[i].exists()) {
                            slotFiles[i] = new File(EmulatorUtils.getSlotFilePath(statesPath, gameBaseName, i));
                        }
                        break;
                    }
                    case 4: {
                        if (gameBaseName != null) {
                            slotFiles[i] = new File(EmulatorUtils.getSlotFilePath(statesPath, gameBaseName, i));
                            screenshotFiles[i] = new File(EmulatorUtils.getShotCutPicPath(statesPath, gameBaseName, i));
                        }
                        break;
                    }
                }
                int platform = game.getPlatform();
                // For platforms 0, 1 and 5 with no base name, slotFiles stays null and the slot
                // shows as empty.
                if (slotFiles[i] != null && slotFiles[i].exists()) {
                    // 更新Time视图
                    String slotDate = DATE_FORMAT.format(slotFiles[i].lastModified());
                    slotViews[i].detailView.setText(slotDate);
                    // 更新Screenshot视图
                    Bitmap bitmap = null;
                    // Platforms 0, 1 and 5 load the screenshot file directly, 2 and 3 read the
                    // "screenshot" zip entry of the slot file, and 4 reads that entry from the
                    // screenshot file; any other platform leaves the bitmap null.
                    switch (platform) {
                        case 0:
                        case 1:
                        case 5:
                            bitmap = ImageUtils.loadBitmap(screenshotFiles[i].getPath());
                            break;
                        case 2:
                        case 3:
                            bitmap = ImageUtils.loadBitmapFromZip(slotFiles[i].getPath(), "screenshot");
                            break;
                        case 4:
                            bitmap = ImageUtils.loadBitmapFromZip(screenshotFiles[i].getPath(), "screenshot");
                            break;
                    }
                    slotViews[i].screenshotView.setImageBitmap(bitmap);

                } else {
                    // 没有文件，修改时间描述设置为空，设置截图为默认截图
                    slotViews[i].detailView.setText(getString(R.string.ko_slot_empty));
                    slotViews[i].screenshotView.setImageResource(R.drawable.ko_pic_file_default);
                }
            }
        }
        // Queued on the title view to run 500 ms after onCreate.
        titleView.postDelayed(new SlotBackgroundRunnable(this), 500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (slotHandler != null) {
            slotHandler = null;
        }

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is handled on key up and consumed: the root background becomes transparent, the
            // screen closes, and the slide transition replaces the default.
            titleView.getRootView().setBackgroundResource(R.color.ko_transparent);
            finish();
            overridePendingTransition(R.anim.ko_window_right_in, R.anim.ko_window_right_out);
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked for null before being refreshed on each resume.
        if (this.focusFrame != null) {
            this.focusFrame.refresh();
        }
    }

    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }
}
