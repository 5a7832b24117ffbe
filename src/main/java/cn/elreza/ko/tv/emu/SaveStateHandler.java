/*
 * Handler the save-state screen uses to post delayed launch runnables. It holds the activity only
 * weakly, and handleMessage reads the reference without acting on it.
 */
package cn.elreza.ko.tv.emu;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class SaveStateHandler extends Handler {
    private WeakReference<SaveStateActivity> activityRef;

    public SaveStateHandler(SaveStateActivity activity) {
        this.activityRef = new WeakReference<SaveStateActivity>(activity);
    }

    @Override
    public final void handleMessage(Message msg) {
        activityRef.get();
    }
}
