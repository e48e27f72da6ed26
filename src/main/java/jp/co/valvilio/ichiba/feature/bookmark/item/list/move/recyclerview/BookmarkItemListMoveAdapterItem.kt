/*
 * Wraps one bookmark item list entry as a parcelable adapter item.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.list.move.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.BookmarkItemListData
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkItemListMoveAdapterItem(
    val data: BookmarkItemListData
) : Indexable, Parcelable {
    /**
     * The index is the data-class hash of data, so equal entries get the same index string.
     */
    override fun getIndex(): String = hashCode().toString()
}
