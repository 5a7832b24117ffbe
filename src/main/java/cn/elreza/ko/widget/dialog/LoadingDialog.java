/*
 * Factory for a centred loading dialog with a fixed style and layout. The constructor alone sets
 * neither content nor window options, so callers should go through create.
 */
package cn.elreza.ko.widget.dialog;

import android.content.Context;
import android.view.Gravity;

import cn.elreza.ko.core.R;

/**
 * "加载中" 对话框，与 KOLoadingDialog 相同
 */
public class LoadingDialog extends KOLoadingDialog {

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static LoadingDialog create(Context context, boolean cancelable) {
        LoadingDialog dialog = new LoadingDialog(context, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.ko_widget_loading_dialog);
        // Writes gravity straight into the window's attribute object instead of passing a copy to
        // setAttributes.
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCanceledOnTouchOutside(false);
        // Outside touches never dismiss it, and the back key cancels it only when cancelable is
        // true.
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
