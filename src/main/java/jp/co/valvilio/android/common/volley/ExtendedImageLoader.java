package jp.co.valvilio.android.common.volley;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

/**
 * Extends ImageLoader in order to use a RedirectableImageRequest instead of the
 * usual ImageRequest.
 */
@Deprecated
public class ExtendedImageLoader extends ImageLoader {

    public ExtendedImageLoader(RequestQueue queue, ImageCache imageCache) {
        super(queue, imageCache);
    }

    /** Deliver a bitmap retrieved from a request. */
    private void deliverBitmap(String cacheKey, Bitmap response) {
        onGetImageSuccess(cacheKey, response);
    }

    /** Instead of ImageRequest, use a RedirectableImageRequest. */
    @Override
    public Request<Bitmap> makeImageRequest(final String requestUrl, int maxWidth, int maxHeight,
                                          ImageView.ScaleType scaleType, final String cacheKey) {
        // The default request is built only to borrow its error listener; it is never queued.
        Request<Bitmap> originalRequest = super.makeImageRequest(requestUrl, maxWidth, maxHeight, scaleType, cacheKey);
        // RGB_565 uses 2 bytes per pixel with no alpha. Delivering under cacheKey through
        // onGetImageSuccess fills the cache and notifies every listener waiting on that key.
        RedirectableImageRequest newRequest = new RedirectableImageRequest(requestUrl,
                bitmap -> deliverBitmap(cacheKey, bitmap), maxWidth, maxHeight, scaleType, Bitmap.Config.RGB_565,
                originalRequest.getErrorListener());
        return newRequest;
    }
}
