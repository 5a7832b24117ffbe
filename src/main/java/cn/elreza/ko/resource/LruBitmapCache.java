package cn.elreza.ko.resource;

import android.graphics.Bitmap;
import android.util.LruCache;

// LruCache: Any new entry being added to the cache will push out one entry if
// the cache is full. When an entry is chosen to be removed it will be call into
// the entryRemoved() method. This state needs to be handled by recycling the
// bitmap.
final class LruBitmapCache extends LruCache<String, Bitmap> {

	private final int byEntryCount;

	final BitmapCache owner;
	
	LruBitmapCache(BitmapCache owner, int maxSize) {
		super(maxSize);
		this.owner = owner;
		byEntryCount = 0;
	}

	@Override
	protected final void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
		Bitmap oldBitmap = oldValue;
		if (oldBitmap != null && !oldBitmap.isRecycled()) {
			oldBitmap.recycle();
		}
	}

	@Override
	protected final int sizeOf(String key, Bitmap bitmap) {
		return byEntryCount == 0 ? bitmap.getByteCount() / 1024 : 1;
	}
}
