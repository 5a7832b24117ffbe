package cn.elreza.ko.tv.views;

import android.view.View;

import cn.elreza.ko.core.R;

/**
 * Focus styling for AccountGameItemView. A focused item gets the highlight background and hides
 * its separator lines; an unfocused one goes transparent and shows them.
 */
final class ItemFocusListener implements View.OnFocusChangeListener {
    final AccountGameItemView item;

    ItemFocusListener(AccountGameItemView item) {
        this.item = item;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.item.setBackgroundResource(R.drawable.ko_account_setting_item_bg);
            // 8 is View.GONE and 0 is View.VISIBLE.
            this.item.headerLine.setVisibility(8);
            // The bottom line is touched only when showBottomLine is set, so items without it keep
            // it hidden.
            if (this.item.showBottomLine) {
                this.item.bottomLine.setVisibility(8);
                return;
            }
            return;
        }
        this.item.setBackgroundResource(R.color.ko_transparent);
        this.item.headerLine.setVisibility(0);
        if (this.item.showBottomLine) {
            this.item.bottomLine.setVisibility(0);
        }
    }
}
