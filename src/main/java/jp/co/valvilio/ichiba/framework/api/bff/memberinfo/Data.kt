/*
 * Pairs point info with the basic profile, and either may be null when the response omits it.
 */
package jp.co.valvilio.ichiba.framework.api.bff.memberinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Data(
    @SerializedName("pointInfo") val pointInfo: PointInfo? = null,
    @SerializedName("basicInfo") val basicInfo: BasicInfo? = null
) : Parcelable
