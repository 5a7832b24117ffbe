/*
 * Mirrors focus onto the item's name view: it is selected while the item has focus and unselected
 * once focus leaves.
 */
package cn.elreza.ko.tv.views;

import android.view.View;

final class SpecialGameFocusListener implements View.OnFocusChangeListener{
	final SpecialGameItemView view;
	
	SpecialGameFocusListener(SpecialGameItemView view){
		this.view = view;
	}
	
	 @Override
	 public final void onFocusChange(View v, boolean hasFocus){
		 if (hasFocus) {
			 view.nameView.setSelected(true);
		 }else {
			 view.nameView.setSelected(false);
		 }
	 }
}
