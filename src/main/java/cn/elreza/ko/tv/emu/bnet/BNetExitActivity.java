/*
 * Shows the confirmation prompt for leaving a network battle. onCreate reads the battle type from
 * the launching intent into exitMode, and that value picks the message and the button labels.
 * exitBattle uses the same value to decide between handing a result back to the caller and telling
 * the emulator callback to quit the game. Both visible buttons share one click listener, and the
 * back key does nothing while the prompt is shown.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.views.KoButton;
import cn.elreza.ko.util.ImageUtils;

/**
 * ProjectName: ko
 * </p>PackageName: cn.elreza.ko.tv.emu.bnet
 * </p>Description: 联网对战退出提示对话框
 * </p>
 */
public class BNetExitActivity extends KoCoreBaseActivity {

    /** 日志记录器 */
    private static final Logger logger5 = Logger.getLogger(BNetExitActivity.class);
    /** 点击事件监听器 */
    private BNetExitClickListener clickListener = new BNetExitClickListener(this, (byte) 0);

    private KoButton quitDownloadButton;
    KoButton quitButton;
    KoButton cancelButton;

    /**
     * 退出模式：1 为闯关模式
     */
    int exitMode;

    /**
     * 退出对战：闯关模式下返回结果给调用方，否则通知模拟器退出
     */
    void exitBattle() {
        // In mode 1 the caller gets RESULT_OK with the confirm-exit extra set to true and acts on
        // it itself. Every other mode quits the game directly through EmulatorCallbackHolder.
        if (exitMode == 1) {
            Intent intent = new Intent();
            intent.putExtra(LaunchExtras.confirmExitKey, true);
            setResult(RESULT_OK, intent);
        } else {
            EmulatorCallbackHolder.getInstance().exitGame();
        }
        // Both branches close the prompt.
        finish();
    }

    @Override
    public final int getDefaultBackgroundRes() {
        return R.color.ko_font_dark_black_alpha60;
    }

    @Override
    public void onBackPressed() {
        // 不让用户返回
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ko_quit_dialog);

        // If the extra is missing the value is 0, which takes the non-mode-1 path in every check
        // in this class.
        exitMode = getIntent().getIntExtra(LaunchExtras.battleTypeKey, 0);

        // 控件定位与绑定
        TextView message = (TextView) findViewById(R.id.prompt_dialog_tv_message);
        TextView messageDetail = (TextView) findViewById(R.id.prompt_dialog_tv_message_detail);
        // INVISIBLE rather than GONE, so the detail line still takes up its space in the layout.
        messageDetail.setVisibility(View.INVISIBLE);
        if (exitMode == 1) {
            message.setText(R.string.ko_battle_net_clearance_exit_tips);
        } else {
            message.setText(R.string.ko_battle_net_exit_tips);
        }

        quitDownloadButton = (KoButton) findViewById(R.id.quit_dialog_bt_quitdownload);
        quitButton = (KoButton) findViewById(R.id.quit_dialog_bt_quit);
        cancelButton = (KoButton) findViewById(R.id.quit_dialog_bt_cancel);
        // The layout's third button is hidden. Only quit and cancel are shown and given the
        // listener.
        quitDownloadButton.setVisibility(View.GONE);
        quitButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);

        ImageView codeImage = (ImageView) findViewById(R.id.prompt_dialog_iv_qrcode);
        String codeImageUrl = ResourceLoader.getDrawableUriString("pic_weixin_code_exit.png");
        // The image is loaded into the view, but the view is set GONE right after, so it stays off
        // screen.
        ImageUtils.getInstance().showImageFadeIn(codeImageUrl, codeImage, 0);
        codeImage.setVisibility(View.GONE);

        // In mode 1 only the button labels change. Both buttons keep the same listener, whatever
        // they read.
        if (exitMode == 1) {
            quitButton.setText(R.string.ko_playing_for_while);
            cancelButton.setText(R.string.ko_exit);
        }

        // 事件交给clickListener处理
        quitButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Refreshes the focus frame from the base class each time the activity becomes visible.
        focusFrame.refresh();
    }

    /**
     * 需要跳过blur处理
     */
    @Override
    public final boolean shouldSkipBlur() {
        return true;
    }

    /**
     * 重载isFocusNavigationEnabled
     */
    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }

}
