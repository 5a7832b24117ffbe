/*
 * Bitmap cache holding soft references keyed by string, each with a use count in its
 * ReferenceHolder. maxSize caps the number of entries, not bytes, and a value of 0 or less turns
 * every get into a miss and every put into a no-op. Hits and repeated puts raise the use count. A
 * put into a full cache evicts the entries whose bitmaps were collected, plus the live entry with
 * the lowest count.
 */
package cn.elreza.ko.tv.cache;

import android.graphics.Bitmap;

import cn.elreza.ko.tv.model.ReferenceHolder;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class SoftBitmapCache
  implements BitmapCache
{
  private int maxSize = 4;
  private Map<String, ReferenceHolder<Bitmap>> bitmapEntries = new HashMap();

  @Override
  public final Bitmap getBitmap(String key)
  {
    if (this.maxSize <= 0) {
      return null;
    }
    if (this.bitmapEntries.get(key) == null) {
      return null;
    }
    // putBitmap always stores a SoftReference here, which this cast relies on.
    SoftReference softRef = (SoftReference) ((ReferenceHolder)this.bitmapEntries.get(key)).reference;
    if (softRef == null) {
      return null;
    }
    Bitmap bitmap = (Bitmap)softRef.get();
    // A collected bitmap is reported as a miss, but its entry stays until a later put removes it.
    if (bitmap == null) {
      return null;
    }
    ReferenceHolder holder = this.bitmapEntries.get(key);
    holder.refCount = (1 + holder.refCount);
    return bitmap;
  }

  @Override
  public final void clearCache()
  {
    System.gc();
    // Entries are kept when the cache is disabled.
    if (this.maxSize > 0) {
      System.gc();
      this.bitmapEntries.clear();
    }
  }

  // Number of full-HD bitmaps that fit into the given amount of megabytes.
  @Override
  public final void setCacheSize(int megabytes)
  {
    // For example, 16 gives 16777216 / 1920 / 1080 = 8 entries, while 1 gives 0 and disables the
    // cache.
    this.maxSize = megabytes * 1024 * 1024 / 1920 / 1080;
  }

  @Override
  public final void putBitmap(String key, Bitmap bitmap)
  {
    if (this.maxSize <= 0) {
     return;
    }
    if (this.maxSize > 0)
    {
      int capacity = this.maxSize;
      int i = 0;
      // When full, drop entries whose bitmaps were collected and the least used one.
      if (capacity <= bitmapEntries.size() && !(bitmapEntries.containsKey(key)
          && ((ReferenceHolder)bitmapEntries.get(key)).reference.get() != null)) {
        HashSet<String> collectedKeys = new HashSet<String>();
        String leastUsedKey = null;
        int minCount = 0;
        for (String entryKey:bitmapEntries.keySet()){
          if (((ReferenceHolder)bitmapEntries.get(entryKey)).reference.get() == null) {
            collectedKeys.add(entryKey);
          } else {
            // With live counts 3, 1, 1 in iteration order, minCount starts at 3, then the second
            // key is picked and finally the third.
            if (i == 0) {
              minCount = ((ReferenceHolder)bitmapEntries.get(entryKey)).refCount;
            }
            // The <= means ties go to the last key iterated. If every entry was collected, leastUsedKey
            // stays null and removing it changes nothing.
            if (((ReferenceHolder)bitmapEntries.get(entryKey)).refCount <= minCount) {
              minCount = ((ReferenceHolder)bitmapEntries.get(entryKey)).refCount;
              leastUsedKey = entryKey;
            }
            i++;
          }
        }
        for (String entryKey:collectedKeys){
          bitmapEntries.remove(entryKey);
        }
        bitmapEntries.remove(leastUsedKey);
      }
    }
    if (maxSize<=0) return;

      // A live entry for the key only gains a use and keeps its old bitmap, while a collected one
      // is replaced.
      if (this.bitmapEntries.containsKey(key)) {
        ReferenceHolder existing = this.bitmapEntries.get(key);
        if (existing.reference.get() != null) {
          existing.refCount = (1 + existing.refCount);
          return;
        }
        this.bitmapEntries.remove(key);
      }
      ReferenceHolder<Bitmap> holder = new ReferenceHolder<Bitmap>();
      holder.reference = new SoftReference<Bitmap>(bitmap);
      holder.refCount = (1 + holder.refCount);
      this.bitmapEntries.put(key, holder);
  }
}
