package cn.elreza.ko.tv.cache;

import android.graphics.Bitmap;

import cn.elreza.ko.tv.model.ReferenceHolder;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Caches up to maxSize bitmaps through soft references, so the VM may reclaim them. Each get or
 * repeated put counts as a use for eviction.
 */
public final class SoftBitmapCache
  implements BitmapCache
{
  /**
   * A count of entries, not bytes. Zero or less disables both get and put.
   */
  private int maxSize = 4;
  private Map<String, ReferenceHolder<Bitmap>> bitmapEntries = new HashMap();

  @Override
  public final Bitmap getBitmap(String paramString)
  {
    if (this.maxSize <= 0) {
      return null;
    }
    if (this.bitmapEntries.get(paramString) == null) {
      return null;
    }
    SoftReference localSoftReference = (SoftReference) ((ReferenceHolder)this.bitmapEntries.get(paramString)).reference;
    if (localSoftReference == null) {
      return null;
    }
    Bitmap localBitmap = (Bitmap)localSoftReference.get();
    if (localBitmap == null) {
      return null;
    }
    ReferenceHolder localReferenceHolder = this.bitmapEntries.get(paramString);
    // Only a live hit counts as a use. Misses and collected entries leave counts unchanged.
    localReferenceHolder.refCount = (1 + localReferenceHolder.refCount);
    return localBitmap;
  }

  @Override
  public final void clearCache()
  {
    // With caching disabled, only a GC is requested and the map is left as it is.
    System.gc();
    if (this.maxSize > 0) {
      System.gc();
      this.bitmapEntries.clear();
    }
  }

  // Number of full-HD bitmaps that fit into the given amount of megabytes.
  @Override
  public final void setCacheSize(int paramInt)
  {
    // Bitmaps per megabyte budget at 1920x1080: 16 gives 8, and 1 gives 0, which disables the
    // cache.
    this.maxSize = paramInt * 1024 * 1024 / 1920 / 1080;
  }

  @Override
  public final void putBitmap(String key, Bitmap bitmap)
  {
    if (this.maxSize <= 0) {
     return;
    }
    if (this.maxSize > 0)
    {
      int mmSize2 = this.maxSize;
      int i = 0;
      // When full, drop entries whose bitmaps were collected and the least used one.
      if (mmSize2 <= bitmapEntries.size() && !(bitmapEntries.containsKey(key)
          && ((ReferenceHolder)bitmapEntries.get(key)).reference.get() != null)) {
        HashSet<String> hashSet = new HashSet<String>();
        String mKey = null;
        int minCount = 0;
        for (String key2:bitmapEntries.keySet()){
          if (((ReferenceHolder)bitmapEntries.get(key2)).reference.get() == null) {
            hashSet.add(key2);
          } else {
            if (i == 0) {
              minCount = ((ReferenceHolder)bitmapEntries.get(key2)).refCount;
            }
            // The <= means ties go to the last key iterated. If every entry was collected, mKey
            // stays null and removing it changes nothing.
            if (((ReferenceHolder)bitmapEntries.get(key2)).refCount <= minCount) {
              minCount = ((ReferenceHolder)bitmapEntries.get(key2)).refCount;
              mKey = key2;
            }
            i++;
          }
        }
        for (String key2:hashSet){
          bitmapEntries.remove(key2);
        }
        bitmapEntries.remove(mKey);
      }
    }
    if (maxSize<=0) return;

      // A live entry under the same key keeps its old bitmap. The new one is dropped and only the
      // use count rises.
      if (this.bitmapEntries.containsKey(key)) {
        ReferenceHolder localReferenceHolder1 = this.bitmapEntries.get(key);
        if (localReferenceHolder1.reference.get() != null) {
          localReferenceHolder1.refCount = (1 + localReferenceHolder1.refCount);
          return;
        }
        this.bitmapEntries.remove(key);
      }
      ReferenceHolder<Bitmap> localReferenceHolder2 = new ReferenceHolder<Bitmap>();
      localReferenceHolder2.reference = new SoftReference<Bitmap>(bitmap);
      // The insert itself counts as one use.
      localReferenceHolder2.refCount = (1 + localReferenceHolder2.refCount);
      this.bitmapEntries.put(key, localReferenceHolder2);
  }
}
