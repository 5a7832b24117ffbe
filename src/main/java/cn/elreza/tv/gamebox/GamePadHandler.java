package cn.elreza.tv.gamebox;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 处理当前焦点插槽刷新消息的 Handler
 */
public final class GamePadHandler extends Handler {
    final MyGamePadActivity activity;

    public GamePadHandler(MyGamePadActivity a) {
        activity = a;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 257:
                // Message 257 handles the focused view only while canNavigateUp is false; with no
                // focused view it does nothing.
                if (!activity.canNavigateUp) {
                    View focus = activity.getCurrentFocus();
                    if (focus != null) {
                        activity.checkItemIndex(focus.getId());
                    }
                }
                break;
            default:
                break;
        }
    }
}
