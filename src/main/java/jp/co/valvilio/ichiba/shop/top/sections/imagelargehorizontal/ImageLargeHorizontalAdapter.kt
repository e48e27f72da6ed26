/*
 * Feeds a horizontal RecyclerView of large images with captions. When there is more than one item,
 * it reports Int.MAX_VALUE items and wraps each position with modulo, so the list scrolls as if it
 * were endless. Each holder sizes its image views once, when it is created, from the screen width
 * minus side padding and the imageSize ratio. It then caps the loaded bitmap's height at that box.
 * imageSize and largestCaption are read when holders are created and bound, so they must be set
 * first.
 */
package jp.co.valvilio.ichiba.shop.top.sections.imagelargehorizontal

import android.graphics.Bitmap
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.ItemShopTopSectionImageLargeItemHorizontalBinding
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible
import jp.co.valvilio.ichiba.views.utils.setTextVisibilityIfEmpty
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter
import kotlin.math.max

/**
 * The shop-top section item list, large height, one horizontally scrollable line,
 * one item per row adapter
 */
class ImageLargeHorizontalAdapter :
    IndexableAdapter<ImageLargeHorizontalAdapterItem>() {

    /**
     * Read only in the holder's init, so changing it later leaves existing holders unchanged; null
     * means a square box.
     */
    internal var imageSize: Point? = null
    /**
     * Applied to every item's captionLargest view on each bind, whatever that item's own caption
     * is.
     */
    internal var largestCaption: String = ""

    /**
     * Return an item by position, looped through when the list is longer than 1 item
     */
    override fun getItem(position: Int): ImageLargeHorizontalAdapterItem {
        // Maps the virtual position onto the real list, e.g. with 3 items position 7 gives 7 % 3 =
        // 1; an empty list is never reached here because getItemCount then returns 0.
        val lo = position % super.getItemCount()
        return super.getItem(lo)
    }

    override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        // Zero or one item is reported as is, so a single image is not repeated.
        if (itemCount > 1) {
            return Int.MAX_VALUE
        }
        return itemCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageSmallHorizontalViewHolder) {
            holder.bindData(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.item_shop_top_section_image_large_item_horizontal,
            parent,
            false
        )
        // This cast holds only while the inflated layout is the one whose generated binding is
        // this class.
        val cbinding = binding as ItemShopTopSectionImageLargeItemHorizontalBinding
        return ImageSmallHorizontalViewHolder(cbinding)
    }

    inner class ImageSmallHorizontalViewHolder(val binding: ItemShopTopSectionImageLargeItemHorizontalBinding) :
        BaseViewHolder<ImageLargeHorizontalAdapterItem>(binding.root) {

        init {
            binding.root.setOnClickListener { view -> handleItemClick(this, this@ImageLargeHorizontalAdapter, view) }

            // set the ratio of the image
            val context = binding.root.context
            val horizontalPadding = max(
                context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge),
                SystemUiUtils.getTabletHorizontalPadding(context)
            )
            // e.g. a 1080 px screen with 48 px padding gives 1080 - 96 = 984 px.
            val screenWidth = DeviceUtils.getScreenSize(context).x - 2 * horizontalPadding
            binding.image.layoutParams.width = screenWidth
            binding.image.scaleType = ImageView.ScaleType.FIT_CENTER

            val size = imageSize ?: Point(screenWidth, screenWidth)
            // e.g. imageSize 600x300 with width 984 gives 984 * 300 / 600 = 492 px (integer
            // division).
            val imageHeight = screenWidth * size.y / size.x
            binding.imageFirst.layoutParams.height = imageHeight
            binding.imageFirst.layoutParams.width = binding.image.layoutParams.width
            binding.image.setOnLoadedListener(object : NetworkImageView.ImageLoadedListener {
                override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                    val bitmapHeight = bitmap?.height ?: size.y
                    val bitmapWidth = bitmap?.width ?: size.x
                    // Uses the real bitmap's ratio, or the imageSize ratio when the bitmap is
                    // null.
                    val displayHeight = screenWidth * bitmapHeight / bitmapWidth
                    // Caps the height at the box from imageSize, so a taller bitmap is shown no
                    // higher than imageHeight.
                    view.layoutParams.height = if (displayHeight > imageHeight) imageHeight else displayHeight
                }
            })
        }

        private fun handleItemClick(
            holder: ImageSmallHorizontalViewHolder,
            adapter: ImageLargeHorizontalAdapter,
            view: View
        ) {
            if (!holder.hasData()) {
                return
            }
            // Looks the item up by its index string rather than by adapter position, so it works
            // with the wrapped virtual positions.
            val item = adapter.findItem(holder.data.getIndex()) ?: return
            val clickListener = adapter.clickListener ?: return
            clickListener.onItemClick(item)
        }

        override fun bindData(data: ImageLargeHorizontalAdapterItem) {
            super.bindData(data)

            val image = data.image
            binding.image.setImageUrl(image.imageUrl)

            setTextAndVisible(binding.caption, image.caption)
            setTextVisibilityIfEmpty(binding.captionLargest, largestCaption)
        }
    }
}
