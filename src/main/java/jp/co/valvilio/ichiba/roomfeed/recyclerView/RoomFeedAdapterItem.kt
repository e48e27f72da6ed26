/*
 * Parcelable adapter row: a view type code plus a payload that holders cast according to that
 * type.
 */
package jp.co.valvilio.ichiba.roomfeed.recyclerView

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomFeedAdapterItem(
    val viewType: Int,
    val data: Parcelable
) : Parcelable
