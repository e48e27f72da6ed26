package jp.co.valvilio.ichiba.feature.item.widget

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.ImageResources
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import unnamed.GalleryImageViewBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
internal class GalleryImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = GalleryImageViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set the load is success or not
     * @param success the load is success or false
     */
    fun setLoadSuccess(success: Boolean) {
        binding.imageView.visibleElseGone(success)
        binding.noImageView.visibleElseGone(!success)
    }

    /*
     * There is no image URL, show the default no image view.
     * There is a image URL and load is success, show the loaded image.
     * There is a image URL but load is fail or no image found, show the default no image view.
     * Hide the placeholder view
     */
    fun setImageUrl(galleryImageInfo: GalleryImageInfo) {
        // A null or empty original URL counts as no image, even though the image that loads comes
        // from the preferred URL.
        if (TextUtils.isEmpty(galleryImageInfo.originalImageUrl)) {
            setLoadSuccess(false)
        } else {
            binding.imageView.apply {
                // The listener is attached before the URL is set so that this load's result is
                // reported. A null bitmap is treated as a failed load.
                setOnLoadedListener(object : NetworkImageView.ImageLoadedListener {
                    override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                        setLoadSuccess(bitmap != null)
                    }
                })

                // The same size is used for width and height, so the requested image is square.
                setImageResources(
                    ImageResources(
                        maxWidth = galleryImageInfo.size,
                        maxHeight = galleryImageInfo.size
                    )
                )
                setImageUrl(galleryImageInfo.preferredImageUrl)
            }

            // The placeholder is hidden as soon as loading starts, not when it finishes.
            binding.placeholderView.visibility = GONE
        }
    }

    @Parcelize
    data class GalleryImageInfo(
        val originalImageUrl: String?,
        val preferredImageUrl: String?,
        val thumbnailUrl: String?,
        val size: Int?
    ) : Parcelable
}
