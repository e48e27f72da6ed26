/*
 * Holds the ids to delete and a BFF version that defaults to "v1".
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.delete

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BookmarkShopDeleteParam(
    val ids: List<Int>,
    val bffVersion: String = "v1"
) : Parcelable {
    /**
     * For a single bookmark, id 5 gives ids = [5] and bffVersion "v1".
     */
    constructor(id: Int) : this(listOf(id))
}
