/*
 * Base activity that turns the back key into a toggle for a quit prompt. The first press builds
 * and shows a PromptDialog, a press while it is showing dismisses it, and pausing the activity
 * closes it too. The prompt adds a quit-and-download button only when GameManager has games of
 * types 1 or 3, and it shows a QR image unless DeviceHelper disables it. The three buttons share
 * one QuitDialogClickListener, and exitApp prepares the application and then exits with a
 * QuitCallback.
 */
package cn.elreza.tv.gamebox;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.app.KoCoreApplicationImpl;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.dialogs.PromptDialog;
import cn.elreza.ko.tv.helper.DeviceHelper;
import cn.elreza.ko.tv.views.KoButton;
import cn.elreza.ko.util.ImageUtils;

import java.util.List;

public class HasQuickDialogActivity extends KoCoreBaseActivity {
    private PromptDialog promptDialog;
    private static final Logger logger = Logger.getLogger(HasQuickDialogActivity.class);


    /**
     * The dialog is created once and kept in promptDialog until this method or applyBackground
     * drops it.
     */
    protected final void updateGamePadCount() {
        if(promptDialog == null) {
            promptDialog = new PromptDialog(this, R.style.PromptDialog);
        }
        if(!promptDialog.isShowing()) {
            // The dialog is shown before its content view is inflated and set below.
            showDialog(promptDialog, true);
            View quitView = LayoutInflater.from(this).inflate(R.layout.ko_quit_dialog, null, true);
            Integer[] types = {1, 3};
            List<GameItem> items = GameManager.getInstance().getGamesByType(types);
            QuitDialogClickListener clickListener = new QuitDialogClickListener(this,HasQuickDialogActivity.this);
            android.widget.TextView tvPromtMsg = (android.widget.TextView) quitView.findViewById(R.id.prompt_dialog_tv_message);
            android.widget.TextView tvPromtDetailMsg = (android.widget.TextView) quitView.findViewById(R.id.prompt_dialog_tv_message_detail);
            KoButton btQuitDown = (KoButton) quitView.findViewById(R.id.quit_dialog_bt_quitdownload);
            KoButton btQuit = (KoButton) quitView.findViewById((R.id.quit_dialog_bt_quit));
            KoButton btCancel = (KoButton) quitView.findViewById(R.id.quit_dialog_bt_cancel);
            ImageView qrImg = (ImageView) quitView.findViewById(R.id.prompt_dialog_iv_qrcode);
            btQuitDown.setOnClickListener(clickListener);
            btQuit.setOnClickListener(clickListener);
            btCancel.setOnClickListener(clickListener);

            // With no games of the listed types, the extra button is hidden and the plain quit
            // message is used.
            if(items==null || items.isEmpty()) {
                btQuitDown.setVisibility(View.GONE);
                tvPromtMsg.setText(R.string.ko_quit_prompt);
            } else {
                btQuitDown.setVisibility(View.VISIBLE);
                tvPromtMsg.setText(R.string.ko_quit_prompt_hasdownload);
            }
            if(DeviceHelper.isQrCodeDisabled()){
                tvPromtDetailMsg.setVisibility(View.GONE);
                qrImg.setVisibility(View.GONE);
            }else{
                tvPromtDetailMsg.setVisibility(View.VISIBLE);
                qrImg.setVisibility(View.VISIBLE);
                String url = ResourceLoader.getDrawableUriString("pic_weixin_code_exit.png");
                ImageUtils.getInstance().showImageRounded(url, qrImg, 0, getResources().getDimensionPixelSize(R.dimen.radius20px));
            }
            promptDialog.setContentView(quitView);
            return;
        }
        // Reached only when the dialog is already showing; the reference is cleared so the next
        // call builds a new dialog.
        promptDialog.dismiss();
        promptDialog.cancel();
        promptDialog = null;
    }

    /**
     * Closes the dialog if it is showing and always drops the reference, so the next back press
     * starts fresh.
     */
    protected final void applyBackground() {
        if(promptDialog!=null && promptDialog.isShowing()) {
            promptDialog.dismiss();
            promptDialog.cancel();
        }
        promptDialog = null;
    }

    public final void exitApp() {
        // prepareExit runs before exitApp is asked to finish with the callback.
        KoCoreApplicationImpl.getInstance().prepareExit();
        KoCoreApplicationImpl.getInstance().exitApp(new QuitCallback(this));
    }

    @Override
    public void onBackPressed() {
        this.updateGamePadCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing always closes the quit prompt.
        applyBackground();
    }
}
