/*
 * Handler for MyGamePadActivity that holds the activity weakly and acts on one message, 257. When
 * the activity is still reachable and canNavigateUp is false, it passes the id of the currently
 * focused view to checkItemIndex.
 */
package cn.elreza.tv.gamebox;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * MyGamePadActivity 消息处理
 */
final class GamePadMessageHandler extends Handler {
    private WeakReference<MyGamePadActivity> activityRef;

    public GamePadMessageHandler(MyGamePadActivity activity) {
        this.activityRef = new WeakReference<MyGamePadActivity>(activity);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        MyGamePadActivity pMyGamePadActivity = activityRef.get();
        switch (msg.what) {
            case 257:
                if (pMyGamePadActivity != null && pMyGamePadActivity.canNavigateUp == false) {
                    final View lastTv1 = pMyGamePadActivity.getCurrentFocus();
                    // No view may hold focus, so a null focus is skipped.
                    if (lastTv1 != null) {
                        pMyGamePadActivity.checkItemIndex(lastTv1.getId());
                    }
                }
                break;
        }
    }

}
