/*
 * Gson fills one update mode's settings from JSON, renaming wifiOnly to wifi and giving the
 * version list a List suffix; since every constructor parameter has a default, Kotlin generates a
 * no-argument constructor, so absent keys keep false or null.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appupdate

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Config(
    @SerializedName("on")
    val on: Boolean = false,
    @SerializedName("wifiOnly")
    val wifi: Boolean = false,
    @SerializedName("excludeAndroidOsVersionLess")
    val excludeAndroidOsVersionLess: String? = null,
    @SerializedName("specificAppVersionsRequiredToUpdate")
    val specificAppVersionsRequiredToUpdateList: List<String>? = null,
    @SerializedName("specificOSandAppVersionsRequiredToUpdate")
    val specificOSandAppVersionsRequiredToUpdate: Map<String, String>? = null,
    @SerializedName("minimalAppActualVersion")
    val minimalAppActualVersion: String? = null,
    @SerializedName("linkToPlayStore")
    val linkToPlayStore: String? = null,
    @SerializedName("frequencyDays")
    val frequencyDays: Int? = null,
) : Parcelable {}
