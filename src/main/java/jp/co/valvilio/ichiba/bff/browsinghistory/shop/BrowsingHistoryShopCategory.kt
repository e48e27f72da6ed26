/*
 * Maps the integer category codes used by the API to parcelable singletons, so a category can be
 * passed between components and turned back into its code.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.shop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmStatic

sealed class BrowsingHistoryShopCategory(val apiValue: Int) : Parcelable {
    @Parcelize
    object All : BrowsingHistoryShopCategory(0)

    @Parcelize
    object RakutenAuction : BrowsingHistoryShopCategory(6)

    @Parcelize
    object IchibaMerchant : BrowsingHistoryShopCategory(8)

    companion object {
        @JvmStatic
        fun parse(value: Int?): BrowsingHistoryShopCategory = when (value) {
            All.apiValue -> All
            RakutenAuction.apiValue -> RakutenAuction
            IchibaMerchant.apiValue -> IchibaMerchant
            else -> All
        }
    }
}
