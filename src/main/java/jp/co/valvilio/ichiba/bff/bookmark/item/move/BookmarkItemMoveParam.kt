/*
 * Input for the move request: listId and sbmItemIds become the feature's two parameters.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.move

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class BookmarkItemMoveParam(
    val listId: Int,
    val sbmItemIds: List<Int>,
    val bffVersion: String = "v1"
) : Parcelable
