package cn.elreza.ko.tv.views;

/**
 * ViewMarker interface
 */
public interface ViewMarker {

}
