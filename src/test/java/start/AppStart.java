package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the device (AppRun) with the server stand-in; a pad plugged in when -Dstart.pad names one; with
 * -Dstart.before=N the launcher first runs N seconds (the box in use). It launches MainActivity, or the activity
 * given by -Dstart.activity with -Dstart.action and -Dstart.extras (key=value;key:int=1;key:CLASS={json};...), runs
 * the main looper for -Dstart.seconds, presses the keys of -Dstart.keys (KEYCODE names without the prefix, comma
 * separated; +N waits N seconds), follows each activity the app starts or finishes, then prints the current
 * activity and the visible texts of its focused window and writes a PNG of it to -Dstart.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land")
public class AppStart {

    @Test
    public void start() throws Exception {
        AppRun run = new AppRun();
        Application app = RuntimeEnvironment.getApplication();
        if (!System.getProperty("start.pad", "").isEmpty()) run.plugPad(System.getProperty("start.pad"));
        if (Long.getLong("start.before", 0) > 0) {
            // the box in use first: its launcher runs, then another program starts the activity named
            run.launch(new Intent(Intent.ACTION_MAIN).setClassName(app, "cn.elreza.tv.gamebox.MainActivity"));
            run.run(TimeUnit.SECONDS.toMillis(Long.getLong("start.before")));
        }
        Intent intent = new Intent(System.getProperty("start.action", Intent.ACTION_MAIN));
        intent.setClassName(app, System.getProperty("start.activity", "cn.elreza.tv.gamebox.MainActivity"));
        for (String extra : System.getProperty("start.extras", "").split(";")) {
            if (extra.isEmpty()) continue;
            String[] kv = extra.split("=", 2);
            String[] key = kv[0].split(":", 2);
            if (key.length == 1) intent.putExtra(key[0], kv[1]);
            else if (key[1].equals("int")) intent.putExtra(key[0], Integer.parseInt(kv[1]));
            else intent.putExtra(key[0], AppRun.objectExtra(key[1], kv[1]));
        }
        run.launch(intent);
        run.run(TimeUnit.SECONDS.toMillis(Long.parseLong(System.getProperty("start.seconds", "5"))));
        for (String key : System.getProperty("start.keys", "").split(",")) {
            if (key.isEmpty() || run.current() == null) continue;
            if (key.startsWith("+")) run.run(TimeUnit.SECONDS.toMillis(Long.parseLong(key.substring(1))));
            else run.key(KeyEvent.keyCodeFromString("KEYCODE_" + key.trim()));
            run.run(1000);
        }
        Activity current = run.current();
        System.out.println("ACTIVITY: " + (current == null ? "none" : current.getClass().getName()));
        if (current == null) return;
        View root = run.focusedWindow();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("TEXTS:" + texts);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("start.png", "target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
