// Stand-in for the Youku player SDK (com.youku.player), which is not served: only the members the
// app calls. The application keeps one configuration; the SDK reads its hooks when it plays.
package com.youku.player;

import android.app.Activity;
import android.content.Context;

public abstract class YoukuPlayerBaseConfiguration {

    protected final Context context;

    public YoukuPlayerBaseConfiguration(Context context) {
        this.context = context;
    }

    public abstract Class<? extends Activity> getCachedActivityClass();

    public abstract Class<? extends Activity> getCachingActivityClass();

    public abstract String configDownloadPath();
}
