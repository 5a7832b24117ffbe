/*
 * PSP in-game menu that ignores clicks and Back for the first second after it resumes. On Back it
 * resumes the game, closes itself and plays a slow fade.
 */
package cn.elreza.ko.tv.emu;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;

public class PspMenuActivity extends EmuMenuActivity {

    /**
     * LOG
     */
    private static final Logger LOG5 = Logger.getLogger(PspMenuActivity.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // With onResumeTime at t, a click at t+400 ms is dropped and one at t+1000 ms or later is
        // handled.
        if (System.currentTimeMillis() - onResumeTime >= 1000) { // 防止菜单刚打开就被onClick关闭
            super.onClick(v);
        }
    }

    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - onResumeTime >= 1000) { // 防止菜单刚打开就被onBackPressed关闭
            // super.onBackPressed is not called, so the menu closes only through the finish below.
            EmulatorCallbackHolder.getInstance().resumeGame();// 恢复游戏
            finish();
            // Called right after finish so these animations replace the default exit transition.
            overridePendingTransition(R.anim.ko_fade_in_long_slow, R.anim.ko_fade_out_long_slow); // 播放关闭动画
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

}
