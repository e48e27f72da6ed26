/*
 * Sends every image load to one fixed error image: each get overload drops the requested URL and
 * passes ERROR_IMAGE_URL to the stock loader, keeping the listener, size limits and scale type.
 */
package jp.co.valvilio.android.common.volley;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

import android.widget.ImageView.ScaleType;

@Deprecated
public class ErrorImageLoader extends ImageLoader {

    /**
     * The stock loader keys its cache and in-flight requests on the URL it receives, so requests
     * of the same size for any URL share one entry.
     */
    private static final String ERROR_IMAGE_URL =
            "http://thumbnail.image.example/t.gif";

    public ErrorImageLoader(RequestQueue queue, final ImageCache cache) {
        super(queue, cache);
    }

    @Override
    public ImageContainer get(String requestUrl, ImageListener listener) {
        return super.get(ERROR_IMAGE_URL, listener);
    }

    @Override
    public ImageContainer get(String requestUrl, ImageListener listener, int maxWidth, int maxHeight) {
        return super.get(ERROR_IMAGE_URL, listener, maxWidth, maxHeight);
    }

    @Override
    public ImageContainer get(String requestUrl, ImageListener listener, int maxWidth, int maxHeight,
            ScaleType scaleType) {
        return super.get(ERROR_IMAGE_URL, listener, maxWidth, maxHeight, scaleType);
    }
}
