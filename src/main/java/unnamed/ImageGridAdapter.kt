/*
 * Shows banner images in a RecyclerView grid. Each cell's width is worked out from the screen
 * width, the margins, the spacing and a column count of 3 on tablets or 2 otherwise. Body view
 * types get the image holder, and every other type falls back to the base adapter. Each holder
 * sizes its image once in init from the adapter's size ratio, then shrinks the image height after
 * a load to match the bitmap, capped at that first height. size and hiddenText are adapter-wide
 * state read by the holders, so size must be set before holders are created.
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

class ImageGridAdapter : SimpleAdapter<BannerItem>() {

    /**
     * Only the x:y ratio matters, and null means square. x must not be 0 because it is divided by.
     * The value is read in holder init, so changing it later does not resize holders that already
     * exist.
     */
    var size: Point? = null
    /**
     * Applied to each bound cell's largest caption view as hidden text.
     */
    var hiddenText = ""

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // Holders of other types are left unbound here.
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> ItemViewHolder(
                ImageGridItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class ItemViewHolder(
        private val binding: ImageGridItemBinding
    ) : BaseAdapter.BaseViewHolder<BannerItem>(binding.root) {

        init {
            itemView.onClick {
                // data is read when the click happens, so the listener gets the item from the
                // latest update.
                itemClickListener?.onItemClick(data)
            }

            // UI calculate
            val context = binding.root.context
            val hGridMarginMin = context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
            val hGridMarginMax = context.resources.getDimensionPixelSize(R.dimen.spacing_xxxlarge)
            val hGridMarginScreen = DeviceUtil.getHorizontalMarginByScreen(context)
            // Each margin is at least the screen-based margin. The end margin uses the larger
            // xxxlarge dimension as its floor, so it is never smaller than the start margin.
            val hGridMargin = hGridMarginMin.coerceAtLeast(hGridMarginScreen)
            val hEndGridMargin = hGridMarginMax.coerceAtLeast(hGridMarginScreen)
            val dWidth = DeviceUtil.getScreenRealSize(context).x
            val hintItemSpacing = context.resources.getDimensionPixelSize(
                R.dimen.spacing_xlarge
            )

            val columnsCount = if (context.resources.getBoolean(R.bool.isTablet)) 3 else 2

            // Example: a 1080 px screen, margins of 48 and 96, spacing of 48 and 2 columns give
            // (1080 - 48 - 96 - 48) / 2 = 444 px. Integer division drops any remainder.
            val rawWidth = (dWidth - hGridMargin - hEndGridMargin - hintItemSpacing
                * (columnsCount - 1)) / columnsCount

            binding.widgetImageSmallImage.layoutParams.width = rawWidth
            binding.widgetImageSmallImage.scaleType = ImageView.ScaleType.FIT_CENTER

            val sizeSafe = size ?: Point(rawWidth, rawWidth)
            // Multiplying before dividing keeps integer precision. Example: a size of 300x200 and
            // a width of 444 give 444 * 200 / 300 = 296.
            val rawHeight = rawWidth * sizeSafe.y / sizeSafe.x
            binding.imageContainer.layoutParams.height = rawHeight
            binding.imageContainer.layoutParams.width = binding.widgetImageSmallImage.layoutParams.width
            binding.widgetImageSmallImage.apply {
                // The image request's limits are set to the cell width and the ratio height.
                setImageResources(getImageResources().copy(
                    maxWidth = binding.imageContainer.layoutParams.width,
                    maxHeight = rawHeight
                ))
            }
            // Kept so that the load listener can cap every later height at the ratio-based height.
            val initialHeight = rawHeight

            binding.widgetImageSmallImage.setImageLoadedListener(object : NetworkImageView.ImageLoadedListener {
                override fun onImageLoaded(imageView: NetworkImageView, bitmap: Bitmap?) {
                    // With no bitmap, the fallback to the size ratio gives back about the initial
                    // height.
                    val bitmapHeight = bitmap?.height ?: sizeSafe.y
                    val bitmapWidth = bitmap?.width ?: sizeSafe.x
                    val updatedHeight = bitmapHeight * rawWidth / bitmapWidth
                    // Example: with a width of 444, a 400x200 bitmap gives 222, which is below
                    // 296, so the image shrinks. A 200x400 bitmap gives 888, which is capped at
                    // 296. Only the image view changes, and the container keeps its ratio height.
                    imageView.layoutParams.height =
                        if (updatedHeight > initialHeight) initialHeight else updatedHeight
                }
            })
        }

        override fun update(data: BannerItem?) {
            super.update(data)
            // A null item, or one without an image, returns before this method touches the image,
            // caption or hidden text views.
            val value = data?.image ?: return
            with(binding) {
                binding.widgetImageSmallImage.setImageUrl(value.imageUrl)
                widgetImageSmallCaption.showTextElseGone(value.caption)
                widgetImageSmallCaptionLargest.setHiddenText(hiddenText)
            }
        }
    }
}
