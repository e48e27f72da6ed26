/*
 * Sets a loaded image view's height to keep the bitmap's aspect ratio at the target width, capped
 * at the maximum height.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Point
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView

class ImageSizeAdjuster(
    private val imageSize: Point,
    private val targetWidth: Int,
    private val maxHeight: Int
) : NetworkImageView.ImageLoadedListener {
    override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
        // A null bitmap falls back to the expected image size.
        val height = bitmap?.height ?: imageSize.y
        val width = bitmap?.width ?: imageSize.x
        val frameHeight = height * targetWidth / width
        view.layoutParams.height = if (frameHeight > maxHeight) {
            maxHeight
        } else {
            frameHeight
        }
    }

}
