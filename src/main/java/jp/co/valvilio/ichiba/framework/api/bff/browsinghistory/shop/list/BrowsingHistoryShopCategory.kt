/*
 * Maps an API integer code onto one of three parcelable singleton categories, each storing its
 * code in apiValue.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BrowsingHistoryShopCategory(val apiValue: Int) : Parcelable {
    companion object {
        /**
         * Codes 0, 6 and 8 pick their object; null or any other code, such as 3, falls back to
         * All.
         */
        fun parse(value: Int?): BrowsingHistoryShopCategory {
            return when (value) {
                All.apiValue -> All
                RakutenAuction.apiValue -> RakutenAuction
                IchibaMerchant.apiValue -> IchibaMerchant
                else -> All
            }
        }
    }

    @Parcelize
    object All : BrowsingHistoryShopCategory(apiValue = 0)

    @Parcelize
    object RakutenAuction : BrowsingHistoryShopCategory(apiValue = 6)

    @Parcelize
    object IchibaMerchant : BrowsingHistoryShopCategory(apiValue = 8)
}
