/*
 * Wraps one ItemBookmark as a parcelable adapter item.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.list.move.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkItemListThumbnailAdapterItem(
    val data: ItemBookmark,
) : Indexable, Parcelable {
    /**
     * The index comes only from hashing data, so items wrapping equal bookmarks share one index
     * string.
     */
    override fun getIndex(): String = hashCode().toString()
}
