package unnamed

import jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview.CategoryItemAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview.CategoryListItem
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * The grid cell of an item row: the same views as ListItemBinder binds, on the grid layout.
 */
@IgnoreTestReportGenerated(reason = "It is UI related")
class GridItemBinder : CategoryItemBinder<GridItemBinding>() {

    override fun bind(binding: GridItemBinding, data: CategoryListItem?, eventTriggerListener: CategoryItemAdapter.ItemEventListener?, categoryId: String?) {
        (data as? CategoryListItem.CategoryItemRow)?.category?.let {
            binding.itemImage.setImageUrl(it.imageUrl)
            binding.itemName.text = it.name
            // A missing price shows as 0.
            binding.itemPrice.update(
                price = it.itemPrice ?: 0, hasPriceRange = it.hasPriceRange()
            )
            // Missing values fall back to a rating of 0 and hidden labels.
            binding.ratingBar.rating = it.reviewRating ?: 0.0f
            binding.soldOutLabel.visibleElseGone(it.isOutOfStock ?: false)
            binding.itemDeliveryFee.visibleElseGone(it.isFreeShipping ?: false)

            // Replaces the listener on each bind; the click uses the category captured for this
            // row.
            binding.root.onClick { _ ->
                eventTriggerListener?.onItemEvent(
                        SearchAction.ItemNavigationAction(
                                param = ItemNavigatorParam(
                                        itemCode = it.itemCode,
                                        itemUrl = it.itemUrl,
                                        transitionTrackingParam = transitionTrackingParam { targetElement = "shop:category_page.Open" }
                                )
                        )
                )
            }
        }

    }

}
