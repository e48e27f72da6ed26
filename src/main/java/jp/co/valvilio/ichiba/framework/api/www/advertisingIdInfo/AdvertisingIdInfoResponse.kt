/*
 * Parcelable model of the advertising ID info response; Gson reads the keys id and
 * isLimitAdTrackingEnabled, and both fields are nullable with null defaults.
 */
package jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdvertisingIdInfoResponse(
  @SerializedName("id")
  val id: String? = null,
  @SerializedName("isLimitAdTrackingEnabled")
  val isLimitAdTrackingEnabled: Boolean? = null,
) : Parcelable
