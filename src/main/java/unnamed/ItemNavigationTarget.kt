/*
 * Decides where an item tap should lead. create returns UnavailableTarget for a null parameter or
 * when VersionChecker.canUseVersion is false, and otherwise defers to fromItem. fromItem checks
 * the ad item's type first, then the item URL, then shop code plus item id, and the first match
 * wins. NoTarget means none of these gave a usable destination.
 */
package unnamed

import android.content.Context
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.superdealcontentsinfo.aditem.AdList
import jp.co.valvilio.ichiba.framework.api.common.model.coupon.SmartCoupon
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam

internal sealed class ItemNavigationTarget {

    data class AdItemTarget(val url: String?) : ItemNavigationTarget() {
        override fun toString(): String = "AdItem(url=$url)"
    }

    data class ItemUrlTarget(val url: String?) : ItemNavigationTarget() {
        override fun toString(): String = "ItemUrl(url=$url)"
    }

    object UnavailableTarget : ItemNavigationTarget()

    object SmartCouponTarget : ItemNavigationTarget()

    object NoTarget : ItemNavigationTarget()

    data class SuperDealTarget(val url: String?) : ItemNavigationTarget() {
        override fun toString(): String = "SuperDeal(url=$url)"
    }

    companion object NavigationTargetFactory {
        fun create(context: Context, param: ItemNavigatorParam?, disabledAppVersions: List<String>?): ItemNavigationTarget {
            return when {
                param == null -> UnavailableTarget
                VersionChecker.canUseVersion(context, disabledAppVersions) -> fromItem(param)
                else -> UnavailableTarget
            }
        }

        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        fun fromItem(param: ItemNavigatorParam): ItemNavigationTarget {
            val adItem = param.adItem

            return when {
                // SmartCoupon and AdList are matched before the general non-null case, so they
                // never get the aid suffix.
                adItem is SmartCoupon -> {
                    SmartCouponTarget
                }
                adItem is AdList -> {
                    SuperDealTarget(adItem.advertisingUrl)
                }
                adItem != null -> {
                    // Example: advertisingUrl "u" with aid "7" gives "u&ai=7", while a null or
                    // empty aid adds nothing.
                    val aid = param.aid?.takeIf(String::isNotEmpty)
                        ?.let { "&ai=${param.aid}" }
                        ?: ""
                    AdItemTarget(url = "${adItem.advertisingUrl}$aid")
                }
                !param.itemUrl.isNullOrBlank() -> {
                    ItemUrlTarget(url = param.itemUrl)
                }
                // An item id of 0 counts as absent, so a shop code alone falls through to
                // NoTarget.
                !param.shopCode.isNullOrBlank() && param.itemId != 0L -> {
                    ItemUrlTarget(url = "https://item.shop.example/${param.shopCode}/${param.itemId}")
                }
                else -> {
                    NoTarget
                }
            }
        }
    }
}
