/*
 * Runs the delay-chart updates on the handler's thread. Message 9991 makes the activity show its
 * delay chart, and message 9990 makes it refresh the chart. The activity is held only weakly, so a
 * message that arrives after the activity has been collected gets only the base handling.
 */
package cn.elreza.emulator.arc;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class ActivityHandler extends Handler {
    WeakReference<FBAEmulatorActivity> activityRef;

    public ActivityHandler(FBAEmulatorActivity fbaEmulatorActivity) {
        this.activityRef = new WeakReference<>(fbaEmulatorActivity);
    }

    @Override
    public final void handleMessage(Message message) {
        FBAEmulatorActivity fBAEmulatorActivity = this.activityRef.get();
        if (fBAEmulatorActivity != null) {
            switch (message.what) {
                case 9990:
                    if (fBAEmulatorActivity != null) {
                        fBAEmulatorActivity.refreshDelayChart();
                        break;
                    }
                    break;
                case 9991:
                    fBAEmulatorActivity.showDelayChart();
                    break;
            }
        }
        // Every message, whether its code is known or not, also reaches the base Handler.
        super.handleMessage(message);
    }
}
