// Stand-in for the Youku player SDK (com.youku.player), which is not served: only the members the
// app calls. The view the player draws in, small or full screen: the stand-in's frames are blank,
// so it shows a black surface.
package com.youku.player.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class YoukuPlayerView extends FrameLayout {

    public YoukuPlayerView(Context context) {
        this(context, null);
    }

    public YoukuPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setSmallScreenLayoutParams(LinearLayout.LayoutParams params) {
        // The stand-in plays full screen only.
    }

    public void setFullScreenLayoutParams(LinearLayout.LayoutParams params) {
        setLayoutParams(params);
    }

    public void initialize(YoukuBasePlayerManager manager) {
        // as the SDK, the player is ready after the view is set up, not inside this call
        post(manager::initialize);
    }
}
