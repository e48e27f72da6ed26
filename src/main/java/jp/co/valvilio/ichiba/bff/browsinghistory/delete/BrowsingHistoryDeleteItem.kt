/*
 * Identifies one history entry to delete; BrowsingHistoryDeleteParam joins its nullable ids into
 * history id strings.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.delete

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowsingHistoryDeleteItem(
    val itemId: Long? = null,
    val shopId: Long? = null,
    val shopCode: String? = null,
    val bffVersion: String = "v1"
) : Parcelable
