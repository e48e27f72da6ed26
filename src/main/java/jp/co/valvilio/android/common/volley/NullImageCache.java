package jp.co.valvilio.android.common.volley;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

/**
 * Image caching that caches nothing.
 */
public class NullImageCache implements ImageLoader.ImageCache {

    //region Constructors

    public NullImageCache() {
    }

    //endregion

    //region ImageCache methods

    @Override
    public Bitmap getBitmap(String s) {
        // Always a miss, so ImageLoader issues a request every time.
        return null;
    }

    /**
     * Bitmaps are discarded.
     */
    @Override
    public void putBitmap(String s, Bitmap bitmap) {

    }

    //endregion

}
