/*
 * Marks the selected position in the SpecialsAdapter and moves the activity's focus frame to the
 * selected view.
 */
package cn.elreza.tv.gamebox;

import android.view.View;
import android.widget.AdapterView;

final class SpecialsItemSelectedListener implements AdapterView.OnItemSelectedListener {
	final SpecialsShowActivity activity;

	private SpecialsItemSelectedListener(SpecialsShowActivity activity) {
		this.activity = activity;
	}

	SpecialsItemSelectedListener(SpecialsShowActivity activity, byte unused) {
		this(activity);
	}

	public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		SpecialsShowActivity.log.info("onItemSelected" + position);
		// A negative id, such as AdapterView.INVALID_ROW_ID (-1), leaves the adapter's selection
		// unchanged.
		if(id >= 0L) {
			((SpecialsAdapter)adapterView.getAdapter()).setSelectedPosition(position);
		}

		// With no row view, a detached placeholder at the origin is built, sized from two
		// dimension resources. This gives updateFocusView bounds to work with.
		if(view == null) {
			view = new View(this.activity);
			view.setId(0);
			int width = (int)this.activity.getResources().getDimension(2131558780);
			int height = (int)this.activity.getResources().getDimension(2131558781);
			view.setLeft(0);
			view.setRight(width);
			view.setTop(0);
			view.setBottom(height);
		}

		SpecialsShowActivity.updateFocusView(this.activity, view);
	}

	public final void onNothingSelected(AdapterView<?> adapterView) {
	}
}
