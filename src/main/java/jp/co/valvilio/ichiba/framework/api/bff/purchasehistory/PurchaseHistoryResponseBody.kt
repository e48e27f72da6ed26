/*
 * Holds the four sections of the response body. Gson maps each one from its JSON key, and each is
 * null when that key is absent. PurchaseHistoryResponse reads its error from purchaseHistoryInfo.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseHistoryResponseBody(
    @SerializedName("disclaimerInfo") val disclaimerInfo: PurchaseHistoryDisclaimerInfo? = null,
    @SerializedName("emergencyInfo") val emergencyInfo: PurchaseHistoryEmergencyInfo? = null,
    @SerializedName("purchaseHistoryInfo") val purchaseHistoryInfo: PurchaseHistoryInfo? = null,
    @SerializedName("reserveHistoryInfo") val reserveHistoryInfo: PurchaseReserveHistoryInfo? = null
) : Parcelable
