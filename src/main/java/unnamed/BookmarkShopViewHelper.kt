/*
 * Fills one bookmarked-shop list row from a BookmarkShopAdapterItem: image, shop-39 badge, name,
 * coupon and SOY buttons, and a point-campaign block. The point block is shown only while the
 * first point entry's start time is past and its end time, if there is one, is still ahead;
 * otherwise hideExtraInfo blanks it. Selection mode, and setEnabledState, turn the coupon and SOY
 * buttons off through the same private setters. The helper keeps the last image URL it loaded, so
 * a helper reused across rows compares against whichever URL it set last. If the end date fails to
 * format, reportShopError writes the shop's fields to Crashlytics as custom keys and logs a
 * message.
 */
package unnamed

import android.content.Context
import android.view.View
import java.util.Date
import jp.co.valvilio.ichiba.feature.bookmark.shop.recyclerview.BookmarkShopAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShop
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.lib.crashlytics.Crashlytics
import jp.co.valvilio.lib.extensions.hasElement
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

internal class BookmarkShopViewHelper {
    /**
     * Holds the URL last passed to setImageUrl so that rebinding the same image skips the reload.
     * It starts null, so a shop whose image is also null never triggers a load.
     */
    private var shopImageUrl: String? = null

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun showExtraInfo(binding: BookmarkShopItemBinding) {
        binding.pointLabel.visibility = View.VISIBLE
        binding.pointSellType.visibility = View.VISIBLE
        binding.pointRate.visibility = View.VISIBLE
        binding.pointPeriod.visibility = View.VISIBLE
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun hideExtraInfo(binding: BookmarkShopItemBinding) {
        // INVISIBLE rather than GONE, so the hidden point views keep their space and the row
        // height does not change between shops with and without a campaign.
        binding.pointLabel.visibility = View.INVISIBLE
        binding.pointSellType.visibility = View.INVISIBLE
        binding.pointRate.visibility = View.INVISIBLE
        binding.pointPeriod.visibility = View.INVISIBLE
    }

    /**
     * Sets up the item view based on the data provided by the associated [BookmarkShopAdapterItem] instance
     *
     * @see [BookmarkShopAdapterItem.data]
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    internal fun bindItem(binding: BookmarkShopItemBinding, item: BookmarkShopAdapterItem?, isSelectionMode: Boolean) {
        // A null item leaves the row exactly as the previous bind left it.
        if (item == null) return
        val shop = item.data
        val context: Context = binding.root.context
        // Stays null when the first point entry has no end time. The check below treats a null
        // formatter as an open-ended campaign that is still running.
        var formatter: DateTimeFormatter? = null
        // Update the shop image
        if (shopImageUrl != shop.shopImage) {
            binding.shopImage.setImageUrl(shop.shopImage)
            shopImageUrl = shop.shopImage
        }
        // Update the shop info
        if (shop.is39Shop == true) {
            binding.shop39Badge.visibility = View.VISIBLE
            binding.shop39Badge.update()
        } else {
            binding.shop39Badge.visibility = View.GONE
        }
        binding.shopName.text = shop.shopName
        // Update the coupon button
        setCouponEnabled(binding = binding, enabled = !isSelectionMode)
        // Shown only when hasElement reports the coupon list, with nulls removed, as having
        // entries.
        binding.couponButton.visibility = if (shop.coupons?.filterNotNull().hasElement()) View.VISIBLE else View.GONE
        // Update the SOY button
        if (shop.soyInfo != null) {
            binding.soyButton.visible()
            binding.soyTitle.text = shop.soyInfo?.title
            setSoyEnabled(binding = binding, enabled = !isSelectionMode)
        } else {
            binding.soyButton.gone()
        }

        // Only the first entry's times decide whether the block shows. If that entry is null while
        // later ones are not, the code falls through to hideExtraInfo.
        if (shop.shopPointInfoList?.filterNotNull().hasElement()) {
            val shopPointInfo = shop.shopPointInfoList?.get(0)
            val startTimeServer = shopPointInfo?.startTime
            val endTimeServer = shopPointInfo?.endTime

            if (shopPointInfo != null) {
                if (startTimeServer != null) {
                    val dateTime = DateTimeFormatter(
                        startTimeServer,
                        DateTimeFormatter.DateType.SERVER_TIME,
                        DateTimeFormatter.DateType.SIMPLE_DATE_TIME
                    )

                    if (endTimeServer != null) {
                        formatter = DateTimeFormatter(
                            endTimeServer,
                            DateTimeFormatter.DateType.SERVER_TIME,
                            DateTimeFormatter.DateType.SIMPLE_DATE_TIME
                        )
                    }

                    val currentDateTime = Date()
                    // Example: a start of yesterday with an end of tomorrow, or with no end, shows
                    // the block. An end of yesterday, or a start of tomorrow, hides it. A start
                    // that toDate cannot parse gives null, so the comparison is not true and the
                    // block hides.
                    if (dateTime.toDate()?.before(currentDateTime) == true) {
                        if (formatter?.toDate()?.after(currentDateTime) == true || formatter == null) {
                            // Cleared first so a recycled row does not keep the previous shop's
                            // rate when this entry's pointRate is null.
                            binding.pointRate.text = ""
                            shopPointInfo.pointRate?.let {
                                val userPoint = it.toInt()
                                binding.pointRate.text = context.getString(
                                    StringResources2.bookmark_shop_user_rank_point,
                                    context.getString(shopPointInfo.userRank.stringRes),
                                    userPoint.toString()
                                )
                            }

                            binding.pointPeriod.text = if (formatter != null) {
                                try {
                                    // If format throws IllegalStateException, the shop's details
                                    // are reported and the period text is left empty.
                                    context.getString(StringResources2.bookmark_point_until, formatter?.format())
                                } catch (e: IllegalStateException) {
                                    reportShopError(shop)
                                    ""
                                }
                            } else {
                                ""
                            }
                            // A LinkedHashSet, so duplicate sell-type titles appear once, in list
                            // order. An entry with a null sell type passes resource id 0, which
                            // getString rejects with an exception. The catch swallows it, so such
                            // entries are skipped.
                            val titles = mutableSetOf<String>()
                            shop.shopPointInfoList?.forEach {
                                try {
                                    titles.add(
                                        context.getString(
                                            it?.pointSellType?.let { sellType ->
                                                sellType.stringRes()
                                            } ?: 0
                                        )
                                    )
                                } catch (e: Exception) {
                                    // no-op
                                }
                            }
                            // Titles come from every entry in the list, not only the first one
                            // used for the dates.
                            binding.pointSellType.text = titles.joinToString(context.getString(StringResources2.comma))

                            showExtraInfo(binding)
                        } else {
                            hideExtraInfo(binding)
                        }
                    } else {
                        hideExtraInfo(binding)
                    }
                } else {
                    hideExtraInfo(binding)
                }
            } else {
                hideExtraInfo(binding)
            }
        } else {
            hideExtraInfo(binding)
        }
    }

    /**
     * Updates the view to reflect that the item associated with it is selected
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    internal fun markSelected(binding: BookmarkShopItemBinding) {
        // Dims the info container and checks the box; markUnselected restores full opacity.
        binding.infoContainer.alpha = 0.7f
        binding.checkbox.isChecked = true
    }

    /**
     * Updates the view to reflect that the item associated with it is not selected
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    internal fun markUnselected(binding: BookmarkShopItemBinding) {
        binding.infoContainer.alpha = 1F
        binding.checkbox.isChecked = false
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    internal fun setEnabledState(binding: BookmarkShopItemBinding, enabled: Boolean) {
        // The flag is inverted: true disables coupon and SOY and hides the overflow menu
        // (INVISIBLE, keeping its space). False enables them and shows the menu.
        setCouponEnabled(binding = binding, enabled = !enabled)
        setSoyEnabled(binding = binding, enabled = !enabled)
        binding.overflowMenu.visibility = if (enabled) View.INVISIBLE else View.VISIBLE
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun setCouponEnabled(binding: BookmarkShopItemBinding, enabled: Boolean) {
        binding.couponButton.isEnabled = enabled
        binding.couponText.isEnabled = enabled
        // Disabled buttons also switch to the greyed icon variant.
        binding.couponIcon.setImageResource(if (enabled) R.drawable.ic_bookmark_coupon else R.drawable.ic_bookmark_coupon_disabled)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun setSoyEnabled(binding: BookmarkShopItemBinding, enabled: Boolean) {
        binding.soyButton.isEnabled = enabled
        binding.soyTitle.isEnabled = enabled
        binding.soyIcon.setImageResource(if (enabled) R.drawable.ic_shop_of_the_year else R.drawable.ic_shop_of_the_year_disabled)
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    private fun reportShopError(shop: BookmarkShop) {
        // The shop ID is converted with toInt before being stored as an int key.
        shop.shopId?.toInt()?.let {
            Crashlytics.setCustomKey("shopId", it)
        }

        shop.shopUrl?.let {
            Crashlytics.setCustomKey("shopUrl", it)
        }

        (shop.shopPointInfoList?.indices ?: IntRange(0, 0)).forEach {
            shop.shopPointInfoList?.get(it)?.let { shopPointInfo ->
                shopPointInfo.campaignId?.toInt()?.let {
                    Crashlytics.setCustomKey("campaignId", it)
                }

                shopPointInfo.campaignName?.let {
                    Crashlytics.setCustomKey("campaignName", it)
                }

                shopPointInfo.pointSellType?.let {
                    Crashlytics.setCustomKey("pointSellType", it.apiValue)
                }

                shopPointInfo.pointRate?.let {
                    Crashlytics.setCustomKey("pointRate", it.toInt().toString())
                }

                shopPointInfo.endTime?.let {
                    Crashlytics.setCustomKey("endTime", it)
                }
            }
        }

        // The log line is written after the keys, so it is recorded with them attached.
        Crashlytics.log("BookmarkShopListViewHelper: error while showing the UI")
    }
}
