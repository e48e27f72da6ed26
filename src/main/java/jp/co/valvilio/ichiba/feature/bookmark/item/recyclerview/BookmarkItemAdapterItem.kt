/*
 * Wraps one bookmarked item so a recycler view adapter can index it and the wrapper can be written
 * to and restored from a Parcel.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.recyclerview

import android.os.Parcel
import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BookmarkItemAdapterItem(
    val bookmark: ItemBookmark
) : Indexable, Parcelable {
    /**
     * The index is the bookmark's hash code as decimal text, so bookmarks whose hash codes collide
     * share an index.
     */
    override fun getIndex(): String = bookmark.hashCode().toString()
}
