/*
 * Empty marker interface with no methods, used only to tag implementing types.
 */
package cn.elreza.ko.tv.views;

public interface GameViewMarker {
}
