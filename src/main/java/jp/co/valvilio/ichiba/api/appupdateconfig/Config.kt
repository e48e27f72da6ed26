package jp.co.valvilio.ichiba.api.appupdateconfig

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Represents the config type: [immediateUpdateConfig / optionalUpdateConfig]
 */

@Parcelize
data class Config(
    @SerializedName("on") val on : Boolean = false,
    @SerializedName("wifiOnly") val wifi : Boolean = false,
    @SerializedName("excludeAndroidOsVersionLess") val excludeAndroidOsVersionLess : String? = null,
    @SerializedName("specificAppVersionsRequiredToUpdate") val specificAppVersionsRequiredToUpdateList : List<String>? = null,
    @SerializedName("specificOSandAppVersionsRequiredToUpdate") val specificOSandAppVersionsRequiredToUpdate : Map<String, String>? = null,
    @SerializedName("minimalAppActualVersion") val minimalAppActualVersion : String? = null,
    @SerializedName("linkToPlayStore") val linkToPlayStore : String? = null,
    @SerializedName("frequencyDays") val frequencyDays : Int? = null) : Parcelable {

}
