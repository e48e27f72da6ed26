/*
 * Models a maintenance-info response that Gson fills and Parcelable lets travel between Android
 * components. The public getters reach through body to its data, and any null step yields null.
 * hasValidData then checks the status and the three lists together.
 */
package jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.status.BFFResponseStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaintenanceInfoResponse(
    @SerializedName("body") val body: Body? = null,
    @SerializedName("status") val status: String? = null,
): Parcelable {
    private val maintenanceInfo: Data?
        get() = body?.maintenanceInfo?.data

    val appEmergency: List<MaintenanceInfoItem?>?
        get() = maintenanceInfo?.appEmergency

    val footerEmergency: List<MaintenanceInfoItem?>?
        get() = maintenanceInfo?.footerEmergency

    val infoMessages: List<MaintenanceInfoItem?>?
        get() = maintenanceInfo?.infoMessages

    fun hasValidData(): Boolean {
        // Any status other than Failure passes, including a null from parse. At least one of the
        // three lists must be non-empty, so all-null or all-empty lists give false even on
        // success, while a list holding one null item counts.
        return responseStatus() != BFFResponseStatus.Failure &&
                (appEmergency.isNullOrEmpty() &&
                        footerEmergency.isNullOrEmpty() &&
                        infoMessages.isNullOrEmpty()).not()
    }

    fun responseStatus(): BFFResponseStatus? {
        return BFFResponseStatus.parse(status)
    }
}
