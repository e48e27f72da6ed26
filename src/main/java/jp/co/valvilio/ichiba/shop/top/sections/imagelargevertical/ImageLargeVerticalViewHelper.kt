/*
 * Hosts the large vertical image section of the shop top page in one RecyclerView and keeps the
 * same ImageLargeVerticalAdapter for the helper's lifetime. bindEventListener sets the list's
 * layout, spacing and click handling, and bind then replaces the adapter's items. A tap on an
 * image with a link becomes a NavigateWithLink event passed to the shared EventTriggerListener.
 */
package jp.co.valvilio.ichiba.shop.top.sections.imagelargevertical

import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopTopSectionImageListBinding
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Image
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.ichiba.shop.ShopTopEvent
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapterItem
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopSectionTracker
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class ImageLargeVerticalViewHelper: ShopTopBaseViewHelper<ItemShopTopSectionImageListBinding>() {

    /**
     * Created once and kept across bind calls, so bind only swaps its items instead of building a
     * new adapter.
     */
    internal val adapter = ImageLargeVerticalAdapter()

    override fun bindEventListener(binding: ItemShopTopSectionImageListBinding, eventTriggerListener: ShopTopAdapter.EventTriggerListener) {
        val context = binding.root.context
        binding.imageList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@ImageLargeVerticalViewHelper.adapter
            addItemDecoration(ItemMarginDecorator(context, R.dimen.spacing_medium, true))
        }

        adapter.clickListener = object: BaseAdapter.ItemClickListener<Image> {
            override fun onItemClick(item: Image) {
                // Images without a linkUrl produce no event, so tapping them does nothing.
                item.linkUrl?.let {
                    eventTriggerListener.onTrigger(ShopTopEvent.NavigateWithLink(it, false, ShopTopSectionTracker.TrackerTarget.ImageLarge, position))
                }
            }
        }
    }

    override fun bind(binding: ItemShopTopSectionImageListBinding, eventTriggerListener: ShopTopAdapter.EventTriggerListener, data: ShopTopAdapterItem?) {

        // Any other section type is ignored, and the items set earlier stay in place.
        if (data !is ShopTopAdapterItem.ImageLargeVertical) {
            return
        }
        // The images are copied into a new ArrayList, so the adapter holds its own list rather
        // than the section's.
        adapter.items = ArrayList(data.images)

    }
}
