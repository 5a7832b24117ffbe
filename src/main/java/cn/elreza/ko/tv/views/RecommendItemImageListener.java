/*
 * Image-load callback for a recommendation item. When loading completes while the item holds
 * focus, it starts the item's zoom-in; cancelled and failed loads are ignored.
 */
package cn.elreza.ko.tv.views;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class RecommendItemImageListener extends SimpleImageLoadingListener {
	final RecommendItemView view;
	
	private RecommendItemImageListener(RecommendItemView view){
		this.view = view;
	}

	/**
	 * The byte argument is unused; it only lets package code reach the private constructor.
	 */
	RecommendItemImageListener(RecommendItemView view, byte b) {
		this(view);
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View imageView) {

	}

	@Override
	public final void onLoadingComplete(String imageUri, View imageView, Bitmap bitmap) {
		if (view.hasFocus()) {
			view.startZoomIn();
		}
	}

	@Override
	public final void onLoadingFailed(String imageUri, View imageView, FailReason failReason) {

	}
}
