/*
 * Wraps a delivery status response in which data and error are separate nullable fields, so
 * callers must check which one, if either, is set.
 */
package jp.co.valvilio.ichiba.framework.api.bff.deliverystatus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryStatusInfo(
    @SerializedName("data") val data: DeliveryStatusInfoData? = null,
    @SerializedName("error") val error: BFFFeatureError? = null
) : Parcelable
