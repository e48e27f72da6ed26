/*
 * Pairs an optional Data payload with an optional BFFFeatureError, mapped from the data and error
 * JSON keys and Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Nothing here stops both fields from being set or both being null, so callers check each one
 * separately.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class MaintenanceInfo(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("error") val error: BFFFeatureError? = null
) : Parcelable
