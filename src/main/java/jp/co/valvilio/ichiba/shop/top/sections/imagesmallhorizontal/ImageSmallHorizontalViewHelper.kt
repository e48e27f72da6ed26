/*
 * Shows the small horizontal image section in a horizontally scrolling RecyclerView backed by one
 * ImageSmallHorizontalAdapter. bindEventListener sets the layout, margins and click forwarding.
 * bind fetches the first image's size once, passes it and the longest caption to the adapter, and
 * only then sets the items. A tap on an image with a link becomes a NavigateWithLink event on the
 * EventTriggerListener.
 */
package jp.co.valvilio.ichiba.shop.top.sections.imagesmallhorizontal

import android.graphics.Point
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopTopSectionImageListBinding
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Image
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.ichiba.common.utils.image.NetworkImageUtils
import jp.co.valvilio.ichiba.shop.ShopTopEvent
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapterItem
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopSectionTracker
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class ImageSmallHorizontalViewHelper: ShopTopBaseViewHelper<ItemShopTopSectionImageListBinding>() {
    /**
     * Cached size of the first image. Once it is set, later bind calls skip the fetch and do not
     * replace the adapter's items.
     */
    private var imageSize: Point? = null

    internal val adapter = ImageSmallHorizontalAdapter()

    override fun bindEventListener(binding: ItemShopTopSectionImageListBinding, eventTriggerListener: ShopTopAdapter.EventTriggerListener) {
        val context = binding.root.context
        binding.imageList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            this.adapter = this@ImageSmallHorizontalViewHelper.adapter
            addItemDecoration(FlickMarginDecorator(context, R.dimen.spacing_xlarge, R.dimen.spacing_xxxlarge, R.dimen.spacing_medium))
        }

        adapter.clickListener = object: BaseAdapter.ItemClickListener<Image> {
            override fun onItemClick(item: Image) {
                item.linkUrl?.let {
                    eventTriggerListener.onTrigger(ShopTopEvent.NavigateWithLink(it, false, ShopTopSectionTracker.TrackerTarget.ImageSmall, position))
                }
            }
        }
    }

    override fun bind(binding: ItemShopTopSectionImageListBinding, eventTriggerListener: ShopTopAdapter.EventTriggerListener, data: ShopTopAdapterItem?) {

        // Any other section type is ignored.
        if (data !is ShopTopAdapterItem.ImageSmallHorizontal) {
            return
        }

        // Items are shown only once the size of the first image is known
        if (null == imageSize) {
            // Size, caption and items are set inside the callback in that order. Holders read
            // adapter.imageSize when they are created, so if the items came first, holders could
            // be built with the square fallback.
            NetworkImageUtils.getImageSizeFromUrl(binding.root.context, data.images.first().imageUrl) { size ->
                imageSize = size
                adapter.imageSize = imageSize

                // A null caption counts as length 0, and on a tie maxBy keeps the first image. If
                // no image has a caption, the first image wins and the caption falls back to an
                // empty string.
                val largestImage = data.images.maxBy { it.caption?.length ?: 0 }
                adapter.largestCaption = largestImage?.caption ?: ""
                adapter.items = ArrayList<Image>(data.images)
            }
        }
    }
}
