/*
 * Shows images in a RecyclerView that can scroll as if endless: it reports a huge item count and
 * maps each position back onto the real items with a modulo. Each view holder sizes its image box
 * once, at creation, from the screen width, side margins and imageSize. A load listener then sets
 * the image height to match the loaded bitmap's aspect ratio. imageSize must be set before holders
 * are created, because it is read only in the holder's init.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.lib.extensions.setHiddenText
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.util.DeviceUtil

class LoopingImageAdapter : SimpleAdapter<TargetingImageAdapterItem>() {

    var imageSize: Point? = null
    var hiddenText = ""

    /**
     * Wraps the position onto the real items. For example, with 3 items, position 7 returns item
     * 1.
     */
    override fun get(position: Int): TargetingImageAdapterItem = super.get(position % super.getItemCount())

    override fun getItemCount(): Int {
        val count = super.getItemCount()
        // With two or more items it reports Int.MAX_VALUE so the list can keep scrolling. A single
        // item, or none, is reported as is and does not loop.
        return if (count > 1) Int.MAX_VALUE else count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        run {
            // Only body view types get the image layout. Other types fall back to the base
            // adapter.
            if (SimpleAdapter.ViewType.parse(viewType) == SimpleAdapter.ViewType.Body) {
                val viewBinding = ItemTargetingImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemViewHolder(viewBinding)
            } else {
                super.onCreateViewHolder(parent, viewType)
            }
        }

    inner class ItemViewHolder(private val viewBinding: ItemTargetingImageBinding) :
        BaseAdapter.BaseViewHolder<TargetingImageAdapterItem>(viewBinding.root) {
        init {
            viewBinding.root.onClick {
                if (isDataInitialized()) {
                    // Looks the clicked item up again through the adapter by the bound item's
                    // index, which get wraps modulo the real item count.
                    this@LoopingImageAdapter.get(data.index)?.let {
                        itemClickListener?.onItemClick(it)
                    }
                }
            }

            viewBinding.root.context.let { context ->
                val defaultMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
                val horizontalMargin = DeviceUtil.getHorizontalMarginByScreen(context)
                // Uses whichever is larger, the fixed spacing or the screen-based margin, on each
                // side.
                val margin = maxOf(defaultMargin, horizontalMargin)
                val screenSize: Point = DeviceUtil.getScreenRealSize(context)
                val imageWidth = screenSize.x - (margin * 2)
                // Without imageSize the image is assumed to be square, so its height equals its
                // width.
                val originalSize: Point = imageSize ?: Point(imageWidth, imageWidth)
                // Example: a 1080 screen with a 60 margin gives width 960. An imageSize of 400x300
                // then gives height 300*960/400 = 720.
                val imageHeight = originalSize.y * imageWidth / originalSize.x
                viewBinding.widgetTargetingImage.layoutParams.width = imageWidth
                viewBinding.widgetTargetingImage.scaleType = ImageView.ScaleType.FIT_CENTER
                viewBinding.widgetTargetingImageContainer.layoutParams.height = imageHeight
                viewBinding.widgetTargetingImageContainer.layoutParams.width = viewBinding.widgetTargetingImage.layoutParams.width

                viewBinding.widgetTargetingImage.run {
                    // Limits the loaded image to the box computed above.
                    setImageResources(getImageResources().copy(maxWidth = viewBinding.widgetTargetingImage.layoutParams.width,
                                                         maxHeight = imageHeight))
                }

                viewBinding.widgetTargetingImage.setImageLoadedListener(
                    ImageSizeListener(originalSize, imageWidth, imageHeight))
            }
        }

        override fun update(data: TargetingImageAdapterItem?) {
            super.update(data)
            // If the item is null or has no image, the views keep whatever was last bound to them.
            val imageContent = data?.image ?: return

            viewBinding.widgetTargetingImage.setImageUrl(imageContent.imageUrl)
            viewBinding.widgetTargetingImageCaption.showTextElseGone(imageContent.caption)
            viewBinding.widgetTargetImageCaptionLargest.setHiddenText(hiddenText)
        }
        inner class ImageSizeListener(private val parentSize: Point,
                                      private val maxWidth: Int,
                                      private val maxHeight: Int) : NetworkImageView.ImageLoadedListener {
            override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                // Falls back to the expected size when no bitmap is delivered.
                val parentHeight = bitmap?.height ?: parentSize.y
                val parentWidth = bitmap?.width ?: parentSize.x
                // Example: a 500x1000 bitmap with maxWidth 960 gives 1920, which is then capped to
                // a maxHeight of 720.
                var imageHeight = parentHeight * maxWidth / parentWidth
                if (imageHeight > maxHeight) {
                    imageHeight = maxHeight
                }

                view.layoutParams.height = imageHeight
            }
        }
    }
}
