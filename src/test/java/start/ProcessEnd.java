package start;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Android's part that Robolectric leaves out: a process the app ends (System.exit) goes, its other processes go on.
 * A message of the main thread runs with the end held back (AppRun.keepingProcess): the work of the message that
 * ended its process stops there, and the one JVM goes on. Registered in robolectric.properties.
 */
@Implements(Handler.class)
public class ProcessEnd {

    @RealObject
    private Handler handler;

    @Implementation
    protected void dispatchMessage(Message message) {
        if (handler.getLooper() != Looper.getMainLooper()) {
            reflector(Dispatch.class, handler).dispatchMessage(message);
        } else {
            AppRun.ended(AppRun.keepingProcess(() -> reflector(Dispatch.class, handler).dispatchMessage(message)));
        }
    }

    @ForType(Handler.class)
    interface Dispatch {
        @Direct
        void dispatchMessage(Message message);
    }
}
