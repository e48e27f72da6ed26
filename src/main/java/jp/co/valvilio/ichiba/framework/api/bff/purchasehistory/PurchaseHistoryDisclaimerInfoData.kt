/*
 * Reads its list from the JSON key disclaimer, in the singular; the list and its entries may be
 * null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseHistoryDisclaimerInfoData(
    @SerializedName("disclaimer")
    val disclaimers: List<PurchaseHistoryDisclaimer?>? = null
) : Parcelable
