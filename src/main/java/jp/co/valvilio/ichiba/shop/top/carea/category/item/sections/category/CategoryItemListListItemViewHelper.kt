/*
 * Fills one list row for a category product with its image, name, formatted price, review count,
 * star rating and the sold-out and free-shipping labels. A tap anywhere on the row opens the item
 * detail. Only Category adapter items are drawn, and the categoryId, shopId and shopCode arguments
 * go unused.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.category

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemCategoryListBinding
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.shop.top.carea.category.item.Event
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryAdapter
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryItemListAdapterItem
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.CategoryBaseViewHelper
import jp.co.valvilio.ichiba.views.setVisibleOrGone

class CategoryItemListListItemViewHelper: CategoryBaseViewHelper<ItemCategoryListBinding>() {
    override fun update(
        binding: ItemCategoryListBinding,
        data: CategoryItemListAdapterItem?,
        categoryId: String?,
        shopId: Long?,
        shopCode: String?,
        eventTriggerListener: CategoryAdapter.EventTriggerListener?
    ) {

        // Other item types return before anything is bound, so a recycled row keeps what it showed
        // before.
        if (data !is CategoryItemListAdapterItem.Category) return
        val item = data.category

        binding.itemImage.setImageUrl(item?.imageUrl)
        binding.itemName.text = item?.name
        val context = binding.root.context

        // A null price is formatted as 0.
        binding.itemPrice.text = PriceUtils.formatPrice(context, item?.itemPrice ?: 0, true)

        // A null reviewCount shows as 0 through the review_count_format string resource.
        binding.ratingCount.text = context.getString(R.string.review_count_format, item?.reviewCount ?: 0)

        binding.ratingStars.rating = item?.reviewRating ?: 0f

        // Null flags are treated as false and hide the label.
        binding.soldOutLabel.setVisibleOrGone(item?.isOutOfStock ?: false)
        binding.deliveryFeeText.setVisibleOrGone(item?.isFreeShipping ?: false)

        // The captured item may be null and is passed on as it is; a null listener makes the tap
        // do nothing.
        binding.root.setOnClickListener { eventTriggerListener?.onEvent(Event.OpenItemDetailActivity(item)) }
    }
}
