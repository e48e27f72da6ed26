package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The data class for PurchaseHistoryInfo data.
 */
@Parcelize
data class PurchaseHistoryInfoData(
    @SerializedName("summary")
    val summary: PurchaseHistorySummary? = null,

    @SerializedName("myOrderDetails")
    val orderDetails: PurchaseHistoryOrderDetails? = null
) : Parcelable
