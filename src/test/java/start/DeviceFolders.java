package start;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.content.Context;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Android's part that Robolectric leaves out: the device's folders are in place when the Application is attached,
 * before its onCreate: the libraries packed in the apk lie in nativeLibraryDir (the built native stand-ins), and
 * the file systems have free space (Robolectric's StatFs reports none). Registered in robolectric.properties.
 */
@Implements(Application.class)
public class DeviceFolders extends ShadowApplication {

    @RealObject
    private Application application;

    @Implementation
    protected void attach(Context context) {
        context.getApplicationInfo().nativeLibraryDir = nativeLibraryDir(context);
        ShadowStatFs.registerStats(new File("/"), 1 << 20, 1 << 19, 1 << 19);
        reflector(Attach.class, application).attach(context);
    }

    /** The folder of the libraries packed in the apk. */
    protected String nativeLibraryDir(Context context) {
        return System.getProperty("java.library.path");
    }

    @ForType(Application.class)
    interface Attach {
        @Direct
        void attach(Context context);
    }
}
