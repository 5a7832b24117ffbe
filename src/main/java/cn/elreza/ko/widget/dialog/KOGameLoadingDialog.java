/*
 * Shows a centered loading dialog with an animated image and an optional title. create applies the
 * CustomProgressDialog theme and layout, blocks dismissal by touches outside the dialog and sets
 * whether the back key cancels it. The title and animation are applied only when the window's
 * focus changes, so setLoadingTitle must be called before the dialog gains focus for the title to
 * appear.
 */
package cn.elreza.ko.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.core.R;

/**
 * KO SDK "加载中" 对话框
 */
public class KOGameLoadingDialog extends Dialog {

    private Context context;
    private String mTitle;
    private TextView mTitleTv;
    
    private static final Logger LOG = Logger.getLogger(KOGameLoadingDialog.class);

    public KOGameLoadingDialog(Context context) {
        super(context);
        this.context = context;
    }

    public KOGameLoadingDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public static KOGameLoadingDialog create(Context context) {
        return create(context, true);
    }

    public static KOGameLoadingDialog create(Context context, boolean cancelable) {
        KOGameLoadingDialog dialog = new KOGameLoadingDialog(context, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.ko_widget_loading_dialog);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // This runs on focus loss as well as gain, so the drawable is fetched again and restarted
        // on each change. The cast requires ko_loading to be an animation-list drawable.
        ImageView imgView = (ImageView) findViewById(R.id.widget_loading_image);
        mTitleTv = (TextView) findViewById(R.id.widget_loading_tv_title);
        if(mTitleTv != null){
            // An empty or null title leaves the layout's own text in place.
            if(!TextUtils.isEmpty(mTitle)){
                mTitleTv.setText(mTitle);
            }
        }
        
        AnimationDrawable animationDrawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable.ko_loading);
        imgView.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    public void setLoadingTitle(String title) {
        mTitle = title;
    }
}
