/*
 * Binds one row of the bookmarked-item list from an ItemBookmark and manages the row's action
 * buttons. bindItem fills the image, prices, shipping, points, reviews, coupon and memo. It then
 * calls updateCartButtons to choose which of the cart, restock and sold-out buttons is visible,
 * and finally enables or disables the cart, restock and coupon buttons for selection mode. select,
 * deselect and the set*Enabled methods can also be called alone to change a row's state without
 * rebinding it.
 */
package jp.co.valvilio.ichiba.bookmark.item.recyclerview

import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemBookmarkItemListBinding
import jp.co.valvilio.ichiba.api.common.kotlin.isNotNullOrEmpty
import jp.co.valvilio.ichiba.bff.bookmark.item.BookmarkItemType
import jp.co.valvilio.ichiba.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.common.utils.StringUtils

class BookmarkItemListViewHelper {

    fun deselect(binding: ItemBookmarkItemListBinding) {
        binding.infoContainer.alpha = 1f
        binding.checkbox.isChecked = false
    }

    fun select(binding: ItemBookmarkItemListBinding) {
        binding.infoContainer.alpha = 0.7f
        binding.checkbox.isChecked = true
    }

    fun setControlsEnabled(binding: ItemBookmarkItemListBinding, enabled: Boolean) {
        setCartEnabled(binding, !enabled)
        setRestockEnabled(binding, !enabled)
        setCouponEnabled(binding, !enabled)
    }

    fun setCartEnabled(binding: ItemBookmarkItemListBinding, enabled: Boolean) {
        binding.cartButton.isEnabled = enabled
    }

    /**
     * Besides the enabled flag, this swaps the start drawable between the normal and the disabled
     * coupon icon and clears the other three compound drawable slots to 0.
     */
    fun setCouponEnabled(binding: ItemBookmarkItemListBinding, enabled: Boolean) {
        binding.couponButton.apply {
            isEnabled = enabled
            setCompoundDrawablesWithIntrinsicBounds(
                if (enabled) {
                    R.drawable.ic_btn_coupon_bookmark
                } else {
                    R.drawable.ic_btn_coupon_bookmark_disabled
                },
                0,
                0,
                0
            )
        }
    }

    /**
     * When enabled, the button uses the bg_button_restock background with gray1f text. When
     * disabled, it uses the red inset background with white text.
     */
    fun setRestockEnabled(binding: ItemBookmarkItemListBinding, enabled: Boolean) {
        binding.restockButton.apply {
            isEnabled = enabled
            setBackgroundResource(if (enabled) R.drawable.bg_button_restock else R.drawable.btn_flat_rounded_inset_red)
            setTextColor(ResourcesCompat.getColor(context.resources, if (enabled) R.color.gray1f else android.R.color.white, null))
        }
    }

    fun bindItem(
        binding: ItemBookmarkItemListBinding,
        itemBookmark: ItemBookmark,
        shopImageSize: Int,
        isCartButtonEnabled: Boolean,
        isSelectionMode: Boolean
    ) {
        val context = binding.root.context
        // The thumbnail URL is sized to the item_list_view_item_image_size dimension in pixels. A
        // null imageUrl is passed as an empty string.
        binding.itemImage.setImageUrl(
            ImageUtils.buildThumbnailUrl(
                context,
                itemBookmark.imageUrl.orEmpty(),
                context.resources.getDimensionPixelSize(R.dimen.item_list_view_item_image_size)
            )
        )

        // A null stock flag counts as out of stock, so the sold-out label is shown.
        val isOnStock = itemBookmark.inStockFlag ?: false
        binding.soldOutLabel.visibility = if (isOnStock) {
            View.GONE
        } else {
            View.VISIBLE
        }

        if (itemBookmark.is39Shop == true) {
            binding.thankYouShopLabel.visibility = View.VISIBLE
            binding.thankYouShopLabel.visibility = View.VISIBLE
        } else {
            binding.thankYouShopLabel.visibility = View.GONE
        }

        binding.shopName.text = itemBookmark.shopName
        binding.itemName.text = itemBookmark.itemName
        // Null prices count as 0, so the struck-through original price appears only for a real
        // markdown. For example, originalPrice 1200 with latestPrice 1000 shows it, while a
        // missing originalPrice hides it.
        val price = itemBookmark.latestPrice ?: 0
        val originalPrice = itemBookmark.originalPrice ?: 0
        if (originalPrice > price && originalPrice > 0) {
            binding.originalPriceFlowLayout.visibility = View.VISIBLE
            val priceString = PriceUtils.formatPrice(context, originalPrice)
            // Takes the formatted text up to and including the first 円. If 円 is absent, indexOf
            // gives -1, +1 makes it 0, and the slice is empty.
            val priceCurrency = priceString.subSequence(0, priceString.indexOf("円") + 1)
            binding.originalPrice.text = StringUtils.strikeThrough(priceString, priceCurrency)
            binding.originalPrice.visibility = View.VISIBLE
            binding.originalPrice.visibility = View.VISIBLE
        } else {
            binding.originalPriceFlowLayout.visibility = View.GONE
            binding.originalPrice.visibility = View.GONE
            binding.originalPrice.visibility = View.GONE
        }
        // A null latestPrice is formatted as 0 here.
        binding.itemPrice.text = PriceUtils.formatPrice(context, price)

        // Every branch hides shippingFee. Only a true flag shows the free-shipping label; false
        // and null hide both.
        when (itemBookmark.freeShippingFlag) {
            true -> {
                binding.shippingFee.visibility = View.GONE
                binding.freeShipping.visibility = View.VISIBLE
            }
            false -> {
                binding.shippingFee.visibility = View.GONE
                binding.freeShipping.visibility = View.GONE
            }
            else -> {
                binding.shippingFee.visibility = View.GONE
                binding.freeShipping.visibility = View.GONE
            }
        }

        binding.pointRate.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.pointRate.originalTextSize)
        val ncpPoints = itemBookmark.ncpPoints
        val itemType = BookmarkItemType.parse(itemBookmark.itemType)
        val pointText = if (itemType == BookmarkItemType.Normal && ncpPoints?.isValid() == true) {
            BookmarkPointUtil.buildPointText(binding.pointRate.context, ncpPoints)
        } else {
            null
        }
        if (pointText != null) {
            binding.pointRate.text = pointText
            binding.pointRate.visibility = View.VISIBLE
        } else {
            binding.pointRate.visibility = View.GONE
        }

        binding.reviewAverage.rating = itemBookmark.reviewAvg?.toFloat() ?: 0f
        // reviewCount is formatted only when present. Otherwise the text is cleared, so a reused
        // row does not keep an earlier count.
        binding.reviewTotal.text = if (itemBookmark.reviewCount != null) {
            context.getString(R.string.review_count_format, itemBookmark.reviewCount)
        } else {
            ""
        }

        // The coupon button shows only when coupons is non-null and holds at least one entry.
        binding.couponButton.visibility = if (itemBookmark.coupons?.toList().isNotNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (itemBookmark.itemMemo.isNullOrEmpty()) {
            binding.memoTextArea.visibility = View.GONE
        } else {
            binding.memoTextArea.visibility = View.VISIBLE
            binding.memoTextArea.text = itemBookmark.itemMemo
        }

        // Button visibility is settled first. The three enable calls then turn the cart, restock
        // and coupon buttons off while selection mode is on.
        updateCartButtons(binding, itemBookmark, isCartButtonEnabled)
        setCartEnabled(binding, !isSelectionMode)
        setRestockEnabled(binding, !isSelectionMode)
        setCouponEnabled(binding, !isSelectionMode)
    }

    /**
     * Keeps at most one of the cart, restock and sold-out buttons visible. In stock shows cart,
     * then restock is tried, and sold out is the fallback. When isCartButtonEnabled is false, all
     * three are hidden.
     */
    fun updateCartButtons(
        binding: ItemBookmarkItemListBinding,
        itemBookmark: ItemBookmark,
        isCartButtonEnabled: Boolean
    ) {
        if (isCartButtonEnabled) {
            val isOnStock = itemBookmark.inStockFlag ?: false
            val inventoryState = itemBookmark.inventoryFlag
            // Restock needs restockNotifyFlag true and an inventoryFlag that is null or anything
            // but 2. For example, an out-of-stock item with restockNotifyFlag true and
            // inventoryFlag 2 falls through to the sold-out button.
            val canRestock = itemBookmark.restockNotifyFlag == true && (inventoryState == null || inventoryState != 2)
            if (isOnStock) {
                binding.cartButton.visibility = View.VISIBLE
                binding.soldOutButton.visibility = View.GONE
                binding.restockButton.visibility = View.GONE
            } else if (canRestock) {
                binding.cartButton.visibility = View.GONE
                binding.soldOutButton.visibility = View.GONE
                binding.restockButton.visibility = View.VISIBLE
            } else {
                binding.cartButton.visibility = View.GONE
                binding.soldOutButton.visibility = View.VISIBLE
                binding.restockButton.visibility = View.GONE
            }
        } else {
            binding.cartButton.visibility = View.GONE
            binding.soldOutButton.visibility = View.GONE
            binding.restockButton.visibility = View.GONE
        }
    }
}
