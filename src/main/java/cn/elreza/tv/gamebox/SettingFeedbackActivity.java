/*
 * Shows the feedback channels fetched from the server. onCreate inflates a fragment layout into
 * the root, binds eight item slots and one "other" layout, hides them all, and sends the channel
 * request. The response goes to FeedbackListCallback. showFeedbackEntries then fills the slots in
 * order with entries whose type is not 1, and puts a type 1 entry into the "other" layout.
 * uploadFeedbackFile sends one labelled file to the server and hands the result to uploadCallback.
 * For that reason onCreate must assign uploadCallback before any upload. logGamePadInfo writes the
 * current gamepads to the logger.
 */
package cn.elreza.tv.gamebox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.gamepad.GamePadManager;
import cn.elreza.gamepad.bean.Player;
import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.misc.ServerUrls;
import cn.elreza.ko.tv.model.GameCategory;
import cn.elreza.ko.tv.api.ApiRequest;
import cn.elreza.ko.tv.views.SettingFeedbackItemView;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.widget.views.AutoZoomLinearLayout;

/**
 * 意见反馈界面
 */
public class SettingFeedbackActivity extends KoCoreBaseActivity {
    static final Logger logger = Logger.getLogger(SettingFeedbackActivity.class);

    private RelativeLayout rootLayout;

    /**
     * Holds eight slots, which showFeedbackEntries fills from index 0 upward. Slots it does not
     * reach stay INVISIBLE.
     */
    SettingFeedbackItemView[] itemViews;

    TextView titleText;

    AutoZoomLinearLayout otherLayout;

    ImageView otherIcon;
    /**
     * Set whenever a type 1 entry is shown. If the list holds several type 1 entries, the last one
     * wins, because each overwrites the field.
     */
    GameCategory otherEntry;
    /**
     * The entry whose report was sent last; the log uploaded after it is tagged with this entry.
     */
    GameCategory reportedEntry;
    FeedbackItemClickListener itemClickListener;
    FeedbackReportCallback dataCallback;
    FeedbackUploadCallback uploadCallback;
    /**
     * Created at field initialisation and keeps a reference to this activity.
     */
    Logger.OnReadFileLogListener readFileListener = new FeedbackLogReadListener(SettingFeedbackActivity.this);

    /**
     * Builds one line per player in the form "gamepad:<description>\n", writing "null" for a
     * player without a gamepad. For example, two players where the second has no pad give
     * "gamepad:...\ngamepad:null\n". A null player list logs an empty string under the tag
     * "GamePadInfo".
     */
    void logGamePadInfo() {
        StringBuilder builder = new StringBuilder();
        Player[] players = GamePadManager.getInstance(getApplicationContext()).getCurrentPlayerList();
        if (players != null) {
            for (Player player : players) {
                builder.append("gamepad:");
                builder.append(player.getGamePad() == null ? "null" : player.getGamePad().toString());
                builder.append("\n");
            }
        }
        logger.r("GamePadInfo", builder.toString());
    }

    /**
     * Maps fileType 1, 2 and 3 to "common", "error" and "report". Any other value returns without
     * sending anything. For example, uploadFeedbackFile(42, 2, data) posts feed_id "42" with
     * file_type "error".
     */
    void uploadFeedbackFile(int feedId, int fileType, String fileData) {
        String typeName;
        switch (fileType) {
            case 1:
                typeName = "common";
                break;
            case 2:
                typeName = "error";
                break;
            case 3:
                typeName = "report";
                break;
            default:
                return;
        }
        KORequest request = new KORequest(ServerUrls.getServerConfig().config, "tv", "battle_game_back_file.fcg");
        request.put("feed_id", String.valueOf(feedId));
        request.put("file_type", typeName);
        request.put("file_data", fileData);
        // The response is typed as Void and delivered to uploadCallback, which is assigned in
        // onCreate.
        requestData(request, Void.class, uploadCallback);
    }

    /**
     * Takes the entries in array order. For example, [A type 2, B type 1, C type 3] puts A in slot
     * 0, B in the "other" layout and C in slot 1. Slots 2 to 7 stay hidden.
     */
    void showFeedbackEntries(GameCategory[] entries) {
        int shownCount = 0;
        for (int i = 0; i < entries.length; i++) {
            GameCategory entry = entries[i];
            if (entry.type.getValue() != 1) {
                // Once all eight slots are filled, further entries that are not type 1 are skipped
                // silently.
                if (shownCount < itemViews.length) {
                    itemViews[shownCount].setFeedbackEntry(entry);
                    itemViews[shownCount].setVisibility(View.VISIBLE);
                    itemViews[shownCount].setOnClickListener(itemClickListener);
                    shownCount++;
                }
            } else {
                // type 1 is the "other" entry with its own layout
                titleText.setText(entry.name);
                ImageUtils.getInstance().showImageFadeIn(entry.iconUrl, otherIcon, 0);
                otherLayout.setVisibility(View.VISIBLE);
                // A new click listener is attached each time an "other" entry is shown.
                otherLayout.setOnClickListener(new FeedbackOtherClickListener(this, (byte) 0));
                otherEntry = entry;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_setting_feedback_activity);

        rootLayout = (RelativeLayout) findViewById(R.id.setting_hfv_root);

        // The fragment layout is inflated with attachToRoot false so it takes the root's layout
        // params. It is then added explicitly on the next line.
        View fragmentView = LayoutInflater.from(this).inflate(R.layout.ko_setting_feedback_fragment, rootLayout, false);
        rootLayout.addView(fragmentView);

        // Created before the channel request so that showFeedbackEntries can attach it to each
        // slot it fills.
        itemClickListener = new FeedbackItemClickListener(this, (byte) 0);

        itemViews = new SettingFeedbackItemView[8];

        itemViews[0] = (SettingFeedbackItemView) findViewById(R.id.setting_feedback_item_tv_01);
        itemViews[1] = (SettingFeedbackItemView) findViewById(R.id.setting_feedback_item_tv_02);
        itemViews[2] = (SettingFeedbackItemView) findViewById(R.id.setting_feedback_item_tv_03);
        itemViews[3] = (SettingFeedbackItemView) findViewById(R.id.setting_feedback_item_tv_04);
        itemViews[4] = (SettingFeedbackItemView) findViewById(R.id.setting_feedback_item_tv_05);
        itemViews[5] = (SettingFeedbackItemView) findViewById(R.id.setting_feedback_item_tv_06);
        itemViews[6] = (SettingFeedbackItemView) findViewById(R.id.setting_feedback_item_tv_07);
        itemViews[7] = (SettingFeedbackItemView) findViewById(R.id.setting_feedback_item_tv_08);


        otherLayout = (AutoZoomLinearLayout) findViewById(R.id.setting_feedback_item_lyt_other);
        otherIcon = (ImageView) findViewById(R.id.setting_feedback_item_other_iv_icon);
        titleText = (TextView) findViewById(R.id.setting_feedback_item_other_tv_title);

        // INVISIBLE rather than GONE keeps each slot's layout space until the data arrives.
        for (SettingFeedbackItemView itemView : itemViews) {
            itemView.setVisibility(View.INVISIBLE);
        }
        otherLayout.setVisibility(View.INVISIBLE);
        // footerView is inherited. It gets the footer image but is then hidden with GONE.
        footerView = (ImageView) findViewById(R.id.operation_iv_tips);

        String footerUri = ResourceLoader.getDrawableUriString("ico_operation_footer_type_2.png");
        ImageUtils.getInstance().showImage(footerUri, footerView);
        footerView.setVisibility(View.GONE);

        //请求所有反馈渠道信息
        ApiRequest request = new ApiRequest(ServerUrls.getServerConfig().config, "tv", "game_getback.fcg");
        request.put("post", "game_getback");
        // The channel list is parsed as GameCategory[] and handed to FeedbackListCallback.
        loadData(request, GameCategory[].class, new FeedbackListCallback(SettingFeedbackActivity.this));
        // These callbacks serve the later report and file requests; uploadFeedbackFile relies on
        // uploadCallback.
        dataCallback = new FeedbackReportCallback(SettingFeedbackActivity.this);
        uploadCallback = new FeedbackUploadCallback(SettingFeedbackActivity.this);
    }

    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
