/*
 * Shows a novice-training prompt with an avatar, tips text, and a confirm and a back text view
 * that share one focus listener and one click listener. onCreate reads the game item, the
 * launch_from flag and the finish_novice_teaching flag from the intent. A finished guide swaps the
 * avatar, confirm text and tips, and hides the back text. The back key does nothing, so the screen
 * is left only through the click listener, and launchGame starts the stored game.
 */
package cn.elreza.tv.gamebox;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.storage.GameLauncher;

public class BNetNoviceGuideActivity extends KoCoreBaseActivity {

    static final Logger logger = Logger.getLogger(BNetNoviceGuideActivity.class);
    private TextView confirmText;
    private ImageView avatarView;
    private TextView backText;
    private SelectedStateFocusListener focusListener = new SelectedStateFocusListener();
    private NoviceGuideClickListener clickListener = new NoviceGuideClickListener(this);
    /**
     * Read from the intent under LaunchExtras.rootKeyA and used by launchGame.
     */
    GameItem gameInfo;

    boolean hasFinishedGuide = false;
    private boolean launchedFromGame = false;

    static void launchGame(BNetNoviceGuideActivity activity) {
        GameLauncher.startGame(activity, activity.gameInfo);
    }

    /**
     * Left empty, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(cn.elreza.ko.core.R.layout.ko_bnet_novice_guide_activity);
        this.gameInfo = (GameItem) getIntent().getSerializableExtra(LaunchExtras.rootKeyA);
        this.launchedFromGame = getIntent().getBooleanExtra("launch_from", false);
        // A missing extra reads as false, so the default is the unfinished tips.
        if (getIntent().getBooleanExtra("finish_novice_teaching", false)) {
            this.hasFinishedGuide = true;
        }
        this.confirmText = (TextView) findViewById(cn.elreza.ko.core.R.id.bnet_novice_training_tv1);
        this.backText = (TextView) findViewById(cn.elreza.ko.core.R.id.bnet_novice_training_tv2);
        this.confirmText.setOnFocusChangeListener(this.focusListener);
        this.backText.setOnFocusChangeListener(this.focusListener);
        this.confirmText.setOnClickListener(this.clickListener);
        this.backText.setOnClickListener(this.clickListener);
        this.avatarView = (ImageView) findViewById(cn.elreza.ko.core.R.id.bnet_novice_training_avatar);
        this.avatarView.setImageResource(cn.elreza.ko.core.R.drawable.ko_vs_pic_tips_avatar_2);
        TextView tipsText = (TextView) findViewById(cn.elreza.ko.core.R.id.ko_bnet_novice_training_tips_tv);
        // The back text is shown first and hidden again below only when the guide is finished.
        // launch_from just changes its label to ko_back.
        this.backText.setVisibility(View.VISIBLE);
        if (this.launchedFromGame) {
            this.backText.setText(cn.elreza.ko.core.R.string.ko_back);
        }
        if (this.hasFinishedGuide) {
            this.avatarView.setImageResource(cn.elreza.ko.core.R.drawable.ko_vs_pic_tips_avatar_1);
            this.confirmText.setText(cn.elreza.ko.core.R.string.ko_bnet_novice_training_finished_confirm);
            this.backText.setVisibility(View.GONE);
            tipsText.setText(cn.elreza.ko.core.R.string.ko_bnet_novice_training_finished_tips);
        } else {
            tipsText.setText(cn.elreza.ko.core.R.string.ko_bnet_novice_training_tips);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The focus frame is reset each time the screen starts.
        this.focusFrame.reset();
    }
}
