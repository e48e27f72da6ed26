/*
 * Parcelable Gson wrapper whose maintenanceInfo key holds the feature result, left null when
 * absent.
 */
package jp.co.valvilio.ichiba.bff.maintenanceinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Body(
    @SerializedName("maintenanceInfo")
    val maintenanceInfo: MaintenanceInfo? = null
) : Parcelable
