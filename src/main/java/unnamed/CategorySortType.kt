/*
 * Maps each category item sort type to the string resource shown as its label. The when has no
 * else branch, so it compiles only while every sort type is listed, and a newly added type needs
 * its label mapped here.
 */
package unnamed

import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.param.CategoryItemSortType

@StringRes
internal fun CategoryItemSortType.stringResId(): Int {
    return when (this) {
        CategoryItemSortType.Standard -> StringResources11.category_standard
        CategoryItemSortType.ItemPriceAsc -> StringResources11.category_price_asc_order
        CategoryItemSortType.ItemPriceDesc -> StringResources11.category_highest_price
        CategoryItemSortType.Newest -> StringResources11.category_new_arrival
        CategoryItemSortType.ReviewCount -> StringResources11.category_by_number_of_reviews
        CategoryItemSortType.ReviewScore -> StringResources11.category_by_evaluation_order
    }
}
