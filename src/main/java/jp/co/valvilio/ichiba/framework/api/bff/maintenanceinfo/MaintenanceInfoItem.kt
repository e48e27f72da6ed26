/*
 * Represents one maintenance message that Gson reads from the BFF response and that can be
 * parcelled between Android components. The raw alert code stays private, and callers read it
 * through type, which maps it onto one of the sealed AlertType objects through parse.
 */
package jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
data class MaintenanceInfoItem(
        @SerializedName("alertType") private val _alertType: Int? = null,
        @SerializedName("linkUrl") val linkUrl: String? = null,
        @SerializedName("mainText") val mainText: String? = null,
        @SerializedName("linkText") val linkText: String? = null,
        @SerializedName("mainUrl") val mainUrl: String? = null
) : Parcelable {

    /**
     * This has no backing field, so only _alertType is parcelled and compared by equals. For
     * example, an alertType of 7 reads back as Warning.
     */
    @get:IgnoreTestReportGenerated(reason = "This is just wrapper")
    val type: AlertType?
        get() = AlertType.parse(_alertType)


    sealed class AlertType(val apiValue: Int) : Parcelable {
        @Parcelize object Warning : AlertType(1)
        @Parcelize object Notice : AlertType(2)
        @Parcelize object Info : AlertType(3)

        companion object {
            // Unknown non-null values fall back to Warning
            fun parse(value: Int?): AlertType? {
                return when (value) {
                    Warning.apiValue -> Warning
                    Notice.apiValue -> Notice
                    Info.apiValue -> Info
                    // A missing alertType gives a null type rather than Warning, so callers must
                    // handle null.
                    null -> null
                    else -> Warning
                }
            }
        }
    }
}
