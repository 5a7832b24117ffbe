/*
 * Handles a click on a specials list item by passing that item, cast to GameTypeInfo, to
 * SpecialsShowActivity.handleItemClick. The list's adapter must be a SpecialsAdapter, or the cast
 * throws ClassCastException.
 */
package cn.elreza.tv.gamebox;

import android.view.View;
import android.widget.AdapterView;

import cn.elreza.ko.tv.model.GameTypeInfo;

final class SpecialsItemClickListener implements AdapterView.OnItemClickListener {
	final SpecialsShowActivity activity;

	private SpecialsItemClickListener(SpecialsShowActivity activity) {
		this.activity = activity;
	}

	SpecialsItemClickListener(SpecialsShowActivity activity, byte unused) {
		this(activity);
	}

	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		GameTypeInfo item = (GameTypeInfo)((SpecialsAdapter)adapterView.getAdapter()).getItem(position);
		SpecialsShowActivity.handleItemClick(this.activity, item);
	}
}
