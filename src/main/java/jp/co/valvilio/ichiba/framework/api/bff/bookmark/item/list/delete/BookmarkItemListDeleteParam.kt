/*
 * Carries the id of the list to delete and the BFF version, which defaults to "v1" when the caller
 * gives none.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.delete

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkItemListDeleteParam(
    val listId: Int,
    val bffVersion: String = "v1"
) : Parcelable
