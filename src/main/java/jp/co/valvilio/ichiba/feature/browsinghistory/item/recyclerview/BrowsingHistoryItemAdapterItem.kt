/*
 * Models the entries of the browsing history item list: real entries wrapping history data, and
 * dummy blocks told apart only by an integer id.
 */
package jp.co.valvilio.ichiba.feature.browsinghistory.item.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

sealed class BrowsingHistoryItemAdapterItem : Indexable, Parcelable {

    @Parcelize
    data class Item(val data: BrowsingHistoryItem) : BrowsingHistoryItemAdapterItem()

    /**
     * Two DummyBlock values with the same id are equal as data classes.
     */
    @Parcelize
    data class DummyBlock(val id: Int) : BrowsingHistoryItemAdapterItem()
}
