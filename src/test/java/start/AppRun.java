package start;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.hardware.input.InputManager;
import android.hardware.input.InputManagerGlobal;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;

import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInputEvent;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * Android's part for the start and the tests, the one place that plays the device: the box's network and
 * ANDROID_ID (its folders: DeviceFolders); the activity stack (flags, launch modes, covered activities paused and
 * stopped, results); keys through the focused window's input path, from a plugged-in pad when there is one; surfaces
 * for the SurfaceViews of a shown window; the browser following a page's link. It runs the main looper while the
 * app's threads work. A test holds it as its rule: the process ends when the test is over.
 */
public final class AppRun implements TestRule {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Set<Activity> paused = new HashSet<>();
    private final Set<Activity> stopped = new HashSet<>();
    private final Set<SurfaceHolder.Callback> surfaced = new HashSet<>();
    private InputDevice pad;
    /** The shown window's surface, which each frame draws it on. */
    private Bitmap frame;
    /** The threads that ran before the test: the ones the app starts in it are let finish their work at its end. */
    private final Set<Thread> threads;

    public AppRun() {
        server.StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // the box is on its wired network (Robolectric's is a mobile one)
        Shadows.shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c0e21d4b867");
        // a TV has no touch mode: keys move the focus
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // the box has been up a while when the app starts (Robolectric's clock starts at boot)
        ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(1));
        threads = new HashSet<>(Thread.getAllStackTraces().keySet());
    }

    /**
     * Launches the activity the intent names or resolves to, as Android's activity stack does for its flags and
     * launch mode; returns the activity that got the intent.
     */
    public Activity launch(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("no activity for " + intent);
                return current();
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        System.out.println("START: " + component.getClassName() + " " + intent);
        int mode = ActivityInfo.LAUNCH_MULTIPLE;
        try {
            mode = app.getPackageManager().getActivityInfo(component, 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            // an activity the manifest does not declare: started as a standard one
        }
        ActivityController<? extends Activity> target = null;
        for (ActivityController<? extends Activity> c : stack) {
            if (target == null && !c.get().isFinishing() && c.get().getComponentName().equals(component)) target = c;
        }
        boolean reuse = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || mode != ActivityInfo.LAUNCH_MULTIPLE;
        if (target != null && ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || mode >= ActivityInfo.LAUNCH_SINGLE_TASK)) {
            // what lies above the target is finished, and the target too unless it takes the intent itself
            for (ActivityController<? extends Activity> c : stack) {
                if (c == target) break;
                c.get().finish();
            }
            if (!reuse) target.get().finish();
        }
        dropFinished(false);
        if (target != null && reuse && stack.peek() == target) {
            // the running activity gets the intent: paused, onNewIntent, resumed
            pause(target);
            target.newIntent(intent);
            toFront(target);
            return target.get();
        }
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) pause(below);
        ActivityController<? extends Activity> c;
        // each process has its own emulator callback: an activity made in another process than the one on top (the
        // PSP screens') does not reach that one's game, which ends on the quit broadcast in its own process
        cn.elreza.emulator.EmulatorCallbackHolder holder = cn.elreza.emulator.EmulatorCallbackHolder.getInstance();
        Object game = ReflectionHelpers.getField(holder, "callback");
        String process = processOf(component);
        boolean apart = below != null && !process.equals(processOf(below.get().getComponentName()));
        if (apart) holder.setCallback(null);
        if (!process.equals(app.getPackageName()) && stack.stream().noneMatch(s -> processOf(s.get().getComponentName()).equals(process))) {
            processStarts(app);
        }
        try {
            c = Robolectric.buildActivity(Class.forName(component.getClassName()).asSubclass(Activity.class), intent).create();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (apart && ReflectionHelpers.getField(holder, "callback") == null) holder.setCallback((cn.elreza.emulator.EmulatorCallback) game);
        if (c.get().isFinishing()) {
            // as Android does, an activity that finishes in onCreate is destroyed without being started
            destroy(c);
            if (below != null) toFront(below);
            return c.get();
        }
        stack.push(c.start().postCreate(null).resume().visible().windowFocusChanged(true));
        TypedArray theme = c.get().getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        // a covered activity stops, unless the one over it lets it show through
        if (below != null && !theme.getBoolean(0, false) && !theme.getBoolean(1, false)) stop(below);
        theme.recycle();
        return c.get();
    }

    /**
     * A process of the app starts for its first activity (one the manifest gives a process of its own). The one JVM
     * makes no Application again: the singletons its onCreate would set up are the app process's here. What of that
     * start reaches the other processes, through the files they share, is done: the ROM sets are installed when they
     * are missing (KoCoreApplicationImpl.onInit), from the resource zip the launcher may have fetched since.
     */
    private static void processStarts(Application app) {
        if (!cn.elreza.emulator.library.RomResourceInstaller.isResourceReady(app)) {
            new cn.elreza.emulator.library.RomResourceInstaller(app).startInstall();
        }
    }

    private static String processOf(ComponentName component) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0).processName;
        } catch (PackageManager.NameNotFoundException e) {
            return component.getPackageName();
        }
    }

    private void pause(ActivityController<? extends Activity> c) {
        if (paused.add(c.get())) c.pause();
    }

    private void stop(ActivityController<? extends Activity> c) {
        if (stopped.add(c.get())) {
            c.stop();
            each(c.get().getWindow().getDecorView(), v -> surface(v, false));
        }
    }

    /** Brings the top activity back: restarted when it was stopped, resumed, its window focused. */
    private void toFront(ActivityController<? extends Activity> c) {
        if (stopped.remove(c.get())) c.restart();
        if (paused.remove(c.get())) c.resume().windowFocusChanged(true);
    }

    /**
     * Destroys the finished activities; the one that comes back on top gets the result of the one that covered it,
     * and is brought back unless a launch goes on.
     */
    private void dropFinished(boolean resumeTop) {
        List<ActivityController<? extends Activity>> gone = new ArrayList<>();
        ActivityController<? extends Activity> covering = null;
        for (Iterator<ActivityController<? extends Activity>> i = stack.iterator(); i.hasNext(); ) {
            ActivityController<? extends Activity> c = i.next();
            if (c.get().isFinishing()) {
                if (c == stack.peek()) covering = c;
                i.remove();
                gone.add(c);
                pause(c);
            }
        }
        ActivityController<? extends Activity> top = stack.peek();
        if (covering != null && top != null) {
            if (resumeTop && stopped.remove(top.get())) top.restart();
            Intent started = covering.getIntent();
            Map<?, ?> requests = ReflectionHelpers.getField(Shadow.extract(androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()), "intentRequestCodeMap");
            Object request = requests.get(new Intent.FilterComparison(started));
            if (request != null && (Integer) ReflectionHelpers.getField(request, "requestCode") >= 0) {
                Shadows.shadowOf(top.get()).receiveResult(started, Shadows.shadowOf(covering.get()).getResultCode(),
                        Shadows.shadowOf(covering.get()).getResultIntent());
            }
            if (resumeTop) toFront(top);
        }
        for (ActivityController<? extends Activity> c : gone) {
            stop(c);
            destroy(c);
            paused.remove(c.get());
            stopped.remove(c.get());
        }
    }

    /**
     * Destroys the activity. One that ends its process there (System.exit) has Android start the process again for
     * the activities left; here the one JVM goes on with them.
     */
    private static void destroy(ActivityController<? extends Activity> c) {
        String exit = keepingProcess(c::destroy);
        if (exit != null) System.out.println("PROCESS: " + c.get().getClass().getName() + " ends the process (" + exit + ")");
    }

    /** Work that may end the app's process, which the tests and the start share. */
    public interface Work<E extends Exception> {
        void run() throws E;
    }

    /** Runs the work with its process end held back (System.exit throws instead); returns the exit it asked for, or null. */
    public static <E extends Exception> String keepingProcess(Work<E> work) throws E {
        SecurityManager none = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            work.run();
            return null;
        } catch (SecurityException e) {
            return e.getMessage();
        } finally {
            System.setSecurityManager(none);
        }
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
            dropFinished(true);
            // a frame of the shown window: its SurfaceViews get their surfaces, its views scroll on in computeScroll
            // (a pager settles, a scroller ends), and when a view of it has changed it is drawn on its surface
            View window = current() == null ? null : current().getWindow().getDecorView();
            if (window != null) each(window, v -> {
                surface(v, true);
                v.computeScroll();
            });
            if (window != null && window.isDirty() && window.getWidth() > 0 && window.getHeight() > 0) {
                if (frame == null || frame.getWidth() != window.getWidth() || frame.getHeight() != window.getHeight()) {
                    frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
                }
                window.draw(new Canvas(frame));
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
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** The view and, in order, all the views it holds. */
    private static void each(View view, java.util.function.Consumer<View> action) {
        action.accept(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            each(((ViewGroup) view).getChildAt(i), action);
        }
    }

    /** The window's part: a shown SurfaceView's holder callbacks get its surface once; a stopped window's lose it. */
    private void surface(View view, boolean shown) {
        if (view instanceof SurfaceView && (view.isShown() || !shown)) {
            ShadowSurfaceView.FakeSurfaceHolder holder = Shadows.shadowOf((SurfaceView) view).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                if (shown && surfaced.add(callback)) {
                    callback.surfaceCreated(holder);
                    callback.surfaceChanged(holder, PixelFormat.RGB_565, view.getWidth(), view.getHeight());
                } else if (!shown && surfaced.remove(callback)) {
                    callback.surfaceDestroyed(holder);
                }
            }
        }
    }

    /** The window that has the input focus: the last shown focusable one of the current activity (a dialog over it), else its own. */
    public View focusedWindow() {
        Activity a = current();
        View window = a.getWindow().getDecorView();
        for (ViewRootImpl root : WindowManagerGlobal.getInstance().getRootViews(a.getWindow().getAttributes().token)) {
            View view = root.getView();
            if (view != null && view.isShown() && (((WindowManager.LayoutParams) view.getLayoutParams()).flags
                    & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                window = view;
            }
        }
        return window;
    }

    /**
     * Presses a key as the device does: down and up through the input path of the focused window, so that an arrow
     * no view takes moves the focus; from the plugged-in pad when there is one. DPAD_CENTER on a shown WebView is
     * the browser's: the user picks the link its page offers (Robolectric's WebView can't hold the focus itself).
     */
    public void key(int code) throws Exception {
        View window = focusedWindow();
        // a window shown since the last frame is attached at the next one, and takes keys from then on
        while (!window.isAttachedToWindow()) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        if (!window.hasWindowFocus()) ((ShadowViewRootImpl) Shadow.extract(window.getViewRootImpl())).callWindowFocusChanged(true);
        WebView web = code == KeyEvent.KEYCODE_DPAD_CENTER ? shownWebView(window) : null;
        if (web != null && followLink(web)) return;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            // a pad's key carries its scan code (this pad's key layout: 0x100 + the key code)
            KeyEvent event = pad == null ? new KeyEvent(now, now, action, code, 0)
                    : new KeyEvent(now, now, action, code, 0, 0, pad.getId(), 0x100 + code, 0, pad.getSources());
            // the event's device (Robolectric's KeyEvent.getDevice answers only what it is told)
            ((ShadowInputEvent) Shadow.extract(event)).setDevice(pad);
            ended(keepingProcess(() -> {
                window.getViewRootImpl().dispatchInputEvent(event);
                ShadowLooper.idleMainLooper();
            }));
        }
    }

    /**
     * The app's code ended one of its processes (System.exit, held back) in a key's work or a message (ProcessEnd):
     * as in destroy, the one JVM goes on with the activities of the app's other processes.
     */
    static void ended(String exit) {
        if (exit == null) return;
        System.out.println("PROCESS: a process of the app ends (" + exit + ")");
        // the emulator callback of an ended process (of a finished activity of another process than the app's main
        // one) goes with it: the app's process holds none of it
        cn.elreza.emulator.EmulatorCallbackHolder holder = cn.elreza.emulator.EmulatorCallbackHolder.getInstance();
        Object callback = ReflectionHelpers.getField(holder, "callback");
        for (java.lang.reflect.Field f : callback == null ? new java.lang.reflect.Field[0] : callback.getClass().getDeclaredFields()) {
            Object owner = ReflectionHelpers.getField(callback, f.getName());
            if (owner instanceof java.lang.ref.Reference) owner = ((java.lang.ref.Reference<?>) owner).get();
            if (owner instanceof Activity && ((Activity) owner).isFinishing()
                    && !processOf(((Activity) owner).getComponentName()).equals(((Activity) owner).getPackageName())) holder.setCallback(null);
        }
    }

    private static WebView shownWebView(View view) {
        WebView web = view instanceof WebView && view.isShown() ? (WebView) view : null;
        for (int i = 0; web == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            web = shownWebView(((ViewGroup) view).getChildAt(i));
        }
        return web;
    }

    /**
     * Plugs in a gamepad of that name: the input manager lists it and tells its listeners, as Android does; the
     * keys come from it from then on.
     */
    public InputDevice plugPad(String name) {
        pad = new InputDevice.Builder().setId(11).setName(name).setDescriptor("pad-" + name).setVendorId(0x2378)
                .setProductId(0x1008).setSources(InputDevice.SOURCE_GAMEPAD | InputDevice.SOURCE_DPAD).build();
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(InputManager.class)).addInputDevice(pad);
        ReflectionHelpers.callInstanceMethod(InputManagerGlobal.getInstance(), "sendMessageToInputDeviceListenersLocked",
                ReflectionHelpers.ClassParameter.from(int.class, 1), ReflectionHelpers.ClassParameter.from(int.class, pad.getId()));
        return pad;
    }

    /**
     * The browser's part when the user picks a link (no script runs): the page the WebView was told to load is
     * fetched and has loaded, its first link goes to the WebView's client, and a link that is no page to the
     * download listener; a javascript:NAME.method(args) link calls that method of the interface the app added under
     * NAME, with the link's string or number args. False when the page offers no link.
     */
    private boolean followLink(WebView web) throws Exception {
        ShadowWebView shadow = Shadows.shadowOf(web);
        String page = shadow.getLastLoadedUrl();
        if (page == null || !page.startsWith("http")) return false;
        HttpURLConnection c = (HttpURLConnection) browserUrl(page).openConnection();
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(String.valueOf(c.getContentType()).startsWith("text/html")
                ? new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8) : "");
        c.disconnect();
        shadow.getWebViewClient().onPageFinished(web, page);
        if (!link.find()) return false;
        Matcher call = Pattern.compile("javascript:(\\w+)\\.(\\w+)\\((.*)\\)").matcher(link.group(1));
        if (call.matches()) {
            Object js = shadow.getJavascriptInterface(call.group(1));
            // the args as the script has them: the link percent-decoded
            String text = java.net.URLDecoder.decode(call.group(3).replace("+", "%2B"), StandardCharsets.UTF_8);
            List<String> args = new ArrayList<>();
            for (Matcher arg = Pattern.compile("'([^']*)'|\"([^\"]*)\"|([-\\d.]+)").matcher(text); arg.find(); ) {
                args.add(arg.group(1) != null ? arg.group(1) : arg.group(2) != null ? arg.group(2) : arg.group(3));
            }
            for (java.lang.reflect.Method m : js.getClass().getMethods()) {
                if (!m.getName().equals(call.group(2)) || m.getParameterCount() != args.size()
                        || !m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) continue;
                Object[] values = new Object[args.size()];
                for (int i = 0; i < values.length; i++) {
                    Class<?> type = java.lang.invoke.MethodType.methodType(m.getParameterTypes()[i]).wrap().returnType();
                    values[i] = type == String.class ? args.get(i) : type.getMethod("valueOf", String.class).invoke(null, args.get(i));
                }
                m.invoke(js, values);
            }
            return true;
        }
        String url = new URL(new URL(page), link.group(1)).toString();
        if (!shadow.getWebViewClient().shouldOverrideUrlLoading(web, url)) web.loadUrl(url);
        c = (HttpURLConnection) browserUrl(url).openConnection();
        String type = String.valueOf(c.getContentType());
        c.disconnect();
        if (url.equals(shadow.getLastLoadedUrl()) && !type.startsWith("text/html") && shadow.getDownloadListener() != null) {
            shadow.getDownloadListener().onDownloadStart(url, web.getSettings().getUserAgentString(), "", type, c.getContentLengthLong());
        }
        return true;
    }

    /** The address as a browser sends it: spaces and other characters no URL may hold are percent-encoded. */
    private static URL browserUrl(String address) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : address.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            // an escape already in the address stays as it is
            if (c <= 0x20 || c >= 0x7f || "\"<>\\^`{|}".indexOf(c) >= 0) sb.append(String.format("%%%02X", c));
            else sb.append((char) c);
        }
        return new URL(sb.toString());
    }

    /** An extra another program puts as an object: CLASS={json} read with gson into that class. */
    public static Serializable objectExtra(String type, String json) throws ClassNotFoundException {
        return (Serializable) new com.google.gson.Gson().fromJson(json, Class.forName(type));
    }

    @Override
    public Statement apply(Statement test, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                try {
                    test.evaluate();
                } finally {
                    end();
                }
            }
        };
    }

    /**
     * Where the process ends on a device: the game manager lets go of the receivers it holds, the native library
     * manager goes and the download engine stops (Robolectric does not destroy a service on unbind or stop).
     */
    private void end() throws InterruptedException {
        // the pad plugged in is unplugged: the next start finds the box without it
        if (pad != null) {
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(InputManager.class)).removeInputDevice(pad.getId());
            ReflectionHelpers.callInstanceMethod(InputManagerGlobal.getInstance(), "sendMessageToInputDeviceListenersLocked",
                    ReflectionHelpers.ClassParameter.from(int.class, 2), ReflectionHelpers.ClassParameter.from(int.class, pad.getId()));
            ShadowLooper.idleMainLooper();
        }
        cn.elreza.ko.gm.GameManager.getInstance().release(RuntimeEnvironment.getApplication());
        // the native library manager goes with the process: the next one's finds its libraries anew
        ReflectionHelpers.setStaticField(cn.elreza.emulator.library.NativeLibManager.class, "instance", null);
        // and so does the pad manager, which knows the pads of its process' input manager only
        ReflectionHelpers.setStaticField(cn.elreza.gamepad.GamePadManager.class, "mInstance", null);
        // and so does the rank manager, whose rank cache is timed by its process' uptime (the next one's starts anew)
        ReflectionHelpers.setStaticField(cn.elreza.ko.bnet.RankManager.class, "instance", null);
        cn.elreza.ko.gm.download.core.DownloadEngine engine = cn.elreza.ko.gm.download.core.DownloadEngine.getInstance();
        engine.shutdown();
        for (int i = 0; i < 40 && engine.isInitialized(); i++) {
            Thread.sleep(50);
        }
        // an app thread still at work (a request's answer on its way) posts to the main looper: it does so while
        // this process lasts, not into the next test's start, where a toast of it finds no application
        for (int i = 0; i < 40 && Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> !threads.contains(t) && t.getState() == Thread.State.RUNNABLE); i++) {
            Thread.sleep(50);
        }
    }
}
