package cn.elreza.ko.tv.views;

/**
 * A view that reports the size its focus frame should surround, which may differ from its own.
 */
public interface ViewSizeProvider {
    int getViewWidth();

    int getViewHeight();
}
