/*
 * Fills one purchased-item cell from an order-detail item model and builds that item's popup-menu
 * entries. bindItem writes the name, image, price, review label, button visibility and dividers
 * straight into the view binding and keeps no state between calls, so every field of a recycled
 * cell is set again on each bind. buildMenuItems pairs the item with its parent order to supply
 * the shop name and URL that the item model does not carry.
 */
package jp.co.valvilio.ichiba.purchasehistory.recyclerview

import android.view.View
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3InfoDataMyOrderDetailsItems
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3InfoDataMyOrderDetailsOrders
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemPurchaseHistoryItemBinding
import jp.co.valvilio.ichiba.api.common.type.Postage
import jp.co.valvilio.ichiba.bff.purchasehistory.PurchaseHistoryItemAccessControl
import jp.co.valvilio.ichiba.bff.purchasehistory.getAccessControl
import jp.co.valvilio.ichiba.bff.purchasehistory.showBuyAgainButton
import jp.co.valvilio.ichiba.bff.purchasehistory.showMyRakkenButton
import jp.co.valvilio.ichiba.bff.purchasehistory.showTaxExcludedText
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItem
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemBookmarkItemAdd
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemItemsInShop
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemPostToRoom
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemRelatedItems
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemReviewItem
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemShareItem

class PurchaseHistoryOrderItemViewHelper {

    fun bindItem(
        binding: ItemPurchaseHistoryItemBinding,
        data: PurchaseHistoryV3InfoDataMyOrderDetailsItems,
        isLastColumn: Boolean,
        isLastRow: Boolean
    ) {
        val context = binding.root.context

        binding.itemName.text = data.itemName

        // Prefers the SP image path, then the PC path; with neither, an empty string is passed so
        // setImageUrl always receives a non-null value.
        val imageUrl = data.imagePathSP ?: data.imagePathPC ?: ""
        binding.itemImage.setImageUrl(imageUrl)

        // The price-disabled text is kept when itemPrice is null; otherwise the price goes through
        // toInt(), is formatted with a yen-symbol proportion of 1, and gets the tax-excluded label
        // appended when showTaxExcludedText holds.
        var priceStr = context.getString(R.string.price_disable)
        data.itemPrice?.let {
            priceStr = PriceUtils.formatPrice(
                context,
                it.toInt(),
                yenSymbolProportion = 1f
            ).toString()
            if (data.showTaxExcludedText()) {
                priceStr += context.getString(R.string.purchase_history_tax_excluded_label)
            }
        }
        binding.itemPrice.text = priceStr

        // Adult items hide the real image and show the placeholder; INVISIBLE rather than GONE
        // keeps both views' space, so the cell does not shift. Every other access value shows the
        // normal image.
        when (data.getAccessControl()) {
            PurchaseHistoryItemAccessControl.Adult -> {
                binding.itemImage.setVisibility(View.INVISIBLE)
                binding.adultItemImage.setVisibility(View.VISIBLE)
            }
            PurchaseHistoryItemAccessControl.Normal -> {
                binding.itemImage.setVisibility(View.VISIBLE)
                binding.adultItemImage.setVisibility(View.INVISIBLE)
            }
            else -> {
                binding.itemImage.setVisibility(View.VISIBLE)
                binding.adultItemImage.setVisibility(View.INVISIBLE)
            }
        }

        // A null isEditReview counts as false, giving the write-review label.
        binding.reviewButton.text = context.getString(
            if (data.isEditReview == true) R.string.edit_item_review
            else R.string.write_item_review
        )

        // Both cart buttons read the same predicate, so exactly one of the enabled and disabled
        // buttons is shown.
        binding.cartButton.setVisibleOrGone(data.showBuyAgainButton())
        binding.disabledCartButton.setVisibleOrGone(!data.showBuyAgainButton())
        binding.rakkenButton.setVisibleOrGone(data.showMyRakkenButton())

        // Dividers are hidden on the grid's last column and last row, so the caller must pass this
        // cell's position on every bind.
        binding.horizontalDivider.setVisibleOrGone(!isLastColumn)
        binding.verticalDivider.setVisibleOrGone(!isLastRow)
    }

    /**
     * Returns six entries in a fixed order. The review and bookmark entries take the price as Int
     * or null. The bookmark's genre list holds one string, or is empty when genreId is null.
     * Postage is always Postage.Unknown.
     */
    fun buildMenuItems(
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        item: PurchaseHistoryV3InfoDataMyOrderDetailsItems
    ): List<MenuItem> {
        return listOf(
            MenuItemItemsInShop(order.shopName, null),
            MenuItemRelatedItems,
            MenuItemReviewItem(
                item.itemName,
                item.imagePathSP ?: item.imagePathPC,
                item.itemPrice?.toInt(),
                Postage.Unknown,
                item.genreId,
                order.shopName,
                order.shopUrl
            ),
            MenuItemBookmarkItemAdd(
                item.itemPrice?.toInt(),
                listOfNotNull(item.genreId?.toString()),
                shopUrl = order.shopUrl
            ),
            MenuItemPostToRoom("wi_ich_androidapp_purchasehistory_roomshare"),
            MenuItemShareItem(item.itemName, item.itemUrl)
        )
    }
}
