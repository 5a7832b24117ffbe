/*
 * Base row holder for an online player. onInit binds the avatar and name views, onFillData writes
 * a RoundUserInfo into them and loads the head image through ImageLoader, and onResetData restores
 * the default avatar and an empty name. Subclasses extend each step and rely on these views being
 * bound first.
 */
package cn.elreza.ko.tv.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.helper.ImageLoader;
import cn.elreza.ko.widget.list.KOBaseViewHolder;
import cn.elreza.ko.widget.list.ViewHolderListAdapter;

/**
 * 在线信息
 */

public class OnlinePlayerItemViewHolder extends KOBaseViewHolder<RoundUserInfo> {
    private static final Logger LOG = Logger.getLogger(OnlinePlayerItemViewHolder.class);
    // 头像
    public ImageView avatarIv;
    // 玩家名字
    public TextView playerNameTv;

    public OnlinePlayerItemViewHolder(ViewHolderListAdapter<RoundUserInfo, ? extends KOBaseViewHolder<?>> adapter) {
        super(adapter);
    }

    @Override
    protected void onFillData(int position, RoundUserInfo data) {
        playerNameTv.setText(data.nickName);
        LOG.dd("name:%sPos:%s headUrl:%s", data.nickName, position, data.headUrl);
        // ImageLoader is given the default avatar drawable along with headUrl; onResetData puts
        // back the same drawable.
        ImageLoader.getInstance().display(avatarIv, data.headUrl, R.drawable.ko_avatar_default);
    }

    @Override
    protected void onInit(View rootView) {
        avatarIv = (ImageView) rootView.findViewById(R.id.online_person_avatar_iv);
        playerNameTv = (TextView) rootView.findViewById(R.id.online_person_name_tv);
    }

    @Override
    protected void onResetData() {
        avatarIv.setImageResource(R.drawable.ko_avatar_default);
        playerNameTv.setText("");
    }

    @Override
    public void onClick(View v) {

    }
}
