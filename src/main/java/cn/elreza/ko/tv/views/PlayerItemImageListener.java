/*
 * Hides a BNetPlayerItemView's ready icon once an image load reports success; other callbacks keep
 * NoOpCacheListener's behavior.
 */
package cn.elreza.ko.tv.views;

import android.graphics.Bitmap;
import android.view.View;

import cn.elreza.ko.resource.NoOpCacheListener;

final class PlayerItemImageListener extends NoOpCacheListener {
    final BNetPlayerItemView view;

    PlayerItemImageListener(BNetPlayerItemView view) {
        this.view = view;
    }

    /**
     * The url and bitmap are not needed here.
     */
    @Override
    public final void onImageLoaded(String url, Bitmap bitmap) {
        // INVISIBLE, so the icon keeps its layout space.
        this.view.readyIcon.setVisibility(View.INVISIBLE);
    }
}
