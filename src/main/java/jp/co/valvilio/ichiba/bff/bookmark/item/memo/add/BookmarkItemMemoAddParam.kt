package jp.co.valvilio.ichiba.bff.bookmark.item.memo.add

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Bookmark item memo add param class
 *
 * @param sbmItemId Item ID (mandatory)
 * @param bffVersion Architecture version
 * @param memo Memo text (mandatory)
 */
@Parcelize
data class BookmarkItemMemoAddParam(
    val sbmItemId: Int,
    val memo: String,
    val bffVersion: String = "v1"
) : Parcelable
