/*
 * Lays out the small images of a horizontally scrolling section so that two items, or three on
 * tablets, fit across the screen width. The helper sets imageSize and largestCaption before it
 * hands over the items. Each holder reads imageSize once, when it is created, to fix the width of
 * image and the full size of imageFirst. When a bitmap arrives, the holder sets the image height
 * again. Taps go to the adapter's clickListener with the holder's bound data.
 */
package jp.co.valvilio.ichiba.shop.top.sections.imagesmallhorizontal

import android.graphics.Bitmap
import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.ItemShopTopSectionImageSmallItemHorizontalBinding
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Image
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible
import jp.co.valvilio.ichiba.views.utils.setTextVisibilityIfEmpty
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class ImageSmallHorizontalAdapter : SimpleAdapter<Image>() {

    /**
     * Reference size whose aspect ratio sets the item height. It is read only when a holder is
     * created, so changing it later does not resize existing holders; when it is null, items are
     * treated as square.
     */
    internal var imageSize: Point? = null

    /**
     * Longest caption in the section, bound into the captionLargest view of every row.
     */
    internal var largestCaption: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemShopTopSectionImageSmallItemHorizontalBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_shop_top_section_image_small_item_horizontal, parent, false)

        return ImageSmallHorizontalViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ImageSmallHorizontalViewHolder) {
            holder.bindData(items[position])
        }
    }

    inner class ImageSmallHorizontalViewHolder(internal val binding: ItemShopTopSectionImageSmallItemHorizontalBinding)
        : BaseViewHolder<Image>(binding.root) {

        init {
            itemView.setOnClickListener { this@ImageSmallHorizontalAdapter.clickListener?.onItemClick(data) }

            val context = binding.root.context
            val actualPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
            val actualMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_xxxlarge)
            val tabletPadding = SystemUiUtils.getTabletHorizontalPadding(context)
            // Each side takes the larger of its phone spacing and the tablet padding, so tablet
            // spacing is never below the phone value.
            val paddingStart = Math.max(actualPadding, tabletPadding)
            val paddingEnd = Math.max(actualMargin, tabletPadding)
            val totalMargin = DeviceUtils.getDisplaySize(context).x - paddingStart - paddingEnd
            val widthItemSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
            val isTablet = context.resources.getBoolean(R.bool.isTablet)
            val numberOfItemInHorizontalDirection = if (isTablet) 3 else 2

            // Width of one item so that the given number of items fit across the screen
            val itemWidth = (totalMargin - widthItemSpacing * (numberOfItemInHorizontalDirection - 1)) / numberOfItemInHorizontalDirection

            // For example, on a phone with a 1080 px display, 48 px start padding, 96 px end
            // padding and 48 px spacing, the usable width is 936 px and each item is (936 - 48) /
            // 2 = 444 px wide.
            binding.image.layoutParams.width = itemWidth
            binding.image.scaleType = ImageView.ScaleType.FIT_CENTER
            var size = Point(itemWidth, itemWidth)

            if (imageSize != null) {
                size = imageSize as Point
            }

            // The height keeps the reference aspect ratio at the item width, and multiplying
            // before dividing keeps integer precision. For example, a 600x400 reference at width
            // 444 gives 400 * 444 / 600 = 296.
            val itemHeight = size.y * itemWidth / size.x

            // imageFirst gets the full item box computed above, while the height of image is set
            // later, once its bitmap loads.
            binding.imageFirst.layoutParams.height = itemHeight
            binding.imageFirst.layoutParams.width = binding.image.layoutParams.width


            // Scale the loaded image to the item width, capped at the item height
            binding.image.setOnLoadedListener(object: NetworkImageView.ImageLoadedListener {
                override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                    // If the bitmap is null, its size falls back to the reference size, which
                    // gives exactly itemHeight. A 300x300 bitmap at width 444 gives 444, which the
                    // check below caps to 296.
                    val targetBitmapHeight: Int = (bitmap?.height?:size.y) * itemWidth / (bitmap?.width?:size.x)
                    view.layoutParams.apply {
                        height = if (targetBitmapHeight > itemHeight) {
                            itemHeight
                        } else {
                            targetBitmapHeight
                        }
                    }
                }
            })
        }

        override fun bindData(data: Image) {
            super.bindData(data)

            binding.image.setImageUrl(data.imageUrl)
            setTextAndVisible(binding.caption, data.caption)
            // Every row gets the same largestCaption, whatever its own caption is.
            setTextVisibilityIfEmpty(binding.captionLargest, largestCaption)
        }

    }
}
