/*
 * Contract for a string-keyed bitmap store that reports its current and maximum size.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCache {
   int getMaxSize();

   int size();

   Bitmap get(String key);

   void put(String key, Bitmap bitmap);
}
