/*
 * Shows one gallery image inside a SmartProgressView, loading it from a URL and switching to a
 * placeholder when there is no URL or the download returns no bitmap. prepare inflates the binding
 * that every other method reads. Because the binding is lateinit, prepare must run before
 * getContentView or any setter, or those calls throw. Clicks report back through the callback
 * given to setCallback, which stores it both here and in the base view.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import auto.parcelgson.AutoParcelGson
import jp.co.valvilio.ichiba.views.databinding.ItemDetailGalleryImageBinding
import jp.co.valvilio.ichiba.views.imageloader.view.ImageResources
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView

class GalleryImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : SmartProgressView(context, attrs, defStyle) {

    private var callback: GalleryImageViewCallback? = null

    private lateinit var binding : ItemDetailGalleryImageBinding

    override fun prepare() {
        // With a null parent the attach flag has no effect, so the root stays detached until
        // something adds it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_detail_gallery_image, null, true)
    }

    override fun getContentView(): View {
        // Clicks anywhere on the content are forwarded to the callback. Before setCallback is
        // called, they are ignored.
        return binding.root.apply {
            setOnClickListener {
                callback?.onImageClicked()
            }
            visibility = View.VISIBLE
        }
    }

    /**
     * Calls show on one of the image and placeholder views and gone on the other, then calls
     * showContent from the base view in both branches.
     */
    fun toggleImageVisibility(showImage: Boolean) = if (showImage) {
        binding.galleryImage.show()
        binding.noImageView.gone()
        showContent()
    } else {
        binding.galleryImage.gone()
        binding.noImageView.show()
        showContent()
    }

    fun hidePlayButton() {
        binding.playImageView.show()
    }

    fun setCallback(callback: GalleryImageViewCallback) {
        super.setCallback(callback)
        this.callback = callback
    }

    /**
     * Only originalImageUrl decides whether to load, but the request uses preferredImageUrl, and
     * size serves as both the maximum width and height. The listener is registered before the URL
     * is set, so it is in place when this load reports.
     */
    fun setImageUrl(galleryImageInfo: GalleryImageInfo) {
        if (TextUtils.isEmpty(galleryImageInfo.originalImageUrl)) {
            toggleImageVisibility(false)
        } else {
            with(binding.galleryImage) {
                setOnLoadedListener(object : NetworkImageView.ImageLoadedListener {
                    override fun onImageLoaded(networkImageView: NetworkImageView, downloadedBitmap: Bitmap?) {
                        // Show the image only if a bitmap was downloaded
                        toggleImageVisibility(downloadedBitmap != null)
                    }
                })
                setImageResources(ImageResources(maxWidth = galleryImageInfo.size, maxHeight = galleryImageInfo.size))
                setImageUrl(galleryImageInfo.preferredImageUrl)
            }
            binding.playImageView.visibility = View.GONE
        }

    }

    interface GalleryImageViewCallback : SmartProgressView.SmartProgressViewCallback {
        fun onImageClicked()
    }

    @AutoParcelGson
    abstract class GalleryImageInfo : Parcelable {

        companion object {
            /**
             * Builds the implementation class generated by AutoParcelGson, which provides
             * Parcelable support for the abstract properties below.
             */
            fun create(originalImageUrl: String, preferredImageUrl: String?, thumbnailUrl: String?, size: Int?): GalleryImageInfo =
                    AutoParcelGson_GalleryImageView_GalleryImageInfo(originalImageUrl, preferredImageUrl, thumbnailUrl, size)
        }

        abstract val originalImageUrl: String?
        abstract val preferredImageUrl: String?
        abstract val thumbnailUrl: String?
        abstract val size: Int?
    }
}
