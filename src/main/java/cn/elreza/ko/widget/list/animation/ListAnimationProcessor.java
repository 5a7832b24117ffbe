package cn.elreza.ko.widget.list.animation;

/**
 * The same list animation under its other package name; the body is
 * cn.elreza.ko.widget.list.anim.ListAnimationProcessor.
 */
public class ListAnimationProcessor extends cn.elreza.ko.widget.list.anim.ListAnimationProcessor {
}
