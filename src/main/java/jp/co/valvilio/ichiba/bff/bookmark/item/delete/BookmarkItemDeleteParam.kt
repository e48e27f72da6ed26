/*
 * Carries the item ids to delete and a version string that defaults to "v1".
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.delete

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkItemDeleteParam(val sbmItemIds: List<Int>, val bffVersion: String = "v1") :
    Parcelable {
    /**
     * Single-id shortcut: BookmarkItemDeleteParam(5) gives sbmItemIds [5] and bffVersion "v1".
     */
    constructor(sbmItemId: Int) : this(listOf(sbmItemId))
}
