/*
 * Shows a video error message with one button, and reports that button's click as a retry and the
 * Back key as a dismiss request to a GameVideoErrorListener. The message comes from the
 * constructor and is written into the layout when onCreate runs setUpUI.
 */
package cn.elreza.ko.tv.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.core.R;
import cn.elreza.ko.tv.dialogs.KoTvBaseDialog;

public class GameVideoErrorDialog extends KoTvBaseDialog {
    static final Logger LOG = Logger
                    .getLogger(GameVideoErrorDialog.class);

    GameVideoErrorListener mExternalItemClickListener;

    private String mErrorMsg;

    public GameVideoErrorDialog(Context context, int theme) {
        super(context, theme);
    }

    public GameVideoErrorDialog(Context context, int theme, String errorMsg) {
        super(context, theme);
        mErrorMsg = errorMsg;
    }

    private void setUpUI() {
        View closeVideo = findViewById(R.id.ko_game_video_error_quit);
        // The quit view is the button whose click becomes onRetryClicked.
        closeVideo.setOnClickListener(new GameVideoErrorClickListener(this));
        // With the two-argument constructor mErrorMsg is null, and the tips view shows empty text.
        setDialogInfo(mErrorMsg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_game_video_error_dialog);
        setUpUI();
        // Not cancelable, so Back does not close the dialog by itself; onKeyUp leaves that to the
        // listener.
        setCancelable(false);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                if (mExternalItemClickListener != null) {
                    mExternalItemClickListener.onDismissRequested();
                }
            }
                break;
        }

        return super.onKeyUp(keyCode, event);
    }

    public void setDialogInfo(String msg) {
        TextView msgView = (TextView) findViewById(R.id.ko_game_video_error_tips);
        // Does nothing when the view is not found, as before onCreate has set the layout, and the
        // text is not stored for later.
        if (msgView != null) {
            msgView.setText(msg);
        }

    }

    public void setExternalItemClickListener(GameVideoErrorListener listener) {
        mExternalItemClickListener = listener;
    }

}
