/*
 * Holds A/B test settings that Gson reads from a JSON object whose "Search", "Home" and
 * "Discovery" keys each map to an ABTestConfig. A missing key leaves its field null.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.abtest

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ABTestConfigResponse(
    @SerializedName("Search")
    val searchABTest: ABTestConfig? = null,
    @SerializedName("Home")
    val homeABTest: ABTestConfig? = null,
    @SerializedName("Discovery")
    val discoveryABTest: ABTestConfig? = null
) : Parcelable
