/*
 * Parcelable, Gson-mapped holder of a per-feature BFFFeatureError read from the "error" key, which
 * is null when that key is absent or null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BrowsingHistoryDeleteInfo(
    @SerializedName("error") val error: BFFFeatureError? = null
) : Parcelable
