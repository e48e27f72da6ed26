/*
 * Models the additional common config response that Gson fills from JSON, holding optional A/B
 * test settings under the keys "serp_abtest" and "Home"; being Parcelable, it can travel in
 * Android bundles.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.common.additional

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.www.config.common.additional.abtest.HomeABTestConfig
import jp.co.valvilio.ichiba.framework.api.www.config.common.additional.abtest.SerpABTestConfig
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * A JSON body that lacks either key leaves that field null, so callers must null-check both.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class AdditionalCommonConfigResponse(
    @SerializedName("serp_abtest")
    val serpABTest: SerpABTestConfig? = null,
    @SerializedName("Home")
    val homeABTest: HomeABTestConfig? = null
) : Parcelable
