/*
 * On click, hands the item's game to its openDetailsListener; a null listener makes the click
 * throw.
 */
package cn.elreza.ko.tv.views;

import android.view.View;

final class SpecialGameClickListener implements View.OnClickListener {
	final SpecialGameItemView view;
	
	SpecialGameClickListener(SpecialGameItemView view){
		this.view = view;
	}
	
	 @Override
	 public final void onClick(View v) {
		 view.openDetailsListener.onGameSelected(view.game);
	 }
}
