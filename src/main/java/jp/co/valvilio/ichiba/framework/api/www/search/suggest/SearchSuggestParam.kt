/*
 * Carries the URL, query and two numeric values that SearchSuggestRequest turns into the
 * parameters of one suggestion call.
 */
package jp.co.valvilio.ichiba.framework.api.www.search.suggest

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class SearchSuggestParam(
    val url: String,
    val query: String,
    val acc: Int,
    val aid: Int
) : Parcelable {
    /**
     * Not written to a Parcel, so a restored copy draws a new id. Being outside the constructor,
     * it is also ignored by equals.
     */
    @IgnoredOnParcel
    val requestId: Long = (Math.random() * System.currentTimeMillis()).toLong()
}
