/*
 * Fills one purchase-history grid cell from an adapter item: name, image, price text, the swap to
 * an adult placeholder, the review label, the cart buttons and the dividers chosen by the cell's
 * grid position. The class keeps no state, so one instance can bind any number of cells.
 * getMenuItemClasses separately supplies the popup menu item types in the order listed.
 */
package unnamed

import androidx.core.view.isInvisible
import jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview.PurchaseHistoryItemAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryItemAccessControl
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.accessControl
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.showBuyAgainButton
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.showMyRakkenButton
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.showTaxExcludedText
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkItemAddPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareItemPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareItemToRoomPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemReviewPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemsInShopPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewRecommendItemPopupMenuItem
import jp.co.valvilio.ichiba.framework.util.PriceUtil
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class PurchaseHistoryItemBinder {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindPurchaseHistoryItem(
        binding: PurchaseHistoryItemBinding,
        data: PurchaseHistoryItemAdapterItem?,
        isLastColumn: Boolean,
        isLastRow: Boolean
    ) {
        val context = binding.root.context
        // A null adapter item or null payload returns before any view is touched, so a recycled
        // cell keeps its old content.
        val item = data?.data ?: return
        binding.itemName.text = item.itemName

        // The SP image is preferred, then the PC image, and an empty string is used when both are
        // missing.
        val image = item.imagePathSP ?: item.imagePathPC ?: ""
        binding.itemImage.setImageUrl(image)

        // The price is converted with toInt before formatting, and the tax-excluded label is
        // appended only when showTaxExcludedText is true; a missing price shows the no-price
        // string instead.
        val price = item.itemPrice?.let {
            val formattedPrice = PriceUtil.formatPrice(context, it.toInt(), false, 1.0f).toString()
            if (item.showTaxExcludedText()) {
                formattedPrice + context.getString(R.string.purchase_history_tax_excluded_label)
            } else {
                formattedPrice
            }
        } ?: context.getString(R.string.purchase_history_no_price)
        binding.itemPrice.text = price

        // Only Adult shows the adult placeholder; Normal and any other value show the real image.
        // isInvisible keeps the hidden view's space, so the cell size stays the same.
        when (item.accessControl) {
            PurchaseHistoryItemAccessControl.Normal -> {
                binding.itemImage.isInvisible = false
                binding.adultItemImage.isInvisible = true
            }
            PurchaseHistoryItemAccessControl.Adult -> {
                binding.itemImage.isInvisible = true
                binding.adultItemImage.isInvisible = false
            }
            else -> {
                binding.itemImage.isInvisible = false
                binding.adultItemImage.isInvisible = true
            }
        }

        // A null isEditReview counts as false and shows the write-review label.
        binding.reviewButton.text = if (item.isEditReview == true) {
            context.getString(R.string.purchase_history_edit_item_review)
        } else {
            context.getString(R.string.purchase_history_write_item_review)
        }

        // Exactly one of the active and disabled cart buttons is visible for any item.
        binding.cartButton.visibleElseGone(item.showBuyAgainButton())
        binding.disabledCartButton.visibleElseGone(!item.showBuyAgainButton())
        binding.rakkenButton.visibleElseGone(item.showMyRakkenButton())

        // The last column hides the horizontal divider, and the last row hides the vertical
        // divider.
        binding.horizontalDivider.visibleElseGone(!isLastColumn)
        binding.verticalDivider.visibleElseGone(!isLastRow)
    }

    fun getMenuItemClasses(): List<Class<out PopupMenuItem>> = listOf(
        ViewItemsInShopPopupMenuItem::class.java,
        ViewRecommendItemPopupMenuItem::class.java,
        ViewItemReviewPopupMenuItem::class.java,
        BookmarkItemAddPopupMenuItem::class.java,
        ShareItemToRoomPopupMenuItem::class.java,
        ShareItemPopupMenuItem::class.java
    )
}
