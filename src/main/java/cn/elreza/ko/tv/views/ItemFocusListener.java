/*
 * Restyles an AccountGameItemView on focus: focused rows get the setting background and hide their
 * divider lines, while unfocused rows turn transparent and show the lines again.
 */
package cn.elreza.ko.tv.views;

import android.view.View;

import cn.elreza.ko.core.R;

final class ItemFocusListener implements View.OnFocusChangeListener {
    final AccountGameItemView item;

    ItemFocusListener(AccountGameItemView item) {
        this.item = item;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.item.setBackgroundResource(R.drawable.ko_account_setting_item_bg);
            this.item.headerLine.setVisibility(View.GONE);
            // The bottom line is toggled only for items with showBottomLine set; other items leave
            // it untouched.
            if (this.item.showBottomLine) {
                this.item.bottomLine.setVisibility(View.GONE);
                return;
            }
            return;
        }
        this.item.setBackgroundResource(R.color.ko_transparent);
        this.item.headerLine.setVisibility(View.VISIBLE);
        if (this.item.showBottomLine) {
            this.item.bottomLine.setVisibility(View.VISIBLE);
        }
    }
}
