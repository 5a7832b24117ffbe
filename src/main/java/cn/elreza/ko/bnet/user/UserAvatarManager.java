/*
 * Process-wide singleton extending UserManager that fetches the preset avatar list for the
 * logged-in user. requestAvatarList builds the URL through OpenApiRequest.buildUrl and adds a
 * language parameter. It attaches the inherited login token and user id as request fields. A
 * KORequestWorker then runs the request and reports through the given callback.
 */
package cn.elreza.ko.bnet.user;

import android.content.Context;

import cn.elreza.ko.bnet.request.OpenApiRequest;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.KOResponseCallback;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.util.I18NUtils;

import com.calvilio.engine.sdk.bean.AvatarListEntry;
import com.calvilio.user.sdk.UserManager;

public class UserAvatarManager extends UserManager {
    private static final Logger logger = Logger.getLogger(UserAvatarManager.class);
    private static UserAvatarManager instance = null;

    /**
     * synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized UserAvatarManager getInstance() {
        if (null == instance) {
            instance = new UserAvatarManager();
        }
        return instance;
    }

    public final void requestAvatarList(final Context context, final KOResponseCallback<Response<AvatarListEntry>> callback) {
        // Without a network the method returns quietly, and the callback is never invoked.
        if (!NetWorkManager.getInstance().hasNetwork()) return;
        StringBuffer sb = new StringBuffer();
        sb.append(OpenApiRequest.buildUrl("http://client.example", "", "client_process.php", "client_get_preset_user_figure_list"));
        // Chinese systems get zh_cn and all others get en_us. The parameter starts with & because
        // buildUrl already opened the query with ?act=.
        sb.append("&lang_id=").append(I18NUtils.isChineseSystem(context) ? "zh_cn" : "en_us");
        KORequest req = new KORequest(sb.toString(), false);
        req.put("cate_id", "0");
        req.put("skey", getLoginUserToken());
        req.put("user_id", String.valueOf(getLoginUserId()));
        final KORequestWorker<AvatarListEntry> worker = new KORequestWorker<AvatarListEntry>();
        worker.doRequest(context, req, AvatarListEntry.class, callback);
    }


}
