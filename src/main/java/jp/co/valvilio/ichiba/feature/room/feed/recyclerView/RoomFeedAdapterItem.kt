/*
 * Wraps room feed headers and items for the adapter; neither is a data class, so getIndex is the
 * instance's identity hash, not a hash of its data.
 */
package jp.co.valvilio.ichiba.feature.room.feed.recyclerView

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.roomfeed.RoomFeedHeader
import jp.co.valvilio.ichiba.framework.api.bff.roomfeed.RoomFeedItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

sealed class RoomFeedAdapterItem : Indexable, Parcelable {
    @Parcelize
    class Header(val data: RoomFeedHeader) : RoomFeedAdapterItem()

    @Parcelize
    class Item(val data: RoomFeedItem) : RoomFeedAdapterItem()

    override fun getIndex(): String = hashCode().toString()
}
