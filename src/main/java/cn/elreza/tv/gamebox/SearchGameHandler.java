/*
 * Main-thread handler for the search screen: message 257 sets the activity's game pad mode to 0
 * and message 258 shows hot searches. Other codes go to the default Handler handling.
 */
package cn.elreza.tv.gamebox;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

@SuppressLint("HandlerLeak")
final class SearchGameHandler extends Handler {
    final SearchGameActivity activity;

    SearchGameHandler(SearchGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 257:
                activity.setGamePadMode(0);
                break;
            case 258:
                activity.showHotSearch();
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }
}
