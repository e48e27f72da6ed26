package jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Class contains the response body of the MaintenanceInfo Feature
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Body(
    @SerializedName("maintenanceInfo") val maintenanceInfo: MaintenanceInfo? = null
) : Parcelable
