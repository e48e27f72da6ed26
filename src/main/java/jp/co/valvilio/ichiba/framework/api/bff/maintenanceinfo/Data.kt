/*
 * Gson-mapped, Parcelable holder for three lists of maintenance info items, read from the JSON
 * keys footerEmergency, infoMessages and appEmergency.
 */
package jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Each list and each element in it may be null, and a missing JSON key leaves its list null, so
 * readers must check both levels.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Data(
    @SerializedName("footerEmergency") val footerEmergency: List<MaintenanceInfoItem?>? = null,
    @SerializedName("infoMessages") val infoMessages: List<MaintenanceInfoItem?>? = null,
    @SerializedName("appEmergency") val appEmergency: List<MaintenanceInfoItem?>? = null
) : Parcelable
