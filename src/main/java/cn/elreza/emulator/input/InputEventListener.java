package cn.elreza.emulator.input;

import android.view.KeyEvent;

/**
 * Receives the D-pad key events that FrameStatsCollector makes from stick and hat motion.
 */
public interface InputEventListener {
    void onDpadKey(int player, KeyEvent event);
}
