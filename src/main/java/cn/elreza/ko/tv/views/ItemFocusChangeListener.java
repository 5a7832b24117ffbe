/*
 * Zooms a moves-list item's head layout in when it gains focus and out when it loses it. On gain
 * it also moves the activity's focus frame onto that head layout, unless the frame already sits on
 * an AutoZoomLinearLayout. This needs the item's context to be a KoCoreBaseActivity and v to be
 * the item itself.
 */
package cn.elreza.ko.tv.views;

import android.view.View;

import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.widget.focus.FocusManager;
import cn.elreza.ko.widget.views.AutoZoomLinearLayout;

final class ItemFocusChangeListener implements View.OnFocusChangeListener {
    final ManMovesListItemView item;

    /**
     * Instantiates a new Item focus change listener.
     *
     * @param item the item
     */
    ItemFocusChangeListener(ManMovesListItemView item) {
        this.item = item;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            item.headLayout.zoomIn();
            FocusManager frame = ((KoCoreBaseActivity) item.context).getFocusFrame();
            if (!(frame.getCurrentFocusView() instanceof AutoZoomLinearLayout)) {
                frame.forceShowFocusView(((ManMovesListItemView) v).getFocusedContent());
            }
        } else {
            item.headLayout.zoomOut();
        }
    }
}
