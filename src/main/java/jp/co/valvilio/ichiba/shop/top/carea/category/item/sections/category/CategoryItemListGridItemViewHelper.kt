/*
 * Fills one grid cell for a category product with its image, name, formatted price, star rating
 * and the sold-out and free-shipping labels. It then makes the whole cell open the item detail. It
 * handles only Category adapter items, and it never reads the categoryId, shopId or shopCode
 * arguments.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.category

import jp.co.valvilio.android.databinding.ItemCategoryGridBinding
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.shop.top.carea.category.item.Event
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryAdapter
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryItemListAdapterItem
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.CategoryBaseViewHelper
import jp.co.valvilio.ichiba.views.setVisibleOrGone

class CategoryItemListGridItemViewHelper: CategoryBaseViewHelper<ItemCategoryGridBinding>() {
    override fun update(
        binding: ItemCategoryGridBinding,
        data: CategoryItemListAdapterItem?,
        categoryId: String?,
        shopId: Long?,
        shopCode: String?,
        eventTriggerListener: CategoryAdapter.EventTriggerListener?
    ) {

        // Any other item type returns at once and leaves the binding as it was, so a recycled cell
        // keeps its earlier content.
        if (data !is CategoryItemListAdapterItem.Category) return
        val categoryItem = data.category

        binding.itemImage.setImageUrl(categoryItem?.imageUrl)
        binding.itemName.text = categoryItem?.name
        val context = binding.root.context

        // A missing price is formatted as 0, so the price field is never blank.
        binding.itemPrice.text = PriceUtils.formatPrice(context, categoryItem?.itemPrice ?: 0, true)

        binding.ratingStars.rating = categoryItem?.reviewRating ?: 0f

        // A missing flag counts as false, which hides the label.
        binding.soldOutLabel.setVisibleOrGone(categoryItem?.isOutOfStock ?: false)
        binding.deliveryFeeText.setVisibleOrGone(categoryItem?.isFreeShipping ?: false)

        // With a null listener a click reaches the cell but triggers no event.
        binding.root.setOnClickListener { eventTriggerListener?.onEvent(Event.OpenItemDetailActivity(categoryItem)) }
    }
}
