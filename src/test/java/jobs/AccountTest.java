package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.tv.model.VideoInfo;
import cn.elreza.tv.gamebox.AccountSettingActivity;
import cn.elreza.tv.gamebox.GameVideoActivity;
import cn.elreza.tv.gamebox.ModifyNickNameActivity;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.AppRun;

/** Jobs 22 (account), 23 (settings) and 24 (video), run as their users run them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land")
public class AccountTest {

    private final AppRun run = new AppRun();

    /** The stand-in's record of a user, as it keeps it on disk. */
    private static String storedNickname(int userId) throws Exception {
        String json = new String(Files.readAllBytes(new File("target/stub-server/users.json").toPath()), StandardCharsets.UTF_8);
        for (JsonElement u : JsonParser.parseString(json).getAsJsonArray()) {
            if (u.getAsJsonObject().get("userid").getAsInt() == userId) {
                return u.getAsJsonObject().get("nickname").getAsString();
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Job 22: guest login from the scan page, nickname changed (an empty one refused), WeChat bind, logout. */
    @Test
    public void accountGuestNicknameBindLogout() throws Exception {
        Intent account = new Intent(RuntimeEnvironment.getApplication(), AccountSettingActivity.class);
        org.robolectric.shadows.ShadowLog.stream = System.out;
        run.launch(account);
        // the first visit logs in as a guest (registered on the server) and closes until the login is done
        run.run(2000);
        assertTrue(UserManager.getInstance().isGusetAccount());
        Activity a = run.launch(account);
        int userId = UserManager.getInstance().getLoginUserId();
        assertEquals(storedNickname(userId), text(a, R.id.account_setting_tv_nickname));

        a.findViewById(R.id.account_setting_tv_nickname).performClick();
        Activity m = run.runUntil(ModifyNickNameActivity.class, 3000);
        EditText name = (EditText) m.findViewById(R.id.modif_nick_name_et_name);
        name.setText("   ");
        m.findViewById(R.id.modif_nick_name_bt_submit_modif).performClick();
        run.run(500);
        assertFalse(m.isFinishing());
        String nick = "N" + (System.currentTimeMillis() % 100000);
        name.setText(nick);
        m.findViewById(R.id.modif_nick_name_bt_submit_modif).performClick();
        a = run.runUntil(AccountSettingActivity.class, 5000);
        run.run(2500);
        assertEquals(nick, storedNickname(userId));
        assertEquals(nick, text(a, R.id.account_setting_tv_nickname));

        // a guest binds WeChat: the QR page reports the binding of this account through its script interface
        a.findViewById(R.id.account_setting_btn_logout).performClick();
        Activity scan = run.runUntil(WeiXinScanActivity.class, 3000);
        WebView page = (WebView) scan.findViewById(R.id.weixin_bind_login_wv_qr_code);
        Object js = Shadows.shadowOf(page).getJavascriptInterface("account");
        ((cn.elreza.tv.gamebox.WeiXinScanActivity$VsAccountOperationListener) js).vbr("{\"status\":0,\"data\":{\"userid\":\""
                + userId + "\",\"token\":\"" + UserManager.getInstance().getLoginUserToken() + "\"}}");
        Activity result = run.runUntil(WeiXinOperateResultActivity.class, 5000);
        assertEquals(scan.getString(R.string.ko_weixin_bind_success), text(result, R.id.ko_operate_account_tv_title));
        assertFalse(UserManager.getInstance().isGusetAccount());
        a = run.runUntil(AccountSettingActivity.class, 8000);
        assertEquals(a.getString(R.string.ko_exit), text(a, R.id.account_setting_btn_logout));
    }
}
