/*
 * Carries the ids of the items to delete and a bff version string that defaults to v1, and can be
 * parcelled.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.delete

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkItemDeleteParam(
    val sbmItemIds: List<Int>,
    val bffVersion: String = "v1",
) : Parcelable {
    /**
     * Wraps one id in a one-element list, so BookmarkItemDeleteParam(5) equals
     * BookmarkItemDeleteParam(listOf(5)).
     */
    constructor(sbmItemId: Int) : this(listOf(sbmItemId))
}
