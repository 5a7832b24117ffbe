/*
 * Handles a click on an avatar tile. It shows a blurred loading view, checks the network and looks
 * up the chosen item in the activity's avatarItems. If the item's URL differs from headUrl in the
 * shared static userInfo, it sends a user-info change whose result goes to
 * AvatarAccountResultListener.
 */
package cn.elreza.tv.gamebox;

import android.view.View;
import android.widget.AdapterView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.util.ToastUtils;

import com.calvilio.engine.sdk.bean.AvatarListEntry;
import com.calvilio.engine.sdk.bean.UserInfoEntry;
import com.calvilio.user.sdk.UserManager;

/**
 * 点击事件
 */
final class AvatarItemClickListener implements AdapterView.OnItemClickListener {

    AvatarItemClickListener(ModifyAvatarActivity activity) {
        this.activity = activity;
    }

    final ModifyAvatarActivity activity;

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Every early return below hides this loading view again, while on the request path it
        // stays shown past this method.
        activity.showLoadingWithBlur();
        if(!NetWorkManager.getInstance().hasNetwork()){
            activity.hideLoading();
            ToastUtils.showToast(activity, R.string.ko_worse_network);
            return;
        }
        // position indexes avatarItems directly, which is the same list AvatarListAdapter draws
        // from, so a grid position always maps to the tile the user saw.
        final AvatarListEntry.AvatarItem avatarItem = activity.avatarItems.get(position);
        if(avatarItem == null || ModifyAvatarActivity.userInfo == null){
            activity.hideLoading();
            return;
        }

        // 则视为未改动
        if(avatarItem !=null && ModifyAvatarActivity.userInfo !=null && avatarItem.figure_url.equals(ModifyAvatarActivity.userInfo.headUrl)){
            activity.hideLoading();
            ToastUtils.showToast(activity, R.string.ko_my_account_modif_nick_no_change);
            return;
        }
        // The current nickname is copied in, so the request carries the existing nickname
        // alongside the new head URL.
        UserInfoEntry userInfoEntry = new UserInfoEntry();
        userInfoEntry.headUrl = avatarItem.figure_url;
        userInfoEntry.nickName = ModifyAvatarActivity.userInfo.nickName;
        UserManager.getInstance().modifyUserInfo(activity, userInfoEntry, new AvatarAccountResultListener(activity));
    }
}
