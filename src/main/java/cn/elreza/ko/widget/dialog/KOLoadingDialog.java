/*
 * Shows a centered loading dialog that touches outside it cannot dismiss, whose image loops
 * through four frames. create sets the theme, layout and cancelability. The frames are attached on
 * a window focus change, but only while the image has no background.
 */
package cn.elreza.ko.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.core.R;

public class KOLoadingDialog extends Dialog {
    private Context context;
    private ImageView img;
    
    private static final Logger LOG = Logger.getLogger(KOLoadingDialog.class);

    public KOLoadingDialog(Context context) {
        super(context);
        this.context = context;
    }

    public KOLoadingDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public static KOLoadingDialog create(Context context) {
        return create(context, true);
    }

    public static KOLoadingDialog create(Context context, boolean cancelable) {
        KOLoadingDialog dialog = new KOLoadingDialog(context, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.ko_widget_loading_dialog);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        img = (ImageView) findViewById(R.id.widget_loading_image);
        
        // A background from an earlier call, or one set in the layout, skips the block. The
        // animation is therefore built once and is not restarted on later focus changes.
        AnimationDrawable an = (AnimationDrawable) img.getBackground();
        if (an == null) {
            img.clearAnimation();
            AnimationDrawable ad = new AnimationDrawable();
            // Four frames at 150 ms each give one 600 ms cycle.
            ad.addFrame(getContext().getResources().getDrawable(R.drawable.ko_vs_ico_loading1), 150);
            ad.addFrame(getContext().getResources().getDrawable(R.drawable.ko_vs_ico_loading2), 150);
            ad.addFrame(getContext().getResources().getDrawable(R.drawable.ko_vs_ico_loading3), 150);
            ad.addFrame(getContext().getResources().getDrawable(R.drawable.ko_vs_ico_loading4), 150);
            img.setBackgroundDrawable(ad);
            // Not one-shot, so the frames repeat continuously after start.
            ad.setOneShot(false);
            ad.start();
        }
    }
}
