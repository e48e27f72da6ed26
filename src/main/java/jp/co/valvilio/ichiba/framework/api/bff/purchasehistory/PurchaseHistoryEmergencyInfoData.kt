/*
 * Payload wrapper whose JSON key emergency is read into emergencies, and both the list and each
 * element may be null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseHistoryEmergencyInfoData(
    @SerializedName("emergency") val emergencies: List<PurchaseHistoryEmergency?>? = null
) : Parcelable
