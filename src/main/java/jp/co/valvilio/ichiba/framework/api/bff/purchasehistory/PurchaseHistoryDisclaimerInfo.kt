/*
 * Wraps a response in which the disclaimer payload and a feature error come as separate nullable
 * fields, so either, both or neither may be present.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseHistoryDisclaimerInfo(
    @SerializedName("data")
    val data: PurchaseHistoryDisclaimerInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
