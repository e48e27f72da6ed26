/*
 * Describes the sokuhai mini app entry parsed from JSON: whether it is shown, its landing URL and
 * whether the mini app may open, plus a label and description that MultilangString resolves per
 * locale.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.sokuhai

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SokuhaiMiniAppConfig(
    @SerializedName("isDisplayed") val isDisplayed: Boolean? = null,
    @SerializedName("landingUrl") val landingUrl: String? = null,
    @SerializedName("canOpenMiniapp") val canOpenMiniApp: Boolean? = null,
    @SerializedName("label") val label: MultilangString? = null,
    @SerializedName("description") val description: MultilangString? = null
): Parcelable
