/*
 * Shows a SpecialItemView2's focus background while it holds focus and hides it when focus leaves;
 * the view is cast, so it only suits SpecialItemView2 rows.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.ko.tv.views.SpecialItemView2;

final class SpecialsFocusChangeListener implements View.OnFocusChangeListener {
    SpecialsFocusChangeListener(SpecialsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SpecialItemView2 itemView = (SpecialItemView2)view;
        itemView.setFocusBgVisable(hasFocus);
    }

    final SpecialsAdapter adapter;
}
