/*
 * Toolbar entry made of an icon and a label. The constructor inflates the layout and finds both.
 * setIconAndText resolves an icon file name through ResourceLoader, loads it as the icon view's
 * background and sets the label.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.util.ImageUtils;

public class ToolBarItemView extends LinearLayout {

    private TextView textView;
    private View iconView;

    public ToolBarItemView(Context context) {
        this(context, null, 0);
    }

    public ToolBarItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolBarItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int ko_toolbar_item_layout = R.layout.ko_toolbar_item_layout;
        LayoutInflater.from(context).inflate(ko_toolbar_item_layout, this, true);

        iconView = findViewById(R.id.toolbar_icon_view);
        textView = (TextView) findViewById(R.id.toolbar_tv);

    }

    public final void setIconAndText(final String iconName, final String text) {
        String iconUri = ResourceLoader.getDrawableUriString(iconName);
        // The image goes on the background, so iconView can be any View rather than an ImageView.
        ImageUtils.getInstance().showImageAsBackground(iconUri, iconView);
        textView.setText(text);
    }
    
}
