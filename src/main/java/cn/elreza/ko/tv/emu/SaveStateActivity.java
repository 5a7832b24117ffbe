/*
 * Shows three save slots for the current game and either saves into or loads from the chosen one,
 * depending on the mode extra. onCreate reads GameInfo and mode from the intent and derives the
 * game's base name. It then fills each slot view from files under the states path or, for game
 * type 6, from the emulator core's slot flags. onClick drives EmulatorCore and relaunches the
 * matching emulator activity with FLAG_ACTIVITY_CLEAR_TOP. For type 6 the core is paused first and
 * the relaunch is posted through SaveStateHandler after a delay; SaveAndLaunchRunnable reads the
 * saveState field back from this activity.
 */
package cn.elreza.ko.tv.emu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.elreza.emulator.EmulatorCore;
import cn.elreza.emulator.base.EmulatorUtils;
import cn.elreza.emulator.save.SaveFile;
import cn.elreza.ko.gm.model.GameInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.core.R;
import cn.elreza.ko.tv.app.ReceiverBaseActivity;
import cn.elreza.ko.tv.misc.PrefKeys;
import cn.elreza.ko.tv.views.HasFocusViewRelativeLayout;
import cn.elreza.ko.tv.views.SlotViewHolder;
import cn.elreza.ko.util.ImageLoader;
import cn.elreza.ko.util.ToastUtil;

import java.io.File;

public class SaveStateActivity extends ReceiverBaseActivity implements View.OnClickListener {

    private static final Logger LOG = Logger.getLogger(SaveStateActivity.class);

    /**
     * The launch intent as received in onCreate, and the source of the GameInfo and mode extras.
     */
    protected Intent intent;

    private GameInfo gameInfo;

    private SaveStateHandler handler;

    protected String statesPath;

    /**
     * 1 saves and 2 loads. Any other value, including the default 0, leaves the title text unset
     * and makes slot clicks do nothing.
     */
    protected int mode;

    /**
     * Also used to reach the root view whose background ClearBackgroundRunnable and the back key
     * replace.
     */
    protected TextView titleView;

    /**
     * Holds the inner slot_container view, not the HasFocusViewRelativeLayout built in onCreate,
     * whose local variable shadows this field.
     */
    protected View container;

    /**
     * The slot arrays below are parallel: index 0 to 2 follows slotIds order and is the slot index
     * given to SaveFile.
     */
    protected SlotViewHolder[] slotViews = new SlotViewHolder[3];

    protected int[] slotIds = {
            R.id.slot_one, R.id.slot_two, R.id.slot_three
    };

    /**
     * State file per slot, filled only for game types other than 6. Outside type 6, a null or
     * missing entry means the slot is treated as empty.
     */
    protected File[] slotFiles = new File[3];

    /**
     * Thumbnail file per slot. For type 6 it is also the path given to SaveFile, since slotFiles
     * stays null there.
     */
    protected File[] screenshotFiles = new File[3];

    /**
     * Read only for type 6, where onCreate replaces it with the array from
     * EmulatorCore.getSlotStates().
     */
    protected boolean[] slotUsed = {
            false, false, false
    };


    protected boolean updateGamePadIcon() {
        return false;
    }

    /**
     * Maps a game type to the emulator activity that runs it: 2 to Fc, 4 to Gba, 0, 1 and 5 to
     * Fba, 6 to Psp, and any other value to Mame. For example, type 3 opens MameMainActivity.
     */
    private static Class<?> getActivityClass(int gameType) {
        Class<?> activityClass = null;
        switch (gameType) {
            case 2:
                activityClass = FcMainActivity.class;
                break;
            case 4:
                activityClass = GbaMainActivity.class;
                break;
            case 0:
            case 1:
            case 5:
                activityClass = FbaMainActivity.class;
                break;
            case 6:
                activityClass = PspMainActivity.class;
                break;
            default:
                activityClass = MameMainActivity.class;
                break;
        }

        return activityClass;
    }

    /**
     * Built on each save click and read later by SaveAndLaunchRunnable, so it must be assigned
     * before that runnable is posted.
     */
    SaveFile saveState;

    @Override
    public final int getBackgroundResId() {
        // Returns 0 for the base class hook; the root background is instead set in code by
        // ClearBackgroundRunnable and onKeyDown.
        return 0;
    }

    @Override
    public void onClick(View view) {
        // -1 survives only when the clicked view's id matches no slot, and then the click is
        // ignored.
        int index = -1;
        for (int i = 0; i < slotIds.length; i++) {
            if (view.getId() == slotIds[i]) {
                index = i;
            }
        }
        if (index != -1) {
            if (mode == 1) {
                saveState = new SaveFile();
                // Path order is slot file, then screenshot, then a screenshot path built from
                // statesPath.
                if (slotFiles[index] != null) {
                    saveState.setPath(slotFiles[index].toString());
                } else if (screenshotFiles[index] != null) {
                    saveState.setPath(screenshotFiles[index].toString());
                } else {
                    saveState.setPath(EmulatorUtils.getShotCutPicPath(statesPath, gameBaseName,index));
                }
                // The slot index goes to the core with the path, so the second slot saves with
                // index 1.
                saveState.setSlot(index);

                // The SaveFile travels in the intent under SLOT_SAVE_FILE and the mode under
                // SLOT_MODE_ALT. CLEAR_TOP clears any activities above an existing instance of
                // that emulator activity in the task.
                Intent tmpIntent = new Intent(this, getActivityClass(gameInfo.getGameType()));
                tmpIntent.putExtra(PrefKeys.SLOT_MODE_ALT, mode);
                tmpIntent.putExtra(PrefKeys.SLOT_SAVE_FILE, saveState);
                tmpIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // For type 6 the core is paused and the save is deferred 3000 ms to
                // SaveAndLaunchRunnable behind a loading indicator. Other types save
                // synchronously, then launch, finish and show the toast.
                if (gameInfo.getGameType() == 6) {
                    showDefaultLoading();
                    EmulatorCore.getInstance().pause();
                    handler.postDelayed(new SaveAndLaunchRunnable(this, tmpIntent), 3000L);
                } else {
                    EmulatorCore.getInstance().saveState(this.saveState);
                    startActivity(tmpIntent);
                    finish();
                    ToastUtil.showToast(this, R.string.states_save_successful);
                    // 淡出转场动画
                    overridePendingTransition(R.anim.animate_hold, R.anim.animate_alpha_fast_out);
                }
            } else if (mode == 2) {
                // Other types need an existing slot file. Type 6 passes here unconditionally and
                // is checked against the core's slot flags on the next line instead.
                if ((slotFiles[index] != null && slotFiles[index].exists()) || gameInfo.getGameType() == 6) {
                    if (gameInfo.getGameType() == 6 && !EmulatorCore.getInstance().getSlotStates()[index]) {
                        ToastUtil.showToast(this, this.getString(R.string.slot_no_state_text), Toast.LENGTH_SHORT);
                    } else {
                        SaveFile file = new SaveFile();
                        // For type 6 slotFiles is null, so the path comes from screenshotFiles,
                        // which onCreate set only for used slots with a base name. With neither
                        // set, the SaveFile carries only its slot index.
                        if (slotFiles[index] != null) {
                            file.setPath(slotFiles[index].toString());
                        } else if (screenshotFiles[index] != null) {
                            file.setPath(screenshotFiles[index].toString());
                        }
                        file.setSlot(index);
                        // 读档
                        EmulatorCore.getInstance().loadState(file);

                        // Unlike the save path, the load intent carries only the mode, because the
                        // state was already loaded into the core above.
                        Intent tmpIntent = new Intent(this, getActivityClass(gameInfo.getGameType()));
                        tmpIntent.putExtra(PrefKeys.SLOT_MODE_ALT, mode);
                        tmpIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        // Type 6 pauses the core and hands the launch to LaunchRunnable after 2000
                        // ms, without the loading indicator that the save path shows.
                        if (gameInfo.getGameType() == 6) {
                            EmulatorCore.getInstance().pause();
                            handler.postDelayed(new LaunchRunnable(this, tmpIntent), 2000L);
                        } else {
                            startActivity(tmpIntent);
                            finish();
                            ToastUtil.showToast(this, R.string.states_load_successful);
                            // 淡出转场动画
                            overridePendingTransition(R.anim.animate_hold, R.anim.animate_alpha_fast_out);
                        }
                    }
                } else {
                    ToastUtil.showToast(this, this.getString(R.string.slot_no_state_text), Toast.LENGTH_SHORT);
                }
            }
        }
    }

    String gameBaseName = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wraps the inflated layout in HasFocusViewRelativeLayout with an animation duration of 0.
        // This local shadows the container field, which receives the inner slot_container below.
        HasFocusViewRelativeLayout container = new HasFocusViewRelativeLayout(this);
        container.addInflatedView(this, R.layout.activity_save_state, 0.0F, 0.0F);
        container.setAnimtionDuration(0);
        this.setContentView(container);

        handler = new SaveStateHandler(this);
        intent = getIntent();
        gameInfo = (GameInfo) intent.getSerializableExtra(PrefKeys.BASE_A_KEY);
        // Mode is read from SLOT_MODE, while onClick writes it back out under SLOT_MODE_ALT.
        mode = intent.getIntExtra(PrefKeys.SLOT_MODE, 0);
        titleView = (TextView) container.findViewById(R.id.slot_title);
        if (mode == 1) {
            titleView.setText(R.string.save_state_text);
        } else if (mode == 2) {
            titleView.setText(R.string.load_state_text);
        }
        this.container = container.findViewById(R.id.slot_container);

        statesPath = EmulatorUtils.getEmuStatesPath(this, gameInfo.getGameType());


        // The base name drops only the last extension, e.g. "game.v2.zip" gives "game.v2". A file
        // name without a dot leaves gameBaseName null.
        final int index = gameInfo.getFileName().lastIndexOf(".");
        if (index != -1) {
            gameBaseName = gameInfo.getFileName().substring(0, index);
        }

        View slotContainer = this.container;
        String basePath = statesPath;

        // Each pass binds one slot view, labels it with its 1-based number and registers this
        // activity as its click listener before filling the date and thumbnail.
        for (int i1 = 0; i1 < slotViews.length; i1++) {
            slotViews[i1] = new SlotViewHolder(this, slotContainer, slotIds[i1]);
            slotViews[i1].titleView.setText(getString(R.string.save_slot_title_text, (i1 + 1)));
            slotViews[i1].itemView.setOnClickListener(this);
            if (gameInfo.getGameType() == 6) {
                // Type 6 takes slot occupancy from the core rather than from files. A used slot
                // shows the screenshot's modification time and image if that file exists,
                // otherwise the game's icon from its URL. A used slot with no base name keeps the
                // layout's defaults.
                slotUsed = EmulatorCore.getInstance().getSlotStates();
                if (slotUsed[i1]) {
                    if (gameBaseName != null) {
                        String statePath=EmulatorUtils.getEmuStatesPath(this, gameInfo.getGameType());
                        screenshotFiles[i1] = new File(EmulatorUtils.getShotCutPicPath(statePath, gameBaseName, i1));
                        if (screenshotFiles[i1].exists()) {
                            slotViews[i1].dateView.setText(DateFormat.format("yyyy-MM-dd HH:mm:ss", screenshotFiles[i1].lastModified()));
                            Bitmap thumRef = ImageLoader.decodeBitmap(screenshotFiles[i1].getPath()
                            );
                            slotViews[i1].thumbnailView.setImageBitmap(thumRef);
                        } else {
                            cn.elreza.ko.util.ImageUtils.getInstance().showImage(
                                    gameInfo.getIconUrl(), 
                                    slotViews[i1].thumbnailView);
                        }
                    }
                } else {
                    slotViews[i1].dateView.setText(this.getString(R.string.slot_no_state_text));
                    slotViews[i1].thumbnailView.setImageResource(R.drawable.bg_no_slot_state);
                }
            } else {
                // Path rules per type: 0, 1, 5 and 4 get separate state and screenshot files, 2
                // and 3 use the screenshot path as the state file itself, and other types get
                // none.
                switch (gameInfo.getGameType()) {
                    case 0:
                    case 1:
                    case 5:
                        if (gameBaseName != null) {
                            slotFiles[i1] = new File(EmulatorUtils.getSlotFilePath(basePath, gameBaseName, i1));
                            screenshotFiles[i1] = new File(EmulatorUtils.getShotCutPicPath(basePath, gameBaseName, i1));
                        }
                        break;
                    case 2:
                    case 3:
                        slotFiles[i1] = new File(EmulatorUtils.getShotCutPicPath(basePath, gameBaseName, i1));
                        break;
                    case 4:
                        if (gameBaseName != null) {
                            slotFiles[i1] = new File(EmulatorUtils.getSlotFilePath(basePath, gameBaseName, i1));
                            screenshotFiles[i1] = new File(EmulatorUtils.getShotCutPicPath(basePath, gameBaseName, i1));
                        }
                        break;
                    default:
                        break;
                }
                int gameType = gameInfo.getGameType();
                // Without a base name the slot file stays unset and the slot shows as empty
                if (slotFiles[i1] != null && slotFiles[i1].exists()) {
                    Bitmap bm = null;
                    // The date shown is the state file's modification time, formatted as
                    // yyyy-MM-dd HH:mm:ss.
                    slotViews[i1].dateView.setText(DateFormat.format("yyyy-MM-dd HH:mm:ss", slotFiles[i1].lastModified()));
                    // The thumbnail source follows the same type split. Types 0, 1 and 5 decode
                    // the screenshot file, 2 and 3 decode the state file with the "screenshot"
                    // argument, and 4 decodes the screenshot file with that argument.
                    switch (gameType) {
                        case 0:
                        case 1:
                        case 5:
                            bm = ImageLoader.decodeBitmap(screenshotFiles[i1].getPath());
                            break;
                        case 2:
                        case 3:
                            bm = ImageLoader.decodeBitmap(slotFiles[i1].getPath(), "screenshot");
                            break;
                        case 4:
                            bm = ImageLoader.decodeBitmap(screenshotFiles[i1].getPath(), "screenshot");
                            break;
                        default:
                            break;
                    }
                    slotViews[i1].thumbnailView.setImageBitmap(bm);
                } else {
                    slotViews[i1].dateView.setText(this.getString(R.string.slot_no_state_text));
                    slotViews[i1].thumbnailView.setImageResource(R.drawable.bg_no_slot_state);
                }
            }
        }

        // The save-state background is applied 500 ms after creation, through the title view's
        // message queue.
        titleView.postDelayed(new ClearBackgroundRunnable(this), 500L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the field is cleared; runnables already posted on the handler stay queued.
        if (handler != null) {
            handler = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back sets the half-shadow background, then finishes with the fade-out and consumes
            // the key; other keys go to the base class.
            case KeyEvent.KEYCODE_BACK:
                titleView.getRootView().setBackgroundResource(R.drawable.bg_black_shadow_half);
                this.finish();
                overridePendingTransition(R.anim.animate_hold, R.anim.animate_alpha_fast_out);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
