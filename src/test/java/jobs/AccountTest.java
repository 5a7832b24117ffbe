package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.support.update.UpdateManager;
import cn.elreza.ko.tv.model.VideoInfo;
import cn.elreza.ko.tv.views.KoButton;
import cn.elreza.ko.util.ShellUtils;
import cn.elreza.ko.util.VersionUtils;
import cn.elreza.tv.gamebox.AccountSettingActivity;
import cn.elreza.tv.gamebox.GameVideoActivity;
import cn.elreza.tv.gamebox.MainActivity;
import cn.elreza.tv.gamebox.ModifyAvatarActivity;
import cn.elreza.tv.gamebox.ModifyNickNameActivity;
import cn.elreza.tv.gamebox.SettingActivity;
import cn.elreza.tv.gamebox.SettingCopyrightActivity;
import cn.elreza.tv.gamebox.SettingFeedbackActivity;
import cn.elreza.tv.gamebox.SettingFeedbackOtherActivity;
import cn.elreza.tv.gamebox.SettingUpdateActivity;
import cn.elreza.tv.gamebox.WeiXinOperateResultActivity;
import cn.elreza.tv.gamebox.WeiXinScanActivity;

import com.calvilio.user.sdk.UserManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import start.AppRun;

/** Jobs 22 (account), 23 (settings) and 24 (video), run as their users run them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class AccountTest {

    @Rule
    public final AppRun run = new AppRun();

    /** A field of the stand-in's record of a user, as it keeps it on disk. */
    private static String storedUser(int userId, String field) throws Exception {
        String json = new String(Files.readAllBytes(new File("target/stub-server/users.json").toPath()), StandardCharsets.UTF_8);
        for (JsonElement u : JsonParser.parseString(json).getAsJsonArray()) {
            if (u.getAsJsonObject().get("userid").getAsInt() == userId) {
                return u.getAsJsonObject().get(field).getAsString();
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Job 22: guest login by the launcher, nickname changed (an empty one refused), avatar changed, WeChat bind, logout, WeChat login. */
    @Test
    public void accountGuestNicknameBindLogout() throws Exception {
        Intent account = new Intent(RuntimeEnvironment.getApplication(), AccountSettingActivity.class);
        // the box in use: its launcher has logged in as a guest (registered on the server) and read the server's
        // functions, WeChat among them
        run.launch(new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), MainActivity.class));
        run.runUntil(SettingCopyrightActivity.class, 90000);
        assertTrue(UserManager.getInstance().isGusetAccount());
        Activity a = run.launch(account);
        int userId = UserManager.getInstance().getLoginUserId();
        assertEquals(storedUser(userId, "nickname"), text(a, R.id.account_setting_tv_nickname));

        a.findViewById(R.id.account_setting_tv_nickname).performClick();
        Activity m = run.runUntil(ModifyNickNameActivity.class, 3000);
        EditText name = (EditText) m.findViewById(R.id.modif_nick_name_et_name);
        name.setText("   ");
        m.findViewById(R.id.modif_nick_name_bt_submit_modif).performClick();
        run.run(500);
        assertFalse(m.isFinishing());
        // a name longer than 8 is stored as its first 8
        String typed = "N" + (1000000000L + System.currentTimeMillis() % 1000000000L);
        String nick = typed.substring(0, 8);
        name.setText(typed);
        m.findViewById(R.id.modif_nick_name_bt_submit_modif).performClick();
        run.run(1500);
        assertTrue(m.isFinishing());
        assertEquals(nick, storedUser(userId, "nickname"));
        // the edit screen turned the gamepad SDK off; it is on again once the screen is gone
        assertTrue(VersionUtils.isUseGamePadSdk);
        // back on the account screen, which shows the change on its return
        assertEquals(a, run.current());
        assertEquals(nick, text(a, R.id.account_setting_tv_nickname));
        // the change has the user refreshed a second later (refreshUserInfo, as a guest): let that land before the bind
        run.run(1500);

        // avatar: a picture of the server's list, stored for the user
        a.findViewById(R.id.account_setting_iv_head).performClick();
        Activity av = run.runUntil(ModifyAvatarActivity.class, 3000);
        GridView avatars = (GridView) av.findViewById(R.id.modif_avatar_cgv_content);
        String head = storedUser(userId, "headimgurl");
        // a picture other than the user's (the server's list is the stand-in's catalogue)
        String second = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/server/data/catalogue.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("avatars").get(1).getAsJsonObject().get("figure_name").getAsString();
        int pick = head.endsWith("/" + second) ? 0 : 1;
        avatars.performItemClick(null, pick, pick);
        for (int i = 0; i < 30 && !av.isFinishing(); i++) {
            run.run(200);
        }
        assertTrue(av.isFinishing());
        assertTrue(storedUser(userId, "headimgurl").contains("/images/avatar/"));
        assertFalse(head.equals(storedUser(userId, "headimgurl")));

        // a guest binds WeChat: the phone scans the QR page, whose script reports the binding of this account
        a.findViewById(R.id.account_setting_btn_logout).performClick();
        run.runUntil(WeiXinScanActivity.class, 3000);
        run.key(KeyEvent.KEYCODE_DPAD_CENTER);
        Activity result = run.runUntil(WeiXinOperateResultActivity.class, 5000);
        assertEquals(a.getString(R.string.ko_weixin_bind_success), text(result, R.id.ko_operate_account_tv_title));
        // its Back has the focus: back on the account screen, now a WeChat account
        run.key(KeyEvent.KEYCODE_DPAD_CENTER);
        run.run(500);
        assertEquals(a, run.current());
        assertEquals(userId, UserManager.getInstance().getLoginUserId());
        assertEquals(a.getString(R.string.ko_wechat_account), text(a, R.id.account_setting_tv_status));
        KoButton logout = (KoButton) a.findViewById(R.id.account_setting_btn_logout);
        assertEquals(a.getString(R.string.ko_exit), logout.getText());

        // logout: confirmed in the quit dialog, back to the guest account
        logout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ko_quit_account_dialog_bt_confirm).performClick();
        run.run(3000);
        assertTrue(UserManager.getInstance().isGusetAccount());
        assertEquals(a.getString(R.string.ko_weixin_bind_login_activity_title_bind), logout.getText());

        // WeChat login (change account): the phone scans, the page reports the account bound to it, logged in again
        a.findViewById(R.id.account_setting_btn_change_account).performClick();
        run.runUntil(WeiXinScanActivity.class, 3000);
        run.key(KeyEvent.KEYCODE_DPAD_CENTER);
        result = run.runUntil(WeiXinOperateResultActivity.class, 5000);
        assertEquals(a.getString(R.string.ko_weixin_login_success), text(result, R.id.ko_operate_account_tv_title));
        assertEquals(userId, UserManager.getInstance().getLoginUserId());
        assertFalse(UserManager.getInstance().isGusetAccount());
    }

    /** Job 23: the update check finds the server's release only for an older version; it is downloaded for install. */
    @Test
    public void settingsUpdateByVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent update = new Intent(app, SettingUpdateActivity.class);
        // installed version 1 = the server's latest: nothing to update, the screen closes
        Activity u = run.launch(update);
        run.run(3000);
        assertTrue(u.isFinishing());

        PackageInfo info = Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionCode = 0;
        // the settings' tile, before the app's background check has answered: it asks the server, which offers its
        // release, and the update screen shows it
        run.launch(new Intent(app, SettingActivity.class)).findViewById(R.id.setting_view_update).performClick();
        u = run.runUntil(SettingUpdateActivity.class, 5000);
        run.run(2000);
        assertEquals("1.0", text(u, R.id.setting_update_tv_title));
        u.findViewById(R.id.setting_update_bt_confirm).performClick();
        // downloaded (its cid checked) and handed to the installer: the install button shows
        View install = u.findViewById(R.id.setting_update_bt_install);
        for (int i = 0; i < 40 && install.getVisibility() != View.VISIBLE; i++) {
            run.run(200);
        }
        assertEquals(View.VISIBLE, install.getVisibility());
        assertTrue(new File(UpdateManager.getInstance().getCachedResponse(u).getLocalFile()).isFile());

        // the installer's shell command (ApkUtils' chmod) ends even when its error output is more than a pipe holds
        FutureTask<ShellUtils.CommandResult> shell = new FutureTask<>(
                () -> ShellUtils.execCommand("yes | head -c 200000 >&2; echo done", false));
        new Thread(shell).start();
        ShellUtils.CommandResult result = shell.get(20, TimeUnit.SECONDS);
        assertEquals("done\n", result.successMsg);
        assertEquals(200000, result.errorMsg.length());
    }

    /** Job 23: feedback with the server's entries; the "other" screen's comment is stored by the stand-in. */
    @Test
    public void settingsFeedbackStored() throws Exception {
        Activity f = run.launch(new Intent(RuntimeEnvironment.getApplication(), SettingFeedbackActivity.class));
        run.run(2000);
        assertEquals(View.VISIBLE, f.findViewById(R.id.setting_feedback_item_tv_03).getVisibility());
        // an entry: reported, then the log with the pads' state is uploaded
        java.io.FilenameFilter common = (dir, name) -> name.endsWith(".common");
        File store = new File("target/stub-server/feedback");
        for (File old : store.exists() ? store.listFiles(common) : new File[0]) {
            old.delete();
        }
        f.findViewById(R.id.setting_feedback_item_tv_01).performClick();
        File[] logs = null;
        for (int i = 0; i < 30 && (logs == null || logs.length == 0); i++) {
            run.run(200);
            logs = store.listFiles(common);
        }
        assertTrue(new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8).contains("R:GamePadInfo"));
        // tagged with the clicked entry (id 1), not the "other" one
        assertTrue(logs[0].getName().endsWith("-1.common"));
        f.findViewById(R.id.setting_feedback_item_lyt_other).performClick();
        Activity o = run.runUntil(SettingFeedbackOtherActivity.class, 3000);
        EditText comments = (EditText) o.findViewById(R.id.setting_feedback_other_et_comments);
        o.findViewById(R.id.setting_feedback_other_bt_submit).performClick();
        // an empty comment is refused: the screen stays
        assertFalse(o.isFinishing());
        String comment = "pad lag " + System.nanoTime();
        comments.setText(comment);
        o.findViewById(R.id.setting_feedback_other_bt_submit).performClick();
        assertTrue(o.isFinishing());
        File[] stored = null;
        for (int i = 0; i < 30 && (stored == null || stored.length == 0); i++) {
            run.run(200);
            stored = new File("target/stub-server/feedback").listFiles(file -> {
                try {
                    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains(comment);
                } catch (java.io.IOException e) {
                    return false;
                }
            });
        }
        assertEquals(1, stored.length);
        assertTrue(VersionUtils.isUseGamePadSdk);
    }

    /**
     * Job 24: a game's video plays on the Youku stand-in's blank frames, RIGHT seeks, its end shows the like dialog and
     * LIKE counts; a video with no address gets the player's error.
     */
    @Test
    public void videoPlaysSeeksLikes() throws Exception {
        VideoInfo video = new VideoInfo();
        video.videoId = "7";
        video.title = "KOF combo";
        video.playUrl = "http://v.youku.com/v_show/id_XOTU2ODYzNzY0.html";
        video.likes = new cn.elreza.ko.net.type.KOInteger(5);
        video.upload = new cn.elreza.ko.tv.model.UserInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameVideoActivity.class).putExtra("video_info", video);
        Activity v = run.launch(intent);
        run.run(1000);
        assertEquals("KOF combo", text(v, R.id.title));
        assertEquals("5", text(v, R.id.like_count));
        SeekBar bar = v.findViewById(R.id.progress);
        int played = bar.getProgress();
        assertTrue(played > 0);
        // 30 steps forward (1% each), then the seek: further on than playing alone would be
        for (int i = 0; i < 30; i++) {
            run.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        run.run(500);
        assertTrue(bar.getProgress() >= played + 30);
        // DOWN held until the end's dialog covers the video and let go there is let go: later keys act
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        run.run(4000);
        android.app.Dialog like = ShadowDialog.getLatestDialog();
        assertTrue(like.isShowing());
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        run.key(KeyEvent.KEYCODE_DPAD_DOWN);
        run.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("6", text(v, R.id.like_count));
        assertEquals("6", ((TextView) like.findViewById(R.id.ko_game_video_like_sum_tv)).getText().toString());
        // its replay plays the video again, which CENTER pauses
        like.findViewById(R.id.ko_game_video_share).performClick();
        run.run(500);
        run.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(R.drawable.video_zt_s, Shadows.shadowOf(v.findViewById(R.id.play).getBackground()).getCreatedFromResId());
        // no address, and no uploader either: the screen still opens and shows the error
        video.playUrl = null;
        video.upload = null;
        run.launch(intent.putExtra("video_info", video));
        run.run(1000);
        android.app.Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertTrue(((TextView) error.findViewById(R.id.ko_game_video_error_tips)).getText().toString().contains("{1,0}"));
    }
}
