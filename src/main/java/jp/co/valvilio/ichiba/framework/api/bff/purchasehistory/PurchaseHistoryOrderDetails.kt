/*
 * Parcelable model that Gson fills from the JSON keys named in SerializedName; every field is
 * nullable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseHistoryOrderDetails(
    @SerializedName("showSuperSaleBanner")
    val showSuperSaleBanner: Int? = null,
    @SerializedName("omatomeLinkInfo")
    val omatomeLinkInfo: PurchaseHistoryOmatomeLinkInfo? = null,
    @SerializedName("orders")
    val orders: List<PurchaseHistoryOrder?>? = null
) : Parcelable
