package cn.elreza.ko.tv.views;

import android.graphics.Bitmap;

final class RecommendItemImageListener implements com.a.a.b.f.a{
	final RecommendItemView view;
	
	private RecommendItemImageListener(RecommendItemView view){
		this.view = view;
	}

	/**
	 * The byte argument is ignored.
	 */
	RecommendItemImageListener(RecommendItemView view, byte b) {
		this(view);
	}

	@Override
	public final void a(String imageUri) {

	}

	@Override
	public final void a(String imageUri, Bitmap bitmap) {
		// Once the bitmap arrives, a focused item refreshes its focus. The other callbacks do
		// nothing.
		if (view.hasFocus()) {
			view.refreshFocus();
		}
	}

	@Override
	public final void a(String imageUri, com.a.a.b.a.b failReason) {

	}
}
