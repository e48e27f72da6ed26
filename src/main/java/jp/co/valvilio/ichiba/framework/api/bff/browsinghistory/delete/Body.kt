/*
 * Gson-mapped, parcelable wrapper holding one browsingHistoryDeleteInfo object, which is null when
 * that JSON key is missing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Body(
    @SerializedName("browsingHistoryDeleteInfo")
    val browsingHistoryDeleteInfo: BrowsingHistoryDeleteInfo? = null
) : Parcelable
