package start;

import android.app.Activity;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Android's part that Robolectric leaves out: an activity's current focus is the focused view of its window
 * (Robolectric's Activity.getCurrentFocus answers only what a test set). Registered in robolectric.properties.
 */
@Implements(Activity.class)
public class ActivityFocus extends ShadowActivity {

    @Implementation
    @Override
    protected View getCurrentFocus() {
        return realActivity.getWindow() == null ? null : realActivity.getWindow().getCurrentFocus();
    }
}
