package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.tv.gamebox.DownLoadWebActivity;
import cn.elreza.tv.gamebox.GameDetailsActivity;
import cn.elreza.tv.gamebox.GamesShowActivity;

import com.calvilio.user.sdk.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import start.AppRun;

/** Jobs 3-5: a category's games, a game's details, its download. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class CatalogueTest {

    static void dump(String tag, View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        System.out.println("DUMP " + tag + ": " + b);
    }

    static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        AppRun run = new AppRun();
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = System.getProperty("java.library.path");
        cn.elreza.ko.log.Logger.setGlobalLogLevel(cn.elreza.ko.log.LogLevel.LOG_LEVEL_DEBUG);
        cn.elreza.ko.log.Logger.setLevel(cn.elreza.ko.log.LogLevel.LOG_LEVEL_DEBUG);
        UserManager.getInstance().loginGuestAccount(null);
        for (int i = 0; i < 50 && !UserManager.getInstance().isLogin(); i++) run.run(100);
        System.out.println("STORE " + cn.elreza.ko.tv.storage.EmulatorPathManager.getInstance(RuntimeEnvironment.getApplication()).getSelectedStorage(RuntimeEnvironment.getApplication()) + " " + cn.elreza.ko.tv.storage.EmulatorPathManager.getInstance(RuntimeEnvironment.getApplication()).getSelectedStorage(RuntimeEnvironment.getApplication()).getAvailableSize()+ " " + android.os.Environment.getExternalStorageDirectory());
        System.out.println("LIBS ready " + NativeLibManager.getInstance().isNativeLibsReady(RuntimeEnvironment.getApplication()));
        Intent intent = new Intent("ko.intent.action.GAME_SHOW");
        intent.setClass(RuntimeEnvironment.getApplication(), GamesShowActivity.class);
        intent.putExtra("categoryName", "Action");
        intent.putExtra("categoryId", 4);
        Activity a = run.launch(intent);
        run.run(3000);
        dump("show", a.getWindow().getDecorView());
        RecyclerView list = a.findViewById(R.id.games_show_gv_games);
        list.getChildAt(0).performClick();
        Activity d = run.runUntil(GameDetailsActivity.class, 3000);
        run.run(1500);
        dump("details", d.getWindow().getDecorView());
        d.findViewById(R.id.game_details_content_downloadbutton).performClick();
        Activity w = run.runUntil(DownLoadWebActivity.class, 3000);
        System.out.println("CUR " + w);
        WebView web = w.findViewById(R.id.wv_web);
        ShadowWebView sw = Shadows.shadowOf(web);
        System.out.println("URL " + sw.getLastLoadedUrl());
        sw.getWebViewClient().onPageFinished(web, sw.getLastLoadedUrl());
        sw.getDownloadListener().onDownloadStart("http://down.arcadenet.example/roms/pacman.zip", "", "", "application/zip", 0);
        for (int i = 0; i < 12; i++) {
            run.run(1000);
            GameItem g = GameManager.getInstance().getGameById(101100);
            cn.elreza.ko.gm.download.vo.Task t = g == null ? null : g.getTask();
            System.out.println("CUR " + run.current() + " type " + (g == null ? "-" : g.getDownloadType() + " " + g.getSaveDir() + "/" + g.getPackageName()) + " task " + (t == null ? "-" : t.getStatus() + " e" + t.getErrorCode() + " " + t.getDownloadedSize() + "/" + t.getFileSize()));
        }
        java.nio.file.Files.walk(android.os.Environment.getExternalStorageDirectory().toPath()).forEach(x -> System.out.println("FILE " + x));
    }
}
