/*
 * Carries the API version string for maintenance requests, defaulting to v1.
 */
package jp.co.valvilio.ichiba.bff.maintenanceinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaintenanceInfoParam(
    val version: String = "v1",
) : Parcelable
