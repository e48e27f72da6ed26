/*
 * Wraps the maintenance-info response that Gson reads from JSON, as a Parcelable; three getters
 * pull item lists from the nested body, and hasValidData decides whether any of it is usable.
 */
package jp.co.valvilio.ichiba.bff.maintenanceinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.bff.base.status.BFFResponseStatus

import kotlinx.parcelize.Parcelize

@Parcelize
data class MaintenanceInfoResponse(

    @SerializedName("body")
    val body: Body? = null,

    @SerializedName("status")
    val status: String? = null

) : Parcelable {

    private val maintenanceInfo: Data? get() = body?.maintenanceInfo?.data

    /**
     * Null entries are dropped, and the result is null when any level of the nested path is
     * missing.
     */
    val appEmergency: List<MaintenanceInfoItem>?
        get() = maintenanceInfo?.appEmergency?.filterNotNull()

    val footerEmergency: List<MaintenanceInfoItem>?
        get() = maintenanceInfo?.footerEmergency?.filterNotNull()

    val infoMessages: List<MaintenanceInfoItem>?
        get() = maintenanceInfo?.infoMessages?.filterNotNull()

    fun hasValidData(): Boolean {
        // Only a parsed Failure status rejects the response; every other status passes this check.
        val validStatus = responseStatus() != BFFResponseStatus.Failure
        // One non-empty list is enough, e.g. a single info message with both emergency lists empty
        // still counts.
        val hasValidContent = !appEmergency.isNullOrEmpty() ||
            !footerEmergency.isNullOrEmpty() ||
            !infoMessages.isNullOrEmpty()
        return validStatus && hasValidContent
    }

    fun responseStatus(): BFFResponseStatus = BFFResponseStatus.parse(status)

}
