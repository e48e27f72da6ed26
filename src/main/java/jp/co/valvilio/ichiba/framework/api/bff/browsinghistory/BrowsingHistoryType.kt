/*
 * Names the two browsing-history entry kinds, Item and Shop, with their API codes 1 and 3; parse
 * returns null for any other code, including 2.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BrowsingHistoryType(
    val apiValue: Int,
) : Parcelable {
    @Parcelize
    object Item : BrowsingHistoryType(apiValue = 1)

    @Parcelize
    object Shop : BrowsingHistoryType(apiValue = 3)

    companion object {
        fun parse(value: Int): BrowsingHistoryType? =
            when (value) {
                Item.apiValue -> Item
                Shop.apiValue -> Shop
                else -> null
            }
    }
}
