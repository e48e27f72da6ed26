/*
 * Describes one A/B test's JSON status as read by Gson: an enabled flag, a default value and a
 * variant list, all nullable because any key may be absent.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.common.additional.abtest

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class AbTestStatus(
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("default")
    val default: String? = null,
    @SerializedName("variants")
    val variants: List<AbTestVariant?>? = null
) : Parcelable
