/*
 * Carries the API version for a maintenance info request, defaulting to "v1", and can be passed in
 * a Parcel.
 */
package jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class MaintenanceInfoParam(
    val version: String = "v1"
) : Parcelable
