/*
 * Top-level shape of the config response: the JSON key sokuhai maps to SokuhaiMiniAppConfig, which
 * stays null when that key is absent.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.sokuhai

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SokuhaiMiniAppConfigResponse(
    @SerializedName("sokuhai") val sokuhai: SokuhaiMiniAppConfig? = null
) : Parcelable
