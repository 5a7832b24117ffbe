package cn.elreza.ko.widget.views;

/**
 * 一个对View类型的标记
 *
 */
public interface ViewMarker {
}
