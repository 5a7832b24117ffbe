/*
 * Builds one friend-list tile from an inflated layout and can fill it with bundled placeholder
 * images. The constructor does not look up child views. showDefaultIcons finds and caches them on
 * each call, so the view fields stay null until it has run at least once. The images load through
 * ImageUtils from drawable URI strings that ResourceLoader builds from asset file names.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.model.Marker;
import cn.elreza.ko.util.ImageUtils;

public class FriendsManageItemView extends RelativeLayout {
    private static final Logger logger = Logger.getLogger(FriendsManageItemView.class);

    /** 朋友信息对象. */
    private Marker user;

    /** 朋友信息对象的性别图标控件. */
    private ImageView sexView;
    /** 朋友信息对象的身份图标控件. */
    private ImageView identityView;
    /** 朋友信息对象的头像控件. */
    private ImageView headView;
    /** 朋友信息对象的关注图标控件. */
    private ImageView focusView;
    /** 朋友信息对象的昵称控件. */
    private TextView nameView;
    /** 朋友信息对象的媒体个数控件. */
    private TextView mediaNumView;
    /** 朋友信息对象的粉丝个数控件. */
    private TextView fansNumView;

    /**
     * Instantiates a new Friends manage item.
     *
     * @param context the context
     */
    public FriendsManageItemView(Context context) {
        // Delegates to the private constructor, and the byte argument only picks that overload.
        this(context, (byte) 0);
    }

    private FriendsManageItemView(Context context, byte b) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.ko_friends_manage_item, this, true);
    }

    /**
     * Show default icons.
     */
    public final void showDefaultIcons() {
        // Clearing the friend object leaves the tile tied to no user while the default images
        // below are shown.
        this.user = null;
        this.sexView = (ImageView) findViewById(R.id.friends_manage_item_sex_iv);
        this.identityView = (ImageView) findViewById(R.id.friends_manage_item_identity_iv);
        this.headView = (ImageView) findViewById(R.id.friends_manage_item_head_iv);
        this.focusView = (ImageView) findViewById(R.id.friends_manage_item_focus_iv);
        this.nameView = (TextView) findViewById(R.id.friends_manage_item_name_tv);
        this.mediaNumView = (TextView) findViewById(R.id.friends_manage_item_media_num_tv);
        this.fansNumView = (TextView) findViewById(R.id.friends_manage_item_fans_num_tv);
        // Four fixed images fill the sex, identity, avatar and follow icons. The three text views
        // are found and cached, but their text stays as inflated.
        String sexValue = ResourceLoader.getDrawableUriString("ico_user_sexy_type_2.png");
        ImageUtils.getInstance().showImage(sexValue, this.sexView);
        String identityValue = ResourceLoader.getDrawableUriString("ico_user_tag_type_1.png");
        ImageUtils.getInstance().showImage(identityValue, this.identityView);
        String headValue = ResourceLoader.getDrawableUriString("ko_vs_pic_avatar_3.jpg");
        ImageUtils.getInstance().showImage(headValue, this.headView);
        String focusValue = ResourceLoader.getDrawableUriString("ico_user_friend.png");
        ImageUtils.getInstance().showImage(focusValue, this.focusView);
    }
}
