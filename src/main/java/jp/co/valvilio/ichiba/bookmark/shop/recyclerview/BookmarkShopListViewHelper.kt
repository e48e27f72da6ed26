/*
 * Fills one row of the bookmarked-shop list from a BookmarkShop and switches its selection-mode
 * look. bind sets the image, the thank-you label, the name and the coupon button. When the first
 * point-campaign entry is running now it also fills and shows the point badge texts, and otherwise
 * it hides them. select, deselect and setSelectionMode touch only the checkbox, dimming, coupon
 * button and right container, so they can be called between binds. The last bound image URL is
 * kept on the helper, and a failure while writing the end time sends the shop's fields to
 * Crashlytics.
 */
package jp.co.valvilio.ichiba.bookmark.shop.recyclerview

import android.content.Context
import android.view.View
import java.util.Date
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemBookmarkShopListBinding
import jp.co.valvilio.ichiba.api.common.kotlin.isNotNullOrEmpty
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShop
import jp.co.valvilio.ichiba.common.utils.date.DateType
import jp.co.valvilio.ichiba.common.utils.date.IchibaDateTime
import jp.co.valvilio.ichiba.crashlytics.Crashlytics

class BookmarkShopListViewHelper {

    /**
     * Last URL handed to setImageUrl by this helper; bind compares against it to skip a reload
     * when the URL is unchanged, including when both are null.
     */
    private var shopImageUrl: String? = null

    fun deselect(binding: ItemBookmarkShopListBinding) {
        binding.infoContainer.alpha = 1.0f
        binding.checkbox.isChecked = false
    }

    /**
     * Dims the info container to 70% opacity and checks the box; deselect restores full opacity
     * and unchecks it.
     */
    fun select(binding: ItemBookmarkShopListBinding) {
        binding.infoContainer.alpha = 0.7f
        binding.checkbox.isChecked = true
    }

    fun bind(binding: ItemBookmarkShopListBinding, item: BookmarkShop, isSelectionMode: Boolean) {
        val context: Context = binding.root.context
        if (shopImageUrl != item.shopImage) {
            binding.shopImage.setImageUrl(item.shopImage)
            shopImageUrl = item.shopImage
        }

        if (item.is39Shop == true) {
            binding.thankYouShopLabel.apply {
                visibility = View.VISIBLE
                applyConfig()
            }
        } else {
            binding.thankYouShopLabel.visibility = View.GONE
        }

        binding.shopName.text = item.shopName

        // The coupon button is disabled during selection mode and shown only when at least one
        // non-null coupon exists.
        setCouponButtonEnabled(binding, !isSelectionMode)
        binding.couponButton.visibility =
            if (item.coupons?.filterNotNull().isNotNullOrEmpty()) View.VISIBLE else View.GONE

        var hasBadges = false
        if (item.shopPointInfoList?.filterNotNull().isNotNullOrEmpty()) {
            // The emptiness check only proves that some entry is non-null, so this first entry can
            // still be null and is checked again below.
            val shopPointInfo = item.shopPointInfoList!![0]
            if (shopPointInfo?.startTime != null && shopPointInfo.endTime != null) {
                val startTime =
                    IchibaDateTime(shopPointInfo.startTime!!, DateType.isoDateTime, DateType.slashDateTime)
                val endTime =
                    IchibaDateTime(shopPointInfo.endTime!!, DateType.isoDateTime, DateType.slashDateTime)

                val currentDate = Date()
                // Badges appear only when now lies strictly between start and end; a date that
                // fails to parse gives null here and leaves the badges hidden.
                if (startTime.parsedDate?.before(currentDate) == true &&
                    endTime.parsedDate?.after(currentDate) == true
                ) {
                    // Becomes null, clearing the text, when the entry has no point rate.
                    binding.pointRate.text = shopPointInfo.pointRate?.let { pointRate ->
                            context.getString(
                                R.string.bookmark_shop_user_rank_point,
                                context.getString(shopPointInfo.userRank.stringRes),
                                pointRate.toInt().toString()
                            )
                    }
                    try {
                        binding.endTime.text =
                            context.getString(
                                R.string.bookmark_point_until,
                                endTime.formatDefault()
                            )
                    } catch (e: IllegalStateException) {
                        logShopInfo(item)
                    }
                    // A LinkedHashSet keeps each sell-type label once in first-seen order, so
                    // entries labelled A, B, A give A and B joined by the comma resource.
                    val badgeTypeMap: LinkedHashSet<String> = LinkedHashSet()
                    item.shopPointInfoList?.forEach {
                        try {
                            badgeTypeMap.add(
                                context.getString(
                                    it?.pointSellType?.stringRes ?: 0
                                )
                            )
                        } catch (e: Exception) {
                            // entries whose label can't be resolved are skipped
                        }
                    }
                    binding.pointSellType.text =
                        badgeTypeMap.joinToString(context.getString(R.string.comma))

                    hasBadges = true
                    showBadges(binding)
                }
            }
        }
        // Hides any badge views that an earlier bind on this binding left visible.
        if (!hasBadges) {
            hideBadges(binding)
        }
    }

    private fun setCouponButtonEnabled(binding: ItemBookmarkShopListBinding, enabled: Boolean) {
        binding.couponButton.apply {
            // apply returns the button so its left drawable can be set next; the zeros leave the
            // other three sides empty.
            isEnabled = enabled
        }.setCompoundDrawablesWithIntrinsicBounds(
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

    fun setSelectionMode(binding: ItemBookmarkShopListBinding, enabled: Boolean) {
        setCouponButtonEnabled(binding, !enabled)
        // INVISIBLE rather than GONE keeps the container's space, so the row layout does not
        // shift.
        binding.rightContainer.visibility = if (enabled) View.INVISIBLE else View.VISIBLE
    }

    fun hideBadges(binding: ItemBookmarkShopListBinding) {
        binding.targetItem.visibility = View.INVISIBLE
        binding.pointRate.visibility = View.INVISIBLE
        binding.pointSellType.visibility = View.INVISIBLE
        binding.endTime.visibility = View.INVISIBLE
    }

    fun showBadges(binding: ItemBookmarkShopListBinding) {
        binding.targetItem.visibility = View.VISIBLE
        binding.pointRate.visibility = View.VISIBLE
        binding.pointSellType.visibility = View.VISIBLE
        binding.endTime.visibility = View.VISIBLE
    }

    private fun logShopInfo(item: BookmarkShop) {
        item.shopId?.let { Crashlytics.setCustomKey("shopId", it.toInt()) }
        item.shopUrl?.let { Crashlytics.setCustomKey("shopUrl", it) }
        // With no list, the range 0..0 runs once but the null-safe get yields nothing; with a
        // list, every entry writes the same keys, so the last non-null value for each key wins.
        for (index in item.shopPointInfoList?.indices ?: 0..0) {
            item.shopPointInfoList?.get(index)?.run {
                campaignId?.let { Crashlytics.setCustomKey("campaignId", it.toInt()) }
                campaignName?.let { Crashlytics.setCustomKey("campaignName", it) }
                pointSellType?.let { Crashlytics.setCustomKey("pointSellType", it.apiValue) }
                pointRate?.let { Crashlytics.setCustomKey("pointRate", it.toInt().toString()) }
                endTime?.let { Crashlytics.setCustomKey("endTime", it) }
            }
        }
        Crashlytics.log("BookmarkShopListViewHelper: error while showing the UI")
    }
}
