/*
 * Base dialog that adds an Intent-taking show entry point. Here the Intent is never read and the
 * dialog is simply shown, so subclasses override showDialog to use it.
 */
package cn.elreza.ko.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

/**
 * KO 控件对话框基类：可以带着 Intent 参数显示
 */
public class KOWidgetDialog extends Dialog {

    public KOWidgetDialog(Context context) {
        super(context);
    }

    public KOWidgetDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * 显示对话框；子类从 data 读取参数后再显示
     */
    public void showDialog(Intent data) {
        show();
    }
}
