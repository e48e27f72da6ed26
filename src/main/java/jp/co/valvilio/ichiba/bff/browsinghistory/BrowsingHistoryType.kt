/*
 * Lists the browsing-history entry kinds by API code; parse returns null for any other code, such
 * as 2, so callers must handle an unknown kind.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmStatic

sealed class BrowsingHistoryType(
    val apiValue: Int,
) : Parcelable {
    @Parcelize
    object Item : BrowsingHistoryType(1)

    @Parcelize
    object Shop : BrowsingHistoryType(3)

    companion object {
        @JvmStatic
        fun parse(value: Int): BrowsingHistoryType? {
            return when (value) {
                Item.apiValue -> Item
                Shop.apiValue -> Shop
                else -> null
            }
        }
    }
}
