/*
 * Draws one lobby slot card, either an empty placeholder or a player panel with avatar, nickname,
 * three stats, host and me tags, a colored background, a slot icon, a ping icon and a ready icon.
 * initView inflates the layout, keeps focus on the card itself and loads default images.
 * bindPlayer takes a RoundUserInfo or null, switches between the two panels and stores the player,
 * host id and own id. onFocusChanged uses those stored values to show a focus frame and a role
 * hint. setPlayerPing, setReady and fadeOutWaitingHint each change one part afterwards.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.widget.focus.FocusContainer;
import cn.elreza.ko.widget.image.RoundedImageView;

public class BNetPlayerItemView extends RelativeLayout implements FocusContainer {
    private static final Logger logger = Logger.getLogger(BNetPlayerItemView.class);
    private TextView meTag;
    private ImageView pingIcon;
    private ImageView indexIcon;
    private RelativeLayout noPlayerLayout;
    private RelativeLayout playerLayout;
    private RoundedImageView playerBackground;
    private RoundedImageView playerAvatar;
    private ImageView hostTag;
    ImageView readyIcon;
    private TextView nicknameView;
    private TextView playTimesView;
    private TextView finishTimesView;
    private TextView highestScoreView;
    private RelativeLayout focusLayout;
    private TextView kickOutView;
    private TextView notifyHostView;
    private LinearLayout hostHintLayout;
    private LinearLayout playerHintLayout;
    TextView waitingTiredHint;
    /**
     * Slot 1 to 4 selects the p1 to p4 icons; any other value selects signal_none. bindPlayer
     * reads it again when picking the colored or gray icon.
     */
    private int slotIndex;
    private RoundUserInfo player;
    /**
     * hostId and myUserId hold the values from the last bindPlayer call; onFocusChanged compares
     * the player's id with them.
     */
    private int hostId;
    private int myUserId;

    public BNetPlayerItemView(Context context) {
        super(context, null, 0);
        initView(context, this);
    }

    public BNetPlayerItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context, this);
    }

    public BNetPlayerItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, this);
    }

    private void initView(Context context, ViewGroup root) {
        LayoutInflater.from(context).inflate(R.layout.ko_battle_prepare_item_view, root, true);
        // Children never take focus, so focus and onFocusChanged land on this item itself.
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // In the layout editor every view field stays null after this return.
        if (isInEditMode()) {
            return;
        }
        this.meTag = ((TextView) findViewById(R.id.battle_prepare_item_view_tv_me_tag));
        this.pingIcon = ((ImageView) findViewById(R.id.battle_prepare_item_view_iv_ping));
        String drawableUri = ResourceLoader.getDrawableUriString("vs_ico_signal_none.png");
        ImageUtils.getInstance().showImage(drawableUri, this.pingIcon);
        this.indexIcon = ((ImageView) findViewById(R.id.battle_prepare_item_view_iv_index));
        // The index icon shows p1 gray whatever the slot is, until setSlotIndex or bindPlayer
        // replaces it.
        ImageUtils.getInstance().showImageFromLazyRes("vs_ico_p1_gray.png", this.indexIcon);
        this.noPlayerLayout = ((RelativeLayout) findViewById(R.id.battle_prepare_item_view_lyt_no_player));
        this.playerLayout = ((RelativeLayout) findViewById(R.id.battle_prepare_item_view_lyt_player));

        this.playerBackground = ((RoundedImageView) findViewById(R.id.battle_prepare_item_view_iv_player_bg));
        // Blue is only the starting background; bindPlayer picks the color from the seat.
        drawableUri = ResourceLoader.getDrawableUriString("vs_bg_wait_join_blue.png");
        ImageUtils.getInstance().showImage(drawableUri, this.playerBackground);
        this.playerAvatar = ((RoundedImageView) findViewById(R.id.battle_prepare_item_view_iv_player_avatar));
        this.hostTag = ((ImageView) findViewById(R.id.battle_prepare_item_view_iv_host_tag));
        ImageUtils.getInstance().showImageFromLazyRes("vs_ico_wait_join_homeowners.png", this.hostTag);
        this.readyIcon = ((ImageView) findViewById(R.id.battle_prepare_item_view_iv_ready));
        // The ready icon's load is given a PlayerItemImageListener that holds this view.
        ImageUtils.getInstance().showImageFromLazyRes("vs_ico_wait_join_ready.png", this.readyIcon, new PlayerItemImageListener(this));

        this.nicknameView = ((TextView) findViewById(R.id.battle_prepare_item_view_tv_player_nickname));
        this.playTimesView = ((TextView) findViewById(R.id.battle_prepare_item_view_tv_play_times));
        this.finishTimesView = ((TextView) findViewById(R.id.battle_prepare_item_view_tv_finish_times));
        this.highestScoreView = ((TextView) findViewById(R.id.battle_prepare_item_view_tv_highest_score));
        this.focusLayout = ((RelativeLayout) findViewById(R.id.battle_prepare_item_view_lyt_focus));
        this.kickOutView = ((TextView) findViewById(R.id.battle_prepare_item_view_tv_kick_out));
        this.notifyHostView = ((TextView) findViewById(R.id.battle_prepare_item_view_tv_notify_host));
        this.hostHintLayout = ((LinearLayout) findViewById(R.id.battle_prepare_item_view_lyt_host_hint));
        this.playerHintLayout = ((LinearLayout) findViewById(R.id.battle_prepare_item_view_lyt_player_hint));

        this.waitingTiredHint = ((TextView) findViewById(R.id.battle_prepare_item_view_tv_waiting_tired_hint));

        RoundedImageView waitJoinImage = (RoundedImageView) findViewById(R.id.battle_prepare_item_iv_wait_join_gray);
        ImageUtils.getInstance().showImageFromLazyRes("vs_bg_wait_join_gray.png", waitJoinImage);
    }

    /**
     * Java matches cases by value, not by position, so seat 1 gives yellow and seat 2 gives blue.
     * Seat 3 has an empty case that falls out of the switch to the red load, and every other
     * value, 0 and 4 included, takes the default green branch, which returns.
     */
    private void setPlayBackground(int seat) {
        switch (seat) {
            default:
                ImageUtils.getInstance().showImageFromLazyRes("vs_bg_wait_join_green.png", this.playerBackground);
                return;
            case 1:
                ImageUtils.getInstance().showImageFromLazyRes("vs_bg_wait_join_yellow.png", this.playerBackground);
                return;
            case 2:
                ImageUtils.getInstance().showImageFromLazyRes("vs_bg_wait_join_blue.png", this.playerBackground);
                return;
            case 3:
        }
        ImageUtils.getInstance().showImageFromLazyRes("vs_bg_wait_join_red.png", this.playerBackground);
    }

    public final void fadeOutWaitingHint() {
        // Returns when the hint is not VISIBLE, so calls while it is hidden do nothing.
        if (this.waitingTiredHint.getVisibility() != View.VISIBLE) {
            return;
        }
        // AlphaAnimation changes only the drawn alpha and not the view's visibility; the listener
        // is given this view.
        AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
        fadeOut.setDuration(200L);
        fadeOut.setInterpolator(new DecelerateInterpolator());
        fadeOut.setAnimationListener(new PlayerItemAnimationListener(this));
        this.waitingTiredHint.startAnimation(fadeOut);
    }

    /**
     * For example, slot 3 stores 3 and shows p3 gray, while slot 0 or 5 stores the value and shows
     * signal_none.
     */
    public final void setSlotIndex(int slot) {
        this.slotIndex = slot;
        switch (slot) {
            case 1:
                ImageUtils.getInstance().showImageFromLazyRes("vs_ico_p1_gray.png", this.indexIcon);
                return;
            case 2:
                ImageUtils.getInstance().showImageFromLazyRes("vs_ico_p2_gray.png", this.indexIcon);
                return;
            case 3:
                ImageUtils.getInstance().showImageFromLazyRes("vs_ico_p3_gray.png", this.indexIcon);
                return;
            case 4:
                ImageUtils.getInstance().showImageFromLazyRes("vs_ico_p4_gray.png", this.indexIcon);
                return;
        }
        ImageUtils.getInstance().showImageFromLazyRes("vs_ico_signal_none.png", this.indexIcon);
    }

    /**
     * player may be null. For a null player the card becomes unfocusable and unclickable, so
     * onFocusChanged, which reads the player without a null check, should only run for a card that
     * had a player bound.
     */
    public final void bindPlayer(RoundUserInfo userInfo, int hostId, int myUserId) {
        this.player = userInfo;
        this.hostId = hostId;
        this.myUserId = myUserId;
        boolean hasPlayer;
        if (this.player != null) {
            setFocusable(true);
            setClickable(true);

            // Builds the avatar path as headUrl, then "_200-200", then whatever
            // FileSystemUtils.getExtension returns for headUrl; the StringBuffer constructor
            // throws NullPointerException when headUrl is null.
            StringBuffer pathBuffer = new StringBuffer(this.player.headUrl);
            pathBuffer.append("_").append("200-200").append(FileSystemUtils.getExtension(this.player.headUrl));
            ImageUtils.getInstance().showImageFadeIn(pathBuffer.toString(), playerAvatar, R.drawable.ko_avatar_default);
            this.nicknameView.setText(this.player.nickName);
            // Each stat is formatted with a string resource: totalRound for play times, scoreB for
            // finish times and scoreA for the highest score.
            this.playTimesView.setText(getResources().getString(R.string.ko_bnet_play_times, player.totalRound.getValue()));
            this.finishTimesView.setText(getResources().getString(R.string.ko_bnet_finish_times, player.scoreB.getValue()));
            this.highestScoreView.setText(getResources().getString(R.string.ko_bnet_highest_score, player.scoreA.getValue()));

            // The host tag is shown only when this player's userID equals hostId.
            if ((this.player != null) && (this.player.userID.getValue() == hostId)) {
                this.hostTag.setVisibility(View.VISIBLE);
            } else {
                this.hostTag.setVisibility(View.GONE);
            }
            if (this.player.userID.getValue() == myUserId) {
                this.meTag.setVisibility(View.VISIBLE);
            } else {
                this.meTag.setVisibility(View.GONE);
            }
            // The same seatIndex sets both color and slot: for example seatIndex 3 gives a red
            // background and the p3 icon, while seatIndex 0 gives green and signal_none.
            setPlayBackground(userInfo.seatIndex);
            setSlotIndex(userInfo.seatIndex);
            this.noPlayerLayout.setVisibility(View.GONE);
            this.playerLayout.setVisibility(View.VISIBLE);
        } else {
            setFocusable(false);
            setClickable(false);
            this.noPlayerLayout.setVisibility(View.VISIBLE);
            this.playerLayout.setVisibility(View.GONE);
            // For a null player, hostTag and slotIndex keep their earlier values.
            this.meTag.setVisibility(View.GONE);
        }
        if (this.player != null) {
            hasPlayer = true;
        } else {
            hasPlayer = false;
        }
        String iconUri = null;
        // This overwrites the gray icon set by setSlotIndex: with a player, slot 2 ends on
        // vs_ico_p2.png. With no player, the slot left by the previous call gives its gray icon,
        // and a slot outside 1 to 4 gives signal_none.
        switch (this.slotIndex) {
            case 1:
                iconUri = "vs_ico_p1_gray.png";
                if (hasPlayer) {
                    iconUri = "vs_ico_p1.png";
                }
                iconUri = ResourceLoader.getDrawableUriString(iconUri);
                break;
            case 2:
                iconUri = "vs_ico_p2_gray.png";
                if (hasPlayer) {
                    iconUri = "vs_ico_p2.png";
                }
                iconUri = ResourceLoader.getDrawableUriString(iconUri);
                break;
            case 3:
                iconUri = "vs_ico_p3_gray.png";
                if (hasPlayer) {
                    iconUri = "vs_ico_p3.png";
                }
                iconUri = ResourceLoader.getDrawableUriString(iconUri);
                break;
            case 4:
                iconUri = "vs_ico_p4_gray.png";
                if (hasPlayer) {
                    iconUri = "vs_ico_p4.png";
                }
                iconUri = ResourceLoader.getDrawableUriString(iconUri);
                break;
            default:
                iconUri = ResourceLoader.getDrawableUriString("vs_ico_signal_none.png");
        }
        ImageUtils.getInstance().showImage(iconUri, this.indexIcon);
    }

    @Override
    public View getFocusedContent() {
        // Returns the player panel even for an empty slot, where that panel is GONE.
        return this.playerLayout;
    }

    public int getPlayerUserID() {
        // 0 is returned when no player is bound, so callers see 0 for an empty slot.
        if (this.player != null) {
            return this.player.userID.getValue();
        }
        return 0;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            this.focusLayout.setVisibility(View.VISIBLE);
            if (this.player.userID.getValue() == this.hostId) {
                if (this.player.userID.getValue() == this.myUserId)
                    this.hostHintLayout.setVisibility(View.VISIBLE);
            } else if ((this.hostId != this.myUserId) && (this.player.userID.getValue() == this.myUserId))
                this.playerHintLayout.setVisibility(View.VISIBLE);
        } else {
            // Losing focus hides all five parts, kickOutView and notifyHostView included, even
            // though this method never shows those two.
            this.focusLayout.setVisibility(View.GONE);
            this.kickOutView.setVisibility(View.GONE);
            this.notifyHostView.setVisibility(View.GONE);
            this.hostHintLayout.setVisibility(View.GONE);
            this.playerHintLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Ping 0 or below gives signal_none and the icon is never hidden. Other values use 75-wide
     * bands, so for example 150 gives signal_3 and 300 or more gives signal_1.
     */
    public void setPlayerPing(int ping) {
        String iconName;
        if (ping <= 0) {
            iconName = "vs_ico_signal_none.png";
        } else if ((ping > 0) && (ping < 75)) {
            iconName = "vs_ico_signal_5.png";
        } else if ((ping >= 75) && (ping < 150)) {
            iconName = "vs_ico_signal_4.png";
        } else if ((ping >= 150) && (ping < 225)) {
            iconName = "vs_ico_signal_3.png";
        } else if ((ping >= 225) && (ping < 300)) {
            iconName = "vs_ico_signal_2.png";
        } else {
            iconName = "vs_ico_signal_1.png";
        }
        ImageUtils.getInstance().showImageFromLazyRes(iconName, pingIcon);
    }

    public void setReady(boolean ready) {
        if (ready) {
            this.readyIcon.setVisibility(View.VISIBLE);
            return;
        }
        // The icon is hidden but keeps its space, unlike GONE.
        this.readyIcon.setVisibility(View.INVISIBLE);
    }
}
