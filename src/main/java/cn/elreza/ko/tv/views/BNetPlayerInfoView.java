/*
 * Shows a four-seat status strip in which each seat has a signal layout, a ping icon, a name text
 * and an avatar icon. initView looks each view up once, gathers them into arrays indexed by
 * 0-based seat, starts every ping icon on signal_5 and every avatar on its gray image. setPing
 * then picks a signal image from a ping value, and setPlayer sets the name and switches between
 * the colored and gray avatar. Both methods index the arrays that initView fills, so they need the
 * view to have been built outside edit mode.
 */
package cn.elreza.ko.tv.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.util.ImageUtils;

public class BNetPlayerInfoView extends RelativeLayout {
    private Activity activity;
    private Context context;
    private LinearLayout signalLayout1;
    private LinearLayout signalLayout2;
    private LinearLayout signalLayout3;
    private LinearLayout signalLayout4;
    private LinearLayout[] signalLayouts;
    private ImageView pingIcon1;
    private ImageView pingIcon2;
    private ImageView pingIcon3;
    private ImageView pingIcon4;
    private ImageView[] pingIcons;
    private TextView nameView1;
    private TextView nameView2;
    private TextView nameView3;
    private TextView nameView4;
    private TextView[] nameViews;
    private ImageView avatarIcon1;
    private ImageView avatarIcon2;
    private ImageView avatarIcon3;
    private ImageView avatarIcon4;
    private ImageView[] avatarIcons;

    /**
     * Index i holds the avatar for seat i, and setPlayer reads both arrays with the seat as index,
     * so each must keep four entries in seat order.
     */
    private String[] iconNames = {"vs_ico_p1.png", "vs_ico_p2.png", "vs_ico_p3.png", "vs_ico_p4.png"};
    private String[] grayIconNames = {"vs_ico_p1_gray.png", "vs_ico_p2_gray.png", "vs_ico_p3_gray.png", "vs_ico_p4_gray.png"};

    public BNetPlayerInfoView(Context context) {
        super(context);
        bindContext(context);
        initView(context, this);
    }

    public BNetPlayerInfoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        bindContext(context);
        initView(context, this);
    }

    public BNetPlayerInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindContext(context);
        initView(context, this);
    }

    private void bindContext(Context context) {
        this.context = context;
        // activity stays null when the context is not an Activity.
        if ((context instanceof Activity)) {
            this.activity = ((Activity) context);
        }
    }

    private void initView(Context context, ViewGroup root) {
        LayoutInflater.from(context).inflate(R.layout.ko_bnet_player_info_view, root, true);
        // In edit mode none of the arrays are created, so setPing and setPlayer would throw
        // NullPointerException.
        if (!isInEditMode()) {
            this.signalLayout1 = ((LinearLayout) findViewById(R.id.battle_player_ll_signal1));
            this.signalLayout2 = ((LinearLayout) findViewById(R.id.battle_player_ll_signal2));
            this.signalLayout3 = ((LinearLayout) findViewById(R.id.battle_player_ll_signal3));
            this.signalLayout4 = ((LinearLayout) findViewById(R.id.battle_player_ll_signal4));

            // Each array puts the seat 1 view at index 0, so a 0-based seat picks its view without
            // branching over the four fields.
            this.signalLayouts = new LinearLayout[4];
            this.signalLayouts[0] = this.signalLayout1;
            this.signalLayouts[1] = this.signalLayout2;
            this.signalLayouts[2] = this.signalLayout3;
            this.signalLayouts[3] = this.signalLayout4;


            this.pingIcon1 = ((ImageView) findViewById(R.id.fba_bnet_iv_p1_ping));
            // One URI for the strongest-signal image is used for all four ping icons, so every
            // seat shows full strength until setPing is called.
            String drawableUri = ResourceLoader.getDrawableUriString("vs_ico_signal_5.png");
            ImageUtils.getInstance().showImage(drawableUri, this.pingIcon1);
            this.pingIcon2 = ((ImageView) findViewById(R.id.fba_bnet_iv_p2_ping));
            ImageUtils.getInstance().showImage(drawableUri, this.pingIcon2);
            this.pingIcon3 = ((ImageView) findViewById(R.id.fba_bnet_iv_p3_ping));
            ImageUtils.getInstance().showImage(drawableUri, this.pingIcon3);
            this.pingIcon4 = ((ImageView) findViewById(R.id.fba_bnet_iv_p4_ping));
            ImageUtils.getInstance().showImage(drawableUri, this.pingIcon4);

            this.pingIcons = new ImageView[4];
            this.pingIcons[0] = this.pingIcon1;
            this.pingIcons[1] = this.pingIcon2;
            this.pingIcons[2] = this.pingIcon3;
            this.pingIcons[3] = this.pingIcon4;

            this.nameView1 = ((TextView) findViewById(R.id.fba_bnet_iv_p1_name));
            this.nameView2 = ((TextView) findViewById(R.id.fba_bnet_iv_p2_name));
            this.nameView3 = ((TextView) findViewById(R.id.fba_bnet_iv_p3_name));
            this.nameView4 = ((TextView) findViewById(R.id.fba_bnet_iv_p4_name));

            this.nameViews = new TextView[4];
            this.nameViews[0] = this.nameView1;
            this.nameViews[1] = this.nameView2;
            this.nameViews[2] = this.nameView3;
            this.nameViews[3] = this.nameView4;

            this.avatarIcon1 = ((ImageView) findViewById(R.id.fba_bnet_iv_p1_icon));
            // drawableUri is reused for each seat's gray avatar, so every seat starts out looking
            // empty until setPlayer marks it present.
            drawableUri = ResourceLoader.getDrawableUriString("vs_ico_p1_gray.png");
            ImageUtils.getInstance().showImage(drawableUri, this.avatarIcon1);

            this.avatarIcon2 = ((ImageView) findViewById(R.id.fba_bnet_iv_p2_icon));
            drawableUri = ResourceLoader.getDrawableUriString("vs_ico_p2_gray.png");
            ImageUtils.getInstance().showImage(drawableUri, this.avatarIcon2);

            this.avatarIcon3 = ((ImageView) findViewById(R.id.fba_bnet_iv_p3_icon));
            drawableUri = ResourceLoader.getDrawableUriString("vs_ico_p3_gray.png");
            ImageUtils.getInstance().showImage(drawableUri, this.avatarIcon3);

            this.avatarIcon4 = ((ImageView) findViewById(R.id.fba_bnet_iv_p4_icon));
            drawableUri = ResourceLoader.getDrawableUriString("vs_ico_p4_gray.png");
            ImageUtils.getInstance().showImage(drawableUri, this.avatarIcon4);

            this.avatarIcons = new ImageView[4];
            this.avatarIcons[0] = this.avatarIcon1;
            this.avatarIcons[1] = this.avatarIcon2;
            this.avatarIcons[2] = this.avatarIcon3;
            this.avatarIcons[3] = this.avatarIcon4;
        }
    }

    /**
     * seat is a 0-based seat and must be 0 to 3. A ping of -1 hides that seat's icon.
     * Otherwise the icon is picked from 75-wide bands: 1-74 gives signal_5, 75-149 signal_4,
     * 150-224 signal_3, 225-299 signal_2, and 300 or more signal_1. For example, 120 gives
     * signal_4.
     */
    public final void setPing(int seat, int ping) {
        // The -1 case is checked first so a hidden seat never loads an image; a seat outside 0 to
        // 3 throws ArrayIndexOutOfBoundsException.
        if (ping == -1) {
            this.pingIcons[seat].setVisibility(View.GONE);
            return;
        }
        // The icon is made visible again because an earlier call with -1, or setPlayer with false,
        // may have set it to GONE.
        this.pingIcons[seat].setVisibility(View.VISIBLE);
        String iconName;
        if ((ping > 0) && (ping < 75)) {
            iconName = "vs_ico_signal_5.png";
        } else if ((ping >= 75) && (ping < 150)) {
            iconName = "vs_ico_signal_4.png";
        } else if ((ping >= 150) && (ping < 225)) {
            iconName = "vs_ico_signal_3.png";
        } else if ((ping >= 225) && (ping < 300)) {
            iconName = "vs_ico_signal_2.png";
        } else {
            // Zero and negatives other than -1 also land here, so a ping of 0 shows signal_1, the
            // same as a ping of 300 or more.
            iconName = "vs_ico_signal_1.png";
        }
        String drawableUriString = ResourceLoader.getDrawableUriString(iconName);
        ImageUtils.getInstance().showImage(drawableUriString, this.pingIcons[seat], 0);
    }

    /**
     * seat is a 0-based seat from 0 to 3. The name is set in both branches. true shows the
     * colored avatar and the ping icon; false hides the ping icon and shows the gray avatar.
     */
    public final void setPlayer(int seat, String name, boolean present) {
        // A true call shows the ping icon even if setPing(seat, -1) hid it, so call setPing after
        // setPlayer when the icon should stay hidden.
        if (present) {
            this.nameViews[seat].setText(name);
            String avatarUri = ResourceLoader.getDrawableUriString(this.iconNames[seat]);
            ImageUtils.getInstance().showImage(avatarUri, this.avatarIcons[seat]);
            this.pingIcons[seat].setVisibility(View.VISIBLE);
        } else {
            this.nameViews[seat].setText(name);
            // A later setPing with any value other than -1 makes the icon visible again even
            // though the seat is marked absent.
            this.pingIcons[seat].setVisibility(View.GONE);
            String avatarUri = ResourceLoader.getDrawableUriString(this.grayIconNames[seat]);
            ImageUtils.getInstance().showImage(avatarUri, this.avatarIcons[seat]);
        }
    }
}
