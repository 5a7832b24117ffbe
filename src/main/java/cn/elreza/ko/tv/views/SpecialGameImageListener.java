package cn.elreza.ko.tv.views;

import android.graphics.Bitmap;

public final class SpecialGameImageListener implements com.a.a.b.f.a {
	final SpecialGameItemView view;
	
	private SpecialGameImageListener(SpecialGameItemView view){
		this.view = view;
	}

	/**
	 * The byte argument is ignored.
	 */
	SpecialGameImageListener(SpecialGameItemView view, byte b) {
		this(view);
	}

	@Override
	public final void a(String imageUri) {
	}

	@Override
	public final void a(String imageUri, Bitmap bitmap) {
		// After the bitmap loads, a focused item cycles focus on iconContainer so its focus
		// handling runs again. The other callbacks do nothing.
		if (view.hasFocus()) {
			view.iconContainer.clearFocus();
			view.iconContainer.requestFocus();
		}
	}

	@Override
	public final void a(String imageUri, com.a.a.b.a.b failReason) {
	}
}
