/*
 * Shows a horizontal row of recommended gamepads plus one entry that opens the supported-pad list.
 * onCreate sets a title-less layout and requests "game_recommendcontrol.fcg". The reply is parsed
 * as a DeviceInfo array and handed to a RecommendGamePadCallback bound to this activity.
 * showGamePads rebuilds the row from the activity's gamePads array, wiring a shared focus listener
 * and a click listener for each item. Animations on the scroll view and on a helper view are
 * cleared in both onStop and onDestroy.
 */
package cn.elreza.tv.gamebox;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.model.DeviceInfo;
import cn.elreza.ko.tv.api.ApiRequest;
import cn.elreza.ko.util.ImageUtils;

public class RecommendGamePadActivity extends KoCoreBaseActivity {
    static final Logger logger = Logger.getLogger(RecommendGamePadActivity.class);
    private HorizontalScrollView scrollView;
    /**
     * Starts as eight empty slots; showGamePads reads pads from it by item position.
     */
    DeviceInfo[] gamePads = new DeviceInfo[8];
    private View animatedView;
    /**
     * With the default 0, the supported-list entry is the first item, which is also the item given
     * initial focus.
     */
    int supportedListIndex = 0;//支持列表的起始索引
    int selectedIndex = 0;
    View.OnFocusChangeListener focusListener = new RecommendFocusListener(this);//焦点变化监听

    /**
     * Static and takes the activity as a parameter. Clears the container and inflates
     * gamePads.length + 1 items into it. The item whose index equals supportedListIndex shows the
     * supported-list tip and opens that list on click. Every other item shows the pad at the same
     * index in gamePads, with its picture faded in, player and pad-type text, and a click listener
     * for buying it. For example, with 8 slots, 9 items are built and item 0 is the list entry.
     */
    static void showGamePads(RecommendGamePadActivity activity) {
        if (activity.gamePads.length > 0) {
            Resources resources = activity.getResources();
            LinearLayout container = (LinearLayout) activity.findViewById(R.id.recommend_game_pad_ll_items_container);
            container.removeAllViews();
            // 多出一项用于支持列表入口
            int itemCount = activity.gamePads.length + 1;
            for (int i = 0; i < itemCount; i++) {
                View itemView = LayoutInflater.from(activity)
                        .inflate(R.layout.ko_my_game_pad_list_item, container, false);
                container.addView(itemView);
                itemView.setOnFocusChangeListener(activity.focusListener);
                if (i == 0) {
                    // Only the first inflated item requests focus.
                    itemView.requestFocus();
                }
                TextView tipsText = (TextView) itemView.findViewById(R.id.my_game_pad_item_tips);
                ImageView picView = (ImageView) itemView.findViewById(R.id.my_game_pad_item_pic);
                TextView playerText = (TextView) itemView.findViewById(R.id.my_game_pad_item_player);
                TextView padTypeText = (TextView) itemView.findViewById(R.id.my_game_pad_item_pad_type);
                if (i == activity.supportedListIndex) {
                    tipsText.setText(resources.getText(R.string.ko_game_pad_supported_list));
                    itemView.setOnClickListener(new OpenSupportedListClickListener(activity));
                } else {
                    DeviceInfo gamePad = activity.gamePads[i];
                    itemView.setOnClickListener(new RecommendBuyClickListener(activity, gamePad));
                    tipsText.setText(resources.getText(R.string.ko_click_for_buy));
                    ImageUtils.getInstance().showImageFadeIn(gamePad.picUrl, picView, 0);
                    playerText.setText(gamePad.player);
                    padTypeText.setText(gamePad.padType);
                }
            }
        }
    }

    @Override
    protected final int getActivityAnimRes() {
        // Supplies 0 to the base activity as the animation resource for this screen.
        return 0;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate but before setContentView, because window features have to
        // be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.ko_recommend_game_pad_activity);
        this.scrollView = (HorizontalScrollView) findViewById(R.id.recommend_game_pad_h_scroll_view);
        animatedView = new View(this);
        request(new ApiRequest("game_recommendcontrol.fcg"), DeviceInfo[].class, new RecommendGamePadCallback(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing here as well as in onDestroy stops the animations as soon as the screen is no
        // longer visible.
        applyBackground();
    }

    /**
     * 清除ANIM 等等
     */
    private void applyBackground() {
        // Drops children the scroll view still holds for disappearing animations, then stops any
        // animation on animatedView.
        this.scrollView.clearDisappearingChildren();
        animatedView.clearAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        applyBackground();
    }
}
