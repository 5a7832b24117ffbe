package start;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Android's part for the start and the tests: launches activities, runs the main looper while the app's
 * threads work, and follows each activity the app starts or finishes.
 */
public final class AppRun {

    private final Deque<Activity> stack = new ArrayDeque<>();

    public AppRun() {
        server.StubServer.start();
        // Android's part: the file systems have free space (Robolectric's StatFs reports none).
        org.robolectric.shadows.ShadowStatFs.registerStats(new java.io.File("/"), 1 << 20, 1 << 19, 1 << 19);
        // Android's part: the box has been up a while when the app starts (Robolectric's clock starts at boot).
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(1));
    }

    /** Launches the activity the intent names or resolves to, as the top of the stack. */
    public Activity launch(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("no activity for " + intent);
                return current();
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        System.out.println("START: " + component.getClassName() + " " + intent);
        try {
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            // As Android does, an activity that finishes in onCreate is destroyed without being started.
            org.robolectric.android.controller.ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).create();
            stack.push(c.get().isFinishing() ? c.get() : c.start().postCreate(null).resume().visible().get());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return current();
    }

    /** Runs the main looper and the app's threads for the given time, following started and finished activities. */
    public Activity run(long millis) throws InterruptedException {
        long end = SystemClock.uptimeMillis() + millis;
        do {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Intent next;
            while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                launch(next);
            }
            while (!stack.isEmpty() && stack.peek().isFinishing()) {
                stack.pop();
            }
        } while (SystemClock.uptimeMillis() < end);
        return current();
    }

    /** Runs until an activity of the given type is on top, or the time is over. */
    public Activity runUntil(Class<? extends Activity> type, long millis) throws InterruptedException {
        long end = SystemClock.uptimeMillis() + millis;
        while (!type.isInstance(current()) && SystemClock.uptimeMillis() < end) {
            run(100);
        }
        return current();
    }

    public Activity current() {
        return stack.peek();
    }

    /**
     * Where the process ends on a device: the game manager lets go of the receivers it holds and the download
     * engine stops (Robolectric does not destroy a service on unbind or stop).
     */
    public static void end() throws InterruptedException {
        cn.elreza.ko.gm.GameManager.getInstance().release(RuntimeEnvironment.getApplication());
        cn.elreza.ko.gm.download.core.DownloadEngine engine = cn.elreza.ko.gm.download.core.DownloadEngine.getInstance();
        engine.shutdown();
        for (int i = 0; i < 40 && engine.isInitialized(); i++) {
            Thread.sleep(50);
        }
    }
}
