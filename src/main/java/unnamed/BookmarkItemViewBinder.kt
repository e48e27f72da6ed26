/*
 * Fills one bookmark row's views from a BookmarkItemAdapterItem and switches the row between its
 * normal and selected look. bind is the main path: it stops early when there is no bookmark.
 * Otherwise it sets the image, badges, prices, points, review, coupon, memo and cart or restock
 * controls, and ends by applying the same enabled flags that setEnabledState derives from
 * selection mode. Row alpha and the checkbox are only touched by resetState and
 * applySelectedState, so a reused binding keeps whichever of those two ran last.
 */
package unnamed

import android.view.View
import androidx.core.content.res.ResourcesCompat
import jp.co.valvilio.ichiba.feature.bookmark.item.recyclerview.BookmarkItemAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.BookmarkItemType
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.ichiba.framework.util.PriceUtil
import jp.co.valvilio.lib.extensions.hasElement
import jp.co.valvilio.lib.extensions.setStrikeThrough
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Binds [ItemBookmark] data to a [BookmarkItemBinding].
 */
internal class BookmarkItemViewBinder {

    /**
     * Restores full opacity and clears the checkbox, undoing applySelectedState.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun resetState(binding: BookmarkItemBinding) {
        binding.apply {
            itemRoot.alpha = 1.0f
            checkbox.isChecked = false
        }
    }

    /**
     * Dims the row to 0.7 alpha and checks the box; bind does not touch either value, so this look
     * stays until resetState runs.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun applySelectedState(binding: BookmarkItemBinding) {
        binding.apply {
            itemRoot.alpha = 0.7f
            checkbox.isChecked = true
        }
    }

    /**
     * Selection mode disables the cart, restock and coupon controls, and leaving it enables them.
     * bind ends with the same three calls, so both paths give the same flags for the same mode.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun setEnabledState(binding: BookmarkItemBinding, isSelectionMode: Boolean) {
        val isEnable = !isSelectionMode
        setCartEnabled(binding, isEnable)
        setRestockEnabled(binding, isEnable)
        setCouponEnabled(binding, isEnable)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun setCartEnabled(binding: BookmarkItemBinding, isEnable: Boolean) {
        binding.cartButton.isEnabled = isEnable
    }

    /**
     * Besides the enabled flags on the button and label, the icon is swapped between two
     * drawables, because the flag alone does not change an ImageView's resource.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun setCouponEnabled(binding: BookmarkItemBinding, isEnable: Boolean) {
        binding.couponButton.isEnabled = isEnable
        binding.couponLabel.isEnabled = isEnable
        binding.couponIcon.setImageResource(
            if (isEnable) R.drawable.ic_bookmark_coupon else R.drawable.ic_bookmark_coupon_disabled
        )
    }

    /**
     * The text color is chosen from the same flag and resolved through ResourcesCompat with a null
     * theme.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun setRestockEnabled(binding: BookmarkItemBinding, isEnable: Boolean) {
        binding.restockLabel.apply {
            isEnabled = isEnable
            val textColorId = if (isEnable) {
                R.color.color_bookmark_item_restock_disabled_text
            } else {
                android.R.color.white
            }
            setTextColor(ResourcesCompat.getColor(context.resources, textColorId, null))
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bind(
        binding: BookmarkItemBinding,
        data: BookmarkItemAdapterItem?,
        shopImageSize: Int,
        isCartButtonEnabled: Boolean,
        isSelectionMode: Boolean
    ) {
        // Nothing is bound when either the adapter item or its bookmark is null, so the views keep
        // whatever an earlier bind left in them.
        if (data == null) return
        val bookmark = data.bookmark
        bookmark ?: return
        val context = binding.root.context
        binding.apply {
            // The image URL is requested at the pixel size of the list image dimension, resolved
            // for the current screen density.
            itemImage.setImageUrl(
                ImageUtil.getImageUrlWithSize(
                    bookmark.imageUrl,
                    context.resources.getDimensionPixelSize(R.dimen.item_list_view_item_image_size)
                )
            )
            // Only an explicit true hides the sold-out overlay; both false and null show it.
            soldOutOverlay.visibility = when (bookmark.inStockFlag) {
                true -> View.GONE
                else -> View.VISIBLE
            }
            // Only an explicit true shows the badge, and update runs only when it becomes visible.
            if (bookmark.is39Shop == true) {
                shop39Badge.visibility = View.VISIBLE
                shop39Badge.update()
            } else {
                shop39Badge.visibility = View.GONE
            }
            shopName.text = bookmark.shopName
            itemName.text = bookmark.itemName
            // Missing prices count as 0. The original price appears only when it is positive and
            // above the latest price: original 1200 with latest 980 shows it, while 980 with 980,
            // or an original of 0, hides it.
            val latestPrice = bookmark.latestPrice ?: 0
            val originalPrice = bookmark.originalPrice ?: 0
            if (originalPrice > latestPrice && originalPrice > 0) {
                originalPriceContainer.visibility = View.VISIBLE
                val orgPriceText = PriceUtil.formatPrice(context, originalPrice)
                // When the character is absent, indexOf gives -1, so indexOfYen is 0 and the span
                // passed on is empty. When it is found at index 5, the span covers the first 6
                // characters.
                val indexOfYen = orgPriceText.indexOf("\u5186") + 1
                originalPriceText.text = orgPriceText.setStrikeThrough(orgPriceText.subSequence(0, indexOfYen))
                originalPriceText.visibility = View.VISIBLE
                originalPriceUnit.visibility = View.VISIBLE
            } else {
                originalPriceContainer.visibility = View.GONE
                originalPriceText.visibility = View.GONE
                originalPriceUnit.visibility = View.GONE
            }
            itemPrice.update(
                price = latestPrice,
                hasPriceRange = bookmark.hasPriceRange ?: false
            )
            // Only the icon varies here: true shows it, and false and null hide it. The label
            // stays hidden in all three branches.
            when (bookmark.freeShippingFlag) {
                true -> {
                    freeShippingLabel.visibility = View.GONE
                    freeShippingIcon.visibility = View.VISIBLE
                }
                false -> {
                    freeShippingLabel.visibility = View.GONE
                    freeShippingIcon.visibility = View.GONE
                }
                else -> {
                    freeShippingLabel.visibility = View.GONE
                    freeShippingIcon.visibility = View.GONE
                }
            }
            // Points text is tried only for items that parse as Normal and have non-null, valid
            // points. The formatter can still return null, and that hides the text.
            if (BookmarkItemType.parse(bookmark.itemType) == BookmarkItemType.Normal && bookmark.ncpPoints != null && bookmark.ncpPoints!!.isValid()) {
                val pointTextContainer = pointText.context
                BookmarkPointTextFormatter.buildPointText(
                    ctx = pointTextContainer,
                    item = bookmark,
                    hasPriceRange = bookmark.hasPriceRange ?: false
                )?.let {
                    pointText.text = it
                    pointText.visibility = View.VISIBLE
                } ?: run {
                    pointText.visibility = View.GONE
                }
            } else {
                pointText.visibility = View.GONE
            }
            // A missing average shows zero stars. A missing count leaves the text empty, and a
            // present count is cut to Int before formatting.
            reviewRating.rating = bookmark.reviewAvg ?: 0f
            reviewCountText.text = bookmark.reviewCount?.let {
                context.getString(StringResources.review_count_format, it.toInt())
            }.orEmpty()

            // Null entries are dropped before the check, so a list holding only nulls hides the
            // coupon button.
            couponButton.visibility = if (bookmark.coupons?.filterNotNull().hasElement()) View.VISIBLE else View.GONE

            // The memo shows only when it is non-null and non-empty; null and "" both hide it.
            bookmark.itemMemo?.let {
                if (it.isEmpty()) {
                    itemMemo.visibility = View.GONE
                } else {
                    itemMemo.visibility = View.VISIBLE
                    itemMemo.text = it
                }
            } ?: run {
                itemMemo.visibility = View.GONE
            }
            // Visibility is decided first, and the enabled flags below are applied whether or not
            // the controls are visible.
            bindCartButton(binding, bookmark, isCartButtonEnabled)
            val isEnable = !isSelectionMode
            setCartEnabled(this, isEnable)
            setRestockEnabled(this, isEnable)
            setCouponEnabled(this, isEnable)
        }
    }

    /**
     * When the cart feature is on, exactly one of the cart button, stock status label and restock
     * label is visible; when it is off, all three are hidden. In stock shows the cart. A false or
     * null stock flag shows the restock label or, failing its check, the stock status label.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun bindCartButton(binding: BookmarkItemBinding, item: ItemBookmark, isCartButtonEnabled: Boolean) {
        if (!isCartButtonEnabled) {
            binding.cartButton.visibility = View.GONE
            binding.stockStatusLabel.visibility = View.GONE
            binding.restockLabel.visibility = View.GONE
            return
        }
        if (item.inStockFlag == true) {
            binding.cartButton.visibility = View.VISIBLE
            binding.stockStatusLabel.visibility = View.GONE
            binding.restockLabel.visibility = View.GONE
        } else {
            // A null inventory flag is treated the same as any value other than 2. The restock
            // notify flag must be an explicit true.
            if (item.restockNotifyFlag == true && (item.inventoryFlag == null || item.inventoryFlag != 2)) {
                binding.cartButton.visibility = View.GONE
                binding.stockStatusLabel.visibility = View.GONE
                binding.restockLabel.visibility = View.VISIBLE
            } else {
                binding.cartButton.visibility = View.GONE
                binding.stockStatusLabel.visibility = View.VISIBLE
                binding.restockLabel.visibility = View.GONE
            }
        }
    }
}
