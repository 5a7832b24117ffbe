package jobs;

import android.app.Application;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.tv.misc.LaunchController;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import start.AppRun;

@RunWith(RobolectricTestRunner.class)
public class J3DebugTest {
    @Test
    public void scan() throws Exception {
        AppRun run = new AppRun();
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(android.os.Environment.getExternalStorageDirectory(), "KOGameBox/roms");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "contra.nes"))) {
            out.write(new byte[] {'N', 'E', 'S', 0x1a, 1, 1, 0, 0});
            out.write(new byte[4096]);
        }
        run.run(500);
        org.robolectric.shadows.ShadowLog.stream = System.out;
        LaunchController.launchGameManager(app, null);
        run.run(4000);
        System.out.println("DBG games " + GameManager.getInstance().getGamesExcludingIds());
        GameManager.getInstance().release(app);
    }
}
