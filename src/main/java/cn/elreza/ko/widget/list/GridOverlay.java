/*
 * Empty marker interface; it declares no members to implement.
 */
package cn.elreza.ko.widget.list;

public interface GridOverlay {
}
