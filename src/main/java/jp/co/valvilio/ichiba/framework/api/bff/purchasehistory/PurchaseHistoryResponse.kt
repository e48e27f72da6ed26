/*
 * Holds the purchase history response parsed by Gson. Both fields are nullable and default to
 * null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseHistoryResponse(
    @SerializedName("body") val body: PurchaseHistoryResponseBody? = null,
    @SerializedName("status") val status: String? = null
) : Parcelable {

    /**
     * The error comes only from purchaseHistoryInfo. A null at any step of the chain yields null.
     */
    val error: BFFFeatureError?
        get() {
            return body?.purchaseHistoryInfo?.error
        }
}
