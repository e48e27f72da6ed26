/*
 * Response envelope for the emergency-info request, in which Gson fills data, error or both, and
 * either stays null when its JSON key is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseHistoryEmergencyInfo(@SerializedName("data") val data: PurchaseHistoryEmergencyInfoData? = null,
                                        @SerializedName("error") val error: BFFFeatureError? = null) : Parcelable
