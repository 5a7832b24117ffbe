/*
 * Key-to-bitmap cache contract in which get and put are default shorthands that delegate to
 * getBitmap and putBitmap, so implementations need only the abstract methods. setCacheSize takes
 * megabytes.
 */
package cn.elreza.ko.tv.cache;

import android.graphics.Bitmap;

public abstract interface BitmapCache
{
  public abstract Bitmap getBitmap(String key);

  public default Bitmap get(String key)
  {
    return getBitmap(key);
  }

  public abstract void clearCache();

  public abstract void setCacheSize(int megabytes);

  public abstract void putBitmap(String key, Bitmap bitmap);

  public default void put(String key, Bitmap bitmap)
  {
    putBitmap(key, bitmap);
  }
}
