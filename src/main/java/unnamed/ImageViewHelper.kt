/*
 * Shows a network image in a feed media binding with a progress bar, then hides the bar and
 * resizes the view to the loaded bitmap's shape. Call bind before reset: reset uses the lateinit
 * binding, which only bind assigns, so calling reset first throws
 * UninitializedPropertyAccessException.
 */
package unnamed

import android.graphics.Bitmap
import android.view.ViewGroup
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

internal class ImageViewHelper {
    private lateinit var binding: FeedMediaImageBinding

    fun reset() {
        binding.imageView.setImageLoadedListener(null)
        binding.progressBar.visibleElseGone(false)
    }

    // Portrait images wrap their width and fill the height; others size by constraints (0 x 0).
    private fun applyRatio(width: Int, height: Int) {
        val layoutParams = binding.imageView.layoutParams
        // For example, a 600 x 800 bitmap is taller than wide and takes this branch, while 800 x
        // 800 and 800 x 600 both take the else branch.
        if (height > width) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            layoutParams.width = 0
            layoutParams.height = 0
        }
    }

    fun bind(binding: FeedMediaImageBinding, imageUrl: String) {
        this.binding = binding

        binding.progressBar.visibleElseGone(true)
        binding.imageView.setOnLoadedListener(object : NetworkImageView.ImageLoadedListener {
            override fun onImageLoaded(networkImageView: NetworkImageView, bitmap: Bitmap?) {
                binding.progressBar.visibleElseGone(false)
                val width = bitmap?.width
                val height = bitmap?.height
                Logger.d(TAG, "Image loaded: $width x $height")
                // A null bitmap only hides the progress bar and leaves the current layout size as
                // it was.
                bitmap?.let {
                    applyRatio(it.width, it.height)
                }
            }
        })
        binding.imageView.setImageUrl(imageUrl)
    }

    companion object {
        private const val TAG = "FeedImageViewHelper"
    }
}
