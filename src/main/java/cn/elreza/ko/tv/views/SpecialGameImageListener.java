/*
 * Image-load callback for a special game item. When the image arrives while the item has focus,
 * focus is cleared and then requested again on iconContainer. Cancelled and failed loads do
 * nothing.
 */
package cn.elreza.ko.tv.views;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public final class SpecialGameImageListener extends SimpleImageLoadingListener {
	final SpecialGameItemView view;
	
	private SpecialGameImageListener(SpecialGameItemView view){
		this.view = view;
	}

	/**
	 * The byte argument is unused; this constructor only gives package code access to the private
	 * one.
	 */
	SpecialGameImageListener(SpecialGameItemView view, byte b) {
		this(view);
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View imageView) {
	}

	@Override
	public final void onLoadingComplete(String imageUri, View imageView, Bitmap bitmap) {
		if (view.hasFocus()) {
			view.iconContainer.clearFocus();
			view.iconContainer.requestFocus();
		}
	}

	@Override
	public final void onLoadingFailed(String imageUri, View imageView, FailReason failReason) {
	}
}
