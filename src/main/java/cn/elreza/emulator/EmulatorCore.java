package cn.elreza.emulator;

import android.util.SparseArray;

import cn.elreza.emulator.model.ConfigItem;
import cn.elreza.emulator.save.SaveFile;

/**
 * Process-wide link to the running emulator for menus, slot screens and pads. It drives the
 * operator an older screen set; with none set, it drives the emulator registered with
 * EmulatorCallbackHolder, the twin of this class.
 */
public class EmulatorCore {
    private static EmulatorCore instance;
    private EmulatorOperator operator;
    private String notifyMessage;

    private EmulatorCore() {
    }

    public static synchronized EmulatorCore getInstance() {
        if (instance == null) {
            instance = new EmulatorCore();
        }
        return instance;
    }

    /**
     * Replaces any previous operator. Passing null detaches it.
     */
    public final void setOperator(EmulatorOperator operator) {
        this.operator = operator;
    }

    public final void setCallback(EmulatorOperator operator) {
        setOperator(operator);
    }

    public final void pause() {
        if (operator != null) {
            operator.pause();
        } else {
            EmulatorCallbackHolder.getInstance().pauseGame();
        }
    }

    public final void resume() {
        if (operator != null) {
            operator.resume();
        } else {
            EmulatorCallbackHolder.getInstance().resumeGame();
        }
    }

    /**
     * Drops the operator and the pending message before another game starts.
     */
    public final void reset() {
        operator = null;
        notifyMessage = null;
    }

    public final void stop() {
        if (operator != null) {
            operator.exit();
        } else {
            EmulatorCallbackHolder.getInstance().exitGame();
        }
    }

    public final void saveState(SaveFile file) {
        if (operator != null) {
            operator.save(file);
        } else {
            EmulatorCallbackHolder.getInstance().saveState(toConfigItem(file));
        }
    }

    public final void loadState(SaveFile file) {
        if (operator != null) {
            operator.load(file);
        } else {
            EmulatorCallbackHolder.getInstance().loadState(toConfigItem(file));
        }
    }

    /**
     * Null when nothing is running or the emulator keeps no slot list.
     */
    public final boolean[] getSlotStates() {
        return operator != null ? operator.getSlotList() : EmulatorCallbackHolder.getInstance().getSlotList();
    }

    /**
     * The menu pauses the game, so a paused game means the menu is open.
     */
    public final boolean isMenuOpen() {
        return operator != null ? operator.isGamePause() : !EmulatorCallbackHolder.getInstance().isGameRunning();
    }

    public final void sendKeyEvent(int player, int keyCode, int action) {
        if (operator != null) {
            operator.onKeyInput(player, keyCode, action);
        } else {
            EmulatorCallbackHolder.getInstance().notifyKeyInput(player, keyCode, action);
        }
    }

    public final void sendMotion(int player, float x, float y, SparseArray<Float> axes) {
        if (operator != null) {
            operator.onMotionInput(player, x, y, axes);
        } else {
            EmulatorCallbackHolder.getInstance().notifyMotionInput(player, x, y, axes);
        }
    }

    /**
     * Called by the core when the game has loaded.
     */
    public final void onNotifyState() {
        if (operator != null) {
            operator.loadComplete(0);
        } else {
            EmulatorCallbackHolder.getInstance().notifyLoadComplete(0);
        }
    }

    public final void setNotifyMessage(String message) {
        this.notifyMessage = message;
    }

    public final void showNotifyMessage() {
        if (notifyMessage == null) {
            return;
        }
        if (operator != null) {
            operator.showToast(notifyMessage);
        } else {
            EmulatorCallbackHolder.getInstance().notifyToast(notifyMessage);
        }
    }

    public final void startShotScreen() {
        if (operator != null) {
            operator.startScreenShot();
        } else {
            EmulatorCallbackHolder.getInstance().requestScreenShot();
        }
    }

    // Slot screens keep the file path in the name and the slot in the kind of a ConfigItem.
    private static ConfigItem toConfigItem(SaveFile file) {
        ConfigItem item = new ConfigItem();
        item.setKind(file.getSlot());
        item.setName(file.getPath());
        return item;
    }
}
