/*
 * Wraps the optional Data payload read from the JSON "data" key, and is Parcelable so the value
 * can travel in a Bundle.
 */
package jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class AffiliateShortLinkInfo(
    @SerializedName("data")
    val data: Data? = null
) : Parcelable
