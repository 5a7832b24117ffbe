/*
 * Bitmap cache over an Android LruCache that LruBitmapSizer sizes in kilobytes. With a zero budget
 * no LruCache exists, so reads miss and writes are ignored.
 */
package cn.elreza.ko.tv.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class LruBitmapCache
  implements BitmapCache
{
  private LruCache<String, Bitmap> lruCache;
  /**
   * The LruCache budget is 1024 KB per unit, so the default 4 gives 4096 KB.
   */
  private int cacheSizeMb = 4;

  public LruBitmapCache()
  {
    resetCache();
  }

  private void resetCache()
  {
    if (this.cacheSizeMb > 0)
    {
      this.lruCache = new LruBitmapSizer(this, 1024 * this.cacheSizeMb);
    }
  }

  @Override
  public final Bitmap getBitmap(String key)
  {
    if (this.lruCache == null) {
      return null;
    }
    return this.lruCache.get(key);
  }

  @Override
  public final void clearCache()
  {
    if (this.lruCache != null)
    {
      this.lruCache.evictAll();
      System.gc();
    }
  }

  @Override
  public final void setCacheSize(int megabytes)
  {
    // For example, 64 gives 67108864 / 1920 / 1080 = 32, a 32768 KB budget. Any value below 2
    // gives 0 and disables the cache.
    this.cacheSizeMb = (megabytes * 1024 * 1024 / 1920 / 1080);
    if (this.lruCache != null)
    {
      this.lruCache.evictAll();
      this.lruCache = null;
    }
    resetCache();
  }

  @Override
  public final void putBitmap(String key, Bitmap bitmap)
  {
    // An existing key keeps its bitmap, and the new one is dropped.
    if ((this.lruCache != null) && (getBitmap(key) == null)) {
      this.lruCache.put(key, bitmap);
    }
  }
}
