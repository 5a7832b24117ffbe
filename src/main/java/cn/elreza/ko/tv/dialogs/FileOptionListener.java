package cn.elreza.ko.tv.dialogs;

/**
 * 文件选择监听接口
 * 
 */
public interface FileOptionListener {
    /**
     * 第一个选项
     */
    public void onFirstOption();

    /**
     * 第二个选项
     */
    public void onSecondOption();
}
