/*
 * Shows banner images in a RecyclerView, sizing each one to the screen width minus margins and
 * passing clicks to the item click listener. When there is more than one item, it reports
 * Int.MAX_VALUE positions and maps them back by modulo, so the banners seem to scroll endlessly.
 * Holders read mImageSize once, when they are created, and read mHiddenText on every bind.
 * mImageSize must therefore be set before any holders are built.
 */
package unnamed

import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.extensions.setHiddenText
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.util.DeviceUtil

class BannerAdapter(
) : SimpleAdapter<BannerItem>() {
    /**
     * This is the source of the frame's aspect ratio. When it is null, each holder assumes a
     * square image.
     */
    var mImageSize: Point? = null
    var mHiddenText = ""

    // wraps around so that the banners can be scrolled endlessly
    override fun get(position: Int): BannerItem {
        // Maps a virtual position back into the real list; for example, with 3 items, position 7
        // maps to index 1.
        return super.get(position % super.getItemCount())
    }

    override fun getItemCount(): Int {
        val count = super.getItemCount()
        // With zero or one item, the real count is kept, so a single banner is not repeated.
        return if (count > 1) Int.MAX_VALUE else count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only body rows get the banner holder; other view types fall back to the base adapter.
        return if (SimpleAdapter.ViewType.parse(viewType) == SimpleAdapter.ViewType.Body) {
            val binding = LargeImageBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
            ImageViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class ImageViewHolder(private val binding: LargeImageBinding) :
        BaseAdapter.BaseViewHolder<BannerItem>(
            binding.root
        ) {
        init {
            binding.root.onClick {
                // Clicks that arrive before the first bind are ignored.
                if (!isDataInitialized()) {
                    return@onClick
                }
                // Fetches the item again through the bound data's index and notifies only when the
                // item is found and a listener is set.
                val item = get(data.getIndex())
                if (item != null) {
                    val listener = itemClickListener
                    if (listener != null) {
                        listener.onItemClick(item)
                    }
                }
            }

            // setting the width of the image to the screen width minus the margins
            val context = binding.root.context
            // The margin is the larger of the xlarge spacing and the screen-dependent horizontal
            // margin.
            val margin = Math.max(
                context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge),
                DeviceUtil.getHorizontalMarginByScreen(context)
            )

            val deviceWidth = DeviceUtil.getScreenRealSize(context).x
            // For example, a 1080 px screen with a 48 px margin gives a 984 px frame.
            val frameWidth = deviceWidth - margin * 2

            binding.widgetImageLargeImage.layoutParams.width = frameWidth

            // this should show the entire image
            binding.widgetImageLargeImage.scaleType = ImageView.ScaleType.FIT_CENTER

            // With a 600x300 mImageSize and a 984 px frame width, frameHeight is 984*300/600 =
            // 492.
            var size = mImageSize
            if (size == null) {
                size = Point(frameWidth, frameWidth)
            }

            // setting the fixed height of the frame
            val frameHeight = frameWidth * size.y / size.x

            // the frame takes the image's width and the computed height
            binding.widgetImageLargeFrame.layoutParams.height = frameHeight
            binding.widgetImageLargeFrame.layoutParams.width = binding.widgetImageLargeImage.layoutParams.width
            // Limits image loading to the frame size by copying the current image resources with
            // new maximums.
            binding.widgetImageLargeImage.setImageResources(
                binding.widgetImageLargeImage.getImageResources()
                    .copy(maxWidth = binding.widgetImageLargeImage.layoutParams.width, maxHeight = frameHeight)
            )

            // adjusting the size of the image once it loads
            binding.widgetImageLargeImage
                .setImageLoadedListener(
                    ImageSizeAdjuster(
                        size,
                        frameWidth,
                        frameHeight
                    )
                )
        }

        override fun update(data: BannerItem?) {
            super.update(data)
            // Null data, or data with no image, leaves the views as they were.
            if (data == null || data.image == null) {
                return
            }
            val image = data.image
            binding.widgetImageLargeImage.setImageUrl(image.imageUrl)
            binding.widgetImageLargeCaption.showTextElseGone(
                image.caption
            )
            // mHiddenText is read at each bind, so a change shows up on the next rebind.
            binding.widgetImageLargeCaptionLargest.setHiddenText(mHiddenText)
        }
    }
}
