/*
 * Parcelable placeholder block for the item recycler view, identified only by its block id.
 */
package jp.co.valvilio.ichiba.browsinghistory.item.recyclerview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowsingHistoryDummyBlock(
    val blockId: Int,
) : Parcelable {
    /**
     * Replaces the data class default so logs show the id labelled "id".
     */
    override fun toString(): String {
        return "BrowsingHistoryDummyBlock(id=$blockId)"
    }
}
