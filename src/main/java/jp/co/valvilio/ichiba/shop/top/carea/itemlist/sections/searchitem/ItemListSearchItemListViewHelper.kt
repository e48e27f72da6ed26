/*
 * Binds one search result in the list layout. bind skips any item that is not a SearchItem.
 * Otherwise it fills the name, price, thumbnail and sold-out label, then the shared shipping,
 * point and coupon labels, then the rating stars together with a review-count line. Last, it sets
 * the row click to send an OpenItemScreen event for that item. The thumbnail is requested at the
 * list image size dimension.
 */
package jp.co.valvilio.ichiba.shop.top.carea.itemlist.sections.searchitem

import android.content.res.Resources
import android.view.View
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopItemListSearchItemListBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.ItemListEvent
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.recyclerview.ItemListAdapter
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.recyclerview.ItemListAdapterItem
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.show

class ItemListSearchItemListViewHelper :
    ItemListSearchItemBaseViewHelper<ItemShopItemListSearchItemListBinding>() {

    override fun bind(
        binding: ItemShopItemListSearchItemListBinding,
        ratTracker: RatTracker?,
        listener: ItemListAdapter.EventTriggerListener?,
        viewMode: ViewMode,
        data: ItemListAdapterItem
    ) {
        // Other adapter item kinds leave the binding untouched.
        if (data !is ItemListAdapterItem.SearchItem) {
            return
        }

        data.item.let { item ->
            bindItem(binding, data)
            bindShipping(binding.freeShipping, data)
            bindPointRate(binding.pointRate, data)
            bindCoupon(binding.couponLabel, data)
            bindReviews(binding, data)
            // The click listener is reassigned on every bind so a reused row opens the item now
            // bound to it. A null listener makes taps do nothing.
            binding.root.setOnClickListener { view -> onItemClick(listener, data, view) }
        }
    }

    private fun onItemClick(
        listener: ItemListAdapter.EventTriggerListener?,
        data: ItemListAdapterItem.SearchItem,
        view: View?
    ) {
        listener?.onEvent(ItemListEvent.OpenItemScreen(data))
    }

    fun bindItem(
        binding: ItemShopItemListSearchItemListBinding,
        data: ItemListAdapterItem.SearchItem
    ) {
        val item = data.item

        val context = binding.root.context
        val resources: Resources = context.resources

        // Product Price, which can show ( - ) as price.
        val price = item.price ?: 0
        // A null price becomes 0, so missing and non-positive prices both show "-". A price of
        // 1980, for example, goes through number_format.
        val priceFormatted = if (price <= 0) {
            "-"
        } else {
            resources.getString(
                R.string.number_format,
                price
            )
        }

        // Product image
        val imageUrl = item.images?.firstOrNull()?.url
        // Only the first image is used, sized to the list image dimension. With no images the URL
        // passed in is null.
        val thumbnailUrl = ImageUtils.getThumbnailUrlOrNull(
            context,
            imageUrl,
            resources.getDimensionPixelSize(R.dimen.search_result_list_image_size)
        )

        binding.itemName.text = item.name
        binding.itemPrice.text = priceFormatted
        binding.itemImage.setImageUrl(thumbnailUrl)
        // A null sold-out flag hides the label.
        binding.soldOutLabel.setVisibleOrGone(item.isSoldOut ?: false)
    }
    /**
     * Displays the rating stars and the review count.
     */
    fun bindReviews(
        binding: ItemShopItemListSearchItemListBinding,
        data: ItemListAdapterItem.SearchItem
    ) {
        val resources = binding.root.resources

        val item = data.item

        // This is true only when a score exists and is NaN. A missing review or a missing score
        // counts as having an average.
        val hasNoAverageScore = item.review?.score?.isNaN() == true
        val rating = item.review?.score?.toFloat() ?: 0f
        // A missing review or review count is shown as 0.
        val reviewCount = item.review?.numReviews ?: 0

        binding.reviewAverage.apply {
            this.rating = rating
            show()
            // Clears any click listener left on the stars, so tapping them runs no handler of its
            // own.
            setOnClickListener(null)
        }
        binding.reviewTotal.apply {
            show()
            // A NaN score selects the no-average count format. Any other case uses the normal
            // count format. Both formats take reviewCount.
            text = if (hasNoAverageScore) {
                resources.getString(R.string.review_count_format_no_average, reviewCount)
            } else {
                resources.getString(R.string.review_count_format, reviewCount)
            }
        }
    }
}
