package jp.co.valvilio.android.common.volley;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;

/**
 * Custom image request that uses a different URL from its cache key.
 */
public class RedirectableImageRequest extends ImageRequest {

    //region Fields

    public String redirectUrl;

    //endregion

    //region Constructors

    /**
     * Creates a new request with the given URL.
     *
     * @param url           URL of the image
     * @param listener      Listener to receive the decoded bitmap
     * @param maxWidth      Maximum width to decode this bitmap to, or zero for none
     * @param maxHeight     Maximum height to decode this bitmap to, or zero for
     *                      none
     * @param decodeConfig  Format to decode the bitmap to
     * @param errorListener Error listener, or null to ignore errors
     */
    public RedirectableImageRequest(String url, Response.Listener<Bitmap> listener, int maxWidth, int maxHeight,
                                    ImageView.ScaleType scaleType, Bitmap.Config decodeConfig,
                                    Response.ErrorListener errorListener) {
        super(url, listener, maxWidth, maxHeight, scaleType, decodeConfig, errorListener);
    }

    //endregion

    //region ImageRequest methods

    @Override
    public String getCacheKey() {
        // Keyed by the original URL, so a redirect does not change where the result is stored and
        // looked up.
        return super.getUrl();
    }

    @Override
    public String getUrl() {
        // A null or empty redirect falls back to the original URL. Once one is set, every later
        // attempt uses it.
        return (TextUtils.isEmpty(redirectUrl))
                ? super.getUrl()
                : redirectUrl;
    }

    //endregion

    //region Custom methods

    public void setRedirectUrl(String url) {
        // Set after a 301 to https. Passing null or empty reverts requests to the original URL.
        redirectUrl = url;
    }

    //endregion

}
