/*
 * Parcelable fields of one history entry to delete; BrowsingHistoryDeleteParam joins them into id
 * strings, where a null id prints as "null".
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.delete

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BrowsingHistoryDeleteItem(
    val itemId: Long? = null,
    val shopId: Long? = null,
    val shopCode: String? = null,
    val bffVersion: String = "v1"
) : Parcelable
