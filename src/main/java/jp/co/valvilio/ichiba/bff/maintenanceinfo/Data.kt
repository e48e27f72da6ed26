/*
 * Holds three Gson-mapped lists of maintenance items for footer emergencies, info messages and app
 * emergencies.
 */
package jp.co.valvilio.ichiba.bff.maintenanceinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    @SerializedName("footerEmergency")
    val footerEmergency: List<MaintenanceInfoItem?>? = null,
    @SerializedName("infoMessages")
    val infoMessages: List<MaintenanceInfoItem?>? = null,
    @SerializedName("appEmergency")
    val appEmergency: List<MaintenanceInfoItem?>? = null
) : Parcelable
