package cn.elreza.ko.tv.cache;

import android.graphics.Bitmap;

/**
 * Keyed bitmap store. setCacheSize takes megabytes, and a size that works out to zero disables
 * caching.
 */
public abstract interface BitmapCache
{
  public abstract Bitmap getBitmap(String paramString);

  public default Bitmap get(String paramString)
  {
    return getBitmap(paramString);
  }

  public abstract void clearCache();

  public abstract void setCacheSize(int paramInt);

  public abstract void putBitmap(String paramString, Bitmap paramBitmap);

  public default void put(String paramString, Bitmap paramBitmap)
  {
    putBitmap(paramString, paramBitmap);
  }
}
