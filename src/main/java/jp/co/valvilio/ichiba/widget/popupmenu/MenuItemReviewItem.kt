/*
 * Menu entry for item reviews, holding optional item, price, postage, genre and shop details.
 */
package jp.co.valvilio.ichiba.widget.popupmenu

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.api.common.type.Postage

data class MenuItemReviewItem(
    val itemName: String?,
    val imageUrl: String?,
    val itemPrice: Int?,
    val postage: Postage?,
    val genreId: Int?,
    val shopName: String?,
    val shopUrl: String?
) : MenuItem(
    R.drawable.ic_menu_item_see_reviews,
    R.string.menu_item_see_reviews_item,
    null
)
