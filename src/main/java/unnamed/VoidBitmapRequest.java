/*
 * Image request with no target value. It hands fixed defaults to the base request and ignores both
 * the loaded bitmap and any load failure.
 */
package unnamed;

import android.graphics.Bitmap;

public class VoidBitmapRequest extends BaseImageRequest<Void> {

    public VoidBitmapRequest(Picasso imageLoader, ImageRequest2 imageRequest, int maxWidth, int maxHeight, Object callerContext, String loggableUrl) {
        // loggableUrl and callerContext reach the base constructor in the reverse order of this
        // constructor's parameters.
        super(imageLoader, null, imageRequest, maxWidth, maxHeight, 0, null, loggableUrl, callerContext, false);
    }

    @Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadResult result) {
        // Nothing to do here
    }
    @Override public void onLoadFailed(Exception e) {
    }
}
