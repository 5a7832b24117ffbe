package cn.elreza.ko.tv.dialogs;

/**
 * 对话框关闭时额外通知的监听器
 * 
 */
public interface ExtraDialogDismissListener {
    /**
     * 对话框关闭时的回调方法
     */
    public void onDismiss();
}
