/*
 * Shows short or custom-duration toasts from any thread. On the main thread the toast is built and
 * shown right away. From other threads a Runnable is posted to one shared main-looper Handler,
 * which builds and shows it. The two static ids set the layout: when CUSTOM_LAYOUT_RES_ID is 0 the
 * platform default toast is used, and otherwise that layout is inflated. The show overloads only
 * forward to showToast.
 */
package cn.elreza.ko.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toast工具; with CUSTOM_LAYOUT_RES_ID set, toasts use that layout and put the text into
 * CUSTOM_LAYOUT_TEXT_VIEW_ID. Calls from other threads are posted to the main thread.
 */
public class ToastUtils {
    /**
     * Zero means no custom layout. Set a nonzero value only together with a matching
     * CUSTOM_LAYOUT_TEXT_VIEW_ID.
     */
    public static int CUSTOM_LAYOUT_RES_ID = 0;
    public static int CUSTOM_LAYOUT_TEXT_VIEW_ID = 0;
    /**
     * Created on first use from a background thread and then reused for every later post.
     */
    private static Handler handler;

    public static void showToast(Context context, int resId, Object... args) {
        // The args fill the format placeholders of the string resource.
        showToast(context, context.getString(resId, args), Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(final Context context, final String msg, final int duration) {
        // A null context is ignored without error, so no toast appears.
        if (context == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeToast(context, msg, duration).show();
        } else {
            // The class lock makes sure that two background callers arriving together create only
            // one Handler.
            synchronized (ToastUtils.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
            // The context, message and duration are captured here. The toast is built later on the
            // main thread, not on the calling thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    makeToast(context, msg, duration).show();
                }
            });
        }
    }

    public static void show(Context context, int resId, Object... args) {
        showToast(context, resId, args);
    }

    public static void show(Context context, String msg) {
        showToast(context, msg);
    }

    public static void show(Context context, String msg, int duration) {
        showToast(context, msg, duration);
    }

    private static Toast makeToast(Context context, String msg, int duration) {
        if (CUSTOM_LAYOUT_RES_ID == 0) {
            return Toast.makeText(context, msg, duration);
        }
        // The layout is inflated with no parent, so its root layout parameters are not applied
        // against a container.
        View view = LayoutInflater.from(context).inflate(CUSTOM_LAYOUT_RES_ID, null);
        ((TextView) view.findViewById(CUSTOM_LAYOUT_TEXT_VIEW_ID)).setText(msg);
        // The application context is used for the Toast itself, while the view was inflated with
        // the context that was passed in.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setDuration(duration);
        return toast;
    }
}
