/*
 * Wraps a bookmarked item for list adapters, using the bookmark's id as a string as its index.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
internal class BookmarkIndexable(data: ItemBookmark) : Indexable {
    val bookmark: ItemBookmark = data

    override fun getIndex() = bookmark.id.toString()
}
