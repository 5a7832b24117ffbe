/*
 * Shows a modal exit prompt over a battle-net emulator session, picking its message and button
 * labels from an integer prompt type passed in the launch extras. The quit and cancel buttons
 * share one click listener built with this activity. The static exitBattleNet helper ends the
 * emulator game and closes the prompt. The back key is ignored, so the prompt is left only through
 * its buttons.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.emulator.EmulatorManager;
import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.views.KoButton;
import cn.elreza.ko.util.ImageUtils;

public class BNetPromptActivity extends KoCoreBaseActivity {

    private static final Logger LOGGER = Logger.getLogger(BNetExitActivity.class);

    private KoButton quitDownloadButton;

    KoButton quitButton;

    KoButton cancelButton;

    /**
     * Read from the launch extras in onCreate: 1 selects the clearance wording and other button
     * labels, and any other value, including a missing key (default 0), selects the plain exit
     * wording.
     */
    int promptType;

    // Leaves the running emulator session and closes this prompt.
    static void exitBattleNet(BNetPromptActivity activity) {
        EmulatorManager.getInstance().exitGame();
        activity.finish();
    }

    @Override
    public final int getDefaultBackgroundRes() {
        return R.color.ko_font_dark_black_alpha60;
    }

    /**
     * The field initializer runs when the activity is constructed, before onCreate, so the
     * listener already exists when it is attached to the buttons.
     */
    private BNetPromptClickListener buttonClickListener = new BNetPromptClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_quit_dialog);

        Bundle extras = getIntent().getExtras();
        promptType = extras.getInt(LaunchExtras.battleTypeKey, 0);

        TextView textView = (TextView) findViewById(R.id.prompt_dialog_tv_message);
        TextView textViewDetail = (TextView) findViewById(R.id.prompt_dialog_tv_message_detail);
        textViewDetail.setVisibility(View.INVISIBLE);
        if (promptType == 1) {
            textView.setText(R.string.ko_battle_net_clearance_exit_tips);
        } else {
            textView.setText(R.string.ko_battle_net_exit_tips);
        }

        quitDownloadButton = (KoButton) findViewById(R.id.quit_dialog_bt_quitdownload);
        quitButton = (KoButton) findViewById(R.id.quit_dialog_bt_quit);
        cancelButton = (KoButton) findViewById(R.id.quit_dialog_bt_cancel);
        // The layout holds three buttons, and only quit and cancel are shown here.
        quitDownloadButton.setVisibility(View.GONE);
        quitButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);

        ImageView imageView = (ImageView) findViewById(R.id.prompt_dialog_iv_qrcode);
        String imageUrl = ResourceLoader.getDrawableUriString("pic_weixin_code_exit.png");
        ImageUtils.getInstance().showImageFadeIn(imageUrl, imageView, 0);
        // The image is requested and the view is then hidden, so the image stays off screen.
        imageView.setVisibility(View.GONE);

        // Type 1 replaces both button labels, but both buttons keep the same listener.
        if (promptType == 1) {
            quitButton.setText(R.string.ko_playing_for_while);
            cancelButton.setText(R.string.ko_exit);
        }

        quitButton.setOnClickListener(buttonClickListener);
        cancelButton.setOnClickListener(buttonClickListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        ActivityTracker.getInstance();
    }

    /**
     * Left empty, so the back key does not close the prompt.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public final boolean shouldSkipBlur() {
        return true;
    }

    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }
}
