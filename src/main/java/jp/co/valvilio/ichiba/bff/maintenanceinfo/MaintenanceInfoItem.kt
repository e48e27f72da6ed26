/*
 * Holds one maintenance message that Gson fills from the JSON keys named in the annotations, and
 * that can be passed as a Parcelable. The raw alert code stays private and is turned into an
 * AlertType each time type is read.
 */
package jp.co.valvilio.ichiba.bff.maintenanceinfo

import android.os.Parcelable
import androidx.annotation.Nullable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaintenanceInfoItem(
    @SerializedName("alertType")
    private val _alertType: Int? = null,

    @SerializedName("linkUrl")
    val linkUrl: String? = null,

    @SerializedName("mainText")
    val mainText: String? = null,

    @SerializedName("linkText")
    val linkText: String? = null,

    @SerializedName("mainUrl")
    val mainUrl: String? = null

) : Parcelable {

    /**
     * This is computed on every read, so a raw 2 gives Notice, an unlisted 7 gives Warning and a
     * missing code gives null.
     */
    val type: AlertType? get() = AlertType.parse(_alertType)

    /**
     * Each subtype is a singleton object keyed by apiValue, so parse hands back the same instance
     * for equal codes.
     */
    sealed class AlertType (val apiValue: Int) : Parcelable {
        @Parcelize
        object Warning : AlertType(1)
        @Parcelize
        object Notice : AlertType(2)
        @Parcelize
        object Info : AlertType(3)

        companion object {
            @Nullable
            fun parse(value: Int?): AlertType? {
                return when(value) {
                    Warning.apiValue -> Warning
                    Notice.apiValue -> Notice
                    Info.apiValue -> Info
                    null -> null
                    // Unknown non-null values fall back to Warning
                    else -> Warning
                }

            }
        }
    }
}
