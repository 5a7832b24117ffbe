/*
 * Handler for ModifyAvatarActivity that keeps only a weak reference to it. On each message it
 * refreshes the activity field from that reference before the base handling runs, so the field is
 * null once the activity is collected.
 */
package cn.elreza.tv.gamebox;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler
 */
final class AvatarActivityHandler extends Handler {

    ModifyAvatarActivity activity;
    WeakReference<ModifyAvatarActivity> activityRef;

    public AvatarActivityHandler(ModifyAvatarActivity activity) {
        this.activityRef = new WeakReference<ModifyAvatarActivity>(activity);
    }

    @Override
    public final void handleMessage(Message msg) {
        activity = activityRef.get();
        super.handleMessage(msg);
    }
}
