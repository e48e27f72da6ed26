/*
 * Memo-delete request input: the integer sbmItemId plus a bffVersion that defaults to "v1".
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.memo.delete

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkItemMemoDeleteParam(
        val sbmItemId: Int,
        val bffVersion: String = "v1"
) : Parcelable
