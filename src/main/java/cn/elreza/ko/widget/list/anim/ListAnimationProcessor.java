/*
 * Default zoom animation with the selected item scaled to 1.03 instead.
 */
package cn.elreza.ko.widget.list.anim;

/**
 * 列表动画：列表项较宽，选中项只略微放大
 */
public class ListAnimationProcessor extends DefaultAnimationProcessor {

    public ListAnimationProcessor() {
        super(1.03f);
    }
}
