package cn.elreza.ko.tv.views;

import android.content.Context;
import android.util.AttributeSet;

import cn.elreza.ko.widget.button.KOButton;

/**
 * The KO button under the name the TV screens and their layouts use.
 */
public class KoButton extends KOButton {

    public KoButton(Context context) {
        super(context);
    }

    public KoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KoButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
